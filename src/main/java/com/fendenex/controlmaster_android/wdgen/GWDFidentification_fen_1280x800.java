package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

/**
 * Window class for the login screen. The framework calls creerChamps to build the control objects
 * and initialiserObjet to configure and register them, so creerChamps has to run first; the event
 * overrides further down then run the login logic.
 */
public class GWDFidentification_fen_1280x800 extends WDFenetre
{
	/**
	 * Android activity that hosts this window. It does not build a window of its own: it returns
	 * the instance held by the project singleton, so the activity and the rest of the project work
	 * on one shared window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPControlmaster_Android.getInstance().mWD_identification_fen_1280x800;
		}
	}

	/**
	 * Group that IMG_Image4 and LIB_Libelle2 join through setGroupe. For that reason it is
	 * initialised before those two controls in initialiserObjet.
	 */
	public WDGroupe mWD_GR_Groupe2;
	public GWDIMG_Image4 mWD_IMG_Image4;
	public GWDLIB_Libelle2 mWD_LIB_Libelle2;
	/**
	 * Valider button on plan 1. It submits the login form, except for the FBUTTON/FBUTTON pair,
	 * which runs maintenance on f_logbutton.
	 */
	public GWDBTN_finpds mWD_BTN_finpds;
	/**
	 * HTML control on plan 2 that holds fixed news content.
	 */
	public GWDHTM_SansNom1 mWD_HTM_SansNom1;
	public GWDBTN_finpds1 mWD_BTN_finpds1;
	public GWDLIB_SansNom1 mWD_LIB_SansNom1;
	public GWDLIB_SansNom5 mWD_LIB_SansNom5;
	public GWDLIB_SansNom4 mWD_LIB_SansNom4;
	/**
	 * Back button on plan 3. It returns to plan 1 and loads no rights.
	 */
	public GWDBTN_finpds9 mWD_BTN_finpds9;
	/**
	 * Valider button on plan 3. It loads the rights of the profile selected in mWD_ZR_SansNom2.
	 */
	public GWDBTN_finpds2 mWD_BTN_finpds2;
	/**
	 * Quit button on plan 1.
	 */
	public GWDBTN_finpds3 mWD_BTN_finpds3;
	public GWDLib_nom_tablette mWD_Lib_nom_tablette;
	/**
	 * Repeater on plan 3. fWD_validation_login fills it with one row for the user plus one row per
	 * assigned profile.
	 */
	public GWDZR_SansNom2 mWD_ZR_SansNom2;
	/**
	 * Multiline zone holding the login and password edit fields. fWD_validation_login reads these
	 * fields and fWD_affectation_droits clears them.
	 */
	public GWDZM_SansNom1 mWD_ZM_SansNom1;
	public GWDLIB_SansNom2 mWD_LIB_SansNom2;
	public GWDLIB_SansNom3 mWD_LIB_SansNom3;
	public GWDIMG_Image6 mWD_IMG_Image6;
	public GWDIMG_logo_ste mWD_IMG_logo_ste;

	/**
	 * Loads the session identity and rights into the project globals, then opens the main menu or
	 * starts the update procedure. It expects the droit_utilisateur current record to be the
	 * logged-in user. When param_prm is above zero, it is the idutilisateur of a chosen profile:
	 * after the identity globals have been copied, droit_utilisateur is re-read on that profile,
	 * so every rights field read afterwards comes from the profile record.
	 */
	public void fWD_affectation_droits(WDObjet param_prm)
	{
		initExecProcLocale("affectation_droits");
		try
		{
			// loc_i and loc_j receive the agent and site sector strings. They are stored in the
			// globals later with a trailing ';' appended.
			WDObjet loc_i = new WDChaineA();
			WDObjet loc_j = new WDChaineA();
			// loc_now and loc_delai are used in the service-start check: the current date-time,
			// and its distance from the end of the last GPS tracking record.
			WDObjet loc_now = new WDDateHeure();
			WDObjet loc_delai = new WDDuree();
			// Normalises the first argument into a WDObjet before it is compared with 0 below.
			WDObjet param = WDParametre.traiterParametre(param_prm, 1, false, 10);
			// Empties both login fields so that neither the login nor the password stays on the
			// window after rights are loaded.
			mWD_ZM_SansNom1.mWD_SAI_Login.setValeur("");
			mWD_ZM_SansNom1.mWD_SAI_Mot_de_passe.setValeur("");
			GWDPControlmaster_Android.getInstance();
			// The identity globals are read before the profile re-read below, so they always
			// describe the user who logged in, even when a profile id is passed.
			GWDPControlmaster_Android.vWD_gnId_controleur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("idutilisateur"));
			GWDPControlmaster_Android.getInstance();
			GWDPControlmaster_Android.vWD_gsNom_utilisateur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("nom"));
			GWDPControlmaster_Android.getInstance();
			GWDPControlmaster_Android.vWD_monemail_perso.setValeur(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("adresse_mail"));
			GWDPControlmaster_Android.getInstance();
			// Builds the display name as prenom, a space, then nom. For example, prenom "A" and
			// nom "B" give "A B".
			GWDPControlmaster_Android.vWD_gsLogin_utlisateur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("prenom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("nom")));
			// The no-argument overload passes 0, so that path skips the re-read and loads rights
			// from the user's own record. The result of the search is not checked here.
			if (param.opSup(0)) 
			{
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), param);
			}
			// The signature is looked up by gnId_controleur, which is the logged-in user and not
			// the profile. When no row is found, both signature globals are set to empty strings.
			if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_signature"), WDAPIHF.getRubriqueSansCasseNiAccent("id_utilisateur"), GWDPControlmaster_Android.vWD_gnId_controleur).opEgal(true, 0))
			{
				GWDPControlmaster_Android.getInstance();
				GWDPControlmaster_Android.vWD_masignature.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_signature").getRubriqueSansCasseNiAccent("signature_rtf"));
				GWDPControlmaster_Android.getInstance();
				GWDPControlmaster_Android.vWD_signature_html.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_signature").getRubriqueSansCasseNiAccent("signature"));
			}
			else
			{
				GWDPControlmaster_Android.getInstance();
				GWDPControlmaster_Android.vWD_masignature.setValeur("");
				GWDPControlmaster_Android.getInstance();
				GWDPControlmaster_Android.vWD_signature_html.setValeur("");
			}
			// Both sector strings come from global procedures and do not depend on the
			// droit_utilisateur record.
			loc_i.setValeur(GWDCPCOL_ProceduresGlobales.fWD_chaineSecteuragent());
			loc_j.setValeur(GWDCPCOL_ProceduresGlobales.fWD_chaineSecteursite());
			// Searches the composite key type1id_alfa with 301 and
			// droit_utilisateur.idutilisateur. After a profile re-read, that id is the profile's
			// id.
			if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_fichiermulti"), WDAPIHF.getRubriqueSansCasseNiAccent("type1id_alfa"), new WDSerie(new WDObjet[]{new WDEntier4(301),WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("idutilisateur")})).opEgal(true, 0)) 
			{
				GWDPControlmaster_Android.getInstance();
				GWDPControlmaster_Android.vWD_AgenceDroitPerso.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_fichiermulti").getRubriqueSansCasseNiAccent("texte1"));
				GWDPControlmaster_Android.getInstance();
				// Makes sure the agency list starts and ends with ';'. For example, "12;34"
				// becomes "12;34;" and then ";12;34;", and ";12;" stays as it is. An empty texte1
				// becomes ";" at the first step and is then left unchanged.
				if (WDAPIChaine.droite(GWDPControlmaster_Android.vWD_AgenceDroitPerso, 1).opDiff(";")) 
				{
					GWDPControlmaster_Android.getInstance();
					GWDPControlmaster_Android.vWD_AgenceDroitPerso.setValeur(GWDPControlmaster_Android.vWD_AgenceDroitPerso.opPlus(";"));
				}
				GWDPControlmaster_Android.getInstance();
				if (WDAPIChaine.gauche(GWDPControlmaster_Android.vWD_AgenceDroitPerso, 1).opDiff(";")) 
				{
					GWDPControlmaster_Android.getInstance();
					GWDPControlmaster_Android.vWD_AgenceDroitPerso.setValeur(new WDChaineA(";").opPlus(GWDPControlmaster_Android.vWD_AgenceDroitPerso));
				}
			}
			else
			{
				// With no matching row, the agency list global is set to an empty string rather
				// than ";".
				GWDPControlmaster_Android.getInstance();
				GWDPControlmaster_Android.vWD_AgenceDroitPerso.setValeur("");
			}
			GWDPControlmaster_Android.getInstance();
			// The rights flags from here to the site list are taken from whichever
			// droit_utilisateur record is current, which is the profile record when param_prm was
			// above zero.
			GWDPControlmaster_Android.vWD_gbChoix_questionnaire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("droit_chang_form"));
			GWDPControlmaster_Android.getInstance();
			// Stores the sector strings with a trailing separator. For example, "3;5" becomes
			// "3;5;".
			GWDPControlmaster_Android.vWD_gsEcteur_agent.setValeur(loc_i.opPlus(";"));
			GWDPControlmaster_Android.getInstance();
			GWDPControlmaster_Android.vWD_gsEcteur_site.setValeur(loc_j.opPlus(";"));
			GWDPControlmaster_Android.getInstance();
			GWDPControlmaster_Android.vWD_droit_fenetre.setValeur(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("droit_fen1"));
			GWDPControlmaster_Android.getInstance();
			GWDPControlmaster_Android.vWD_DroitPriseEnChargeFiche.setValeur(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("droit_prise_en_charge"));
			GWDPControlmaster_Android.getInstance();
			GWDPControlmaster_Android.vWD_DroitPriseEnEcritureFiche.setValeur(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("habilitation_ecart_ecriture"));
			GWDPControlmaster_Android.getInstance();
			GWDPControlmaster_Android.vWD_DroitPriseEnLectureFiche.setValeur(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("habilatation_ecart_lecteur"));
			GWDPControlmaster_Android.getInstance();
			GWDPControlmaster_Android.vWD_DroitPriseEnValidationFiche.setValeur(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("habilitation_ecart_validation"));
			// Searches the same composite key with 110, but this time keyed on gnId_controleur
			// rather than droit_utilisateur.idutilisateur, so it always uses the login user.
			if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_fichiermulti"), WDAPIHF.getRubriqueSansCasseNiAccent("type1id_alfa"), new WDSerie(new WDObjet[]{new WDEntier4(110),GWDPControlmaster_Android.getInstance().vWD_gnId_controleur})).opEgal(true, 0))
			{
				GWDPControlmaster_Android.getInstance();
				// Stores the negation of the numeric value of texte1. For example, texte1 "1"
				// gives false and texte1 "0" gives true.
				GWDPControlmaster_Android.vWD_gbINFORGPDAGENTMASQUE.setValeur(!WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("f_fichiermulti").getRubriqueSansCasseNiAccent("texte1")).getBoolean());
			}
			else
			{
				// When no row is found, the f_fichiermulti buffer is reset before the flag is
				// forced to false.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("f_fichiermulti"));
				GWDPControlmaster_Android.getInstance();
				GWDPControlmaster_Android.vWD_gbINFORGPDAGENTMASQUE.setValeur(false);
			}
			GWDPControlmaster_Android.getInstance();
			// A window-rights string equal to "1000", or an empty one, is replaced with a string
			// made only of '1' characters.
			if (GWDPControlmaster_Android.vWD_droit_fenetre.opEgal("1000", 0)  | GWDPControlmaster_Android.getInstance().vWD_droit_fenetre.opEgal("", 0)) 
			{
				GWDPControlmaster_Android.getInstance();
				GWDPControlmaster_Android.vWD_droit_fenetre.setValeur("111111111111111111111111111111111111111111111111111111");
			}
			GWDPControlmaster_Android.getInstance();
			// The site list is emptied first, so that calling this method again with another
			// profile replaces the list instead of adding to it.
			WDAPITableau.tableauSupprimeTout(GWDPControlmaster_Android.vWD_gtabDroit_site_tab);
			IWDParcours parcours = null;
			try
			{
				// Walks every f_droits_sites row whose id_utilisateur equals the current
				// droit_utilisateur.idutilisateur and adds its id_site to the global array. The
				// finally block ends the traversal even if an exception is thrown.
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_droits_sites"), WDAPIHF.getRubriqueSansCasseNiAccent("id_utilisateur"), WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("idutilisateur"), 1, true);
				while(parcours.testParcours())
				{
					GWDPControlmaster_Android.getInstance();
					WDAPICollection.ajoute(GWDPControlmaster_Android.vWD_gtabDroit_site_tab, WDAPIHF.getFichierSansCasseNiAccent("f_droits_sites").getRubriqueSansCasseNiAccent("id_site"));
				}
			}
			finally
			{
				if(parcours!=null)
					parcours.finParcours();
			}
			// Positions on the last suivi_gps_tempo record in idsuivi_gps order, which is the
			// record the service-start test below inspects.
			WDAPIHF.hLitDernier(WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo"), WDAPIHF.getRubriqueSansCasseNiAccent("idsuivi_gps"));
			// Current date and time, built by adding the system time to the system date.
			loc_now.setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
			// Only an end timestamp whose first eight characters compare above the literal is
			// treated as set. Otherwise the else branch records a service start without any
			// further test.
			if(WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("dateheure_fin"), 8).opSup("19000101"))
			{
				loc_delai.setValeur(loc_now.opMoins(WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("dateheure_fin")));
				// Records a new service start if any of three conditions holds: the last record
				// belongs to another controller, it ended more than 4 hours ago, or its
				// prise_de_service flag is 1. For example, the same controller ending 5 hours ago
				// gives 5 > 4 and records a start, while 3 hours ago with the flag at 0 records
				// nothing.
				if(WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("idcontrleur").opDiff(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("idutilisateur"))  |  loc_delai.getProp(EWDPropriete.PROP_ENHEURES).opSup(4)  |  WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("prise_de_service").opEgal(1, 0))
				{
					// Runs the service-start procedure with argument 1 and sets DoitouvrirDocChek
					// to 1. It then announces the start by speech and by toast, and calls
					// WDAPIVM.multitache with -200.
					GWDCPCOL_maj.fWD_prise_service(new WDMonetaire(1.0));
					GWDPControlmaster_Android.getInstance();
					GWDPControlmaster_Android.vWD_DoitouvrirDocChek.setValeur(1);
					GWDCPCOL_maj.fWD_parle(new WDChaineA("Prise de service enregistr\u00e9e"));
					GWDCPCOL_ProceduresGlobales.fWD_toastMessageIOS(new WDChaineA("Prise de service enregistr\u00e9e"));
					WDAPIVM.multitache(new WDEntier4(-200));
				}
			}
			else
			{
				// Same sequence as the branch above, used when the last record has no usable end
				// timestamp.
				GWDCPCOL_maj.fWD_prise_service(new WDMonetaire(1.0));
				GWDPControlmaster_Android.getInstance();
				GWDPControlmaster_Android.vWD_DoitouvrirDocChek.setValeur(1);
				GWDCPCOL_maj.fWD_parle(new WDChaineA("Prise de service enregistr\u00e9e"));
				GWDCPCOL_ProceduresGlobales.fWD_toastMessageIOS(new WDChaineA("Prise de service enregistr\u00e9e"));
				WDAPIVM.multitache(new WDEntier4(-200));
			}
			// Passes the global vWD_monmdp to hPasse for the files named by "*".
			WDChaineA mdp_hg = new WDChaineA("*");
			GWDPControlmaster_Android.getInstance();
			WDAPIHF.hPasse(mdp_hg, GWDPControlmaster_Android.vWD_monmdp.getString());
			GWDPControlmaster_Android.getInstance();
			// Default document number taken from the numeric value of droits3 in the current
			// f_params2 buffer. f_params2 is not read in this method.
			GWDPControlmaster_Android.vWD_mondocouverture.setValeur(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("f_params2").getRubriqueSansCasseNiAccent("droits3")));
			// Looks up the form right keyed on gnId_controleur and 20. If it is found, it can
			// override the two values set earlier.
			if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_droit_formulaire"), WDAPIHF.getRubriqueSansCasseNiAccent("id_utilisateurtype"), new WDSerie(new WDObjet[]{GWDPControlmaster_Android.getInstance().vWD_gnId_controleur,new WDEntier4(20)})).opEgal(true, 0))
			{
				// An id_formualaire of 0 cancels the DoitouvrirDocChek = 1 that a service start
				// may have set above.
				if(WDAPIHF.getFichierSansCasseNiAccent("f_droit_formulaire").getRubriqueSansCasseNiAccent("id_formualaire").opEgal(0, 0))
				{
					GWDPControlmaster_Android.getInstance();
					GWDPControlmaster_Android.vWD_DoitouvrirDocChek.setValeur(0);
				}
				// Any positive id other than 999999999 replaces the default document number. For
				// example, 42 gives mondocouverture 42, while 999999999 keeps the droits3 value.
				if(WDAPIHF.getFichierSansCasseNiAccent("f_droit_formulaire").getRubriqueSansCasseNiAccent("id_formualaire").opSup(0)  &  WDAPIHF.getFichierSansCasseNiAccent("f_droit_formulaire").getRubriqueSansCasseNiAccent("id_formualaire").opDiff(999999999))
				{
					GWDPControlmaster_Android.getInstance();
					GWDPControlmaster_Android.vWD_mondocouverture.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_droit_formulaire").getRubriqueSansCasseNiAccent("id_formualaire"));
				}
			}
			// Stamps the first parametre_tablet record with the login date-time and saves it.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"), WDAPIHF.getRubriqueSansCasseNiAccent("idparametre_tablet"));
			WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("date_login").setValeur(WDAPIDate.dateHeureSys());
			WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"));
			GWDPControlmaster_Android.getInstance();
			// When gnMIseajourdroit equals 5, the update procedure runs instead of the main menu
			// being opened.
			if (GWDPControlmaster_Android.getInstance().vWD_gnMIseajourdroit.opEgal(5, 0)) 
			{
				WDChaineA loc_mem4 = new WDChaineA("*");
				GWDPControlmaster_Android.getInstance();
				// The same hPasse call as above is repeated before parametre_tablet is re-read and
				// modified.
				WDAPIHF.hPasse(loc_mem4, GWDPControlmaster_Android.vWD_monmdp.getString());
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"), WDAPIHF.getRubriqueSansCasseNiAccent("idparametre_tablet"));
				// Resets synchro_faite and records the last chosen profile and the controller id.
				// dernier_profile_aff takes vWD_id_profile_gl, which BTN_finpds2 sets before
				// calling this method.
				WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("synchro_faite").setValeur(0);
				GWDPControlmaster_Android.getInstance();
				WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("dernier_profile_aff").setValeur(GWDPControlmaster_Android.vWD_id_profile_gl);
				GWDPControlmaster_Android.getInstance();
				WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("dernier_profile_id").setValeur(GWDPControlmaster_Android.vWD_gnId_controleur);
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"));
				GWDCPCOL_maj.fWD_lanceMajProc();
			}
			else
			{
				// Sets the title for the next window to open and shows the hourglass while the
				// main menu opens as a child window. Afterwards the hourglass is removed and the
				// pending title is cleared.
				WDAPIFenetre.titreSuivant("Ouverture de la plateforme");
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				WDAPIVM.multitache(new WDEntier4(-20));
				WDAPIFenetre.ouvreFille(GWDPControlmaster_Android.getInstance().mWD_Menu_principal);
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
			}
		}
		finally
		{
			// Paired with initExecProcLocale and placed in finally, so it runs on every exit from
			// the method.
			finExecProcLocale();
		}
	}
	/**
	 * Convenience overload. Passing 0 makes the main method load rights from the current
	 * droit_utilisateur record without re-reading a profile.
	 */
	public void fWD_affectation_droits()
	{
		fWD_affectation_droits(new WDMonetaire(0.0));
	}
	/**
	 * Handles a login submission. It writes a log row, then tests the entered pair against fixed
	 * maintenance logins in order: index, base, parametre, sansinforeseau, BOUTON and PDS. If none
	 * match, it checks the account in droit_utilisateur and continues either to the profile
	 * chooser on plan 3 or straight to fWD_affectation_droits.
	 */
	public void fWD_validation_login()
	{
		initExecProcLocale("validation_login");
		try
		{
			WDObjet loc_nom_fichier = new WDChaineA();
			// Holds the login user's idutilisateur while the profile loop moves the
			// droit_utilisateur record, so the record can be restored afterwards.
			WDObjet loc_id_utilisateur = new WDMonetaire();
			GWDPControlmaster_Android.getInstance();
			// Resets the admin flag on every attempt, so an earlier admin login does not carry
			// over.
			GWDPControlmaster_Android.vWD_gbAdmin.setValeur(false);
			// Writes one f_logbutton row for every attempt. The password is never written: for a
			// login "u1" the row holds "u1 / ***".
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("f_logbutton"));
			WDAPIHF.getFichierSansCasseNiAccent("f_logbutton").getRubriqueSansCasseNiAccent("boutonlog").setValeur(mWD_ZM_SansNom1.mWD_SAI_Login.opPlus(" / ").opPlus("***"));
			WDAPIHF.getFichierSansCasseNiAccent("f_logbutton").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(WDAPIDate.dateHeureSys());
			WDAPIHF.getFichierSansCasseNiAccent("f_logbutton").getRubriqueSansCasseNiAccent("exporter").setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("f_logbutton").getRubriqueSansCasseNiAccent("fenetreappel").setValeur("Debut proc\u00e9dure validation");
			GWDPControlmaster_Android.getInstance();
			// Site and controller ids are the global values held before this attempt; they are not
			// taken from the user being checked.
			WDAPIHF.getFichierSansCasseNiAccent("f_logbutton").getRubriqueSansCasseNiAccent("idsiteencours").setValeur(GWDPControlmaster_Android.vWD_gnId_site_en_cours);
			GWDPControlmaster_Android.getInstance();
			WDAPIHF.getFichierSansCasseNiAccent("f_logbutton").getRubriqueSansCasseNiAccent("utilisateur").setValeur(GWDPControlmaster_Android.vWD_gnId_controleur);
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_logbutton"));
			// The "index" login runs a structure update over the listed data files. Only the login
			// text is tested, and afterwards the method returns before any account check.
			if (mWD_ZM_SansNom1.mWD_SAI_Login.opEgal("index", 0) ) 
			{
				// Updates the structure of each listed data file
				IWDParcours parcours = null;
				try
				{
					WDChaineA loc_ligne = new WDChaineA();
					GWDPControlmaster_Android.getInstance();
					// Iterates over each line of vWD_sMesfichier_GL, split on CRLF, with each line
					// placed in loc_ligne.
					parcours = WDParcoursSousChaine.pourTout(loc_ligne, null, null, GWDPControlmaster_Android.vWD_sMesfichier_GL, "\r\n", 2);
					while(parcours.testParcours())
					{
						// Data file name: the part of the path that fExtraitChemin selects with
						// flag 4, with any ".fic" removed.
						loc_nom_fichier.setValeur(WDAPIChaine.remplace(WDAPIFichier.fExtraitChemin(parcours.getVariableParcours().getString(), 4), new WDChaineA(".fic"), new WDChaineA("")));
						// Lines containing Parametre_tablet or Prise_de_service_CS are skipped, so
						// those two files keep their current structure.
						if (WDAPIChaine.contient(parcours.getVariableParcours(), new WDChaineA("Parametre_tablet")).getBoolean()  |  WDAPIChaine.contient(parcours.getVariableParcours(), new WDChaineA("Prise_de_service_CS")).getBoolean()) 
						{
							continue;
						}
						// Computes the same name again after the skip test.
						loc_nom_fichier.setValeur(WDAPIChaine.remplace(WDAPIFichier.fExtraitChemin(parcours.getVariableParcours().getString(), 4), new WDChaineA(".fic"), new WDChaineA("")));
						// Two names are mapped to different file names, compared
						// case-insensitively: "LIGNE_CRITIQUE" becomes "Ligne_critique_FIC", and
						// any case of "dateqcm" becomes "dateqcm2".
						if (WDAPIChaine.majuscule(loc_nom_fichier).opEgal(WDAPIChaine.majuscule(new WDChaineA("Ligne_critique")), 0)) 
						{
							loc_nom_fichier.setValeur("Ligne_critique_FIC");
						}
						if (WDAPIChaine.majuscule(loc_nom_fichier).opEgal(WDAPIChaine.majuscule(new WDChaineA("dateqcm")), 0)) 
						{
							loc_nom_fichier.setValeur("dateqcm2");
						}
						// A failed structure update only shows a message naming the file, and the
						// loop then goes on to the next line.
						if (WDAPIHF.hModifieStructure(loc_nom_fichier).opEgal(false, 0)) 
						{
							WDAPIDialogue.info(new WDChaineA("Probleme sur ").opPlus(loc_nom_fichier).getString());
						}
					}
				}
				finally
				{
					if(parcours!=null)
						parcours.finParcours();
				}
				// Clears the login field, sends a notification, puts focus back on the login field
				// and stops the method.
				mWD_ZM_SansNom1.mWD_SAI_Login.setValeur("");
				GWDCPCOL_ProceduresGlobales.fWD_envoiUneNotif(new WDChaineA("Structures modifi\u00e9es"));
				WDAPIDivers.donneFocus(mWD_ZM_SansNom1.mWD_SAI_Login);
				return ;
			}
			// The "base" login opens the fen_base child window when the entered password equals
			// the motdepasse of the record with login "admin". Because && is used, the admin
			// lookup runs, and moves the droit_utilisateur record, only when the login text is
			// "base".
			if ( mWD_ZM_SansNom1.mWD_SAI_Login.opEgal("base", 0)   &&  WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("login"), new WDChaineA("admin")).opEgal(true, 0)  &&  WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("motdepasse").opEgal(mWD_ZM_SansNom1.mWD_SAI_Mot_de_passe, 0)) 
			{
				WDAPIFenetre.ouvreFille(GWDPControlmaster_Android.getInstance().mWD_fen_base);
			}
			else
			{
				// Same test for the "parametre" login, which opens FEN_Parametre instead.
				if ( mWD_ZM_SansNom1.mWD_SAI_Login.opEgal("parametre", 0)   &&  WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("login"), new WDChaineA("admin")).opEgal(true, 0)  &&  WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("motdepasse").opEgal(mWD_ZM_SansNom1.mWD_SAI_Mot_de_passe, 0)) 
				{
					WDAPIFenetre.ouvreFille(GWDPControlmaster_Android.getInstance().mWD_FEN_Parametre);
				}
				else
				{
					// Entering "sansinforeseau" in both fields sets sansinforeseau to 1 on the
					// first parametre_tablet record and confirms with a toast.
					if ( mWD_ZM_SansNom1.mWD_SAI_Login.opEgal("sansinforeseau", 0)   &  mWD_ZM_SansNom1.mWD_SAI_Mot_de_passe.opEgal("sansinforeseau", 0)) 
					{
						WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"));
						WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("sansinforeseau").setValeur(1);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"));
						WDAPIToast.toastAffiche("Sans info ok");
					}
					else
					{
						// Entering "BOUTON" in both fields sends the button log through a global
						// procedure.
						if ( mWD_ZM_SansNom1.mWD_SAI_Login.opEgal("BOUTON", 0)   &  mWD_ZM_SansNom1.mWD_SAI_Mot_de_passe.opEgal("BOUTON", 0)) 
						{
							GWDCPCOL_ProceduresGlobales.fWD_envoilogbouton();
						}
						else
						{
							// Entering "PDS" in both fields sends the PDS log through a global
							// procedure.
							if ( mWD_ZM_SansNom1.mWD_SAI_Login.opEgal("PDS", 0)   &  mWD_ZM_SansNom1.mWD_SAI_Mot_de_passe.opEgal("PDS", 0)) 
							{
								GWDCPCOL_ProceduresGlobales.fWD_envoilogpds();
							}
							else
							{
								// Normal path: looks up the account by login. A successful search
								// leaves droit_utilisateur on that user, and
								// fWD_affectation_droits relies on that later.
								if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("login"), mWD_ZM_SansNom1.mWD_SAI_Login).opEgal(false, 0)) 
								{
									// Unknown login: shows the generic error, writes a second log
									// row marked "login introuvable", and moves focus back to the
									// login field.
									GWDCPCOL_ProceduresGlobales.fWD_toastMessageIOS(new WDChaineA("Login ou mot de passe incorrect"));
									WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("f_logbutton"));
									WDAPIHF.getFichierSansCasseNiAccent("f_logbutton").getRubriqueSansCasseNiAccent("boutonlog").setValeur(mWD_ZM_SansNom1.mWD_SAI_Login.opPlus(" / ").opPlus("***"));
									WDAPIHF.getFichierSansCasseNiAccent("f_logbutton").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(WDAPIDate.dateHeureSys());
									WDAPIHF.getFichierSansCasseNiAccent("f_logbutton").getRubriqueSansCasseNiAccent("exporter").setValeur(0);
									WDAPIHF.getFichierSansCasseNiAccent("f_logbutton").getRubriqueSansCasseNiAccent("fenetreappel").setValeur("login introuvable");
									GWDPControlmaster_Android.getInstance();
									WDAPIHF.getFichierSansCasseNiAccent("f_logbutton").getRubriqueSansCasseNiAccent("idsiteencours").setValeur(GWDPControlmaster_Android.vWD_gnId_site_en_cours);
									GWDPControlmaster_Android.getInstance();
									WDAPIHF.getFichierSansCasseNiAccent("f_logbutton").getRubriqueSansCasseNiAccent("utilisateur").setValeur(GWDPControlmaster_Android.vWD_gnId_controleur);
									WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_logbutton"));
									WDAPIDivers.donneFocus(mWD_ZM_SansNom1.mWD_SAI_Login);
								}
								else
								{
									// Known login but a different password: the same generic
									// message. The log row's fenetreappel holds "login ", the
									// stored login, "///" and "***", so the password is still
									// masked.
									if (WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("motdepasse").opDiff(mWD_ZM_SansNom1.mWD_SAI_Mot_de_passe)) 
									{
										GWDCPCOL_ProceduresGlobales.fWD_toastMessageIOS(new WDChaineA("Login ou mot de passe incorrect"));
										WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("f_logbutton"));
										WDAPIHF.getFichierSansCasseNiAccent("f_logbutton").getRubriqueSansCasseNiAccent("boutonlog").setValeur(mWD_ZM_SansNom1.mWD_SAI_Login.opPlus(" / ").opPlus("***"));
										WDAPIHF.getFichierSansCasseNiAccent("f_logbutton").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(WDAPIDate.dateHeureSys());
										WDAPIHF.getFichierSansCasseNiAccent("f_logbutton").getRubriqueSansCasseNiAccent("exporter").setValeur(0);
										WDAPIHF.getFichierSansCasseNiAccent("f_logbutton").getRubriqueSansCasseNiAccent("fenetreappel").setValeur(new WDChaineA("login ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("login")).opPlus("///").opPlus("***"));
										GWDPControlmaster_Android.getInstance();
										WDAPIHF.getFichierSansCasseNiAccent("f_logbutton").getRubriqueSansCasseNiAccent("idsiteencours").setValeur(GWDPControlmaster_Android.vWD_gnId_site_en_cours);
										GWDPControlmaster_Android.getInstance();
										WDAPIHF.getFichierSansCasseNiAccent("f_logbutton").getRubriqueSansCasseNiAccent("utilisateur").setValeur(GWDPControlmaster_Android.vWD_gnId_controleur);
										WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_logbutton"));
										WDAPIDivers.donneFocus(mWD_ZM_SansNom1.mWD_SAI_Login);
									}
									else
									{
										// Final check: the stored login and password both equal
										// the entered values, and the login is not empty.
										// Otherwise the else branch only shows the error toast.
										if ((WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("login").opEgal(mWD_ZM_SansNom1.mWD_SAI_Login, 0)  &  (WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("motdepasse").opEgal(mWD_ZM_SansNom1.mWD_SAI_Mot_de_passe, 0))) &  mWD_ZM_SansNom1.mWD_SAI_Login.opDiff("")) 
										{
											GWDPControlmaster_Android.getInstance();
											// If the global licence date is earlier than today, a
											// message is shown and the program is ended.
											if (GWDPControlmaster_Android.vWD_gsDate_valide_controlmaster.opInf(WDAPIDate.dateSys())) 
											{
												WDAPIDialogue.info("la date de validation a expir\u00e9e", new String[]{"Merci de pr\u00e9venir votre commercial CONTROLMASTER"});
												WDAPIVM.finProgramme();
											}
											// An account whose habilitation_tablet is false gets a
											// refusal message and the program is ended.
											if (WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("habilitation_tablet").opEgal(false, 0)) 
											{
												WDAPIDialogue.info("Vous n'avez pas le droit d\u2019acc\u00e9der \u00e0 cette application");
												WDAPIVM.finProgramme();
											}
											WDAPIDivers.clavierVisible(false);
											// Only the literal login "admin" sets the admin
											// global.
											if (mWD_ZM_SansNom1.mWD_SAI_Login.opEgal("admin", 0) ) 
											{
												GWDPControlmaster_Android.getInstance();
												GWDPControlmaster_Android.vWD_gbAdmin.setValeur(true);
											}
											// Limits f_profil_affectation to rows whose
											// id_utilisateur lies between the user's id and the
											// same id, which means rows equal to it.
											WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("f_profil_affectation"), WDAPIHF.getRubriqueSansCasseNiAccent("id_utilisateur"), WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("idutilisateur"), WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("idutilisateur"));
											// If at least one profile is assigned, the profile
											// chooser on plan 3 is shown. Otherwise the filter is
											// removed and rights are loaded straight from the
											// user's record.
											if (WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("f_profil_affectation"), WDAPIHF.getRubriqueSansCasseNiAccent("id_utilisateur")).opEgal(true, 0)) 
											{
												loc_id_utilisateur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("idutilisateur"));
												// Empties the repeater and adds a first row for the
												// user's own record. Each row holds nom, the login
												// user's id and that row's idutilisateur.
												WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_SansNom2);
												WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_SansNom2, new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("nom"),loc_id_utilisateur,WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("idutilisateur")});
												
												IWDParcours parcours = null;
												try
												{
													// For each assigned profile, moves droit_utilisateur
													// to the record whose idutilisateur equals id_profil
													// and adds a row with that record's name and id. The
													// second column always keeps the login user's id.
													parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_profil_affectation"), WDAPIHF.getRubriqueSansCasseNiAccent("id_utilisateur"), true);
													while(parcours.testParcours())
													{
														WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), WDAPIHF.getFichierSansCasseNiAccent("f_profil_affectation").getRubriqueSansCasseNiAccent("id_profil"));
														WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_SansNom2, new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("nom"),loc_id_utilisateur,WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("idutilisateur")});
													}
												}
												finally
												{
													if(parcours!=null)
														parcours.finParcours();
												}
												// Puts droit_utilisateur back on the login user.
												// This matters because fWD_affectation_droits, when
												// called from BTN_finpds2, copies the identity
												// globals from the current record before it re-reads
												// the chosen profile.
												WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), loc_id_utilisateur);
												// Switches the window to plan 3, which shows the
												// profile list, its captions and the two plan 3
												// buttons.
												WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 3);
												// The filter is removed only after the browse,
												// because the browse relies on it to limit the rows.
												WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("f_profil_affectation"));
											}
											else
											{
												WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("f_profil_affectation"));
												// No assigned profile: the filter is removed first,
												// then rights are loaded with no profile id.
												fWD_affectation_droits();
											}
										}
										else
										{
											GWDCPCOL_ProceduresGlobales.fWD_toastMessageIOS(new WDChaineA("Login ou mot de passe incorrect"));
											WDAPIDivers.donneFocus(mWD_ZM_SansNom1.mWD_SAI_Login);
										}
									}
								}
							}	
						}	
					}	
				}
			} 
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Runs when the window's globals are declared. It replaces the header caption with a licence
	 * notice followed by the licence date formatted as "JJJ JJ MMMM AAAA". It then calls the
	 * open/close logging procedure with the window's full name and 0; fermetureFenetre calls the
	 * same procedure with 1.
	 */
	public void declarerGlobale(WDObjet[] param)
	{
		mWD_LIB_Libelle2.setValeur(new WDChaineA("Identification requise  Licence active jusqu'au ").opPlus(WDAPIDate.dateVersChaine(GWDPControlmaster_Android.getInstance().vWD_gsDate_valide_controlmaster, "JJJ JJ MMMM AAAA")));
		GWDCPCOL_ProceduresGlobales.fWD_ouvrefillelog(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOMCOMPLET),new WDMonetaire(0.0));
	}
	/**
	 * Window initialisation. It runs two one-time steps, each guarded by a marker row in f_bean,
	 * chooses the starting plan, shows the tablet identifier, and leaves the login field empty
	 * with the keyboard hidden.
	 */
	public void init()
	{
		super.init();
		// If the marker "AJTFDOC1" is absent, envoi_sur_serveur is set to true on every
		// f_reponse_tete_doc record, and the marker is then added so this step does not run again.
		if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_bean"), WDAPIHF.getRubriqueSansCasseNiAccent("nom_bean"), new WDChaineA("AJTFDOC1")).opEgal(false, 0))
		{
			IWDParcours parcours = null;
			try
			{
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc"), null, true);
				while(parcours.testParcours())
				{
					WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc").getRubriqueSansCasseNiAccent("envoi_sur_serveur").setValeur(true);
					// Each record is saved as it is visited, with 0L passed as the option to
					// hModifie.
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc"), 0L);
				}
			}
			finally
			{
				if(parcours!=null)
					parcours.finParcours();
			}
			// The marker is added only after the loop has finished. If the loop throws, no marker
			// is written and the next init repeats the step.
			WDAPIHF.getFichierSansCasseNiAccent("f_bean").getRubriqueSansCasseNiAccent("nom_bean").setValeur("AJTFDOC1");
			WDAPIHF.getFichierSansCasseNiAccent("f_bean").getRubriqueSansCasseNiAccent("date_exc").setValeur(WDAPIDate.dateHeureSys());
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_bean"));
		}
		// If the second marker is absent, it is added and the window opens on plan 2, so the news
		// page is shown once. When the marker exists, the window opens on plan 1 with focus on the
		// login field.
		if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_bean"), WDAPIHF.getRubriqueSansCasseNiAccent("nom_bean"), new WDChaineA("11072013")).opEgal(false, 0))
		{
			WDAPIHF.getFichierSansCasseNiAccent("f_bean").getRubriqueSansCasseNiAccent("nom_bean").setValeur("11072013");
			WDAPIHF.getFichierSansCasseNiAccent("f_bean").getRubriqueSansCasseNiAccent("date_exc").setValeur(WDAPIDate.dateHeureSys());
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_bean"));
			WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 2);
		}
		else
		{
			WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);
			WDAPIDivers.donneFocus(mWD_ZM_SansNom1.mWD_SAI_Login);
		}
		// The label shows a fixed prefix followed by the uppercase identifiant_tablet of the
		// current parametre_tablet buffer. That file is not read in this method.
		mWD_Lib_nom_tablette.setValeur(new WDChaineA(" ID IPAD :").opPlus(WDAPIChaine.majuscule(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("identifiant_tablet"))));
		GWDPControlmaster_Android.getInstance();
		// The same uppercase identifier is kept in a project global.
		GWDPControlmaster_Android.vWD_nom_tablette.setValeur(WDAPIChaine.majuscule(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("identifiant_tablet")));
		// Starts with an empty login and the keyboard hidden. priseDeFocus shows the keyboard
		// again once the window takes focus.
		mWD_ZM_SansNom1.mWD_SAI_Login.setValeur("");
		WDAPIDivers.clavierVisible(false);
	}
	/**
	 * On close, runs the parent close handling, then logs the window's full name with 1, matching
	 * the 0 logged in declarerGlobale.
	 */
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		GWDCPCOL_ProceduresGlobales.fWD_ouvrefillelog(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOMCOMPLET),new WDMonetaire(1.0));
	}
	/**
	 * Shows the soft keyboard each time the window takes focus.
	 */
	public void priseDeFocus()
	{
		super.priseDeFocus();
		WDAPIDivers.clavierVisible(true);
	}
	/**
	 * Registers the focus listener, which is what makes priseDeFocus get called.
	 */
	public void activerEcoute()
	{
		super.activerEcouteurFocus();
	}
	/**
	 * Creates one object per control field. initialiserObjet dereferences all of them, so this has
	 * to run before it.
	 */
	protected void creerChamps()
	{
		mWD_GR_Groupe2 = new WDGroupe();
		mWD_IMG_Image4 = new GWDIMG_Image4();
		mWD_LIB_Libelle2 = new GWDLIB_Libelle2();
		mWD_BTN_finpds = new GWDBTN_finpds();
		mWD_HTM_SansNom1 = new GWDHTM_SansNom1();
		mWD_BTN_finpds1 = new GWDBTN_finpds1();
		mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
		mWD_LIB_SansNom5 = new GWDLIB_SansNom5();
		mWD_LIB_SansNom4 = new GWDLIB_SansNom4();
		mWD_BTN_finpds9 = new GWDBTN_finpds9();
		mWD_BTN_finpds2 = new GWDBTN_finpds2();
		mWD_BTN_finpds3 = new GWDBTN_finpds3();
		mWD_Lib_nom_tablette = new GWDLib_nom_tablette();
		mWD_ZR_SansNom2 = new GWDZR_SansNom2();
		mWD_ZM_SansNom1 = new GWDZM_SansNom1();
		mWD_LIB_SansNom2 = new GWDLIB_SansNom2();
		mWD_LIB_SansNom3 = new GWDLIB_SansNom3();
		mWD_IMG_Image6 = new GWDIMG_Image6();
		mWD_IMG_logo_ste = new GWDIMG_logo_ste();
	}
	/**
	 * Sets the window-level properties, then initialises each control and registers it under its
	 * name. Order matters: mWD_GR_Groupe2 is initialised before IMG_Image4 and LIB_Libelle2 join
	 * it, and terminerInitialisation closes the sequence after the last control is added.
	 */
	public void initialiserObjet()
	{
		super.setQuid(3451719582168477922L);
		super.setChecksum("934760791");
		super.setNom("identification_fen_1280x800");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", ""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(13864544);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(1024, 572);
		super.setTitre(WDChaineMultilangue.getString("SansNom1","SansNom1"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\cmb3.jpg","D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\cmb3.jpg"), 2097160, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		// The focus listener is registered before any control is added.
		activerEcoute();
		// The group is registered with ajouter directly instead of through an initialiserObjet
		// call of its own.
		mWD_GR_Groupe2.init("GR_Groupe2");  
		ajouter("GR_Groupe2", mWD_GR_Groupe2);
		mWD_IMG_Image4.initialiserObjet();
		super.ajouter("IMG_Image4", mWD_IMG_Image4);
		mWD_LIB_Libelle2.initialiserObjet();
		super.ajouter("LIB_Libellé2", mWD_LIB_Libelle2);
		mWD_BTN_finpds.initialiserObjet();
		super.ajouter("BTN_finpds", mWD_BTN_finpds);
		mWD_HTM_SansNom1.initialiserObjet();
		super.ajouter("HTM_SansNom1", mWD_HTM_SansNom1);
		mWD_BTN_finpds1.initialiserObjet();
		super.ajouter("BTN_finpds1", mWD_BTN_finpds1);
		mWD_LIB_SansNom1.initialiserObjet();
		super.ajouter("LIB_SansNom1", mWD_LIB_SansNom1);
		mWD_LIB_SansNom5.initialiserObjet();
		super.ajouter("LIB_SansNom5", mWD_LIB_SansNom5);
		mWD_LIB_SansNom4.initialiserObjet();
		super.ajouter("LIB_SansNom4", mWD_LIB_SansNom4);
		mWD_BTN_finpds9.initialiserObjet();
		super.ajouter("BTN_finpds9", mWD_BTN_finpds9);
		mWD_BTN_finpds2.initialiserObjet();
		super.ajouter("BTN_finpds2", mWD_BTN_finpds2);
		mWD_BTN_finpds3.initialiserObjet();
		super.ajouter("BTN_finpds3", mWD_BTN_finpds3);
		mWD_Lib_nom_tablette.initialiserObjet();
		super.ajouter("Lib_nom_tablette", mWD_Lib_nom_tablette);
		mWD_ZR_SansNom2.initialiserObjet();
		super.ajouter("ZR_SansNom2", mWD_ZR_SansNom2);
		mWD_ZM_SansNom1.initialiserObjet();
		super.ajouter("ZM_SansNom1", mWD_ZM_SansNom1);
		mWD_LIB_SansNom2.initialiserObjet();
		super.ajouter("LIB_SansNom2", mWD_LIB_SansNom2);
		mWD_LIB_SansNom3.initialiserObjet();
		super.ajouter("LIB_SansNom3", mWD_LIB_SansNom3);
		mWD_IMG_Image6.initialiserObjet();
		super.ajouter("IMG_Image6", mWD_IMG_Image6);
		mWD_IMG_logo_ste.initialiserObjet();
		super.ajouter("IMG_logo_ste", mWD_IMG_logo_ste);
		// Called only after every control has been added.
		super.terminerInitialisation();
	}
	/**
	 * Constant template name reported to the framework.
	 */
	public String getNomGabarit()
	{
		return "170 ACTIVPHONE 5#WM";
	}
	/**
	 * The constant getters from here to isGabaritSombre give the framework fixed display settings
	 * for this window.
	 */
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	public int getModeBarreSysteme()
	{
		return 1;
	}
	public int getModeContexteHF()
	{
		return 1;
	}
	public boolean isMaximisee()
	{
		return true;
	}
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	public int getModeActionBar()
	{
		return 0;
	}
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	public boolean isGabaritSombre()
	{
		return false;
	}
	/**
	 * Both the owning project and the element set are the project singleton.
	 */
	public WDProjet getProjet()
	{
		return GWDPControlmaster_Android.getInstance();
	}
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPControlmaster_Android.getInstance();
	}
	/**
	 * Multiline zone with two static lines, each holding one edit field: the login on the first
	 * line and the password on the second. Its constructor creates the fields, and each line
	 * initialises and adds its own field when the zone calls initialiserSousObjets.
	 */
	class GWDZM_SansNom1 extends WDZoneMultiligne
	{
		public GWDSAI_Login mWD_SAI_Login;
		public GWDZM_SansNom1_Ligne1 mWD_ZM_SansNom1_Ligne1;
		public GWDSAI_Mot_de_passe mWD_SAI_Mot_de_passe;
		public GWDZM_SansNom1_Ligne2 mWD_ZM_SansNom1_Ligne2;
		/**
		 * The fields are created here, before the lines that initialise them, because the line
		 * classes reach them through the enclosing zone.
		 */
		public GWDZM_SansNom1()
		{
			mWD_SAI_Login = new GWDSAI_Login();
			mWD_ZM_SansNom1_Ligne1 = new GWDZM_SansNom1_Ligne1();
			mWD_SAI_Mot_de_passe = new GWDSAI_Mot_de_passe();
			mWD_ZM_SansNom1_Ligne2 = new GWDZM_SansNom1_Ligne2();
		}
		/**
		 * Login edit field, shown with the hint "Identifiant". Pressing the keyboard action key in
		 * it submits the form.
		 */
		class GWDSAI_Login extends WDChampSaisieSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setRectCompPrincipal(0,2,392,34);
				super.setQuid(2504054822732974197L);
				super.setChecksum("1104837789");
				super.setNom("SAI_Login");
				super.setType(20001);
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setLibelle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);
				super.setTaille(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(8, 4);
				super.setTailleInitiale(392, 38);
				super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
				super.setPlan(1);
				super.setCadrageHorizontal(0);
				// Plain text entry. The password field below differs by passing true here.
				super.setMotDePasse(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setEllipse(0);
				super.setIndication(WDChaineMultilangue.getString("Identifiant","Identifiant"));
				super.setNumTab(8);
				super.setModeAscenseur(2, 2);
				super.setEffacementAutomatique(false);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(false);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				super.setParamBtnActionClavier(9, WDChaineMultilangue.getString("", ""));
				super.setRetraitGauche(2);
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0, 0);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, creerPolice_GEN("Arial", -9.0, 0), -2, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 11842740, 3421236, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 11842740, 3421236, 16777215, 2.0, 2.0, 1, 1));
				super.setStyleSaisie(2960685, creerPolice_GEN("Arial", -9.0, 0));
				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1), 16777215, -16777215, "", 1);
				activerEcoute();
				super.terminerInitialisation(); 
			}
			public void activerEcoute()
			{
			}
			/**
			 * Runs the default handling for the keyboard action button, then submits the login
			 * through fWD_validation_login.
			 */
			public WDObjet clicBtnActionClavier()
			{
				super.clicBtnActionClavier();
				fWD_validation_login();
				return new WDVoid("clicBtnActionClavier");
			}
		}
		/**
		 * First static line of the zone. It initialises the login field and adds it.
		 */
		class GWDZM_SansNom1_Ligne1 extends LigneZMLStatique
		{
			GWDZM_SansNom1_Ligne1()
			{
				super();
			}
			/**
			 * The field is initialised before it is added to the line.
			 */
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_SAI_Login.initialiserObjet();
				super.ajouterChamp(mWD_SAI_Login);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setHauteurInitiale(46);
				super.setVisibleInitial(true);
				super.setModeSelection(-1);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		/**
		 * Password edit field, shown with the hint "Mot de passe". Entry is masked, and its
		 * keyboard action key also submits the form.
		 */
		class GWDSAI_Mot_de_passe extends WDChampSaisieSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setRectCompPrincipal(0,2,392,36);
				super.setQuid(2504054822732843110L);
				super.setChecksum("1104706789");
				super.setNom("SAI_Mot_de_passe");
				super.setType(20001);
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setLibelle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);
				super.setTaille(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(8, 4);
				super.setTailleInitiale(392, 40);
				super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
				super.setPlan(1);
				super.setCadrageHorizontal(0);
				// Masked entry; this flag is the main difference from the login field's setup.
				super.setMotDePasse(true);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setEllipse(0);
				super.setIndication(WDChaineMultilangue.getString("Mot de passe ","Mot de passe "));
				super.setNumTab(6);
				super.setModeAscenseur(2, 2);
				super.setEffacementAutomatique(false);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(false);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				super.setParamBtnActionClavier(9, WDChaineMultilangue.getString("", ""));
				super.setRetraitGauche(2);
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0, 0);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, creerPolice_GEN("Arial", -9.0, 0), -2, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 11842740, 3421236, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 11842740, 3421236, 16777215, 2.0, 2.0, 1, 1));
				super.setStyleSaisie(2960685, creerPolice_GEN("Arial", -9.0, 0));
				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1), 16777215, -16777215, "", 1);
				activerEcoute();
				super.terminerInitialisation(); 
			}
			public void activerEcoute()
			{
			}
			/**
			 * Same as the login field: the keyboard action key calls fWD_validation_login.
			 */
			public WDObjet clicBtnActionClavier()
			{
				super.clicBtnActionClavier();
				fWD_validation_login();
				return new WDVoid("clicBtnActionClavier");
			}
		}
		/**
		 * Second static line of the zone. It initialises the password field and adds it.
		 */
		class GWDZM_SansNom1_Ligne2 extends LigneZMLStatique
		{
			GWDZM_SansNom1_Ligne2()
			{
				super();
			}
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_SAI_Mot_de_passe.initialiserObjet();
				super.ajouterChamp(mWD_SAI_Mot_de_passe);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setHauteurInitiale(48);
				super.setVisibleInitial(true);
				super.setModeSelection(-1);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		/**
		 * Lines are added in order, so the login line sits above the password line.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ZM_SansNom1_Ligne1.initialiserObjet();
			super.ajouterLigne(mWD_ZM_SansNom1_Ligne1);
			mWD_ZM_SansNom1_Ligne2.initialiserObjet();
			super.ajouterLigne(mWD_ZM_SansNom1_Ligne2);
		}
		/**
		 * Zone setup: the properties are set first, then the listener and the sub-objects, and
		 * terminerInitialisation comes last.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setPresenceLibelle(false);
			super.setQuid(2508119240578722094L);
			super.setChecksum("1205057311");
			super.setNom("ZM_SansNom1");
			super.setType(97);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Zone multiligne","Zone multiligne"));
			super.setMenuContextuelSysteme();
			super.setCurseurSouris(0);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(367, 142);
			super.setTailleInitiale(408, 94);
			super.setPlan(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setNumTab(9);
			super.setAltitude(14);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setIndiceModeleLigneDynamique(0);
			super.setTauxParallaxe(0, 0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setStyleLibelle(0, creerPolice_GEN("Arial", -8.0, 0), -1, 0, 8421504);
			super.setCouleurSeparateur(14737632);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(29, 14737632, 6316128, 16777215, 4.5, 4.5, 1, 1));
			super.setStyleSelection(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, WDDegradeFactory.creerDegrade_GEN(new int[]{16092165,15097345}, 90, null), 2.0, 2.0, 1, 1));
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation(); 
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Static footer caption on plan 1, below the login zone.
	 */
	class GWDLIB_SansNom3 extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2514572982733373949L);
			super.setChecksum("948147747");
			super.setNom("LIB_SansNom3");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Version COPYRIGHT @ EXAMPLESOFT 2010-2021","Version COPYRIGHT @ EXAMPLESOFT 2010-2021"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(379, 238);
			super.setTailleInitiale(388, 23);
			super.setPlan(1);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(16);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice_GEN("Arial", -8.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation(); 
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Image on plan 1, placed above the login zone.
	 */
	class GWDIMG_Image6 extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2767553149312420306L);
			super.setChecksum("1076898559");
			super.setNom("IMG_Image6");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(370, 69);
			super.setTailleInitiale(385, 80);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\CMCouleurBlanc.png","D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\CMCouleurBlanc.png"));
			super.setPlan(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(17);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 10, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -11.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 11842740, 3421236, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation(); 
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Label on plan 1 whose designed caption is replaced at init by the version text.
	 */
	class GWDLIB_SansNom2 extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2508172545610270910L);
			super.setChecksum("1397465018");
			super.setNom("LIB_SansNom2");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Libellé","Libellé"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(607, 72);
			super.setTailleInitiale(176, 18);
			super.setPlan(1);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(15);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice_GEN("Arial", -8.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation(); 
		}
		public void init()
		{
			super.init();
			// Displays "Version " followed by the version string returned by exeInfo.
			WDContexte.getMoiMeme().setValeur(new WDChaineA("Version ").opPlus(WDAPIExe.exeInfo("VERSION")));
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Heading label on plan 2, the news page.
	 */
	class GWDLIB_SansNom1 extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2376875798325975093L);
			super.setChecksum("594393471");
			super.setNom("LIB_SansNom1");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Informations","Informations"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(6, 13);
			super.setTailleInitiale(567, 23);
			super.setPlan(2);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice_GEN("Arial", -11.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation(); 
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Repeater on plan 3 listing the user and the user's profiles. Its three attributes receive
	 * row values from fWD_validation_login, and BTN_finpds2 reads the selected row's ATT_IDSITE.
	 */
	class GWDZR_SansNom2 extends WDZoneRepetee
	{
		public GWDATT_SITE mWD_ATT_SITE;
		public GWDATT_CLIENT mWD_ATT_CLIENT;
		public GWDATT_IDSITE mWD_ATT_IDSITE;
		/**
		 * Inside this repeater, the name GWDLIB_SansNom1 refers to the nested class below, which
		 * hides the window-level class of the same name; its field shadows the window's
		 * mWD_LIB_SansNom1 in the same way.
		 */
		public GWDLIB_SansNom1 mWD_LIB_SansNom1;
		public GWDZR_SansNom2()
		{
			mWD_ATT_SITE = new GWDATT_SITE();
			mWD_ATT_CLIENT = new GWDATT_CLIENT();
			mWD_ATT_IDSITE = new GWDATT_IDSITE();
			mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
		}
		/**
		 * Attribute bound to the value of the row label, so the name added for each row is
		 * displayed there.
		 */
		class GWDATT_SITE extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_SITE");
				super.setChampAssocie(mWD_LIB_SansNom1);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Attribute with no bound control. It holds the login user's id for each row.
		 */
		class GWDATT_CLIENT extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_CLIENT");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Attribute with no bound control. It holds each row's idutilisateur, which BTN_finpds2
		 * uses as the chosen profile id.
		 */
		class GWDATT_IDSITE extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_IDSITE");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Label drawn in each row of the repeater on plan 3.
		 */
		class GWDLIB_SansNom1 extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setQuid(2504056712526102825L);
				super.setChecksum("1112357073");
				super.setNom("LIB_SansNom1");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("Libellé","Libellé"));
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(12, 1);
				super.setTailleInitiale(1008, 37);
				super.setPlan(3);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-201326592, -1, creerPolice_GEN("Arial", -9.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation(); 
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Adds the three attributes, then the row label, then calls creerAttributAuto.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_SITE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_SITE);
			mWD_ATT_CLIENT.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_CLIENT);
			mWD_ATT_IDSITE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IDSITE);
			mWD_LIB_SansNom1.initialiserObjet();
			super.ajouterChamp("LIB_SansNom1", mWD_LIB_SansNom1);
			creerAttributAuto();
		}
		/**
		 * Repeater setup on plan 3. initialiserSousObjets runs after activerEcoute and before
		 * terminerInitialisation.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setRectCompPrincipal(0,0,1022,40);
			super.setQuid(2504056712525840681L);
			super.setChecksum("1112107241");
			super.setNom("ZR_SansNom2");
			super.setType(30);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Zone répétée","Zone répétée"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(2, 227);
			super.setTailleInitiale(1022, 221);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(8);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(3);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(false);
			super.setPersistant(false);
			super.setParamAffichage(0, 0, 1, 1022, 40);
			super.setBtnEnrouleDeroule(false);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("Arial", -8.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(true, 14737632);
			super.setStyleSeparateurHorizontaux(1, 8421504);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(16777215, 16777215, 16777215, 6684876, -1);
			super.setImagePlusMoins("");
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation(); 
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Label on plan 1. init fills it with the tablet identifier.
	 */
	class GWDLib_nom_tablette extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2473339337855046468L);
			super.setChecksum("606906786");
			super.setNom("Lib_nom_tablette");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(834, 15);
			super.setTailleInitiale(184, 18);
			super.setPlan(1);
			super.setCadrageHorizontal(2);
			super.setCadrageVertical(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice_GEN("Arial", -7.0, 6), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation(); 
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Quit button on plan 1. It records an audit entry, then ends the app.
	 */
	class GWDBTN_finpds3 extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2410256219715938434L);
			super.setChecksum("592126693");
			super.setNom("BTN_finpds3");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Quitter","Quitter"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(902, 169);
			super.setTailleInitiale(120, 110);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(5);
			super.setLettreAppel(13);
			super.setTypeBouton(1);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(2);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\Logoutwhite.png","D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\Logoutwhite.png"), 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 8, 12, 14, 13);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation(); 
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The audit entry records the button's full name and the window's full name before the
			// app is ended with argument 1.
			GWDCPCOL_ProceduresGlobales.fWD_auditbouton(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOMCOMPLET),WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOMCOMPLET));
			GWDCPCOL_ProceduresGlobales.fWD_terminerAPP(new WDMonetaire(1.0));
		}
	}
	/**
	 * Valider button on plan 3. It loads rights for the profile selected in the repeater.
	 */
	class GWDBTN_finpds2 extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2408423213742978802L);
			super.setChecksum("761327161");
			super.setNom("BTN_finpds2");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Valider","Valider"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(822, 460);
			super.setTailleInitiale(200, 110);
			super.setPlan(3);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(4);
			super.setLettreAppel(13);
			super.setTypeBouton(1);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(2);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\Checkwhite.png","D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\Checkwhite.png"), 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -9.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -9.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -9.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 8, 12, 14, 13);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation(); 
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet loc_id_profile = new WDMonetaire();
			GWDCPCOL_ProceduresGlobales.fWD_auditbouton(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOMCOMPLET),WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOMCOMPLET));
			// Takes ATT_IDSITE of the selected row. For the first row this is the user's own id;
			// for other rows it is a profile's id.
			loc_id_profile.setValeur(mWD_ZR_SansNom2.mWD_ATT_IDSITE);
			// Goes back to plan 1 before rights are loaded.
			WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);
			GWDPControlmaster_Android.getInstance();
			// The profile id is kept globally. fWD_affectation_droits writes it to
			// dernier_profile_aff on the update path.
			GWDPControlmaster_Android.vWD_id_profile_gl.setValeur(loc_id_profile);
			// At this point droit_utilisateur is still on the login user, restored by
			// fWD_validation_login, so the identity globals stay the user's while the rights come
			// from the selected profile.
			fWD_affectation_droits(loc_id_profile);
		}
	}
	/**
	 * Back button on plan 3. It records an audit entry and returns to plan 1 without loading any
	 * rights.
	 */
	class GWDBTN_finpds9 extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2408418802807392739L);
			super.setChecksum("757153063");
			super.setNom("BTN_finpds9");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Retour menu","Retour menu"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(621, 460);
			super.setTailleInitiale(199, 110);
			super.setPlan(3);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(2);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\Logoutwhite.png","D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\Logoutwhite.png"), 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -9.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -9.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -9.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 8, 12, 14, 13);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation(); 
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			GWDCPCOL_ProceduresGlobales.fWD_auditbouton(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOMCOMPLET),WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOMCOMPLET));
			WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);
		}
	}
	/**
	 * Caption of the profile list on plan 3.
	 */
	class GWDLIB_SansNom4 extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2408418802806213028L);
			super.setChecksum("755972896");
			super.setNom("LIB_SansNom4");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Profil(s)","Profil(s)"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(50, 189);
			super.setTailleInitiale(925, 32);
			super.setPlan(3);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice_GEN("Arial", -11.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation(); 
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Prompt on plan 3 asking the user to choose an assignment profile.
	 */
	class GWDLIB_SansNom5 extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2408418802806081940L);
			super.setChecksum("755841808");
			super.setNom("LIB_SansNom5");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Merci de renseigner votre profil d'affectation de votre mission","Merci de renseigner votre profil d'affectation de votre mission"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 50);
			super.setTailleInitiale(1020, 115);
			super.setPlan(3);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice_GEN("Arial", -9.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation(); 
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * "Vu" button on the plan 2 news page. It records an audit entry and switches to plan 1.
	 */
	class GWDBTN_finpds1 extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2376875798325844005L);
			super.setChecksum("594262839");
			super.setNom("BTN_finpds1");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Vu","Vu"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(823, 457);
			super.setTailleInitiale(199, 113);
			super.setPlan(2);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(2);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\Checkwhite.png","D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\Checkwhite.png"), 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -9.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -9.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -9.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 8, 12, 14, 13);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation(); 
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			GWDCPCOL_ProceduresGlobales.fWD_auditbouton(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOMCOMPLET),WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOMCOMPLET));
			WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);
		}
	}
	/**
	 * HTML control on plan 2 showing fixed news content.
	 */
	class GWDHTM_SansNom1 extends WDChampHTML
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2376875798325712918L);
			super.setChecksum("594140416");
			super.setNom("HTM_SansNom1");
			super.setType(23);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("HTML","HTML"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(29, 59);
			super.setTailleInitiale(970, 326);
			super.setValeurInitiale(WDChaineMultilangue.getString("\r\n<BODY bgColor=#ffffff><FONT face=Arial><SPAN lang=FR>\r\n<P dir=ltr align=left>Nouveautés Controlmaster</P><B><U>\r\n<P dir=ltr align=left>Documents personnalisables</P></B></U><I><FONT size=1 face=Arial><FONT size=1 face=Arial>\r\n<P dir=ltr align=left>Il est maintenant possible de créer des documents personnalisables dans Controlmaster.</P>\r\n<P dir=ltr align=left>Créez vos attestation de formation, document disciplinaire... à partir de la plateforme et saisissez les sur vos tablettes.</P>\r\n<P dir=ltr align=left>Vos documents remplis seront par la suite disponibles sur les onglets Agents et Sites.</P></I></FONT></FONT><B><U><FONT face=Arial>\r\n<P dir=ltr align=left>Maintenant disponible, le menu intervention.</P></B></U></FONT><I><FONT size=1 face=Verdana><FONT size=1 face=Verdana>\r\n<P dir=ltr align=left>Saisissez vos interventions sur controlmaster envoye-les par mails et importez la facturation dans COMETE.</P></I></FONT></FONT></SPAN></FONT><FONT size=1 face=Verdana></FONT>\r\n<P><FONT size=1 face=Verdana></FONT>&nbsp;</P></BODY>","\r\n<BODY bgColor=#ffffff><FONT face=Arial><SPAN lang=FR>\r\n<P dir=ltr align=left>Nouveautés Controlmaster</P><B><U>\r\n<P dir=ltr align=left>Documents personnalisables</P></B></U><I><FONT size=1 face=Arial><FONT size=1 face=Arial>\r\n<P dir=ltr align=left>Il est maintenant possible de créer des documents personnalisables dans Controlmaster.</P>\r\n<P dir=ltr align=left>Créez vos attestation de formation, document disciplinaire... à partir de la plateforme et saisissez les sur vos tablettes.</P>\r\n<P dir=ltr align=left>Vos documents remplis seront par la suite disponibles sur les onglets Agents et Sites.</P></I></FONT></FONT><B><U><FONT face=Arial>\r\n<P dir=ltr align=left>Maintenant disponible, le menu intervention.</P></B></U></FONT><I><FONT size=1 face=Verdana><FONT size=1 face=Verdana>\r\n<P dir=ltr align=left>Saisissez vos interventions sur controlmaster envoye-les par mails et importez la facturation dans COMETE.</P></I></FONT></FONT></SPAN></FONT><FONT size=1 face=Verdana></FONT>\r\n<P><FONT size=1 face=Verdana></FONT>&nbsp;</P></BODY>"));
			super.setPlan(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setParamSecurite(true, false);
			super.setParamZoom(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -6.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation(); 
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Valider button on plan 1. It has the same effect as the keyboard action key in the login
	 * fields, except for the FBUTTON pair.
	 */
	class GWDBTN_finpds extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(3451721020987903526L);
			super.setChecksum("933400385");
			super.setNom("BTN_finpds");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Valider","Valider"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(902, 51);
			super.setTailleInitiale(120, 110);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setLettreAppel(13);
			super.setTypeBouton(1);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(2);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\Checkwhite.png","D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\Checkwhite.png"), 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 8, 12, 14, 13);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation(); 
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Entering "FBUTTON" in both fields updates the structure of f_logbutton and reindexes
			// it, then reports completion. This path records no audit entry and makes no login
			// attempt.
			if (mWD_ZM_SansNom1.mWD_SAI_Login.opEgal("FBUTTON", 0)   &  mWD_ZM_SansNom1.mWD_SAI_Mot_de_passe.opEgal("FBUTTON", 0)) 
			{
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("f_logbutton"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("f_logbutton"), 4);
				WDAPIDialogue.info("Vérification terminée");
			}
			else
			{
				// Any other entry records an audit entry first and then runs the login checks.
				GWDCPCOL_ProceduresGlobales.fWD_auditbouton(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOMCOMPLET),WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOMCOMPLET));
				fWD_validation_login();
			}
		}
	}
	/**
	 * Image on plan 1. init loads it from the company settings.
	 */
	class GWDIMG_logo_ste extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2899935422628234138L);
			super.setChecksum("697480641");
			super.setNom("IMG_logo_ste");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 51);
			super.setTailleInitiale(214, 55);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\CMCouleurBlanc.png","D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\CMCouleurBlanc.png"));
			super.setPlan(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(18);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setTransparence(1);
			super.setParamImage(2097157, 0, true, 2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 10, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -11.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 11842740, 3421236, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation(); 
		}
		public void activerEcoute()
		{
		}
		/**
		 * Reads the first f_param_soc record, copies its logo field into a binary buffer, and
		 * shows that buffer in this image control.
		 */
		public void init()
		{
			super.init();
			WDObjet loc_mem = new WDBuffer();
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("f_param_soc"), WDAPIHF.getRubriqueSansCasseNiAccent("idf_param_soc"));
			loc_mem.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_param_soc").getRubriqueSansCasseNiAccent("logo"));
			WDContexte.getMoiMeme().setValeur(loc_mem);
		}
	}
	/**
	 * Header image that belongs to the group.
	 */
	class GWDIMG_Image4 extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setGroupe(mWD_GR_Groupe2);
			super.setQuid(2508121053069499373L);
			super.setChecksum("1219595516");
			super.setNom("IMG_Image4");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 1);
			super.setTailleInitiale(1020, 48);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setTransparence(3);
			super.setParamImage(1, 0, true, 2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 10, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0, 0, 8404736, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation(); 
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Header caption on plan 1, in the same group. declarerGlobale replaces its designed caption
	 * with the licence notice.
	 */
	class GWDLIB_Libelle2 extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setGroupe(mWD_GR_Groupe2);
			super.setQuid(3451719788328332323L);
			super.setChecksum("929442391");
			super.setNom("LIB_Libellé2");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Identification requise","Identification requise"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 5);
			super.setTailleInitiale(1039, 40);
			super.setPlan(1);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice_GEN("Arial", -12.0, 1), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation(); 
		}
		public void activerEcoute()
		{
		}
	}
}
