/*
 * Exposes four control-record fields to the runtime's member lookups: three numeric identifiers as
 * WDMonetaire and resultat as a WDChaineA. Generic code reaches them by lowercase name or by
 * position 0 to 3, and both routes return the same field instances. Any other name or position
 * goes on to WDStructure, and property lookups are forwarded without change.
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
 * Control received by fWD_structure_base_controle and fWD_beanAndroid1 and stored in
 * base_de_controle.
 */
class GWDCstrucbascont extends WDStructure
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
	 * Positions in getMembreByIndex follow this declaration order: IDBase_de_controle 0,
	 * idcontrole 1, idsite 2, resultat 3.
	 */
	public WDObjet mWD_IDBase_de_controle = new WDMonetaire();
	public WDObjet mWD_idcontrole = new WDMonetaire();
	public WDObjet mWD_idsite = new WDMonetaire();
	public WDObjet mWD_resultat = new WDChaineA();

	public GWDCstrucbascont()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// Matched by the lowercase "idbase_de_controle". The mixed-case "IDBase_de_controle"
		// reported in the descriptor does not match here.
		if(pStrNomMembre.equals("idbase_de_controle"))
			return mWD_IDBase_de_controle;
		if(pStrNomMembre.equals("idcontrole"))
			return mWD_idcontrole;
		if(pStrNomMembre.equals("idsite"))
			return mWD_idsite;
		if(pStrNomMembre.equals("resultat"))
			return mWD_resultat;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		// Each known position fills the caller's descriptor and returns true. Positions 0 to 3
		// match those of GWDCstrucbasecont2, which adds societe at 4.
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_IDBase_de_controle;
				pMembre.m_strNomMembre = "mWD_IDBase_de_controle";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "IDBase_de_controle";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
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
			case 2 :
				pMembre.m_refMembre = mWD_idsite;
				pMembre.m_strNomMembre = "mWD_idsite";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "idsite";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 3 :
				pMembre.m_refMembre = mWD_resultat;
				pMembre.m_strNomMembre = "mWD_resultat";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "resultat";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// Shifted by the four own members, so index 4 reaches the base class as 0.
		return super.getMembreByIndex(pNumMembre - 4, pMembre);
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
		// Returns the same constant 1 as the other structures.
		return 1;
	}

}
