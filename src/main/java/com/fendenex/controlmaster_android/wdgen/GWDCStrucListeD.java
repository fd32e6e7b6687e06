/*
 * Holds two named values in a WDStructure, idlignedocpers as a WDMonetaire and typedoc as a
 * WDChaineA, so the runtime can reach them by name or by position. getMembreByName resolves
 * lowercase keys to the fields. getMembreByIndex describes them at positions 0 and 1 and shifts
 * every other position down by two before asking the base class. The property hooks pass straight
 * through, and getModeContexteHF returns a constant.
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

/**
 * Choice list line received by fWD_structure_Liste (export_Liste) and stored in f_champsliste,
 * whose key typedocidlignedocpers is built from typedoc and idlignedocpers.
 */
class GWDCStrucListeD extends WDStructure
{
	@Override
	public WDProjet getProjet()
	{
		return GWDPControlmaster_Android.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPControlmaster_Android.getInstance();
	}

	/**
	 * Each new instance starts with its own WDMonetaire here, which is position 0 in
	 * getMembreByIndex.
	 */
	public WDObjet mWD_idlignedocpers = new WDMonetaire();
	public WDObjet mWD_typedoc = new WDChaineA();

	public GWDCStrucListeD()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// Matching uses String.equals, so only the exact lowercase spelling hits: "Typedoc" falls
		// through to the base class, and a null name throws NullPointerException on this first
		// comparison.
		if(pStrNomMembre.equals("idlignedocpers"))
			return mWD_idlignedocpers;
		if(pStrNomMembre.equals("typedoc"))
			return mWD_typedoc;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_idlignedocpers;
				pMembre.m_strNomMembre = "mWD_idlignedocpers";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "idlignedocpers";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_typedoc;
				pMembre.m_strNomMembre = "mWD_typedoc";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "typedoc";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// Positions past this structure's two members are renumbered for the base class: position
		// 2 arrives there as 0, and position 5 as 3.
		return super.getMembreByIndex(pNumMembre - 2, pMembre);
	}

	@Override
	protected WDPropriete getProprieteByName(String pStrNomMembre)
	{
		return super.getProprieteByName(pStrNomMembre);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int pNumMembre)
	{
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
