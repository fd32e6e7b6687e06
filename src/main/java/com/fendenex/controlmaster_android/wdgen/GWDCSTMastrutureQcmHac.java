/*
 * Defines a structure with the same three WDMonetaire members and lookup logic as
 * GWDCSTMastrutureQcmHa, as a separate type. Callers reach members through getMembreByName with
 * lowercase keys, or through getMembreByIndex at positions 0 to 2. Anything unmatched is delegated
 * to WDStructure, with positions rebased by 3. Project and ensemble both resolve to the
 * GWDPControlmaster_Android singleton.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

class GWDCSTMastrutureQcmHac extends WDStructure
{
	public WDObjet mWD_moNMonalea = new WDMonetaire();
	public WDObjet mWD_nMaPosition_ALEA = new WDMonetaire();
	public WDObjet mWD_moChiffreHsar = new WDMonetaire();

	public GWDCSTMastrutureQcmHac()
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
		// The lookup uses a case-sensitive String.equals, so names must arrive lowercased. A null
		// argument fails with NullPointerException on the first comparison.
		if (strName.equals("monmonalea")== true)
		{
			return( mWD_moNMonalea);
		}
		else if (strName.equals("nmaposition_alea")== true)
		{
			return( mWD_nMaPosition_ALEA);
		}
		else if (strName.equals("mochiffrehsar")== true)
		{
			return( mWD_moChiffreHsar);
		}
		return( super.getMembreByName(strName));
	}

	protected boolean getMembreByIndex(int nPosition, WDClasse.Membre Membre)
	{
		// Each matched case fills Membre and returns true. The return value for other positions
		// comes from the superclass call below.
		switch (nPosition)
		{
			case 0:
				// m_refMembre holds the instance's own field object, so the descriptor stays tied
				// to this particular structure instance.
				Membre.m_refMembre = mWD_moNMonalea;
				Membre.m_strNomMembre = "mWD_moNMonalea";
				Membre.m_bStatique = false;
				Membre.m_strNomMembreWL = "moNMonalea";
				Membre.m_bSerialisable = true;
				Membre.m_strNomSerialisation = null;
				Membre.m_strMapping = null;
				Membre.m_nOptCopie = 0;
				Membre.m_nOptCopieEltTableau = 0;
				return(true);
			case 1:
				Membre.m_refMembre = mWD_nMaPosition_ALEA;
				Membre.m_strNomMembre = "mWD_nMaPosition_ALEA";
				Membre.m_bStatique = false;
				Membre.m_strNomMembreWL = "nMaPosition_ALEA";
				Membre.m_bSerialisable = true;
				Membre.m_strNomSerialisation = null;
				Membre.m_strMapping = null;
				Membre.m_nOptCopie = 0;
				Membre.m_nOptCopieEltTableau = 0;
				return(true);
			case 2:
				Membre.m_refMembre = mWD_moChiffreHsar;
				Membre.m_strNomMembre = "mWD_moChiffreHsar";
				Membre.m_bStatique = false;
				Membre.m_strNomMembreWL = "moChiffreHsar";
				Membre.m_bSerialisable = true;
				Membre.m_strNomSerialisation = null;
				Membre.m_strMapping = null;
				Membre.m_nOptCopie = 0;
				Membre.m_nOptCopieEltTableau = 0;
				return(true);
		}
		// Example: position 3 becomes inherited index 0, the first member past the three declared
		// here.
		return( super.getMembreByIndex(nPosition - 3,Membre));
	}

	protected WDPropriete getProprieteByName(String strName)
	{
		return( super.getProprieteByName(strName));
	}

	protected WDPropriete getProprieteByIndex(int nPosition)
	{
		// With no declared properties the offset is 0, so the superclass sees the caller's index
		// directly.
		return( super.getProprieteByIndex(nPosition - 0));
	}
}
