/*
 * Pairs a WDMonetaire identifier with a WDChaineA text as a two-member WDStructure. Name lookup
 * and index lookup both expose the two fields, under their WL names id_titre and _titre_controle.
 * Unknown names, indices of 2 or more and all property queries go to the parent class.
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
 * Control title received by fWD_structure_titre (export_titre) and stored in titre_controle;
 * titre_controle is set from _titre_controle.
 */
class GWDCstructitre extends WDStructure
{
	/**
	 * Both getters return the same GWDPControlmaster_Android instance, so every instance reports
	 * one owner.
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

	public WDObjet mWD_id_titre = new WDMonetaire();
	/**
	 * The leading underscore belongs to the member name itself: the lookup key, the WL name and
	 * the Java field all keep it. A lookup for "titre_controle" without it falls through to the
	 * parent.
	 */
	public WDObjet mWD__titre_controle = new WDChaineA();

	public GWDCstructitre()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		if(pStrNomMembre.equals("id_titre"))
			return mWD_id_titre;
		if(pStrNomMembre.equals("_titre_controle"))
			return mWD__titre_controle;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_id_titre;
				pMembre.m_strNomMembre = "mWD_id_titre";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "id_titre";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD__titre_controle;
				pMembre.m_strNomMembre = "mWD__titre_controle";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "_titre_controle";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// With two local members the shift is 2, so index 2 reaches the parent as 0 and index 4 as
		// 2.
		return super.getMembreByIndex(pNumMembre - 2, pMembre);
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

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
