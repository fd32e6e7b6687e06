/*
 * Structure of four members: IDAgent and NomQCM as strings, DateQcm as a WDDate, and a string
 * IDQCM. The runtime reads them through lowercase name lookup or positional lookup. Positions 0 to
 * 3 are answered here and anything beyond goes to WDStructure with four subtracted; unmatched
 * names likewise go to the superclass. Its IDQCM member has the same declared name and string type
 * as the one in GWDCSTStructrurePHOTOQCM, but the two classes share no code.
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

class GWDCstrucdatqcm extends WDStructure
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
	 * Instance fields are created for every new structure, and their order sets indices 0 to 3.
	 */
	public WDObjet mWD_IDAgent = new WDChaineA();
	public WDObjet mWD_NomQCM = new WDChaineA();
	public WDObjet mWD_DateQcm = new WDDate();
	public WDObjet mWD_IDQCM = new WDChaineA();

	public GWDCstrucdatqcm()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// Matching uses String.equals on lowercase keys, so the declared spelling "IDQCM" would
		// not match and only "idqcm" does.
		if(pStrNomMembre.equals("idagent"))
			return mWD_IDAgent;
		if(pStrNomMembre.equals("nomqcm"))
			return mWD_NomQCM;
		if(pStrNomMembre.equals("dateqcm"))
			return mWD_DateQcm;
		if(pStrNomMembre.equals("idqcm"))
			return mWD_IDQCM;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		// All members are reported non-static and serialisable with null serialisation name and
		// mapping.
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
				pMembre.m_refMembre = mWD_NomQCM;
				pMembre.m_strNomMembre = "mWD_NomQCM";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "NomQCM";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 2 :
				pMembre.m_refMembre = mWD_DateQcm;
				pMembre.m_strNomMembre = "mWD_DateQcm";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "DateQcm";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 3 :
				pMembre.m_refMembre = mWD_IDQCM;
				pMembre.m_strNomMembre = "mWD_IDQCM";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "IDQCM";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// Example: index 5 becomes 1 for the superclass.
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
		// Zero offset: no properties are declared, so property indices are the superclass's own.
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
