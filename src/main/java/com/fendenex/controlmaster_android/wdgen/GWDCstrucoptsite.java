/*
 * Holds a site option record made of id_site as a WDMonetaire and id_option and active_option as
 * WDEntier4 values. The WDStructure base reaches them by lowercase name or by position 0 to 2.
 * Names it does not recognise and positions 3 and up are passed to the base, with the positions
 * reduced by three. Property lookups go to the base unchanged.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/**
 * Site option received by fWD_structure_option_site (export_option_site) and stored in
 * f_option_site, whose key id_siteid_option joins id_site and id_option.
 */
class GWDCstrucoptsite extends WDStructure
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
	 * The three fields are created with the instance and keep the order that getMembreByIndex
	 * uses.
	 */
	public WDObjet mWD_id_site = new WDMonetaire();
	public WDObjet mWD_id_option = new WDEntier4();
	public WDObjet mWD_active_option = new WDEntier4();

	public GWDCstrucoptsite()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// The name keys are the member names in lowercase, and the checks compare exactly, so any
		// other casing falls through to the base.
		if(pStrNomMembre.equals("id_site"))
			return mWD_id_site;
		if(pStrNomMembre.equals("id_option"))
			return mWD_id_option;
		if(pStrNomMembre.equals("active_option"))
			return mWD_active_option;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		switch(pNumMembre) {
			// The descriptor receives the field object itself, so writes made through m_refMembre
			// change this instance.
			case 0 :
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
			case 1 :
				pMembre.m_refMembre = mWD_id_option;
				pMembre.m_strNomMembre = "mWD_id_option";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "id_option";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 2 :
				pMembre.m_refMembre = mWD_active_option;
				pMembre.m_strNomMembre = "mWD_active_option";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "active_option";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// With three local members, position 3 reaches the base as 0; a negative position such as
		// -1 is also passed on, as -4.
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
		// No offset is added because no properties are declared here.
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
