/*
 * Declares a three-member WinDev structure: a currency-typed base identifier, a boolean and a
 * string. The runtime reaches members by lowercase name or by positions 0 to 2. Names, positions
 * and properties outside these go to WDStructure. The names checked and the cases listed must stay
 * in step, and the offset subtracted before delegating must equal the case count.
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
 * Satisfaction control sent by fWD_structure_EXPORT_base_controle_satisfaction, read from
 * base_de_controle_satisfaction.
 */
class GWDCstrucexpcontsat1 extends WDStructure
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

	public WDObjet mWD_idbase_de_controle = new WDMonetaire();
	/**
	 * Held as a WDBooleen, at position 1 between the identifier and the string.
	 */
	public WDObjet mWD_envoi_sur_serveur = new WDBooleen();
	public WDObjet mWD_societe = new WDChaineA();

	public GWDCstrucexpcontsat1()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// The name must not be null, because calling equals on it would throw a
		// NullPointerException before the parent is consulted.
		if(pStrNomMembre.equals("idbase_de_controle"))
			return mWD_idbase_de_controle;
		if(pStrNomMembre.equals("envoi_sur_serveur"))
			return mWD_envoi_sur_serveur;
		if(pStrNomMembre.equals("societe"))
			return mWD_societe;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_idbase_de_controle;
				pMembre.m_strNomMembre = "mWD_idbase_de_controle";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "idbase_de_controle";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_envoi_sur_serveur;
				pMembre.m_strNomMembre = "mWD_envoi_sur_serveur";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "envoi_sur_serveur";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 2 :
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

		// With three local members, position 3 reaches the parent as 0 and position 7 as 4.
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
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	/**
	 * Returns 1 whatever the member values are.
	 */
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
