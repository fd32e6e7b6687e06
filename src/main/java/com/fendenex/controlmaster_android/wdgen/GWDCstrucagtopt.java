/*
 * Exposes thirteen agent fields to the runtime's member lookups. They mix two numeric identifiers
 * (WDMonetaire), text fields (WDChaineA), two dates (WDDate), an integer (WDEntier4) and a
 * WDBuffer for Photo. getMembreByName resolves a lowercase name and getMembreByIndex resolves a
 * position from 0 to 12, and both hand back the same field instances, so a value set through one
 * path is visible through the other. Names or positions outside this set go on to WDStructure,
 * with positions renumbered past the own members. Property lookups are forwarded untouched because
 * the structure declares none.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/**
 * Agent sent by fWD_structure_EXPORT_Agent_option (Import_agent_option), read from agent; Photo
 * carries the photo.
 */
class GWDCstrucagtopt extends WDStructure
{
	/**
	 * getProjet and getEnsemble both resolve to the one project singleton.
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
	 * Fields are created with each instance and returned by reference from both lookups.
	 */
	public WDObjet mWD_IDAgent = new WDMonetaire();
	public WDObjet mWD_nom_et_prenom = new WDChaineA();
	/**
	 * Photo is the only member held in a WDBuffer, while every other text member uses WDChaineA.
	 */
	public WDObjet mWD_Photo = new WDBuffer();
	public WDObjet mWD_secteur = new WDChaineA();
	public WDObjet mWD_id_secteur = new WDMonetaire();
	public WDObjet mWD_societe = new WDChaineA();
	/**
	 * date_modifie and dateentree are the two WDDate members.
	 */
	public WDObjet mWD_date_modifie = new WDDate();
	/**
	 * agent_actif is a four-byte integer rather than a boolean, while agent_impersonnel is a
	 * string.
	 */
	public WDObjet mWD_agent_actif = new WDEntier4();
	public WDObjet mWD_agent_impersonnel = new WDChaineA();
	public WDObjet mWD_dateentree = new WDDate();
	public WDObjet mWD_emploisal = new WDChaineA();
	public WDObjet mWD_equipement = new WDChaineA();
	public WDObjet mWD_mailagent = new WDChaineA();

	public GWDCstrucagtopt()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// Comparison is exact and case-sensitive against lowercase constants. "photo" matches
		// mWD_Photo, but "Photo", the name getMembreByIndex reports, does not and would be sent to
		// the base class.
		if(pStrNomMembre.equals("idagent"))
			return mWD_IDAgent;
		if(pStrNomMembre.equals("nom_et_prenom"))
			return mWD_nom_et_prenom;
		if(pStrNomMembre.equals("photo"))
			return mWD_Photo;
		if(pStrNomMembre.equals("secteur"))
			return mWD_secteur;
		if(pStrNomMembre.equals("id_secteur"))
			return mWD_id_secteur;
		if(pStrNomMembre.equals("societe"))
			return mWD_societe;
		if(pStrNomMembre.equals("date_modifie"))
			return mWD_date_modifie;
		if(pStrNomMembre.equals("agent_actif"))
			return mWD_agent_actif;
		if(pStrNomMembre.equals("agent_impersonnel"))
			return mWD_agent_impersonnel;
		if(pStrNomMembre.equals("dateentree"))
			return mWD_dateentree;
		if(pStrNomMembre.equals("emploisal"))
			return mWD_emploisal;
		if(pStrNomMembre.equals("equipement"))
			return mWD_equipement;
		if(pStrNomMembre.equals("mailagent"))
			return mWD_mailagent;

		// Reached only when none of the thirteen names matched.
		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		// Positions follow declaration order, so 2 is Photo, 6 is date_modifie and 12 is
		// mailagent. Each case sets the same nine descriptor fields and then returns true.
		switch(pNumMembre) {
			case 0 :
				// The descriptor points at the live field object, so code working through it acts
				// on this structure's value.
				pMembre.m_refMembre = mWD_IDAgent;
				pMembre.m_strNomMembre = "mWD_IDAgent";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "IDAgent";
				// As for every member of this structure, the member is serialisable, with a null
				// serialization name, a null mapping and copy options 0.
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_nom_et_prenom;
				pMembre.m_strNomMembre = "mWD_nom_et_prenom";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "nom_et_prenom";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 2 :
				pMembre.m_refMembre = mWD_Photo;
				pMembre.m_strNomMembre = "mWD_Photo";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "Photo";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 3 :
				pMembre.m_refMembre = mWD_secteur;
				pMembre.m_strNomMembre = "mWD_secteur";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "secteur";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 4 :
				pMembre.m_refMembre = mWD_id_secteur;
				pMembre.m_strNomMembre = "mWD_id_secteur";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "id_secteur";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 5 :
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
			case 6 :
				pMembre.m_refMembre = mWD_date_modifie;
				pMembre.m_strNomMembre = "mWD_date_modifie";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "date_modifie";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 7 :
				pMembre.m_refMembre = mWD_agent_actif;
				pMembre.m_strNomMembre = "mWD_agent_actif";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "agent_actif";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 8 :
				pMembre.m_refMembre = mWD_agent_impersonnel;
				pMembre.m_strNomMembre = "mWD_agent_impersonnel";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "agent_impersonnel";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 9 :
				pMembre.m_refMembre = mWD_dateentree;
				pMembre.m_strNomMembre = "mWD_dateentree";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "dateentree";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 10 :
				pMembre.m_refMembre = mWD_emploisal;
				pMembre.m_strNomMembre = "mWD_emploisal";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "emploisal";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 11 :
				pMembre.m_refMembre = mWD_equipement;
				pMembre.m_strNomMembre = "mWD_equipement";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "equipement";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 12 :
				pMembre.m_refMembre = mWD_mailagent;
				pMembre.m_strNomMembre = "mWD_mailagent";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "mailagent";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// Positions from 13 up are shifted down by 13 so the base class sees its own numbering,
		// which means index 13 reaches super as 0. A negative index also reaches super, shifted
		// further below zero.
		return super.getMembreByIndex(pNumMembre - 13, pMembre);
	}

	@Override
	protected WDPropriete getProprieteByName(String pStrNomMembre)
	{
		return super.getProprieteByName(pStrNomMembre);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int pNumMembre)
	{
		// The index is passed as is, since no properties precede the base class's.
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		// Returns the constant 1, as the other structures here do.
		return 1;
	}

}
