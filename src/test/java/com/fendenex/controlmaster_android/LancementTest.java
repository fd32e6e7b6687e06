package com.fendenex.controlmaster_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fendenex.controlmaster_android.wdgen.GWDFFEN_ouverture;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 1: the start (trtInitProjet) on the device's state, and job 2: the first-install registration. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w1280dp-h800dp-land")
public class LancementTest
{
	@After
	public void fin()
	{
		Ecran.arreter();
	}

	/** With a storage card and a location provider: data files created, sync logs seeded, FEN_ouverture shown. */
	@Test
	public void demarrageCreeLesFichiersEtOuvreFenOuverture() throws Exception
	{
		Ecran ecran = Ecran.demarrer();
		assertTrue(ecran.activite() instanceof GWDFFEN_ouverture.WDActiviteFenetre);
		List<String> fichiers = Arrays.asList(RuntimeEnvironment.getApplication().getFilesDir().list());
		for (String f : new String[] { "Parametre_tablet.fic", "f_logbutton.fic", "datedocpers.fic", "agent.fic", "prises_de_service.fic" })
			assertTrue(f + " in " + fichiers, fichiers.stream().anyMatch(f::equalsIgnoreCase));
		assertEquals(1, Jeu.nb("log_synchro_local"));
		assertEquals("00000000000000000", Jeu.lire("log_synchro_local", "date_dernier_synchro"));
		assertEquals(1, Jeu.nb("logsynchroparid"));
		assertEquals("99999999", Jeu.lire("logsynchroparid", "idutilsateur"));
		assertEquals(1, Jeu.nb("f_params2"));
	}

	/** Without a storage card, then without a location provider: the app's own message, then the end. */
	@Test
	public void sansCarteNiLocalisationLAppliFinit() throws Exception
	{
		Ecran ecran = Ecran.demarrer(false, true);
		assertTrue(ecran.texte(), ecran.texte().contains("| Pas de carte de stockage valide"));
		ecran.agir("reponse OK");
		assertNull(ecran.activite());
		Ecran.arreter();
		ecran = Ecran.demarrer(true, false);
		assertTrue(ecran.texte(), ecran.texte().contains("Le GPS n'est pas en état de fonctionner.\nVeuillez l'activer pour avoir accès à cette application."));
		ecran.agir("reponse OK");
		assertNull(ecran.activite());
	}

	/**
	 * Job 2: the first start asks whether this is a second Controlmaster; "Oui" writes parametre_tablet (numero_tablette
	 * 2emeC, the software key, the default server) and ends with "Merci de redémarrer le logiciel". The next start
	 * computes the key with 2emeC, finds the stored one different, logs it and keeps the stored key.
	 */
	@Test
	public void premiereInstallationEnregistreLaTablette() throws Exception
	{
		Ecran ecran = Ecran.demarrer();
		assertTrue(ecran.texte().contains("| Faire de cette installation un 2 ème Controlmaster ?"));
		ecran.agir("reponse Oui");
		assertTrue(ecran.texte().contains("| Merci de redémarrer le logiciel\nPour finaliser l'installation"));
		ecran.agir("reponse OK");
		assertNull(ecran.activite());
		assertEquals(1, Jeu.nb("parametre_tablet"));
		assertEquals("2emeC", Jeu.lire("parametre_tablet", "numero_tablette"));
		assertEquals("server.example", Jeu.lire("parametre_tablet", "serveur"));
		String cle = Jeu.lire("parametre_tablet", "cle_logiciel");
		assertTrue(cle.length() > 3);
		ecran.relancer();
		assertEquals(cle, Jeu.lire("parametre_tablet", "cle_logiciel"));
		assertEquals("CHANGEMENT SysIdentifiant", Jeu.lire("f_logbutton", "fenetreappel"));
		assertTrue(Jeu.lire("f_logbutton", "boutonlog").endsWith(" / " + cle));
	}
}
