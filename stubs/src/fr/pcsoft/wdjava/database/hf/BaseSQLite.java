// Stand-in for the WL runtime's local data engine (the real runtime is not part of this
// repository): one SQLite database (android.database.sqlite) in the data folder, named after the
// analysis, with one table a data file.
package fr.pcsoft.wdjava.database.hf;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

final class BaseSQLite extends BaseSQL
{
	private static BaseSQLite ms_base;

	private final Context m_contexte;
	private final File m_dossier;
	private final SQLiteDatabase m_db;

	private BaseSQLite(Context contexte, File dossier, String nom)
	{
		m_contexte = contexte;
		m_dossier = dossier;
		dossier.mkdirs();
		m_db = SQLiteDatabase.openOrCreateDatabase(new File(dossier, nom + ".db"), null);
	}

	static Context getContexte()
	{
		return fr.pcsoft.wdjava.core.context.WDContexte.getContexteAndroid();
	}

	/** The local database of the running application, in its data folder (WL fRepDonnees: the files folder); opened again when that changes. */
	static synchronized BaseSQLite get()
	{
		Context ctx = getContexte();
		if (ms_base != null && ms_base.m_contexte == ctx && ms_base.m_db.isOpen()) return ms_base;
		File dossier = ctx.getFilesDir();
		if (ms_base == null || !ms_base.m_dossier.equals(dossier) || !ms_base.m_db.isOpen())
		{
			if (ms_base != null && ms_base.m_db.isOpen()) ms_base.m_db.close();
			ms_base = new BaseSQLite(ctx, dossier, WDAnalyse.get().getNom());
			WDFichierDonnees.oublierTout();
		}
		return ms_base;
	}

	File getDossier() { return m_dossier; }

	boolean estLocale() { return true; }

	String id(String nom) { return "\"" + nom.replace("\"", "") + "\""; }

	private static void lier(SQLiteProgram p, Object[] args)
	{
		if (args == null) return;
		for (int i = 0; i < args.length; i++)
		{
			Object a = args[i];
			if (a == null) p.bindNull(i + 1);
			else if (a instanceof byte[]) p.bindBlob(i + 1, (byte[]) a);
			else if (a instanceof Long || a instanceof Integer) p.bindLong(i + 1, ((Number) a).longValue());
			else if (a instanceof Number) p.bindDouble(i + 1, ((Number) a).doubleValue());
			else if (a instanceof Boolean) p.bindLong(i + 1, (Boolean) a ? 1 : 0);
			else p.bindString(i + 1, a.toString());
		}
	}

	synchronized List<Object[]> lire(String sql, final Object[] args, List<String> colonnes)
	{
		List<Object[]> res = new ArrayList<Object[]>();
		Cursor cur = m_db.rawQueryWithFactory((db, driver, table, query) -> { lier(query, args); return new SQLiteCursor(driver, table, query); }, sql, null, null);
		try
		{
			int n = cur.getColumnCount();
			if (colonnes != null) { colonnes.clear(); for (int i = 0; i < n; i++) colonnes.add(cur.getColumnName(i)); }
			while (cur.moveToNext())
			{
				Object[] ligne = new Object[n];
				for (int i = 0; i < n; i++)
				{
					switch (cur.getType(i))
					{
						case Cursor.FIELD_TYPE_INTEGER: ligne[i] = cur.getLong(i); break;
						case Cursor.FIELD_TYPE_FLOAT: ligne[i] = cur.getDouble(i); break;
						case Cursor.FIELD_TYPE_BLOB: ligne[i] = cur.getBlob(i); break;
						case Cursor.FIELD_TYPE_STRING: ligne[i] = cur.getString(i); break;
						default: ligne[i] = null;
					}
				}
				res.add(ligne);
			}
		}
		finally { cur.close(); }
		return res;
	}

	synchronized long executer(String sql, Object[] args)
	{
		SQLiteStatement st = m_db.compileStatement(sql);
		try
		{
			lier(st, args);
			String debut = sql.trim().toUpperCase(java.util.Locale.ROOT);
			if (debut.startsWith("INSERT")) return st.executeInsert();
			if (debut.startsWith("UPDATE") || debut.startsWith("DELETE")) return st.executeUpdateDelete();
			st.execute();
			return 0;
		}
		finally { st.close(); }
	}

	synchronized Set<String> colonnes(String table)
	{
		Set<String> s = new LinkedHashSet<String>();
		Cursor cur = m_db.rawQuery("PRAGMA table_info(" + id(table) + ")", null);
		try { while (cur.moveToNext()) s.add(cur.getString(1).toLowerCase(java.util.Locale.ROOT)); }
		finally { cur.close(); }
		return s;
	}
}
