/*
 * Declares a record with no members of its own: every name, index or property lookup is handed to
 * WDStructure unchanged. The project and the element set both resolve to the
 * GWDPControlmaster_Android singleton.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;

/**
 * Form note received by fWD_structure_F_NOTE_FORM (Export_F_NOTE_FORMULAIRE) and stored in
 * f_note_formulaire. No member is named by the code.
 */
class GWDCstrucFnoteFo extends WDStructure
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

	public GWDCstrucFnoteFo()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		// Subtracting 0 keeps indices as given, since no local positions come before the base
		// class's members.
		return super.getMembreByIndex(pNumMembre - 0, pMembre);
	}

	@Override
	protected WDPropriete getProprieteByName(String pStrNomMembre)
	{
		return super.getProprieteByName(pStrNomMembre);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int pNumMembre)
	{
		// Properties are likewise passed through with no offset.
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
