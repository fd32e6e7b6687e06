/*
 * Declares a fifteen-member WinDev structure for one tracking record, built from currency-typed
 * values, four-byte integers, date-time values and strings. The runtime reaches members by
 * lowercase name through a chain of fifteen equality tests. It can also use positions 0 to 14 in
 * getMembreByIndex, where each case fills a WDClasse.Membre descriptor with the Java field name,
 * the original-case name and identical serialisation settings. Anything outside these, and every
 * property lookup, is passed to WDStructure. Adding a member needs a field, a name test, a case
 * and a larger delegation offset, all kept in the same order.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/**
 * GPS journal line sent by fWD_structure_Export_suivi_gps(texte), read from suivi_gps_tempo;
 * site_i carries the site.
 */
class GWDCstrucgps extends WDStructure
{
	/**
	 * getProjet and getEnsemble both return the same project singleton, and no per-instance
	 * project state is kept.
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
	 * Positions follow the declaration order below: idsuivi_gps is 0 and societe is 14.
	 */
	public WDObjet mWD_idsuivi_gps = new WDMonetaire();
	public WDObjet mWD_site_i = new WDChaineA();
	public WDObjet mWD_idagent = new WDMonetaire();
	/**
	 * The name is spelled idcontrleur in the field, the lookup string and the original-case name
	 * alike, so callers must use that exact spelling.
	 */
	public WDObjet mWD_idcontrleur = new WDMonetaire();
	/**
	 * These four members use WDEntier4, a four-byte integer type, while the identifiers above use
	 * WDMonetaire.
	 */
	public WDObjet mWD_id_agent_compte = new WDEntier4();
	public WDObjet mWD_id_site_compte = new WDEntier4();
	public WDObjet mWD_prise_de_service = new WDEntier4();
	public WDObjet mWD_abstreinte = new WDEntier4();
	/**
	 * Start and end are WDDateHeure values, each carrying both a date and a time.
	 */
	public WDObjet mWD_dateheuredebut = new WDDateHeure();
	public WDObjet mWD_dateheure_fin = new WDDateHeure();
	/**
	 * Although named as an identifier, id_session is a WDDateHeure, so it holds a date-time rather
	 * than a number.
	 */
	public WDObjet mWD_id_session = new WDDateHeure();
	/**
	 * The coordinates are stored as WDMonetaire values, the same currency type as the identifiers.
	 */
	public WDObjet mWD_position_x_gps = new WDMonetaire();
	public WDObjet mWD_position_y_gps = new WDMonetaire();
	public WDObjet mWD_commentaire = new WDChaineA();
	/**
	 * societe, the last member at position 14, is a string here, as in the other structures that
	 * declare it.
	 */
	public WDObjet mWD_societe = new WDChaineA();

	public GWDCstrucgps()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// Tests run in declaration order and stop at the first match. Every original-case name in
		// this structure is already lowercase, so the lookup text matches it exactly. Any other
		// text, including an uppercase form such as "IDAGENT", goes to the parent.
		if(pStrNomMembre.equals("idsuivi_gps"))
			return mWD_idsuivi_gps;
		if(pStrNomMembre.equals("site_i"))
			return mWD_site_i;
		if(pStrNomMembre.equals("idagent"))
			return mWD_idagent;
		if(pStrNomMembre.equals("idcontrleur"))
			return mWD_idcontrleur;
		if(pStrNomMembre.equals("id_agent_compte"))
			return mWD_id_agent_compte;
		if(pStrNomMembre.equals("id_site_compte"))
			return mWD_id_site_compte;
		if(pStrNomMembre.equals("prise_de_service"))
			return mWD_prise_de_service;
		if(pStrNomMembre.equals("abstreinte"))
			return mWD_abstreinte;
		if(pStrNomMembre.equals("dateheuredebut"))
			return mWD_dateheuredebut;
		if(pStrNomMembre.equals("dateheure_fin"))
			return mWD_dateheure_fin;
		if(pStrNomMembre.equals("id_session"))
			return mWD_id_session;
		if(pStrNomMembre.equals("position_x_gps"))
			return mWD_position_x_gps;
		if(pStrNomMembre.equals("position_y_gps"))
			return mWD_position_y_gps;
		if(pStrNomMembre.equals("commentaire"))
			return mWD_commentaire;
		if(pStrNomMembre.equals("societe"))
			return mWD_societe;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		// Every case sets the same nine descriptor fields with identical flags: non-static,
		// serialisable, no serialisation name, no mapping, copy options 0. Only the member
		// reference and the two names differ.
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_idsuivi_gps;
				pMembre.m_strNomMembre = "mWD_idsuivi_gps";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "idsuivi_gps";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_site_i;
				pMembre.m_strNomMembre = "mWD_site_i";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "site_i";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			// The agent and controller identifiers at positions 2 and 3 are currency-typed, while
			// the account members at positions 4 and 5 are four-byte integers.
			case 2 :
				pMembre.m_refMembre = mWD_idagent;
				pMembre.m_strNomMembre = "mWD_idagent";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "idagent";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 3 :
				pMembre.m_refMembre = mWD_idcontrleur;
				pMembre.m_strNomMembre = "mWD_idcontrleur";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "idcontrleur";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 4 :
				pMembre.m_refMembre = mWD_id_agent_compte;
				pMembre.m_strNomMembre = "mWD_id_agent_compte";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "id_agent_compte";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 5 :
				pMembre.m_refMembre = mWD_id_site_compte;
				pMembre.m_strNomMembre = "mWD_id_site_compte";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "id_site_compte";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 6 :
				pMembre.m_refMembre = mWD_prise_de_service;
				pMembre.m_strNomMembre = "mWD_prise_de_service";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "prise_de_service";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 7 :
				pMembre.m_refMembre = mWD_abstreinte;
				pMembre.m_strNomMembre = "mWD_abstreinte";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "abstreinte";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 8 :
				pMembre.m_refMembre = mWD_dateheuredebut;
				pMembre.m_strNomMembre = "mWD_dateheuredebut";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "dateheuredebut";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 9 :
				pMembre.m_refMembre = mWD_dateheure_fin;
				pMembre.m_strNomMembre = "mWD_dateheure_fin";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "dateheure_fin";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 10 :
				pMembre.m_refMembre = mWD_id_session;
				pMembre.m_strNomMembre = "mWD_id_session";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "id_session";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 11 :
				pMembre.m_refMembre = mWD_position_x_gps;
				pMembre.m_strNomMembre = "mWD_position_x_gps";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "position_x_gps";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 12 :
				pMembre.m_refMembre = mWD_position_y_gps;
				pMembre.m_strNomMembre = "mWD_position_y_gps";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "position_y_gps";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 13 :
				pMembre.m_refMembre = mWD_commentaire;
				pMembre.m_strNomMembre = "mWD_commentaire";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "commentaire";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 14 :
				pMembre.m_refMembre = mWD_societe;
				pMembre.m_strNomMembre = "mWD_societe";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "societe";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// With fifteen local members, position 15 reaches the parent as 0 and position 20 as 5. If
		// this offset stopped matching the case count, parent members would be skipped or
		// misnumbered.
		return super.getMembreByIndex(pNumMembre - 15, pMembre);
	}

	@Override
	protected WDPropriete getProprieteByName(String pStrNomMembre)
	{
		return super.getProprieteByName(pStrNomMembre);
	}

	/**
	 * Property positions pass through unchanged because this structure declares no property of its
	 * own.
	 */
	@Override
	protected WDPropriete getProprieteByIndex(int pNumMembre)
	{
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	/**
	 * Returns the constant 1 regardless of the record's content.
	 */
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
