// Stand-in for the WL runtime's archive functions (the real runtime is not part of this
// repository), over java.util.zip. An archive is opened under a name; the functions answer 0 when
// they succeed and an error number otherwise.
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIZip
{
	/** The archive could not be opened. */
	public static final int ERR_OUVERTURE = 1;
	/** No archive is open under that name. */
	public static final int ERR_ARCHIVE_INCONNUE = 2;
	/** No file of that number in the archive. */
	public static final int ERR_FICHIER_INCONNU = 3;
	/** The file could not be written. */
	public static final int ERR_ECRITURE = 4;

	private static class Archive
	{
		ZipFile zip;
		List<ZipEntry> fichiers = new ArrayList<ZipEntry>();
		String enCours = "";
	}

	private static final Map<String, Archive> ms_archives = new HashMap<String, Archive>();

	public static synchronized WDEntier4 zipOuvre(String nom, String chemin)
	{
		zipFerme(nom);
		try
		{
			Archive a = new Archive();
			a.zip = new ZipFile(WDAPIFichier.fichier(chemin));
			for (Enumeration<? extends ZipEntry> e = a.zip.entries(); e.hasMoreElements(); )
			{
				ZipEntry z = e.nextElement();
				if (!z.isDirectory()) a.fichiers.add(z);
			}
			ms_archives.put(nom, a);
			return new WDEntier4(0);
		}
		catch (IOException e) { return new WDEntier4(ERR_OUVERTURE); }
	}

	/** Extracts file number n (from 1) into the folder; it becomes the current file. */
	public static synchronized WDEntier4 zipExtraitFichier(String nom, WDObjet numero, WDObjet repertoire)
	{
		Archive a = ms_archives.get(nom);
		if (a == null) return new WDEntier4(ERR_ARCHIVE_INCONNUE);
		int n = numero.getValeur().getInt();
		if (n < 1 || n > a.fichiers.size()) return new WDEntier4(ERR_FICHIER_INCONNU);
		ZipEntry z = a.fichiers.get(n - 1);
		File dest = new File(WDAPIFichier.fichier(repertoire.getValeur().getString()), z.getName());
		try (InputStream in = a.zip.getInputStream(z))
		{
			if (dest.getParentFile() != null) dest.getParentFile().mkdirs();
			Files.copy(in, dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
			a.enCours = z.getName();
			return new WDEntier4(0);
		}
		catch (IOException e) { return new WDEntier4(ERR_ECRITURE); }
	}

	/** The name (path inside the archive) of the current file; empty when none. */
	public static synchronized WDChaineA zipFichierEnCours(String nom)
	{
		Archive a = ms_archives.get(nom);
		return new WDChaineA(a == null ? "" : a.enCours);
	}

	public static synchronized void zipFerme(String nom)
	{
		Archive a = ms_archives.remove(nom);
		if (a != null) try { a.zip.close(); } catch (IOException e) { }
	}
}
