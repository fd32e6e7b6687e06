/*
 * Declares a two-member structure that pairs a WDMonetaire id with a WDBuffer, reachable by
 * lowercase name or by position 0 and 1. Lookups that match neither fall through to WDStructure,
 * with positions shifted down by two. Property lookups delegate unchanged.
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
 * Document received by fWD_structure_document (export_document) and stored in document_local;
 * bin_DOC goes to bin_fichier.
 */
class GWDCSTStrucdoc extends WDStructure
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
	 * Declaration order gives the positions: mWD_IDDocument_cs is 0 and mWD_bin_DOC, the only
	 * binary member, is 1.
	 */
	public WDObjet mWD_IDDocument_cs = new WDMonetaire();
	public WDObjet mWD_bin_DOC = new WDBuffer();

	public GWDCSTStrucdoc()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// Only the lowercase "bin_doc" matches mWD_bin_DOC here. "bin_DOC", as written in the WL
		// name, fails String.equals and falls through to super.
		if(pStrNomMembre.equals("iddocument_cs"))
			return mWD_IDDocument_cs;
		if(pStrNomMembre.equals("bin_doc"))
			return mWD_bin_DOC;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_IDDocument_cs;
				pMembre.m_strNomMembre = "mWD_IDDocument_cs";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "IDDocument_cs";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_bin_DOC;
				pMembre.m_strNomMembre = "mWD_bin_DOC";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "bin_DOC";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// Two members are consumed here, so position 3 reaches the superclass as 1.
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
