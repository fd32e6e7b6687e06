/*
 * Android project object for the framework: it creates and registers the windows, internal
 * windows, queries, procedure collections and web services, owns the application-wide global
 * variables, and runs the start-up and shutdown logic. The launcher gets the project class through
 * WDLanceur, and the constructor stores the instance in ms_instance before registering each
 * component by name. The framework later calls the overridden hooks: initCollections and
 * terminaisonCollections bracket the procedure collections, and trtInitProjet allocates each
 * global, checks storage and GPS, verifies the device key, and upgrades local data-file structures
 * when the executable version changes. The globals are public static and shared by all windows and
 * procedures; until trtInitProjet assigns them they hold the unallocated placeholder. Window
 * getters run an open check before returning the window, while internal-window getters prefer the
 * instance found in the current call context.
 */
package com.fendenex.controlmaster_android.wdgen;

import com.fendenex.controlmaster_android.R;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPINotificationPush;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Single project object for the application. It holds the registrations and the shared global
 * state, and overrides the framework hooks for start-up, shutdown, screen metrics, packaged
 * resources, custom dialogs and fixed project settings.
 */
public class GWDPControlmaster_Android extends WDProjet
{
	/**
	 * Set by the constructor to the instance being built. getInstance returns null until a project
	 * object has been constructed, and constructing a second one would replace the stored
	 * reference for every caller.
	 */
	private static GWDPControlmaster_Android ms_instance;
	
	/**
	 * Launcher class handed to the framework. Its only job is to report which project class to
	 * use, so renaming GWDPControlmaster_Android must be mirrored in getClasseProjet.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		public Class<? extends WDProjet> getClasseProjet()
		{
			// Returns the class literal rather than an instance, so the launcher side decides when
			// the project object is built.
			return GWDPControlmaster_Android.class;
		}
	}
	
	public static GWDPControlmaster_Android getInstance()
	{
		// Plain static read with no lazy creation. A caller that runs before the constructor has
		// assigned ms_instance receives null and must not dereference it.
		return ms_instance;
	}
	
	// ajout des variables globales
	public static WDObjet vWD_gnIdtablettenumerique = WDVarNonAllouee.ref;
	/**
	 * Each global in this block starts as the shared WDVarNonAllouee.ref placeholder.
	 * trtInitProjet replaces it with a typed object (WDEntier4, WDChaineA, WDBooleen, WDMonetaire,
	 * WDDateHeure and so on) and registers that object by name with ajouterVariableGlobale. Code
	 * that reads a global before that point sees the placeholder, not a value, and because all
	 * these fields share one placeholder object, they compare as the same reference until
	 * allocated.
	 */
	public static WDObjet vWD_gbModedug = WDVarNonAllouee.ref;
	/**
	 * The GPS latitude, longitude, altitude and status globals become strings in trtInitProjet,
	 * and gdhDateheureGPS becomes a date-time. Numeric GPS values, such as gxLatitude and
	 * gxLongitude below, are WDMonetaire, so code moving values between the two groups converts
	 * between string and number.
	 */
	public static WDObjet vWD_gnEtatActuelGPS = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsAltitudeGPS = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsMAJGPS = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsGPSMarche = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsLatitudeGPS = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsLongitudeGPS = WDVarNonAllouee.ref;
	public static WDObjet vWD_gdhDateheureGPS = WDVarNonAllouee.ref;
	public static WDObjet vWD_NomPrenomControleur = WDVarNonAllouee.ref;
	public static WDObjet vWD_DoitouvrirDocChek = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsChemincarte = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsLogin_utlisateur = WDVarNonAllouee.ref;
	/**
	 * The four rights globals become WDMonetaire values, not booleans, so they carry numbers
	 * rather than true or false once allocated.
	 */
	public static WDObjet vWD_DroitPriseEnChargeFiche = WDVarNonAllouee.ref;
	public static WDObjet vWD_DroitPriseEnEcritureFiche = WDVarNonAllouee.ref;
	public static WDObjet vWD_DroitPriseEnLectureFiche = WDVarNonAllouee.ref;
	public static WDObjet vWD_DroitPriseEnValidationFiche = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbAse2 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsVersionbase = WDVarNonAllouee.ref;
	public static WDObjet vWD_AgenceDroitPerso = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnMIseajourdroit = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbModewindows = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbSysguard = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnAvecnotifPremierPlan = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbINFORGPDAGENTMASQUE = WDVarNonAllouee.ref;
	/**
	 * Allocated as a WDTableauSimple during start-up with the same constructor arguments as
	 * gtabDroit_site_tab further down.
	 */
	public static WDObjet vWD_tableau_fenetre = WDVarNonAllouee.ref;
	public static WDObjet vWD_monmdp = WDVarNonAllouee.ref;
	public static WDObjet vWD_sMesfichier_GL = WDVarNonAllouee.ref;
	public static WDObjet vWD_version_en_cours_glo = WDVarNonAllouee.ref;
	public static WDObjet vWD_machaineDetestdev = WDVarNonAllouee.ref;
	public static WDObjet vWD_serveur_ini = WDVarNonAllouee.ref;
	public static WDObjet vWD_mot_de_passe_ini = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsUtilisateur_ini = WDVarNonAllouee.ref;
	public static WDObjet vWD_base_de_donnees_ini = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsIp_ping = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsPing_ftp = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbMode_demo = WDVarNonAllouee.ref;
	public static WDObjet vWD_connexion15 = WDVarNonAllouee.ref;
	/**
	 * Holds the device key computed at start-up, while gsErial_calc_IPADCOMPARE holds the key read
	 * from parametre_tablet. After the comparison in trtInitProjet, this field can be overwritten
	 * with the stored key, so later readers see whichever key won that check.
	 */
	public static WDObjet vWD_gsErial_calc_IPAD = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsErial_calc_IPADCOMPARE = WDVarNonAllouee.ref;
	public static WDObjet vWD_mondocouverture = WDVarNonAllouee.ref;
	public static WDObjet vWD_gmoDernierIdDoc = WDVarNonAllouee.ref;
	public static WDObjet vWD_gmoDernierIdQCM = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbAbstrainte = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnId_prestation_profile = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnId_controle_gnActivite_local = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnId_controle_site = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsNom_utilisateur = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsPrenom_utilisateur = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsNClient_en_cours = WDVarNonAllouee.ref;
	public static WDObjet vWD_gdhDernieremiseajour = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsAdressemac = WDVarNonAllouee.ref;
	public static WDObjet vWD_resultat_num = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnId_site_en_cours = WDVarNonAllouee.ref;
	public static WDObjet vWD_gxId_agent_en_cours = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnId_activite_en_cours_gn = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnId_controleur = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbChoix_questionnaire = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbAdmin = WDVarNonAllouee.ref;
	public static WDObjet vWD_gxLatitude = WDVarNonAllouee.ref;
	public static WDObjet vWD_gxLongitude = WDVarNonAllouee.ref;
	public static WDObjet vWD_gdhMon_heure = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbEn_3g = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbEn_Mode_3g = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsIdentite = WDVarNonAllouee.ref;
	public static WDObjet vWD_gxTest_debut = WDVarNonAllouee.ref;
	public static WDObjet vWD_parler = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsConnexion_3g = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsSociete_en_cours = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsDate_valide_controlmaster = WDVarNonAllouee.ref;
	public static WDObjet vWD_identifant_tablet = WDVarNonAllouee.ref;
	/**
	 * Becomes a WDHF_Connexion created with the name MaConnexion_local and registered under the
	 * same name; it is a connection description object, unlike the plain value globals.
	 */
	public static WDObjet vWD_MaConnexion_local = WDVarNonAllouee.ref;
	public static WDObjet vWD_gdAte_utilisation = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnStomper = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnDernier_site_controler = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsVersion_controlmaster = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbFermeture_princilpale = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsClient_en_cours = WDVarNonAllouee.ref;
	public static WDObjet vWD_droit_fenetre = WDVarNonAllouee.ref;
	public static WDObjet vWD_ajoute_point_questionnaire = WDVarNonAllouee.ref;
	public static WDObjet vWD_id_profile_gl = WDVarNonAllouee.ref;
	public static WDObjet vWD_masignature = WDVarNonAllouee.ref;
	public static WDObjet vWD_monemail_perso = WDVarNonAllouee.ref;
	public static WDObjet vWD_date_signal = WDVarNonAllouee.ref;
	public static WDObjet vWD_signature_html = WDVarNonAllouee.ref;
	public static WDObjet vWD_nom_tablette = WDVarNonAllouee.ref;
	/**
	 * Becomes an array whose elements are produced by an allocator returning GWDCmyconnection15
	 * objects; mastruc is a single object of that same class.
	 */
	public static WDObjet vWD_agtz = WDVarNonAllouee.ref;
	public static WDObjet vWD_mastruc = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsCheminmaj = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsEcteur_site = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsEcteur_agent = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsFenetreafermer = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsFenetreaouvrir = WDVarNonAllouee.ref;
	/**
	 * Becomes a WDInstance wrapping a new WDGeoPosition, rather than a directly allocated value
	 * type like the other globals.
	 */
	public static WDObjet vWD_gLat = WDVarNonAllouee.ref;
	/**
	 * The ten option strings are allocated one after another in trtInitProjet, and
	 * fWD_affect_option is called only after all ten are registered.
	 */
	public static WDObjet vWD_goption1 = WDVarNonAllouee.ref;
	public static WDObjet vWD_goption2 = WDVarNonAllouee.ref;
	public static WDObjet vWD_goption3 = WDVarNonAllouee.ref;
	public static WDObjet vWD_goption4 = WDVarNonAllouee.ref;
	public static WDObjet vWD_goption5 = WDVarNonAllouee.ref;
	public static WDObjet vWD_goption6 = WDVarNonAllouee.ref;
	public static WDObjet vWD_goption7 = WDVarNonAllouee.ref;
	public static WDObjet vWD_goption8 = WDVarNonAllouee.ref;
	public static WDObjet vWD_goption9 = WDVarNonAllouee.ref;
	public static WDObjet vWD_goption10 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gtabDroit_site_tab = WDVarNonAllouee.ref;
	public static WDObjet vWD_quiouvre = WDVarNonAllouee.ref;
	/**
	 * Unlike the other globals, this one is allocated and registered only when parametre_tablet
	 * has a record at the end of trtInitProjet; otherwise it keeps the placeholder for the whole
	 * session.
	 */
	public static WDObjet vWD_montestdate = WDVarNonAllouee.ref;

	// ajout des fenêtres
	public GWDFFEN_visu_stat_agent mWD_FEN_visu_stat_agent = new GWDFFEN_visu_stat_agent();
	/**
	 * Each window object is created as a field initializer, and the same object is registered by
	 * name in the constructor and returned by its getter. Adding a window therefore needs three
	 * matching edits: a field, an ajouterFenetre call and a getter.
	 */
	public GWDFfen_visu_doc mWD_fen_visu_doc = new GWDFfen_visu_doc();
	public GWDFfen_document_pers mWD_fen_document_pers = new GWDFfen_document_pers();
	public GWDFFEN_date_select mWD_FEN_date_select = new GWDFFEN_date_select();
	public GWDFMenu_principal mWD_Menu_principal = new GWDFMenu_principal();
	public GWDFFEN_questionnaire_agent mWD_FEN_questionnaire_agent = new GWDFFEN_questionnaire_agent();
	public GWDFFEN_controle_saisie_SATISFACTION mWD_FEN_controle_saisie_SATISFACTION = new GWDFFEN_controle_saisie_SATISFACTION();
	public GWDFfen_anomalie mWD_fen_anomalie = new GWDFfen_anomalie();
	public GWDFfen_information mWD_fen_information = new GWDFfen_information();
	public GWDFFEN_controle_saisie mWD_FEN_controle_saisie = new GWDFFEN_controle_saisie();
	public GWDFFEN_liste_controle mWD_FEN_liste_controle = new GWDFFEN_liste_controle();
	public GWDFFEN_ouverture mWD_FEN_ouverture = new GWDFFEN_ouverture();
	public GWDFsite_sans_gps_satisfaction mWD_site_sans_gps_satisfaction = new GWDFsite_sans_gps_satisfaction();
	public GWDFFEN_visu_controle mWD_FEN_visu_controle = new GWDFFEN_visu_controle();
	public GWDFfen_base mWD_fen_base = new GWDFfen_base();
	public GWDFFEN_planning mWD_FEN_planning = new GWDFFEN_planning();
	public GWDFFEN_visu_agent mWD_FEN_visu_agent = new GWDFFEN_visu_agent();
	public GWDFsite_sans_gps mWD_site_sans_gps = new GWDFsite_sans_gps();
	public GWDFfen_creer_anomalie mWD_fen_creer_anomalie = new GWDFfen_creer_anomalie();
	public GWDFFEN_recherche_agent mWD_FEN_recherche_agent = new GWDFFEN_recherche_agent();
	public GWDFFEN_Parametre mWD_FEN_Parametre = new GWDFFEN_Parametre();
	public GWDFw_trombinoscope mWD_w_trombinoscope = new GWDFw_trombinoscope();
	public GWDFfen_gosport mWD_fen_gosport = new GWDFfen_gosport();
	public GWDFFEN_odre_mission mWD_FEN_odre_mission = new GWDFFEN_odre_mission();
	public GWDFfen_CHOIX_DOC mWD_fen_CHOIX_DOC = new GWDFfen_CHOIX_DOC();
	public GWDFfen_note mWD_fen_note = new GWDFfen_note();
	public GWDFidentification_fen_1280x800 mWD_identification_fen_1280x800 = new GWDFidentification_fen_1280x800();
	public GWDFfen_modification_libelle mWD_fen_modification_libelle = new GWDFfen_modification_libelle();
	public GWDFFEN_fen_doc_intervention mWD_FEN_fen_doc_intervention = new GWDFFEN_fen_doc_intervention();
	public GWDFFEN_menu_intervention mWD_FEN_menu_intervention = new GWDFFEN_menu_intervention();
	public GWDFFen_choix_site_intervention mWD_Fen_choix_site_intervention = new GWDFFen_choix_site_intervention();
	public GWDFfen_liste_intervention mWD_fen_liste_intervention = new GWDFfen_liste_intervention();
	public GWDFFEN_fen_tableau_doc mWD_FEN_fen_tableau_doc = new GWDFFEN_fen_tableau_doc();
	public GWDFfen_PortraitAgent mWD_fen_PortraitAgent = new GWDFfen_PortraitAgent();
	public GWDFFEN_visuControleAndroid mWD_FEN_visuControleAndroid = new GWDFFEN_visuControleAndroid();
	public GWDFFEN_FEN_VISUquestionnaire_agent mWD_FEN_FEN_VISUquestionnaire_agent = new GWDFFEN_FEN_VISUquestionnaire_agent();
	public GWDFfen_Autorisation mWD_fen_Autorisation = new GWDFfen_Autorisation();
	public GWDFFEN_FEN_controle_magasin mWD_FEN_FEN_controle_magasin = new GWDFFEN_FEN_controle_magasin();
	public GWDFfen_Agenda1 mWD_fen_Agenda1 = new GWDFfen_Agenda1();
	public GWDFfen_PrisePhoto mWD_fen_PrisePhoto = new GWDFfen_PrisePhoto();
	public GWDFfen_creationAgent mWD_fen_creationAgent = new GWDFfen_creationAgent();
	public GWDFfen_TraitementEcart mWD_fen_TraitementEcart = new GWDFfen_TraitementEcart();
	public GWDFFEN_INFOSITE mWD_FEN_INFOSITE = new GWDFFEN_INFOSITE();
	public GWDFFEN_PLANNINGV2 mWD_FEN_PLANNINGV2 = new GWDFFEN_PLANNINGV2();
	public GWDFFEN_FEN_DETVAC mWD_FEN_FEN_DETVAC = new GWDFFEN_FEN_DETVAC();
	public GWDFFEN_Prise_de_service mWD_FEN_Prise_de_service = new GWDFFEN_Prise_de_service();
	public GWDFfen_VISUQCM mWD_fen_VISUQCM = new GWDFfen_VISUQCM();
	public GWDFfen_VISUDOCPERS mWD_fen_VISUDOCPERS = new GWDFfen_VISUDOCPERS();

	// ajout des fenêtres internes
	public GWDFIFI_trombinoscope mWD_FI_trombinoscope = new GWDFIFI_trombinoscope();
	/**
	 * Internal-window objects are also created eagerly, but the constructor registers only their
	 * names. These fields are returned by the getters only when the call context holds no internal
	 * window of that name.
	 */
	public GWDFIFI_planning_1_15 mWD_FI_planning_1_15 = new GWDFIFI_planning_1_15();
	public GWDFIFI_slide mWD_FI_slide = new GWDFIFI_slide();
	public GWDFIFI_LISTE mWD_FI_LISTE = new GWDFIFI_LISTE();
	public GWDFIFI_LstcreationAgent mWD_FI_LstcreationAgent = new GWDFIFI_LstcreationAgent();
	public GWDFIFI_LISTEINTER mWD_FI_LISTEINTER = new GWDFIFI_LISTEINTER();
	public GWDFIFI_ecart mWD_FI_ecart = new GWDFIFI_ecart();
	public GWDFIFI_ecartliste mWD_FI_ecartliste = new GWDFIFI_ecartliste();
	public GWDFIFI_zmagenda mWD_FI_zmagenda = new GWDFIFI_zmagenda();
	public GWDFIFI_WinDevMobileVueRDV mWD_FI_WinDevMobileVueRDV = new GWDFIFI_WinDevMobileVueRDV();
	public GWDFIFI_ALIMLIGNEDOC mWD_FI_ALIMLIGNEDOC = new GWDFIFI_ALIMLIGNEDOC();
	public GWDFIFI_ALIMLIGNEINTER mWD_FI_ALIMLIGNEINTER = new GWDFIFI_ALIMLIGNEINTER();
	public GWDFIFI_ALIMLIGNECONTROLE mWD_FI_ALIMLIGNECONTROLE = new GWDFIFI_ALIMLIGNECONTROLE();

	/**
	 * Java runs the field initializers, including every window and internal-window object above,
	 * after super() and before the body below. A window constructor that called getInstance would
	 * therefore see the previous ms_instance, which is null the first time. Registration then runs
	 * in a fixed order: language settings, the four procedure collections, windows, internal
	 * windows, queries, and finally the two web-service descriptions.
	 */
	public GWDPControlmaster_Android()
	{
		super();
		// The instance is stored before any registration call, so code reached from
		// ajouterCollectionProcedures, ajouterFenetre or ajouterRequeteWDR already finds this
		// object through getInstance.
		ms_instance = this;
		setLangueProjet(new int[] {1,2}, new int[] {0,0}, 1, false);

		// ajout des collections de procédures
		ajouterCollectionProcedures(GWDCPCOL_ProceduresGlobales.getInstance());
		// The four collections are added in the same order that initCollections initialises them,
		// and in the reverse of the order that terminaisonCollections ends them. A new collection
		// should be placed consistently in all three places.
		ajouterCollectionProcedures(GWDCPCOL_maj.getInstance());
		ajouterCollectionProcedures(GWDCPCOL_MAJID.getInstance());
		ajouterCollectionProcedures(GWDCPCOL_auto.getInstance());

		// ajout des fenêtres
		ajouterFenetre("FEN_visu_stat_agent", mWD_FEN_visu_stat_agent);
		// The string passed with each window is the name the framework uses to find it, and it
		// matches the field suffix. When renaming, keep the string, the field and the getter in
		// step, because name-based opens resolve through the string alone.
		ajouterFenetre("fen_visu_doc", mWD_fen_visu_doc);
		ajouterFenetre("fen_document_pers", mWD_fen_document_pers);
		ajouterFenetre("FEN_date_select", mWD_FEN_date_select);
		ajouterFenetre("Menu_principal", mWD_Menu_principal);
		ajouterFenetre("FEN_questionnaire_agent", mWD_FEN_questionnaire_agent);
		ajouterFenetre("FEN_controle_saisie_SATISFACTION", mWD_FEN_controle_saisie_SATISFACTION);
		ajouterFenetre("fen_anomalie", mWD_fen_anomalie);
		ajouterFenetre("fen_information", mWD_fen_information);
		ajouterFenetre("FEN_controle_saisie", mWD_FEN_controle_saisie);
		ajouterFenetre("FEN_liste_controle", mWD_FEN_liste_controle);
		ajouterFenetre("FEN_ouverture", mWD_FEN_ouverture);
		ajouterFenetre("site_sans_gps_satisfaction", mWD_site_sans_gps_satisfaction);
		ajouterFenetre("FEN_visu_controle", mWD_FEN_visu_controle);
		ajouterFenetre("fen_base", mWD_fen_base);
		ajouterFenetre("FEN_planning", mWD_FEN_planning);
		ajouterFenetre("FEN_visu_agent", mWD_FEN_visu_agent);
		ajouterFenetre("site_sans_gps", mWD_site_sans_gps);
		ajouterFenetre("fen_creer_anomalie", mWD_fen_creer_anomalie);
		ajouterFenetre("FEN_recherche_agent", mWD_FEN_recherche_agent);
		ajouterFenetre("FEN_Parametre", mWD_FEN_Parametre);
		ajouterFenetre("w_trombinoscope", mWD_w_trombinoscope);
		ajouterFenetre("fen_gosport", mWD_fen_gosport);
		ajouterFenetre("FEN_odre_mission", mWD_FEN_odre_mission);
		ajouterFenetre("fen_CHOIX_DOC", mWD_fen_CHOIX_DOC);
		ajouterFenetre("fen_note", mWD_fen_note);
		ajouterFenetre("identification_fen_1280x800", mWD_identification_fen_1280x800);
		ajouterFenetre("fen_modification_libelle", mWD_fen_modification_libelle);
		ajouterFenetre("FEN_fen_doc_intervention", mWD_FEN_fen_doc_intervention);
		ajouterFenetre("FEN_menu_intervention", mWD_FEN_menu_intervention);
		ajouterFenetre("Fen_choix_site_intervention", mWD_Fen_choix_site_intervention);
		ajouterFenetre("fen_liste_intervention", mWD_fen_liste_intervention);
		ajouterFenetre("FEN_fen_tableau_doc", mWD_FEN_fen_tableau_doc);
		ajouterFenetre("fen_PortraitAgent", mWD_fen_PortraitAgent);
		ajouterFenetre("FEN_visuControleAndroid", mWD_FEN_visuControleAndroid);
		ajouterFenetre("FEN_FEN_VISUquestionnaire_agent", mWD_FEN_FEN_VISUquestionnaire_agent);
		ajouterFenetre("fen_Autorisation", mWD_fen_Autorisation);
		ajouterFenetre("FEN_FEN_controle_magasin", mWD_FEN_FEN_controle_magasin);
		ajouterFenetre("fen_Agenda1", mWD_fen_Agenda1);
		ajouterFenetre("fen_PrisePhoto", mWD_fen_PrisePhoto);
		ajouterFenetre("fen_creationAgent", mWD_fen_creationAgent);
		ajouterFenetre("fen_TraitementEcart", mWD_fen_TraitementEcart);
		ajouterFenetre("FEN_INFOSITE", mWD_FEN_INFOSITE);
		ajouterFenetre("FEN_PLANNINGV2", mWD_FEN_PLANNINGV2);
		ajouterFenetre("FEN_FEN_DETVAC", mWD_FEN_FEN_DETVAC);
		ajouterFenetre("FEN_Prise_de_service", mWD_FEN_Prise_de_service);
		ajouterFenetre("fen_VISUQCM", mWD_fen_VISUQCM);
		ajouterFenetre("fen_VISUDOCPERS", mWD_fen_VISUDOCPERS);

		// ajout des fenêtres internes
		ajouterFenetreInterne("FI_trombinoscope");
		// Only names are registered for internal windows; the object a getter returns is chosen at
		// lookup time from the call context or the fallback field.
		ajouterFenetreInterne("FI_planning_1_15");
		ajouterFenetreInterne("FI_slide");
		ajouterFenetreInterne("FI_LISTE");
		ajouterFenetreInterne("FI_LstcreationAgent");
		ajouterFenetreInterne("FI_LISTEINTER");
		ajouterFenetreInterne("FI_ecart");
		ajouterFenetreInterne("FI_ecartliste");
		ajouterFenetreInterne("FI_zmagenda");
		ajouterFenetreInterne("FI_WinDevMobileVueRDV");
		ajouterFenetreInterne("FI_ALIMLIGNEDOC");
		ajouterFenetreInterne("FI_ALIMLIGNEINTER");
		ajouterFenetreInterne("FI_ALIMLIGNECONTROLE");

		// ajout des requêtes
		ajouterRequeteWDR(new GWDRREQ_voir_consigne_sur_site());
		// Each query object is created once here and handed to the framework. The constructor
		// keeps no reference to any of them, so they are reachable only through that registration.
		ajouterRequeteWDR(new GWDRstat_date_agent());
		ajouterRequeteWDR(new GWDRREQ_nbtot());
		ajouterRequeteWDR(new GWDRREQ_test_PDS());
		ajouterRequeteWDR(new GWDRREQ_agenda());
		ajouterRequeteWDR(new GWDRREQ_pds());
		ajouterRequeteWDR(new GWDRREQ_liste_ligne_doc_email());
		ajouterRequeteWDR(new GWDRREQ_ligne_inter_mail());
		ajouterRequeteWDR(new GWDRREQ_calc_total());
		ajouterRequeteWDR(new GWDRREQ_histoSatisfaction());
		ajouterRequeteWDR(new GWDRREQVoirTousAgent());
		ajouterRequeteWDR(new GWDRREQ_bakperslng());
		ajouterRequeteWDR(new GWDRREQ_vuelngdoc1());
		ajouterRequeteWDR(new GWDRREQ_LNGINTER1());
		ajouterRequeteWDR(new GWDRREQ_PDSTOTAL());
		ajouterRequeteWDR(new GWDRREQ_BaseControle());
		ajouterRequeteWDR(new GWDRREQ_CartePro());
		ajouterRequeteWDR(new GWDRREQ_TableControleAEffectuer());
		ajouterRequeteWDR(new GWDRREQ_FiltreLigneControle());
		ajouterRequeteWDR(new GWDRREQ_PhotoControle());
		ajouterRequeteWDR(new GWDRREQ_Utilisateur());
		ajouterRequeteWDR(new GWDRREQ_DocumentBin());
		ajouterRequeteWDR(new GWDRREQ_feuillederoute());
		ajouterRequeteWDR(new GWDRREQ_TETE_DOC());
		ajouterRequeteWDR(new GWDRReq_tableauLigne());
		ajouterRequeteWDR(new GWDRREQ_INTERSITE());
		ajouterRequeteWDR(new GWDRREQ_TETEINTERVENTION());
		ajouterRequeteWDR(new GWDRREQ_CommentaireControle());
		ajouterRequeteWDR(new GWDRREQ_CHxListe());
		ajouterRequeteWDR(new GWDRREQ_ligneBackDoc());
		ajouterRequeteWDR(new GWDRREQ_vuelnginter1());
		ajouterRequeteWDR(new GWDRREQ_ajoutlignetableau());
		ajouterRequeteWDR(new GWDRREQ_droitUtilisateur());
		ajouterRequeteWDR(new GWDRREQ_SELDONNEAGENDA());
		ajouterRequeteWDR(new GWDRREQ_testagenda());
		ajouterRequeteWDR(new GWDRREQ_SELDONNEAGENDA0());
		ajouterRequeteWDR(new GWDRREQ_ECART());
		ajouterRequeteWDR(new GWDRREQ_VerificationFDR());
		ajouterRequeteWDR(new GWDRREQ_pdsavance());
		ajouterRequeteWDR(new GWDRREQ_RechercheAgent());
		ajouterRequeteWDR(new GWDRREQ_TRVLASTIDINTER());
		ajouterRequeteWDR(new GWDRREQ_trouvedernierIDCONT());
		ajouterRequeteWDR(new GWDRREQ_DERNIERIDSAT());
		ajouterRequeteWDR(new GWDRREQ_voirbasecontrole());
		ajouterRequeteWDR(new GWDRREQ_listebasecontrolenvoi());
		ajouterRequeteWDR(new GWDRREQ_TOTALLISTE());
		ajouterRequeteWDR(new GWDRREQ_listecomenvoi());
		ajouterRequeteWDR(new GWDRREQ_listeinter());
		ajouterRequeteWDR(new GWDRREQ_nbchapitre());

		// déclaration des webservices
		WDWSManager.declarerWebService("service_ifairyguard", "D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\service_ifairyguard_.wdsdl");
		// The two web services are declared by their design-time description paths;
		// declarerRessources maps those same two paths to packaged raw resources, so the path
		// strings in both places have to agree.
		WDWSManager.declarerWebService("service_ifairyguard20", "D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\service_ifairyguard20.wdsdl");

	}

	// accès aux fenêtres
	public GWDFFEN_visu_stat_agent getFEN_visu_stat_agent()
	{
		// checkOuverture runs before the field is returned, so a caller gets the single window
		// object only after the framework's open check. Every window getter in this group follows
		// the same two steps and returns the field, never a new object.
		mWD_FEN_visu_stat_agent.checkOuverture();
		return mWD_FEN_visu_stat_agent;
	}
	public GWDFfen_visu_doc getfen_visu_doc()
	{
		mWD_fen_visu_doc.checkOuverture();
		return mWD_fen_visu_doc;
	}
	public GWDFfen_document_pers getfen_document_pers()
	{
		mWD_fen_document_pers.checkOuverture();
		return mWD_fen_document_pers;
	}
	public GWDFFEN_date_select getFEN_date_select()
	{
		mWD_FEN_date_select.checkOuverture();
		return mWD_FEN_date_select;
	}
	public GWDFMenu_principal getMenu_principal()
	{
		mWD_Menu_principal.checkOuverture();
		return mWD_Menu_principal;
	}
	public GWDFFEN_questionnaire_agent getFEN_questionnaire_agent()
	{
		mWD_FEN_questionnaire_agent.checkOuverture();
		return mWD_FEN_questionnaire_agent;
	}
	public GWDFFEN_controle_saisie_SATISFACTION getFEN_controle_saisie_SATISFACTION()
	{
		mWD_FEN_controle_saisie_SATISFACTION.checkOuverture();
		return mWD_FEN_controle_saisie_SATISFACTION;
	}
	public GWDFfen_anomalie getfen_anomalie()
	{
		mWD_fen_anomalie.checkOuverture();
		return mWD_fen_anomalie;
	}
	public GWDFfen_information getfen_information()
	{
		mWD_fen_information.checkOuverture();
		return mWD_fen_information;
	}
	public GWDFFEN_controle_saisie getFEN_controle_saisie()
	{
		mWD_FEN_controle_saisie.checkOuverture();
		return mWD_FEN_controle_saisie;
	}
	public GWDFFEN_liste_controle getFEN_liste_controle()
	{
		mWD_FEN_liste_controle.checkOuverture();
		return mWD_FEN_liste_controle;
	}
	public GWDFFEN_ouverture getFEN_ouverture()
	{
		mWD_FEN_ouverture.checkOuverture();
		return mWD_FEN_ouverture;
	}
	public GWDFsite_sans_gps_satisfaction getsite_sans_gps_satisfaction()
	{
		mWD_site_sans_gps_satisfaction.checkOuverture();
		return mWD_site_sans_gps_satisfaction;
	}
	public GWDFFEN_visu_controle getFEN_visu_controle()
	{
		mWD_FEN_visu_controle.checkOuverture();
		return mWD_FEN_visu_controle;
	}
	public GWDFfen_base getfen_base()
	{
		mWD_fen_base.checkOuverture();
		return mWD_fen_base;
	}
	public GWDFFEN_planning getFEN_planning()
	{
		mWD_FEN_planning.checkOuverture();
		return mWD_FEN_planning;
	}
	public GWDFFEN_visu_agent getFEN_visu_agent()
	{
		mWD_FEN_visu_agent.checkOuverture();
		return mWD_FEN_visu_agent;
	}
	public GWDFsite_sans_gps getsite_sans_gps()
	{
		mWD_site_sans_gps.checkOuverture();
		return mWD_site_sans_gps;
	}
	public GWDFfen_creer_anomalie getfen_creer_anomalie()
	{
		mWD_fen_creer_anomalie.checkOuverture();
		return mWD_fen_creer_anomalie;
	}
	public GWDFFEN_recherche_agent getFEN_recherche_agent()
	{
		mWD_FEN_recherche_agent.checkOuverture();
		return mWD_FEN_recherche_agent;
	}
	public GWDFFEN_Parametre getFEN_Parametre()
	{
		mWD_FEN_Parametre.checkOuverture();
		return mWD_FEN_Parametre;
	}
	public GWDFw_trombinoscope getw_trombinoscope()
	{
		mWD_w_trombinoscope.checkOuverture();
		return mWD_w_trombinoscope;
	}
	public GWDFfen_gosport getfen_gosport()
	{
		mWD_fen_gosport.checkOuverture();
		return mWD_fen_gosport;
	}
	public GWDFFEN_odre_mission getFEN_odre_mission()
	{
		mWD_FEN_odre_mission.checkOuverture();
		return mWD_FEN_odre_mission;
	}
	public GWDFfen_CHOIX_DOC getfen_CHOIX_DOC()
	{
		mWD_fen_CHOIX_DOC.checkOuverture();
		return mWD_fen_CHOIX_DOC;
	}
	public GWDFfen_note getfen_note()
	{
		mWD_fen_note.checkOuverture();
		return mWD_fen_note;
	}
	public GWDFidentification_fen_1280x800 getidentification_fen_1280x800()
	{
		mWD_identification_fen_1280x800.checkOuverture();
		return mWD_identification_fen_1280x800;
	}
	public GWDFfen_modification_libelle getfen_modification_libelle()
	{
		mWD_fen_modification_libelle.checkOuverture();
		return mWD_fen_modification_libelle;
	}
	public GWDFFEN_fen_doc_intervention getFEN_fen_doc_intervention()
	{
		mWD_FEN_fen_doc_intervention.checkOuverture();
		return mWD_FEN_fen_doc_intervention;
	}
	public GWDFFEN_menu_intervention getFEN_menu_intervention()
	{
		mWD_FEN_menu_intervention.checkOuverture();
		return mWD_FEN_menu_intervention;
	}
	public GWDFFen_choix_site_intervention getFen_choix_site_intervention()
	{
		mWD_Fen_choix_site_intervention.checkOuverture();
		return mWD_Fen_choix_site_intervention;
	}
	public GWDFfen_liste_intervention getfen_liste_intervention()
	{
		mWD_fen_liste_intervention.checkOuverture();
		return mWD_fen_liste_intervention;
	}
	public GWDFFEN_fen_tableau_doc getFEN_fen_tableau_doc()
	{
		mWD_FEN_fen_tableau_doc.checkOuverture();
		return mWD_FEN_fen_tableau_doc;
	}
	public GWDFfen_PortraitAgent getfen_PortraitAgent()
	{
		mWD_fen_PortraitAgent.checkOuverture();
		return mWD_fen_PortraitAgent;
	}
	public GWDFFEN_visuControleAndroid getFEN_visuControleAndroid()
	{
		mWD_FEN_visuControleAndroid.checkOuverture();
		return mWD_FEN_visuControleAndroid;
	}
	public GWDFFEN_FEN_VISUquestionnaire_agent getFEN_FEN_VISUquestionnaire_agent()
	{
		mWD_FEN_FEN_VISUquestionnaire_agent.checkOuverture();
		return mWD_FEN_FEN_VISUquestionnaire_agent;
	}
	public GWDFfen_Autorisation getfen_Autorisation()
	{
		mWD_fen_Autorisation.checkOuverture();
		return mWD_fen_Autorisation;
	}
	public GWDFFEN_FEN_controle_magasin getFEN_FEN_controle_magasin()
	{
		mWD_FEN_FEN_controle_magasin.checkOuverture();
		return mWD_FEN_FEN_controle_magasin;
	}
	public GWDFfen_Agenda1 getfen_Agenda1()
	{
		mWD_fen_Agenda1.checkOuverture();
		return mWD_fen_Agenda1;
	}
	public GWDFfen_PrisePhoto getfen_PrisePhoto()
	{
		mWD_fen_PrisePhoto.checkOuverture();
		return mWD_fen_PrisePhoto;
	}
	public GWDFfen_creationAgent getfen_creationAgent()
	{
		mWD_fen_creationAgent.checkOuverture();
		return mWD_fen_creationAgent;
	}
	public GWDFfen_TraitementEcart getfen_TraitementEcart()
	{
		mWD_fen_TraitementEcart.checkOuverture();
		return mWD_fen_TraitementEcart;
	}
	public GWDFFEN_INFOSITE getFEN_INFOSITE()
	{
		mWD_FEN_INFOSITE.checkOuverture();
		return mWD_FEN_INFOSITE;
	}
	public GWDFFEN_PLANNINGV2 getFEN_PLANNINGV2()
	{
		mWD_FEN_PLANNINGV2.checkOuverture();
		return mWD_FEN_PLANNINGV2;
	}
	public GWDFFEN_FEN_DETVAC getFEN_FEN_DETVAC()
	{
		mWD_FEN_FEN_DETVAC.checkOuverture();
		return mWD_FEN_FEN_DETVAC;
	}
	public GWDFFEN_Prise_de_service getFEN_Prise_de_service()
	{
		mWD_FEN_Prise_de_service.checkOuverture();
		return mWD_FEN_Prise_de_service;
	}
	public GWDFfen_VISUQCM getfen_VISUQCM()
	{
		mWD_fen_VISUQCM.checkOuverture();
		return mWD_fen_VISUQCM;
	}
	public GWDFfen_VISUDOCPERS getfen_VISUDOCPERS()
	{
		mWD_fen_VISUDOCPERS.checkOuverture();
		return mWD_fen_VISUDOCPERS;
	}

	public GWDFIFI_trombinoscope getFI_trombinoscope()
	{
		// The result of getContexte is discarded; the call is made before getFenetreInterne, which
		// asks the framework for a live internal window registered under this name. When none is
		// found the eagerly created field is returned instead. The cast assumes the object under
		// that name has this class, so a mismatch throws ClassCastException. Every internal-window
		// getter below repeats this pattern with its own name.
		WDAppelContexte.getContexte();
		GWDFIFI_trombinoscope FI_trombinoscope = (GWDFIFI_trombinoscope) WDContexte.getFenetreInterne( "FI_trombinoscope" );
		return (FI_trombinoscope == null) ? mWD_FI_trombinoscope : FI_trombinoscope;
	}
	public GWDFIFI_planning_1_15 getFI_planning_1_15()
	{
		WDAppelContexte.getContexte();
		GWDFIFI_planning_1_15 FI_planning_1_15 = (GWDFIFI_planning_1_15) WDContexte.getFenetreInterne( "FI_planning_1_15" );
		return (FI_planning_1_15 == null) ? mWD_FI_planning_1_15 : FI_planning_1_15;
	}
	public GWDFIFI_slide getFI_slide()
	{
		WDAppelContexte.getContexte();
		GWDFIFI_slide FI_slide = (GWDFIFI_slide) WDContexte.getFenetreInterne( "FI_slide" );
		return (FI_slide == null) ? mWD_FI_slide : FI_slide;
	}
	public GWDFIFI_LISTE getFI_LISTE()
	{
		WDAppelContexte.getContexte();
		GWDFIFI_LISTE FI_LISTE = (GWDFIFI_LISTE) WDContexte.getFenetreInterne( "FI_LISTE" );
		return (FI_LISTE == null) ? mWD_FI_LISTE : FI_LISTE;
	}
	public GWDFIFI_LstcreationAgent getFI_LstcreationAgent()
	{
		WDAppelContexte.getContexte();
		GWDFIFI_LstcreationAgent FI_LstcreationAgent = (GWDFIFI_LstcreationAgent) WDContexte.getFenetreInterne( "FI_LstcreationAgent" );
		return (FI_LstcreationAgent == null) ? mWD_FI_LstcreationAgent : FI_LstcreationAgent;
	}
	public GWDFIFI_LISTEINTER getFI_LISTEINTER()
	{
		WDAppelContexte.getContexte();
		GWDFIFI_LISTEINTER FI_LISTEINTER = (GWDFIFI_LISTEINTER) WDContexte.getFenetreInterne( "FI_LISTEINTER" );
		return (FI_LISTEINTER == null) ? mWD_FI_LISTEINTER : FI_LISTEINTER;
	}
	public GWDFIFI_ecart getFI_ecart()
	{
		WDAppelContexte.getContexte();
		GWDFIFI_ecart FI_ecart = (GWDFIFI_ecart) WDContexte.getFenetreInterne( "FI_ecart" );
		return (FI_ecart == null) ? mWD_FI_ecart : FI_ecart;
	}
	public GWDFIFI_ecartliste getFI_ecartliste()
	{
		WDAppelContexte.getContexte();
		GWDFIFI_ecartliste FI_ecartliste = (GWDFIFI_ecartliste) WDContexte.getFenetreInterne( "FI_ecartliste" );
		return (FI_ecartliste == null) ? mWD_FI_ecartliste : FI_ecartliste;
	}
	public GWDFIFI_zmagenda getFI_zmagenda()
	{
		WDAppelContexte.getContexte();
		GWDFIFI_zmagenda FI_zmagenda = (GWDFIFI_zmagenda) WDContexte.getFenetreInterne( "FI_zmagenda" );
		return (FI_zmagenda == null) ? mWD_FI_zmagenda : FI_zmagenda;
	}
	public GWDFIFI_WinDevMobileVueRDV getFI_WinDevMobileVueRDV()
	{
		WDAppelContexte.getContexte();
		GWDFIFI_WinDevMobileVueRDV FI_WinDevMobileVueRDV = (GWDFIFI_WinDevMobileVueRDV) WDContexte.getFenetreInterne( "FI_WinDevMobileVueRDV" );
		return (FI_WinDevMobileVueRDV == null) ? mWD_FI_WinDevMobileVueRDV : FI_WinDevMobileVueRDV;
	}
	public GWDFIFI_ALIMLIGNEDOC getFI_ALIMLIGNEDOC()
	{
		WDAppelContexte.getContexte();
		GWDFIFI_ALIMLIGNEDOC FI_ALIMLIGNEDOC = (GWDFIFI_ALIMLIGNEDOC) WDContexte.getFenetreInterne( "FI_ALIMLIGNEDOC" );
		return (FI_ALIMLIGNEDOC == null) ? mWD_FI_ALIMLIGNEDOC : FI_ALIMLIGNEDOC;
	}
	public GWDFIFI_ALIMLIGNEINTER getFI_ALIMLIGNEINTER()
	{
		WDAppelContexte.getContexte();
		GWDFIFI_ALIMLIGNEINTER FI_ALIMLIGNEINTER = (GWDFIFI_ALIMLIGNEINTER) WDContexte.getFenetreInterne( "FI_ALIMLIGNEINTER" );
		return (FI_ALIMLIGNEINTER == null) ? mWD_FI_ALIMLIGNEINTER : FI_ALIMLIGNEINTER;
	}
	public GWDFIFI_ALIMLIGNECONTROLE getFI_ALIMLIGNECONTROLE()
	{
		WDAppelContexte.getContexte();
		GWDFIFI_ALIMLIGNECONTROLE FI_ALIMLIGNECONTROLE = (GWDFIFI_ALIMLIGNECONTROLE) WDContexte.getFenetreInterne( "FI_ALIMLIGNECONTROLE" );
		return (FI_ALIMLIGNECONTROLE == null) ? mWD_FI_ALIMLIGNECONTROLE : FI_ALIMLIGNECONTROLE;
	}

	/**
	 * Start-up routine. It allocates and registers each global in declaration order, interleaved
	 * with checks that can end the program (storage directory, storage state, GPS), opens the
	 * password-protected local data files, upgrades their structure when the executable version
	 * has changed, derives and checks the device key, and clears session fields in
	 * parametre_tablet when the last login is more than twelve hours old. Later steps read globals
	 * allocated by earlier ones, so moving a declaration below its first use would hand that step
	 * a placeholder.
	 */
	@Override
	public void trtInitProjet()
	{
		// Registers, by its collection-qualified name, the global procedure that the
		// push-notification module is to call.
		WDAPINotificationPush.notifPushProcedure(new WDChaineA("COL_ProcéduresGlobales.appelNotif"));
		// Both named connections are closed at the very start, before this method opens or reads
		// any data file.
		WDAPIHF.hFermeConnexion(WDAPIHF.getConnexion("Fairydev_ovh"));
		WDAPIHF.hFermeConnexion(WDAPIHF.getConnexion("MaConnexion2"));
		WDAPIVM.enModeSimulateur().opEgal(false, 0);
		// global gnIdtablettenumerique is int 
		vWD_gnIdtablettenumerique = new WDEntier4();
		// Every allocation is followed by ajouterVariableGlobale under the declared global name.
		// Those names may differ from the Java field names by accents, as with
		// base_de_données_ini, gsIdentité and gnId_activité_en_cours_gn, and name-based lookups
		// use the registered string.
		super.ajouterVariableGlobale("gnIdtablettenumerique", vWD_gnIdtablettenumerique);
		// global gbModedug is booléen = Faux
		vWD_gbModedug = new WDBooleen();
		// A new WDBooleen is set explicitly here only where the declaration gives an initial
		// value; the other booleans keep whatever default the type gives them.
		vWD_gbModedug.setValeur(false);
		super.ajouterVariableGlobale("gbModedug", vWD_gbModedug);
		// global gnEtatActuelGPS is int 
		vWD_gnEtatActuelGPS = new WDEntier4();
		super.ajouterVariableGlobale("gnEtatActuelGPS", vWD_gnEtatActuelGPS);
		// global gsAltitudeGPS is string 
		vWD_gsAltitudeGPS = new WDChaineA();
		super.ajouterVariableGlobale("gsAltitudeGPS", vWD_gsAltitudeGPS);
		// global gsMAJGPS is string 
		vWD_gsMAJGPS = new WDChaineA();
		super.ajouterVariableGlobale("gsMAJGPS", vWD_gsMAJGPS);
		// global gsGPSMarche is string 
		vWD_gsGPSMarche = new WDChaineA();
		super.ajouterVariableGlobale("gsGPSMarche", vWD_gsGPSMarche);
		// global gsLatitudeGPS is string 
		vWD_gsLatitudeGPS = new WDChaineA();
		super.ajouterVariableGlobale("gsLatitudeGPS", vWD_gsLatitudeGPS);
		// global gsLongitudeGPS is string 
		vWD_gsLongitudeGPS = new WDChaineA();
		super.ajouterVariableGlobale("gsLongitudeGPS", vWD_gsLongitudeGPS);
		// global gdhDateheureGPS is dateheure 
		vWD_gdhDateheureGPS = new WDDateHeure();
		super.ajouterVariableGlobale("gdhDateheureGPS", vWD_gdhDateheureGPS);
		// global NomPrenomControleur is string 
		vWD_NomPrenomControleur = new WDChaineA();
		super.ajouterVariableGlobale("NomPrenomControleur", vWD_NomPrenomControleur);
		// global DoitouvrirDocChek is int = 0
		vWD_DoitouvrirDocChek = new WDEntier4();
		vWD_DoitouvrirDocChek.setValeur(0);
		super.ajouterVariableGlobale("DoitouvrirDocChek", vWD_DoitouvrirDocChek);
		// global gsChemincarte is string = sysRepCarteStockage()+fSep()+"Controlmaster"+fSep()
		vWD_gsChemincarte = new WDChaineA();
		// Builds the storage path as the storage-card directory, a separator, "Controlmaster" and
		// another separator. With a card directory /storage/card and separator /, the result is
		// /storage/card/Controlmaster/. In test mode this value is replaced a few steps later by
		// the executable folder.
		vWD_gsChemincarte.setValeur(((WDObjet)WDAPISys.sysRepCarteStockage()).opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("Controlmaster").opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())));
		super.ajouterVariableGlobale("gsChemincarte", vWD_gsChemincarte);
		// global gsLogin_utlisateur is string 
		vWD_gsLogin_utlisateur = new WDChaineA();
		super.ajouterVariableGlobale("gsLogin_utlisateur", vWD_gsLogin_utlisateur);
		// global DroitPriseEnChargeFiche is monetaire 
		vWD_DroitPriseEnChargeFiche = new WDMonetaire();
		super.ajouterVariableGlobale("DroitPriseEnChargeFiche", vWD_DroitPriseEnChargeFiche);
		// global DroitPriseEnEcritureFiche is monetaire 
		vWD_DroitPriseEnEcritureFiche = new WDMonetaire();
		super.ajouterVariableGlobale("DroitPriseEnEcritureFiche", vWD_DroitPriseEnEcritureFiche);
		// global DroitPriseEnLectureFiche is monetaire 
		vWD_DroitPriseEnLectureFiche = new WDMonetaire();
		super.ajouterVariableGlobale("DroitPriseEnLectureFiche", vWD_DroitPriseEnLectureFiche);
		// global DroitPriseEnValidationFiche is monetaire 
		vWD_DroitPriseEnValidationFiche = new WDMonetaire();
		super.ajouterVariableGlobale("DroitPriseEnValidationFiche", vWD_DroitPriseEnValidationFiche);
		// global gbAse2 is booléen = 0
		vWD_gbAse2 = new WDBooleen();
		vWD_gbAse2.setValeur(0);
		super.ajouterVariableGlobale("gbAse2", vWD_gbAse2);
		// global gsVersionbase is string 
		vWD_gsVersionbase = new WDChaineA();
		super.ajouterVariableGlobale("gsVersionbase", vWD_gsVersionbase);
		// global AgenceDroitPerso is string 
		vWD_AgenceDroitPerso = new WDChaineA();
		super.ajouterVariableGlobale("AgenceDroitPerso", vWD_AgenceDroitPerso);
		// global gnMIseajourdroit is int = 0
		vWD_gnMIseajourdroit = new WDEntier4();
		vWD_gnMIseajourdroit.setValeur(0);
		super.ajouterVariableGlobale("gnMIseajourdroit", vWD_gnMIseajourdroit);
		// global gbModewindows is booléen 
		vWD_gbModewindows = new WDBooleen();
		super.ajouterVariableGlobale("gbModewindows", vWD_gbModewindows);
		// global gbSysguard is booléen 
		vWD_gbSysguard = new WDBooleen();
		super.ajouterVariableGlobale("gbSysguard", vWD_gbSysguard);
		// global gnAvecnotifPremierPlan is int = Val(sysVersionAndroid(1))
		vWD_gnAvecnotifPremierPlan = new WDEntier4();
		// sysVersionAndroid(1) returns text and Val keeps its numeric value, so an Android version
		// text of 13 stores 13 in this integer global.
		vWD_gnAvecnotifPremierPlan.setValeur(WDAPIChaine.val(WDAPISys.sysVersionAndroid(1)));
		super.ajouterVariableGlobale("gnAvecnotifPremierPlan", vWD_gnAvecnotifPremierPlan);
		// global gbINFORGPDAGENTMASQUE is booléen 
		vWD_gbINFORGPDAGENTMASQUE = new WDBooleen();
		super.ajouterVariableGlobale("gbINFORGPDAGENTMASQUE", vWD_gbINFORGPDAGENTMASQUE);
		// Windows mode is switched on only when a folder named simulateur exists inside the
		// executable folder. gbModewindows otherwise keeps its default, and when set it exempts
		// the run from the storage-card state check below.
		if (WDAPIFichier.fRepertoireExiste(((WDObjet)WDAPIFichier.fRepExe()).opPlus("\\simulateur").getString()).getBoolean()) {
			vWD_gbModewindows.setValeur(1);
		}
		if (vWD_gbAse2.opEgal(true, 0)) {
			vWD_gsVersionbase.setValeur("Base2CM");
		}
		// Outside test mode, the program needs the directory formed by appending "Controlmaster"
		// to gsChemincarte, which already ends with Controlmaster and a separator. When fRepCree
		// reports false, a message is shown and the program is ended. In test mode no directory is
		// created and gsChemincarte is pointed at the executable folder plus a separator instead.
		if (WDAPIVM.enModeTest().opEgal(false, 0)) {
			if (WDAPIFichier.fRepCree(vWD_gsChemincarte.opPlus("Controlmaster").getString()).opEgal(false, 0)) {
				WDAPIDialogue.info("problème de carte");
				WDAPIVM.finProgramme();
			}
		} else {
			vWD_gsChemincarte.setValeur(((WDObjet)WDAPIFichier.fRepExe()).opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())));
		}
		// The three tests are joined with the non-short-circuit &, so all three calls run every
		// time. The program stops only when the storage state differs from 1, the run is not in
		// test mode, and Windows mode is off; any one of those failing lets start-up continue.
		if (WDAPISys.sysEtatCarteStockage().opDiff(1) & WDAPIVM.enModeTest().opEgal(false, 0) & vWD_gbModewindows.opEgal(0, 0)) {
			WDAPIDialogue.info("Pas de carte de stockage valide");
			WDAPIVM.finProgramme();
		}
		// global tableau_fenetre is array 
		vWD_tableau_fenetre = new WDTableauSimple(1, new int[]{0}, 0, 19);
		super.ajouterVariableGlobale("tableau_fenetre", vWD_tableau_fenetre);
		// Runs once the path globals have been settled and before this method opens any data file.
		GWDCPCOL_ProceduresGlobales.fWD_efface_temp();
		// global monmdp is string = "CHANGE_ME_PASSWORD"
		vWD_monmdp = new WDChaineA();
		// monmdp is the password handed to hPasse for the protected data files throughout this
		// method, either file by file or with the "*" wildcard. Changing it changes access to
		// every file opened with it, including existing files on the device.
		vWD_monmdp.setValeur("CHANGE_ME_PASSWORD");
		super.ajouterVariableGlobale("monmdp", vWD_monmdp);
		// The password is declared on parametre_tablet before hModifieStructure touches that file,
		// so the structure update can open it.
		WDAPIHF.hPasse(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"), vWD_monmdp.getString());
		WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"));
		// global sMesfichier_GL is string 
		vWD_sMesfichier_GL = new WDChaineA();
		// Lists every .fic file in the data directory as one string. The upgrade loop later splits
		// that string on CRLF, one file path per piece.
		vWD_sMesfichier_GL.setValeur(WDAPIFichier.fListeFichier(((WDObjet)WDAPIFichier.fRepDonnees()).opPlus(WDAPIFichier.fSep()).opPlus("*.fic").getString()));
		super.ajouterVariableGlobale("sMesfichier_GL", vWD_sMesfichier_GL);
		// global version_en_cours_glo is string 
		vWD_version_en_cours_glo = new WDChaineA();
		super.ajouterVariableGlobale("version_en_cours_glo", vWD_version_en_cours_glo);
		// When parametre_tablet has a first record, its stored version_en_cours is copied into
		// version_en_cours_glo before the record is overwritten with the running executable's
		// version and saved. The comparison below therefore still sees the old value, so the
		// upgrade runs once per version change. For example, with old version A stored and version
		// B running, this start upgrades and stores B, and the next start compares B with B and
		// skips the upgrade.
		if (WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet")).opEgal(true, 0)) {
			vWD_version_en_cours_glo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("version_en_cours"));
			WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("version_en_cours").setValeur(WDAPIExe.exeInfo("VERSION"));
			WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"));
		}
		// logsynchroparid is created here, before the upgrade block, so the record count taken on
		// it later in start-up has a file to count.
		WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("logsynchroparid"));
		// Upgrade block, entered only when the stored version differs from the executable's
		// version. It opens all files with the shared password, makes sure f_logbutton and
		// datedocpers exist, updates and reindexes f_logbutton, updates the structure of each
		// listed data file, creates missing files when online, runs the data check, and empties
		// two temporary files.
		if (vWD_version_en_cours_glo.opDiff(WDAPIExe.exeInfo("VERSION"))) {
			// The wildcard applies the password to every data file before any structure change in
			// this block starts.
			WDAPIHF.hPasse(new WDChaineA("*"), vWD_monmdp.getString());
			// fWD_alimtitre is called with a start message here and again with an end message at
			// the end of the block, bracketing the whole upgrade.
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Modification de la structure"));
			// Each of these two files is created only when hFichierExiste reports it absent, so an
			// existing file and its records are left in place.
			if (WDAPIHF.hFichierExiste(WDAPIHF.getFichierSansCasseNiAccent("f_logbutton")).opEgal(false, 0)) {
				WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("f_logbutton"));
			}
			if (WDAPIHF.hFichierExiste(WDAPIHF.getFichierSansCasseNiAccent("datedocpers")).opEgal(false, 0)) {
				WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("datedocpers"));
			}
			// f_logbutton gets its structure update and reindex here, separately from the loop
			// over listed files, because it may have been created just above and so might not be
			// in sMesfichier_GL, which was listed earlier.
			WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("f_logbutton"));
			WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("f_logbutton"), 4);
			IWDParcours parcours = null;
			try {
				// Walks sMesfichier_GL piece by piece using CRLF as the separator. The finally
				// block ends the traversal even when a structure update throws.
				parcours = WDParcoursSousChaine.pourTout(new WDChaineA(), null, null, vWD_sMesfichier_GL, "\r\n", 2);
				while (parcours.testParcours()) {
					// A new WDChaineA is allocated and registered under machaineDetestdev on each
					// iteration, so the registered global refers to the object of the latest file
					// processed.
					vWD_machaineDetestdev = new WDChaineA();
					vWD_machaineDetestdev.setValeur(WDAPIChaine.remplace(WDAPIFichier.fExtraitChemin(parcours.getVariableParcours().getString(), 4), new WDChaineA(".fic"), new WDChaineA("")));
					super.ajouterVariableGlobale("machaineDetestdev", vWD_machaineDetestdev);
					// All three contient calls run because | does not short-circuit, and a match
					// on any of them skips the file, leaving its structure as it is in this loop.
					// parametre_tablet has already had its structure updated before the loop.
					if (WDAPIChaine.contient(parcours.getVariableParcours(), new WDChaineA("Parametre_tablet")).getBoolean() | WDAPIChaine.contient(parcours.getVariableParcours(), new WDChaineA("Prise_de_service_CS")).getBoolean() | WDAPIChaine.contient(parcours.getVariableParcours(), new WDChaineA("Agent_CS")).getBoolean()) {
						continue;
					}
					vWD_machaineDetestdev.setValeur(WDAPIChaine.remplace(WDAPIFichier.fExtraitChemin(parcours.getVariableParcours().getString(), 4), new WDChaineA(".fic"), new WDChaineA("")));
					// Names are compared in upper case, so ligne_critique, LIGNE_CRITIQUE and
					// Ligne_critique all become Ligne_critique_FIC. The same rule turns dateqcm
					// into dateqcm2, so a path ending in dateqcm.fic is updated under the name
					// dateqcm2. Any other name is passed to hModifieStructure exactly as it was
					// extracted, minus ".fic".
					if (WDAPIChaine.majuscule(vWD_machaineDetestdev).opEgal(WDAPIChaine.majuscule(new WDChaineA("Ligne_critique")), 0)) {
						vWD_machaineDetestdev.setValeur("Ligne_critique_FIC");
					}
					if (WDAPIChaine.majuscule(vWD_machaineDetestdev).opEgal(WDAPIChaine.majuscule(new WDChaineA("dateqcm")), 0)) {
						vWD_machaineDetestdev.setValeur("dateqcm2");
					}
					// The structure update is addressed by the computed name, so a file on disk
					// whose name matches no file description is passed through unchanged and left
					// for hModifieStructure to handle.
					WDAPIHF.hModifieStructure(vWD_machaineDetestdev);
				}
			}
			finally {
				// finParcours runs whether the loop ends normally or by exception. It is skipped
				// only when pourTout failed before assigning parcours.
				if (parcours != null) { parcours.finParcours(); };
			}
			// The wildcard password is applied again after the loop and once more after file
			// creation, so the steps that follow find it set.
			WDAPIHF.hPasse(new WDChaineA("*"), vWD_monmdp.getString());
			// Missing data files are created with the shared password only when an internet
			// connection is detected. Since this block runs only on a version change, files not
			// created on that start are not created by this block again until the next version
			// change.
			if (WDAPINet.internetConnecte().opEgal(true, 0)) {
				WDAPIHF.hCreationSiInexistant(new WDChaineA("*"), vWD_monmdp);
			}
			WDAPIHF.hPasse(new WDChaineA("*"), vWD_monmdp.getString());
			// The data check runs after every structure update and the file-creation step, with
			// the password applied again just before it.
			GWDCPCOL_ProceduresGlobales.fWD_verififcation_donnees();
			// Both files are emptied with hSupprimeTout on every upgrade, so their contents do not
			// survive a version change.
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_docpers_backup"));
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("question_temporaire_formulaire"));
			WDAPIVM.multitache(new WDEntier4(-1));
			// The hourglass is switched off before the end message is shown.
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Fin de modification"));
		}
		WDAPIHF.hPasse(WDAPIHF.getFichierSansCasseNiAccent("f_params2"), vWD_monmdp.getString());
		// Makes sure f_params2 holds at least one record. When hLitPremier finds none, the buffer
		// is reset to default values with hRaz and added as a new record, so later code reading
		// the first record of f_params2 finds one.
		if (WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("f_params2")).opEgal(false, 0)) {
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("f_params2"));
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_params2"));
		}
		// global serveur_ini is string 
		vWD_serveur_ini = new WDChaineA();
		super.ajouterVariableGlobale("serveur_ini", vWD_serveur_ini);
		// global mot_de_passe_ini is string 
		vWD_mot_de_passe_ini = new WDChaineA();
		super.ajouterVariableGlobale("mot_de_passe_ini", vWD_mot_de_passe_ini);
		// global gsUtilisateur_ini is string 
		vWD_gsUtilisateur_ini = new WDChaineA();
		super.ajouterVariableGlobale("gsUtilisateur_ini", vWD_gsUtilisateur_ini);
		// global base_de_données_ini is string 
		vWD_base_de_donnees_ini = new WDChaineA();
		super.ajouterVariableGlobale("base_de_données_ini", vWD_base_de_donnees_ini);
		// global gsIp_ping is string 
		vWD_gsIp_ping = new WDChaineA();
		super.ajouterVariableGlobale("gsIp_ping", vWD_gsIp_ping);
		// global gsPing_ftp is string 
		vWD_gsPing_ftp = new WDChaineA();
		super.ajouterVariableGlobale("gsPing_ftp", vWD_gsPing_ftp);
		// global gbMode_demo is booléen = Faux
		vWD_gbMode_demo = new WDBooleen();
		// gbMode_demo starts false on every launch; anything that sets it later lasts only for the
		// session.
		vWD_gbMode_demo.setValeur(false);
		super.ajouterVariableGlobale("gbMode_demo", vWD_gbMode_demo);
		// global connexion15 is buffer 
		vWD_connexion15 = new WDBuffer();
		super.ajouterVariableGlobale("connexion15", vWD_connexion15);
		// The password is set before the last record is read. When log_synchro_local is empty, one
		// record is added whose date_dernier_synchro is a zero-filled value, so code reading the
		// last synchronisation record finds one.
		WDAPIHF.hPasse(WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local"), vWD_monmdp.getString());
		if (WDAPIHF.hLitDernier(WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local")).opEgal(false, 0)) {
			WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").setValeur("00000000000000000");
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local"));
		}
		// Only when logsynchroparid has no records is it seeded with one record. That record
		// copies date_dernier_synchro from the log_synchro_local buffer just read or added, and
		// sets a fixed idutilsateur. This step has to follow the log_synchro_local read, because
		// the copied value comes from that file's current buffer.
		if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("logsynchroparid")).opEgal(0, 0)) {
			WDAPIHF.getFichierSansCasseNiAccent("logsynchroparid").getRubriqueSansCasseNiAccent("datesynchro").setValeur(WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
			WDAPIHF.getFichierSansCasseNiAccent("logsynchroparid").getRubriqueSansCasseNiAccent("idutilsateur").setValeur(99999999);
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("logsynchroparid"));
		}
		// global gsErial_calc_IPAD is string 
		vWD_gsErial_calc_IPAD = new WDChaineA();
		super.ajouterVariableGlobale("gsErial_calc_IPAD", vWD_gsErial_calc_IPAD);
		// global gsErial_calc_IPADCOMPARE is string 
		vWD_gsErial_calc_IPADCOMPARE = new WDChaineA();
		super.ajouterVariableGlobale("gsErial_calc_IPADCOMPARE", vWD_gsErial_calc_IPADCOMPARE);
		WDAPIHF.hPasse(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"), vWD_monmdp.getString());
		// Builds the raw device key. When no parametre_tablet record is found on
		// idparametre_tablet, the buffer is reset with hRaz and the key is sysIdentifiant followed
		// by gsVersionbase. When a record is found, numero_tablette is inserted between them. For
		// example, identifier ABC, tablet number 7 and version base X give ABC7X.
		if (WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"), WDAPIHF.getRubriqueSansCasseNiAccent("idparametre_tablet")).opEgal(false, 0)) {
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"));
			vWD_gsErial_calc_IPAD.setValeur(((WDObjet)WDAPISys.sysIdentifiant()).opPlus(vWD_gsVersionbase));
			if (WDAPIVM.enModeTest().getBoolean()) {
				// In test mode the device identifier is replaced by a fixed literal prefix, so the
				// key does not depend on the machine running the tests.
				vWD_gsErial_calc_IPAD.setValeur(((WDObjet)new WDChaineA("WINDEVANDROID")).opPlus(vWD_gsVersionbase));
			}
		} else {
			vWD_gsErial_calc_IPAD.setValeur(((WDObjet)WDAPISys.sysIdentifiant()).opPlus(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("numero_tablette")).opPlus(vWD_gsVersionbase));
			if (WDAPIVM.enModeTest().getBoolean()) {
				vWD_gsErial_calc_IPAD.setValeur(((WDObjet)new WDChaineA("WINDEVANDROID")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("numero_tablette")).opPlus(vWD_gsVersionbase));
			}
		}
		// global mondocouverture is numérique 
		vWD_mondocouverture = new WDNumerique(32, 6);
		super.ajouterVariableGlobale("mondocouverture", vWD_mondocouverture);
		// global gmoDernierIdDoc is monetaire 
		vWD_gmoDernierIdDoc = new WDMonetaire();
		super.ajouterVariableGlobale("gmoDernierIdDoc", vWD_gmoDernierIdDoc);
		// global gmoDernierIdQCM is monetaire 
		vWD_gmoDernierIdQCM = new WDMonetaire();
		super.ajouterVariableGlobale("gmoDernierIdQCM", vWD_gmoDernierIdQCM);
		// The raw key is replaced by the result of WDAPICrypt.crypte before the comparison, so the
		// value in cle_logiciel is compared against the encrypted form, not the raw text.
		vWD_gsErial_calc_IPAD.setValeur(WDAPICrypt.crypte(vWD_gsErial_calc_IPAD, "", 0));
		// Reads cle_logiciel from the current parametre_tablet buffer. When no record was found
		// above, this is the value left in the buffer by hRaz.
		vWD_gsErial_calc_IPADCOMPARE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("cle_logiciel"));
		// A mismatch is acted on only when the stored key is longer than three characters; a
		// stored key of length 0 to 3 leaves the computed key in place and writes no log row. On a
		// mismatch, the branch adds a row to f_logbutton and then copies the stored key over the
		// computed one, so later code in the session uses the stored key. Both operands of & are
		// evaluated every time.
		if (vWD_gsErial_calc_IPAD.opDiff(vWD_gsErial_calc_IPADCOMPARE) & WDAPIChaine.taille(vWD_gsErial_calc_IPADCOMPARE).opSup(3)) {
			WDAPIHF.hPasse(WDAPIHF.getFichierSansCasseNiAccent("f_logbutton"), vWD_monmdp.getString());
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("f_logbutton"));
			// The log row records the current date-time, a fixed label, the tablet identifier and
			// last profile id from parametre_tablet, and both keys joined by " / ". For example,
			// computed K1 and stored K2 are logged as K1 / K2.
			WDAPIHF.getFichierSansCasseNiAccent("f_logbutton").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(WDAPIDate.dateHeureSys());
			WDAPIHF.getFichierSansCasseNiAccent("f_logbutton").getRubriqueSansCasseNiAccent("fenetreappel").setValeur("CHANGEMENT SysIdentifiant");
			WDAPIHF.getFichierSansCasseNiAccent("f_logbutton").getRubriqueSansCasseNiAccent("idipad").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("identifiant_tablet"));
			WDAPIHF.getFichierSansCasseNiAccent("f_logbutton").getRubriqueSansCasseNiAccent("utilisateur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("dernier_profile_id"));
			WDAPIHF.getFichierSansCasseNiAccent("f_logbutton").getRubriqueSansCasseNiAccent("boutonlog").setValeur(vWD_gsErial_calc_IPAD.opPlus(" / ").opPlus(vWD_gsErial_calc_IPADCOMPARE));
			// The row is added after hRaz cleared the buffer, so any f_logbutton field not set
			// just above is written with its default value.
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_logbutton"));
			vWD_gsErial_calc_IPAD.setValeur(vWD_gsErial_calc_IPADCOMPARE);
		}
		// global gbAbstrainte is monetaire = -1
		vWD_gbAbstrainte = new WDMonetaire();
		vWD_gbAbstrainte.setValeur(-1);
		super.ajouterVariableGlobale("gbAbstrainte", vWD_gbAbstrainte);
		// global gnId_prestation_profile is monetaire 
		vWD_gnId_prestation_profile = new WDMonetaire();
		super.ajouterVariableGlobale("gnId_prestation_profile", vWD_gnId_prestation_profile);
		// global gnId_controle_gnActivite_local is monetaire 
		vWD_gnId_controle_gnActivite_local = new WDMonetaire();
		super.ajouterVariableGlobale("gnId_controle_gnActivite_local", vWD_gnId_controle_gnActivite_local);
		// global gnId_controle_site is monetaire 
		vWD_gnId_controle_site = new WDMonetaire();
		super.ajouterVariableGlobale("gnId_controle_site", vWD_gnId_controle_site);
		// global gsNom_utilisateur is string 
		vWD_gsNom_utilisateur = new WDChaineA();
		super.ajouterVariableGlobale("gsNom_utilisateur", vWD_gsNom_utilisateur);
		// global gsPrenom_utilisateur is string 
		vWD_gsPrenom_utilisateur = new WDChaineA();
		super.ajouterVariableGlobale("gsPrenom_utilisateur", vWD_gsPrenom_utilisateur);
		// global gsNClient_en_cours is string 
		vWD_gsNClient_en_cours = new WDChaineA();
		super.ajouterVariableGlobale("gsNClient_en_cours", vWD_gsNClient_en_cours);
		// global gdhDernieremiseajour is dateheure = dateSys()+heureSys()
		vWD_gdhDernieremiseajour = new WDDateHeure();
		// Both date-time globals gdhDernieremiseajour and gdhMon_heure receive the current date
		// plus the current time, so they hold the moment start-up reached them.
		vWD_gdhDernieremiseajour.setValeur(((WDObjet)WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));
		super.ajouterVariableGlobale("gdhDernieremiseajour", vWD_gdhDernieremiseajour);
		// global gsAdressemac is string 
		vWD_gsAdressemac = new WDChaineA();
		super.ajouterVariableGlobale("gsAdressemac", vWD_gsAdressemac);
		// global resultat_num is string 
		vWD_resultat_num = new WDChaineA();
		super.ajouterVariableGlobale("resultat_num", vWD_resultat_num);
		vWD_gsAdressemac.setValeur(vWD_resultat_num);
		// global gnId_site_en_cours is string 
		vWD_gnId_site_en_cours = new WDChaineA();
		super.ajouterVariableGlobale("gnId_site_en_cours", vWD_gnId_site_en_cours);
		// global gxId_agent_en_cours is monetaire 
		vWD_gxId_agent_en_cours = new WDMonetaire();
		super.ajouterVariableGlobale("gxId_agent_en_cours", vWD_gxId_agent_en_cours);
		// global gnId_activité_en_cours_gn is monetaire 
		vWD_gnId_activite_en_cours_gn = new WDMonetaire();
		super.ajouterVariableGlobale("gnId_activité_en_cours_gn", vWD_gnId_activite_en_cours_gn);
		// global gnId_controleur is int 
		vWD_gnId_controleur = new WDEntier4();
		super.ajouterVariableGlobale("gnId_controleur", vWD_gnId_controleur);
		// global gbChoix_questionnaire is booléen = Faux
		vWD_gbChoix_questionnaire = new WDBooleen();
		vWD_gbChoix_questionnaire.setValeur(false);
		super.ajouterVariableGlobale("gbChoix_questionnaire", vWD_gbChoix_questionnaire);
		// global gbAdmin is booléen 
		vWD_gbAdmin = new WDBooleen();
		super.ajouterVariableGlobale("gbAdmin", vWD_gbAdmin);
		// global gxLatitude is monetaire 
		vWD_gxLatitude = new WDMonetaire();
		super.ajouterVariableGlobale("gxLatitude", vWD_gxLatitude);
		// global gxLongitude is monetaire 
		vWD_gxLongitude = new WDMonetaire();
		super.ajouterVariableGlobale("gxLongitude", vWD_gxLongitude);
		// global gdhMon_heure is dateheure 
		vWD_gdhMon_heure = new WDDateHeure();
		super.ajouterVariableGlobale("gdhMon_heure", vWD_gdhMon_heure);
		// The value is set after registration. This still reaches the registered global because
		// setValeur changes the object held in the field, which is the object passed to
		// ajouterVariableGlobale.
		vWD_gdhMon_heure.setValeur(((WDObjet)WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));
		// global gbEn_3g is booléen 
		vWD_gbEn_3g = new WDBooleen();
		super.ajouterVariableGlobale("gbEn_3g", vWD_gbEn_3g);
		// global gbEn_Mode_3g is booléen 
		vWD_gbEn_Mode_3g = new WDBooleen();
		super.ajouterVariableGlobale("gbEn_Mode_3g", vWD_gbEn_Mode_3g);
		// global gsIdentité is string 
		vWD_gsIdentite = new WDChaineA();
		super.ajouterVariableGlobale("gsIdentité", vWD_gsIdentite);
		// global gxTest_debut is monetaire = 0
		vWD_gxTest_debut = new WDMonetaire();
		vWD_gxTest_debut.setValeur(0);
		super.ajouterVariableGlobale("gxTest_debut", vWD_gxTest_debut);
		// global parler is booléen 
		vWD_parler = new WDBooleen();
		super.ajouterVariableGlobale("parler", vWD_parler);
		// global gsConnexion_3g is string 
		vWD_gsConnexion_3g = new WDChaineA();
		super.ajouterVariableGlobale("gsConnexion_3g", vWD_gsConnexion_3g);
		// global gsSociete_en_cours is string 
		vWD_gsSociete_en_cours = new WDChaineA();
		super.ajouterVariableGlobale("gsSociete_en_cours", vWD_gsSociete_en_cours);
		// global gsDate_valide_controlmaster is date 
		vWD_gsDate_valide_controlmaster = new WDDate();
		super.ajouterVariableGlobale("gsDate_valide_controlmaster", vWD_gsDate_valide_controlmaster);
		// global identifant_tablet is string 
		vWD_identifant_tablet = new WDChaineA();
		super.ajouterVariableGlobale("identifant_tablet", vWD_identifant_tablet);
		// global MaConnexion_local is Connexion 
		vWD_MaConnexion_local = new WDHF_Connexion("MaConnexion_local");
		super.ajouterVariableGlobale("MaConnexion_local", vWD_MaConnexion_local);
		// global gdAte_utilisation is date 
		vWD_gdAte_utilisation = new WDDate();
		super.ajouterVariableGlobale("gdAte_utilisation", vWD_gdAte_utilisation);
		// global gnStomper is monetaire 
		vWD_gnStomper = new WDMonetaire();
		super.ajouterVariableGlobale("gnStomper", vWD_gnStomper);
		// global gnDernier_site_controler is string 
		vWD_gnDernier_site_controler = new WDChaineA();
		super.ajouterVariableGlobale("gnDernier_site_controler", vWD_gnDernier_site_controler);
		// global gsVersion_controlmaster is string = "1.2.0.5"
		vWD_gsVersion_controlmaster = new WDChaineA();
		// This fixed string is independent of exeInfo("VERSION"), which drives the structure
		// upgrade, and of getVersionApplication below; changing one does not change the others.
		vWD_gsVersion_controlmaster.setValeur("1.2.0.5");
		super.ajouterVariableGlobale("gsVersion_controlmaster", vWD_gsVersion_controlmaster);
		// global gbFermeture_princilpale is booléen = 0
		vWD_gbFermeture_princilpale = new WDBooleen();
		// gbFermeture_princilpale starts false on every launch.
		vWD_gbFermeture_princilpale.setValeur(0);
		super.ajouterVariableGlobale("gbFermeture_princilpale", vWD_gbFermeture_princilpale);
		// global gsClient_en_cours is string 
		vWD_gsClient_en_cours = new WDChaineA();
		super.ajouterVariableGlobale("gsClient_en_cours", vWD_gsClient_en_cours);
		// global droit_fenetre is string 
		vWD_droit_fenetre = new WDChaineA();
		super.ajouterVariableGlobale("droit_fenetre", vWD_droit_fenetre);
		// global ajoute_point_questionnaire is monetaire 
		vWD_ajoute_point_questionnaire = new WDMonetaire();
		super.ajouterVariableGlobale("ajoute_point_questionnaire", vWD_ajoute_point_questionnaire);
		// global id_profile_gl is monetaire 
		vWD_id_profile_gl = new WDMonetaire();
		super.ajouterVariableGlobale("id_profile_gl", vWD_id_profile_gl);
		// global masignature is string 
		vWD_masignature = new WDChaineA();
		super.ajouterVariableGlobale("masignature", vWD_masignature);
		// global monemail_perso is string 
		vWD_monemail_perso = new WDChaineA();
		super.ajouterVariableGlobale("monemail_perso", vWD_monemail_perso);
		// global date_signal is DateHeure 
		vWD_date_signal = new WDDateHeure();
		super.ajouterVariableGlobale("date_signal", vWD_date_signal);
		// global signature_html is string 
		vWD_signature_html = new WDChaineA();
		super.ajouterVariableGlobale("signature_html", vWD_signature_html);
		// global nom_tablette is string 
		vWD_nom_tablette = new WDChaineA();
		super.ajouterVariableGlobale("nom_tablette", vWD_nom_tablette);
		// global agtz is array of cmyconnection15 
		vWD_agtz = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
			@Override
			public WDObjet creerInstance() {
				return new GWDCmyconnection15();
			}
			@Override
			public Class getClasseWD() {
				return GWDCmyconnection15.class;
			}
			@Override
			public int getTypeWL() {
				return 36;
			}
			@Override
			public boolean isDynamique() {
				return false;
			}
		});
		super.ajouterVariableGlobale("agtz", vWD_agtz);
		// global mastruc is cmyconnection15 
		vWD_mastruc = new GWDCmyconnection15();
		// mastruc is a standalone GWDCmyconnection15, created directly and not through the array
		// allocator above.
		super.ajouterVariableGlobale("mastruc", vWD_mastruc);
		// global gsCheminmaj is string = ""
		vWD_gsCheminmaj = new WDChaineA();
		vWD_gsCheminmaj.setValeur("");
		super.ajouterVariableGlobale("gsCheminmaj", vWD_gsCheminmaj);
		// Called after gsCheminmaj is allocated and before the globals below it are. Anything this
		// procedure reads or writes from that later group is still a placeholder at this point.
		GWDCPCOL_maj.fWD_structure_neant();
		// global gsEcteur_site is string 
		vWD_gsEcteur_site = new WDChaineA();
		super.ajouterVariableGlobale("gsEcteur_site", vWD_gsEcteur_site);
		// global gsEcteur_agent is string 
		vWD_gsEcteur_agent = new WDChaineA();
		super.ajouterVariableGlobale("gsEcteur_agent", vWD_gsEcteur_agent);
		// global gsFenetreafermer is string 
		vWD_gsFenetreafermer = new WDChaineA();
		super.ajouterVariableGlobale("gsFenetreafermer", vWD_gsFenetreafermer);
		// global gsFenetreaouvrir is string = ""
		vWD_gsFenetreaouvrir = new WDChaineA();
		vWD_gsFenetreaouvrir.setValeur("");
		super.ajouterVariableGlobale("gsFenetreaouvrir", vWD_gsFenetreaouvrir);
		// Outside test mode, any GPS state other than 1 shows a two-part message and calls
		// fWD_terminerAPP. Both sides of & are evaluated even when the first is false.
		if (WDAPIGPS.gpsEtat().opDiff(1) & WDAPIVM.enModeTest().opEgal(false, 0)) {
			WDAPIDialogue.info("Le GPS n'est pas en état de fonctionner.", new String[] {"Veuillez l'activer pour avoir accès à cette application."});
			GWDCPCOL_ProceduresGlobales.fWD_terminerAPP(new WDMonetaire(1.0));
		}
		// global gLat is Geoposition 
		vWD_gLat = new WDInstance(new WDGeoPosition());
		super.ajouterVariableGlobale("gLat", vWD_gLat);
		// global goption1 is string 
		vWD_goption1 = new WDChaineA();
		super.ajouterVariableGlobale("goption1", vWD_goption1);
		// global goption2 is string 
		vWD_goption2 = new WDChaineA();
		super.ajouterVariableGlobale("goption2", vWD_goption2);
		// global goption3 is string 
		vWD_goption3 = new WDChaineA();
		super.ajouterVariableGlobale("goption3", vWD_goption3);
		// global goption4 is string 
		vWD_goption4 = new WDChaineA();
		super.ajouterVariableGlobale("goption4", vWD_goption4);
		// global goption5 is string 
		vWD_goption5 = new WDChaineA();
		super.ajouterVariableGlobale("goption5", vWD_goption5);
		// global goption6 is string 
		vWD_goption6 = new WDChaineA();
		super.ajouterVariableGlobale("goption6", vWD_goption6);
		// global goption7 is string 
		vWD_goption7 = new WDChaineA();
		super.ajouterVariableGlobale("goption7", vWD_goption7);
		// global goption8 is string 
		vWD_goption8 = new WDChaineA();
		super.ajouterVariableGlobale("goption8", vWD_goption8);
		// global goption9 is string 
		vWD_goption9 = new WDChaineA();
		super.ajouterVariableGlobale("goption9", vWD_goption9);
		// global goption10 is string 
		vWD_goption10 = new WDChaineA();
		super.ajouterVariableGlobale("goption10", vWD_goption10);
		// Runs only after goption1 to goption10 are allocated and registered. Called any earlier,
		// it would find those globals still holding the placeholder.
		GWDCPCOL_maj.fWD_affect_option();
		// global gtabDroit_site_tab is array 
		vWD_gtabDroit_site_tab = new WDTableauSimple(1, new int[]{0}, 0, 19);
		super.ajouterVariableGlobale("gtabDroit_site_tab", vWD_gtabDroit_site_tab);
		// global quiouvre is string 
		vWD_quiouvre = new WDChaineA();
		super.ajouterVariableGlobale("quiouvre", vWD_quiouvre);
		// All files get the password again before the final parametre_tablet read, which goes
		// through the idparametre_tablet key.
		WDAPIHF.hPasse(new WDChaineA("*"), vWD_monmdp.getString());
		if (WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"), WDAPIHF.getRubriqueSansCasseNiAccent("idparametre_tablet")).opEgal(true, 0)) {
			// When the date part of date_login is not a valid date, it is replaced by a fixed date
			// followed by the current time and saved. The twelve-hour comparison below then works
			// on a valid date-time; after that repair it gives a time far in the past, which
			// triggers the reset.
			if (WDAPIDate.dateValide(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("date_login").getProp(EWDPropriete.PROP_PARTIEDATE)).opEgal(false, 0)) {
				WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("date_login").setValeur(((WDObjet)new WDChaineA("20000101")).opPlus(WDAPIDate.heureSys()));
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"));
			}
			// global montestdate is DateHeure 
			vWD_montestdate = new WDDateHeure();
			// montestdate copies date_login and is registered only inside this branch. When
			// parametre_tablet has no record, neither this allocation nor the reset below happens.
			vWD_montestdate.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("date_login"));
			super.ajouterVariableGlobale("montestdate", vWD_montestdate);
			// Moves the copy forward twelve hours. A login at 08:00 gives 20:00 the same day; if
			// the system clock is later than that, the last displayed profile, the last profile id
			// and the synchronisation flag are all set to 0 and the record is saved.
			vWD_montestdate.opIncProp(EWDPropriete.PROP_HEURE, new WDEntier4(12));
			if (vWD_montestdate.opInf(WDAPIDate.dateHeureSys())) {
				WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("dernier_profile_aff").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("dernier_profile_id").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("synchro_faite").setValeur(0);
				// The three reset fields are written in one hModifie, so they are saved together
				// on the current parametre_tablet record.
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"));
			}
		}
	}

	@Override
	public void trtTerminaisonProjet()
	{
		// Shutdown only stops the GPS; the connections and files opened during start-up are not
		// closed here.
		WDAPIGPS.gpsTermine();

	}

	/**
	 * Returns fixed values for each listed criterion, for example 149 for DPI_ECRAN and 48 for
	 * HAUTEUR_ACTION_BAR. Any criterion the switch does not list returns 0, the same as
	 * HAUTEUR_BARRE_BAS.
	 */
	@Override
	public int getInfoPlateforme(EWDInfoPlateforme critere)
	{
		int resultat = 0;
		switch (critere) {
			case LARGEUR_ECRAN:
				resultat = 859;
				break;
			case HAUTEUR_ECRAN:
				resultat = 1374;
				break;
			case DPI_ECRAN:
				resultat = 149;
				break;
			case HAUTEUR_BARRE_SYSTEME:
				resultat = 25;
				break;
			case HAUTEUR_BARRE_TITRE:
				resultat = 25;
				break;
			case HAUTEUR_ACTION_BAR:
				resultat = 48;
				break;
			case HAUTEUR_BARRE_BAS:
				resultat = 0;
				break;
		}
		return resultat;
	}

	/**
	 * Associates each design-time resource path, including any option suffix after ?, with the
	 * Android resource id compiled into the package. Most entries point to R.drawable. The SVG
	 * entry and the two .wdsdl entries point to R.raw. The paths appear in both mixed-case and
	 * upper-case spellings of the same folder, and each spelling is a separate entry.
	 */
	@Override
	protected void declarerRessources()
	{
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\VALIDER2.PNG?E5", R.drawable.valider2_150_selector, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\IMAGE1.PNG", R.drawable.image1_149, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\VALIDER1.PNG", R.drawable.valider1_146, "");
		super.ajouterFichierAssocie("D:\\PROJETS\\MOBILE\\MES PROJETS MOBILE\\CONTROLMASTER_ANDROID 23\\LOGOUTWHITE.PNG", R.drawable.logoutwhite_145, "");
		super.ajouterFichierAssocie("D:\\PROJETS\\MOBILE\\MES PROJETS MOBILE\\CONTROLMASTER_ANDROID 23\\CMB3.JPG", R.drawable.cmb3_144, "");
		super.ajouterFichierAssocie("D:\\PROJETS\\MOBILE\\MES PROJETS MOBILE\\CONTROLMASTER_ANDROID 23\\CHECKWHITE.PNG", R.drawable.checkwhite_143, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\SUPPRIMER.PNG", R.drawable.supprimer_142, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\FLECHEGAUCHE.PNG", R.drawable.flechegauche_141, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\FLECHE1.PNG", R.drawable.fleche1_140, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\ALL.PNG", R.drawable.all_139, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\OFFICE128.PNG", R.drawable.office128_138, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\IMAGE6.PNG", R.drawable.image6_137, "");
		super.ajouterFichierAssocie("D:\\PROJETS\\MOBILE\\MES PROJETS MOBILE\\CONTROLMASTER_ANDROID 23\\MAGICWAND128.PNG", R.drawable.magicwand128_136, "");
		super.ajouterFichierAssocie("D:\\PROJETS\\MOBILE\\MES PROJETS MOBILE\\CONTROLMASTER_ANDROID 23\\ACTIVPHONE 5_CBOX.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O", R.drawable.activphone_5_cbox_135_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\CONTROLMASTER IPAD 22\\ACTIVPHONE 5_BREAK_PICT.PNG?E2_4O", R.drawable.activphone_5_break_pict_134_selector, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\RETOUR1.PNG", R.drawable.retour1_133, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\GABARITS\\WM\\170 ACTIVPHONE 5\\ACTIVPHONE 5_BTN_STD.PNG?E5_3NP_8_8_10_10", R.drawable.activphone_5_btn_std_132_np3_8_8_10_10_selector, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\FLASH-ON-128.PNG", R.drawable.flash_on_128_131, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\INSTRUMENT-SCISSORS-128.PNG", R.drawable.instrument_scissors_128_130, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\CAMERA-01FLIP.PNG", R.drawable.camera_01flip_129, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\ISTYLE_TABLE_COLTITLE.GIF", R.drawable.istyle_table_coltitle_128, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\ICON_JPGS.PNG", R.drawable.icon_jpgs_127, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\ICONWORD.PNG", R.drawable.iconword_126, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\ICONPDF.PNG", R.drawable.iconpdf_125, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\ICONEXCEL.PNG", R.drawable.iconexcel_124, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\OK.PNG", R.drawable.ok_123, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\IMAGE4.PNG", R.drawable.image4_122, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\ADDNEW128.JPG", R.drawable.addnew128_121, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\VST18820B.PNG", R.drawable.vst18820b_120, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\VIEWDOC.PNG", R.drawable.viewdoc_119, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\USER-LOCKRED.PNG", R.drawable.user_lockred_118, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\TROMBI.PNG.PNG", R.drawable.trombi_png_117, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\PAUSE128.PNG", R.drawable.pause128_116, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\IGNORE128.PNG", R.drawable.ignore128_115, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\CALENDAR-DATE-03-128.PNG", R.drawable.calendar_date_03_128_114, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\AGENDA.PNG.PNG", R.drawable.agenda_png_113, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\ACTIVPHONE 5_FRAME.PNG?_3NP_10_10_10_10", R.drawable.activphone_5_frame_112_np3_10_10_10_10, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\NOTECREATION.PNG", R.drawable.notecreation_111, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\INSECT.PNG", R.drawable.insect_110, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\GRAPH-01-128.PNG", R.drawable.graph_01_128_109, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\CONTROLFIND.PNG", R.drawable.controlfind_108, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\BUSINESSCARD.PNG", R.drawable.businesscard_107, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\BUG3.PNG", R.drawable.bug3_106, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\19997_519830614718434_1202778225_N.JPG", R.drawable.a9997_519830614718434_1202778225_n_105, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\REPEAT-ALL-128.PNG", R.drawable.repeat_all_128_104, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\INCONNU.JPG", R.drawable.inconnu_103, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\HAUT.PNG", R.drawable.haut_102, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\CUSTOMER-128-(2).PNG", R.drawable.customer_128__2__101, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\BAS.PNG", R.drawable.bas_100, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\LOGOUT128.PNG", R.drawable.logout128_99, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\CHECK128.PNG", R.drawable.check128_98, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\QUESTION1.PNG", R.drawable.question1_97, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\MEN2.PNG", R.drawable.men2_96, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\DATA-INFORMATION-128.PNG", R.drawable.data_information_128_95, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\DATA-COPY-128.PNG", R.drawable.data_copy_128_94, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\CMB4.JPG", R.drawable.cmb4_93, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\CLOSE-128.PNG", R.drawable.close_128_92, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\CHECK-128.PNG", R.drawable.check_128_91, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\ODM.PNG", R.drawable.odm_90, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\MESSAGEWARNING.PNG", R.drawable.messagewarning_89, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\SETTINGS.PNG", R.drawable.settings_88, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\2424.PNG", R.drawable.a424_87, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\CBOX_ACTIVANDROID1.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O", R.drawable.cbox_activandroid1_86_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\CAL.PNG", R.drawable.cal_85, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\BASE.PNG", R.drawable.base_84, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\PLUS.PNG?E5", R.drawable.plus_83_selector, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\CHECK32.PNG", R.drawable.check32_82, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\GARBAGE-CLOSED-128.PNG", R.drawable.garbage_closed_128_81, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\CBOX_ACTIVANDROID2.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O", R.drawable.cbox_activandroid2_80_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\CAMERA-01-2561.PNG", R.drawable.camera_01_2561_79, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\ACTIVPHONE 5_BTN_STD.PNG?E5_3NP_8_8_10_10", R.drawable.activphone_5_btn_std_78_np3_8_8_10_10_selector, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\CALENDARDATE03128.PNG", R.drawable.calendardate03128_77, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\PHOTO1.PNG", R.drawable.photo1_76, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\MOINSNEWPETIT.PNG", R.drawable.moinsnewpetit_75, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\FINDPREVIOUSPETIT.PNG", R.drawable.findpreviouspetit_74, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\EDITERPETIT.PNG", R.drawable.editerpetit_73, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\ADDNEWPETIT.PNG", R.drawable.addnewpetit_72, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\PHOTO3.PNG", R.drawable.photo3_71, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\PETITGAUCHE.PNG", R.drawable.petitgauche_70, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\PETITDROIT.PNG", R.drawable.petitdroit_69, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\IMG-CHARGEMENT-07.SVG", R.raw.img_chargement_07_68, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\GABARITS\\WM\\170 ACTIVPHONE 5\\ACTIVPHONE 5_TABLE_COLPICT.PNG", R.drawable.activphone_5_table_colpict_67, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\GABARITS\\WM\\170 ACTIVPHONE 5\\ACTIVPHONE 5_SELECT.PNG?E5_3NP_4_4_4_4", R.drawable.activphone_5_select_66_np3_4_4_4_4_selector, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\GABARITS\\WM\\170 ACTIVPHONE 5\\ACTIVPHONE 5_CBOX.PNG", R.drawable.activphone_5_cbox_65, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\GABARITS\\WM\\170 ACTIVPHONE 5\\ACTIVPHONE 5_BREAK_PICT.PNG?E2_4O", R.drawable.activphone_5_break_pict_64_selector, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\VST18820C.PNG", R.drawable.vst18820c_63, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\VST18820A.PNG", R.drawable.vst18820a_62, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\PROBLEME.PNG", R.drawable.probleme_61, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\OK3.PNG", R.drawable.ok3_60, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\OFFICE-01-256.PNG", R.drawable.office_01_256_59, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\LOGOUT-256.PNG", R.drawable.logout_256_58, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\CALENDAR-DATE-128.PNG", R.drawable.calendar_date_128_57, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\ACTIVPHONE 5_TABLE_COLPICT.PNG", R.drawable.activphone_5_table_colpict_56, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\ACTIVPHONE 5_BREAK_PICT.PNG?E2_4O", R.drawable.activphone_5_break_pict_55_selector, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\WIFI.PNG.PNG", R.drawable.wifi_png_54, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\VOICE-SEARCH-128.PNG", R.drawable.voice_search_128_53, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\SATELLITE-128.PNG", R.drawable.satellite_128_52, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\MISE AJOUR11.PNG", R.drawable.mise_ajour11_51, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\MAIL.PNG", R.drawable.mail_50, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\IOS18820C.PNG", R.drawable.ios18820c_49, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\DOCUMENT-DOWNLOAD-128.PNG", R.drawable.document_download_128_48, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\DATA-SETTINGS-128.PNG", R.drawable.data_settings_128_47, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\CUSTOMERBTN.PNG", R.drawable.customerbtn_46, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\CMCOULEURBLANC.PNG", R.drawable.cmcouleurblanc_45, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\CLOUDREFRESH.PNG", R.drawable.cloudrefresh_44, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\OK4.PNG?E5_A1A6A1A6A1", R.drawable.ok4_43_selector_animh1t0h6t150h1t0h6t150h1t0, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\MINUS-128.PNG", R.drawable.minus_128_42, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\LOUPE1.PNG", R.drawable.loupe1_41, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\FLECHE2.PNG", R.drawable.fleche2_40, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\FLECHE.PNG", R.drawable.fleche_39, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\CALENDRIER3.PNG", R.drawable.calendrier3_38, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\ADD-128.PNG", R.drawable.add_128_37, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\OEIL11.PNG", R.drawable.oeil11_36, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\POUBELLE.PNG", R.drawable.poubelle_35, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\EDITER32.GIF?E5", R.drawable.editer32_34_selector, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\EDITER1.PNG", R.drawable.editer1_33, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\CMWEB.PNG", R.drawable.cmweb_32, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\ARGENT.PNG", R.drawable.argent_31, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\ACTIVPHONE 5_ROLLOVER.PNG", R.drawable.activphone_5_rollover_30, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\ACTIVPHONE 5_BREAK.GIF", R.drawable.activphone_5_break_29, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\LISTE2XS.PNG", R.drawable.liste2xs_28, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\IDENTITE_FOTOLIA_1112669_S_20071012155607.JPG", R.drawable.identite_fotolia_1112669_s_20071012155607_27, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\EDITER.PNG", R.drawable.editer_26, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\CA_110 ISHIELD.GIF?_3NP_4_4_4_4", R.drawable.ca_110_ishield_25_np3_4_4_4_4, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\RETOUR.PNG", R.drawable.retour_24, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\PRINCIPAL3.JPG", R.drawable.principal3_23, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\CLIENT.PNG", R.drawable.client_22, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\BATIMENT.PNG", R.drawable.batiment_21, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\VALEURINITIALE.PNG", R.drawable.valeurinitiale_20, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\ATTENTION.PNG", R.drawable.attention_19, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\AGENDA1.PNG", R.drawable.agenda1_18, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\IOS_ZR_ARROW.PNG", R.drawable.ios_zr_arrow_17, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\CMWEB2.PNG", R.drawable.cmweb2_16, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\GABARITS\\WM\\170 ACTIVPHONE 5\\ACTIVPHONE 5_ROLLOVER.PNG", R.drawable.activphone_5_rollover_15, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\GABARITS\\WM\\170 ACTIVPHONE 5\\ACTIVPHONE 5_BREAK.PNG", R.drawable.activphone_5_break_14, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\VALIDER.PNG", R.drawable.valider_13, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\EDITER2.PNG", R.drawable.editer2_12, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\AG_RDVR\u00c9P\u00c9T\u00c9.GIF", R.drawable.ag_rdvrepete_11, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\VALEURINITIALE1.PNG", R.drawable.valeurinitiale1_10, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\DOCUMENT-EDIT-2561.PNG", R.drawable.document_edit_2561_9, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\CONFUSED-42.PNG", R.drawable.confused_42_8, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\CBOX_ACTIVANDROID.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O", R.drawable.cbox_activandroid_7_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\ACTIVPHONE 5_SELECT.PNG?E5_3NP_4_4_4_4", R.drawable.activphone_5_select_6_np3_4_4_4_4_selector, "");
		// These two entries use the same paths passed to declarerWebService in the constructor,
		// linking those declarations to packaged raw resources.
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\service_ifairyguard20.wdsdl", R.raw.service_ifairyguard20, "");
		super.ajouterFichierAssocie("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\service_ifairyguard_.wdsdl", R.raw.service_ifairyguard_, "");
	}

	/**
	 * Fixed settings read by the framework. Each override in this group returns a constant and has
	 * no side effects, so changing a value changes behaviour for the whole application.
	 */
	@Override
	public String getAdresseEmail()
	{
		return "support@vendor.example";
	}

	@Override
	public String getNomSociete()
	{
		return "EXEMPLESOFT";
	}

	@Override
	public String getVersionApplication()
	{
		// This application version string is separate from gsVersion_controlmaster. The upgrade
		// check in trtInitProjet compares against exeInfo("VERSION"), not against either constant
		// directly.
		return "3.1.291.0";
	}

	@Override
	public int getIdNomApplication() {
		return R.string.app_name;
	}

	@Override
	public int getIdIconeApplication() {
		return R.drawable.ic_72x72_2;
	}

	@Override
	public boolean isCreationAutoFichierDonnees()
	{
		// Returning true enables the framework's automatic data-file creation, alongside the
		// explicit hCreationSiInexistant calls made during start-up.
		return true;
	}

	@Override
	public String getNomAPK()
	{
		return "Controlmaster Android";
	}

	@Override
	public String getNomConfiguration()
	{
		return "Application Android";
	}

	@Override
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		// false keeps HTTPS certificate errors from being ignored by the framework for this
		// project.
		return false;
	}

	@Override
	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}

	@Override
	public String getNomProjet()
	{
		return "Controlmaster_Android";
	}

	@Override
	public boolean isModeAnsi()
	{
		// Returns true, so the project runs in the framework's ANSI string mode, which matches the
		// WDChaineA type used for the string globals.
		return true;
	}

	@Override
	public String getMotDePasseAnalyse()
	{
		return "";
	}

	@Override
	public String getPackageRacine()
	{
		return "com.fendenex.controlmaster_android";
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public boolean isAffectationTableauParCopie()
	{
		// Returns false, which the framework reads as arrays not being assigned by copy. Assigning
		// one array global to another can then share contents; for example, changing
		// tableau_fenetre could show through the other variable.
		return false;
	}

	@Override
	public boolean isModeGestionFichierMultiUtilisateur()
	{
		// Returns true, selecting the framework's multi-user data-file management for the local
		// files opened during start-up.
		return true;
	}

	@Override
	public String getNomAnalyse()
	{
		// The analysis name returned here is the one the HF data files are described by; the
		// structure updates in trtInitProjet resolve file names against it.
		return "controlmaster_ipad";
	}

	@Override
	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}
	
	@Override
	public String getFichierWDM() {
		// Returns null, so no WDM file is named to the framework.
		return null;
	}

	/**
	 * Style 0 is the only custom dialog. It asks a question with two buttons returning 1 and 2,
	 * takes its texts through WDChaineMultilangue for the two project languages, and picks its
	 * image per language from two raw resources; the callback and args are passed through
	 * unchanged. Any other style goes to the base implementation.
	 */
	@Override
	public WDObjet afficherDialogue(int style, final WDCallback cb,	final String... args) {
		switch(style) {
			case 0:
				return WDAPIDialogue.dialogue(WDChaineMultilangue.getString("Quel genre de contrôle voulez vous lancer", "Quel genre de contrôle voulez vous lancer"), new String[] { WDChaineMultilangue.getString("Contrôle standard", "Contrôle standard"), WDChaineMultilangue.getString("Demarque inconnue", "Demarque inconnue") }, new int[] { 1, 2, }, 0, 1, 1, "", 1, WDChaineMultilangue.getInt(R.raw.question_2253580155386266988_1_147, R.raw.question_2253580155386266988_2_148), cb, args);
			default:
				return super.afficherDialogue(style, cb, args);
		}
	}

	/**
	 * Same question, buttons and return values as style 0 of afficherDialogue, but in input form:
	 * param is passed where the dialog passes a callback. Other styles go to the base
	 * implementation.
	 */
	@Override
	public WDObjet afficherSaisie(int style, WDObjet param, final String... args){
		switch(style) {
			case 0:
				return WDAPIDialogue.saisie(WDChaineMultilangue.getString("Quel genre de contrôle voulez vous lancer", "Quel genre de contrôle voulez vous lancer"), new String[] { WDChaineMultilangue.getString("Contrôle standard", "Contrôle standard"), WDChaineMultilangue.getString("Demarque inconnue", "Demarque inconnue") }, new int[] { 1, 2, }, 0, 1, 1, "", 1, WDChaineMultilangue.getInt(R.raw.question_2253580155386266988_1_147, R.raw.question_2253580155386266988_2_148), param, args);
			default:
				return super.afficherSaisie(style, param, args);
		}
	}

	/**
	 * Initialises the four procedure collections in the order the constructor registered them.
	 */
	@Override
	public void initCollections() {
		GWDCPCOL_ProceduresGlobales.init();
		GWDCPCOL_maj.init();
		GWDCPCOL_MAJID.init();
		GWDCPCOL_auto.init();
	}

	/**
	 * Ends the collections in the reverse of the order initCollections started them, so a
	 * collection that depends on an earlier one is ended first.
	 */
	@Override
	public void terminaisonCollections() {
		GWDCPCOL_auto.term();
		GWDCPCOL_MAJID.term();
		GWDCPCOL_maj.term();
		GWDCPCOL_ProceduresGlobales.term();
	}
}
