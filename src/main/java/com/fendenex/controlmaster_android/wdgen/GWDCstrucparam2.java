/*
 * Holds two WDChaineA members, droits1 and droits3, and serves them to the WDStructure base by
 * lowercase name or by position 0 and 1. Every other lookup is forwarded, with positions lowered
 * by two. Its project and its element set both come from GWDPControlmaster_Android.getInstance().
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;

/**
 * Parameters received by fWD_export_param2 (export_param2) and stored in f_params2.
 */
class GWDCstrucparam2 extends WDStructure
{
	/**
	 * Returns the owning project; getEnsemble returns the same object under its IWDEnsembleElement
	 * type.
	 */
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
	 * Both fields start as new WDChaineA objects when the structure is built.
	 */
	public WDObjet mWD_droits1 = new WDChaineA();
	public WDObjet mWD_droits3 = new WDChaineA();

	public GWDCstrucparam2()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// Only the exact keys "droits1" and "droits3" match here; any other name, in any casing,
		// goes to the base.
		if(pStrNomMembre.equals("droits1"))
			return mWD_droits1;
		if(pStrNomMembre.equals("droits3"))
			return mWD_droits3;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_droits1;
				pMembre.m_strNomMembre = "mWD_droits1";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "droits1";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_droits3;
				pMembre.m_strNomMembre = "mWD_droits3";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "droits3";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// Position 2 becomes 0 for the base, so in the overall numbering the base's members come
		// after droits3.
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
		return 1;
	}

}
