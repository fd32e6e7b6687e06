/*
 * Holds an export flag and a date-time for one note, and exposes both to WDStructure by lowercase
 * name and by position. The lookups hand out the field objects, so the framework reads and writes
 * the instance state directly. Undeclared names and positions fall through to the base class.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

/**
 * Note sent by fWD_structure_EXPORT_note (Import_note), read from f_notes.
 */
class GWDCstrexpnote extends WDStructure
{
	@Override
	public WDProjet getProjet()
	{
		// This method and getEnsemble both return the single application project instance.
		return GWDPControlmaster_Android.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPControlmaster_Android.getInstance();
	}

	public WDObjet mWD_export = new WDBooleen();
	/**
	 * The date-time member is a WDDateHeure. Its name has a double underscore, and the lookups
	 * below use that exact spelling.
	 */
	public WDObjet mWD_date__export = new WDDateHeure();

	public GWDCstrexpnote()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// Keys are compared case-sensitively, so "date__export" with both underscores is required
		// to reach the date-time field.
		if(pStrNomMembre.equals("export"))
			return mWD_export;
		if(pStrNomMembre.equals("date__export"))
			return mWD_date__export;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		// Index 0 is the flag and index 1 the date-time, each described as non-static and
		// serialisable.
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_export;
				pMembre.m_strNomMembre = "mWD_export";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "export";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_date__export;
				pMembre.m_strNomMembre = "mWD_date__export";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "date__export";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// Position 2 maps to the parent's position 0, after subtracting the two local members.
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
		// The index is forwarded with offset zero.
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
