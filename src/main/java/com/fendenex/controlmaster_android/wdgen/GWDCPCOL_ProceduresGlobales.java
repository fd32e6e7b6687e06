package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.notification.NotificationHelper;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.notification.WDNotificationException;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Global procedures of the COL_ProcéduresGlobales collection: the synchronisation step titles,
 * the customer's wording, the button and window log, the user's rights and session globals, the
 * mission orders (ODM), the GPS position, the maintenance sends of the logs and the end of the
 * program.
 */
public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{

	/**
	 * The single instance through which init and term declare and terminate the collection, and on
	 * which every procedure opens its execution context.
	 */
	private final static GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();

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

	public final static GWDCPCOL_ProceduresGlobales getInstance()
	{
		return ms_instance;
	}

	public static void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	@Override
	protected String getNomCollection()
	{
		return "COL_Proc\u00e9duresGlobales";
	}

	/**
	 * Procédure globale COL_ProcéduresGlobales.alimtitre<br>
	 * Shows the title of the step that starts: it becomes the title of the next window or message
	 * (each step resets it with titreSuivant("") when it ends), and FEN_ouverture's LIB_titre when
	 * that window is active, as COL_MAJID writes its progress there. Then lets the screen repaint.
	 */
	public static void fWD_alimtitre(WDObjet vWD_titre)
	{
		ms_instance.initExecProcGlobale("alimtitre");
		try
		{
			WDAPIFenetre.titreSuivant(vWD_titre.getString());
			// trtInitProjet calls this before any window is open: LIB_titre is only written while
			// FEN_ouverture is open and active.
			if (WDAPIFenetre.fenEtat(GWDPControlmaster_Android.getInstance().mWD_FEN_ouverture).opEgal(0, 0))
			{
				GWDPControlmaster_Android.getInstance().getFEN_ouverture().mWD_LIB_titre.setValeur(vWD_titre);
			}
			WDAPIVM.multitache(new WDEntier4(-1));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale COL_ProcéduresGlobales.modifLibelle<br>
	 * Returns the text in the customer's words. goption1 holds the customer's word for "agent":
	 * COL_maj.affect_option copies the options only when option1 is another word than agent or
	 * agents. "Agent" is replaced by that word with a capital letter, "agent" by the word as the
	 * customer wrote it, so that a plural keeps its s. Without that option the text is returned
	 * unchanged.
	 */
	public static WDObjet fWD_modifLibelle(WDObjet vWD_texte)
	{
		ms_instance.initExecProcGlobale("modifLibelle");
		try
		{
			// VARIABLES LOCALES
			WDObjet vWD_resultat = new WDChaineA();
			WDObjet vWD_terme_majuscule = new WDChaineA();
			// CODE
			vWD_resultat.setValeur(vWD_texte);
			if (GWDPControlmaster_Android.getInstance().vWD_goption1.opEgal("", 0))
			{
				return vWD_resultat;
			}
			vWD_terme_majuscule.setValeur(WDAPIChaine.majuscule(WDAPIChaine.gauche(GWDPControlmaster_Android.getInstance().vWD_goption1, 1)).opPlus(WDAPIChaine.droite(GWDPControlmaster_Android.getInstance().vWD_goption1, WDAPIChaine.taille(GWDPControlmaster_Android.getInstance().vWD_goption1).getInt() - 1)));
			vWD_resultat.setValeur(WDAPIChaine.remplace(vWD_resultat, new WDChaineA("Agent"), vWD_terme_majuscule));
			vWD_resultat.setValeur(WDAPIChaine.remplace(vWD_resultat, new WDChaineA("agent"), GWDPControlmaster_Android.getInstance().vWD_goption1));
			return vWD_resultat;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale COL_ProcéduresGlobales.auditbouton<br>
	 * Adds one f_logbutton record for a tap, filled as the login window fills its own log records.
	 * COL_maj.structure_logtablette sends the records whose exporter is 0.
	 * @param vWD_bouton the full name of the control
	 * @param vWD_fenetre the full name of its window
	 */
	public static void fWD_auditbouton(WDObjet vWD_bouton, WDObjet vWD_fenetre)
	{
		ms_instance.initExecProcGlobale("auditbouton");
		try
		{
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("f_logbutton"));
			WDAPIHF.getFichierSansCasseNiAccent("f_logbutton").getRubriqueSansCasseNiAccent("boutonlog").setValeur(vWD_bouton);
			WDAPIHF.getFichierSansCasseNiAccent("f_logbutton").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(WDAPIDate.dateHeureSys());
			WDAPIHF.getFichierSansCasseNiAccent("f_logbutton").getRubriqueSansCasseNiAccent("exporter").setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("f_logbutton").getRubriqueSansCasseNiAccent("fenetreappel").setValeur(vWD_fenetre);
			WDAPIHF.getFichierSansCasseNiAccent("f_logbutton").getRubriqueSansCasseNiAccent("idsiteencours").setValeur(GWDPControlmaster_Android.getInstance().vWD_gnId_site_en_cours);
			WDAPIHF.getFichierSansCasseNiAccent("f_logbutton").getRubriqueSansCasseNiAccent("utilisateur").setValeur(GWDPControlmaster_Android.getInstance().vWD_gnId_controleur);
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_logbutton"));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale COL_ProcéduresGlobales.terminerAPP<br>
	 * Ends the program: the project's closing code runs and every window closes. The callers pass 1
	 * where the user is asked to restart or chooses to quit, and nothing after a synchronisation;
	 * the program ends either way.
	 * @param vWD_mode 0 by default
	 */
	public static void fWD_terminerAPP(WDObjet vWD_mode)
	{
		ms_instance.initExecProcGlobale("terminerAPP");
		try
		{
			// VARIABLES LOCALES DES PARAMETRES
			vWD_mode = WDParametre.traiterParametre(vWD_mode, 1, false, 10);
			// CODE
			WDAPIVM.finProgramme();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_terminerAPP()
	{
		fWD_terminerAPP(new WDMonetaire(0.0));
	}

	/**
	 * Procédure globale COL_ProcéduresGlobales.toastMessageIOS<br>
	 * Shows a short message that does not wait for the user.
	 */
	public static void fWD_toastMessageIOS(WDObjet vWD_message)
	{
		ms_instance.initExecProcGlobale("toastMessageIOS");
		try
		{
			WDAPIToast.toastAffiche(vWD_message.getString());
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale COL_ProcéduresGlobales.ouvrefillelog<br>
	 * Logs the opening (0) or the closing (1) of a window in f_logbutton, as a tap is logged.
	 */
	public static void fWD_ouvrefillelog(WDObjet vWD_fenetre, WDObjet vWD_fermeture)
	{
		ms_instance.initExecProcGlobale("ouvrefillelog");
		try
		{
			if (vWD_fermeture.opEgal(1, 0))
			{
				fWD_auditbouton(new WDChaineA("Fermeture"), vWD_fenetre);
			}
			else
			{
				fWD_auditbouton(new WDChaineA("Ouverture"), vWD_fenetre);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale COL_ProcéduresGlobales.affect_droit_global<br>
	 * Gives back the last user's session without the login window: the globals that the login
	 * window's affectation_droits sets, set the same way, without opening a window and without
	 * taking service. An id no longer found in droit_utilisateur leaves no user.
	 * @param vWD_profil the profile whose rights apply (parametre_tablet.dernier_profile_aff), 0 for the user's own
	 * @param vWD_id the user (parametre_tablet.dernier_profile_id)
	 */
	public static void fWD_affect_droit_global(WDObjet vWD_profil, WDObjet vWD_id)
	{
		ms_instance.initExecProcGlobale("affect_droit_global");
		try
		{
			// VARIABLES LOCALES
			WDObjet vWD_secteurs_agent = new WDChaineA();
			WDObjet vWD_secteurs_site = new WDChaineA();
			// VARIABLES LOCALES DES PARAMETRES
			vWD_profil = WDParametre.traiterParametre(vWD_profil, 1, false, 10);
			vWD_id = WDParametre.traiterParametre(vWD_id, 1, false, 10);
			// CODE
			if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), vWD_id).opEgal(false, 0))
			{
				fWD_raz_droit();
				return;
			}
			// The identity comes from the user, as the login gives it.
			GWDPControlmaster_Android.getInstance().vWD_id_profile_gl.setValeur(vWD_profil);
			GWDPControlmaster_Android.getInstance().vWD_gbAdmin.setValeur(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("login").opEgal("admin", 0));
			GWDPControlmaster_Android.getInstance().vWD_gnId_controleur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("idutilisateur"));
			GWDPControlmaster_Android.getInstance().vWD_gsNom_utilisateur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("nom"));
			GWDPControlmaster_Android.getInstance().vWD_monemail_perso.setValeur(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("adresse_mail"));
			GWDPControlmaster_Android.getInstance().vWD_gsLogin_utlisateur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("prenom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("nom")));
			// With a profile, the rights below come from the profile's record.
			if (vWD_profil.opSup(0))
			{
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), vWD_profil);
			}
			if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_signature"), WDAPIHF.getRubriqueSansCasseNiAccent("id_utilisateur"), GWDPControlmaster_Android.getInstance().vWD_gnId_controleur).opEgal(true, 0))
			{
				GWDPControlmaster_Android.getInstance().vWD_masignature.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_signature").getRubriqueSansCasseNiAccent("signature_rtf"));
				GWDPControlmaster_Android.getInstance().vWD_signature_html.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_signature").getRubriqueSansCasseNiAccent("signature"));
			}
			else
			{
				GWDPControlmaster_Android.getInstance().vWD_masignature.setValeur("");
				GWDPControlmaster_Android.getInstance().vWD_signature_html.setValeur("");
			}
			vWD_secteurs_agent.setValeur(fWD_chaineSecteuragent());
			vWD_secteurs_site.setValeur(fWD_chaineSecteursite());
			if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_fichiermulti"), WDAPIHF.getRubriqueSansCasseNiAccent("type1id_alfa"), new WDSerie(new WDObjet[]{new WDEntier4(301), WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("idutilisateur")})).opEgal(true, 0))
			{
				GWDPControlmaster_Android.getInstance().vWD_AgenceDroitPerso.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_fichiermulti").getRubriqueSansCasseNiAccent("texte1"));
				if (WDAPIChaine.droite(GWDPControlmaster_Android.getInstance().vWD_AgenceDroitPerso, 1).opDiff(";"))
				{
					GWDPControlmaster_Android.getInstance().vWD_AgenceDroitPerso.setValeur(GWDPControlmaster_Android.getInstance().vWD_AgenceDroitPerso.opPlus(";"));
				}
				if (WDAPIChaine.gauche(GWDPControlmaster_Android.getInstance().vWD_AgenceDroitPerso, 1).opDiff(";"))
				{
					GWDPControlmaster_Android.getInstance().vWD_AgenceDroitPerso.setValeur(new WDChaineA(";").opPlus(GWDPControlmaster_Android.getInstance().vWD_AgenceDroitPerso));
				}
			}
			else
			{
				GWDPControlmaster_Android.getInstance().vWD_AgenceDroitPerso.setValeur("");
			}
			GWDPControlmaster_Android.getInstance().vWD_gbChoix_questionnaire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("droit_chang_form"));
			GWDPControlmaster_Android.getInstance().vWD_gsEcteur_agent.setValeur(vWD_secteurs_agent.opPlus(";"));
			GWDPControlmaster_Android.getInstance().vWD_gsEcteur_site.setValeur(vWD_secteurs_site.opPlus(";"));
			GWDPControlmaster_Android.getInstance().vWD_droit_fenetre.setValeur(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("droit_fen1"));
			GWDPControlmaster_Android.getInstance().vWD_DroitPriseEnChargeFiche.setValeur(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("droit_prise_en_charge"));
			GWDPControlmaster_Android.getInstance().vWD_DroitPriseEnEcritureFiche.setValeur(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("habilitation_ecart_ecriture"));
			GWDPControlmaster_Android.getInstance().vWD_DroitPriseEnLectureFiche.setValeur(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("habilatation_ecart_lecteur"));
			GWDPControlmaster_Android.getInstance().vWD_DroitPriseEnValidationFiche.setValeur(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("habilitation_ecart_validation"));
			if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_fichiermulti"), WDAPIHF.getRubriqueSansCasseNiAccent("type1id_alfa"), new WDSerie(new WDObjet[]{new WDEntier4(110), GWDPControlmaster_Android.getInstance().vWD_gnId_controleur})).opEgal(true, 0))
			{
				GWDPControlmaster_Android.getInstance().vWD_gbINFORGPDAGENTMASQUE.setValeur(!WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("f_fichiermulti").getRubriqueSansCasseNiAccent("texte1")).getBoolean());
			}
			else
			{
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("f_fichiermulti"));
				GWDPControlmaster_Android.getInstance().vWD_gbINFORGPDAGENTMASQUE.setValeur(false);
			}
			// No window right stored, or "1000", gives every window.
			if (GWDPControlmaster_Android.getInstance().vWD_droit_fenetre.opEgal("1000", 0) | GWDPControlmaster_Android.getInstance().vWD_droit_fenetre.opEgal("", 0))
			{
				GWDPControlmaster_Android.getInstance().vWD_droit_fenetre.setValeur("111111111111111111111111111111111111111111111111111111");
			}
			WDAPITableau.tableauSupprimeTout(GWDPControlmaster_Android.getInstance().vWD_gtabDroit_site_tab);
			IWDParcours parcours = null;
			try
			{
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_droits_sites"), WDAPIHF.getRubriqueSansCasseNiAccent("id_utilisateur"), WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("idutilisateur"), 1, true);
				while (parcours.testParcours())
				{
					WDAPICollection.ajoute(GWDPControlmaster_Android.getInstance().vWD_gtabDroit_site_tab, WDAPIHF.getFichierSansCasseNiAccent("f_droits_sites").getRubriqueSansCasseNiAccent("id_site"));
				}
			}
			finally
			{
				if (parcours != null)
				{
					parcours.finParcours();
				}
			}
			// The form to open at start.
			GWDPControlmaster_Android.getInstance().vWD_mondocouverture.setValeur(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("f_params2").getRubriqueSansCasseNiAccent("droits3")));
			if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_droit_formulaire"), WDAPIHF.getRubriqueSansCasseNiAccent("id_utilisateurtype"), new WDSerie(new WDObjet[]{GWDPControlmaster_Android.getInstance().vWD_gnId_controleur, new WDEntier4(20)})).opEgal(true, 0))
			{
				if (WDAPIHF.getFichierSansCasseNiAccent("f_droit_formulaire").getRubriqueSansCasseNiAccent("id_formualaire").opEgal(0, 0))
				{
					GWDPControlmaster_Android.getInstance().vWD_DoitouvrirDocChek.setValeur(0);
				}
				if (WDAPIHF.getFichierSansCasseNiAccent("f_droit_formulaire").getRubriqueSansCasseNiAccent("id_formualaire").opSup(0) & WDAPIHF.getFichierSansCasseNiAccent("f_droit_formulaire").getRubriqueSansCasseNiAccent("id_formualaire").opDiff(999999999))
				{
					GWDPControlmaster_Android.getInstance().vWD_mondocouverture.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_droit_formulaire").getRubriqueSansCasseNiAccent("id_formualaire"));
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale COL_ProcéduresGlobales.raz_droit<br>
	 * No user any more: the rights and session globals get back the values they have at start.
	 * COL_maj.efface_tout calls it once every data file has been emptied.
	 */
	public static void fWD_raz_droit()
	{
		ms_instance.initExecProcGlobale("raz_droit");
		try
		{
			GWDPControlmaster_Android.getInstance().vWD_gnId_controleur.setValeur(0);
			GWDPControlmaster_Android.getInstance().vWD_id_profile_gl.setValeur(0);
			GWDPControlmaster_Android.getInstance().vWD_gbAdmin.setValeur(false);
			GWDPControlmaster_Android.getInstance().vWD_gsNom_utilisateur.setValeur("");
			GWDPControlmaster_Android.getInstance().vWD_gsLogin_utlisateur.setValeur("");
			GWDPControlmaster_Android.getInstance().vWD_monemail_perso.setValeur("");
			GWDPControlmaster_Android.getInstance().vWD_masignature.setValeur("");
			GWDPControlmaster_Android.getInstance().vWD_signature_html.setValeur("");
			GWDPControlmaster_Android.getInstance().vWD_AgenceDroitPerso.setValeur("");
			GWDPControlmaster_Android.getInstance().vWD_gbChoix_questionnaire.setValeur(false);
			GWDPControlmaster_Android.getInstance().vWD_gsEcteur_agent.setValeur("");
			GWDPControlmaster_Android.getInstance().vWD_gsEcteur_site.setValeur("");
			GWDPControlmaster_Android.getInstance().vWD_droit_fenetre.setValeur("");
			GWDPControlmaster_Android.getInstance().vWD_DroitPriseEnChargeFiche.setValeur(0);
			GWDPControlmaster_Android.getInstance().vWD_DroitPriseEnEcritureFiche.setValeur(0);
			GWDPControlmaster_Android.getInstance().vWD_DroitPriseEnLectureFiche.setValeur(0);
			GWDPControlmaster_Android.getInstance().vWD_DroitPriseEnValidationFiche.setValeur(0);
			GWDPControlmaster_Android.getInstance().vWD_gbINFORGPDAGENTMASQUE.setValeur(false);
			WDAPITableau.tableauSupprimeTout(GWDPControlmaster_Android.getInstance().vWD_gtabDroit_site_tab);
			GWDPControlmaster_Android.getInstance().vWD_mondocouverture.setValeur(0);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale COL_ProcéduresGlobales.chaineSecteursite<br>
	 * The site sectors of the device (secteur_site_local) as "/id;/id". The caller adds the last
	 * ";", and COL_maj.test_secteur_site looks for "/" + id_secteur + ";" in it.
	 */
	public static WDObjet fWD_chaineSecteursite()
	{
		ms_instance.initExecProcGlobale("chaineSecteursite");
		try
		{
			// VARIABLES LOCALES
			WDObjet vWD_chaine = new WDChaineA();
			// CODE
			IWDParcours parcours = null;
			try
			{
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("secteur_site_local"), WDAPIHF.getRubriqueSansCasseNiAccent("id_secteur"), true);
				while (parcours.testParcours())
				{
					if (vWD_chaine.opDiff(""))
					{
						vWD_chaine.setValeur(vWD_chaine.opPlus(";"));
					}
					vWD_chaine.setValeur(vWD_chaine.opPlus("/").opPlus(WDAPIHF.getFichierSansCasseNiAccent("secteur_site_local").getRubriqueSansCasseNiAccent("id_secteur")));
				}
			}
			finally
			{
				if (parcours != null)
				{
					parcours.finParcours();
				}
			}
			return vWD_chaine;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale COL_ProcéduresGlobales.chaineSecteuragent<br>
	 * The agent sectors of the device (secteur_agent_local), in the same "/id;/id" form.
	 */
	public static WDObjet fWD_chaineSecteuragent()
	{
		ms_instance.initExecProcGlobale("chaineSecteuragent");
		try
		{
			// VARIABLES LOCALES
			WDObjet vWD_chaine = new WDChaineA();
			// CODE
			IWDParcours parcours = null;
			try
			{
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("secteur_agent_local"), WDAPIHF.getRubriqueSansCasseNiAccent("id_secteur"), true);
				while (parcours.testParcours())
				{
					if (vWD_chaine.opDiff(""))
					{
						vWD_chaine.setValeur(vWD_chaine.opPlus(";"));
					}
					vWD_chaine.setValeur(vWD_chaine.opPlus("/").opPlus(WDAPIHF.getFichierSansCasseNiAccent("secteur_agent_local").getRubriqueSansCasseNiAccent("id_secteur")));
				}
			}
			finally
			{
				if (parcours != null)
				{
					parcours.finParcours();
				}
			}
			return vWD_chaine;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale COL_ProcéduresGlobales.NBODM<br>
	 * The number of mission orders still to do: table_controle_a_effectuer records due today or
	 * before and not done, the same selection as site_sans_gps.filtrer_sur_ODM.
	 */
	public static WDObjet fWD_nBODM()
	{
		ms_instance.initExecProcGlobale("NBODM");
		try
		{
			// VARIABLES LOCALES
			WDObjet vWD_nb = new WDEntier4();
			WDObjet vWD_filtre = new WDChaineA();
			// CODE
			vWD_filtre.setValeur(WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer"), WDAPIHF.getRubriqueSansCasseNiAccent("date_pour_execution"), new WDChaineA("19500101"), WDAPIDate.dateSys(), "effectuer=0"));
			IWDParcours parcours = null;
			try
			{
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer"), vWD_filtre, true);
				while (parcours.testParcours())
				{
					vWD_nb.opInc();
				}
			}
			finally
			{
				if (parcours != null)
				{
					parcours.finParcours();
				}
			}
			WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer"));
			return vWD_nb;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale COL_ProcéduresGlobales.voirODM<br>
	 * Whether the current table_controle_a_effectuer record is to be shown now: not seen yet and
	 * due today or before. Only the current record is read, so the caller's traversal goes on
	 * from it.
	 */
	public static WDObjet fWD_voirODM()
	{
		ms_instance.initExecProcGlobale("voirODM");
		try
		{
			if (WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer").getRubriqueSansCasseNiAccent("visualiser").opEgal(true, 0))
			{
				return new WDBooleen(false);
			}
			if (WDAPIDate.dateValide(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer").getRubriqueSansCasseNiAccent("date_pour_execution")).opEgal(false, 0))
			{
				return new WDBooleen(false);
			}
			return new WDBooleen(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer").getRubriqueSansCasseNiAccent("date_pour_execution").opInfEgal(WDAPIDate.dateSys()));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale COL_ProcéduresGlobales.alimheureODM<br>
	 * The consigne of the current mission order, headed by the date the order is for.
	 */
	public static WDObjet fWD_alimheureODM(WDObjet vWD_consigne)
	{
		ms_instance.initExecProcGlobale("alimheureODM");
		try
		{
			// VARIABLES LOCALES
			WDObjet vWD_resultat = new WDChaineA();
			// CODE
			vWD_resultat.setValeur(vWD_consigne);
			if (WDAPIDate.dateValide(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer").getRubriqueSansCasseNiAccent("date_pour_execution")).opEgal(true, 0))
			{
				vWD_resultat.setValeur(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer").getRubriqueSansCasseNiAccent("date_pour_execution"), "JJ/MM/AAAA").opPlus(" : ").opPlus(vWD_consigne));
			}
			return vWD_resultat;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale COL_ProcéduresGlobales.log_GPS<br>
	 * Reads the current position into gLat and the GPS globals. Only globals change: the buffer of
	 * suivi_gps_tempo, which the callers fill next, is left as it is. When no location provider is
	 * on or no position is known, gLat keeps the last position.
	 */
	public static void fWD_log_GPS()
	{
		ms_instance.initExecProcGlobale("log_GPS");
		try
		{
			// VARIABLES LOCALES
			WDObjet vWD_position;
			// CODE
			GWDPControlmaster_Android.getInstance().vWD_gnEtatActuelGPS.setValeur(WDAPIGPS.gpsEtat());
			if (GWDPControlmaster_Android.getInstance().vWD_gnEtatActuelGPS.opDiff(1))
			{
				return;
			}
			vWD_position = WDAPIGPS.gpsRecuperePosition();
			if (WDObjet.ErreurDetectee.getBoolean())
			{
				return;
			}
			GWDPControlmaster_Android.getInstance().vWD_gLat.setValeur(vWD_position);
			GWDPControlmaster_Android.getInstance().vWD_gsLatitudeGPS.setValeur(GWDPControlmaster_Android.getInstance().vWD_gLat.getProp(EWDPropriete.PROP_LATITUDE));
			GWDPControlmaster_Android.getInstance().vWD_gsLongitudeGPS.setValeur(GWDPControlmaster_Android.getInstance().vWD_gLat.getProp(EWDPropriete.PROP_LONGITUDE));
			GWDPControlmaster_Android.getInstance().vWD_gdhDateheureGPS.setValeur(WDAPIDate.dateHeureSys());
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale COL_ProcéduresGlobales.IMEI_VALUE<br>
	 * The device's identifier.
	 */
	public static WDObjet fWD_iMEI_VALUE()
	{
		ms_instance.initExecProcGlobale("IMEI_VALUE");
		try
		{
			return new WDChaineA(WDAPISys.sysIdentifiant().getString());
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale COL_ProcéduresGlobales.donnedatesynchroid<br>
	 * With 1, at the end of a full synchronisation: the server's date (COL_maj.maj_date, less 20
	 * minutes) becomes the last synchronisation date of log_synchro_local, so that the next imports
	 * ask only for what changed since, and that date is recorded for the current user in
	 * logsynchroparid (one record a user, added the first time).
	 */
	public static void fWD_donnedatesynchroid(WDObjet vWD_mode)
	{
		ms_instance.initExecProcGlobale("donnedatesynchroid");
		try
		{
			// VARIABLES LOCALES DES PARAMETRES
			vWD_mode = WDParametre.traiterParametre(vWD_mode, 1, false, 8);
			// CODE
			if (vWD_mode.opDiff(1))
			{
				return;
			}
			GWDCPCOL_maj.fWD_maj_date();
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local"), WDAPIHF.getRubriqueSansCasseNiAccent("idlog_synchro"));
			if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("logsynchroparid"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilsateur"), GWDPControlmaster_Android.getInstance().vWD_gnId_controleur).opEgal(true, 0))
			{
				WDAPIHF.getFichierSansCasseNiAccent("logsynchroparid").getRubriqueSansCasseNiAccent("datesynchro").setValeur(WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("logsynchroparid"));
			}
			else
			{
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("logsynchroparid"));
				WDAPIHF.getFichierSansCasseNiAccent("logsynchroparid").getRubriqueSansCasseNiAccent("datesynchro").setValeur(WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
				WDAPIHF.getFichierSansCasseNiAccent("logsynchroparid").getRubriqueSansCasseNiAccent("idutilsateur").setValeur(GWDPControlmaster_Android.getInstance().vWD_gnId_controleur);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("logsynchroparid"));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale COL_ProcéduresGlobales.envoilogbouton<br>
	 * Maintenance login BOUTON: sends the f_logbutton records not yet exported to the server
	 * (Import_LOGBUTTON, the method of COL_maj.structure_logtablette), each with this device's
	 * identifier, and marks them exported when the server answers true. A toast tells the outcome.
	 */
	public static void fWD_envoilogbouton()
	{
		ms_instance.initExecProcGlobale("envoilogbouton");
		try
		{
			// VARIABLES LOCALES
			WDBuffer vWD_buffer = new WDBuffer();
			WDObjet vWD_retour = new WDBooleen();
			GWDCSTStrucLogBoutton vWD_log = new GWDCSTStrucLogBoutton();
			WDTableauSimple vWD_tab_log = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur()
			{
				@Override
				public WDObjet creerInstance()
				{
					return new GWDCSTStrucLogBoutton();
				}

				@Override
				public Class getClasseWD()
				{
					return GWDCSTStrucLogBoutton.class;
				}

				@Override
				public int getTypeWL()
				{
					return 36;
				}

				@Override
				public boolean isDynamique()
				{
					return false;
				}
			});
			// CODE
			IWDParcours parcours = null;
			try
			{
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_logbutton"), WDAPIHF.getRubriqueSansCasseNiAccent("exporter"), new WDBooleen(false), 1, true);
				while (parcours.testParcours())
				{
					WDAPIHF.fichierVersMemoire(vWD_log, WDAPIHF.getFichierSansCasseNiAccent("f_logbutton"));
					vWD_log.mWD_IDIPAD.setValeur(GWDPControlmaster_Android.getInstance().vWD_identifant_tablet);
					WDAPITableau.tableauAjoute(vWD_tab_log, vWD_log);
				}
			}
			finally
			{
				if (parcours != null)
				{
					parcours.finParcours();
				}
			}
			if (WDAPITableau.tableauOccurrence(vWD_tab_log).opEgal(0, 0))
			{
				fWD_toastMessageIOS(new WDChaineA("Aucun log \u00e0 envoyer"));
				return;
			}
			WDAPISerialise.serialise(vWD_tab_log, vWD_buffer, 512);
			vWD_retour.setValeur(WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard").invoquerMethode("Import_LOGBUTTON", new WDObjet[]{vWD_buffer, GWDPControlmaster_Android.getInstance().vWD_connexion15}));
			if (vWD_retour.opEgal(false, 0))
			{
				fWD_toastMessageIOS(new WDChaineA("Envoi des logs impossible"));
				return;
			}
			// The records are found again by their identifier: the traversal above has ended.
			WDObjet vWD_i = new WDEntier4(1);
			while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_tab_log)))
			{
				if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_logbutton"), WDAPIHF.getRubriqueSansCasseNiAccent("idf_logbutton"), vWD_tab_log.get(vWD_i).checkType(GWDCSTStrucLogBoutton.class).mWD_IDF_LOGBUTTON).opEgal(true, 0))
				{
					WDAPIHF.getFichierSansCasseNiAccent("f_logbutton").getRubriqueSansCasseNiAccent("exporter").setValeur(true);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_logbutton"));
				}
				vWD_i.opInc();
			}
			fWD_toastMessageIOS(new WDChaineA("Logs envoy\u00e9s"));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale COL_ProcéduresGlobales.envoilogpds<br>
	 * Maintenance login PDS: sends the suivi_gps_tempo records (taking and ending service, site
	 * visits) not yet sent to the server (Import_Suivi_GPS, the method of
	 * COL_maj.structure_Export_suivi_gps) and marks them sent when the server answers true. A toast
	 * tells the outcome.
	 */
	public static void fWD_envoilogpds()
	{
		ms_instance.initExecProcGlobale("envoilogpds");
		try
		{
			// VARIABLES LOCALES
			WDBuffer vWD_buffer = new WDBuffer();
			WDObjet vWD_retour = new WDBooleen();
			GWDCstrucgps vWD_suivi = new GWDCstrucgps();
			WDTableauSimple vWD_tab_suivi = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur()
			{
				@Override
				public WDObjet creerInstance()
				{
					return new GWDCstrucgps();
				}

				@Override
				public Class getClasseWD()
				{
					return GWDCstrucgps.class;
				}

				@Override
				public int getTypeWL()
				{
					return 36;
				}

				@Override
				public boolean isDynamique()
				{
					return false;
				}
			});
			// CODE
			IWDParcours parcours = null;
			try
			{
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo"), WDAPIHF.getRubriqueSansCasseNiAccent("envoi_sur_serveur"), new WDBooleen(false), 1, true);
				while (parcours.testParcours())
				{
					WDAPIHF.fichierVersMemoire(vWD_suivi, WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo"));
					vWD_suivi.mWD_site_i.setValeur(WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("site"));
					WDAPITableau.tableauAjoute(vWD_tab_suivi, vWD_suivi);
				}
			}
			finally
			{
				if (parcours != null)
				{
					parcours.finParcours();
				}
			}
			if (WDAPITableau.tableauOccurrence(vWD_tab_suivi).opEgal(0, 0))
			{
				fWD_toastMessageIOS(new WDChaineA("Aucune prise de service \u00e0 envoyer"));
				return;
			}
			WDAPISerialise.serialise(vWD_tab_suivi, vWD_buffer, 512);
			vWD_retour.setValeur(WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard").invoquerMethode("Import_Suivi_GPS", new WDObjet[]{vWD_buffer, GWDPControlmaster_Android.getInstance().vWD_connexion15}));
			if (vWD_retour.opEgal(false, 0))
			{
				fWD_toastMessageIOS(new WDChaineA("Envoi des prises de service impossible"));
				return;
			}
			// The records are found again by their identifier: the traversal above has ended.
			WDObjet vWD_i = new WDEntier4(1);
			while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_tab_suivi)))
			{
				if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo"), WDAPIHF.getRubriqueSansCasseNiAccent("idsuivi_gps"), vWD_tab_suivi.get(vWD_i).checkType(GWDCstrucgps.class).mWD_idsuivi_gps).opEgal(true, 0))
				{
					WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("envoi_sur_serveur").setValeur(true);
					WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("date_envoi_serveur").setValeur(WDAPIDate.dateHeureSys());
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo"));
				}
				vWD_i.opInc();
			}
			fWD_toastMessageIOS(new WDChaineA("Prises de service envoy\u00e9es"));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale COL_ProcéduresGlobales.envoiUneNotif<br>
	 * Posts a notification of the device with the message.
	 */
	public static void fWD_envoiUneNotif(WDObjet vWD_message)
	{
		ms_instance.initExecProcGlobale("envoiUneNotif");
		try
		{
			// VARIABLES LOCALES
			WDNotification vWD_notification = new WDNotification();
			// CODE
			vWD_notification.setProp(EWDPropriete.PROP_MESSAGE, vWD_message);
			try
			{
				NotificationHelper.show(vWD_notification);
			}
			catch (WDNotificationException e)
			{
				throw new WDException(e.getMessage(), e);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale COL_ProcéduresGlobales.efface_temp<br>
	 * At start-up, deletes the archives that the synchronisation downloads into gsChemincarte
	 * (agents, service records) and that a failed import left there.
	 */
	public static void fWD_efface_temp()
	{
		ms_instance.initExecProcGlobale("efface_temp");
		try
		{
			// VARIABLES LOCALES
			WDObjet vWD_liste = new WDChaineA();
			// CODE
			vWD_liste.setValeur(WDAPIFichier.fListeFichier(GWDPControlmaster_Android.getInstance().vWD_gsChemincarte.opPlus("*.zip").getString()));
			IWDParcours parcours = null;
			try
			{
				parcours = WDParcoursSousChaine.pourTout(new WDChaineA(), null, null, vWD_liste, "\r\n", 2);
				while (parcours.testParcours())
				{
					WDAPIFichier.fSupprime(parcours.getVariableParcours().getString());
				}
			}
			finally
			{
				if (parcours != null)
				{
					parcours.finParcours();
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale COL_ProcéduresGlobales.verififcation_donnees<br>
	 * After a version change, once the structures are brought up to date: rebuilds the indexes of
	 * the data files of the data folder, as trtInitProjet does for f_logbutton, with the same
	 * files left out and the same names as the structure update.
	 */
	public static void fWD_verififcation_donnees()
	{
		ms_instance.initExecProcGlobale("verififcation_donnees");
		try
		{
			// VARIABLES LOCALES
			WDObjet vWD_liste = new WDChaineA();
			WDObjet vWD_nom_fichier = new WDChaineA();
			// CODE
			vWD_liste.setValeur(WDAPIFichier.fListeFichier(((WDObjet)WDAPIFichier.fRepDonnees()).opPlus(WDAPIFichier.fSep()).opPlus("*.fic").getString()));
			IWDParcours parcours = null;
			try
			{
				parcours = WDParcoursSousChaine.pourTout(new WDChaineA(), null, null, vWD_liste, "\r\n", 2);
				while (parcours.testParcours())
				{
					if (WDAPIChaine.contient(parcours.getVariableParcours(), new WDChaineA("Parametre_tablet")).getBoolean() | WDAPIChaine.contient(parcours.getVariableParcours(), new WDChaineA("Prise_de_service_CS")).getBoolean() | WDAPIChaine.contient(parcours.getVariableParcours(), new WDChaineA("Agent_CS")).getBoolean())
					{
						continue;
					}
					vWD_nom_fichier.setValeur(WDAPIChaine.remplace(WDAPIFichier.fExtraitChemin(parcours.getVariableParcours().getString(), 4), new WDChaineA(".fic"), new WDChaineA("")));
					if (WDAPIChaine.majuscule(vWD_nom_fichier).opEgal(WDAPIChaine.majuscule(new WDChaineA("Ligne_critique")), 0))
					{
						vWD_nom_fichier.setValeur("Ligne_critique_FIC");
					}
					if (WDAPIChaine.majuscule(vWD_nom_fichier).opEgal(WDAPIChaine.majuscule(new WDChaineA("dateqcm")), 0))
					{
						vWD_nom_fichier.setValeur("dateqcm2");
					}
					WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent(vWD_nom_fichier.getString()), 4);
				}
			}
			finally
			{
				if (parcours != null)
				{
					parcours.finParcours();
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale COL_ProcéduresGlobales.appelNotif<br>
	 * The procedure that trtInitProjet names to receive the push notifications: shows the message
	 * of the notification received.
	 */
	public static void fWD_appelNotif(WDObjet vWD_notification)
	{
		ms_instance.initExecProcGlobale("appelNotif");
		try
		{
			fWD_toastMessageIOS(vWD_notification.getProp(EWDPropriete.PROP_MESSAGE));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale COL_ProcéduresGlobales.EnregistreNotifPush<br>
	 * Receives the outcome of the push registration that COL_maj.test_serveur_base asks for, and
	 * records it in the device's log (f_logbutton): the identifier given to the device, or the
	 * error.
	 */
	public static void fWD_enregistreNotifPush(WDObjet vWD_identifiant, WDObjet vWD_erreur)
	{
		ms_instance.initExecProcGlobale("EnregistreNotifPush");
		try
		{
			if (vWD_erreur.opDiff(""))
			{
				fWD_auditbouton(vWD_erreur, new WDChaineA("EnregistreNotifPush"));
			}
			else
			{
				fWD_auditbouton(vWD_identifiant, new WDChaineA("EnregistreNotifPush"));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}
