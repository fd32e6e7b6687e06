// Stand-in for the WL runtime's connection to a database server (the real runtime is not part of
// this repository). Its properties (user, password, server, database, provider, access, extended
// information) are set before hOuvreConnexion; the served database is reached by JDBC (an H2
// server, "jdbc:h2:tcp://<server>/<database>") at the server address, on this machine only.
package fr.pcsoft.wdjava.database.hf;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.SQLException;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public class WDHF_Connexion extends WDObjet
{
	private static final Map<String, WDHF_Connexion> ms_connexions = new HashMap<String, WDHF_Connexion>();

	private final String m_strNom;
	private final Map<EWDPropriete, WDObjet> m_props = new EnumMap<EWDPropriete, WDObjet>(EWDPropriete.class);
	private BaseJDBC m_base;
	private String m_strErreur = "";

	public WDHF_Connexion(String nom)
	{
		m_strNom = nom;
		synchronized (ms_connexions) { ms_connexions.put(WDAnalyse.normaliser(nom), this); }
	}

	/** The connection of that name (one the description names but the code never set up is a closed one). */
	static WDHF_Connexion trouver(String nom)
	{
		synchronized (ms_connexions)
		{
			WDHF_Connexion c = ms_connexions.get(WDAnalyse.normaliser(nom));
			return c != null ? c : new WDHF_Connexion(nom);
		}
	}

	public String getString() { return m_strNom; }

	public WDObjet getProp(EWDPropriete p)
	{
		switch (p)
		{
			case PROP_UTILISATEUR: case PROP_MOTDEPASSE: case PROP_SERVEUR: case PROP_BASEDEDONNEES: case PROP_PROVIDER: case PROP_ACCES: case PROP_INFOSETENDUES:
				WDObjet v = m_props.get(p);
				return v != null ? v : new WDChaineA("");
			case PROP_NOM: return new WDChaineA(m_strNom);
			default: return super.getProp(p);
		}
	}

	public void setProp(EWDPropriete p, WDObjet v)
	{
		switch (p)
		{
			case PROP_UTILISATEUR: case PROP_MOTDEPASSE: case PROP_SERVEUR: case PROP_BASEDEDONNEES: case PROP_PROVIDER: case PROP_ACCES: case PROP_INFOSETENDUES:
				m_props.put(p, new WDChaineA(v == null ? "" : v.getValeur().getString()));
				return;
			default: super.setProp(p, v);
		}
	}

	private String prop(EWDPropriete p) { return getProp(p).getString().trim(); }

	String getErreur() { return m_strErreur; }

	BaseJDBC getBase() { return m_base; }

	boolean estOuverte() { return m_base != null; }

	/** WL hOuvreConnexion: connects to the server; false (and nothing changed) when it cannot. */
	boolean ouvrir()
	{
		if (m_base != null) return true;
		String serveur = prop(EWDPropriete.PROP_SERVEUR);
		String hote = serveur.contains(":") ? serveur.substring(0, serveur.lastIndexOf(':')) : serveur;
		// only this machine is reached
		if (!hote.equals("127.0.0.1") && !hote.equalsIgnoreCase("localhost"))
		{
			m_strErreur = "Serveur " + serveur + " injoignable";
			return false;
		}
		String url = "jdbc:h2:tcp://" + serveur + "/" + prop(EWDPropriete.PROP_BASEDEDONNEES) + ";IFEXISTS=TRUE";
		Properties info = new Properties();
		info.put("user", prop(EWDPropriete.PROP_UTILISATEUR));
		info.put("password", prop(EWDPropriete.PROP_MOTDEPASSE));
		try
		{
			Driver d = (Driver) Class.forName("org.h2.Driver").getDeclaredConstructor().newInstance();
			Connection cnx = d.connect(url, info);
			if (cnx == null) throw new SQLException("URL refusée: " + url);
			m_base = new BaseJDBC(cnx);
			m_strErreur = "";
			return true;
		}
		catch (SQLException | ReflectiveOperationException e)
		{
			m_strErreur = "Connexion " + m_strNom + " impossible: " + e.getMessage();
			return false;
		}
	}

	/** WL hFermeConnexion. */
	void fermer()
	{
		if (m_base != null) m_base.fermer();
		m_base = null;
	}
}
