/*
 * Exposes five agent fields to the runtime's member lookups: the identifier IDAgent as a
 * WDMonetaire, EMPLOIS, EQUIPEMENTS and MAIL as WDChaineA strings, and dAteEntree as a WDDate.
 * Generic code reaches them by lowercase name or by position 0 to 4, and both routes lead to the
 * same field instances. Unknown names and higher positions fall through to WDStructure. The two
 * lookups must stay in step whenever a field changes.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/**
 * Agent details received by fWD_structure_agent2 and fWD_structure_agentall
 * (export_Agent2/export_Agent2ID) and copied by hand into agent.
 */
class GWDCstrucagt2 extends WDStructure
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

	public WDObjet mWD_IDAgent = new WDMonetaire();
	public WDObjet mWD_EMPLOIS = new WDChaineA();
	public WDObjet mWD_EQUIPEMENTS = new WDChaineA();
	public WDObjet mWD_MAIL = new WDChaineA();
	/**
	 * The field mWD_dAteEntree is matched by name as "dateentree" and reported in the descriptor
	 * as "dAteEntree", so all three spellings have to change together on a rename.
	 */
	public WDObjet mWD_dAteEntree = new WDDate();

	public GWDCstrucagt2()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// Comparisons are case-sensitive against all-lowercase constants, so only lowercase input
		// matches. "IDAgent" as written in the descriptor would go on to the base class.
		if(pStrNomMembre.equals("idagent"))
			return mWD_IDAgent;
		if(pStrNomMembre.equals("emplois"))
			return mWD_EMPLOIS;
		if(pStrNomMembre.equals("equipements"))
			return mWD_EQUIPEMENTS;
		if(pStrNomMembre.equals("mail"))
			return mWD_MAIL;
		if(pStrNomMembre.equals("dateentree"))
			return mWD_dAteEntree;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		// Positions follow declaration order: IDAgent 0, EMPLOIS 1, EQUIPEMENTS 2, MAIL 3,
		// dAteEntree 4. Each case fills the descriptor and returns true.
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_IDAgent;
				pMembre.m_strNomMembre = "mWD_IDAgent";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "IDAgent";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_EMPLOIS;
				pMembre.m_strNomMembre = "mWD_EMPLOIS";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "EMPLOIS";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 2 :
				pMembre.m_refMembre = mWD_EQUIPEMENTS;
				pMembre.m_strNomMembre = "mWD_EQUIPEMENTS";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "EQUIPEMENTS";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 3 :
				pMembre.m_refMembre = mWD_MAIL;
				pMembre.m_strNomMembre = "mWD_MAIL";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "MAIL";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 4 :
				pMembre.m_refMembre = mWD_dAteEntree;
				pMembre.m_strNomMembre = "mWD_dAteEntree";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "dAteEntree";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// Past the five own members, the index is shifted by 5 for the base class, so index 5
		// reaches super as 0 and index 7 as 2.
		return super.getMembreByIndex(pNumMembre - 5, pMembre);
	}

	@Override
	protected WDPropriete getProprieteByName(String pStrNomMembre)
	{
		return super.getProprieteByName(pStrNomMembre);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int pNumMembre)
	{
		// Forwarded unchanged since this structure declares no properties.
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		// Returns the constant 1, as the other structures here do.
		return 1;
	}

}
