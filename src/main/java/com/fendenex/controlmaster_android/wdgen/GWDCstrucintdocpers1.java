/*
 * Gives the WDStructure base access to three members, a WDMonetaire, a WDChaineA and a
 * WDDateHeure, by lowercase name or by position 0 to 2. A name lookup returns the field object
 * itself. A position lookup writes that reference and its naming and flag data into the
 * WDClasse.Membre the caller supplies. Everything outside these three is delegated to the base
 * class, with positions reduced by three. Properties are not declared, so the property lookups
 * only forward.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

class GWDCstrucintdocpers1 extends WDStructure
{

        /**
         * The initializers give every instance fresh value objects before the empty constructor
         * body runs. Lookups return these same objects rather than copies.
         */
        public WDObjet mWD_IDF_DOCUMENT_PERS = new WDMonetaire();


        public WDObjet mWD_nom = new WDChaineA();


        public WDObjet mWD_date_modification = new WDDateHeure();


        public GWDCstrucintdocpers1()
        {
        }


        /**
         * Only the exact lowercase keys match, because equals is case-sensitive:
         * "date_modification" is found, "Date_Modification" goes to the base class. A null name
         * throws NullPointerException at the first equals.
         */
        protected WDObjet getMembreByName(String p_Nom)
        {
                if (p_Nom.equals("idf_document_pers"))
                {
                        return mWD_IDF_DOCUMENT_PERS;
                }
                if (p_Nom.equals("nom"))
                {
                        return mWD_nom;
                }
                if (p_Nom.equals("date_modification"))
                {
                        return mWD_date_modification;
                }
                return super.getMembreByName(p_Nom);
        }


        /**
         * Cases 0 to 2 mirror the field order and the name keys above. Each records the reference
         * held at call time, marks the member non-static and serialisable, leaves serialisation
         * name and mapping null, and sets copy options to 0.
         */
        protected boolean getMembreByIndex(int nIndex, WDClasse.Membre refMembre)
        {
                switch (nIndex)
                {
                                case 0:
                                        refMembre.m_refMembre              = mWD_IDF_DOCUMENT_PERS;
                                        refMembre.m_strNomMembre           = "mWD_IDF_DOCUMENT_PERS";
                                        refMembre.m_bStatique              = false;
                                        refMembre.m_strNomMembreWL         = "IDF_DOCUMENT_PERS";
                                        refMembre.m_bSerialisable          = true;
                                        refMembre.m_strNomSerialisation    = null;
                                        refMembre.m_strMapping             = null;
                                        refMembre.m_nOptCopie              = 0;
                                        refMembre.m_nOptCopieEltTableau    = 0;
                                        return true;

                                case 1:
                                        refMembre.m_refMembre              = mWD_nom;
                                        refMembre.m_strNomMembre           = "mWD_nom";
                                        refMembre.m_bStatique              = false;
                                        refMembre.m_strNomMembreWL         = "nom";
                                        refMembre.m_bSerialisable          = true;
                                        refMembre.m_strNomSerialisation    = null;
                                        refMembre.m_strMapping             = null;
                                        refMembre.m_nOptCopie              = 0;
                                        refMembre.m_nOptCopieEltTableau    = 0;
                                        return true;

                                case 2:
                                        refMembre.m_refMembre              = mWD_date_modification;
                                        refMembre.m_strNomMembre           = "mWD_date_modification";
                                        refMembre.m_bStatique              = false;
                                        refMembre.m_strNomMembreWL         = "date_modification";
                                        refMembre.m_bSerialisable          = true;
                                        refMembre.m_strNomSerialisation    = null;
                                        refMembre.m_strMapping             = null;
                                        refMembre.m_nOptCopie              = 0;
                                        refMembre.m_nOptCopieEltTableau    = 0;
                                        return true;

                                // Other positions are shifted for the base class, so 3 maps to 0
                                // and 4 to 1, while -2 arrives as -5. Adding a member means a new
                                // case, a matching name key, and this offset changed to 4.
                                default:
                                        return super.getMembreByIndex(nIndex - 3, refMembre);
                }
        }


        protected WDPropriete getProprieteByName(String p_Nom)
        {
                return super.getProprieteByName(p_Nom);
        }

        /**
         * The offset of 0 reflects that this structure declares no properties of its own.
         */
        protected WDPropriete getProprieteByIndex(int p_nIndice)
        {
                return super.getProprieteByIndex(p_nIndice + 0);
        }

        /**
         * Always returns 1, independent of any member.
         */
        public int getModeContexteHF()
        {
                return 1;
        }


        /**
         * Both this and getEnsemble call GWDPControlmaster_Android.getInstance() on each call
         * rather than keeping a field, and its result fits both the WDProjet and
         * IWDEnsembleElement return types.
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
