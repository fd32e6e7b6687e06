/*
 * Defines a four-member structure combining WDMonetaire identifiers, a WDBuffer holding binary
 * data and a further WDMonetaire value. The runtime reaches these members by lowercase name
 * through getMembreByName, or by positions 0 to 3 through getMembreByIndex. Unmatched names go to
 * WDStructure as they are. Unmatched positions are reduced by 4 first, so inherited members follow
 * the four declared here. Project and ensemble both resolve to the GWDPControlmaster_Android
 * singleton.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

class GWDCSTStrucPhoto2 extends WDStructure
{
	/**
	 * Each member is created with the instance, so the references handed out by the lookups are
	 * never null for declared members.
	 */
	public WDObjet mWD_IDF_PHOTO_ANOMALIE = new WDMonetaire();
	public WDObjet mWD_IDFICHE = new WDMonetaire();
	/**
	 * The one WDBuffer member carries binary content, unlike the three WDMonetaire members around
	 * it.
	 */
	public WDObjet mWD_photo = new WDBuffer();
	public WDObjet mWD_Envoyer = new WDMonetaire();

	public GWDCSTStrucPhoto2()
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
		// Keys are the lowercased WL names, so "IDFICHE" must be passed as "idfiche". The
		// comparison is case-sensitive, and a null name throws NullPointerException.
		if (strName.equals("idf_photo_anomalie")== true)
		{
			return( mWD_IDF_PHOTO_ANOMALIE);
		}
		else if (strName.equals("idfiche")== true)
		{
			return( mWD_IDFICHE);
		}
		else if (strName.equals("photo")== true)
		{
			return( mWD_photo);
		}
		else if (strName.equals("envoyer")== true)
		{
			return( mWD_Envoyer);
		}
		return( super.getMembreByName(strName));
	}

	protected boolean getMembreByIndex(int nPosition, WDClasse.Membre Membre)
	{
		// Positions follow declaration order: 0 and 1 are the two identifiers, 2 is the buffer and
		// 3 is the last WDMonetaire member. Reordering the cases changes what positional callers
		// receive.
		switch (nPosition)
		{
			case 0:
				Membre.m_refMembre = mWD_IDF_PHOTO_ANOMALIE;
				Membre.m_strNomMembre = "mWD_IDF_PHOTO_ANOMALIE";
				Membre.m_bStatique = false;
				Membre.m_strNomMembreWL = "IDF_PHOTO_ANOMALIE";
				Membre.m_bSerialisable = true;
				Membre.m_strNomSerialisation = null;
				Membre.m_strMapping = null;
				Membre.m_nOptCopie = 0;
				Membre.m_nOptCopieEltTableau = 0;
				return(true);
			case 1:
				Membre.m_refMembre = mWD_IDFICHE;
				Membre.m_strNomMembre = "mWD_IDFICHE";
				Membre.m_bStatique = false;
				Membre.m_strNomMembreWL = "IDFICHE";
				Membre.m_bSerialisable = true;
				Membre.m_strNomSerialisation = null;
				Membre.m_strMapping = null;
				Membre.m_nOptCopie = 0;
				Membre.m_nOptCopieEltTableau = 0;
				return(true);
			case 2:
				// Only the referenced type differs for the buffer. Its descriptor settings match
				// the other members: non-static, serialisable, with a null serialisation name and
				// mapping.
				Membre.m_refMembre = mWD_photo;
				Membre.m_strNomMembre = "mWD_photo";
				Membre.m_bStatique = false;
				Membre.m_strNomMembreWL = "photo";
				Membre.m_bSerialisable = true;
				Membre.m_strNomSerialisation = null;
				Membre.m_strMapping = null;
				Membre.m_nOptCopie = 0;
				Membre.m_nOptCopieEltTableau = 0;
				return(true);
			case 3:
				Membre.m_refMembre = mWD_Envoyer;
				Membre.m_strNomMembre = "mWD_Envoyer";
				Membre.m_bStatique = false;
				Membre.m_strNomMembreWL = "Envoyer";
				Membre.m_bSerialisable = true;
				Membre.m_strNomSerialisation = null;
				Membre.m_strMapping = null;
				Membre.m_nOptCopie = 0;
				Membre.m_nOptCopieEltTableau = 0;
				return(true);
		}
		// The offset of 4 matches the declared member count. For example, position 6 reaches the
		// superclass as index 2, and adding a member here means raising this offset by one.
		return( super.getMembreByIndex(nPosition - 4,Membre));
	}

	protected WDPropriete getProprieteByName(String strName)
	{
		return( super.getProprieteByName(strName));
	}

	protected WDPropriete getProprieteByIndex(int nPosition)
	{
		// No properties are declared, so the property index passes through with an offset of 0.
		return( super.getProprieteByIndex(nPosition - 0));
	}
}
