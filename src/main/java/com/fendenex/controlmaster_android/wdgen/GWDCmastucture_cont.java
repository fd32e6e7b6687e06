/*
 * Two-member record pairing a control id held as WDMonetaire with a WDDate, reachable by the
 * runtime through lowercase name lookup and positional lookup. Unknown names and indices past 1
 * fall through to WDStructure, with the index reduced by two so the parent's numbering starts at
 * zero.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

class GWDCmastucture_cont extends WDStructure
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
	 * Declaration order is the index order used by getMembreByIndex: idcontrole is 0,
	 * date_controle is 1.
	 */
	public WDObjet mWD_idcontrole = new WDMonetaire();
	public WDObjet mWD_date_controle = new WDDate();

	public GWDCmastucture_cont()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// Only these exact lowercase strings match; any other spelling or case is resolved by the
		// superclass.
		if(pStrNomMembre.equals("idcontrole"))
			return mWD_idcontrole;
		if(pStrNomMembre.equals("date_controle"))
			return mWD_date_controle;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_idcontrole;
				pMembre.m_strNomMembre = "mWD_idcontrole";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "idcontrole";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_date_controle;
				pMembre.m_strNomMembre = "mWD_date_controle";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "date_controle";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// For instance, index 3 reaches the superclass as 1.
		return super.getMembreByIndex(pNumMembre - 2, pMembre);
	}

	@Override
	protected WDPropriete getProprieteByName(String pStrNomMembre)
	{
		// With no declared properties, name-based property lookup is left wholly to WDStructure.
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
