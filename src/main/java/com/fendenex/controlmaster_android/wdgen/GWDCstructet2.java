/*
 * Holds an intervention header of four members: two WDMonetaire ids, IDF_REPONSE_TETE_DOC and
 * id_reponse_doc, and two WDBooleen members, exporter and envoi_sur_serveur. The WDStructure base
 * reaches them by lowercase name or by position 0 to 3. Every unmatched name is passed to the
 * base, and so is every higher position, reduced by four. Both project accessors return the object
 * from GWDPControlmaster_Android.getInstance().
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
 * Intervention header sent by fWD_structure_EXPORT_base_document_inter, read from
 * f_reponse_tete_intervention.
 */
class GWDCstructet2 extends WDStructure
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
	 * Of the two id members, the IDF_ one is listed first, so it takes position 0 and
	 * id_reponse_doc takes position 1.
	 */
	public WDObjet mWD_IDF_REPONSE_TETE_DOC = new WDMonetaire();
	public WDObjet mWD_id_reponse_doc = new WDMonetaire();
	/**
	 * exporter and envoi_sur_serveur use WDBooleen, unlike the WDEntier4 members in the other
	 * structures here.
	 */
	public WDObjet mWD_exporter = new WDBooleen();
	public WDObjet mWD_envoi_sur_serveur = new WDBooleen();

	public GWDCstructet2()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// Four exact, case-sensitive checks run in declaration order, so "IDF_REPONSE_TETE_DOC" in
		// upper case matches none of them.
		if(pStrNomMembre.equals("idf_reponse_tete_doc"))
			return mWD_IDF_REPONSE_TETE_DOC;
		if(pStrNomMembre.equals("id_reponse_doc"))
			return mWD_id_reponse_doc;
		if(pStrNomMembre.equals("exporter"))
			return mWD_exporter;
		if(pStrNomMembre.equals("envoi_sur_serveur"))
			return mWD_envoi_sur_serveur;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_IDF_REPONSE_TETE_DOC;
				pMembre.m_strNomMembre = "mWD_IDF_REPONSE_TETE_DOC";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "IDF_REPONSE_TETE_DOC";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_id_reponse_doc;
				pMembre.m_strNomMembre = "mWD_id_reponse_doc";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "id_reponse_doc";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			// Both WDBooleen members get the same descriptor flags as the ids: instance member,
			// serialisable, null serialisation name and mapping, and copy options 0.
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
			case 3 :
				pMembre.m_refMembre = mWD_envoi_sur_serveur;
				pMembre.m_strNomMembre = "mWD_envoi_sur_serveur";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "envoi_sur_serveur";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// Position 4 maps to base position 0, so in the overall numbering these four members come
		// first.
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
		// A zero offset applies, since no properties are declared here.
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		// Fixed at 1 for every instance.
		return 1;
	}

}
