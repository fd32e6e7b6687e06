// Stand-in for the WL runtime's client/server data engine (the real runtime is not part of this
// repository): a served SQL database reached by JDBC, the database of an opened WDHF_Connexion.
package fr.pcsoft.wdjava.database.hf;

import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import fr.pcsoft.wdjava.core.erreur.WDException;

final class BaseJDBC extends BaseSQL
{
	private final Connection m_cnx;

	BaseJDBC(Connection cnx) { m_cnx = cnx; }

	boolean estLocale() { return false; }

	String id(String nom) { return nom; }

	void fermer()
	{
		try { m_cnx.close(); } catch (SQLException e) { }
	}

	private static void lier(PreparedStatement st, Object[] args) throws SQLException
	{
		if (args == null) return;
		for (int i = 0; i < args.length; i++) st.setObject(i + 1, args[i]);
	}

	/** A column value as the local items take it: dates and times as WL texts. */
	private static Object valeur(Object o) throws SQLException
	{
		if (o instanceof java.sql.Timestamp)
			return new java.text.SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ROOT).format((java.sql.Timestamp) o);
		if (o instanceof java.sql.Date) return new java.text.SimpleDateFormat("yyyyMMdd", Locale.ROOT).format((java.sql.Date) o);
		if (o instanceof java.sql.Time) return new java.text.SimpleDateFormat("HHmmssSS", Locale.ROOT).format((java.sql.Time) o);
		if (o instanceof java.time.LocalDateTime) return ((java.time.LocalDateTime) o).format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS"));
		if (o instanceof java.time.LocalDate) return ((java.time.LocalDate) o).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
		if (o instanceof Clob) { Clob c = (Clob) o; return c.getSubString(1, (int) c.length()); }
		if (o instanceof Blob) { Blob b = (Blob) o; return b.getBytes(1, (int) b.length()); }
		if (o instanceof java.math.BigDecimal)
		{
			java.math.BigDecimal d = (java.math.BigDecimal) o;
			return d.scale() <= 0 || d.stripTrailingZeros().scale() <= 0 ? (Object) d.longValue() : (Object) d.doubleValue();
		}
		return o;
	}

	synchronized List<Object[]> lire(String sql, Object[] args, List<String> colonnes)
	{
		List<Object[]> res = new ArrayList<Object[]>();
		try (PreparedStatement st = m_cnx.prepareStatement(sql))
		{
			lier(st, args);
			try (ResultSet rs = st.executeQuery())
			{
				ResultSetMetaData md = rs.getMetaData();
				int n = md.getColumnCount();
				if (colonnes != null) { colonnes.clear(); for (int i = 1; i <= n; i++) colonnes.add(md.getColumnLabel(i)); }
				while (rs.next())
				{
					Object[] ligne = new Object[n];
					for (int i = 0; i < n; i++) ligne[i] = valeur(rs.getObject(i + 1));
					res.add(ligne);
				}
			}
		}
		catch (SQLException e) { throw new WDException("Erreur SQL sur la connexion: " + e.getMessage(), e); }
		return res;
	}

	synchronized long executer(String sql, Object[] args)
	{
		try (PreparedStatement st = m_cnx.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS))
		{
			lier(st, args);
			return st.executeUpdate();
		}
		catch (SQLException e) { throw new WDException("Erreur SQL sur la connexion: " + e.getMessage(), e); }
	}

	synchronized Set<String> colonnes(String table)
	{
		Set<String> s = new LinkedHashSet<String>();
		try
		{
			DatabaseMetaData md = m_cnx.getMetaData();
			for (String t : new String[] { table, table.toUpperCase(Locale.ROOT), table.toLowerCase(Locale.ROOT) })
			{
				try (ResultSet rs = md.getColumns(null, null, t, null))
				{
					while (rs.next()) s.add(rs.getString("COLUMN_NAME").toLowerCase(Locale.ROOT));
				}
				if (!s.isEmpty()) break;
			}
		}
		catch (SQLException e) { throw new WDException("Erreur SQL sur la connexion: " + e.getMessage(), e); }
		return s;
	}
}
