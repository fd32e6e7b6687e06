/*
 * Holds four members of a record, two WDMonetaire ids, a WDEntier4 ouiounon and a WDChaineA texte,
 * and lets the WDStructure base reach them by lowercase name or by position 0 to 3. Unmatched
 * names and positions go to the base, with positions shifted down by four. No properties are
 * declared here, so both property lookups pass straight through.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/**
 * Fault action of a control label received by fWD_structure_optionlib (export_OptionLib) and
 * stored in factionfaute.
 */
class GWDCstrucoptques extends WDStructure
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
	 * The declaration order of the four fields matches positions 0 to 3 in getMembreByIndex; keep
	 * the two in step when adding a member.
	 */
	public WDObjet mWD_IDFActionFaute = new WDMonetaire();
	public WDObjet mWD_idlibelle = new WDMonetaire();
	public WDObjet mWD_ouiounon = new WDEntier4();
	public WDObjet mWD_texte = new WDChaineA();

	public GWDCstrucoptques()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// The tests run in field order and stop at the first exact, case-sensitive match; a name
		// such as "IDFActionFaute" matches none of them and falls to the base.
		if(pStrNomMembre.equals("idfactionfaute"))
			return mWD_IDFActionFaute;
		if(pStrNomMembre.equals("idlibelle"))
			return mWD_idlibelle;
		if(pStrNomMembre.equals("ouiounon"))
			return mWD_ouiounon;
		if(pStrNomMembre.equals("texte"))
			return mWD_texte;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		switch(pNumMembre) {
			// Each case fills the descriptor with the live field reference, the Java field name
			// and the name in m_strNomMembreWL. Every case sets the same flags: instance member,
			// serialisable, null serialisation name and mapping, and copy options 0.
			case 0 :
				pMembre.m_refMembre = mWD_IDFActionFaute;
				pMembre.m_strNomMembre = "mWD_IDFActionFaute";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "IDFActionFaute";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_idlibelle;
				pMembre.m_strNomMembre = "mWD_idlibelle";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "idlibelle";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 2 :
				pMembre.m_refMembre = mWD_ouiounon;
				pMembre.m_strNomMembre = "mWD_ouiounon";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "ouiounon";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 3 :
				pMembre.m_refMembre = mWD_texte;
				pMembre.m_strNomMembre = "mWD_texte";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "texte";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// Positions 0 to 3 are answered above, so position 4 reaches the base as 0 and position 6
		// reaches it as 2.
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
		// Adding 0 leaves the position unchanged, because this structure adds no properties ahead
		// of the base's.
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		// Returns the constant 1 for every instance, the same value as the other structures here.
		return 1;
	}

}
