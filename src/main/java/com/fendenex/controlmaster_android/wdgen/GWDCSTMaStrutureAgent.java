/*
 * Defines a structure holding two WDChaineA string values and exposes them to the wdjava runtime
 * by name and by position. Name lookups go through getMembreByName and position lookups through
 * getMembreByIndex. Whatever either one does not match is handed on to WDStructure. getProjet and
 * getEnsemble both return the GWDPControlmaster_Android singleton.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;

class GWDCSTMaStrutureAgent extends WDStructure
{
	public WDObjet mWD_sNomAgent = new WDChaineA();
	public WDObjet mWD_sIdAgent = new WDChaineA();

	public GWDCSTMaStrutureAgent()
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
		// Names are compared case-sensitively against all-lowercase keys, so the caller must pass
		// the name already lowercased. A null name throws NullPointerException here, before the
		// superclass is reached.
		if (strName.equals("snomagent")== true)
		{
			return( mWD_sNomAgent);
		}
		else if (strName.equals("sidagent")== true)
		{
			return( mWD_sIdAgent);
		}
		return( super.getMembreByName(strName));
	}

	protected boolean getMembreByIndex(int nPosition, WDClasse.Membre Membre)
	{
		// This structure's members sit at positions 0 and 1. Any other position is shifted down by
		// 2 for WDStructure, so inherited members come after these: position 3 becomes inherited
		// index 1.
		switch (nPosition)
		{
			case 0:
				// Membre is an out-parameter filled in place with the live field reference, its
				// Java name and its WL name. It is marked non-static and serialisable, with no
				// custom serialisation name or mapping.
				Membre.m_refMembre = mWD_sNomAgent;
				Membre.m_strNomMembre = "mWD_sNomAgent";
				Membre.m_bStatique = false;
				Membre.m_strNomMembreWL = "sNomAgent";
				Membre.m_bSerialisable = true;
				Membre.m_strNomSerialisation = null;
				Membre.m_strMapping = null;
				Membre.m_nOptCopie = 0;
				Membre.m_nOptCopieEltTableau = 0;
				return(true);
			case 1:
				Membre.m_refMembre = mWD_sIdAgent;
				Membre.m_strNomMembre = "mWD_sIdAgent";
				Membre.m_bStatique = false;
				Membre.m_strNomMembreWL = "sIdAgent";
				Membre.m_bSerialisable = true;
				Membre.m_strNomSerialisation = null;
				Membre.m_strMapping = null;
				Membre.m_nOptCopie = 0;
				Membre.m_nOptCopieEltTableau = 0;
				return(true);
		}
		return( super.getMembreByIndex(nPosition - 2,Membre));
	}

	protected WDPropriete getProprieteByName(String strName)
	{
		return( super.getProprieteByName(strName));
	}

	protected WDPropriete getProprieteByIndex(int nPosition)
	{
		// No properties are declared here, so the index passes through with an offset of 0.
		return( super.getProprieteByIndex(nPosition - 0));
	}
}
