/*
 * Exposes a fourteen-member document line to the WDStructure runtime lookups. The members are two
 * identifiers, contenu, int_visible, gras, cadre, hauteur, image, image_oui, type_lng, an exporter
 * flag, ordre, valeur_int and ValeurIDFSource. Public fields hold the values, and getMembreByName
 * maps lowercase keys to them. getMembreByIndex fills a descriptor for positions 0 to 13 in
 * declaration order and rebases higher positions by 14 before asking the superclass. Both lookups
 * hand out the same field instances, so a value set by name is read back by position.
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
 * Personal document line sent by fWD_structure_EXPORT_base_document_pers_unite(pdf), read from
 * f_ligne_repo_doc; type_lng 98 and 99 are sent as 1.
 */
class GWDCstruclng1 extends WDStructure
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
	 * Member types are mixed. The identifiers are WDMonetaire; hauteur, type_lng, ordre and
	 * valeur_int are WDEntier4; exporter is WDBooleen; and contenu, int_visible, gras, cadre,
	 * image, image_oui and ValeurIDFSource are WDChaineA text.
	 */
	public WDObjet mWD_IDF_LIGNE_REPO_DOC = new WDMonetaire();
	public WDObjet mWD_ID_tete_doc = new WDMonetaire();
	public WDObjet mWD_contenu = new WDChaineA();
	/**
	 * int_visible is WDChaineA text even though valeur_int is a WDEntier4, so code reading either
	 * one must use the matching type.
	 */
	public WDObjet mWD_int_visible = new WDChaineA();
	public WDObjet mWD_gras = new WDChaineA();
	public WDObjet mWD_cadre = new WDChaineA();
	public WDObjet mWD_hauteur = new WDEntier4();
	public WDObjet mWD_image = new WDChaineA();
	public WDObjet mWD_image_oui = new WDChaineA();
	/**
	 * type_lng is a WDEntier4, so the line type is held as a whole number.
	 */
	public WDObjet mWD_type_lng = new WDEntier4();
	public WDObjet mWD_exporter = new WDBooleen();
	public WDObjet mWD_ordre = new WDEntier4();
	public WDObjet mWD_valeur_int = new WDEntier4();
	/**
	 * ValeurIDFSource is text, and its lookup key is "valeuridfsource", all in lowercase.
	 */
	public WDObjet mWD_ValeurIDFSource = new WDChaineA();

	public GWDCstruclng1()
	{
	}

	/**
	 * Each key is compared with case-sensitive equals in declaration order, and the first match
	 * returns. A name reaches super.getMembreByName only after all fourteen comparisons fail. A
	 * null name throws NullPointerException at the first comparison.
	 */
	@Override
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		if(pStrNomMembre.equals("idf_ligne_repo_doc"))
			return mWD_IDF_LIGNE_REPO_DOC;
		if(pStrNomMembre.equals("id_tete_doc"))
			return mWD_ID_tete_doc;
		if(pStrNomMembre.equals("contenu"))
			return mWD_contenu;
		if(pStrNomMembre.equals("int_visible"))
			return mWD_int_visible;
		if(pStrNomMembre.equals("gras"))
			return mWD_gras;
		if(pStrNomMembre.equals("cadre"))
			return mWD_cadre;
		if(pStrNomMembre.equals("hauteur"))
			return mWD_hauteur;
		if(pStrNomMembre.equals("image"))
			return mWD_image;
		if(pStrNomMembre.equals("image_oui"))
			return mWD_image_oui;
		if(pStrNomMembre.equals("type_lng"))
			return mWD_type_lng;
		if(pStrNomMembre.equals("exporter"))
			return mWD_exporter;
		if(pStrNomMembre.equals("ordre"))
			return mWD_ordre;
		if(pStrNomMembre.equals("valeur_int"))
			return mWD_valeur_int;
		if(pStrNomMembre.equals("valeuridfsource"))
			return mWD_ValeurIDFSource;

		return super.getMembreByName(pStrNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pNumMembre , WDClasse.Membre pMembre)
	{
		// Case numbers fix the positions: 0 and 1 are the identifiers, 2 to 8 run from contenu to
		// image_oui, 9 is type_lng, 10 exporter, 11 ordre, 12 valeur_int and 13 ValeurIDFSource.
		switch(pNumMembre) {
			case 0 :
				// Every case marks its member non-static and serialisable, with no serialisation
				// name, no mapping and copy options 0. All fourteen members are therefore treated
				// alike, apart from their field reference and names.
				pMembre.m_refMembre = mWD_IDF_LIGNE_REPO_DOC;
				pMembre.m_strNomMembre = "mWD_IDF_LIGNE_REPO_DOC";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "IDF_LIGNE_REPO_DOC";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				pMembre.m_refMembre = mWD_ID_tete_doc;
				pMembre.m_strNomMembre = "mWD_ID_tete_doc";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "ID_tete_doc";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 2 :
				pMembre.m_refMembre = mWD_contenu;
				pMembre.m_strNomMembre = "mWD_contenu";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "contenu";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 3 :
				pMembre.m_refMembre = mWD_int_visible;
				pMembre.m_strNomMembre = "mWD_int_visible";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "int_visible";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 4 :
				pMembre.m_refMembre = mWD_gras;
				pMembre.m_strNomMembre = "mWD_gras";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "gras";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 5 :
				pMembre.m_refMembre = mWD_cadre;
				pMembre.m_strNomMembre = "mWD_cadre";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "cadre";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 6 :
				pMembre.m_refMembre = mWD_hauteur;
				pMembre.m_strNomMembre = "mWD_hauteur";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "hauteur";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 7 :
				pMembre.m_refMembre = mWD_image;
				pMembre.m_strNomMembre = "mWD_image";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "image";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 8 :
				pMembre.m_refMembre = mWD_image_oui;
				pMembre.m_strNomMembre = "mWD_image_oui";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "image_oui";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 9 :
				pMembre.m_refMembre = mWD_type_lng;
				pMembre.m_strNomMembre = "mWD_type_lng";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "type_lng";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 10 :
				pMembre.m_refMembre = mWD_exporter;
				pMembre.m_strNomMembre = "mWD_exporter";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "exporter";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 11 :
				pMembre.m_refMembre = mWD_ordre;
				pMembre.m_strNomMembre = "mWD_ordre";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "ordre";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 12 :
				pMembre.m_refMembre = mWD_valeur_int;
				pMembre.m_strNomMembre = "mWD_valeur_int";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "valeur_int";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 13 :
				pMembre.m_refMembre = mWD_ValeurIDFSource;
				pMembre.m_strNomMembre = "mWD_ValeurIDFSource";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "ValeurIDFSource";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;

		}

		// With fourteen own members, position 14 reaches the superclass as 0 and position 20 as 6.
		// A negative index also ends up here, shifted to a more negative value.
		return super.getMembreByIndex(pNumMembre - 14, pMembre);
	}

	@Override
	protected WDPropriete getProprieteByName(String pStrNomMembre)
	{
		return super.getProprieteByName(pStrNomMembre);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int pNumMembre)
	{
		// No properties are declared, so the + 0 offset passes property positions through
		// unchanged, unlike the member offset of 14.
		return super.getProprieteByIndex(pNumMembre + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		// The HF context mode is the constant 1 and does not depend on any member.
		return 1;
	}

}
