/*
 * Holds an agenda-data record of four members: the WDMonetaire IDF_DONNEEAGENDA, the WDDateHeure
 * dateheuredebut, and the WDEntier4 values modifie and nouveaurdv. The WDStructure base reaches
 * them by lowercase name or by position 0 to 3. Unmatched names go to the base as they are, and
 * higher positions go to it reduced by four. Property lookups pass straight through.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/**
 * Agenda data received by fWD_structure_DAgenda (export_Dagenda) and sent by
 * fWD_structure_EXPORT_Agenda, in f_donneeagenda.
 */
class GWDCstructDAgenExpo extends WDStructure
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
	 * Each instance creates its own four member objects at construction.
	 */
	public WDObjet mWD_IDF_DONNEEAGENDA = new WDMonetaire();
	/**
	 * dateheuredebut holds a WDDateHeure, the only member of this record that is neither an id nor
	 * a WDEntier4.
	 */
	public WDObjet mWD_dateheuredebut = new WDDateHeure();
	public WDObjet mWD_modifie = new WDEntier4();
	public WDObjet mWD_nouveaurdv = new WDEntier4();

	public GWDCstructDAgenExpo()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// The key is lowercase while the field and WL names are upper case, so only
		// "idf_donneeagenda" matches here.
		if(pStrNomMembre.equals("idf_donneeagenda"))
			return mWD_IDF_DONNEEAGENDA;
		if(pStrNomMembre.equals("dateheuredebut"))
			return mWD_dateheuredebut;
		if(pStrNomMembre.equals("modifie"))
			return mWD_modifie;
		if(pStrNomMembre.equals("nouveaurdv"))
			return mWD_nouveaurdv;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_IDF_DONNEEAGENDA;
				pMembre.m_strNomMembre = "mWD_IDF_DONNEEAGENDA";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "IDF_DONNEEAGENDA";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			// The descriptor holds the live field reference, so a value set through m_refMembre
			// lands in this instance.
			case 1 :
				pMembre.m_refMembre = mWD_dateheuredebut;
				pMembre.m_strNomMembre = "mWD_dateheuredebut";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "dateheuredebut";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 2 :
				pMembre.m_refMembre = mWD_modifie;
				pMembre.m_strNomMembre = "mWD_modifie";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "modifie";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 3 :
				pMembre.m_refMembre = mWD_nouveaurdv;
				pMembre.m_strNomMembre = "mWD_nouveaurdv";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "nouveaurdv";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// Position 4 reaches the base as 0, while position 2 never gets here because case 2
		// returns first.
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
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		// The value is 1 for every instance, whatever the members hold.
		return 1;
	}

}
