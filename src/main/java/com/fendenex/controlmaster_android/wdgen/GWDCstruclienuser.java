/*
 * Declares no members of its own. Every name, position and property lookup is forwarded unchanged
 * to WDStructure, so the runtime sees only what the superclass defines. The class itself sets only
 * the project, the element set and the HF context mode of 1.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;

/**
 * Agent-user link received by fWD_structure_lien_agent_users (export_lien_utilisateur_comete) and
 * stored in f_lien_agent_utilisateur. No member is named by the code.
 */
class GWDCstruclienuser extends WDStructure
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

	public GWDCstruclienuser()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// No equals call is made here, so a null name reaches the superclass unchecked.
		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		// The offset equals the number of own members, which is zero here, so positions reach the
		// superclass exactly as given.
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
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
