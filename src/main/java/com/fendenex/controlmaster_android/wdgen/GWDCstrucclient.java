/*
 * Declares a six-member WinDev structure for a client record: three currency-typed identifiers and
 * three strings for name, address and postal code. The runtime finds each member either by its
 * lowercase name in getMembreByName or by its position, 0 to 5, in getMembreByIndex.
 * getMembreByIndex also fills a WDClasse.Membre descriptor with the Java field name, the
 * original-case name and serialisation flags. Requests for anything else are passed to
 * WDStructure.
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
 * Client received by fWD_structure_client (export_client) and stored in client.
 */
class GWDCstrucclient extends WDStructure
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
	 * Declaration order matches switch positions 0 to 5, and reordering the cases changes which
	 * field a given position returns.
	 */
	public WDObjet mWD_id_client_comete = new WDMonetaire();
	public WDObjet mWD_IDClient_CS = new WDMonetaire();
	public WDObjet mWD_nom_client = new WDChaineA();
	public WDObjet mWD_adresse_client = new WDChaineA();
	/**
	 * The postal code is kept as a string, so its characters stay as given, leading zeros
	 * included.
	 */
	public WDObjet mWD_code_postal = new WDChaineA();
	public WDObjet mWD_id_societe = new WDMonetaire();

	public GWDCstrucclient()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		if(pStrNomMembre.equals("id_client_comete"))
			return mWD_id_client_comete;
		// Compared in lowercase, although the field and its original-case name are IDClient_CS.
		// The exact text "IDClient_CS" misses here and is passed to the parent.
		if(pStrNomMembre.equals("idclient_cs"))
			return mWD_IDClient_CS;
		if(pStrNomMembre.equals("nom_client"))
			return mWD_nom_client;
		if(pStrNomMembre.equals("adresse_client"))
			return mWD_adresse_client;
		if(pStrNomMembre.equals("code_postal"))
			return mWD_code_postal;
		if(pStrNomMembre.equals("id_societe"))
			return mWD_id_societe;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		// Each case sets the same nine descriptor fields, so all nine are overwritten when a
		// Membre object is reused across calls.
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_id_client_comete;
				pMembre.m_strNomMembre = "mWD_id_client_comete";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "id_client_comete";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_IDClient_CS;
				pMembre.m_strNomMembre = "mWD_IDClient_CS";
				pMembre.m_bStatique = false;
				// The original-case name is kept here, apart from the lowercase name used for
				// lookup by name.
				pMembre.m_strNomMembreWL = "IDClient_CS";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 2 :
				pMembre.m_refMembre = mWD_nom_client;
				pMembre.m_strNomMembre = "mWD_nom_client";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "nom_client";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 3 :
				pMembre.m_refMembre = mWD_adresse_client;
				pMembre.m_strNomMembre = "mWD_adresse_client";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "adresse_client";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 4 :
				pMembre.m_refMembre = mWD_code_postal;
				pMembre.m_strNomMembre = "mWD_code_postal";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "code_postal";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 5 :
				pMembre.m_refMembre = mWD_id_societe;
				pMembre.m_strNomMembre = "mWD_id_societe";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "id_societe";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// Six cases come before this, so position 6 reaches the parent as 0. Adding a member means
		// a new field, a new name check, a new case and raising this offset to 7.
		return super.getMembreByIndex(pNumMembre - 6, pMembre);
	}

	@Override
	protected WDPropriete getProprieteByName(String pStrNomMembre)
	{
		return super.getProprieteByName(pStrNomMembre);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int pNumMembre)
	{
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	/**
	 * Constant 1 for every client instance, whatever its member values.
	 */
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
