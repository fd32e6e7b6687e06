/*
 * Holds a user signature record: a WDMonetaire user identifier and two WDChaineA texts, signature
 * and signature_rtf. The framework reaches them by lowercase name or by position 0 to 2, and both
 * routes return the same field objects. Anything else falls back to WDStructure, and project and
 * element set both resolve to the GWDPControlmaster_Android singleton.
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
 * User signature received by fWD_structure_signature (export_signature) and stored in f_signature.
 */
class GWDCstrucSignature extends WDStructure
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

	public WDObjet mWD_id_utilisateur = new WDMonetaire();
	/**
	 * Both signature members are plain WDChaineA strings, so this record does no format check on
	 * either value.
	 */
	public WDObjet mWD_signature = new WDChaineA();
	public WDObjet mWD_signature_rtf = new WDChaineA();

	public GWDCstrucSignature()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// Each key is checked in turn with case-sensitive equals. "signature" and "signature_rtf"
		// are distinct keys, so the shorter one cannot shadow the longer.
		if(pStrNomMembre.equals("id_utilisateur"))
			return mWD_id_utilisateur;
		if(pStrNomMembre.equals("signature"))
			return mWD_signature;
		if(pStrNomMembre.equals("signature_rtf"))
			return mWD_signature_rtf;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_id_utilisateur;
				pMembre.m_strNomMembre = "mWD_id_utilisateur";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "id_utilisateur";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_signature;
				pMembre.m_strNomMembre = "mWD_signature";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "signature";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 2 :
				pMembre.m_refMembre = mWD_signature_rtf;
				pMembre.m_strNomMembre = "mWD_signature_rtf";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "signature_rtf";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// Three local positions, so index 3 reaches super as 0 and index 4 as 1.
		return super.getMembreByIndex(pNumMembre - 3, pMembre);
	}

	@Override
	protected WDPropriete getProprieteByName(String pStrNomMembre)
	{
		return super.getProprieteByName(pStrNomMembre);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int pNumMembre)
	{
		// Property index passes to super unchanged, as this record adds no properties.
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
