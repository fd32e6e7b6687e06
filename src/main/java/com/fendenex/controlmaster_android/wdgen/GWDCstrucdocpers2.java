/*
 * Lets the WDStructure base reach three members, a WDMonetaire, a WDChaineA and a WDDateHeure, by
 * a lowercase name or by a position from 0 to 2. getMembreByName returns the live field object for
 * a matching key. getMembreByIndex copies that same field reference, with its names and flags,
 * into a caller-supplied WDClasse.Membre. Anything else goes to the base class, with positions
 * shifted down by three. The property lookups pass straight through, because no properties are
 * declared here.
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

class GWDCstrucdocpers2 extends WDStructure
{

        /**
         * Each instance builds its own value objects in these initializers, so the constructor
         * body stays empty. The lookups return these exact objects, so a write through one changes
         * this record.
         */
        public WDObjet mWD_IDF_DOCUMENT_PERS = new WDMonetaire();


        public WDObjet mWD_nom = new WDChaineA();


        public WDObjet mWD_date_modification = new WDDateHeure();


        public GWDCstrucdocpers2()
        {
        }


        /**
         * Keys are the lowercase forms of the names set at cases 0 to 2 and are compared with
         * case-sensitive equals. "nom" matches, but "Nom" or "IDF_DOCUMENT_PERS" falls through to
         * the base class. A null name throws NullPointerException at the first comparison.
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
         * Each case copies the field reference current at call time, so reassigning a field later
         * leaves an already filled descriptor unchanged. All three are marked non-static and
         * serialisable, with no serialisation name or mapping and copy options 0.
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

                                // Positions past the last case are renumbered for the base class:
                                // 3 becomes 0, 5 becomes 2, and -1 arrives as -4. A new member
                                // needs its own case, a name key, and this offset raised to 4.
                                default:
                                        return super.getMembreByIndex(nIndex - 3, refMembre);
                }
        }


        protected WDPropriete getProprieteByName(String p_Nom)
        {
                return super.getProprieteByName(p_Nom);
        }

        /**
         * With no properties declared here the offset is 0, so the base sees the caller's index
         * unchanged.
         */
        protected WDPropriete getProprieteByIndex(int p_nIndice)
        {
                return super.getProprieteByIndex(p_nIndice + 0);
        }

        /**
         * Returns the constant 1 for every instance, whatever the members hold.
         */
        public int getModeContexteHF()
        {
                return 1;
        }


        /**
         * Nothing is cached. This method and getEnsemble each call
         * GWDPControlmaster_Android.getInstance() on every invocation, and that one result is used
         * as a WDProjet here and as an IWDEnsembleElement below.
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
