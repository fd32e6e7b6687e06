/*
 * Exposes four members to the WDStructure base: a WDBuffer, a WDMonetaire, a WDDateHeure and a
 * WDChaineA. The runtime can reach each by a lowercase name or by a position from 0 to 3.
 * getMembreByName returns the live field object for a matching key. getMembreByIndex copies the
 * same reference, its Java and prefix-free names and a fixed set of flags into a caller-supplied
 * WDClasse.Membre. Unknown names and positions go to the base class, with positions shifted down
 * by four. Properties are not declared, so the property lookups forward unchanged.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

class GWDCstrucphoto extends WDStructure
{

        /**
         * The initializers create separate value objects per instance, so the constructor body is
         * empty. Lookups return these exact objects, not copies.
         */
        public WDObjet mWD_photo = new WDBuffer();


        public WDObjet mWD_IDAgent = new WDMonetaire();


        public WDObjet mWD_DateModification = new WDDateHeure();


        public WDObjet mWD_Controleur = new WDChaineA();


        public GWDCstrucphoto()
        {
        }


        /**
         * Keys are the mixed-case names from cases 0 to 3 folded to lowercase, such as "idagent"
         * for IDAgent and "datemodification" for DateModification. The comparison is
         * case-sensitive, so "IDAgent" itself does not match here and is passed to the base class.
         * A null name throws NullPointerException at the first equals.
         */
        protected WDObjet getMembreByName(String p_Nom)
        {
                if (p_Nom.equals("photo"))
                {
                        return mWD_photo;
                }
                if (p_Nom.equals("idagent"))
                {
                        return mWD_IDAgent;
                }
                if (p_Nom.equals("datemodification"))
                {
                        return mWD_DateModification;
                }
                if (p_Nom.equals("controleur"))
                {
                        return mWD_Controleur;
                }
                // Whatever the base class returns for an unlisted name is returned unchanged.
                return super.getMembreByName(p_Nom);
        }


        /**
         * Positions follow the field order, which the name checks above also use. Each case stores
         * the field reference as it is when called, so a later reassignment of the field is not
         * reflected in a descriptor already filled.
         */
        protected boolean getMembreByIndex(int nIndex, WDClasse.Membre refMembre)
        {
                switch (nIndex)
                {
                                // The four cases differ only in reference and names. All are
                                // non-static and serialisable, with null serialisation name and
                                // mapping and copy options 0.
                                case 0:
                                        refMembre.m_refMembre              = mWD_photo;
                                        refMembre.m_strNomMembre           = "mWD_photo";
                                        refMembre.m_bStatique              = false;
                                        refMembre.m_strNomMembreWL         = "photo";
                                        refMembre.m_bSerialisable          = true;
                                        refMembre.m_strNomSerialisation    = null;
                                        refMembre.m_strMapping             = null;
                                        refMembre.m_nOptCopie              = 0;
                                        refMembre.m_nOptCopieEltTableau    = 0;
                                        return true;

                                case 1:
                                        refMembre.m_refMembre              = mWD_IDAgent;
                                        refMembre.m_strNomMembre           = "mWD_IDAgent";
                                        refMembre.m_bStatique              = false;
                                        refMembre.m_strNomMembreWL         = "IDAgent";
                                        refMembre.m_bSerialisable          = true;
                                        refMembre.m_strNomSerialisation    = null;
                                        refMembre.m_strMapping             = null;
                                        refMembre.m_nOptCopie              = 0;
                                        refMembre.m_nOptCopieEltTableau    = 0;
                                        return true;

                                case 2:
                                        refMembre.m_refMembre              = mWD_DateModification;
                                        refMembre.m_strNomMembre           = "mWD_DateModification";
                                        refMembre.m_bStatique              = false;
                                        refMembre.m_strNomMembreWL         = "DateModification";
                                        refMembre.m_bSerialisable          = true;
                                        refMembre.m_strNomSerialisation    = null;
                                        refMembre.m_strMapping             = null;
                                        refMembre.m_nOptCopie              = 0;
                                        refMembre.m_nOptCopieEltTableau    = 0;
                                        return true;

                                case 3:
                                        refMembre.m_refMembre              = mWD_Controleur;
                                        refMembre.m_strNomMembre           = "mWD_Controleur";
                                        refMembre.m_bStatique              = false;
                                        refMembre.m_strNomMembreWL         = "Controleur";
                                        refMembre.m_bSerialisable          = true;
                                        refMembre.m_strNomSerialisation    = null;
                                        refMembre.m_strMapping             = null;
                                        refMembre.m_nOptCopie              = 0;
                                        refMembre.m_nOptCopieEltTableau    = 0;
                                        return true;

                                // Indices beyond case 3 are renumbered for the base class: 4
                                // becomes 0, 7 becomes 3, and -1 reaches it as -5. A fifth member
                                // must get its own case, a lowercase name key, and this offset
                                // raised to 5, or the base members would shift onto the wrong
                                // positions.
                                default:
                                        return super.getMembreByIndex(nIndex - 4, refMembre);
                }
        }


        protected WDPropriete getProprieteByName(String p_Nom)
        {
                return super.getProprieteByName(p_Nom);
        }

        /**
         * The added 0 matches the absence of declared properties, so the caller's index is
         * forwarded as is.
         */
        protected WDPropriete getProprieteByIndex(int p_nIndice)
        {
                return super.getProprieteByIndex(p_nIndice + 0);
        }

        /**
         * Returns the constant 1 for every instance, whatever the members contain.
         */
        public int getModeContexteHF()
        {
                return 1;
        }


        /**
         * No project reference is stored. This method and getEnsemble each call
         * GWDPControlmaster_Android.getInstance() when invoked, and the single result serves both
         * return types.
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
