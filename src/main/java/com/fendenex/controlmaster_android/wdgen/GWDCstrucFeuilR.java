/*
 * Holds one route-sheet record of eleven members: two identifiers typed as WDMonetaire, two
 * WDBooleen flags and seven WDChaineA text fields, the dates among them. The framework reaches
 * each member either through getMembreByName, keyed by the lowercase member name, or through
 * getMembreByIndex, keyed by position 0 to 10 in declaration order. Both paths return the same
 * field objects. Project and element set both resolve to the GWDPControlmaster_Android singleton,
 * and anything not declared here is delegated to WDStructure.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/**
 * Route sheet line received by fWD_structure_feuille_de_route (export_feuille_de_routeand) and
 * stored in table_controle_a_effectuer; the dates come as text with dashes.
 */
class GWDCstrucFeuilR extends WDStructure
{
	@Override
	public WDProjet getProjet()
	{
		// Returns the same singleton as getEnsemble, so the record and its set are always tied to
		// one project instance.
		return GWDPControlmaster_Android.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPControlmaster_Android.getInstance();
	}

	/**
	 * The positions in getMembreByIndex follow this declaration order. Adding a field means adding
	 * a name check and a new case, and raising the offset passed to super.
	 */
	public WDObjet mWD_IDFeuille_de_route_cs = new WDMonetaire();
	public WDObjet mWD_effectue = new WDBooleen();
	/**
	 * Typed as WDChaineA rather than a date type, so this record neither parses nor validates the
	 * value it holds.
	 */
	public WDObjet mWD_date_pour_execution = new WDChaineA();
	public WDObjet mWD_date_effectuee = new WDChaineA();
	public WDObjet mWD_Controleur = new WDChaineA();
	public WDObjet mWD_id_site = new WDMonetaire();
	public WDObjet mWD_consigne = new WDChaineA();
	public WDObjet mWD_date_demande = new WDChaineA();
	public WDObjet mWD_visualiser = new WDBooleen();
	public WDObjet mWD_reponse_consigne = new WDChaineA();
	public WDObjet mWD_commentaire = new WDChaineA();

	public GWDCstrucFeuilR()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// Keys are lowercase copies of the WL names: "IDFeuille_de_route_cs" is found as
		// "idfeuille_de_route_cs" and "Controleur" as "controleur". Because equals is
		// case-sensitive, a mixed-case key misses every check and goes to super.
		if(pStrNomMembre.equals("idfeuille_de_route_cs"))
			return mWD_IDFeuille_de_route_cs;
		if(pStrNomMembre.equals("effectue"))
			return mWD_effectue;
		if(pStrNomMembre.equals("date_pour_execution"))
			return mWD_date_pour_execution;
		if(pStrNomMembre.equals("date_effectuee"))
			return mWD_date_effectuee;
		if(pStrNomMembre.equals("controleur"))
			return mWD_Controleur;
		if(pStrNomMembre.equals("id_site"))
			return mWD_id_site;
		if(pStrNomMembre.equals("consigne"))
			return mWD_consigne;
		if(pStrNomMembre.equals("date_demande"))
			return mWD_date_demande;
		if(pStrNomMembre.equals("visualiser"))
			return mWD_visualiser;
		if(pStrNomMembre.equals("reponse_consigne"))
			return mWD_reponse_consigne;
		if(pStrNomMembre.equals("commentaire"))
			return mWD_commentaire;

		// Reached for any name not among the eleven. A null name never gets here, because the
		// first equals call throws NullPointerException.
		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		// Each case fills the caller's Membre descriptor in place and returns true. m_refMembre
		// gets the field object itself, m_strNomMembre the Java field name and m_strNomMembreWL
		// the name without the mWD_ prefix. Every member is non-static and serialisable, with no
		// serialisation name, no mapping and copy options 0.
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_IDFeuille_de_route_cs;
				pMembre.m_strNomMembre = "mWD_IDFeuille_de_route_cs";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "IDFeuille_de_route_cs";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_effectue;
				pMembre.m_strNomMembre = "mWD_effectue";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "effectue";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 2 :
				pMembre.m_refMembre = mWD_date_pour_execution;
				pMembre.m_strNomMembre = "mWD_date_pour_execution";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "date_pour_execution";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 3 :
				pMembre.m_refMembre = mWD_date_effectuee;
				pMembre.m_strNomMembre = "mWD_date_effectuee";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "date_effectuee";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 4 :
				pMembre.m_refMembre = mWD_Controleur;
				pMembre.m_strNomMembre = "mWD_Controleur";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "Controleur";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 5 :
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
			case 6 :
				pMembre.m_refMembre = mWD_consigne;
				pMembre.m_strNomMembre = "mWD_consigne";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "consigne";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 7 :
				pMembre.m_refMembre = mWD_date_demande;
				pMembre.m_strNomMembre = "mWD_date_demande";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "date_demande";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 8 :
				pMembre.m_refMembre = mWD_visualiser;
				pMembre.m_strNomMembre = "mWD_visualiser";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "visualiser";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 9 :
				pMembre.m_refMembre = mWD_reponse_consigne;
				pMembre.m_strNomMembre = "mWD_reponse_consigne";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "reponse_consigne";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 10 :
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

		}

		// The eleven local positions (0 to 10) come first, so super sees its own members
		// renumbered from 0: index 11 arrives as 0 and index 12 as 1. A negative index is shifted
		// further down, for example -1 becomes -12.
		return super.getMembreByIndex(pNumMembre - 11, pMembre);
	}

	@Override
	protected WDPropriete getProprieteByName(String pStrNomMembre)
	{
		return super.getProprieteByName(pStrNomMembre);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int pNumMembre)
	{
		// Adding 0 means this record contributes no properties of its own, so property index
		// numbering is exactly the base class's.
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		// A fixed 1, independent of the instance's field values.
		return 1;
	}

}
