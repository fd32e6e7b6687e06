/*
 * Holds a company record of four members: the WDMonetaire idsocietecomete, the WDChaineA Societe_
 * and societe_actif, and the WDEntier4 afficher. The WDStructure base reaches them by lowercase
 * name or by position 0 to 3. It receives every unmatched name and every higher position, the
 * latter reduced by four. The project and the element set both come from
 * GWDPControlmaster_Android.getInstance(), and no properties are added.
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
 * Company received by fWD_structure_societe (export_société) and stored in societes; societes is
 * set from Societe_.
 */
class GWDCstrucsoc1 extends WDStructure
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
	 * The fields are created with the instance, in the order 0 to 3 that getMembreByIndex uses.
	 */
	public WDObjet mWD_idsocietecomete = new WDMonetaire();
	public WDObjet mWD_Societe_ = new WDChaineA();
	/**
	 * afficher is a WDEntier4 and societe_actif is a WDChaineA, so these two members carry
	 * different value types.
	 */
	public WDObjet mWD_afficher = new WDEntier4();
	public WDObjet mWD_societe_actif = new WDChaineA();

	public GWDCstrucsoc1()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		if(pStrNomMembre.equals("idsocietecomete"))
			return mWD_idsocietecomete;
		// Societe_ is declared with a capital letter but matches only the lowercase key
		// "societe_", trailing underscore included.
		if(pStrNomMembre.equals("societe_"))
			return mWD_Societe_;
		if(pStrNomMembre.equals("afficher"))
			return mWD_afficher;
		if(pStrNomMembre.equals("societe_actif"))
			return mWD_societe_actif;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_idsocietecomete;
				pMembre.m_strNomMembre = "mWD_idsocietecomete";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "idsocietecomete";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			// The WL name keeps the capital S and the trailing underscore, unlike the lowercase
			// key that getMembreByName uses.
			case 1 :
				pMembre.m_refMembre = mWD_Societe_;
				pMembre.m_strNomMembre = "mWD_Societe_";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "Societe_";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 2 :
				pMembre.m_refMembre = mWD_afficher;
				pMembre.m_strNomMembre = "mWD_afficher";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "afficher";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 3 :
				pMembre.m_refMembre = mWD_societe_actif;
				pMembre.m_strNomMembre = "mWD_societe_actif";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "societe_actif";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// Position 4 reaches the base as 0, and position 7 reaches it as 3.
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
		// With a zero offset, positions go to the base unchanged.
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
