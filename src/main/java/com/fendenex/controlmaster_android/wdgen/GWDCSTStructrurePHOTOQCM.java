/*
 * Holds four members: two WDNumerique ids, a string IDQCM and a buffer named SIGNATURECont. The
 * runtime can reach each member by lowercase name or by position. Index lookup serves positions 0
 * to 3 from this class and forwards the rest to WDStructure with the offset removed. Adding a
 * member therefore means extending the name checks, adding a case and raising that offset
 * together.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDNumerique;

class GWDCSTStructrurePHOTOQCM extends WDStructure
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
	 * Both numeric ids are built with the same constructor arguments, so they share one numeric
	 * configuration.
	 */
	public WDObjet mWD_IDSignatureQCM = new WDNumerique(32, 6);
	public WDObjet mWD_IDQCM = new WDChaineA();
	public WDObjet mWD_SIGNATURECont = new WDBuffer();
	public WDObjet mWD_IDQCMAVANT = new WDNumerique(32, 6);

	public GWDCSTStructrurePHOTOQCM()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// Keys are lowercase forms of the declared names compared as whole strings, so "idqcm"
		// never matches "idqcmavant" and the order of these checks does not change the result.
		if(pStrNomMembre.equals("idsignatureqcm"))
			return mWD_IDSignatureQCM;
		if(pStrNomMembre.equals("idqcm"))
			return mWD_IDQCM;
		if(pStrNomMembre.equals("signaturecont"))
			return mWD_SIGNATURECont;
		if(pStrNomMembre.equals("idqcmavant"))
			return mWD_IDQCMAVANT;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		// Each case fills the caller-supplied Membre in place and returns true to report the index
		// was handled here; all four are non-static and serialisable with no alternate
		// serialisation name or mapping.
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_IDSignatureQCM;
				pMembre.m_strNomMembre = "mWD_IDSignatureQCM";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "IDSignatureQCM";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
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
			case 2 :
				pMembre.m_refMembre = mWD_SIGNATURECont;
				pMembre.m_strNomMembre = "mWD_SIGNATURECont";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "SIGNATURECont";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 3 :
				pMembre.m_refMembre = mWD_IDQCMAVANT;
				pMembre.m_strNomMembre = "mWD_IDQCMAVANT";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "IDQCMAVANT";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// Example: index 6 is not local, so the superclass receives 6 - 4 = 2.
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
		// No properties are declared here, so property indices pass through with a zero offset.
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
