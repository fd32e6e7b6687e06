/*
 * Holds a questionnaire record with a single WDMonetaire identifier, IDQUESTIONNAIRE_CS, reachable
 * by the lowercase key "idquestionnaire_cs" or by position 0. Other names, other positions and all
 * properties are left to WDStructure. Project and element set both resolve to the
 * GWDPControlmaster_Android singleton.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/**
 * Questionnaire received by fWD_structure_questionnaire (export_questionnaire) and stored in
 * questionnaire_loc.
 */
class GWDCstrucQCM extends WDStructure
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

	public WDObjet mWD_IDQUESTIONNAIRE_CS = new WDMonetaire();

	public GWDCstrucQCM()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// The WL name is upper case but the key checked here is lowercase, and equals is
		// case-sensitive. So "IDQUESTIONNAIRE_CS" passed directly misses and goes to super.
		if(pStrNomMembre.equals("idquestionnaire_cs"))
			return mWD_IDQUESTIONNAIRE_CS;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_IDQUESTIONNAIRE_CS;
				pMembre.m_strNomMembre = "mWD_IDQUESTIONNAIRE_CS";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "IDQUESTIONNAIRE_CS";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// Index 1 reaches super as 0, since only position 0 is local.
		return super.getMembreByIndex(pNumMembre - 1, pMembre);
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
