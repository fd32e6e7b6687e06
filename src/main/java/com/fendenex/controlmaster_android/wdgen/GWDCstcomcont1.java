/*
 * Holds five named values for one control comment and lets the framework's WDStructure base class
 * reach them by lowercase name or by position. Both lookups hand back the very objects stored in
 * the fields, so a value written through either path lands in the field itself. Any name or index
 * not declared here is passed on to the base class. Project and element set both resolve to the
 * application singleton.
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
 * Control comment sent by fWD_structure_EXPORT_commentaire_controle(ID), read from
 * commentaire_controle or REQ_listecomenvoi; societecom carries the company.
 */
class GWDCstcomcont1 extends WDStructure
{
	/**
	 * This method and getEnsemble return the same singleton instance, so this structure always
	 * resolves against one application object.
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
	 * Each instance builds its own five value objects at construction. The fields are public and
	 * no code here reassigns them, so references returned by the lookups stay tied to this
	 * instance.
	 */
	public WDObjet mWD_id_controle = new WDMonetaire();
	public WDObjet mWD_Commentaire = new WDChaineA();
	public WDObjet mWD_chaineformutil = new WDChaineA();
	public WDObjet mWD_export_bis = new WDBooleen();
	public WDObjet mWD_societecom = new WDChaineA();

	public GWDCstcomcont1()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// The keys are lowercase and String.equals is case-sensitive. So "commentaire" returns
		// mWD_Commentaire, while "Commentaire" falls through to the base class. A null name throws
		// NullPointerException on this first comparison.
		if(pStrNomMembre.equals("id_controle"))
			return mWD_id_controle;
		if(pStrNomMembre.equals("commentaire"))
			return mWD_Commentaire;
		if(pStrNomMembre.equals("chaineformutil"))
			return mWD_chaineformutil;
		if(pStrNomMembre.equals("export_bis"))
			return mWD_export_bis;
		if(pStrNomMembre.equals("societecom"))
			return mWD_societecom;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		// Positions 0 to 4 follow the field declaration order. Each case fills the descriptor with
		// the field, its Java name and its mixed-case member name, marked non-static and
		// serialisable.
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
			case 3 :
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
			case 4 :
				pMembre.m_refMembre = mWD_societecom;
				pMembre.m_strNomMembre = "mWD_societecom";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "societecom";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// Indexes past the local five are shifted down by five before the parent sees them, so
		// index 7 asks the base class for its index 2.
		return super.getMembreByIndex(pNumMembre - 5, pMembre);
	}

	@Override
	protected WDPropriete getProprieteByName(String pStrNomMembre)
	{
		return super.getProprieteByName(pStrNomMembre);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int pNumMembre)
	{
		// The offset of zero passes the index through unchanged, because no properties are
		// declared here.
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		// Returns the fixed value 1 for every instance.
		return 1;
	}

}
