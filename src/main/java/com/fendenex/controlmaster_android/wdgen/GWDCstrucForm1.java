/*
 * Holds a two-member form record, an identifier typed as WDMonetaire and a WDChaineA text
 * identifier. Both are exposed to the framework by lowercase name and by position 0 or 1. All
 * other lookups are delegated to WDStructure, and both project accessors resolve to the
 * application singleton.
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
 * Form received by fWD_structure_formulaire (export_formulaire) and stored in
 * configuration_controle_agent; categorie is set from identifiant_formulaire.
 */
class GWDCstrucForm1 extends WDStructure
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
	 * The member is spelled id_formualaire consistently in the field, the name key and the WL
	 * name, so any code looking it up must use that exact spelling.
	 */
	public WDObjet mWD_id_formualaire = new WDMonetaire();
	public WDObjet mWD_identifiant_formulaire = new WDChaineA();

	public GWDCstrucForm1()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// Keys are case-sensitive: "identifiant_formulaire" hits the second field, and anything
		// else, including "id_formulaire", falls to super.
		if(pStrNomMembre.equals("id_formualaire"))
			return mWD_id_formualaire;
		if(pStrNomMembre.equals("identifiant_formulaire"))
			return mWD_identifiant_formulaire;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_id_formualaire;
				pMembre.m_strNomMembre = "mWD_id_formualaire";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "id_formualaire";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_identifiant_formulaire;
				pMembre.m_strNomMembre = "mWD_identifiant_formulaire";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "identifiant_formulaire";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// Positions 0 and 1 are local, so index 2 reaches super as 0 and index 5 as 3.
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
