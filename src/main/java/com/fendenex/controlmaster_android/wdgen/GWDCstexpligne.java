/*
 * Describes one intervention line as two WDMonetaire identifiers and a boolean, and makes them
 * reachable by lowercase name or by position for the WDStructure base class. The returned objects
 * are the fields themselves, so changes made through the framework show up on the instance. Names
 * and positions not declared here are handed to the base class, with positions shifted down by
 * three.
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
 * Intervention line sent by fWD_structure_export_tous_intervention, read from
 * f_ligne_repo_intervention.
 */
class GWDCstexpligne extends WDStructure
{
	@Override
	public WDProjet getProjet()
	{
		// Project and element set resolve to the same application singleton.
		return GWDPControlmaster_Android.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPControlmaster_Android.getInstance();
	}

	/**
	 * Both identifiers are WDMonetaire value objects, and mWD_exporter is a WDBooleen. Each
	 * instance allocates its own three objects.
	 */
	public WDObjet mWD_IDF_LIGNE_REPO_DOC = new WDMonetaire();
	public WDObjet mWD_ID_tete_doc = new WDMonetaire();
	public WDObjet mWD_exporter = new WDBooleen();

	public GWDCstexpligne()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// The lookup key is all lowercase even though the member name given at index 0 is
		// "IDF_LIGNE_REPO_DOC". Because String.equals is case-sensitive, only the lowercase form
		// resolves here.
		if(pStrNomMembre.equals("idf_ligne_repo_doc"))
			return mWD_IDF_LIGNE_REPO_DOC;
		if(pStrNomMembre.equals("id_tete_doc"))
			return mWD_ID_tete_doc;
		if(pStrNomMembre.equals("exporter"))
			return mWD_exporter;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		// Cases 0 to 2 follow the declaration order and mark every member non-static and
		// serialisable, with null serialisation name and mapping.
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_IDF_LIGNE_REPO_DOC;
				pMembre.m_strNomMembre = "mWD_IDF_LIGNE_REPO_DOC";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "IDF_LIGNE_REPO_DOC";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_ID_tete_doc;
				pMembre.m_strNomMembre = "mWD_ID_tete_doc";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "ID_tete_doc";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 2 :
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

		// Indexes 3 and above lose the three local slots before delegation, for example index 4
		// becomes the parent's index 1.
		return super.getMembreByIndex(pNumMembre - 3, pMembre);
	}

	@Override
	protected WDPropriete getProprieteByName(String pStrNomMembre)
	{
		return super.getProprieteByName(pStrNomMembre);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int pNumMembre)
	{
		// The property index is forwarded with no offset, as this structure declares no
		// properties.
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
