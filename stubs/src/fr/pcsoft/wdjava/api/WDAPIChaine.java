// Stand-in for the WL runtime's string functions (the real runtime is not part of this
// repository).
package fr.pcsoft.wdjava.api;

import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

public class WDAPIChaine
{
	private static String txt(WDObjet o) { return o == null ? "" : o.getValeur().getString(); }

	/** Length in characters (in bytes for a buffer). */
	public static WDEntier4 taille(WDObjet o)
	{
		WDObjet v = o.getValeur();
		return new WDEntier4(v instanceof WDBuffer ? v.getDonneeBinaire().length : v.getString().length());
	}

	/** Every occurrence of ancien replaced by nouveau (case sensitive); a buffer gives a buffer. */
	public static WDObjet remplace(WDObjet source, WDObjet ancien, WDObjet nouveau)
	{
		String s = txt(source), a = txt(ancien);
		String r = a.isEmpty() ? s : s.replace(a, txt(nouveau));
		return source.getValeur() instanceof WDBuffer ? new WDBuffer(WDObjet.versOctets(r)) : new WDChaineA(r);
	}

	public static WDBooleen contient(WDObjet source, WDObjet cherche) { return new WDBooleen(txt(source).contains(txt(cherche))); }

	/** The first n characters. */
	public static WDChaineA gauche(WDObjet o, int n)
	{
		String s = txt(o);
		return new WDChaineA(n <= 0 ? "" : s.substring(0, Math.min(n, s.length())));
	}

	/** The last n characters. */
	public static WDChaineA droite(WDObjet o, int n)
	{
		String s = txt(o);
		return new WDChaineA(n <= 0 ? "" : s.substring(Math.max(0, s.length() - n)));
	}

	/** n characters from position debut (1 is the first). */
	public static WDChaineA milieu(WDObjet o, int debut, int n)
	{
		String s = txt(o);
		int d = Math.max(0, debut - 1);
		if (d >= s.length() || n <= 0) return new WDChaineA("");
		return new WDChaineA(s.substring(d, Math.min(s.length(), d + n)));
	}

	public static WDChaineA majuscule(WDObjet o) { return new WDChaineA(txt(o).toUpperCase(Locale.FRENCH)); }

	/** The number at the start of a text (0 when none). */
	public static WDObjet val(WDObjet o)
	{
		String s = txt(o).trim().replace(',', '.');
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("^[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?").matcher(s);
		if (!m.find()) return new WDEntier4(0);
		double d = Double.parseDouble(m.group());
		if (d == Math.rint(d) && Math.abs(d) < 9.0E15) return new WDEntier4((long) d);
		return new WDMonetaire(d);
	}

	/** The code of the first character (0 for an empty text). */
	public static WDEntier4 asc(WDObjet o)
	{
		String s = txt(o);
		return new WDEntier4(s.isEmpty() ? 0 : s.charAt(0));
	}

	public static WDChaineA caract(int code) { return new WDChaineA(String.valueOf((char) code)); }

	/** The text with %1, %2... replaced by the parameters. */
	public static WDChaineA chaineConstruit(WDObjet format, String... params)
	{
		String s = txt(format);
		for (int i = params.length; i >= 1; i--) s = s.replace("%" + i, params[i - 1] == null ? "" : params[i - 1]);
		return new WDChaineA(s);
	}

	/** Texts are already Unicode here: the same text, as a Unicode string. */
	public static WDChaineU ansiVersUnicode(WDObjet o) { return new WDChaineU(txt(o)); }
}
