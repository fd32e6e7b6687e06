/*
 * Maps thirteen user-rights fields onto the runtime's member protocol, so that generic code can
 * read or fill them by lowercase name or by position 0 to 12. The identifier is a WDMonetaire,
 * login, password, names, mail and habilitation are WDChaineA strings, the two flags are WDBooleen
 * and the four remaining rights are WDEntier4 integers. The name lookup and the index switch list
 * the same fields in the same order and must be kept in step when a field is added, removed or
 * renamed. Names and positions this class does not declare fall through to WDStructure, and
 * property lookups are forwarded untouched.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/**
 * User rights received by fWD_droit_utilisateur (export_droit_utilisateurAndroid) and stored in
 * droit_utilisateur; droit_fen1 and droit_chang_form are set from habilitation and
 * habilitation_chang_form.
 */
class GWDCstruc_site extends WDStructure
{
	/**
	 * getProjet and getEnsemble return the same singleton, so the structure resolves its project
	 * and its enclosing set through one instance.
	 */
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
	 * Fields are allocated once per structure instance, and both lookups return these instances
	 * directly.
	 */
	public WDObjet mWD_idutilisateur = new WDMonetaire();
	public WDObjet mWD_login = new WDChaineA();
	public WDObjet mWD_motdepasse = new WDChaineA();
	public WDObjet mWD_nom = new WDChaineA();
	public WDObjet mWD_prenom = new WDChaineA();
	public WDObjet mWD_adresse_mail = new WDChaineA();
	public WDObjet mWD_habilitation = new WDChaineA();
	/**
	 * habilitation_chang_form and habilitation_tablet are the only boolean members, and the four
	 * members between them are four-byte integers.
	 */
	public WDObjet mWD_habilitation_chang_form = new WDBooleen();
	public WDObjet mWD_droit_prise_en_charge = new WDEntier4();
	public WDObjet mWD_habilatation_ecart_lecteur = new WDEntier4();
	public WDObjet mWD_habilitation_ecart_ecriture = new WDEntier4();
	public WDObjet mWD_habilitation_ecart_validation = new WDEntier4();
	public WDObjet mWD_habilitation_tablet = new WDBooleen();

	public GWDCstruc_site()
	{
	}

	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		// Names are matched case-sensitively against lowercase constants, so a caller passing
		// "Login" gets no match here and goes on to the base class. A null name throws
		// NullPointerException at this first equals call.
		if(pStrNomMembre.equals("idutilisateur"))
			return mWD_idutilisateur;
		if(pStrNomMembre.equals("login"))
			return mWD_login;
		if(pStrNomMembre.equals("motdepasse"))
			return mWD_motdepasse;
		if(pStrNomMembre.equals("nom"))
			return mWD_nom;
		if(pStrNomMembre.equals("prenom"))
			return mWD_prenom;
		if(pStrNomMembre.equals("adresse_mail"))
			return mWD_adresse_mail;
		if(pStrNomMembre.equals("habilitation"))
			return mWD_habilitation;
		if(pStrNomMembre.equals("habilitation_chang_form"))
			return mWD_habilitation_chang_form;
		if(pStrNomMembre.equals("droit_prise_en_charge"))
			return mWD_droit_prise_en_charge;
		if(pStrNomMembre.equals("habilatation_ecart_lecteur"))
			return mWD_habilatation_ecart_lecteur;
		if(pStrNomMembre.equals("habilitation_ecart_ecriture"))
			return mWD_habilitation_ecart_ecriture;
		if(pStrNomMembre.equals("habilitation_ecart_validation"))
			return mWD_habilitation_ecart_validation;
		if(pStrNomMembre.equals("habilitation_tablet"))
			return mWD_habilitation_tablet;

		// Reached only when none of the thirteen names matched.
		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		// Positions follow declaration order: 0 is idutilisateur, 7 is habilitation_chang_form and
		// 12 is habilitation_tablet. Each case fills the caller-supplied descriptor in place and
		// returns true to signal that a member was found.
		switch(pNumMembre) {
			case 0 :
				pMembre.m_refMembre = mWD_idutilisateur;
				// m_strNomMembre carries the Java field name with its mWD_ prefix.
				// m_strNomMembreWL carries the unprefixed name in its declared case.
				pMembre.m_strNomMembre = "mWD_idutilisateur";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "idutilisateur";
				// Every member here is flagged serialisable, with no alternative serialization
				// name, no mapping and copy options 0.
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_login;
				pMembre.m_strNomMembre = "mWD_login";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "login";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 2 :
				pMembre.m_refMembre = mWD_motdepasse;
				pMembre.m_strNomMembre = "mWD_motdepasse";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "motdepasse";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 3 :
				pMembre.m_refMembre = mWD_nom;
				pMembre.m_strNomMembre = "mWD_nom";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "nom";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 4 :
				pMembre.m_refMembre = mWD_prenom;
				pMembre.m_strNomMembre = "mWD_prenom";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "prenom";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 5 :
				pMembre.m_refMembre = mWD_adresse_mail;
				pMembre.m_strNomMembre = "mWD_adresse_mail";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "adresse_mail";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 6 :
				pMembre.m_refMembre = mWD_habilitation;
				pMembre.m_strNomMembre = "mWD_habilitation";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "habilitation";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 7 :
				pMembre.m_refMembre = mWD_habilitation_chang_form;
				pMembre.m_strNomMembre = "mWD_habilitation_chang_form";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "habilitation_chang_form";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 8 :
				pMembre.m_refMembre = mWD_droit_prise_en_charge;
				pMembre.m_strNomMembre = "mWD_droit_prise_en_charge";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "droit_prise_en_charge";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 9 :
				pMembre.m_refMembre = mWD_habilatation_ecart_lecteur;
				pMembre.m_strNomMembre = "mWD_habilatation_ecart_lecteur";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "habilatation_ecart_lecteur";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 10 :
				pMembre.m_refMembre = mWD_habilitation_ecart_ecriture;
				pMembre.m_strNomMembre = "mWD_habilitation_ecart_ecriture";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "habilitation_ecart_ecriture";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 11 :
				pMembre.m_refMembre = mWD_habilitation_ecart_validation;
				pMembre.m_strNomMembre = "mWD_habilitation_ecart_validation";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "habilitation_ecart_validation";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 12 :
				pMembre.m_refMembre = mWD_habilitation_tablet;
				pMembre.m_strNomMembre = "mWD_habilitation_tablet";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "habilitation_tablet";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// Positions 13 and up are shifted down by 13 before reaching the base class, so the base's
		// first member appears as position 13 of this structure. For example, 14 reaches super as
		// 1.
		return super.getMembreByIndex(pNumMembre - 13, pMembre);
	}

	@Override
	protected WDPropriete getProprieteByName(String pStrNomMembre)
	{
		// No properties are declared, so a lookup by name goes straight to the base class.
		return super.getProprieteByName(pStrNomMembre);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int pNumMembre)
	{
		// The index is passed unchanged because this class adds no properties ahead of the base's
		// own, unlike getMembreByIndex, which shifts by 13.
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		// Returns the constant 1, the same value as the other structures alongside it.
		return 1;
	}

}
