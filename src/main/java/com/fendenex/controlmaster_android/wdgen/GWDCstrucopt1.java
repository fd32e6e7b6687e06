/*
 * Exposes eleven members, the IDF_OPTION identifier and ten text slots from option1 to option10,
 * to the WDStructure lookups by name and by position. The name lookup maps lowercase keys to the
 * public fields. The position lookup fills a WDClasse.Membre descriptor for positions 0 to 10 and
 * rebases higher positions by 11 before calling the superclass. Because the identifier sits at
 * position 0, option n sits at position n for each n from 1 to 10.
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
 * Options received by fWD_structure_Option (Export_OPTION) and stored in f_option, whose option1
 * to option10 feed goption1 to goption10.
 */
class GWDCstrucopt1 extends WDStructure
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
	 * The identifier is a WDMonetaire, while all ten option slots are WDChaineA, so any numeric
	 * option is held as text.
	 */
	public WDObjet mWD_IDF_OPTION = new WDMonetaire();
	public WDObjet mWD_option1 = new WDChaineA();
	public WDObjet mWD_option2 = new WDChaineA();
	public WDObjet mWD_option3 = new WDChaineA();
	public WDObjet mWD_option4 = new WDChaineA();
	public WDObjet mWD_option5 = new WDChaineA();
	public WDObjet mWD_option6 = new WDChaineA();
	public WDObjet mWD_option7 = new WDChaineA();
	public WDObjet mWD_option8 = new WDChaineA();
	public WDObjet mWD_option9 = new WDChaineA();
	public WDObjet mWD_option10 = new WDChaineA();

	public GWDCstrucopt1()
	{
	}

	/**
	 * Uses case-sensitive equals on lowercase keys, in declaration order. "IDF_OPTION" in upper
	 * case does not match and goes to super, and a null name throws NullPointerException at the
	 * first comparison.
	 */
	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		if(pStrNomMembre.equals("idf_option"))
			return mWD_IDF_OPTION;
		if(pStrNomMembre.equals("option1"))
			return mWD_option1;
		if(pStrNomMembre.equals("option2"))
			return mWD_option2;
		if(pStrNomMembre.equals("option3"))
			return mWD_option3;
		if(pStrNomMembre.equals("option4"))
			return mWD_option4;
		if(pStrNomMembre.equals("option5"))
			return mWD_option5;
		if(pStrNomMembre.equals("option6"))
			return mWD_option6;
		if(pStrNomMembre.equals("option7"))
			return mWD_option7;
		if(pStrNomMembre.equals("option8"))
			return mWD_option8;
		if(pStrNomMembre.equals("option9"))
			return mWD_option9;
		// "option10" is tested after "option1", but equals compares whole strings, so "option1"
		// can never capture a request for "option10".
		if(pStrNomMembre.equals("option10"))
			return mWD_option10;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		// Position 0 is the identifier and position n, from 1 to 10, is option n. The offset of 11
		// below depends on there being exactly these eleven cases.
		switch(pNumMembre) {
			case 0 :
				// Each case binds the live field and records the Java field name and the runtime
				// name. It marks the member serialisable and non-static, leaves the serialisation
				// name and mapping null, and sets both copy options to 0.
				pMembre.m_refMembre = mWD_IDF_OPTION;
				pMembre.m_strNomMembre = "mWD_IDF_OPTION";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "IDF_OPTION";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_option1;
				pMembre.m_strNomMembre = "mWD_option1";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "option1";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 2 :
				pMembre.m_refMembre = mWD_option2;
				pMembre.m_strNomMembre = "mWD_option2";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "option2";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 3 :
				pMembre.m_refMembre = mWD_option3;
				pMembre.m_strNomMembre = "mWD_option3";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "option3";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 4 :
				pMembre.m_refMembre = mWD_option4;
				pMembre.m_strNomMembre = "mWD_option4";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "option4";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 5 :
				pMembre.m_refMembre = mWD_option5;
				pMembre.m_strNomMembre = "mWD_option5";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "option5";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 6 :
				pMembre.m_refMembre = mWD_option6;
				pMembre.m_strNomMembre = "mWD_option6";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "option6";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 7 :
				pMembre.m_refMembre = mWD_option7;
				pMembre.m_strNomMembre = "mWD_option7";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "option7";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 8 :
				pMembre.m_refMembre = mWD_option8;
				pMembre.m_strNomMembre = "mWD_option8";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "option8";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 9 :
				pMembre.m_refMembre = mWD_option9;
				pMembre.m_strNomMembre = "mWD_option9";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "option9";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 10 :
				pMembre.m_refMembre = mWD_option10;
				pMembre.m_strNomMembre = "mWD_option10";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "option10";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// With eleven own members, position 11 reaches the superclass as 0 and position 15 as 4.
		// Adding an option slot means adding a case and raising this offset to match.
		return super.getMembreByIndex(pNumMembre - 11, pMembre);
	}

	@Override
	protected WDPropriete getProprieteByName(String pStrNomMembre)
	{
		return super.getProprieteByName(pStrNomMembre);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int pNumMembre)
	{
		// No properties are declared, so + 0 leaves the position unchanged.
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		// The HF context mode is the constant 1, the same as in the other structures.
		return 1;
	}

}
