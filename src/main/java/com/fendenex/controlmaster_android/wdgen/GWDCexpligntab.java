/*
 * Holds two WDMonetaire values, IDF_LIGNE_TABLEAU_DOC_FINAL and IDF_LIGNE_REPO_PERS, in a
 * WDStructure reachable by name or by position. Its members, types and lookups match GWDCmeslngtab
 * field for field. Name lookups use lowercase keys. Position lookups fill a Membre descriptor for
 * 0 and 1 and hand the rest, renumbered, to the base class.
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
 * Table line of a personal document sent by fWD_structure_EXPORT_base_document_pers, read from
 * f_ligne_tableau_doc_final.
 */
class GWDCexpligntab extends WDStructure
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

	public WDObjet mWD_IDF_LIGNE_TABLEAU_DOC_FINAL = new WDMonetaire();
	public WDObjet mWD_IDF_LIGNE_REPO_PERS = new WDMonetaire();

	public GWDCexpligntab()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// The key is the lowercase form of the declared name IDF_LIGNE_TABLEAU_DOC_FINAL recorded
		// in getMembreByIndex, so a lookup only matches once the name is lowercased.
		if(pStrNomMembre.equals("idf_ligne_tableau_doc_final"))
			return mWD_IDF_LIGNE_TABLEAU_DOC_FINAL;
		if(pStrNomMembre.equals("idf_ligne_repo_pers"))
			return mWD_IDF_LIGNE_REPO_PERS;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_IDF_LIGNE_TABLEAU_DOC_FINAL;
				pMembre.m_strNomMembre = "mWD_IDF_LIGNE_TABLEAU_DOC_FINAL";
				pMembre.m_bStatique = false;
				// The declared name keeps its upper case, unlike the lookup key in
				// getMembreByName.
				pMembre.m_strNomMembreWL = "IDF_LIGNE_TABLEAU_DOC_FINAL";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_IDF_LIGNE_REPO_PERS;
				pMembre.m_strNomMembre = "mWD_IDF_LIGNE_REPO_PERS";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "IDF_LIGNE_REPO_PERS";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// Position 2 becomes base position 0; the offset must track the two cases above.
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
