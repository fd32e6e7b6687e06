/*
 * Holds two members of a service-period record, the WDMonetaire idpdscomete and the WDEntier4
 * traite, for the WDStructure base to reach by lowercase name or by position. Positions 0 and 1
 * are answered locally and higher ones are passed to the base reduced by two. Names that match
 * neither key are passed on as given.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/**
 * Service period done, sent by fWD_eXPPDSCOMT (Import_PDSEFFEC) and received by fWD_iMPORTPDSCOMT
 * (exportPDSCOM), in f_pdsverscomete.
 */
class GWDCstrucpdseff extends WDStructure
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
	 * Member order here defines the positions: idpdscomete is 0 and traite is 1.
	 */
	public WDObjet mWD_idpdscomete = new WDMonetaire();
	public WDObjet mWD_traite = new WDEntier4();

	public GWDCstrucpdseff()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// The comparison is case-sensitive, so a caller must pass lowercase names; a null name
		// throws NullPointerException before the base is reached.
		if(pStrNomMembre.equals("idpdscomete"))
			return mWD_idpdscomete;
		if(pStrNomMembre.equals("traite"))
			return mWD_traite;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		switch(pNumMembre) {
			// Each filled descriptor is marked as a serialisable instance member, and returning
			// true reports that the position was found.
			case 0 :
				pMembre.m_refMembre = mWD_idpdscomete;
				pMembre.m_strNomMembre = "mWD_idpdscomete";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "idpdscomete";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_traite;
				pMembre.m_strNomMembre = "mWD_traite";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "traite";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// Any position other than 0 and 1 ends up here; for example, 5 is looked up in the base as
		// 3.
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
		// The value 1 is fixed and does not depend on the members' contents.
		return 1;
	}

}
