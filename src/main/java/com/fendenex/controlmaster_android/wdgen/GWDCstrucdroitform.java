/*
 * Exposes four WDMonetaire members to the WDStructure base, so the runtime can reach them by a
 * lowercase name or by a position from 0 to 3. getMembreByName returns the live field object for a
 * matching key. getMembreByIndex fills a caller-supplied WDClasse.Membre with the same field
 * reference plus its Java name, its name without the mWD_ prefix, and fixed flags. Names and
 * positions outside these four are handed to the base class, with positions shifted down by four.
 * No properties are declared, so both property lookups pass through unchanged.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

class GWDCstrucdroitform extends WDStructure
{

        /**
         * All four members are separate objects created per instance by these initializers, which
         * is why the constructor has no body. The lookups hand out these very objects, so changes
         * made through them land in this structure.
         */
        public WDObjet mWD_IDF_DROIT_FORMULAIRE = new WDMonetaire();


        /**
         * The spelling id_formualaire is used identically in the field, the lookup key and case 1.
         * Any caller must use that exact spelling, and the three places must be kept in step.
         */
        public WDObjet mWD_id_formualaire = new WDMonetaire();


        public WDObjet mWD_type = new WDMonetaire();


        public WDObjet mWD_Id_utilisateur = new WDMonetaire();


        public GWDCstrucdroitform()
        {
        }


        /**
         * Matching uses case-sensitive equals against lowercase keys taken from the names at cases
         * 0 to 3. "type" matches and "Type" does not, and Id_utilisateur is found only as
         * "id_utilisateur". A null name fails with NullPointerException on the first comparison.
         */
        protected WDObjet getMembreByName(String p_Nom)
        {
                if (p_Nom.equals("idf_droit_formulaire"))
                {
                        return mWD_IDF_DROIT_FORMULAIRE;
                }
                if (p_Nom.equals("id_formualaire"))
                {
                        return mWD_id_formualaire;
                }
                if (p_Nom.equals("type"))
                {
                        return mWD_type;
                }
                if (p_Nom.equals("id_utilisateur"))
                {
                        return mWD_Id_utilisateur;
                }
                // Any unmatched name, including the mixed-case forms of the four above, is
                // answered by the base class.
                return super.getMembreByName(p_Nom);
        }


        /**
         * Positions follow declaration order. Each case stores the field reference as it is at
         * call time, so a descriptor filled earlier does not follow a later field reassignment.
         */
        protected boolean getMembreByIndex(int nIndex, WDClasse.Membre refMembre)
        {
                switch (nIndex)
                {
                                // Every case sets the same flags: non-static, serialisable, no
                                // serialisation name, no mapping, and both copy options 0.
                                case 0:
                                        refMembre.m_refMembre              = mWD_IDF_DROIT_FORMULAIRE;
                                        refMembre.m_strNomMembre           = "mWD_IDF_DROIT_FORMULAIRE";
                                        refMembre.m_bStatique              = false;
                                        refMembre.m_strNomMembreWL         = "IDF_DROIT_FORMULAIRE";
                                        refMembre.m_bSerialisable          = true;
                                        refMembre.m_strNomSerialisation    = null;
                                        refMembre.m_strMapping             = null;
                                        refMembre.m_nOptCopie              = 0;
                                        refMembre.m_nOptCopieEltTableau    = 0;
                                        return true;

                                case 1:
                                        refMembre.m_refMembre              = mWD_id_formualaire;
                                        refMembre.m_strNomMembre           = "mWD_id_formualaire";
                                        refMembre.m_bStatique              = false;
                                        refMembre.m_strNomMembreWL         = "id_formualaire";
                                        refMembre.m_bSerialisable          = true;
                                        refMembre.m_strNomSerialisation    = null;
                                        refMembre.m_strMapping             = null;
                                        refMembre.m_nOptCopie              = 0;
                                        refMembre.m_nOptCopieEltTableau    = 0;
                                        return true;

                                case 2:
                                        refMembre.m_refMembre              = mWD_type;
                                        refMembre.m_strNomMembre           = "mWD_type";
                                        refMembre.m_bStatique              = false;
                                        refMembre.m_strNomMembreWL         = "type";
                                        refMembre.m_bSerialisable          = true;
                                        refMembre.m_strNomSerialisation    = null;
                                        refMembre.m_strMapping             = null;
                                        refMembre.m_nOptCopie              = 0;
                                        refMembre.m_nOptCopieEltTableau    = 0;
                                        return true;

                                case 3:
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

                                // Positions beyond case 3 are renumbered for the base class: index
                                // 4 becomes 0, index 6 becomes 2, and -1 reaches it as -5. A fifth
                                // member needs its own case, a new name key, and this offset
                                // raised to 5, or base members would be reached at the wrong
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
         * The added offset is 0 because no properties are declared here, so the base class sees
         * the index the caller passed.
         */
        protected WDPropriete getProprieteByIndex(int p_nIndice)
        {
                return super.getProprieteByIndex(p_nIndice + 0);
        }

        /**
         * Returns the constant 1 for every instance, regardless of the member values.
         */
        public int getModeContexteHF()
        {
                return 1;
        }


        /**
         * Neither accessor stores the project. Each calls GWDPControlmaster_Android.getInstance()
         * when invoked, and that one result serves as a WDProjet here and as an IWDEnsembleElement
         * in getEnsemble.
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
