/*
 * Stores a text label, tabmois as WDChaineA, and a numeric value, TABNB as WDMonetaire, and
 * exposes them to the runtime by lower-case name and by positions 0 and 1. Unmatched names and
 * positions go to the superclass, with positions lowered by two first. Both accessors for the
 * project and the element set return the GWDPControlmaster_Android singleton.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

class GWDCtabGraph3 extends WDStructure
{
	public WDObjet mWD_tabmois = new WDChaineA();
	public WDObjet mWD_TABNB = new WDMonetaire();

	public GWDCtabGraph3() {
		super();
	}

	public WDProjet getProjet()
	{
		return GWDPControlmaster_Android.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPControlmaster_Android.getInstance();
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	/**
	 * Keys must arrive lower-case; "tabmois" matches the first field, while "TabMois" would fall
	 * to the superclass.
	 */
	protected WDObjet getMembreByName(String pNom)
	{
		if (pNom.equals("tabmois"))
		{
			return mWD_tabmois;
		}
		if (pNom.equals("tabnb"))
		{
			return mWD_TABNB;
		}
		return super.getMembreByName(pNom);
	}

	protected boolean getMembreByIndex(int pIndice, WDClasse.Membre pMembre)
	{
		switch (pIndice)
		{
		case 0 :
			pMembre.m_refMembre = mWD_tabmois;
			pMembre.m_strNomMembre = "mWD_tabmois";
			pMembre.m_bStatique = false;
			// The first member keeps its lower-case runtime name, whereas the second member's
			// runtime name is upper-case TABNB.
			pMembre.m_strNomMembreWL = "tabmois";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		case 1 :
			pMembre.m_refMembre = mWD_TABNB;
			pMembre.m_strNomMembre = "mWD_TABNB";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "TABNB";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		default :
			// Skips the two local slots, so index 2 becomes superclass index 0.
			return super.getMembreByIndex(pIndice - 2, pMembre);
		}
	}

	protected WDPropriete getProprieteByName(String pNom)
	{
		return super.getProprieteByName(pNom);
	}

	protected WDPropriete getProprieteByIndex(int pIndice)
	{
		// The index passes through unchanged because this structure declares no properties.
		return super.getProprieteByIndex(pIndice + 0);
	}
}
