/*
 * Declares a three-member WinDev structure: a currency-typed control identifier and two strings.
 * Members are reached by lowercase name, or by positions 0 to 2, where each position fills a
 * WDClasse.Membre descriptor. All other names, positions and property lookups go to WDStructure.
 * getProjet and getEnsemble both return the project singleton.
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
 * Control comment received by fWD_structure_commentaire_controle and fWD_beanAndroid1 and stored
 * in commentaire_controle.
 */
class GWDCstruccomcont extends WDStructure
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

	public WDObjet mWD_id_controle = new WDMonetaire();
	/**
	 * The Java field and the original-case name are capitalised ("Commentaire"), while lookup by
	 * name expects "commentaire". String.equals is case-sensitive, so the case must agree exactly.
	 */
	public WDObjet mWD_Commentaire = new WDChaineA();
	/**
	 * Listed last, at position 2. A member added after it would take position 3, and the
	 * delegation offset would become 4.
	 */
	public WDObjet mWD_chaineformutil = new WDChaineA();

	public GWDCstruccomcont()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		if(pStrNomMembre.equals("id_controle"))
			return mWD_id_controle;
		if(pStrNomMembre.equals("commentaire"))
			return mWD_Commentaire;
		if(pStrNomMembre.equals("chaineformutil"))
			return mWD_chaineformutil;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_id_controle;
				pMembre.m_strNomMembre = "mWD_id_controle";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "id_controle";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_Commentaire;
				pMembre.m_strNomMembre = "mWD_Commentaire";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "Commentaire";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 2 :
				pMembre.m_refMembre = mWD_chaineformutil;
				pMembre.m_strNomMembre = "mWD_chaineformutil";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "chaineformutil";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// Positions 3 and up are shifted down by three, so position 4 is the parent's position 1.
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
	 * Same fixed value 1 as the other structures shown, independent of any member.
	 */
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
