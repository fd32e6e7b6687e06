/*
 * Describes a ten-member record to the WDStructure runtime. Public fields hold the values, and two
 * lookups reach them either by name or by position. getMembreByName maps a lowercase member name
 * to its field. getMembreByIndex fills a WDClasse.Membre descriptor for positions 0 to 9 and hands
 * any other position to the superclass after subtracting 10. Both lookups return the same field
 * instances, so a value written through one is read back through the other. The project and the
 * element set both come from GWDPControlmaster_Android.getInstance().
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/**
 * Site received by fWD_structure_site (site_export/site_export_ID) and stored in site; formulaire
 * and idsociete are set from id_formualaire and ID_societe or id_societee.
 */
class GWDCstrucimpsit1 extends WDStructure
{
	/**
	 * Delegates to GWDPControlmaster_Android.getInstance(), the same call getEnsemble uses, so the
	 * project and the element set come from one source.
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

	public WDObjet mWD_id_site_comete = new WDMonetaire();
	/**
	 * The two company fields differ in type: ID_societe is a WDMonetaire and id_societee a
	 * WDChaineA, and each has its own lookup key and position.
	 */
	public WDObjet mWD_ID_societe = new WDMonetaire();
	public WDObjet mWD_id_societee = new WDChaineA();
	public WDObjet mWD_id_formualaire = new WDMonetaire();
	public WDObjet mWD_nom_du_site = new WDChaineA();
	public WDObjet mWD_IDClient = new WDMonetaire();
	/**
	 * id_secteur, site_actif and both GPS positions are held as WDChaineA text, not as a numeric
	 * type.
	 */
	public WDObjet mWD_id_secteur = new WDChaineA();
	public WDObjet mWD_site_actif = new WDChaineA();
	public WDObjet mWD_position_x_gps = new WDChaineA();
	public WDObjet mWD_position_y_gps = new WDChaineA();

	public GWDCstrucimpsit1()
	{
	}

	/**
	 * Compares the name against lowercase literals with case-sensitive String.equals, in
	 * declaration order, and returns the first match. "id_societe" finds mWD_ID_societe, but
	 * "ID_societe" matches nothing here and is passed to super.getMembreByName. A null name throws
	 * NullPointerException at the first equals call.
	 */
	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		if(pStrNomMembre.equals("id_site_comete"))
			return mWD_id_site_comete;
		// The key is lowercase, although the runtime name set at position 1 in getMembreByIndex is
		// "ID_societe".
		if(pStrNomMembre.equals("id_societe"))
			return mWD_ID_societe;
		if(pStrNomMembre.equals("id_societee"))
			return mWD_id_societee;
		if(pStrNomMembre.equals("id_formualaire"))
			return mWD_id_formualaire;
		if(pStrNomMembre.equals("nom_du_site"))
			return mWD_nom_du_site;
		if(pStrNomMembre.equals("idclient"))
			return mWD_IDClient;
		if(pStrNomMembre.equals("id_secteur"))
			return mWD_id_secteur;
		if(pStrNomMembre.equals("site_actif"))
			return mWD_site_actif;
		if(pStrNomMembre.equals("position_x_gps"))
			return mWD_position_x_gps;
		if(pStrNomMembre.equals("position_y_gps"))
			return mWD_position_y_gps;

		return super.getMembreByName(pStrNomMembre);
	}

	/**
	 * Positions 0 to 9 follow the field declaration order. Each case points m_refMembre at the
	 * live field, records the Java field name and the runtime (WL) name, and returns true.
	 */
	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		switch(pNumMembre) {
			case 0 :
				// Every case sets the same flags: not static, serialisable, no serialisation name,
				// no mapping, and copy options 0. Only the field reference and the two names
				// change from case to case.
				pMembre.m_refMembre = mWD_id_site_comete;
				pMembre.m_strNomMembre = "mWD_id_site_comete";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "id_site_comete";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_ID_societe;
				pMembre.m_strNomMembre = "mWD_ID_societe";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "ID_societe";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 2 :
				pMembre.m_refMembre = mWD_id_societee;
				pMembre.m_strNomMembre = "mWD_id_societee";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "id_societee";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 3 :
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
			case 4 :
				pMembre.m_refMembre = mWD_nom_du_site;
				pMembre.m_strNomMembre = "mWD_nom_du_site";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "nom_du_site";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 5 :
				pMembre.m_refMembre = mWD_IDClient;
				pMembre.m_strNomMembre = "mWD_IDClient";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "IDClient";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 6 :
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
			case 7 :
				pMembre.m_refMembre = mWD_site_actif;
				pMembre.m_strNomMembre = "mWD_site_actif";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "site_actif";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 8 :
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
			case 9 :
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

		}

		// Positions past this structure's ten members are rebased for the superclass: index 10
		// becomes 0 and index 12 becomes 2. A negative index also lands here and is shifted
		// further down, so -1 becomes -11.
		return super.getMembreByIndex(pNumMembre - 10, pMembre);
	}

	@Override
	protected WDPropriete getProprieteByName(String pStrNomMembre)
	{
		return super.getProprieteByName(pStrNomMembre);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int pNumMembre)
	{
		// No properties are declared, so both property lookups go straight to the superclass. The
		// + 0 offset leaves the index unchanged, unlike getMembreByIndex, which subtracts the
		// member count.
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		// Always returns 1, whatever the field values are.
		return 1;
	}

}
