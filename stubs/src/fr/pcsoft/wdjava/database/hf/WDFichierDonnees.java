// Stand-in for the WL runtime's data file (the real runtime is not part of this repository): a file
// of the data description, kept as one table of the local SQLite database (created or brought up
// to its description when first used), or read from a served database once hChangeConnexion has
// switched it onto a connection. Its current record is the items of hb; the record number is the
// table's "_numenr" column.
package fr.pcsoft.wdjava.database.hf;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import fr.pcsoft.wdjava.core.IWDConstanteGen;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.database.c;

public class WDFichierDonnees extends hb
{
	private static final String NUMENR = "_numenr";
	private static final Map<String, WDFichierDonnees> ms_fichiers = new HashMap<String, WDFichierDonnees>();

	private final WDAnalyse.Fichier m_desc;
	private final String m_strTable;
	/** The served database the file was switched onto (hChangeConnexion), or null for the local one. */
	private BaseSQL m_base;
	private boolean m_bVerifie;
	/** Record number of the current record (0: none). */
	private long m_nEnr;
	/** The last browse or search, for hLitSuivant. */
	private List<Object> m_positions = Collections.emptyList();
	private int m_nPosition;
	/** Columns of the rows read from a served database. */
	private List<String> m_colonnesDistantes = new ArrayList<String>();
	// the filter (hFiltre): a condition on the records and its values
	private String m_strFiltre;
	private List<Object> m_filtreArgs;

	private WDFichierDonnees(WDAnalyse.Fichier desc)
	{
		m_desc = desc;
		m_strTable = WDAnalyse.normaliser(desc.m_strNom);
		for (Map.Entry<String, String> e : desc.m_rubriques.entrySet()) m_rubriques.put(e.getKey(), new c(e.getKey(), e.getValue()));
	}

	/** The data file of that name, or null when the description has none. */
	public static synchronized WDFichierDonnees trouver(String nom)
	{
		BaseSQLite.get();
		String n = WDAnalyse.normaliser(nom);
		WDFichierDonnees f = ms_fichiers.get(n);
		if (f == null)
		{
			WDAnalyse.Fichier d = WDAnalyse.get().getFichier(nom);
			if (d == null) return null;
			f = new WDFichierDonnees(d);
			ms_fichiers.put(n, f);
		}
		return f;
	}

	/** Forgets every file's state (the data folder changed). */
	static synchronized void oublierTout() { ms_fichiers.clear(); }

	public String getNom() { return m_desc.m_strNom; }

	String getNomPhysique() { return m_desc.m_strPhysique; }

	private BaseSQL base()
	{
		if (m_base != null) return m_base;
		BaseSQL b = BaseSQLite.get();
		if (!m_bVerifie)
		{
			// the project creates missing data files when first used (isCreationAutoFichierDonnees)
			WDProjet p = WDProjet.getInstance();
			if (p == null || p.isCreationAutoFichierDonnees() || existe()) modifierStructure();
			else throw new WDException("Le fichier de données " + getNom() + " n'existe pas");
		}
		return b;
	}

	void changerBase(BaseSQL b)
	{
		m_base = b;
		m_nEnr = 0;
		m_positions = Collections.emptyList();
	}

	boolean estDistant() { return m_base != null; }

	// ---- structure ----

	private static String typeSQL(String type)
	{
		switch (type)
		{
			case c.NUMERIQUE: case c.AUTO: return "NUMERIC DEFAULT 0";
			case c.BOOLEEN: return "INTEGER DEFAULT 0";
			case c.BINAIRE: return "BLOB DEFAULT x''";
			default: return "TEXT DEFAULT ''";
		}
	}

	/** True when the file exists in its database (WL hFichierExiste). */
	public boolean existe()
	{
		BaseSQL b = m_base != null ? m_base : BaseSQLite.get();
		return !b.colonnes(m_strTable).isEmpty();
	}

	/** Creates the table, or adds the items it lacks, and its keys (WL hCreationSiInexistant, hModifieStructure). */
	void modifierStructure()
	{
		if (m_base != null) return;
		BaseSQLite b = BaseSQLite.get();
		Set<String> existantes = b.colonnes(m_strTable);
		if (existantes.isEmpty())
		{
			StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(b.id(m_strTable)).append(" (").append(NUMENR).append(" INTEGER PRIMARY KEY");
			for (Map.Entry<String, String> e : m_desc.m_rubriques.entrySet()) sql.append(", ").append(b.id(e.getKey())).append(' ').append(typeSQL(e.getValue()));
			b.executer(sql.append(')').toString(), null);
		}
		else
		{
			for (Map.Entry<String, String> e : m_desc.m_rubriques.entrySet())
				if (!existantes.contains(e.getKey()))
					b.executer("ALTER TABLE " + b.id(m_strTable) + " ADD COLUMN " + b.id(e.getKey()) + " " + typeSQL(e.getValue()), null);
		}
		for (String cle : m_desc.m_cles)
			b.executer("CREATE INDEX IF NOT EXISTS " + b.id(m_strTable + "_" + cle) + " ON " + b.id(m_strTable) + " (" + b.id(cle) + ")", null);
		for (Map.Entry<String, List<String>> e : m_desc.m_clesComposees.entrySet())
		{
			StringBuilder cols = new StringBuilder();
			for (String p : e.getValue()) cols.append(cols.length() == 0 ? "" : ", ").append(b.id(p));
			b.executer("CREATE INDEX IF NOT EXISTS " + b.id(m_strTable + "_" + e.getKey()) + " ON " + b.id(m_strTable) + " (" + cols + ")", null);
		}
		// the data folder lists the data files as "<physical name>.fic" (WL fListeFichier)
		File fic = new File(b.getDossier(), m_desc.m_strPhysique + ".fic");
		try { if (!fic.exists()) fic.createNewFile(); }
		catch (IOException e) { throw new WDException("Création impossible de " + fic, e); }
		m_bVerifie = true;
	}

	public void reindexer()
	{
		BaseSQL b = base();
		if (b.estLocale()) b.executer("REINDEX " + b.id(m_strTable), null);
	}

	// ---- keys and values ----

	/** The columns of a key: its parts for a composite key. */
	private List<String> colonnesCle(String cle)
	{
		List<String> parties = m_desc.m_clesComposees.get(cle);
		if (parties != null) return parties;
		if (getRubrique(cle) == null && m_base == null) throw new WDException("La rubrique " + cle + " n'existe pas dans " + getNom());
		return Collections.singletonList(cle);
	}

	/** A WL value as the column of that item stores it. */
	Object versColonne(String rub, WDObjet v)
	{
		c r = getRubrique(rub);
		c t = new c(rub, r == null ? c.TEXTE : r.getType());
		t.setValeur(v);
		return t.versSQL();
	}

	private String ordre(List<String> cols, boolean avant)
	{
		BaseSQL b = base();
		StringBuilder s = new StringBuilder();
		for (String col : cols) s.append(s.length() == 0 ? " ORDER BY " : ", ").append(b.id(col)).append(avant ? "" : " DESC");
		if (b.estLocale()) s.append(s.length() == 0 ? " ORDER BY " : ", ").append(NUMENR).append(avant ? "" : " DESC");
		return s.toString();
	}

	List<Object> parcourir(String cle, WDObjet valeur, boolean avant, boolean avecFiltre)
	{
		BaseSQL b = base();
		List<String> cols = cle == null ? Collections.<String>emptyList() : colonnesCle(cle);
		StringBuilder where = new StringBuilder();
		List<Object> args = new ArrayList<Object>();
		if (valeur != null)
		{
			WDObjet v = valeur.getValeur();
			WDObjet[] parts = v instanceof WDSerie ? ((WDSerie) v).getValeurs() : new WDObjet[] { v };
			for (int i = 0; i < parts.length && i < cols.size(); i++)
			{
				where.append(where.length() == 0 ? " WHERE " : " AND ").append(b.id(cols.get(i))).append(" = ?");
				args.add(versColonne(cols.get(i), parts[i]));
			}
		}
		if (avecFiltre && m_strFiltre != null)
		{
			where.append(where.length() == 0 ? " WHERE " : " AND ").append('(').append(m_strFiltre).append(')');
			args.addAll(m_filtreArgs);
		}
		String o = ordre(cols, avant);
		List<Object> res = new ArrayList<Object>();
		if (b.estLocale())
		{
			for (Object[] l : b.lire("SELECT " + NUMENR + " FROM " + b.id(m_strTable) + where + o, args.toArray(), null)) res.add(l[0]);
		}
		else
		{
			res.addAll(b.lire("SELECT * FROM " + b.id(m_strTable) + where + o, args.toArray(), m_colonnesDistantes));
		}
		return res;
	}

	boolean lire(Object position)
	{
		List<String> cols;
		Object[] ligne;
		if (position instanceof Object[])
		{
			cols = m_colonnesDistantes;
			ligne = (Object[]) position;
		}
		else
		{
			cols = new ArrayList<String>();
			BaseSQL b = base();
			List<Object[]> l = b.lire("SELECT * FROM " + b.id(m_strTable) + " WHERE " + NUMENR + " = ?", new Object[] { position }, cols);
			if (l.isEmpty()) return false;
			ligne = l.get(0);
		}
		raz();
		for (int i = 0; i < cols.size(); i++)
		{
			String n = WDAnalyse.normaliser(cols.get(i));
			if (n.equals(NUMENR)) { m_nEnr = ((Number) ligne[i]).longValue(); continue; }
			c r = getRubrique(n);
			if (r == null)
			{
				Object o = ligne[i];
				r = new c(n, o instanceof byte[] ? c.BINAIRE : o instanceof Number ? c.NUMERIQUE : c.TEXTE);
				m_rubriques.put(n, r);
			}
			r.depuisSQL(ligne[i]);
		}
		return true;
	}

	// ---- reading (the current record moves; a failed read leaves no current record) ----

	/** Starts a browse or a search and reads its first record. */
	boolean lirePremier(String cle, WDObjet valeur, boolean avant, boolean avecFiltre)
	{
		m_positions = parcourir(cle, valeur, avant, avecFiltre);
		m_nPosition = -1;
		return lireSuivant();
	}

	/** Reads the next record of the last browse or search (WL hLitSuivant). */
	boolean lireSuivant()
	{
		while (++m_nPosition < m_positions.size())
			if (lire(m_positions.get(m_nPosition))) { m_bTrouve = true; return true; }
		m_bTrouve = false;
		m_nEnr = 0;
		return false;
	}

	// ---- writing (local files) ----

	private BaseSQL baseEcriture()
	{
		BaseSQL b = base();
		if (!b.estLocale()) throw new WDException("Le fichier " + getNom() + " est sur une connexion en lecture seule");
		return b;
	}

	/** The columns of the table the current record writes, with their values. */
	private void valeurs(List<String> cols, List<Object> vals)
	{
		for (Map.Entry<String, String> e : m_desc.m_rubriques.entrySet())
		{
			cols.add(e.getKey());
			vals.add(getRubrique(e.getKey()).versSQL());
		}
	}

	/** WL hAjoute: adds the current record (an automatic identifier left at 0 gets the next one). */
	public boolean ajouter()
	{
		BaseSQL b = baseEcriture();
		if (m_desc.m_strAuto != null)
		{
			c id = getRubrique(m_desc.m_strAuto);
			if (id.getDouble() == 0)
			{
				List<Object[]> l = b.lire("SELECT MAX(" + b.id(m_desc.m_strAuto) + ") FROM " + b.id(m_strTable), null, null);
				Object max = l.get(0)[0];
				id.setValeur((max == null ? 0 : ((Number) max).longValue()) + 1);
			}
		}
		List<String> cols = new ArrayList<String>();
		List<Object> vals = new ArrayList<Object>();
		valeurs(cols, vals);
		m_nEnr = b.executer(inserer("INSERT", cols), vals.toArray());
		return true;
	}

	private String inserer(String verbe, List<String> cols)
	{
		BaseSQL b = base();
		if (cols.isEmpty()) return verbe + " INTO " + b.id(m_strTable) + " DEFAULT VALUES";
		StringBuilder s = new StringBuilder(verbe).append(" INTO ").append(b.id(m_strTable)).append(" (");
		StringBuilder q = new StringBuilder();
		for (int i = 0; i < cols.size(); i++)
		{
			s.append(i == 0 ? "" : ", ").append(b.id(cols.get(i)));
			q.append(i == 0 ? "?" : ", ?");
		}
		return s.append(") VALUES (").append(q).append(')').toString();
	}

	/** WL hModifie: writes the current record over record n (0: the current one). */
	public boolean modifier(long n)
	{
		BaseSQL b = baseEcriture();
		long enr = n > 0 ? n : m_nEnr;
		if (enr <= 0) return false;
		List<String> cols = new ArrayList<String>();
		List<Object> vals = new ArrayList<Object>();
		valeurs(cols, vals);
		if (cols.isEmpty()) cols.add(NUMENR);
		if (vals.isEmpty()) vals.add(enr);
		StringBuilder s = new StringBuilder("UPDATE ").append(b.id(m_strTable)).append(" SET ");
		for (int i = 0; i < cols.size(); i++) s.append(i == 0 ? "" : ", ").append(b.id(cols.get(i))).append(" = ?");
		vals.add(enr);
		boolean ok = b.executer(s.append(" WHERE ").append(NUMENR).append(" = ?").toString(), vals.toArray()) > 0;
		if (ok) m_nEnr = enr;
		return ok;
	}

	/** WL hEcrit: writes the current record as record number n, replacing the one there. */
	public boolean ecrire(long n)
	{
		BaseSQL b = baseEcriture();
		List<String> cols = new ArrayList<String>();
		List<Object> vals = new ArrayList<Object>();
		cols.add(NUMENR);
		vals.add(n);
		valeurs(cols, vals);
		b.executer(inserer("INSERT OR REPLACE", cols), vals.toArray());
		m_nEnr = n;
		return true;
	}

	/** WL hSupprime: deletes record n (0: the current one). */
	public boolean supprimer(long n)
	{
		BaseSQL b = baseEcriture();
		long enr = n > 0 ? n : m_nEnr;
		if (enr <= 0) return false;
		boolean ok = b.executer("DELETE FROM " + b.id(m_strTable) + " WHERE " + NUMENR + " = ?", new Object[] { enr }) > 0;
		if (enr == m_nEnr) m_nEnr = 0;
		return ok;
	}

	/** WL hSupprimeTout. */
	public void supprimerTout()
	{
		BaseSQL b = baseEcriture();
		b.executer("DELETE FROM " + b.id(m_strTable), null);
		m_nEnr = 0;
		m_positions = Collections.emptyList();
	}

	long nbEnr()
	{
		BaseSQL b = base();
		Object n = b.lire("SELECT COUNT(*) FROM " + b.id(m_strTable), null, null).get(0)[0];
		return ((Number) n).longValue();
	}

	// ---- filter ----

	/** WL hFiltre: browses keep the records whose key lies between min and max and that meet the condition; returns the key. */
	public String filtrer(String cle, WDObjet min, WDObjet max, String condition)
	{
		BaseSQL b = base();
		StringBuilder s = new StringBuilder();
		List<Object> args = new ArrayList<Object>();
		if (cle != null && min != null)
		{
			String col = colonnesCle(cle).get(0);
			String smin = min.getValeur().getString();
			if (min != IWDConstanteGen.WL_CARACT_MIN && !smin.isEmpty())
			{
				s.append(b.id(col)).append(" >= ?");
				args.add(versColonne(col, min));
			}
			String smax = max == null ? "" : max.getValeur().getString();
			if (max != null && max != IWDConstanteGen.WL_CARACT_MAX && !smax.startsWith("\uFFFF"))
			{
				s.append(s.length() == 0 ? "" : " AND ").append(b.id(col)).append(" <= ?");
				args.add(versColonne(col, max));
			}
		}
		if (condition != null && !condition.trim().isEmpty())
		{
			s.append(s.length() == 0 ? "(" : " AND (").append(traduireCondition(condition, args)).append(')');
		}
		m_strFiltre = s.length() == 0 ? null : s.toString();
		m_filtreArgs = args;
		return cle;
	}

	/** WL hDesactiveFiltre. */
	public void desactiverFiltre()
	{
		m_strFiltre = null;
		m_filtreArgs = null;
	}

	/**
	 * A WL filter condition ("envoi_sur_serveur=0", "visualiser=0 et date_pour_execution<='20240101'",
	 * "date_modifié>='…'") as SQL: items become columns, the values given become parameters.
	 */
	private String traduireCondition(String cond, List<Object> args)
	{
		BaseSQL b = base();
		StringBuilder sql = new StringBuilder();
		String rub = null;
		int i = 0, n = cond.length();
		while (i < n)
		{
			char ch = cond.charAt(i);
			if (Character.isWhitespace(ch)) { i++; continue; }
			if (ch == '\'' || ch == '"')
			{
				int j = cond.indexOf(ch, i + 1);
				if (j < 0) j = n;
				String lit = cond.substring(i + 1, j);
				sql.append(" ?");
				args.add(rub != null ? versColonne(rub, new fr.pcsoft.wdjava.core.types.WDChaineA(lit)) : lit);
				i = j + 1;
			}
			else if (Character.isDigit(ch) || (ch == '-' && i + 1 < n && Character.isDigit(cond.charAt(i + 1))))
			{
				int j = i + 1;
				while (j < n && (Character.isDigit(cond.charAt(j)) || cond.charAt(j) == '.')) j++;
				String lit = cond.substring(i, j);
				sql.append(" ?");
				args.add(rub != null ? versColonne(rub, new fr.pcsoft.wdjava.core.types.WDChaineA(lit)) : Double.valueOf(lit));
				i = j;
			}
			else if (Character.isLetter(ch) || ch == '_')
			{
				int j = i + 1;
				while (j < n && (Character.isLetterOrDigit(cond.charAt(j)) || cond.charAt(j) == '_')) j++;
				String mot = WDAnalyse.normaliser(cond.substring(i, j));
				switch (mot)
				{
					case "et": case "and": sql.append(" AND"); break;
					case "ou": case "or": sql.append(" OR"); break;
					case "pas": case "not": sql.append(" NOT"); break;
					default: rub = mot; sql.append(' ').append(b.id(mot));
				}
				i = j;
			}
			else
			{
				String op = i + 1 < n ? cond.substring(i, i + 2) : "";
				if (op.equals("<=") || op.equals(">=") || op.equals("<>") || op.equals("!=")) { sql.append(' ').append(op.equals("!=") ? "<>" : op); i += 2; }
				else if (op.equals("~=")) { sql.append(" LIKE"); i += 2; }
				else { sql.append(' ').append(ch); i++; }
			}
		}
		return sql.toString().trim();
	}

	// ---- current record ----

	long getNumEnr() { return m_nEnr; }
}
