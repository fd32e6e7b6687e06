/*
 * Groups four strings (server, database name, user and password) into one structure the runtime
 * reads member by member. Name lookup expects lowercase keys and index lookup serves positions 0
 * to 3. Each falls back to WDStructure when nothing local matches, with the index reduced by four.
 * All four members are flagged serialisable with no alternate serialisation name or mapping.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;

class GWDCmyconnection15 extends WDStructure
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
	 * Each string member is a separate WDChaineA created per instance.
	 */
	public WDObjet mWD_serveur = new WDChaineA();
	public WDObjet mWD_base_donnees = new WDChaineA();
	public WDObjet mWD_utilisateur = new WDChaineA();
	public WDObjet mWD_mot_de_passe = new WDChaineA();

	public GWDCmyconnection15()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// Checks compare whole strings, so "mot_de_passe" must arrive lowercase and with its
		// underscores to match here; anything else goes to the superclass.
		if(pStrNomMembre.equals("serveur"))
			return mWD_serveur;
		if(pStrNomMembre.equals("base_donnees"))
			return mWD_base_donnees;
		if(pStrNomMembre.equals("utilisateur"))
			return mWD_utilisateur;
		if(pStrNomMembre.equals("mot_de_passe"))
			return mWD_mot_de_passe;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		// Every declared name in this structure is already lowercase, so each m_strNomMembreWL set
		// below equals its name-lookup key.
		switch(pNumMembre) {
			case 0 :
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
			case 1 :
				pMembre.m_refMembre = mWD_base_donnees;
				pMembre.m_strNomMembre = "mWD_base_donnees";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "base_donnees";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 2 :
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

		}

		// Example: asked for index 4, this calls the superclass with 0, its first member.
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
		// Property indices pass through unchanged because this structure adds no properties.
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
