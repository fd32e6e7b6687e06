/*
 * Holds fifteen named values in a WDStructure. IDPrise_de_service, idpdscomete and
 * id_profil_prestation are WDMonetaire; date_debut and date_fin are WDDate; Heuredebutentier,
 * Heurefinentier, datedenentier and datefinentier are WDEntier4; the rest are WDChaineA.
 * getMembreByName maps fifteen lowercase keys to the fields. getMembreByIndex describes them at
 * positions 0 to 14 in declaration order and passes any other position to the base class after
 * subtracting 15. The order differs from GWDCprisesdeservice3, which lacks idpdscomete and puts
 * Site before Agent, so code that walks members by position cannot treat the two as
 * interchangeable.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/**
 * Service period received by fWD_structure_pds_ftp and fWD_structure_pds_ftphttp and stored in
 * prises_de_service; the id comes from idpdscomete (or IDPrise_de_service), agent and site from
 * _Agent and _Site.
 */
class GWDCprisesdeservic2 extends WDStructure
{
	@Override
	public WDProjet getProjet()
	{
		// getProjet and getEnsemble make the same GWDPControlmaster_Android.getInstance() call
		// each time; nothing is stored in this class.
		return GWDPControlmaster_Android.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPControlmaster_Android.getInstance();
	}

	/**
	 * IDPrise_de_service and idpdscomete are separate WDMonetaire slots at positions 0 and 1;
	 * setting one leaves the other at its initial value.
	 */
	public WDObjet mWD_IDPrise_de_service = new WDMonetaire();
	public WDObjet mWD_idpdscomete = new WDMonetaire();
	/**
	 * The declared names begin with an underscore, so the Java fields carry two, mWD__Agent and
	 * mWD__Site, and the lookup keys keep one as _agent and _site.
	 */
	public WDObjet mWD__Agent = new WDChaineA();
	public WDObjet mWD__Site = new WDChaineA();
	public WDObjet mWD_date_debut = new WDDate();
	public WDObjet mWD_date_fin = new WDDate();
	/**
	 * The two times are held twice: as WDChaineA here and as WDEntier4 in Heuredebutentier and
	 * Heurefinentier below. Nothing in this class keeps the pairs in step.
	 */
	public WDObjet mWD_HEURE_debut = new WDChaineA();
	public WDObjet mWD_Heure_fin = new WDChaineA();
	public WDObjet mWD_Heuredebutentier = new WDEntier4();
	public WDObjet mWD_Heurefinentier = new WDEntier4();
	/**
	 * datedenentier and datefinentier are WDEntier4 members stored beside the WDDate fields. They
	 * are independent values, not computed from date_debut and date_fin.
	 */
	public WDObjet mWD_datedenentier = new WDEntier4();
	public WDObjet mWD_datefinentier = new WDEntier4();
	public WDObjet mWD_activite = new WDChaineA();
	public WDObjet mWD_activite_chaine = new WDChaineA();
	public WDObjet mWD_id_profil_prestation = new WDMonetaire();

	public GWDCprisesdeservic2()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// Keys are lowercase forms of the declared names, compared with String.equals. So
		// idprise_de_service matches, but IDPrise_de_service does not and goes to the base class.
		// A null name throws NullPointerException here.
		if(pStrNomMembre.equals("idprise_de_service"))
			return mWD_IDPrise_de_service;
		if(pStrNomMembre.equals("idpdscomete"))
			return mWD_idpdscomete;
		// The leading underscore is part of the key, so agent without it is not found here.
		if(pStrNomMembre.equals("_agent"))
			return mWD__Agent;
		if(pStrNomMembre.equals("_site"))
			return mWD__Site;
		if(pStrNomMembre.equals("date_debut"))
			return mWD_date_debut;
		if(pStrNomMembre.equals("date_fin"))
			return mWD_date_fin;
		if(pStrNomMembre.equals("heure_debut"))
			return mWD_HEURE_debut;
		if(pStrNomMembre.equals("heure_fin"))
			return mWD_Heure_fin;
		if(pStrNomMembre.equals("heuredebutentier"))
			return mWD_Heuredebutentier;
		if(pStrNomMembre.equals("heurefinentier"))
			return mWD_Heurefinentier;
		if(pStrNomMembre.equals("datedenentier"))
			return mWD_datedenentier;
		if(pStrNomMembre.equals("datefinentier"))
			return mWD_datefinentier;
		if(pStrNomMembre.equals("activite"))
			return mWD_activite;
		if(pStrNomMembre.equals("activite_chaine"))
			return mWD_activite_chaine;
		if(pStrNomMembre.equals("id_profil_prestation"))
			return mWD_id_profil_prestation;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		// Case numbers follow declaration order. Each descriptor gets the field reference, its
		// Java name, and its declared name with the original casing.
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_IDPrise_de_service;
				pMembre.m_strNomMembre = "mWD_IDPrise_de_service";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "IDPrise_de_service";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_idpdscomete;
				pMembre.m_strNomMembre = "mWD_idpdscomete";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "idpdscomete";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			// Position 2 also holds Agent in GWDCprisesdeservice3, but under the name Agent
			// without the underscore; position 3 there is date_debut, not Site.
			case 2 :
				pMembre.m_refMembre = mWD__Agent;
				pMembre.m_strNomMembre = "mWD__Agent";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "_Agent";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 3 :
				pMembre.m_refMembre = mWD__Site;
				pMembre.m_strNomMembre = "mWD__Site";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "_Site";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 4 :
				pMembre.m_refMembre = mWD_date_debut;
				pMembre.m_strNomMembre = "mWD_date_debut";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "date_debut";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 5 :
				pMembre.m_refMembre = mWD_date_fin;
				pMembre.m_strNomMembre = "mWD_date_fin";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "date_fin";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			// The declared name HEURE_debut keeps its mixed case in m_strNomMembreWL, while the
			// key in getMembreByName is heure_debut.
			case 6 :
				pMembre.m_refMembre = mWD_HEURE_debut;
				pMembre.m_strNomMembre = "mWD_HEURE_debut";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "HEURE_debut";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 7 :
				pMembre.m_refMembre = mWD_Heure_fin;
				pMembre.m_strNomMembre = "mWD_Heure_fin";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "Heure_fin";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			// Positions 8 to 11 are the four WDEntier4 members.
			case 8 :
				pMembre.m_refMembre = mWD_Heuredebutentier;
				pMembre.m_strNomMembre = "mWD_Heuredebutentier";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "Heuredebutentier";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 9 :
				pMembre.m_refMembre = mWD_Heurefinentier;
				pMembre.m_strNomMembre = "mWD_Heurefinentier";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "Heurefinentier";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 10 :
				pMembre.m_refMembre = mWD_datedenentier;
				pMembre.m_strNomMembre = "mWD_datedenentier";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "datedenentier";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 11 :
				pMembre.m_refMembre = mWD_datefinentier;
				pMembre.m_strNomMembre = "mWD_datefinentier";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "datefinentier";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 12 :
				pMembre.m_refMembre = mWD_activite;
				pMembre.m_strNomMembre = "mWD_activite";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "activite";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 13 :
				pMembre.m_refMembre = mWD_activite_chaine;
				pMembre.m_strNomMembre = "mWD_activite_chaine";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "activite_chaine";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			// This is the last of the fifteen cases, so the highest position this class answers
			// itself is 14.
			case 14 :
				pMembre.m_refMembre = mWD_id_profil_prestation;
				pMembre.m_strNomMembre = "mWD_id_profil_prestation";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "id_profil_prestation";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// Position 15 reaches the base class as 0, and position 17 as 2. The 15 must equal the
		// case count, or base members would be hidden or skipped.
		return super.getMembreByIndex(pNumMembre - 15, pMembre);
	}

	@Override
	protected WDPropriete getProprieteByName(String pStrNomMembre)
	{
		return super.getProprieteByName(pStrNomMembre);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int pNumMembre)
	{
		// No properties are declared, so the index is passed unchanged.
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		// Returns 1 regardless of instance state.
		return 1;
	}

}
