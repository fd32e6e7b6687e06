/*
 * Holds four identifiers, all WDMonetaire, and exposes them to the runtime by lowercase name and
 * by position. Both lookups resolve the local members first and pass anything else to WDStructure,
 * with the index lowered by four. Both lookups and that offset must be edited together when a
 * member is added or removed. Project and set accessors return the shared
 * GWDPControlmaster_Android instance.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

class GWDCstrucIntersite extends WDStructure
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
	 * Field order fixes the positional indices 0 to 3 reported by getMembreByIndex.
	 */
	public WDObjet mWD_IDF_LIEN_INTER_FORM_SITE = new WDMonetaire();
	public WDObjet mWD_id_site = new WDMonetaire();
	public WDObjet mWD_id_formualaire = new WDMonetaire();
	public WDObjet mWD_id_ARTICLE = new WDMonetaire();

	public GWDCstrucIntersite()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// Each key must equal its declared name in lowercase with the exact spelling, as
		// "id_article" does for the member declared "id_ARTICLE".
		if(pStrNomMembre.equals("idf_lien_inter_form_site"))
			return mWD_IDF_LIEN_INTER_FORM_SITE;
		if(pStrNomMembre.equals("id_site"))
			return mWD_id_site;
		if(pStrNomMembre.equals("id_formualaire"))
			return mWD_id_formualaire;
		if(pStrNomMembre.equals("id_article"))
			return mWD_id_ARTICLE;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		// Membre is filled in place; returning true tells the caller this index was resolved
		// locally rather than by the superclass.
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_IDF_LIEN_INTER_FORM_SITE;
				pMembre.m_strNomMembre = "mWD_IDF_LIEN_INTER_FORM_SITE";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "IDF_LIEN_INTER_FORM_SITE";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_id_site;
				pMembre.m_strNomMembre = "mWD_id_site";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "id_site";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 2 :
				pMembre.m_refMembre = mWD_id_formualaire;
				pMembre.m_strNomMembre = "mWD_id_formualaire";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "id_formualaire";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 3 :
				pMembre.m_refMembre = mWD_id_ARTICLE;
				pMembre.m_strNomMembre = "mWD_id_ARTICLE";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "id_ARTICLE";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// Example: index 7 is forwarded as 3, the superclass's fourth member.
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
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
