// Stand-in for the WL runtime's analysis (the real runtime is not part of this repository): the
// data description, read from the asset "<analysis name>.txt" (src/main/assets): each data file,
// its physical name, its items with their types, its keys and composite keys.
package fr.pcsoft.wdjava.database.hf;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public final class WDAnalyse
{
	/** One data file of the description. */
	static final class Fichier
	{
		final String m_strNom;
		final String m_strPhysique;
		/** Items: normalised name → type (see fr.pcsoft.wdjava.core.types.database.c). */
		final LinkedHashMap<String, String> m_rubriques = new LinkedHashMap<String, String>();
		final Set<String> m_cles = new HashSet<String>();
		/** Composite keys: normalised name → the normalised names of their parts. */
		final Map<String, List<String>> m_clesComposees = new HashMap<String, List<String>>();
		String m_strAuto;

		Fichier(String nom, String physique) { m_strNom = nom; m_strPhysique = physique; }
	}

	private static WDAnalyse ms_analyse;

	private final String m_strNom;
	private final LinkedHashMap<String, Fichier> m_fichiers = new LinkedHashMap<String, Fichier>();

	/** A name as data functions compare it: lower case, without accents. */
	public static String normaliser(String nom)
	{
		String s = Normalizer.normalize(nom == null ? "" : nom.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		return s.toLowerCase(Locale.ROOT);
	}

	static synchronized WDAnalyse get()
	{
		String nom = "controlmaster_ipad";
		WDProjet p = WDProjet.getInstance();
		if (p != null && p.getNomAnalyse() != null && !p.getNomAnalyse().isEmpty()) nom = p.getNomAnalyse();
		if (ms_analyse == null || !ms_analyse.m_strNom.equals(nom)) ms_analyse = new WDAnalyse(nom);
		return ms_analyse;
	}

	private WDAnalyse(String nom)
	{
		m_strNom = nom;
		try (BufferedReader r = new BufferedReader(new InputStreamReader(BaseSQLite.getContexte().getAssets().open(nom + ".txt"), StandardCharsets.UTF_8)))
		{
			Fichier f = null;
			String ligne;
			while ((ligne = r.readLine()) != null)
			{
				int i = ligne.indexOf('#');
				if (i >= 0) ligne = ligne.substring(0, i);
				String[] m = ligne.trim().split("\\s+");
				if (m.length == 0 || m[0].isEmpty()) continue;
				if (m[0].equals("fichier"))
				{
					f = new Fichier(m[1], m.length > 2 ? m[2] : m[1]);
					m_fichiers.put(normaliser(m[1]), f);
				}
				else if (m[0].equals("cle") && f != null)
				{
					List<String> parties = new ArrayList<String>();
					for (int k = 2; k < m.length; k++) parties.add(normaliser(m[k]));
					f.m_clesComposees.put(normaliser(m[1]), parties);
				}
				else if (f != null && m.length >= 2)
				{
					String rub = normaliser(m[0]);
					f.m_rubriques.put(rub, m[1]);
					if (m[1].equals("auto")) f.m_strAuto = rub;
					if (m.length > 2 && m[2].equals("cle")) f.m_cles.add(rub);
				}
			}
		}
		catch (IOException e) { throw new WDException("Analyse " + nom + " introuvable dans les ressources de l'application", e); }
	}

	String getNom() { return m_strNom; }

	/** The data file of that (logical) name, or null. */
	Fichier getFichier(String nom) { return m_fichiers.get(normaliser(nom)); }

	Collection<Fichier> getFichiers() { return m_fichiers.values(); }
}
