/*
 * Holds a critical-line record of four members: an identifier typed as WDMonetaire followed by
 * three WDChaineA text fields. The framework reads or writes them through getMembreByName with
 * lowercase keys, or through getMembreByIndex with positions 0 to 3. Both routes hand back the
 * same field objects, so a value set through one is visible through the other. Project and element
 * set resolve to the GWDPControlmaster_Android singleton, and anything undeclared falls to
 * WDStructure.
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
 * Critical line sent by fWD_structure_Export_ligne_critique (Import_ligne_critiqueresol), read
 * from ligne_critique_local.
 */
class GWDCstrucLgnCrit1 extends WDStructure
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
	 * Declaration order fixes the positions used by getMembreByIndex: idligne_critique 0,
	 * cle_du_controle 1, controle_affecte 2, ecart_contate 3.
	 */
	public WDObjet mWD_idligne_critique = new WDMonetaire();
	public WDObjet mWD_cle_du_controle = new WDChaineA();
	public WDObjet mWD_controle_affecte = new WDChaineA();
	public WDObjet mWD_ecart_contate = new WDChaineA();

	public GWDCstrucLgnCrit1()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// Names must match exactly and in lowercase. A null name throws NullPointerException at
		// the first equals.
		if(pStrNomMembre.equals("idligne_critique"))
			return mWD_idligne_critique;
		if(pStrNomMembre.equals("cle_du_controle"))
			return mWD_cle_du_controle;
		if(pStrNomMembre.equals("controle_affecte"))
			return mWD_controle_affecte;
		if(pStrNomMembre.equals("ecart_contate"))
			return mWD_ecart_contate;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		// Every case writes the same fixed attributes: non-static, serialisable, no serialisation
		// name or mapping, and copy options 0. The cases differ only in the field reference and
		// its two names.
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_idligne_critique;
				pMembre.m_strNomMembre = "mWD_idligne_critique";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "idligne_critique";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_cle_du_controle;
				pMembre.m_strNomMembre = "mWD_cle_du_controle";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "cle_du_controle";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 2 :
				pMembre.m_refMembre = mWD_controle_affecte;
				pMembre.m_strNomMembre = "mWD_controle_affecte";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "controle_affecte";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 3 :
				pMembre.m_refMembre = mWD_ecart_contate;
				pMembre.m_strNomMembre = "mWD_ecart_contate";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "ecart_contate";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// Four local positions come first, so index 4 reaches super as 0 and index 7 as 3.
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
		// Property indices are not offset, since this record adds no properties.
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
