/*
 * Lets the WDStructure base reach two WDMonetaire members by a lowercase name or by position 0 or
 * 1. Name lookups return the field objects themselves. Position lookups fill the caller's
 * WDClasse.Membre with the reference, its names and fixed flags. Other names and positions are
 * delegated to the base class, positions lowered by two, and the property lookups only forward.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

class GWDCstrucproaff extends WDStructure
{

        /**
         * Each instance receives its own two value objects from these initializers. Those objects
         * are what the lookups hand out.
         */
        public WDObjet mWD_ID_PROFIL = new WDMonetaire();


        public WDObjet mWD_Id_utilisateur = new WDMonetaire();


        public GWDCstrucproaff()
        {
        }


        /**
         * Keys are lowercase, compared case-sensitively, so Id_utilisateur is reached only as
         * "id_utilisateur" and ID_PROFIL only as "id_profil". A null name throws
         * NullPointerException.
         */
        protected WDObjet getMembreByName(String p_Nom)
        {
                if (p_Nom.equals("id_profil"))
                {
                        return mWD_ID_PROFIL;
                }
                if (p_Nom.equals("id_utilisateur"))
                {
                        return mWD_Id_utilisateur;
                }
                return super.getMembreByName(p_Nom);
        }


        /**
         * Both cases copy the field reference held at call time. Both mark the member non-static
         * and serialisable, with null serialisation name and mapping and copy options 0.
         */
        protected boolean getMembreByIndex(int nIndex, WDClasse.Membre refMembre)
        {
                switch (nIndex)
                {
                                case 0:
                                        refMembre.m_refMembre              = mWD_ID_PROFIL;
                                        refMembre.m_strNomMembre           = "mWD_ID_PROFIL";
                                        refMembre.m_bStatique              = false;
                                        refMembre.m_strNomMembreWL         = "ID_PROFIL";
                                        refMembre.m_bSerialisable          = true;
                                        refMembre.m_strNomSerialisation    = null;
                                        refMembre.m_strMapping             = null;
                                        refMembre.m_nOptCopie              = 0;
                                        refMembre.m_nOptCopieEltTableau    = 0;
                                        return true;

                                case 1:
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

                                // Positions past 1 go to the base class renumbered: 2 becomes 0, 4
                                // becomes 2, -1 becomes -3. A third member needs its own case, a
                                // key, and this offset set to 3.
                                default:
                                        return super.getMembreByIndex(nIndex - 2, refMembre);
                }
        }


        protected WDPropriete getProprieteByName(String p_Nom)
        {
                return super.getProprieteByName(p_Nom);
        }

        /**
         * No properties are declared, so the index is forwarded unchanged.
         */
        protected WDPropriete getProprieteByIndex(int p_nIndice)
        {
                return super.getProprieteByIndex(p_nIndice + 0);
        }

        public int getModeContexteHF()
        {
                return 1;
        }


        /**
         * Each call looks up GWDPControlmaster_Android.getInstance() again. getEnsemble returns
         * that same call's result typed as IWDEnsembleElement.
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
