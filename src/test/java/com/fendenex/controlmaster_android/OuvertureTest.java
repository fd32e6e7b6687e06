package com.fendenex.controlmaster_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fendenex.controlmaster_android.wdgen.GWDFidentification_fen_1280x800;
import com.fendenex.controlmaster_android.wdgen.GWDPControlmaster_Android;
import fr.pcsoft.wdjava.api.WDAPIExe;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 3: the opening checks of FEN_ouverture (mise_a_jour), and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w1280dp-h800dp-land")
public class OuvertureTest
{
	@After
	public void fin()
	{
		Ecran.arreter();
	}

	/**
	 * The device verification brings the server's settings into parametre_tablet; the base changed, so the local data
	 * is wiped and the app ends. The next start connects (connection buffer, ping), runs the one-shot migration
	 * epure_site (ANDR1 waits: demo mode), imports the users and shows the choice plane; without synchronisation the
	 * login window opens.
	 */
	@Test
	public void verificationAppareilPuisPlanDeChoixPuisConnexion() throws Exception
	{
		Jeu jeu = Jeu.creer();
		jeu.installer();
		Ecran ecran = new Ecran();
		ecran.relancer();
		assertTrue(ecran.texte(), ecran.texte().contains("| Paramètres réinitialisés\nRedémarrer le logiciel"));
		assertEquals(Jeu.BASE, Jeu.lire("parametre_tablet", "base"));
		assertEquals(Jeu.LOGIN_BASE, Jeu.lire("parametre_tablet", "login"));
		assertEquals(Jeu.MDP_BASE, Jeu.lire("parametre_tablet", "mdp"));
		assertEquals("127.0.0.1", Jeu.lire("parametre_tablet", "serveur"));
		assertEquals(Jeu.TABLETTE, Jeu.lire("parametre_tablet", "identifiant_tablet"));
		assertEquals(Jeu.SOCIETE, Jeu.lire("parametre_tablet", "societe"));
		assertEquals("", Jeu.lire("parametre_tablet", "cle_activation"));
		assertEquals(0, Jeu.nb("log_synchro_local"));
		ecran.agir("reponse OK");
		assertNull(ecran.activite());

		ecran.relancer();
		assertEquals(WDAPIExe.exeInfo("VERSION").getString(), Jeu.lire("parametre_tablet", "version_en_cours"));
		assertTrue(GWDPControlmaster_Android.vWD_connexion15.getString().matches("[0-9a-f]{32}"));
		assertTrue(GWDPControlmaster_Android.vWD_gbMode_demo.getBoolean());
		assertEquals(Jeu.SOCIETE, GWDPControlmaster_Android.vWD_gsSociete_en_cours.getString());
		assertEquals(1, Jeu.nb("f_bean"));
		assertEquals("epure_site", Jeu.lire("f_bean", "nom_bean"));
		assertEquals(1, Jeu.nb("droit_utilisateur"));
		assertTrue(ecran.texte().contains("LIB_maj\tTextView\tj'ai trouvé un accès internet, il est possible de faire une synchronisation"));
		assertTrue(ecran.vue("BTN_synchronisation").isShown());
		ecran.agir("clic BTN_sans_synchronisation");
		assertTrue(ecran.activite() instanceof GWDFidentification_fen_1280x800.WDActiviteFenetre);
		assertTrue(ecran.texte().contains("Identification requise  Licence active jusqu'au \t"));
	}

	/**
	 * The 12-hour rule: a login less than 12 hours ago keeps the last profile, so the greeting plane asks whether it is
	 * still that user; after 12 hours the profile and the sync state are forgotten and the choice plane shows.
	 */
	@Test
	public void regleDesDouzeHeures() throws Exception
	{
		Ecran ecran = Jeu.creer().ouvrir();
		Jeu.ecrire("parametre_tablet", "dernier_profile_id", Jeu.ID_UTILISATEUR, "date_login", ilYA(11), "synchro_faite", 0);
		ecran.relancer();
		assertTrue(ecran.texte(), ecran.texte().contains("LIB_maj\tTextView\tBonjour et bienvenue,\nÊtes-vous bien Jean DUPONT ?"));
		assertTrue(ecran.vue("BTN_oui").isShown());
		assertFalse(ecran.vue("BTN_synchronisation").isShown());
		Jeu.ecrire("parametre_tablet", "date_login", ilYA(13));
		ecran.relancer();
		assertEquals("0", Jeu.lire("parametre_tablet", "dernier_profile_id"));
		assertTrue(ecran.vue("BTN_synchronisation").isShown());
	}

	/**
	 * Without the server: the ping fails ("Pas d'accès internet"), the connection buffer can't be made ("Probleme de
	 * connexion"), the settings stay as they were, and the login window opens without a synchronisation offer.
	 */
	@Test
	public void sansServeurMessagesDeConnexionPuisLogin() throws Exception
	{
		Ecran ecran = Jeu.creer().ouvrir();
		Ecran.ws.stop();
		Ecran.ws = null;
		ecran.relancer();
		assertEquals("Pas d’accès internet", ShadowToast.getTextOfLatestToast());
		assertTrue(ecran.texte(), ecran.texte().contains("-- dialog: Erreur | Probleme de connexion\nSoit vous n'etes connecté à internet\nsoit votre connexion est limitée"));
		ecran.agir("reponse OK");
		assertTrue(ecran.activite() instanceof GWDFidentification_fen_1280x800.WDActiviteFenetre);
		assertEquals(Jeu.BASE, Jeu.lire("parametre_tablet", "base"));
	}

	private static String ilYA(int heures)
	{
		return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date(System.currentTimeMillis() - heures * 3600000L));
	}
}
