/*
 * Holds eight named values in a WDStructure: stomper as a WDMonetaire, and base, cle_activation,
 * login, mot_de_passe, serveur, ident_tablette and societe as WDChaineA. The runtime reaches them
 * through getMembreByName with lowercase keys or through getMembreByIndex. The second numbers them
 * 0 to 7 in declaration order and sends positions from 8 on to the base class after subtracting 8.
 * Both lookups return the field objects themselves, so a write through either view changes the
 * structure.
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
 * Connection settings answered by verification_device_contAndroid; fWD_test_serveur_base copies
 * the first element into parametre_tablet.
 */
class GWDCmaconnexcion extends WDStructure
{
	@Override
	public WDProjet getProjet()
	{
		// This makes the same call as getEnsemble; nothing is cached in this class.
		return GWDPControlmaster_Android.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPControlmaster_Android.getInstance();
	}

	public WDObjet mWD_base = new WDChaineA();
	public WDObjet mWD_cle_activation = new WDChaineA();
	public WDObjet mWD_login = new WDChaineA();
	public WDObjet mWD_mot_de_passe = new WDChaineA();
	public WDObjet mWD_serveur = new WDChaineA();
	/**
	 * This is the only non-string member, typed WDMonetaire; it sits at position 5, between
	 * serveur and ident_tablette.
	 */
	public WDObjet mWD_stomper = new WDMonetaire();
	public WDObjet mWD_ident_tablette = new WDChaineA();
	public WDObjet mWD_societe = new WDChaineA();

	public GWDCmaconnexcion()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// Eight sequential String.equals checks run here, and the first exact lowercase match
		// wins. An unmatched or differently cased name goes to super.getMembreByName, and a null
		// name throws NullPointerException on this first comparison.
		if(pStrNomMembre.equals("base"))
			return mWD_base;
		if(pStrNomMembre.equals("cle_activation"))
			return mWD_cle_activation;
		if(pStrNomMembre.equals("login"))
			return mWD_login;
		if(pStrNomMembre.equals("mot_de_passe"))
			return mWD_mot_de_passe;
		if(pStrNomMembre.equals("serveur"))
			return mWD_serveur;
		if(pStrNomMembre.equals("stomper"))
			return mWD_stomper;
		if(pStrNomMembre.equals("ident_tablette"))
			return mWD_ident_tablette;
		if(pStrNomMembre.equals("societe"))
			return mWD_societe;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		// Case numbers follow field declaration order from 0 to 7. Inserting a member in the
		// middle renumbers every later case and changes the shift below.
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_base;
				pMembre.m_strNomMembre = "mWD_base";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "base";
				// Every member in this structure is marked serialisable and non-static, with no
				// alternate serialisation name or mapping.
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_cle_activation;
				pMembre.m_strNomMembre = "mWD_cle_activation";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "cle_activation";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 2 :
				pMembre.m_refMembre = mWD_login;
				pMembre.m_strNomMembre = "mWD_login";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "login";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 3 :
				pMembre.m_refMembre = mWD_mot_de_passe;
				pMembre.m_strNomMembre = "mWD_mot_de_passe";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "mot_de_passe";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 4 :
				pMembre.m_refMembre = mWD_serveur;
				pMembre.m_strNomMembre = "mWD_serveur";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "serveur";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 5 :
				// Position 5 describes the WDMonetaire stomper; the other seven positions describe
				// WDChaineA fields.
				pMembre.m_refMembre = mWD_stomper;
				pMembre.m_strNomMembre = "mWD_stomper";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "stomper";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 6 :
				pMembre.m_refMembre = mWD_ident_tablette;
				pMembre.m_strNomMembre = "mWD_ident_tablette";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "ident_tablette";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 7 :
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

		// Subtracting 8, the count of cases, keeps base-class positions starting at 0: position 8
		// arrives as 0, and position 10 as 2.
		return super.getMembreByIndex(pNumMembre - 8, pMembre);
	}

	@Override
	protected WDPropriete getProprieteByName(String pStrNomMembre)
	{
		return super.getProprieteByName(pStrNomMembre);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int pNumMembre)
	{
		// No properties are declared here, so the index passes on with a zero offset.
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		// This is constant for every instance; no field affects it.
		return 1;
	}

}
