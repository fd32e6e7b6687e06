// Replacement for the database server the app's remote connection reaches (the files agent_cs and
// prise_de_service_cs, hOuvreConnexion / hChangeConnexion): an H2 database (com.h2database:h2 from
// Maven Central) served over TCP on 127.0.0.1, with the database name, user and password given.
// Tests and the start command start it, then create and fill its tables through connexion().
package replacement.sql;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.h2.tools.Server;

public final class ServeurSQL implements AutoCloseable
{
	private final Server m_serveur;
	private final File m_dossier;
	private final String m_strBase, m_strUtilisateur, m_strMotDePasse;

	private ServeurSQL(Server serveur, File dossier, String base, String utilisateur, String motDePasse)
	{
		m_serveur = serveur;
		m_dossier = dossier;
		m_strBase = base;
		m_strUtilisateur = utilisateur;
		m_strMotDePasse = motDePasse;
	}

	/**
	 * Creates the database (in dossier, or a new temporary folder when null) with that user and
	 * password, and serves it on 127.0.0.1 at that port (0: a free port).
	 */
	public static ServeurSQL demarrer(int port, File dossier, String base, String utilisateur, String motDePasse) throws Exception
	{
		File d = dossier != null ? dossier : Files.createTempDirectory("serveursql").toFile();
		d.mkdirs();
		// the database is created here, with its user: clients cannot create one
		try (Connection c = DriverManager.getConnection("jdbc:h2:" + new File(d, base).getAbsolutePath(), utilisateur, motDePasse)) { }
		Server s = Server.createTcpServer("-tcpPort", Integer.toString(port), "-baseDir", d.getAbsolutePath()).start();
		return new ServeurSQL(s, d, base, utilisateur, motDePasse);
	}

	public int getPort() { return m_serveur.getPort(); }

	/** The server address, as parametre_tablet.serveur holds it: "127.0.0.1:<port>". */
	public String getAdresse() { return "127.0.0.1:" + getPort(); }

	/** A connection to the served database, to create and fill its tables. */
	public Connection connexion() throws SQLException
	{
		return DriverManager.getConnection("jdbc:h2:tcp://" + getAdresse() + "/" + m_strBase, m_strUtilisateur, m_strMotDePasse);
	}

	public File getDossier() { return m_dossier; }

	public void close() { m_serveur.stop(); }

	/** Serves a database until the process ends: port (0: free) base user password [folder]. */
	public static void main(String[] args) throws Exception
	{
		if (args.length < 4)
		{
			System.err.println("usage: ServeurSQL <port> <base> <user> <password> [folder]");
			System.exit(2);
		}
		ServeurSQL s = demarrer(Integer.parseInt(args[0]), args.length > 4 ? new File(args[4]) : null, args[1], args[2], args[3]);
		System.out.println("ServeurSQL " + s.getAdresse() + "/" + args[1]);
	}
}
