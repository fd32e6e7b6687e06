/*
 * Defines a structure with two WDChaineA string members that the runtime can reach either by
 * lowercase name or by position 0 and 1. Names and positions it does not declare fall through to
 * WDStructure, with positions rebased by the member count. Project and ensemble both resolve to
 * the GWDPControlmaster_Android singleton.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;

class GWDCSTMaStrutureSite extends WDStructure
{
	public WDObjet mWD_sNomDuSite = new WDChaineA();
	public WDObjet mWD_sIdsite = new WDChaineA();

	public GWDCSTMaStrutureSite()
	{
		super();
	}

	public WDProjet getProjet()
	{
		return( GWDPControlmaster_Android.getInstance());
	}

	public IWDEnsembleElement getEnsemble()
	{
		return( GWDPControlmaster_Android.getInstance());
	}

	public int getModeContexteHF()
	{
		return( 1);
	}

	protected WDObjet getMembreByName(String strName)
	{
		// The match is exact and case-sensitive on the lowercase key. A mixed-case name such as
		// "sIdsite" misses both branches and goes to the superclass.
		if (strName.equals("snomdusite")== true)
		{
			return( mWD_sNomDuSite);
		}
		else if (strName.equals("sidsite")== true)
		{
			return( mWD_sIdsite);
		}
		return( super.getMembreByName(strName));
	}

	protected boolean getMembreByIndex(int nPosition, WDClasse.Membre Membre)
	{
		// The case numbers fix the member order that callers iterate by position. Adding a member
		// means adding a case and raising the subtraction below to match.
		switch (nPosition)
		{
			case 0:
				// The reference stored is the field object itself rather than a copy, so writes
				// through Membre.m_refMembre change this structure.
				Membre.m_refMembre = mWD_sNomDuSite;
				Membre.m_strNomMembre = "mWD_sNomDuSite";
				Membre.m_bStatique = false;
				Membre.m_strNomMembreWL = "sNomDuSite";
				Membre.m_bSerialisable = true;
				Membre.m_strNomSerialisation = null;
				Membre.m_strMapping = null;
				Membre.m_nOptCopie = 0;
				Membre.m_nOptCopieEltTableau = 0;
				return(true);
			case 1:
				Membre.m_refMembre = mWD_sIdsite;
				Membre.m_strNomMembre = "mWD_sIdsite";
				Membre.m_bStatique = false;
				Membre.m_strNomMembreWL = "sIdsite";
				Membre.m_bSerialisable = true;
				Membre.m_strNomSerialisation = null;
				Membre.m_strMapping = null;
				Membre.m_nOptCopie = 0;
				Membre.m_nOptCopieEltTableau = 0;
				return(true);
		}
		// Example: position 2 is passed on as inherited index 0.
		return( super.getMembreByIndex(nPosition - 2,Membre));
	}

	protected WDPropriete getProprieteByName(String strName)
	{
		return( super.getProprieteByName(strName));
	}

	protected WDPropriete getProprieteByIndex(int nPosition)
	{
		// The offset is 0 because this structure adds no properties ahead of inherited ones.
		return( super.getProprieteByIndex(nPosition - 0));
	}
}
