/*
 * Holds a questionnaire id and an export flag, and lets the runtime reach each one by its WL name
 * or by its position, passing any other name or position on to the parent structure.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/**
 * Questionnaire comment sent by fWD_structure_EXPORT_QCM and fWD_structure_EXPORT_QCMPdf, read
 * from commentaire_questionnaire_local.
 */
class GWDCCommvar1 extends WDStructure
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

	public WDObjet mWD_id_questionnaire = new WDMonetaire();
	public WDObjet mWD_exporter = new WDBooleen();

	public GWDCCommvar1()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// The names matched are the WL names without the mWD_ prefix, and the comparison is
		// case-sensitive, so "Exporter" falls through to the parent.
		if(pStrNomMembre.equals("id_questionnaire"))
			return mWD_id_questionnaire;
		if(pStrNomMembre.equals("exporter"))
			return mWD_exporter;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		// Positions 0 and 1 are this structure's own two members. Each case must reference the
		// same field and WL name that getMembreByName uses for it.
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_id_questionnaire;
				pMembre.m_strNomMembre = "mWD_id_questionnaire";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "id_questionnaire";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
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

		// Any later position is shifted down by the two members handled here, so the parent counts
		// from 0. For example, position 3 becomes parent position 1.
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
		// No properties are declared here, so the index reaches the parent with no shift.
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
