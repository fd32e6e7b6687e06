package com.fendenex.controlmaster_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fendenex.controlmaster_android.wdgen.GWDCPCOL_maj;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 5: sending data. envoi_donnee is refused in demo mode (SynchronisationTest sees it); behind that licence check,
 * the export procedures it calls send the unsent rows to the server and mark them sent. Job 6: the server date.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w1280dp-h800dp-land")
public class EnvoiTest
{
	@After
	public void fin()
	{
		Ecran.arreter();
	}

	/** Rows of the GPS trail, comments, button log and control lines (photos first, none here) reach the server and are flagged sent. */
	@Test
	public void lesExportsEnvoientEtMarquentLesLignes() throws Exception
	{
		Jeu jeu = Jeu.creer();
		Ecran ecran = jeu.ouvrir();
		Jeu.ajouterLocal("suivi_gps_tempo", "idagent", Jeu.AGENTS[0], "site", Jeu.SITES[0], "position_x_gps", 50.63, "position_y_gps", 3.06,
			"dateheuredebut", "20261217080000000", "societe", Jeu.SOCIETE, "envoi_sur_serveur", 0);
		Jeu.ajouterLocal("commentaire_controle", "id_controle", 77, "commentaire", "Tenue correcte", "export_bis", 0);
		Jeu.ajouterLocal("base_de_controle", "idcontrole", 77, "idsite", Jeu.SITES[0], "resultat", "OUI", "envoi_sur_serveur", 0);
		Jeu.ajouterLocal("f_logbutton", "boutonlog", "BTN_Valider", "fenetreappel", "Menu_principal", "exporter", 0);
		ecran.executer(() -> {
			GWDCPCOL_maj.fWD_structure_Export_suivi_gps();
			GWDCPCOL_maj.fWD_structure_EXPORT_commentaire_controle();
			GWDCPCOL_maj.fWD_structure_logtablette();
			GWDCPCOL_maj.fWD_structure_EXPORT_base_controleunit();
		});
		assertEquals("501", ligne(jeu, "Import_Suivi_GPS").get("idagent"));
		assertEquals("Tenue correcte/IDform0;", ligne(jeu, "Import_commentaire_controle").get("Commentaire"));
		assertEquals(Jeu.SOCIETE, ligne(jeu, "Import_commentaire_controle").get("société"));
		assertEquals("BTN_Valider", ligne(jeu, "Import_LOGBUTTON").get("boutonlog"));
		assertEquals(Jeu.TABLETTE, ligne(jeu, "Import_LOGBUTTON").get("IDIPAD"));
		assertEquals("77", ligne(jeu, "Import_base_controleresol").get("idcontrole"));
		assertEquals(Jeu.TABLETTE, ligne(jeu, "Import_base_controleresol").get("identifiant_tablet"));
		assertEquals("1", Jeu.lire("suivi_gps_tempo", "envoi_sur_serveur"));
		assertTrue(Jeu.lire("suivi_gps_tempo", "date_envoi_serveur").startsWith("20"));
		assertEquals("1", Jeu.lire("commentaire_controle", "export_bis"));
		assertEquals("1", Jeu.lire("f_logbutton", "exporter"));
		assertEquals("1", Jeu.lire("base_de_controle", "envoi_sur_serveur"));
	}

	/** The server date (maj_date): the server's date-time less 20 minutes becomes the last sync date. */
	@Test
	public void dateDuServeurDevientLaDerniereSynchro() throws Exception
	{
		Ecran ecran = Jeu.creer().ouvrir();
		long avant = System.currentTimeMillis();
		AtomicBoolean ok = new AtomicBoolean();
		ecran.executer(() -> ok.set(GWDCPCOL_maj.fWD_maj_date().getBoolean()));
		assertTrue(ok.get());
		assertEquals(1, Jeu.nb("log_synchro_local"));
		long date = new SimpleDateFormat("yyyyMMddHHmmssSSS").parse(Jeu.lire("log_synchro_local", "date_dernier_synchro")).getTime();
		assertTrue(date >= avant - 20 * 60000L - 1000 && date <= System.currentTimeMillis() - 20 * 60000L);
	}

	/** The one row a server table received. */
	private static Map<String, String> ligne(Jeu jeu, String table)
	{
		List<Map<String, String>> t = jeu.ws.table(table);
		assertEquals(table + " " + t, 1, t.size());
		return t.get(0);
	}
}
