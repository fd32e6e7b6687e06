/*
 * Holds a questionnaire answer record of five members: a WDMonetaire identifier, three WDChaineA
 * texts for agent, site and user company, and a WDBooleen exporter flag. The framework reaches
 * them by lowercase name through getMembreByName or by position 0 to 4 through getMembreByIndex,
 * and both routes return the same field objects. Names and positions not declared here go to
 * WDStructure. Project and element set resolve to the GWDPControlmaster_Android singleton.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/**
 * Questionnaire answer line sent by fWD_structure_EXPORT_QCM(Pdf), read from
 * questionnaire_agent_ligne_local; Agent4 and Site4 carry agent and site.
 */
class GWDCstrucQCM1 extends WDStructure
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
	 * Field order sets the positions: id_qestionnaire 0, Agent4 1, Site4 2, societe_utlisateur 3,
	 * exporter 4. The spellings here are the ones every lookup must use.
	 */
	public WDObjet mWD_id_qestionnaire = new WDMonetaire();
	public WDObjet mWD_Agent4 = new WDChaineA();
	public WDObjet mWD_Site4 = new WDChaineA();
	public WDObjet mWD_societe_utlisateur = new WDChaineA();
	/**
	 * A WDBooleen flag. GWDCstrucTeteDocPers declares a member with the same name, and each lookup
	 * resolves within its own record.
	 */
	public WDObjet mWD_exporter = new WDBooleen();

	public GWDCstrucQCM1()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// Keys are lowercased WL names: "Agent4" is found as "agent4" and "Site4" as "site4". The
		// capitalised forms do not match here.
		if(pStrNomMembre.equals("id_qestionnaire"))
			return mWD_id_qestionnaire;
		if(pStrNomMembre.equals("agent4"))
			return mWD_Agent4;
		if(pStrNomMembre.equals("site4"))
			return mWD_Site4;
		if(pStrNomMembre.equals("societe_utlisateur"))
			return mWD_societe_utlisateur;
		if(pStrNomMembre.equals("exporter"))
			return mWD_exporter;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		// Each case writes into the caller's Membre rather than building a new one. On true, the
		// descriptor holds this record's member; any other index leaves filling to super.
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_id_qestionnaire;
				pMembre.m_strNomMembre = "mWD_id_qestionnaire";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "id_qestionnaire";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_Agent4;
				pMembre.m_strNomMembre = "mWD_Agent4";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "Agent4";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 2 :
				pMembre.m_refMembre = mWD_Site4;
				pMembre.m_strNomMembre = "mWD_Site4";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "Site4";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 3 :
				pMembre.m_refMembre = mWD_societe_utlisateur;
				pMembre.m_strNomMembre = "mWD_societe_utlisateur";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "societe_utlisateur";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 4 :
				pMembre.m_refMembre = mWD_exporter;
				pMembre.m_strNomMembre = "mWD_exporter";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "exporter";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// Five local positions, so index 5 reaches super as 0 and index 6 as 1.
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
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
