/*
 * Describes a three-member record and lets the runtime reach its members by name or by position.
 * It has two numeric members held as WDMonetaire and one text member held as WDChaineA. Name
 * lookup matches fixed lower-case keys, while position lookup fills a WDClasse.Membre descriptor
 * for slots 0 to 2 and hands higher slots to the superclass. Both project accessors return the
 * same GWDPControlmaster_Android singleton, and the property lookups pass straight through to the
 * superclass.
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

class GWDCstrulegform extends WDStructure
{
	public WDObjet mWD_IDLegendeFormulaire = new WDMonetaire();
	public WDObjet mWD_IDFormualire = new WDMonetaire();
	public WDObjet mWD_Legende = new WDChaineA();

	public GWDCstrulegform() {
		super();
	}

	public WDProjet getProjet()
	{
		return GWDPControlmaster_Android.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPControlmaster_Android.getInstance();
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	/**
	 * Keys are compared with equals, so matching is case-sensitive: the caller must pass the
	 * lower-case name, and "Legende" would miss here and go to the superclass.
	 */
	protected WDObjet getMembreByName(String pNom)
	{
		if (pNom.equals("idlegendeformulaire"))
		{
			return mWD_IDLegendeFormulaire;
		}
		if (pNom.equals("idformualire"))
		{
			return mWD_IDFormualire;
		}
		if (pNom.equals("legende"))
		{
			return mWD_Legende;
		}
		return super.getMembreByName(pNom);
	}

	/**
	 * Returns true after filling every field of pMembre for a local slot, so no value left from a
	 * previous call survives in the descriptor.
	 */
	protected boolean getMembreByIndex(int pIndice, WDClasse.Membre pMembre)
	{
		switch (pIndice)
		{
		case 0 :
			pMembre.m_refMembre = mWD_IDLegendeFormulaire;
			pMembre.m_strNomMembre = "mWD_IDLegendeFormulaire";
			pMembre.m_bStatique = false;
			// The runtime-facing name is the field name without its mWD_ prefix, kept in the same
			// spelling as the field.
			pMembre.m_strNomMembreWL = "IDLegendeFormulaire";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		case 1 :
			pMembre.m_refMembre = mWD_IDFormualire;
			pMembre.m_strNomMembre = "mWD_IDFormualire";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "IDFormualire";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		case 2 :
			pMembre.m_refMembre = mWD_Legende;
			pMembre.m_strNomMembre = "mWD_Legende";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "Legende";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		default :
			// Shifts past the three local members so the superclass numbers its own from 0; for
			// example, index 4 reaches the superclass as 1.
			return super.getMembreByIndex(pIndice - 3, pMembre);
		}
	}

	protected WDPropriete getProprieteByName(String pNom)
	{
		return super.getProprieteByName(pNom);
	}

	protected WDPropriete getProprieteByIndex(int pIndice)
	{
		// Adding 0 leaves the index unchanged, because no properties are declared here.
		return super.getProprieteByIndex(pIndice + 0);
	}
}
