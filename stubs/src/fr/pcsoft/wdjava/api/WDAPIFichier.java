// Stand-in for the WL runtime's file functions (the real runtime is not part of this repository).
// Paths may use "\" or "/": both separate folders here.
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public class WDAPIFichier
{
	static File fichier(String chemin) { return new File(chemin.replace('\\', '/')); }

	/** The application's folder. */
	public static WDChaineA fRepExe() { return new WDChaineA(WDContexte.getContexteAndroid().getApplicationInfo().dataDir); }

	/** The application's data folder. */
	public static WDChaineA fRepDonnees() { return new WDChaineA(WDContexte.getContexteAndroid().getFilesDir().getAbsolutePath()); }

	public static WDChaineA fSep() { return new WDChaineA(File.separator); }

	/** Creates the folder and the missing folders above it; true when it exists afterwards. */
	public static WDBooleen fRepCree(String chemin)
	{
		File f = fichier(chemin);
		return new WDBooleen(f.isDirectory() || f.mkdirs());
	}

	public static WDBooleen fRepertoireExiste(String chemin) { return new WDBooleen(fichier(chemin).isDirectory()); }

	/** The files matching a path with wildcards (* and ?) in its file name: full paths one a line (CR LF), sorted. */
	public static WDChaineA fListeFichier(String motif)
	{
		File m = fichier(motif);
		File rep = m.getParentFile() == null ? new File(".") : m.getParentFile();
		StringBuilder re = new StringBuilder();
		for (char c : m.getName().toCharArray())
			re.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
		Pattern p = Pattern.compile(re.toString(), Pattern.CASE_INSENSITIVE);
		List<String> l = new ArrayList<String>();
		File[] fs = rep.listFiles();
		if (fs != null) for (File f : fs) if (f.isFile() && p.matcher(f.getName()).matches()) l.add(f.getAbsolutePath());
		Collections.sort(l);
		return new WDChaineA(String.join("\r\n", l));
	}

	/**
	 * Parts of a path: 1 drive (none here), 2 folder (with its last separator), 4 file name without
	 * its extension, 8 extension (with its dot); parts add up.
	 */
	public static WDChaineA fExtraitChemin(String chemin, int nParties)
	{
		String c = chemin.replace('\\', '/');
		int s = c.lastIndexOf('/');
		String rep = c.substring(0, s + 1), nom = c.substring(s + 1);
		int p = nom.lastIndexOf('.');
		String base = p >= 0 ? nom.substring(0, p) : nom, ext = p >= 0 ? nom.substring(p) : "";
		StringBuilder b = new StringBuilder();
		if ((nParties & 2) != 0) b.append(rep);
		if ((nParties & 4) != 0) b.append(base);
		if ((nParties & 8) != 0) b.append(ext);
		return new WDChaineA(b.toString());
	}

	/** The file's bytes (an empty buffer, and ErreurDetectee set, when it cannot be read). */
	public static WDBuffer fChargeBuffer(String chemin)
	{
		try
		{
			WDBuffer b = new WDBuffer(Files.readAllBytes(fichier(chemin).toPath()));
			WDObjet.ErreurDetectee.setValeur(false);
			return b;
		}
		catch (IOException e)
		{
			WDObjet.ErreurDetectee.setValeur(true);
			return new WDBuffer();
		}
	}

	public static WDBooleen fSauveBuffer(String chemin, WDObjet contenu) { return ecrit(chemin, contenu.getValeur().getDonneeBinaire()); }

	public static WDBooleen fSauveTexte(String chemin, WDObjet texte) { return ecrit(chemin, WDObjet.versOctets(texte.getValeur().getString())); }

	private static WDBooleen ecrit(String chemin, byte[] b)
	{
		try
		{
			Files.write(fichier(chemin).toPath(), b);
			WDObjet.ErreurDetectee.setValeur(false);
			return new WDBooleen(true);
		}
		catch (IOException e)
		{
			WDObjet.ErreurDetectee.setValeur(true);
			return new WDBooleen(false);
		}
	}

	public static WDBooleen fSupprime(String chemin) { return new WDBooleen(fichier(chemin).delete()); }
}
