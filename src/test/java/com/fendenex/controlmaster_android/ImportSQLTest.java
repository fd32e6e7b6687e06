package com.fendenex.controlmaster_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fendenex.controlmaster_android.wdgen.GWDCPCOL_maj;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Map;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import replacement.sql.ServeurSQL;

/** The imports from the remote SQL server: COL_maj.structure_pds_HFSQL and structure_agent_unite_SQL. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w1280dp-h800dp-land")
public class ImportSQLTest
{
	private Ecran ecran;
	private Map<String, String> tablette;

	@After
	public void arreter()
	{
		Ecran.arreter();
	}

	/**
	 * The SQL server with the database the tablet is registered for, holding these tables, and the app started once
	 * registered, so that parametre_tablet holds the server's address, base, login and password.
	 */
	private void demarrer(String... sql) throws Exception
	{
		Jeu jeu = Jeu.creer();
		Ecran.sql = ServeurSQL.demarrer(0, null, Jeu.BASE, Jeu.LOGIN_BASE, Jeu.MDP_BASE);
		try (Connection c = Ecran.sql.connexion(); Statement st = c.createStatement())
		{
			for (String s : sql)
				st.execute(s);
		}
		tablette = jeu.installer();
		tablette.put("serveur", Ecran.sql.getAdresse());
		ecran = new Ecran();
		ecran.relancer();
		ecran.agir("reponse OK");
		ecran.relancer();
	}

	/** Starts a WL procedure on the WL thread and drives until idle; its result is there once it has ended. */
	private WDObjet[] lancer(Supplier<WDObjet> procedure) throws Exception
	{
		WDObjet[] r = new WDObjet[1];
		WDProcExecutorThread.executer(() -> r[0] = procedure.get());
		ecran.piloter();
		return r;
	}

	private WDObjet appeler(Supplier<WDObjet> procedure) throws Exception
	{
		return lancer(procedure)[0];
	}

	/** These items of every record of a local file, in the order of its key: "a b c; a b c; ". */
	private String fichier(String nom, String cle, String... rubriques) throws Exception
	{
		StringBuilder s = new StringBuilder();
		appeler(() -> {
			for (boolean ok = WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent(nom), WDAPIHF.getRubriqueSansCasseNiAccent(cle)).getBoolean(); ok; ok = WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent(nom)).getBoolean())
				for (String r : rubriques)
					s.append(WDAPIHF.getFichierSansCasseNiAccent(nom).getRubriqueSansCasseNiAccent(r).getString()).append(r == rubriques[rubriques.length - 1] ? "; " : " ");
			return null;
		});
		return s.toString();
	}

	/** The job: service records and agents read from the served database into prises_de_service and agent. */
	@Test
	public void importsDepuisLeServeurSQL() throws Exception
	{
		demarrer("CREATE TABLE prise_de_service_cs(idprise_de_service INT, idpdscomete INT, agent VARCHAR(20), site VARCHAR(20), date_debut VARCHAR(8), heure_debut VARCHAR(5), date_fin VARCHAR(8), heure_fin VARCHAR(5))",
			"INSERT INTO prise_de_service_cs VALUES (1, 9001, '501', '101', '20261217', '08:30', '20261217', '17:00'), (2, 0, '502', '102', '20261218', '20:00', '20261219', '06:00')",
			"CREATE TABLE agent_cs(idagent INT, nom_et_prenom VARCHAR(50), societe_agent VARCHAR(50), secteur VARCHAR(10), peronnel_st VARCHAR(10), agent_actif VARCHAR(5), date_modifie VARCHAR(17))",
			"INSERT INTO agent_cs VALUES (601, 'DURAND Marc', 'Gardiennage Nord', '3', 'oui', 'oui', '20260601120000000'), (602, 'LEROY Eve', 'Gardiennage Nord', '4', '', 'non', '20260601120000000'),"
				+ " (603, 'ANCIEN Paul', 'Gardiennage Nord', '4', '', 'oui', '19990101000000000')");

		assertTrue(appeler(GWDCPCOL_maj::fWD_structure_pds_HFSQL).getBoolean());
		assertEquals("2 502 102 20261218200000000 20261219060000000; 9001 501 101 20261217083000000 20261217170000000; ",
			fichier("prises_de_service", "idprise_de_service", "idprise_de_service", "agent", "site", "dateheure_deb", "dateheure_fin"));

		// the first run reads the agents changed since now with the year 2000: 603 is older
		assertTrue(appeler(GWDCPCOL_maj::fWD_structure_agent_unite_SQL).getBoolean());
		assertEquals("601 DURAND Marc Gardiennage Nord 3 oui 0 0; 602 LEROY Eve Gardiennage Nord 4  1 0; ",
			fichier("agent", "idagent", "idagent", "nom_et_prenom", "societe", "id_secteur", "agent_impersonnel", "agent_actif", "memo_valider"));

		// after a synchronisation, only the agents changed since then are read, and a known agent is updated in place
		try (Connection c = Ecran.sql.connexion(); Statement st = c.createStatement())
		{
			st.execute("UPDATE agent_cs SET nom_et_prenom = 'DURAND Marc-Antoine', agent_actif = 'non', date_modifie = '20261201080000000' WHERE idagent = 601");
			st.execute("UPDATE agent_cs SET nom_et_prenom = 'LEROY Eva' WHERE idagent = 602");
		}
		appeler(() -> {
			WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").setValeur("20261101000000000");
			return WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local"));
		});
		assertTrue(appeler(GWDCPCOL_maj::fWD_structure_agent_unite_SQL).getBoolean());
		assertEquals("601 DURAND Marc-Antoine 1; 602 LEROY Eve 1; ", fichier("agent", "idagent", "idagent", "nom_et_prenom", "agent_actif"));
	}

	/** Sets the tablet's connection settings, and the server's registration of it, to these values. */
	private void parametres(String serveur, String motDePasse) throws Exception
	{
		tablette.put("serveur", serveur);
		tablette.put("mot_de_passe", motDePasse);
		appeler(() -> {
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"));
			WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("serveur").setValeur(serveur);
			WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("mdp").setValeur(motDePasse);
			return WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"));
		});
	}

	/** Runs the procedure, which must stop on this message; gives its result once the message is acknowledged. */
	private WDObjet echec(Supplier<WDObjet> procedure, String message) throws Exception
	{
		WDObjet[] r = lancer(procedure);
		assertTrue(ecran.texte(), ecran.texte().contains("| " + message + "\n"));
		ecran.agir("reponse OK");
		return r[0];
	}

	/** A table missing on the server, a wrong password, an unreachable server: the message, false, and the local service records kept. */
	@Test
	public void echecsDeConnexion() throws Exception
	{
		demarrer();
		appeler(() -> {
			WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("idprise_de_service").setValeur(77);
			return WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service"));
		});

		assertFalse(echec(GWDCPCOL_maj::fWD_structure_pds_HFSQL, "Problème de connexion à la base PDS SQL").getBoolean());
		parametres(Ecran.sql.getAdresse(), "faux");
		assertFalse(echec(GWDCPCOL_maj::fWD_structure_pds_HFSQL, "Problème de connexion SQL").getBoolean());
		assertEquals("77; ", fichier("prises_de_service", "idprise_de_service", "idprise_de_service"));

		parametres("127.0.0.1:1", Jeu.MDP_BASE);
		assertFalse(echec(GWDCPCOL_maj::fWD_structure_agent_unite_SQL, "Problème de connexion SQL").getBoolean());
	}
}
