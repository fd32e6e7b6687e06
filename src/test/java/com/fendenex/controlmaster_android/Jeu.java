package com.fendenex.controlmaster_android;

import fr.pcsoft.wdjava.api.WDAPIHF;
import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import replacement.ws.ServeurWS;

/**
 * Test data made by code: the sync server's tables for one company (a registered tablet, the company, three sites,
 * three agents, a user with a login, a password and the tablet right, that user's site rights), served by the
 * replacement server on 127.0.0.1:18080. Column names are the server's (the app renames some, e.g. société).
 * Also reads and writes the app's local data files for tests.
 */
public final class Jeu
{
	public static final String SOCIETE = "Gardiennage Nord";
	public static final int ID_SOCIETE = 7;
	public static final String BASE = "base_nord";
	public static final String LOGIN_BASE = "cm_nord";
	public static final String MDP_BASE = "mdp_nord";
	public static final String TABLETTE = "ipad7";
	public static final String LOGIN = "jdupont";
	public static final String MOT_DE_PASSE = "secret";
	public static final int ID_UTILISATEUR = 12;
	public static final int[] SITES = { 101, 102, 103 };
	public static final int[] AGENTS = { 501, 502, 503 };

	/** The server's data folder (one file a table, written when a call changes a table). */
	public final File dossier;
	public final ServeurWS ws;

	private Jeu(File dossier) throws Exception
	{
		this.dossier = dossier;
		ws = Ecran.serveurWS(dossier);
		ajouter("societes", "idsociétécomete", ID_SOCIETE, "Societes", SOCIETE, "afficher", 1, "societe_actif", "1");
		String[] noms = { "Entrepôt Lille", "Gare Douai", "Port Dunkerque" };
		for (int i = 0; i < SITES.length; i++)
			ajouter("site", "id_site_comete", SITES[i], "nom_du_site", noms[i], "ID_société", ID_SOCIETE, "id_formualaire", 1, "id_secteur", "1",
				"IDClient", 1, "position_x_gps", "50.63", "position_y_gps", "3.06", "site_actif", "1", "date_modifié", "20260101");
		String[] agents = { "MARTIN Paul", "BERNARD Luc", "PETIT Anne" };
		for (int i = 0; i < AGENTS.length; i++)
			ajouter("agent", "IDAgent", AGENTS[i], "nom_et_prenom", agents[i], "societe_agent", SOCIETE, "societe_", SOCIETE, "secteur", "1",
				"agent_actif", 1, "agent_impersonnel", "", "emploisal", "Agent de sécurité", "date_modifie", "20260101");
		ajouter("droit_utilisateur", "idutilisateur", ID_UTILISATEUR, "login", LOGIN, "motdepasse", MOT_DE_PASSE, "nom", "DUPONT", "prenom", "Jean",
			"adresse_mail", "jdupont@mail.example", "habilitation_tablet", 1, "habilitation", "1", "habilitation_chang_form", 1, "droit_prise_en_charge", 1,
			"habilatation_ecart_lecteur", 1, "habilitation_ecart_ecriture", 1, "habilitation_ecart_validation", 1);
		for (int i = 0; i < SITES.length; i++)
			ajouter("f_droits_sites", "IDF_DROITS_SITES", i + 1, "id_site", SITES[i], "Id_utilisateur", ID_UTILISATEUR);
	}

	/** A new server data folder (under target/) holding the data, its server started (Ecran.arreter() stops it). */
	public static Jeu creer() throws Exception
	{
		File cible = new File("target");
		cible.mkdirs();
		return new Jeu(Files.createTempDirectory(cible.toPath(), "jeu-ws").toFile());
	}

	/** The number of records of a local data file of the app. */
	public static int nb(String fichier)
	{
		return WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent(fichier)).getInt();
	}

	/** An item of the first record of a local data file of the app (read when the app is idle). */
	public static String lire(String fichier, String rubrique)
	{
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent(fichier));
		return WDAPIHF.getFichierSansCasseNiAccent(fichier).getRubriqueSansCasseNiAccent(rubrique).getString();
	}

	/** Writes items of the first record of a local data file of the app (rubrique, value, ...; when the app is idle). */
	public static void ecrire(String fichier, Object... rubriquesValeurs)
	{
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent(fichier));
		for (int i = 0; i < rubriquesValeurs.length; i += 2)
			WDAPIHF.getFichierSansCasseNiAccent(fichier).getRubriqueSansCasseNiAccent((String) rubriquesValeurs[i]).setValeur(String.valueOf(rubriquesValeurs[i + 1]));
		WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent(fichier));
	}

	/** Adds a record to a local data file of the app (rubrique, value, ...; when the app is idle). */
	public static void ajouterLocal(String fichier, Object... rubriquesValeurs)
	{
		WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent(fichier));
		for (int i = 0; i < rubriquesValeurs.length; i += 2)
			WDAPIHF.getFichierSansCasseNiAccent(fichier).getRubriqueSansCasseNiAccent((String) rubriquesValeurs[i]).setValeur(String.valueOf(rubriquesValeurs[i + 1]));
		WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent(fichier));
	}

	/** Adds a row to a server table: column, value, column, value... */
	public Map<String, String> ajouter(String table, Object... colonnesValeurs)
	{
		Map<String, String> ligne = new LinkedHashMap<>();
		for (int i = 0; i < colonnesValeurs.length; i += 2)
			ligne.put((String) colonnesValeurs[i], String.valueOf(colonnesValeurs[i + 1]));
		ws.table(table).add(ligne);
		return ligne;
	}

	/**
	 * The app's first start on this device: it asks whether it is a second Controlmaster (answered Non), registers
	 * itself and ends; then the server's devices row is made for the software key the tablet computed.
	 */
	public Map<String, String> installer() throws Exception
	{
		Ecran ecran = Ecran.demarrer();
		ecran.agir("reponse Non");
		ecran.agir("reponse OK");
		return ajouter("devices", "cle_logiciel", lire("parametre_tablet", "cle_logiciel"), "base", BASE, "login", LOGIN_BASE, "mot_de_passe", MDP_BASE, "serveur", "127.0.0.1",
			"stomper", 1000000, "ident_tablette", TABLETTE, "societe", SOCIETE);
	}

	/**
	 * installer(), then the app started again: it takes the server's settings, finds the base changed, wipes the
	 * local data and ends; then started once more: the opening checks pass and FEN_ouverture asks about the synchronisation.
	 */
	public Ecran ouvrir() throws Exception
	{
		installer();
		Ecran ecran = new Ecran();
		ecran.relancer();
		ecran.agir("reponse OK");
		ecran.relancer();
		return ecran;
	}
}
