/*
 * Holds company parameters as a WDMonetaire identifier and a WDBuffer logo, exposing both to the
 * framework by lowercase name or by position 0 or 1. Every other lookup goes to WDStructure, and
 * both project accessors return the GWDPControlmaster_Android singleton.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/**
 * Company parameters received by fWD_param_soc (export_param_soc) and stored in f_param_soc.
 */
class GWDCstrucPara1 extends WDStructure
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

	public WDObjet mWD_idf_param_soc = new WDMonetaire();
	/**
	 * Typed as WDBuffer, the only buffer-typed member of this record. It is marked serialisable
	 * just like the identifier.
	 */
	public WDObjet mWD_logo = new WDBuffer();

	public GWDCstrucPara1()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// Keys are exact and lowercase: "logo" hits, while "Logo" does not and is passed to super.
		if(pStrNomMembre.equals("idf_param_soc"))
			return mWD_idf_param_soc;
		if(pStrNomMembre.equals("logo"))
			return mWD_logo;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_idf_param_soc;
				pMembre.m_strNomMembre = "mWD_idf_param_soc";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "idf_param_soc";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_logo;
				pMembre.m_strNomMembre = "mWD_logo";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "logo";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// Two local positions, so index 2 reaches super as 0 and index 3 as 1.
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
		// Zero offset, because this record declares no properties of its own.
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
