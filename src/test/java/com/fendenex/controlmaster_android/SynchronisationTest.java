package com.fendenex.controlmaster_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ProgressBar;
import com.fendenex.controlmaster_android.wdgen.GWDCPCOL_maj;
import com.fendenex.controlmaster_android.wdgen.GWDPControlmaster_Android;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 4: the full synchronisation from FEN_ouverture (lanceMajProc and its import families). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w1280dp-h800dp-land")
public class SynchronisationTest
{
	@After
	public void fin()
	{
		Ecran.arreter();
	}

	/**
	 * "Synchronisation complète": the imports fill the data files from the server's tables (the planning's two service
	 * records and the one recent external control included), the gauge reaches its end, the final send is refused in demo mode, the sync log reaches the
	 * server, and the app ends with "Synchronisation terminée".
	 */
	@Test
	public void synchronisationCompleteRemplitLesFichiers() throws Exception
	{
		Jeu jeu = Jeu.creer();
		for (int i = 0; i < 2; i++)
			jeu.ajouter("prises_de_service", "IDPrise_de_service", 900 + i, "idpdscomete", 900 + i, "_Agent", Jeu.AGENTS[i], "_Site", Jeu.SITES[i],
				"date_debut", "20261217", "HEURE_debut", "06:00", "date_fin", "20261217", "Heure_fin", "18:00", "activite", 1, "id_profil_prestation", 1);
		String[][] familles = { { "client", "id_client_comete" }, { "activite_local", "id_comete" }, { "libelle_controle", "id_libelle" },
			{ "configuration_controle_agent", "id_formualaire" }, { "document_local", "IDDocument_cs" }, { "questionnaire_loc", "IDQUESTIONNAIRE_CS" },
			{ "carte_prof", "CPROF_NUMERO" }, { "f_option", "IDF_OPTION" }, { "f_pdsverscomete", "idpdscomete" } };
		for (String[] f : familles)
			jeu.ajouter(f[0], f[1], 5, "date_modifié", "20260101");
		jeu.ajouter("f_signature", "id_utilisateur", Jeu.ID_UTILISATEUR, "signature", "<b>Jean</b>");
		jeu.ajouter("base_de_controle", "IDBase_de_controle", 40, "idcontrole", 7, "idsite", Jeu.SITES[0], "resultat", "OUI",
			"date_modification", new SimpleDateFormat("yyyyMMdd").format(new Date()));
		Ecran ecran = jeu.ouvrir();
		ecran.agir("clic BTN_synchronisation");
		assertTrue(ecran.texte(), ecran.texte().contains("| L'envoi des données a échoué, problème de connexion"));
		assertEquals(100, ((ProgressBar) ecran.vue("JAUGE_JaugeLCD")).getProgress());
		assertEquals(1, Jeu.nb("societes"));
		assertEquals(Jeu.SOCIETE, Jeu.lire("societes", "societes"));
		assertEquals(3, Jeu.nb("site"));
		assertEquals(3, Jeu.nb("agent"));
		assertEquals(3, Jeu.nb("f_droits_sites"));
		assertEquals(2, Jeu.nb("prises_de_service"));
		for (String[] f : familles)
			assertEquals(f[0], 1, Jeu.nb(f[0]));
		assertEquals(1, Jeu.nb("base_de_controle"));
		assertEquals("1", Jeu.lire("base_de_controle", "envoi_sur_serveur"));
		assertEquals(1, Jeu.nb("f_signature"));
		assertEquals("<b>Jean</b>", Jeu.lire("f_signature", "signature"));
		assertEquals(1, jeu.ws.table("log_synchro").size());
		assertEquals(Jeu.SOCIETE, jeu.ws.table("log_synchro").get(0).get("societe"));
		assertEquals(Jeu.TABLETTE, jeu.ws.table("log_synchro").get(0).get("identifiant_tablet"));
		ecran.agir("reponse OK");
		assertTrue(ecran.texte().contains("| Synchronisation terminée\nVeuillez redémarrer le logiciel\nUne nouvelle synchronisation n'est pas nécessaire"));
		ecran.agir("reponse OK");
		assertNull(ecran.activite());
		assertEquals("1", Jeu.lire("parametre_tablet", "synchro_faite"));
	}

	/** A server that no longer knows the session gives no archive of service records: the import asks again a few times, then fails. */
	@Test
	public void importDesVacationsSansArchive() throws Exception
	{
		Ecran ecran = Jeu.creer().ouvrir();
		AtomicReference<Boolean> ok = new AtomicReference<>();
		ecran.executer(() -> {
			GWDPControlmaster_Android.getInstance().vWD_connexion15.setValeur("session inconnue");
			ok.set(GWDCPCOL_maj.fWD_structure_pds_ftphttp(new WDEntier4(0)).getBoolean());
		});
		assertEquals(false, ok.get());
		assertEquals(0, Jeu.nb("prises_de_service"));
	}

	/**
	 * The planning lock: when the server's count of service records changes while the synchronisation runs (here
	 * while it serves the clients, between the two counts), it stops with "Désolé, la base planning est en mise à
	 * jour" and the app ends unsynchronised.
	 */
	@Test
	public void planningModifiePendantLaSynchronisation() throws Exception
	{
		Jeu jeu = Jeu.creer();
		Map<String, String> client = new LinkedHashMap<String, String>()
		{
			boolean servi;

			@Override
			public Set<Map.Entry<String, String>> entrySet()
			{
				if (!servi)
				{
					servi = true;
					jeu.ajouter("prises_de_service", "IDPrise_de_service", 950, "_Agent", Jeu.AGENTS[0], "_Site", Jeu.SITES[0]);
				}
				return super.entrySet();
			}
		};
		client.put("id_client_comete", "5");
		jeu.ws.table("client").add(client);
		Ecran ecran = jeu.ouvrir();
		ecran.agir("clic BTN_synchronisation");
		assertTrue(ecran.texte(), ecran.texte().contains("| Désolé, la base planning est en mise à jour\nPouvez vous réessayer d'ici quelques minutes svp"));
		ecran.agir("reponse OK");
		assertNull(ecran.activite());
		assertEquals("0", Jeu.lire("parametre_tablet", "synchro_faite"));
	}
}
