/*
 * Declares a structure with one member, a WDMonetaire id, reachable as "idf_logoclient" or at
 * position 0. Every other name or position is handed to WDStructure, with positions shifted down
 * by one. Property lookups delegate unchanged.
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
 * Client logo received by fWD_structure_LogoClient (export_LogoClient) and stored in f_logoclient.
 */
class GWDCSTStruclogocl extends WDStructure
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

	public WDObjet mWD_IDF_LogoClient = new WDMonetaire();

	public GWDCSTStruclogocl()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// Case-sensitive String.equals means "IDF_LogoClient" misses here and goes to super. A
		// null name throws NullPointerException.
		if(pStrNomMembre.equals("idf_logoclient"))
			return mWD_IDF_LogoClient;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		// The single case hands out the live field with its Java and WL names, marked non-static
		// and serialisable.
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_IDF_LogoClient;
				pMembre.m_strNomMembre = "mWD_IDF_LogoClient";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "IDF_LogoClient";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// Position 1 reaches the superclass as 0, and position 0 never gets there.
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
