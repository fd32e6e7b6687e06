/*
 * Holds two values for a satisfaction comment, a boolean and a string, and exposes them to
 * WDStructure by name and by position. Both lookups return the field objects themselves, and
 * anything not declared here is delegated to the base class.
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

/**
 * Satisfaction comment sent by fWD_structure_EXPORT_commentaire_controle_satisfaction, read from
 * commentaire_controle_satisfaction.
 */
class GWDCstexpcomsat1 extends WDStructure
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
	 * Two fresh value objects are created for each instance and are shared with any caller of the
	 * lookups below.
	 */
	public WDObjet mWD_export_bis = new WDBooleen();
	public WDObjet mWD_societe = new WDChaineA();

	public GWDCstexpcomsat1()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// Matching uses exact, case-sensitive names. "export_bis" and "societe" hit the fields;
		// any other string, including a differently cased one, goes to the base class. A null name
		// throws at this comparison.
		if(pStrNomMembre.equals("export_bis"))
			return mWD_export_bis;
		if(pStrNomMembre.equals("societe"))
			return mWD_societe;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		// Index 0 is export_bis and index 1 is societe, matching the declaration order.
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_export_bis;
				pMembre.m_strNomMembre = "mWD_export_bis";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "export_bis";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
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

		// The two local positions are removed before delegating, so position 2 becomes the
		// parent's position 0.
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
		// No properties are added, so the index reaches the parent unchanged.
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
