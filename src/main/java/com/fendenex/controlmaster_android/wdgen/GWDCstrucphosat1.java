/*
 * Lets the WDStructure base reach two members, a WDBuffer and a WDMonetaire, by lowercase name or
 * by position 0 or 1. Name lookups return the live field objects. Position lookups fill a
 * caller-supplied WDClasse.Membre with the field reference, names and flags. Anything else goes to
 * the base class, with positions lowered by two, and the property lookups simply forward.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

class GWDCstrucphosat1 extends WDStructure
{

        /**
         * Each instance gets its own pair of value objects from these initializers. The lookups
         * return them directly, so writes through a returned member change this instance.
         */
        public WDObjet mWD_photo = new WDBuffer();


        public WDObjet mWD_id_controle = new WDMonetaire();


        public GWDCstrucphosat1()
        {
        }


        /**
         * Keys are compared case-sensitively, so "photo" and "id_controle" match but "Photo" falls
         * through to the base class. A null name throws NullPointerException.
         */
        protected WDObjet getMembreByName(String p_Nom)
        {
                if (p_Nom.equals("photo"))
                {
                        return mWD_photo;
                }
                if (p_Nom.equals("id_controle"))
                {
                        return mWD_id_controle;
                }
                return super.getMembreByName(p_Nom);
        }


        /**
         * Both cases record the field reference current at call time. Both flag the member
         * non-static and serialisable, with null serialisation name and mapping and copy options
         * 0.
         */
        protected boolean getMembreByIndex(int nIndex, WDClasse.Membre refMembre)
        {
                switch (nIndex)
                {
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
                                        refMembre.m_refMembre              = mWD_id_controle;
                                        refMembre.m_strNomMembre           = "mWD_id_controle";
                                        refMembre.m_bStatique              = false;
                                        refMembre.m_strNomMembreWL         = "id_controle";
                                        refMembre.m_bSerialisable          = true;
                                        refMembre.m_strNomSerialisation    = null;
                                        refMembre.m_strMapping             = null;
                                        refMembre.m_nOptCopie              = 0;
                                        refMembre.m_nOptCopieEltTableau    = 0;
                                        return true;

                                // Positions past 1 are renumbered for the base class: 2 becomes 0,
                                // 3 becomes 1, and -1 arrives as -3. A third member would need a
                                // case, a key, and this offset raised to 3.
                                default:
                                        return super.getMembreByIndex(nIndex - 2, refMembre);
                }
        }


        protected WDPropriete getProprieteByName(String p_Nom)
        {
                return super.getProprieteByName(p_Nom);
        }

        /**
         * No properties are declared, so the index reaches the base unchanged.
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
         * Each call fetches GWDPControlmaster_Android.getInstance() afresh. getEnsemble makes the
         * same call and returns the result as an IWDEnsembleElement.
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
