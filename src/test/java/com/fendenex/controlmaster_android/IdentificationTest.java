/*
 * Login-window tests start the app on Jeu's data through Ecran, act on it as a user would, and
 * reach into WL files, globals and window state through the helpers here. The helpers wl run code
 * on the WL thread and then drive the main looper until idle, so records, toasts, dialogs and
 * opened windows are in place before the next assertion. The jeu and ecran fields are filled by
 * identification() and read by the helpers, so each test calls it first. Some tests fill window
 * state or call fWD_affectation_droits directly to reach the steps behind the licence check.
 */
package com.fendenex.controlmaster_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import com.fendenex.controlmaster_android.wdgen.GWDFidentification_fen_1280x800;
import com.fendenex.controlmaster_android.wdgen.GWDPControlmaster_Android;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** Login, rights and profile and the service intake; the rest of the login runs behind the licence check. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w1280dp-h800dp-land")
public class IdentificationTest
{
	/**
	 * Static so the static helpers reach the data set and screen of the test that is running; set
	 * anew by each call of identification().
	 */
	static Jeu jeu;
	static Ecran ecran;
	/**
	 * Rights string of all ones, the value droit_fenetre is expected to hold when a session is
	 * restored without a login.
	 */
	private static final String TOUS = "111111111111111111111111111111111111111111111111111111";

	@After
	public void arreter()
	{
		// Answers any dialog still open, ends the program and stops the replacement servers, so
		// the next test starts from a fresh run.
		Ecran.arreter();
	}

	/** The app started on the data of Jeu, the synchronisation skipped: the login window on its plane 1. */
	static Ecran identification() throws Exception
	{
		jeu = Jeu.creer();
		ecran = jeu.ouvrir();
		// Skipping the synchronisation is what leads to the login window; the next button is
		// clicked only when shown, so the helper works whether or not the app stops on that step.
		ecran.agir("clic BTN_sans_synchronisation");
		if (ecran.vue("BTN_finpds1").isShown())
			ecran.agir("clic BTN_finpds1");
		return ecran;
	}

	/** Runs WL code on the WL thread, drives until idle and gives its result. */
	@SuppressWarnings("unchecked")
	static <T> T wl(Callable<T> code) throws Exception
	{
		// A lambda can only capture effectively final variables, so the result goes in slot 0 and
		// any throwable in slot 1.
		Object[] r = new Object[2];
		WDProcExecutorThread.executer(() -> {
			try
			{
				r[0] = code.call();
			}
			catch (WDProcExecutorThread.FinProgramme f)
			{
				// The program-end signal is passed on unchanged, so ending the program still ends
				// it as it would for the app's own code instead of being stored as a test failure.
				throw f;
			}
			catch (Throwable t)
			{
				// Any other failure is kept and rethrown on the test thread after driving, so the
				// test reports it.
				r[1] = t;
			}
		});
		// Waits until the WL thread and the main looper stay idle (at most 30 s), so effects of
		// the code, such as dialogs and started activities, are visible.
		ecran.piloter();
		if (r[1] != null)
			throw new AssertionError(r[1]);
		// The cast is unchecked; the Runnable form below always yields null.
		return (T) r[0];
	}

	static void wl(Runnable code) throws Exception
	{
		// Adapts a Runnable to the Callable form, returning null.
		wl(() -> {
			code.run();
			return null;
		});
	}

	static WDObjet rubrique(String fichier, String rubrique)
	{
		return WDAPIHF.getFichierSansCasseNiAccent(fichier).getRubriqueSansCasseNiAccent(rubrique);
	}

	/** Adds a record: item, value, item, value... (WL thread). */
	static void ajouter(String fichier, Object... rubriques)
	{
		// Clears the file's current buffer first so that items not given don't carry values over
		// from an earlier record; the names and values alternate, e.g. ajouter("f_droits_sites",
		// "id_utilisateur", 40, "id_site", 102) sets two items before hAjoute writes the record.
		WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent(fichier));
		for (int i = 0; i < rubriques.length; i += 2)
			rubrique(fichier, (String) rubriques[i]).setValeur(rubriques[i + 1]);
		WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent(fichier));
	}

	/** Every record of the file, by key order, as "item|item|..." of the items given. */
	static List<String> lignes(String fichier, String cle, String... rubriques) throws Exception
	{
		return wl(() -> {
			List<String> l = new ArrayList<>();
			// A null cle passes no key item to the browse.
			IWDParcours p = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent(fichier), cle == null ? null : WDAPIHF.getRubriqueSansCasseNiAccent(cle), true);
			while (p.testParcours())
			{
				StringBuilder s = new StringBuilder();
				for (String r : rubriques)
					s.append(s.length() == 0 ? "" : "|").append(rubrique(fichier, r).getString());
				l.add(s.toString());
			}
			// Ends the browse once testParcours has run out of records.
			p.finParcours();
			return l;
		});
	}

	static String global(String nom)
	{
		WDObjet v = GWDPControlmaster_Android.getInstance().getVariableGlobale(nom);
		// An array global is turned into one string, e.g. two sites give "101\r\n103"; other
		// globals give their plain string.
		return v.getValeur() instanceof WDTableauSimple ? WDAPITableau.tableauVersChaine(v).getString() : v.getString();
	}

	private static String texte(String vue)
	{
		// Reads the view's text directly, so CR characters are kept, unlike Ecran.texte which
		// removes them.
		return ((TextView) ecran.vue(vue)).getText().toString();
	}

	private void login(String login, String motDePasse) throws Exception
	{
		// With an empty value the action line is trimmed to two words, so Ecran.agir sets the
		// field to "": login("index", "") empties the password.
		ecran.agir("tape SAI_Login " + login);
		ecran.agir("tape SAI_Mot_de_passe " + motDePasse);
	}

	@Test
	public void identification_refuseLesMauvaisLoginsEtFinitSansCleActivation() throws Exception
	{
		identification();
		assertEquals("Identification requise  Licence active jusqu'au ", texte("LIB_Libellé2"));
		assertEquals(" ID IPAD :" + Jeu.TABLETTE.toUpperCase(), texte("Lib_nom_tablette"));
		assertEquals("Identifiant", ((TextView) ecran.vue("SAI_Login")).getHint().toString());
		assertTrue((((TextView) ecran.vue("SAI_Mot_de_passe")).getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) != 0);
		assertTrue(ecran.vue("BTN_finpds").isShown() && ecran.vue("BTN_finpds3").isShown());

		// a wrong password, by Valider
		login(Jeu.LOGIN, "faux");
		// Focus is put on the password so the later check shows that the failure moved it back to
		// SAI_Login.
		ecran.vue("SAI_Mot_de_passe").requestFocus();
		ecran.agir("clic BTN_finpds");
		assertEquals("Login ou mot de passe incorrect", ShadowToast.getTextOfLatestToast());
		assertTrue(lignes("f_logbutton", null, "fenetreappel").contains("login " + Jeu.LOGIN + "///***"));
		assertTrue(ecran.vue("SAI_Login").isFocused());
		// an unknown login, by the keyboard's action key
		login("inconnu", "x");
		ecran.vue("SAI_Mot_de_passe").requestFocus();
		((TextView) ecran.vue("SAI_Mot_de_passe")).onEditorAction(EditorInfo.IME_ACTION_DONE);
		ecran.piloter();
		assertTrue(lignes("f_logbutton", null, "fenetreappel", "boutonlog").contains("login introuvable|inconnu / ***"));
		assertTrue(ecran.vue("SAI_Login").isFocused());
		// One toast for each of the two failed attempts.
		assertEquals(2, ShadowToast.shownToastCount());

		// the right login: no valid activation key, the program ends
		login(Jeu.LOGIN, Jeu.MOT_DE_PASSE);
		ecran.agir("clic BTN_finpds");
		// Ecran.texte prints a dialog as "-- dialog: title | message"; the full text is the
		// failure message so a mismatch shows the screen.
		assertTrue(ecran.texte(), ecran.texte().contains("| la date de validation a expirée\nMerci de prévenir votre commercial CONTROLMASTER"));
		ecran.agir("reponse OK");
		assertTrue(ecran.activite() == null || ecran.activite().isFinishing());
		// Left empty once zeros are removed, so the controller id was never set by the failed
		// login.
		assertEquals("", global("gnId_controleur").replace("0", ""));
	}

	@Test
	public void loginsSpeciaux_avantLeControleDeLicence() throws Exception
	{
		identification();
		login("index", "");
		ecran.agir("clic BTN_finpds");
		// The full screen text is the failure message; the "index" login leaves the login field
		// empty.
		assertEquals(ecran.texte(), "", texte("SAI_Login"));
		NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals("Structures modifiées", shadowOf(notifications).getAllNotifications().get(0).extras.getCharSequence("android.text").toString());
		assertFalse(ecran.texte(), ecran.texte().contains("-- dialog"));

		// the maintenance logins take the admin account's password
		wl(() -> ajouter("droit_utilisateur", "idutilisateur", 1, "login", "admin", "motdepasse", "adm1n"));
		login("base", "adm1n");
		ecran.agir("clic BTN_finpds");
		// Each maintenance login opens its window; "retour" finishes it and piloter resumes the
		// login window beneath.
		assertTrue(ecran.activite().getClass().getName().contains("GWDFfen_base"));
		ecran.agir("retour");
		login("parametre", "adm1n");
		ecran.agir("clic BTN_finpds");
		assertTrue(ecran.activite().getClass().getName().contains("GWDFFEN_Parametre"));
		ecran.agir("retour");

		login("sansinforeseau", "sansinforeseau");
		ecran.agir("clic BTN_finpds");
		assertEquals("Sans info ok", ShadowToast.getTextOfLatestToast());
		assertEquals("[1]", lignes("parametre_tablet", null, "sansinforeseau").toString());

		// Counts the log rows before the BOUTON login, so only those earlier rows are then checked
		// as flagged sent.
		int logs = lignes("f_logbutton", null, "idf_logbutton").size();
		login("BOUTON", "BOUTON");
		ecran.agir("clic BTN_finpds");
		assertEquals("Logs envoyés", ShadowToast.getTextOfLatestToast());
		assertTrue(jeu.ws.table("Import_LOGBUTTON").size() >= logs);
		assertFalse(lignes("f_logbutton", null, "exporter").subList(0, logs).contains("0"));

		// A finished intake of this controller not yet sent, which the "PDS" login is expected to
		// send and flag.
		wl(() -> ajouter("suivi_gps_tempo", "idcontrleur", Jeu.ID_UTILISATEUR, "prise_de_service", 2, "dateheure_fin", "20260101120000000"));
		login("PDS", "PDS");
		ecran.agir("clic BTN_finpds");
		assertEquals("Prises de service envoyées", ShadowToast.getTextOfLatestToast());
		assertEquals(1, jeu.ws.table("Import_Suivi_GPS").size());
		assertEquals("[1]", lignes("suivi_gps_tempo", null, "envoi_sur_serveur").toString());

		login("FBUTTON", "FBUTTON");
		ecran.agir("clic BTN_finpds");
		assertTrue(ecran.texte(), ecran.texte().contains("-- dialog:  | Vérification terminée"));
		ecran.agir("reponse OK");

		// Quitter ends the program
		ecran.agir("clic BTN_finpds3");
		assertTrue(ecran.activite() == null || ecran.activite().isFinishing());
	}

	/** The user's record made current in droit_utilisateur, as the login leaves it after its checks. */
	private static void utilisateur() throws Exception
	{
		wl(() -> WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("login"), Jeu.LOGIN));
	}

	@Test
	public void choixDuProfil_donneSesDroitsEtOuvreLeMenu() throws Exception
	{
		identification();
		// Differs from TOUS in its first four characters, so finding it in droit_fenetre shows the
		// rights came from profile 40 and not from the user's record.
		String droits = "0010" + TOUS.substring(4);
		wl(() -> {
			ajouter("droit_utilisateur", "idutilisateur", 40, "login", "chef", "nom", "Chef de poste", "droit_fen1", droits, "droit_prise_en_charge", 2);
			ajouter("f_profil_affectation", "id_utilisateur", Jeu.ID_UTILISATEUR, "id_profil", 40);
			ajouter("f_signature", "id_utilisateur", 40, "signature", "<b>Chef</b>", "signature_rtf", "{\\rtf Chef}");
			ajouter("f_signature", "id_utilisateur", Jeu.ID_UTILISATEUR, "signature", "<b>Jean</b>", "signature_rtf", "{\\rtf Jean}");
			ajouter("f_fichiermulti", "type1", 301, "id_alfa", "40", "texte1", "7;9");
			ajouter("f_droits_sites", "id_utilisateur", 40, "id_site", 102);
			ajouter("f_droit_formulaire", "id_utilisateur", Jeu.ID_UTILISATEUR, "type", 20, "id_formualaire", 55);
			ajouter("secteur_site_local", "id_secteur", 3);
		});
		utilisateur();
		// what the login fills after its checks when the user has profiles: the user's own line and one a profile, plane 3
		wl(() -> {
			// Rows hold the shown name, the user's id and the profile's id: the user's own row
			// repeats its own id, the profile row carries 40; plane 3 shows the profile choice.
			GWDFidentification_fen_1280x800 f = GWDPControlmaster_Android.getInstance().mWD_identification_fen_1280x800;
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(f.mWD_ZR_SansNom2);
			WDAPIZoneRepetee.zoneRepeteeAjouteLigne(f.mWD_ZR_SansNom2, new WDObjet[] { rubrique("droit_utilisateur", "nom"), rubrique("droit_utilisateur", "idutilisateur"), rubrique("droit_utilisateur", "idutilisateur") });
			WDAPIZoneRepetee.zoneRepeteeAjouteLigne(f.mWD_ZR_SansNom2, new WDObjet[] { new WDChaineA("Chef de poste"), rubrique("droit_utilisateur", "idutilisateur"), new WDEntier4(40) });
			f.setProp(EWDPropriete.PROP_PLAN, 3);
		});
		assertTrue(ecran.vue("BTN_finpds2").isShown());
		assertTrue(ecran.texte(), ecran.texte().contains("Chef de poste"));
		// Selects the second row, the profile, whose tag carries its index; the click on the next
		// line then drives until idle.
		ecran.vue("ZR_SansNom2[2]").performClick();
		ecran.agir("clic BTN_finpds2");

		assertTrue(ecran.activite().getClass().getName().contains("GWDFMenu_principal"));
		// Profile 40 gives the rights, intake right and site 102, while the signature and form 55
		// come from the user's own records; texte1 "7;9" becomes ";7;9;" and sector 3 becomes
		// "/3;".
		assertEquals(String.valueOf(Jeu.ID_UTILISATEUR), global("gnId_controleur"));
		assertEquals("Jean DUPONT", global("gsLogin_utlisateur"));
		assertEquals("40", global("id_profile_gl"));
		assertEquals(droits, global("droit_fenetre"));
		assertEquals("2", global("DroitPriseEnChargeFiche"));
		assertEquals("<b>Jean</b>", global("signature_html"));
		assertEquals(";7;9;", global("AgenceDroitPerso"));
		assertEquals("/3;", global("gsEcteur_site"));
		assertEquals("102", global("gtabDroit_site_tab").trim());
		assertEquals("55", global("mondocouverture"));
		String maintenant = new SimpleDateFormat("yyyyMMdd").format(new Date());
		assertTrue(lignes("parametre_tablet", null, "date_login").get(0).startsWith(maintenant));
	}

	@Test
	public void priseDeService_quandLaDerniereEstDUnAutreControleur() throws Exception
	{
		identification();
		// The date-time formats used here end in three zero digits, so "000" is added to the
		// 14-digit value.
		String ilYaUneHeure = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis() - 3600000)) + "000";
		wl(() -> ajouter("suivi_gps_tempo", "idcontrleur", 99, "prise_de_service", 2, "id_site_compte", 4, "dateheure_fin", ilYaUneHeure, "envoi_sur_serveur", true));
		// Turned on so the intake message is also spoken, checked through the text-to-speech
		// shadow.
		GWDPControlmaster_Android.vWD_parler.setValeur(true);
		utilisateur();
		wl(() -> GWDPControlmaster_Android.getInstance().mWD_identification_fen_1280x800.fWD_affectation_droits());

		List<String> suivi = lignes("suivi_gps_tempo", "idsuivi_gps", "idcontrleur", "prise_de_service", "id_site_compte", "site", "envoi_sur_serveur", "position_x_gps", "position_y_gps");
		assertEquals(3, suivi.size());
		// Rows come by idsuivi_gps order; the second row's first five items belong to controller
		// 99, and the third is this user's intake at the position Ecran.demarrer gives the device.
		assertEquals("99|1|5|0|0", suivi.get(1).substring(0, 10));
		assertEquals(Jeu.ID_UTILISATEUR + "|2|0|0|0|48.8584|2.2945", suivi.get(2));
		assertEquals(ecran.texte(), "Prise de service enregistrée", ShadowToast.getTextOfLatestToast());
		ShadowTextToSpeech voix = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
		// The engine's init is reported by hand before the spoken text is read.
		voix.getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertEquals("Prise de service enregistrée", voix.getLastSpokenText());
		assertEquals("1", global("DoitouvrirDocChek"));

		// a second login soon after, by the same controller: no new intake
		ecran.agir("retour");
		utilisateur();
		wl(() -> GWDPControlmaster_Android.getInstance().mWD_identification_fen_1280x800.fWD_affectation_droits());
		// Still three rows: the second rights step by the same controller soon after wrote no new
		// intake.
		assertEquals(3, lignes("suivi_gps_tempo", null, "idsuivi_gps").size());
	}

	@Test
	public void droits_enModeIdUtilisateur_lancentLaSynchronisation() throws Exception
	{
		identification();
		String jour = new SimpleDateFormat("yyyyMMdd").format(new Date());
		for (int i = 1; i <= 3; i++)
			jeu.ajouter("prises_de_service", "IDPrise_de_service", i, "idpdscomete", i, "_Site", "101", "_Agent", "501", "date_debut", jour, "date_fin", jour,
				"HEURE_debut", "0800", "Heure_fin", "1800");
		// Set to 5 before the rights step runs, the value this test gives that global.
		GWDPControlmaster_Android.vWD_gnMIseajourdroit.setValeur(5);
		utilisateur();
		wl(() -> GWDPControlmaster_Android.getInstance().mWD_identification_fen_1280x800.fWD_affectation_droits());
		StringBuilder messages = new StringBuilder();
		// At most five dialogs are answered, so a dialog that keeps coming back can't hang the
		// test; each message is kept for the assertion.
		for (int i = 0; i < 5 && ecran.texte().contains("-- dialog"); i++)
		{
			messages.append(ecran.texte().substring(ecran.texte().indexOf("-- dialog")));
			ecran.agir("reponse OK");
		}
		assertTrue(messages.toString(), messages.toString().contains("| Synchronisation terminée"));
		// parametre_tablet must hold one record, pointing at the user's own id with 0 in
		// dernier_profile_aff.
		assertEquals("[" + Jeu.ID_UTILISATEUR + "|0]", lignes("parametre_tablet", null, "dernier_profile_id", "dernier_profile_aff").toString());
		assertTrue(ecran.activite() == null || ecran.activite().isFinishing());
	}

	@Test
	public void accueil_rendLaSessionDuDernierUtilisateurSansLogin() throws Exception
	{
		identification();
		wl(() -> {
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("login"), Jeu.LOGIN);
			// The record's own rights are set to "1000" while droit_fenetre is later expected to
			// hold TOUS, so the test tells the two sources apart.
			rubrique("droit_utilisateur", "droit_fen1").setValeur("1000");
			WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur"));
			ajouter("f_droits_sites", "id_utilisateur", Jeu.ID_UTILISATEUR, "id_site", 101);
			ajouter("f_droits_sites", "id_utilisateur", Jeu.ID_UTILISATEUR, "id_site", 103);
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"));
			rubrique("parametre_tablet", "synchro_faite").setValeur(1);
			rubrique("parametre_tablet", "dernier_profile_id").setValeur(Jeu.ID_UTILISATEUR);
			rubrique("parametre_tablet", "dernier_profile_aff").setValeur(0);
			// A login dated now, marked synchronised, with the user's own profile last chosen.
			rubrique("parametre_tablet", "date_login").setValeur(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "000");
			WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"));
		});
		// Starts the app again on the same data files and servers, ending the running program
		// first.
		ecran.relancer();
		assertTrue(ecran.texte(), texte("LIB_maj").contains("Êtes-vous bien Jean DUPONT ?"));
		assertEquals(String.valueOf(Jeu.ID_UTILISATEUR), global("gnId_controleur"));
		assertEquals(TOUS, global("droit_fenetre"));
		assertEquals("101\r\n103", global("gtabDroit_site_tab"));
		// Restoring the session writes no intake row.
		assertEquals(0, lignes("suivi_gps_tempo", null, "idsuivi_gps").size());
		ecran.agir("clic BTN_oui");
		assertTrue(ecran.activite().getClass().getName().contains("GWDFMenu_principal"));
	}
}
