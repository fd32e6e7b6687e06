// Stand-in for the WL runtime's query (the real runtime is not part of this repository): a query
// description of the project (WDDescRequeteWDR) run on the local SQLite database. Its {name#n}
// parameters, set through its items before hExecuteRequete, become bound SQL parameters; a
// condition whose parameter was given no value, or Null, is left out, as WL queries do. Its result
// rows are browsed and read like a file's records.
package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.database.c;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class WDRequeteDonnees extends hb
{
	private static final Pattern PARAMETRE = Pattern.compile("\\{([^}#]+)(#\\d+)?\\}");
	private static final Map<WDDescRequeteWDR, WDRequeteDonnees> ms_requetes = new HashMap<WDDescRequeteWDR, WDRequeteDonnees>();

	private final WDDescRequeteWDR m_desc;
	private final Set<String> m_nomsParametres = new LinkedHashSet<String>();
	private final Map<String, c> m_parametres = new HashMap<String, c>();
	private List<String> m_colonnes = new ArrayList<String>();
	private List<Object[]> m_lignes;

	private WDRequeteDonnees(WDDescRequeteWDR desc)
	{
		m_desc = desc;
		Matcher m = PARAMETRE.matcher(desc.getCodeSQLOriginal());
		while (m.find()) m_nomsParametres.add(WDAnalyse.normaliser(m.group(1)));
	}

	/** The query of the running project of that name, or null. */
	public static synchronized WDRequeteDonnees trouver(String nom)
	{
		WDProjet p = WDProjet.getInstance();
		Object d = p == null ? null : p.getRequete(nom);
		if (!(d instanceof WDDescRequeteWDR)) return null;
		WDRequeteDonnees r = ms_requetes.get(d);
		if (r == null)
		{
			r = new WDRequeteDonnees((WDDescRequeteWDR) d);
			ms_requetes.put((WDDescRequeteWDR) d, r);
		}
		return r;
	}

	public String getNom() { return m_desc.getNomLogique(); }

	/** A parameter of the query, or a column of its current row. */
	c getRubrique(String nom)
	{
		if (m_nomsParametres.contains(nom))
		{
			c p = m_parametres.get(nom);
			if (p == null) { p = new c(nom, c.PARAMETRE); m_parametres.put(nom, p); }
			return p;
		}
		c r = m_rubriques.get(nom);
		if (r == null && m_lignes == null)
		{
			// read before the query ran: an empty item, filled once it runs
			r = new c(nom, c.TEXTE);
			m_rubriques.put(nom, r);
		}
		return r;
	}

	// ---- running ----

	/** WL hExecuteRequete: runs the SQL with the parameters given. */
	boolean executer()
	{
		try { m_desc.initArbre(); }
		catch (WDInvalidSQLException e) { throw new WDException("Requête " + getNom() + " invalide: " + e.getMessage(), e); }
		String code = m_desc.getCodeSQLOriginal();
		for (String f : fichiers(code))
		{
			WDFichierDonnees fic = WDFichierDonnees.trouver(f);
			if (fic != null && !fic.estDistant()) fic.modifierStructure();
		}
		List<Object> args = new ArrayList<Object>();
		String sql = traduire(code, args);
		List<String> cols = new ArrayList<String>();
		m_lignes = BaseSQLite.get().lire(sql, args.toArray(), cols);
		m_colonnes = cols;
		m_rubriques.clear();
		for (int i = 0; i < cols.size(); i++)
		{
			Object exemple = null;
			for (Object[] l : m_lignes) if (l[i] != null) { exemple = l[i]; break; }
			String n = WDAnalyse.normaliser(cols.get(i));
			m_rubriques.put(n, new c(n, exemple instanceof byte[] ? c.BINAIRE : exemple instanceof Number ? c.NUMERIQUE : c.TEXTE));
		}
		return true;
	}

	/** WL hAnnuleDeclaration: frees the result. */
	void annuler()
	{
		m_lignes = null;
		m_rubriques.clear();
	}

	/** The files the query reads: those the description names, and those of its FROM and JOIN. */
	private Set<String> fichiers(String code)
	{
		Set<String> s = new LinkedHashSet<String>();
		for (int i = 0; i < 64; i++)
		{
			String f = m_desc.getNomFichier(i);
			if (f == null) break;
			s.add(f);
		}
		Matcher m = Pattern.compile("(?i)\\b(?:FROM|JOIN)\\s+\\(*\\s*([\\p{L}_][\\p{L}\\p{N}_]*)").matcher(code);
		while (m.find()) s.add(m.group(1));
		return s;
	}

	// ---- SQL: the query's code as SQLite reads it ----

	private static boolean estMot(String t) { return !t.isEmpty() && (Character.isLetter(t.charAt(0)) || t.charAt(0) == '_'); }

	/** Splits SQL into words, numbers, texts '…', parameters {…}, and single characters. */
	private static List<String> jetons(String sql)
	{
		List<String> l = new ArrayList<String>();
		int i = 0, n = sql.length();
		while (i < n)
		{
			char ch = sql.charAt(i);
			int j = i + 1;
			if (Character.isWhitespace(ch)) { i++; continue; }
			if (ch == '\'')
			{
				while (j < n && !(sql.charAt(j) == '\'' && (j + 1 >= n || sql.charAt(j + 1) != '\''))) j += sql.charAt(j) == '\'' ? 2 : 1;
				j = Math.min(j + 1, n);
			}
			else if (ch == '{') { j = sql.indexOf('}', i); j = j < 0 ? n : j + 1; }
			else if (Character.isLetterOrDigit(ch) || ch == '_')
			{
				while (j < n && (Character.isLetterOrDigit(sql.charAt(j)) || sql.charAt(j) == '_')) j++;
			}
			else if ((ch == '<' || ch == '>' || ch == '!') && j < n && (sql.charAt(j) == '=' || sql.charAt(j) == '>')) j++;
			l.add(sql.substring(i, j));
			i = j;
		}
		return l;
	}

	private static String maj(String t) { return t.toUpperCase(Locale.ROOT); }

	private static final Set<String> BORNES = new java.util.HashSet<String>(java.util.Arrays.asList("AND", "OR", "WHERE", "ON", "HAVING", "ORDER", "GROUP", "LIMIT", "NOT"));

	/** Leaves out the condition around the parameter at index i. */
	private static void retirerCondition(List<String> t, int i)
	{
		int g = i, prof = 0, ouvertes = 0;
		boolean entre = false;
		while (g > 0)
		{
			String x = t.get(g - 1), u = maj(x);
			if (x.equals(")")) prof++;
			else if (x.equals("("))
			{
				if (prof == 0)
				{
					if (g >= 2 && maj(t.get(g - 2)).equals("IN")) { ouvertes++; g--; continue; }
					break;
				}
				prof--;
			}
			else if (prof == 0 && BORNES.contains(u))
			{
				if (u.equals("AND") && !entre && contientAvant(t, g - 1, "BETWEEN")) { entre = true; g--; continue; }
				break;
			}
			g--;
		}
		int d = i + 1;
		prof = 0;
		boolean between = contient(t, g, i, "BETWEEN") && !entre;
		while (d < t.size())
		{
			String x = t.get(d), u = maj(x);
			if (x.equals("(")) prof++;
			else if (x.equals(")"))
			{
				if (prof == 0 && ouvertes == 0) break;
				if (prof == 0) ouvertes--; else prof--;
			}
			else if (prof == 0 && BORNES.contains(u))
			{
				if (u.equals("AND") && between) { between = false; d++; continue; }
				break;
			}
			d++;
		}
		// a neutral condition in place: true beside AND, false beside OR
		boolean ou = (g > 0 && maj(t.get(g - 1)).equals("OR")) || (d < t.size() && maj(t.get(d)).equals("OR"));
		for (int k = d - 1; k > g; k--) t.remove(k);
		t.set(g, ou ? "1=0" : "1=1");
	}

	private static boolean contient(List<String> t, int de, int a, String mot)
	{
		for (int k = de; k < a; k++) if (maj(t.get(k)).equals(mot)) return true;
		return false;
	}

	/** True when the word comes before index i in the same condition. */
	private static boolean contientAvant(List<String> t, int i, String mot)
	{
		for (int k = i - 1; k >= 0; k--)
		{
			String u = maj(t.get(k));
			if (u.equals(mot)) return true;
			if (BORNES.contains(u) || t.get(k).equals("(")) return false;
		}
		return false;
	}

	/** The SQL for SQLite: names without accents, LEFT(x,n) and SYSDATE in SQLite's words, parameters bound. */
	String traduire(String code, List<Object> args)
	{
		List<String> t = jetons(code);
		// conditions whose parameter has no value are left out
		for (int i = 0; i < t.size(); i++)
		{
			Matcher m = PARAMETRE.matcher(t.get(i));
			if (m.matches())
			{
				c p = m_parametres.get(WDAnalyse.normaliser(m.group(1)));
				if (p == null || p.isNull()) { retirerCondition(t, i); i = -1; }
			}
		}
		StringBuilder sql = new StringBuilder();
		for (int i = 0; i < t.size(); i++)
		{
			String x = t.get(i), u = maj(x);
			Matcher m = PARAMETRE.matcher(x);
			if (m.matches())
			{
				sql.append(" ?");
				args.add(m_parametres.get(WDAnalyse.normaliser(m.group(1))).versSQL());
			}
			else if (u.equals("SYSDATE"))
			{
				sql.append(" ?");
				args.add(new java.text.SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new java.util.Date()));
			}
			else if (u.equals("LEFT") && i + 1 < t.size() && t.get(i + 1).equals("("))
			{
				// LEFT(x, n) → substr(x, 1, n)
				sql.append(" substr(");
				int prof = 0, k = i + 2;
				for (; k < t.size(); k++)
				{
					String y = t.get(k);
					if (y.equals("(")) prof++;
					if (y.equals(")")) { if (prof == 0) break; prof--; }
					if (y.equals(",") && prof == 0) { sql.append(", 1,"); continue; }
					sql.append(' ').append(estMot(y) ? WDAnalyse.normaliser(y) : y);
				}
				sql.append(')');
				i = k;
			}
			else if (x.equals(".") || x.equals(",") || x.equals(")")) sql.append(x);
			else sql.append(i > 0 && t.get(i - 1).equals(".") ? "" : " ").append(estMot(x) ? WDAnalyse.normaliser(x) : x);
		}
		return sql.toString().trim();
	}

	// ---- browsing the result ----

	List<Object> parcourir(String cle, WDObjet valeur, boolean avant, boolean avecFiltre)
	{
		if (m_lignes == null) executer();
		List<Object> l = new ArrayList<Object>();
		for (int i = 0; i < m_lignes.size(); i++) l.add(i);
		if (!avant) Collections.reverse(l);
		return l;
	}

	boolean lire(Object position)
	{
		int i = (Integer) position;
		if (m_lignes == null || i >= m_lignes.size()) return false;
		Object[] ligne = m_lignes.get(i);
		for (int k = 0; k < m_colonnes.size(); k++) m_rubriques.get(WDAnalyse.normaliser(m_colonnes.get(k))).depuisSQL(ligne[k]);
		return true;
	}

	long nbEnr()
	{
		if (m_lignes == null) executer();
		return m_lignes.size();
	}
}
