/*
 * Has the same three members, types, names and indices as GWDCstrulegformnc, so an instance of
 * either answers every name, index and property lookup the same way. Its fields are WDChaineA and
 * WDDateHeure objects created per instance and handed out by reference from both lookups.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

/**
 * Critical line received by fWD_structure_LigneCritique (ExportVersTabCrit) and stored in
 * ligne_critique_fic; agent and site are set from agentTb and siteTb.
 */
class GWDCstrulegformnc2 extends WDStructure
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
	 * Each instance owns its own field objects, so writing through a descriptor from one instance
	 * never reaches another.
	 */
	public WDObjet mWD_agentTb = new WDChaineA();
	public WDObjet mWD_siteTb = new WDChaineA();
	public WDObjet mWD_dateheuremodfif = new WDDateHeure();

	public GWDCstrulegformnc2()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// Only lowercase keys match. A name such as "siteTb" or "SITETB" reaches
		// super.getMembreByName unchanged.
		if(pStrNomMembre.equals("agenttb"))
			return mWD_agentTb;
		if(pStrNomMembre.equals("sitetb"))
			return mWD_siteTb;
		if(pStrNomMembre.equals("dateheuremodfif"))
			return mWD_dateheuremodfif;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		// Positions follow declaration order, and each case ends in return true, so the parent is
		// never consulted for indices 0 to 2.
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_agentTb;
				pMembre.m_strNomMembre = "mWD_agentTb";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "agentTb";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_siteTb;
				pMembre.m_strNomMembre = "mWD_siteTb";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "siteTb";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 2 :
				pMembre.m_refMembre = mWD_dateheuremodfif;
				pMembre.m_strNomMembre = "mWD_dateheuremodfif";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "dateheuremodfif";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// Example: index 4 becomes 1 in the parent numbering. Any edit to the cases above must
		// keep this shift equal to their count.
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
