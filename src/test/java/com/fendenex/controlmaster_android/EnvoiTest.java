package com.fendenex.controlmaster_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fendenex.controlmaster_android.wdgen.GWDCPCOL_maj;
import com.fendenex.controlmaster_android.wdgen.GWDPControlmaster_Android;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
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

	/** A button log that the server refuses (it no longer knows the session) stays unsent for the next export, and the export ends. */
	@Test
	public void logRefuseResteAEnvoyer() throws Exception
	{
		Ecran ecran = Jeu.creer().ouvrir();
		Jeu.ajouterLocal("f_logbutton", "boutonlog", "BTN_Valider", "fenetreappel", "Menu_principal", "exporter", 0);
		AtomicReference<Boolean> ok = new AtomicReference<>();
		ecran.executer(() -> {
			GWDPControlmaster_Android.getInstance().vWD_connexion15.setValeur("session inconnue");
			ok.set(GWDCPCOL_maj.fWD_structure_logtablette().getBoolean());
		});
		assertEquals(false, ok.get());
		assertEquals("0", Jeu.lire("f_logbutton", "exporter"));
	}

	/** Free documents go one call a head, each with its own lines and table rows only, and are flagged sent. */
	@Test
	public void chaqueDocumentPartAvecSesLignes() throws Exception
	{
		Jeu jeu = Jeu.creer();
		Ecran ecran = jeu.ouvrir();
		for (int d = 1; d <= 2; d++)
		{
			Jeu.ajouterLocal("f_reponse_tete_doc", "IDF_REPONSE_TETE_DOC", d, "id_reponse_doc", d, "exporter", 0);
			Jeu.ajouterLocal("f_ligne_repo_doc", "IDF_LIGNE_REPO_DOC", 10 + d, "ID_tete_doc", d, "ordre", 1, "exporter", 0);
			Jeu.ajouterLocal("f_ligne_tableau_doc_final", "IDF_LIGNE_TABLEAU_DOC_FINAL", 20 + d, "IDF_LIGNE_REPO_PERS", 10 + d);
		}
		ecran.executer(GWDCPCOL_maj::fWD_structure_EXPORT_base_document_pers_unite);
		assertEquals(2, jeu.ws.table("Import_base_doc_perso").size());
		assertEquals(2, jeu.ws.table("Import_base_doc_perso_lignes").size());
		assertEquals(2, jeu.ws.table("Import_base_doc_perso_cellules").size());
		assertEquals("1", Jeu.lire("f_reponse_tete_doc", "exporter"));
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
