/*
 * Declares an eight-member structure of an id, text fields, a date-time, a user number and an
 * export flag. The runtime can reach each member by its lowercase name or by position 0 to 7, and
 * both lookups resolve to the same field objects. Anything unmatched is passed to WDStructure,
 * with positions shifted down by eight. The structure has no properties of its own, so both
 * property lookups delegate unchanged.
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
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/**
 * Button log line sent by fWD_structure_logtablette (Import_LOGBUTTON), read from f_logbutton.
 */
class GWDCSTStrucLogBoutton extends WDStructure
{
	/**
	 * Both project accessors return the same project singleton,
	 * GWDPControlmaster_Android.getInstance().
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
	 * Field order matches the positions in getMembreByIndex, from mWD_IDF_LOGBUTTON at 0 to
	 * mWD_exporter at 7. Adding a member means updating the name lookup, the switch and the 8 in
	 * the final fall-through together.
	 */
	public WDObjet mWD_IDF_LOGBUTTON = new WDMonetaire();
	public WDObjet mWD_IDIPAD = new WDChaineA();
	public WDObjet mWD_boutonlog = new WDChaineA();
	public WDObjet mWD_dateheurelog = new WDDateHeure();
	public WDObjet mWD_fenetreappel = new WDChaineA();
	public WDObjet mWD_idsiteencours = new WDChaineA();
	public WDObjet mWD_utilisateur = new WDMonetaire();
	public WDObjet mWD_exporter = new WDBooleen();

	/**
	 * The empty constructor relies on the field initialisers, so every member is a new object
	 * created along with the structure.
	 */
	public GWDCSTStrucLogBoutton()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// Names compare with String.equals, so "IDF_LOGBUTTON" in upper case would not match here
		// and goes to super. A null name throws NullPointerException at this first comparison.
		if(pStrNomMembre.equals("idf_logbutton"))
			return mWD_IDF_LOGBUTTON;
		if(pStrNomMembre.equals("idipad"))
			return mWD_IDIPAD;
		if(pStrNomMembre.equals("boutonlog"))
			return mWD_boutonlog;
		if(pStrNomMembre.equals("dateheurelog"))
			return mWD_dateheurelog;
		if(pStrNomMembre.equals("fenetreappel"))
			return mWD_fenetreappel;
		if(pStrNomMembre.equals("idsiteencours"))
			return mWD_idsiteencours;
		// "utilisateur" resolves to a WDMonetaire, a number, while "idsiteencours" and "idipad"
		// resolve to text.
		if(pStrNomMembre.equals("utilisateur"))
			return mWD_utilisateur;
		if(pStrNomMembre.equals("exporter"))
			return mWD_exporter;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		// Every case fills the descriptor the same way apart from the field and its names: the
		// live field reference, the mWD_-prefixed Java name, the unprefixed WL name, non-static,
		// serialisable, null serialisation name and mapping, and copy options 0.
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_IDF_LOGBUTTON;
				pMembre.m_strNomMembre = "mWD_IDF_LOGBUTTON";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "IDF_LOGBUTTON";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_IDIPAD;
				pMembre.m_strNomMembre = "mWD_IDIPAD";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "IDIPAD";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 2 :
				pMembre.m_refMembre = mWD_boutonlog;
				pMembre.m_strNomMembre = "mWD_boutonlog";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "boutonlog";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 3 :
				pMembre.m_refMembre = mWD_dateheurelog;
				pMembre.m_strNomMembre = "mWD_dateheurelog";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "dateheurelog";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 4 :
				pMembre.m_refMembre = mWD_fenetreappel;
				pMembre.m_strNomMembre = "mWD_fenetreappel";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "fenetreappel";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 5 :
				pMembre.m_refMembre = mWD_idsiteencours;
				pMembre.m_strNomMembre = "mWD_idsiteencours";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "idsiteencours";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 6 :
				pMembre.m_refMembre = mWD_utilisateur;
				pMembre.m_strNomMembre = "mWD_utilisateur";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "utilisateur";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 7 :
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

		// The 8 subtracted here equals the member count, so the superclass sees its first member
		// as 0: position 10 arrives there as 2.
		return super.getMembreByIndex(pNumMembre - 8, pMembre);
	}

	@Override
	protected WDPropriete getProprieteByName(String pStrNomMembre)
	{
		return super.getProprieteByName(pStrNomMembre);
	}

	/**
	 * Adding 0 leaves the index as is, since no properties are declared ahead of the superclass's.
	 */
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
