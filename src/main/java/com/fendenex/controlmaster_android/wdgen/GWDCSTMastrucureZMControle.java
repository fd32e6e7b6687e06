/*
 * Declares a four-member structure and lets the runtime reach each member by its lowercase name or
 * by position 0 to 3, with both lookups resolving to the same field objects. A lookup that matches
 * none of the four falls through to WDStructure. For positions, the index is shifted down by four
 * first, so the superclass numbers its own members from zero. No properties are declared, so both
 * property lookups pass straight to the superclass.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/**
 * One line of FEN_controle_saisie.MontableauControle: the record id of the control line and the
 * states of its OUI, NON and NA switches.
 */
class GWDCSTMastrucureZMControle extends WDStructure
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
	 * Each instance gets its own four value objects. The name and index lookups below hand out
	 * these same references, so a write through either lookup changes this structure.
	 */
	public WDObjet mWD_ATT_id = new WDMonetaire();
	public WDObjet mWD_ATT_vrai = new WDBooleen();
	public WDObjet mWD_ATT_faux = new WDBooleen();
	public WDObjet mWD_ATT_na = new WDBooleen();

	public GWDCSTMastrucureZMControle()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// Matching uses String.equals, so it is exact and case-sensitive: only the lowercase forms
		// hit here, and "ATT_id" would go to super. A null name throws NullPointerException at the
		// first comparison, before super is reached.
		if(pStrNomMembre.equals("att_id"))
			return mWD_ATT_id;
		if(pStrNomMembre.equals("att_vrai"))
			return mWD_ATT_vrai;
		if(pStrNomMembre.equals("att_faux"))
			return mWD_ATT_faux;
		if(pStrNomMembre.equals("att_na"))
			return mWD_ATT_na;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		// Each case describes one member: its live field, its mWD_-prefixed Java name, its WL
		// name, instance scope, serialisable, no serialisation name or mapping, and copy options
		// 0.
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_ATT_id;
				pMembre.m_strNomMembre = "mWD_ATT_id";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "ATT_id";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_ATT_vrai;
				pMembre.m_strNomMembre = "mWD_ATT_vrai";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "ATT_vrai";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 2 :
				pMembre.m_refMembre = mWD_ATT_faux;
				pMembre.m_strNomMembre = "mWD_ATT_faux";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "ATT_faux";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 3 :
				pMembre.m_refMembre = mWD_ATT_na;
				pMembre.m_strNomMembre = "mWD_ATT_na";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "ATT_na";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// Positions past 3 belong to the superclass, so position 5 reaches super as 1. Negative
		// positions also reach super, shifted further down.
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
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
