package com.fendenex.controlmaster_android;

import static com.fendenex.controlmaster_android.IdentificationTest.ajouter;
import static com.fendenex.controlmaster_android.IdentificationTest.global;
import static com.fendenex.controlmaster_android.IdentificationTest.lignes;
import static com.fendenex.controlmaster_android.IdentificationTest.wl;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.fendenex.controlmaster_android.wdgen.GWDCPCOL_ProceduresGlobales;
import com.fendenex.controlmaster_android.wdgen.GWDFsite_sans_gps;
import com.fendenex.controlmaster_android.wdgen.GWDPControlmaster_Android;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Site choice without GPS and the launch of a control, behind the licence check. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w1280dp-h800dp-land")
public class ChoixSiteTest
{
	private Ecran ecran;

	@After
	public void arreter()
	{
		Ecran.arreter();
	}

	static String maintenant(long decalage)
	{
		return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis() + decalage)) + "000";
	}

	/**
	 * The user's session given back as the opening does (affect_droit_global), on local data: sector 3 on the device;
	 * sites 101 and 102 in it, 103 in sector 5, 104 of a hidden company, 105 under an active option, 106 in sector 5
	 * with a site right, 107 inactive; a service record in progress on 102. Then Menu_principal opened as the login opens
	 * it, and site_sans_gps opened by its button and its list built.
	 */
	private GWDFsite_sans_gps ouvrir(Runnable donnees) throws Exception
	{
		ecran = IdentificationTest.identification();
		wl(() -> {
			ajouter("societes", "idsocietecomete", 7, "afficher", 0);
			ajouter("societes", "idsocietecomete", 8, "afficher", 1);
			ajouter("client", "id_client_comete", 1, "id_societe", 7, "nom_client", "SNCF");
			ajouter("client", "id_client_comete", 2, "id_societe", 8, "nom_client", "Ferme");
			String[] noms = { "Entrepôt Lille", "Gare Douai", "Port Dunkerque", "Arras", "Béthune", "Calais", "Douvrin" };
			String[] secteurs = { "3", "3", "5", "3", "3", "5", "3" };
			for (int i = 0; i < noms.length; i++)
				ajouter("site", "id_site_comete", 101 + i, "nom_du_site", noms[i], "idclient", i == 3 ? 2 : 1, "idsociete", 7, "id_secteur", secteurs[i],
					"site_actif", i == 6 ? "1" : "", "formulaire", 1);
			ajouter("f_option_site", "id_site", 105, "id_option", 1, "active_option", 1);
			ajouter("secteur_site_local", "id_secteur", 3);
			ajouter("f_droits_sites", "id_utilisateur", Jeu.ID_UTILISATEUR, "id_site", 106);
			ajouter("prises_de_service", "idprise_de_service", 1, "site", "102", "dateheure_deb", maintenant(-3600000), "dateheure_fin", maintenant(3600000));
			// no window rights stored: every window (droit_fen1 "" gives "111…1")
			droitsFenetres("");
			donnees.run();
			GWDCPCOL_ProceduresGlobales.fWD_affect_droit_global(new WDEntier4(0), new WDEntier4(Jeu.ID_UTILISATEUR));
			WDAPIFenetre.ouvreFille(GWDPControlmaster_Android.getInstance().mWD_Menu_principal);
		});
		ecran.agir("clic BTN_choix_site");
		Thread.sleep(1000);
		ecran.piloter();
		return GWDPControlmaster_Android.getInstance().mWD_site_sans_gps;
	}

	/** Stores the user's window rights (droit_fen1), on the WL thread. */
	static void droitsFenetres(String droits)
	{
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), Jeu.ID_UTILISATEUR);
		IdentificationTest.rubrique("droit_utilisateur", "droit_fen1").setValeur(droits);
		WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur"));
	}

	private String liste()
	{
		StringBuilder s = new StringBuilder();
		for (int i = 1;; i++)
		{
			try
			{
				s.append(((TextView) ecran.vue("TABLE_SansNom1[" + i + "]").findViewWithTag("COL_Site")).getText()).append(';');
			}
			catch (IllegalArgumentException e)
			{
				return s.toString();
			}
		}
	}

	/** The site on the table's selected row, as the WL code reads it. */
	private static String siteChoisi(GWDFsite_sans_gps f) throws Exception
	{
		WDObjet table = f.mWD_TABLE_SansNom1;
		return wl(() -> table.get(table).get("COL_Site").getString());
	}

	/** site_sans_gps still among the open windows. */
	private boolean siteOuvert()
	{
		for (int i = 0; i < ecran.pile.size(); i++)
			if (ecran.pile.get(i).get().getClass().getName().contains("site_sans_gps") && !ecran.pile.get(i).get().isFinishing())
				return true;
		return false;
	}

	private String fenetre()
	{
		return ecran.activite().getClass().getName();
	}

	@Test
	public void choixSite_listeLesSitesPermisEtMontreLaFicheLeDocumentLeMenu() throws Exception
	{
		GWDFsite_sans_gps f = ouvrir(() -> {});
		// first build: the sites of the service records in progress the user may control
		assertEquals("Gare Douai;", liste());
		assertEquals("Choix site à contrôler - Sites uniquement en cours d'activité", ((TextView) ecran.vue("LIB_SansNom1")).getText().toString());
		// the other filter: every visible site; 103 (other sector), 104 (hidden company), 105 (active option), 107 (inactive) left out
		ecran.agir("clic BTN_finpds2");
		assertEquals("Calais;Entrepôt Lille;Gare Douai;", liste());
		assertEquals("Choix site à contrôler - tous visibles", ((TextView) ecran.vue("LIB_SansNom1")).getText().toString());

		ecran.vue("ZR_SansNom2[5]").performClick();
		ecran.piloter();
		assertEquals("Entrepôt Lille", siteChoisi(f));
		ecran.vue("TABLE_SansNom1[3]").performClick();
		ecran.piloter();
		assertEquals("Gare Douai", siteChoisi(f));
		assertEquals("valider1.png", wl(() -> ((WDObjet) f.mWD_TABLE_SansNom1).get(new WDEntier4(3)).get("COL_Valide").getString()));

		ecran.agir("clic BTN_finpds5");
		assertTrue(fenetre().contains("GWDFFEN_INFOSITE"));
		ecran.agir("retour");
		ecran.agir("clic BTN_finpds17");
		assertTrue(fenetre().contains("GWDFfen_document_pers"));
		assertEquals("102", global("gnId_site_en_cours"));
		assertEquals("SNCF", global("gsClient_en_cours"));
		ecran.agir("retour");

		assertFalse(ecran.vue("SlidingMenuGauche").isShown());
		ecran.agir("clic BTN_SansNom5");
		assertTrue(ecran.vue("SlidingMenuGauche").isShown());
	}

	@Test
	public void lancerControle_consigneLueVisiteTraceePuisStandardOuDemarqueInconnue() throws Exception
	{
		GWDFsite_sans_gps f = ouvrir(() -> {
			ajouter("legendeformulaire", "idformualire", 1, "legende", "Magasin");
			ajouter("table_controle_a_effectuer", "id_table_cs", 9, "id_site", 102, "consigne", "Fermer la grille", "date_pour_execution",
				new SimpleDateFormat("yyyyMMdd").format(new Date()), "visualiser", false, "effectuer", false);
		});
		ecran.vue("TABLE_SansNom1[1]").performClick();
		ecran.agir("clic BTN_finpds1");
		assertTrue(ecran.texte(), ecran.texte().contains("| Quel genre de contrôle voulez vous lancer"));
		ecran.agir("reponse Contrôle standard");

		// the pending consigne first: read, acknowledged, answered
		assertTrue(((TextView) ecran.vue("SAI_SansNom1")).getText().toString().contains("Fermer la grille"));
		assertFalse(ecran.vue("BTN_continuer").isEnabled());
		ecran.agir("clic INT_SansNom1");
		assertTrue(ecran.vue("BTN_continuer").isEnabled());
		ecran.agir("clic BTN_continuer");
		ecran.agir("tape SAI_SansNom2 Grille fermée");
		ecran.agir("clic BTN_continuer1");
		assertEquals("[Grille fermée|1]", lignes("table_controle_a_effectuer", null, "reponse_consigne", "visualiser").toString());

		// the visit logged, the agent search opened and the site choice closed by ouvrefenetre
		assertTrue(fenetre(), fenetre().contains("GWDFFEN_recherche_agent"));
		for (int i = 0; i < 50 && siteOuvert(); i++)
		{
			Thread.sleep(100);
			ecran.piloter();
		}
		assertFalse(siteOuvert());
		java.util.List<String> suivi = lignes("suivi_gps_tempo", "idsuivi_gps", "prise_de_service", "site", "idcontrleur", "position_x_gps", "position_y_gps");
		assertEquals("0|102|" + Jeu.ID_UTILISATEUR + "|48.8584|2.2945", suivi.get(suivi.size() - 1));

		// back to the menu, then Demarque inconnue: the store control of the same site, no second visit; with
		// f_params2.droits1 the opener is marked in quiouvre until the child window closes
		wl(() -> {
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("f_params2"));
			IdentificationTest.rubrique("f_params2", "droits1").setValeur("1");
			WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_params2"));
		});
		ecran.agir("retour");
		assertTrue(fenetre(), fenetre().contains("GWDFMenu_principal"));
		ecran.agir("clic BTN_choix_site");
		Thread.sleep(1000);
		ecran.piloter();
		ecran.vue("TABLE_SansNom1[1]").performClick();
		ecran.agir("clic BTN_finpds1");
		ecran.agir("reponse Demarque inconnue");
		assertTrue(fenetre(), fenetre().contains("GWDFFEN_FEN_controle_magasin"));
		assertEquals(suivi.size(), lignes("suivi_gps_tempo", null, "idsuivi_gps").size());
		assertEquals("Site_sans_gps", global("quiouvre"));
		ecran.agir("retour");
		assertTrue(fenetre(), fenetre().contains("site_sans_gps"));
		assertEquals("", global("quiouvre"));
	}

	@Test
	public void visibiliteDesSites_secteurExactDroitAgenceOptionEtOrdresDeMission() throws Exception
	{
		String jour = new SimpleDateFormat("yyyyMMdd").format(new Date());
		String hier = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() - 86400000));
		String demain = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() + 86400000));
		ouvrir(() -> {
			ajouter("secteur_site_local", "id_secteur", 12);
			ajouter("site", "id_site_comete", 108, "nom_du_site", "Hénin", "idclient", 1, "idsociete", 7, "id_secteur", "1", "site_actif", "");
			ajouter("site", "id_site_comete", 109, "nom_du_site", "Lens", "idclient", 1, "idsociete", 9, "id_secteur", "9", "site_actif", "");
			ajouter("site", "id_site_comete", 110, "nom_du_site", "Liévin", "idclient", 1, "idsociete", 9, "id_secteur", "3", "site_actif", "");
			ajouter("f_option_site", "id_site", 110, "id_option", 1, "active_option", 1);
			ajouter("f_fichiermulti", "type1", 301, "id_alfa", String.valueOf(Jeu.ID_UTILISATEUR), "texte1", "9");
			// window right 19 off: only the sites with a mission order due and not done
			droitsFenetres("111111111111111111011111111111111111111111111111111111");
			ajouter("table_controle_a_effectuer", "id_table_cs", 1, "id_site", 109, "date_pour_execution", hier, "effectuer", false);
			ajouter("table_controle_a_effectuer", "id_table_cs", 2, "id_site", 110, "date_pour_execution", jour, "effectuer", false);
			ajouter("table_controle_a_effectuer", "id_table_cs", 3, "id_site", 101, "date_pour_execution", demain, "effectuer", false);
			ajouter("table_controle_a_effectuer", "id_table_cs", 4, "id_site", 102, "date_pour_execution", jour, "effectuer", true);
			ajouter("table_controle_a_effectuer", "id_table_cs", 5, "id_site", 108, "date_pour_execution", jour, "effectuer", false);
		});
		assertEquals(";9;", global("AgenceDroitPerso"));
		assertEquals("/3;/12;", global("gsEcteur_site"));
		// 108: sector 1 is not sector 12; 109: no sector but the company right; 110: the company right yet an active option;
		// 101: mission not due yet; 102: mission done. 102 in progress is left out: the list falls back to the other sites
		assertEquals("Lens;", liste());
		ecran.agir("clic BTN_finpds2");
		assertEquals("Lens;", liste());
	}
}
