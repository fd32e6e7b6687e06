/*
 * Gives the WDStructure base access to three WDMonetaire members, by lowercase name or by position
 * 0 to 2. getMembreByName returns the matching field object itself. getMembreByIndex writes that
 * field reference, its Java and prefix-free names and fixed flags into the WDClasse.Membre passed
 * in. Names and positions outside these three are handed to the base class, with positions reduced
 * by three. Properties are not declared, so both property lookups forward.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

class GWDCstrudroitsite extends WDStructure
{

        /**
         * The initializers create a separate value object per member and per instance, so the
         * constructor has nothing to do. Lookups return these same objects.
         */
        public WDObjet mWD_IDF_DROITS_SITES = new WDMonetaire();


        public WDObjet mWD_id_site = new WDMonetaire();


        public WDObjet mWD_Id_utilisateur = new WDMonetaire();


        public GWDCstrudroitsite()
        {
        }


        /**
         * Comparison is case-sensitive against lowercase keys, so "id_site" matches while
         * "Id_utilisateur", the name set at case 2, does not and goes to the base class. A null
         * name throws NullPointerException at the first equals.
         */
        protected WDObjet getMembreByName(String p_Nom)
        {
                if (p_Nom.equals("idf_droits_sites"))
                {
                        return mWD_IDF_DROITS_SITES;
                }
                if (p_Nom.equals("id_site"))
                {
                        return mWD_id_site;
                }
                if (p_Nom.equals("id_utilisateur"))
                {
                        return mWD_Id_utilisateur;
                }
                return super.getMembreByName(p_Nom);
        }


        /**
         * Cases 0 to 2 follow the field order and the name checks above. Each records the
         * reference current at call time and the same flags: non-static, serialisable, null
         * serialisation name and mapping, copy options 0.
         */
        protected boolean getMembreByIndex(int nIndex, WDClasse.Membre refMembre)
        {
                switch (nIndex)
                {
                                case 0:
                                        refMembre.m_refMembre              = mWD_IDF_DROITS_SITES;
                                        refMembre.m_strNomMembre           = "mWD_IDF_DROITS_SITES";
                                        refMembre.m_bStatique              = false;
                                        refMembre.m_strNomMembreWL         = "IDF_DROITS_SITES";
                                        refMembre.m_bSerialisable          = true;
                                        refMembre.m_strNomSerialisation    = null;
                                        refMembre.m_strMapping             = null;
                                        refMembre.m_nOptCopie              = 0;
                                        refMembre.m_nOptCopieEltTableau    = 0;
                                        return true;

                                case 1:
                                        refMembre.m_refMembre              = mWD_id_site;
                                        refMembre.m_strNomMembre           = "mWD_id_site";
                                        refMembre.m_bStatique              = false;
                                        refMembre.m_strNomMembreWL         = "id_site";
                                        refMembre.m_bSerialisable          = true;
                                        refMembre.m_strNomSerialisation    = null;
                                        refMembre.m_strMapping             = null;
                                        refMembre.m_nOptCopie              = 0;
                                        refMembre.m_nOptCopieEltTableau    = 0;
                                        return true;

                                case 2:
                                        refMembre.m_refMembre              = mWD_Id_utilisateur;
                                        refMembre.m_strNomMembre           = "mWD_Id_utilisateur";
                                        refMembre.m_bStatique              = false;
                                        refMembre.m_strNomMembreWL         = "Id_utilisateur";
                                        refMembre.m_bSerialisable          = true;
                                        refMembre.m_strNomSerialisation    = null;
                                        refMembre.m_strMapping             = null;
                                        refMembre.m_nOptCopie              = 0;
                                        refMembre.m_nOptCopieEltTableau    = 0;
                                        return true;

                                // Positions after case 2 are renumbered for the base class: 3
                                // becomes 0, 6 becomes 3, and -1 arrives as -4. A new member needs
                                // its own case, a lowercase key, and this offset raised to 4.
                                default:
                                        return super.getMembreByIndex(nIndex - 3, refMembre);
                }
        }


        protected WDPropriete getProprieteByName(String p_Nom)
        {
                return super.getProprieteByName(p_Nom);
        }

        /**
         * The offset stays 0 because this structure declares no properties.
         */
        protected WDPropriete getProprieteByIndex(int p_nIndice)
        {
                return super.getProprieteByIndex(p_nIndice + 0);
        }

        /**
         * Returns the constant 1 for every instance.
         */
        public int getModeContexteHF()
        {
                return 1;
        }


        /**
         * The project is not stored. This method and getEnsemble each call
         * GWDPControlmaster_Android.getInstance() when invoked, using its result as a WDProjet
         * here and as an IWDEnsembleElement there.
         */
        public WDProjet getProjet()
        {
                return GWDPControlmaster_Android.getInstance();
        }

        public IWDEnsembleElement getEnsemble()
        {
                return GWDPControlmaster_Android.getInstance();
        }
}
