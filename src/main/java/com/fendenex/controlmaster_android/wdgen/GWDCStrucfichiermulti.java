/*
 * Holds four named values in a WDStructure, type1 as a WDEntier4 and id_alfa, texte1 and texte2 as
 * WDChaineA, so the runtime can walk them by name or by position. getMembreByName and
 * getMembreByIndex are two views of the same fields and must list the same members. The second
 * works in declaration order and fills in a descriptor for each position. Any other name or
 * position goes to the base class. Property lookups pass straight through, and getProjet and
 * getEnsemble both hand back GWDPControlmaster_Android.getInstance().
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

/**
 * Multi-purpose line received by fWD_structure_FICHIERMULTI (export_FICHIERMULTI) and stored in
 * f_fichiermulti, whose key type1id_alfa joins type1 and id_alfa.
 */
class GWDCStrucfichiermulti extends WDStructure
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
	 * This is the only WDEntier4 member; the other three are WDChaineA.
	 */
	public WDObjet mWD_type1 = new WDEntier4();
	public WDObjet mWD_id_alfa = new WDChaineA();
	public WDObjet mWD_texte1 = new WDChaineA();
	public WDObjet mWD_texte2 = new WDChaineA();

	public GWDCStrucfichiermulti()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// Keys are lowercase and compared exactly with String.equals, so a name in another case
		// reaches the base class.
		if(pStrNomMembre.equals("type1"))
			return mWD_type1;
		if(pStrNomMembre.equals("id_alfa"))
			return mWD_id_alfa;
		if(pStrNomMembre.equals("texte1"))
			return mWD_texte1;
		if(pStrNomMembre.equals("texte2"))
			return mWD_texte2;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		// Each case fills the caller-supplied Membre and returns true. The Java field name goes in
		// m_strNomMembre and the declared name in m_strNomMembreWL.
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_type1;
				pMembre.m_strNomMembre = "mWD_type1";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "type1";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_id_alfa;
				pMembre.m_strNomMembre = "mWD_id_alfa";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "id_alfa";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 2 :
				pMembre.m_refMembre = mWD_texte1;
				pMembre.m_strNomMembre = "mWD_texte1";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "texte1";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 3 :
				pMembre.m_refMembre = mWD_texte2;
				pMembre.m_strNomMembre = "mWD_texte2";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "texte2";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// The shift of 4 equals the number of cases above. Adding a member needs a new case, a new
		// name check and a larger shift, or base positions would collide. Position 4 reaches the
		// base class as 0.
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
		return 1;
	}

}
