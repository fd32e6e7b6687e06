/*
 * Pairs a text title, TABTITRE as WDChaineA, with a numeric count, TABNB as WDMonetaire, and
 * publishes both to the runtime by lower-case name and by positions 0 and 1. Any other name or
 * position is delegated to the superclass, and positions are reduced by the two local slots first.
 * The project and element-set accessors both return the GWDPControlmaster_Android singleton.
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

class GWDCtabGraph2 extends WDStructure
{
	public WDObjet mWD_TABTITRE = new WDChaineA();
	public WDObjet mWD_TABNB = new WDMonetaire();

	public GWDCtabGraph2() {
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
	 * Only the exact strings "tabtitre" and "tabnb" match; any other casing falls through to the
	 * superclass lookup.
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
	 * A true result means pMembre now describes one local field, with its reference, both names
	 * and serialisation settings set together.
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
			// With two local members, for example, index 5 is passed on as 3.
			return super.getMembreByIndex(pIndice - 2, pMembre);
		}
	}

	protected WDPropriete getProprieteByName(String pNom)
	{
		return super.getProprieteByName(pNom);
	}

	protected WDPropriete getProprieteByIndex(int pIndice)
	{
		// No local properties exist, so the index is forwarded unchanged.
		return super.getProprieteByIndex(pIndice + 0);
	}
}
