package com.fendenex.controlmaster_android;

import static com.fendenex.controlmaster_android.ChoixSiteTest.maintenant;
import static com.fendenex.controlmaster_android.IdentificationTest.ajouter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import com.fendenex.controlmaster_android.wdgen.GWDCPCOL_ProceduresGlobales;
import com.fendenex.controlmaster_android.wdgen.GWDPControlmaster_Android;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Control entry: the round from Menu_principal to FEN_controle_saisie and the rows of FI_ALIMLIGNECONTROLE. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w1280dp-h800dp-land")
public class ControleSaisieTest
{
	private Ecran ecran;

	@After
	public void arreter()
	{
		Ecran.arreter();
	}

	/** Runs WL code on the WL thread and drives until idle. */
	private void wl(Runnable code) throws Exception
	{
		WDProcExecutorThread.executer(code);
		ecran.piloter();
	}

	/**
	 * The started app after a full synchronisation that downloaded three control labels (11, 12, 13); a session given
	 * back as the login does behind the licence check, with a site of the device's sector in service; then the round:
	 * Menu_principal, site choice, "Lancer contrôle", FEN_recherche_agent, whose button makes one control line a label
	 * (ids 1, 2, 3) and opens FEN_controle_saisie on them. donnees runs before the round.
	 */
	private void ouvrir(Runnable donnees) throws Exception
	{
		Jeu jeu = Jeu.creer();
		for (int id = 11; id <= 13; id++)
			jeu.ajouter("libelle_controle", "id_libelle", id, "date_modifié", "20260101");
		ecran = jeu.ouvrir();
		ecran.agir("clic BTN_synchronisation");
		ecran.agir("reponse OK");
		ecran.agir("reponse OK");
		ecran.relancer();
		wl(() -> {
			ajouter("secteur_site_local", "id_secteur", 3);
			ajouter("societes", "idsocietecomete", 70, "afficher", 0);
			ajouter("client", "id_client_comete", 1, "id_societe", 70, "nom_client", "SNCF");
			ajouter("site", "id_site_comete", 104, "nom_du_site", "Gare Arras", "idclient", 1, "idsociete", 70, "id_secteur", "3", "site_actif", "");
			ajouter("prises_de_service", "idprise_de_service", 1, "site", "104", "dateheure_deb", maintenant(-3600000), "dateheure_fin", maintenant(3600000));
			// no window rights stored: every window
			ChoixSiteTest.droitsFenetres("");
			donnees.run();
			GWDCPCOL_ProceduresGlobales.fWD_affect_droit_global(new WDEntier4(0), new WDEntier4(Jeu.ID_UTILISATEUR));
			WDAPIFenetre.ouvreFille(GWDPControlmaster_Android.getInstance().mWD_Menu_principal);
		});
		ecran.agir("clic BTN_choix_site");
		Thread.sleep(1000);
		ecran.piloter();
		ecran.vue("TABLE_SansNom1[1]").performClick();
		ecran.agir("clic BTN_finpds1");
		ecran.agir("clic BTN_controle_saisie");
	}

	private View vue(int ligne, String nom)
	{
		return ecran.vue("ZM_CONT[" + ligne + "]").findViewWithTag(nom);
	}

	/** The user taps a field of a row. */
	private void taper(int ligne, String nom) throws Exception
	{
		vue(ligne, nom).performClick();
		ecran.piloter();
	}

	/** OUI, NON, NA of a row as shown, e.g. "100". */
	private String interrupteurs(int ligne)
	{
		String s = "";
		for (String n : new String[] { "INT_OUI", "INT_NON", "INT_NA" })
			s += ((CompoundButton) vue(ligne, n)).isChecked() ? "1" : "0";
		return s;
	}

	/** An item of the line of that id in liste_controle_en_cours. */
	private String lu(int id, String rubrique) throws Exception
	{
		String[] v = new String[1];
		wl(() -> {
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours"), WDAPIHF.getRubriqueSansCasseNiAccent("idliste_controle_en_cours"), id);
			v[0] = WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent(rubrique).getString();
		});
		return v[0];
	}

	/** vrai, faux, na of the row's entry of MontableauControle, e.g. "100". */
	private static String tableau(int ligne)
	{
		WDObjet e = GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_MontableauControle.get(ligne);
		return (e.get("ATT_vrai").getBoolean() ? "1" : "0") + (e.get("ATT_faux").getBoolean() ? "1" : "0") + (e.get("ATT_na").getBoolean() ? "1" : "0");
	}

	private String texte(String nom)
	{
		return ((TextView) ecran.vue(nom)).getText().toString();
	}

	private static String aujourdhui()
	{
		return new SimpleDateFormat("yyyyMMdd").format(new Date());
	}

	/** The job: a row a downloaded label, OUI, NA then NON answered (comment, action sheet), the help rows of a question. */
	@Test
	public void saisieDesLignes() throws Exception
	{
		ouvrir(() -> {
			ajouter("f_fichiermulti", "type1", 601, "id_alfa", "12", "texte1", "2", "texte2", "Vérifier le registre");
			ajouter("f_fichiermulti", "type1", 601, "id_alfa", "12", "texte1", "1", "texte2", "Demander le badge");
			ajouter("factionfaute", "idlibelle", 13, "ouiounon", 0, "texte", "Appeler le chef de poste");
		});
		assertEquals("11 12 13", lu(1, "id_libelle") + " " + lu(2, "id_libelle") + " " + lu(3, "id_libelle"));
		assertEquals("000 000 000", interrupteurs(1) + " " + interrupteurs(2) + " " + interrupteurs(3));
		assertTrue(vue(2, "BTN_questionin").isShown());
		assertFalse(vue(1, "BTN_questionin").isShown());

		taper(2, "INT_OUI");
		assertEquals("000 100 000", interrupteurs(1) + " " + interrupteurs(2) + " " + interrupteurs(3));
		assertEquals("OUI : 1   NON : 0   NA : 0   Sans réponse : 2", texte("LIB_total"));

		taper(2, "INT_NA");
		assertEquals("001", interrupteurs(2));
		assertEquals("3 " + aujourdhui(), lu(2, "reponse") + " " + lu(2, "date_controle"));
		assertEquals("001", tableau(2));
		assertEquals("OUI : 0   NON : 0   NA : 1   Sans réponse : 2", texte("LIB_total"));

		taper(3, "INT_NON");
		assertEquals("2 " + aujourdhui() + " " + aujourdhui(), lu(3, "reponse") + " " + lu(3, "date_controle") + " " + lu(3, "date_annomalie"));
		assertEquals("010", tableau(3));
		assertTrue(ShadowToast.showedToast("Veuillez commenter l'anomalie rencontrée"));
		assertTrue(ShadowToast.showedToast("Veuillez prendre note de l'action à réaliser"));
		// plane 9: the action of the label, to acknowledge before going on to the comment (plane 3)
		assertEquals("Appeler le chef de poste", texte("LIB_texte"));
		assertTrue(ecran.vue("LIB_texte").isShown());
		ecran.agir("clic BTN_continuer");
		assertTrue(ecran.vue("LIB_texte").isShown());
		ecran.agir("clic INT_Interrupteur1");
		ecran.agir("clic BTN_continuer");
		assertTrue(ecran.vue("SAI_commentaire1").isShown());
		ecran.agir("tape SAI_commentaire1 Porte ouverte");
		ecran.agir("clic BTN_valider_commentaire");
		assertEquals("Porte ouverte", lu(3, "commentaire_champs"));
		assertEquals("OUI : 0   NON : 1   NA : 1   Sans réponse : 1", texte("LIB_total"));

		taper(2, "BTN_questionin");
		assertTrue(ecran.vue("TABLE_infoquestion").isShown());
		assertEquals("1 Demander le badge", ligneAide(1));
		assertEquals("2 Vérifier le registre", ligneAide(2));
	}

	private String ligneAide(int n)
	{
		View ligne = ecran.vue("TABLE_infoquestion[" + n + "]");
		return ((TextView) ligne.findViewWithTag("COL_ordre")).getText() + " " + ((TextView) ligne.findViewWithTag("COL_texte")).getText();
	}

	/** OUI over a NON clears it; unticking OUI or NA leaves the line unanswered with no date; the totals follow. */
	@Test
	public void interrupteursExclusifsEtDecochage() throws Exception
	{
		ouvrir(() -> {});
		taper(2, "INT_OUI");
		taper(1, "INT_NON");
		ecran.agir("tape SAI_commentaire1 Vitre cassée");
		ecran.agir("clic BTN_valider_commentaire");
		assertEquals("010", interrupteurs(1));

		taper(1, "INT_OUI");
		assertEquals("100", interrupteurs(1));
		assertEquals("1", lu(1, "reponse"));
		assertEquals("100", tableau(1));
		assertEquals("OUI : 2   NON : 0   NA : 0   Sans réponse : 1", texte("LIB_total"));

		taper(1, "INT_OUI");
		assertEquals("000", interrupteurs(1));
		assertEquals("0 ", lu(1, "reponse") + " " + lu(1, "date_controle"));
		assertEquals("000", tableau(1));

		taper(2, "INT_NA");
		taper(2, "INT_NA");
		assertEquals("000", interrupteurs(2));
		assertEquals("0 ", lu(2, "reponse") + " " + lu(2, "date_controle"));
		assertEquals("OUI : 0   NON : 0   NA : 0   Sans réponse : 3", texte("LIB_total"));
	}

	/**
	 * NON on a line whose anomaly is already dated keeps that date and shows its comment without the [/RESOLU] mark on
	 * plane 3; an action marked ouiounon = 1 is only a toast; unticking NON clears the anomaly date.
	 */
	@Test
	public void nonDemandeUnCommentaire() throws Exception
	{
		ouvrir(() -> ajouter("factionfaute", "idlibelle", 11, "ouiounon", 1, "texte", "Prévenir le client"));
		// the first line's anomaly dated and commented earlier
		wl(() -> {
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours"));
			WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("date_annomalie").setValeur("20200101");
			WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("commentaire_champs").setValeur("Fuite[/RESOLU]");
			WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours"));
		});
		taper(1, "INT_NON");
		assertEquals("2 20200101", lu(1, "reponse") + " " + lu(1, "date_annomalie"));
		assertTrue(ShadowToast.showedToast("Veuillez prendre note de l'action à réaliser"));
		assertTrue(ecran.vue("SAI_commentaire1").isShown());
		assertFalse(ecran.vue("LIB_texte").isShown());
		assertEquals("Fuite", texte("SAI_commentaire1"));
		ecran.agir("clic BTN_valider_commentaire");
		assertTrue(ecran.vue("LIB_total").isShown());

		taper(1, "INT_NON");
		assertEquals("000", interrupteurs(1));
		assertEquals("0  ", lu(1, "reponse") + " " + lu(1, "date_annomalie") + " " + lu(1, "heure_annomalie"));
		assertEquals("000", tableau(1));
	}
}
