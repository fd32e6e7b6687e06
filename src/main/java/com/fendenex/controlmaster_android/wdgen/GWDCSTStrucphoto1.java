/*
 * Declares a three-member structure holding a photo buffer, a control id as WDMonetaire and a
 * comment string, and lets the runtime reach each member by name or by position. Both lookups
 * answer for the local members first and hand anything else to WDStructure, so the name checks,
 * the index cases and the offset subtracted in the fallback must change together. Project and
 * owning set both resolve to the GWDPControlmaster_Android singleton.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

class GWDCSTStrucphoto1 extends WDStructure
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
	 * Each instance gets its own member objects at construction, and this declaration order
	 * matches indices 0 to 2 below.
	 */
	public WDObjet mWD_photo = new WDBuffer();
	public WDObjet mWD_id_controle = new WDMonetaire();
	public WDObjet mWD_CommentairePhoto = new WDChaineA();

	public GWDCSTStrucphoto1()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// Matching is exact and case-sensitive against lowercase keys, so "CommentairePhoto"
		// misses here and falls to the superclass; a null name throws NullPointerException at this
		// first check.
		if(pStrNomMembre.equals("photo"))
			return mWD_photo;
		if(pStrNomMembre.equals("id_controle"))
			return mWD_id_controle;
		if(pStrNomMembre.equals("commentairephoto"))
			return mWD_CommentairePhoto;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		// Indices 0 to 2 describe local members; m_strNomMembre holds the Java field name while
		// m_strNomMembreWL keeps the declared mixed-case name.
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_photo;
				pMembre.m_strNomMembre = "mWD_photo";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "photo";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_id_controle;
				pMembre.m_strNomMembre = "mWD_id_controle";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "id_controle";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 2 :
				pMembre.m_refMembre = mWD_CommentairePhoto;
				pMembre.m_strNomMembre = "mWD_CommentairePhoto";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "CommentairePhoto";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// Later indices are shifted down by three so the superclass numbers its own members from
		// zero: index 4 reaches it as 1.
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
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
