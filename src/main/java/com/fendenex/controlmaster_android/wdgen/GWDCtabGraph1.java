/*
 * Holds one text member and one numeric member, TABTITRE as WDChaineA and TABNB as WDMonetaire,
 * and exposes them to the runtime by lower-case name or by position 0 and 1. Lookups that miss
 * these two members fall through to the superclass, with positions shifted down by two. Both
 * project accessors return the GWDPControlmaster_Android singleton.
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

class GWDCtabGraph1 extends WDStructure
{
	public WDObjet mWD_TABTITRE = new WDChaineA();
	public WDObjet mWD_TABNB = new WDMonetaire();

	public GWDCtabGraph1() {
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
	 * Case-sensitive match: only "tabnb" is found here, while "TABNB" goes on to the superclass.
	 */
	protected WDObjet getMembreByName(String pNom)
	{
		if (pNom.equals("tabtitre"))
		{
			return mWD_TABTITRE;
		}
		if (pNom.equals("tabnb"))
		{
			return mWD_TABNB;
		}
		return super.getMembreByName(pNom);
	}

	/**
	 * Each case fills the whole descriptor, pairing the Java field name with its prefixless name
	 * in m_strNomMembreWL.
	 */
	protected boolean getMembreByIndex(int pIndice, WDClasse.Membre pMembre)
	{
		switch (pIndice)
		{
		case 0 :
			pMembre.m_refMembre = mWD_TABTITRE;
			pMembre.m_strNomMembre = "mWD_TABTITRE";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "TABTITRE";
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
			// Subtracts the two local slots so that index 2 reaches the superclass as 0 and index
			// 3 as 1.
			return super.getMembreByIndex(pIndice - 2, pMembre);
		}
	}

	protected WDPropriete getProprieteByName(String pNom)
	{
		return super.getProprieteByName(pNom);
	}

	/**
	 * The offset is 0 because this structure adds no properties of its own.
	 */
	protected WDPropriete getProprieteByIndex(int pIndice)
	{
		return super.getProprieteByIndex(pIndice + 0);
	}
}
