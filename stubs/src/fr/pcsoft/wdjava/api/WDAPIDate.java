// Stand-in for the WL runtime's date and time functions (the real runtime is not part of this
// repository). Dates are "AAAAMMJJ", times "HHMMSSmmm", datetimes "AAAAMMJJHHMMSSmmm".
package fr.pcsoft.wdjava.api;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.TextStyle;
import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIDate
{
	private static String txt(WDObjet o) { return o == null ? "" : o.getValeur().getString().trim(); }

	private static String texte(LocalDateTime d)
	{
		return String.format("%04d%02d%02d%02d%02d%02d%03d", d.getYear(), d.getMonthValue(), d.getDayOfMonth(), d.getHour(), d.getMinute(), d.getSecond(), d.getNano() / 1000000);
	}

	private static LocalDateTime maintenant() { return LocalDateTime.now(); }

	public static WDDate dateSys() { return new WDDate(texte(maintenant()).substring(0, 8)); }
	public static WDDateHeure dateHeureSys() { return new WDDateHeure(texte(maintenant())); }
	/** The time of day, "HHMMSSmmm". */
	public static WDChaineA heureSys() { return new WDChaineA(texte(maintenant()).substring(8)); }

	public static WDBooleen dateValide(WDObjet d) { return new WDBooleen(WDDate.estDateValide(txt(d))); }

	/** True for a real date followed by a real time ("AAAAMMJJHHMMSS", milliseconds optional). */
	public static WDBooleen dateheureValide(WDObjet d)
	{
		String s = txt(d);
		if (s.length() < 14 || !s.matches("\\d+") || !WDDate.estDateValide(s)) return new WDBooleen(false);
		return new WDBooleen(heureValide(s.substring(8)));
	}

	private static boolean heureValide(String h)
	{
		return h.length() >= 6 && h.matches("\\d+") && Integer.parseInt(h.substring(0, 2)) < 24 && Integer.parseInt(h.substring(2, 4)) < 60
			&& Integer.parseInt(h.substring(4, 6)) < 60;
	}

	private static String capitale(String s) { return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1); }

	/**
	 * The date written with a mask: AAAA/AA year, MMMM month name, MMM short month name, MM/M
	 * month, JJJJ day name, JJJ short day name, JJ/J day; other characters are kept. An invalid
	 * date gives an empty text.
	 */
	public static WDChaineA dateVersChaine(WDObjet date, String masque)
	{
		String s = txt(date);
		if (!WDDate.estDateValide(s)) return new WDChaineA("");
		LocalDate d = LocalDate.of(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(4, 6)), Integer.parseInt(s.substring(6, 8)));
		StringBuilder b = new StringBuilder();
		int i = 0;
		while (i < masque.length())
		{
			char c = masque.charAt(i);
			int n = 1;
			while (i + n < masque.length() && masque.charAt(i + n) == c) n++;
			if (c == 'A') b.append(n >= 4 ? String.format("%04d", d.getYear()) : String.format("%02d", d.getYear() % 100));
			else if (c == 'M' && n >= 4) b.append(capitale(d.getMonth().getDisplayName(TextStyle.FULL, Locale.FRENCH)));
			else if (c == 'M' && n == 3) b.append(capitale(d.getMonth().getDisplayName(TextStyle.SHORT, Locale.FRENCH).replace(".", "")));
			else if (c == 'M') b.append(n == 2 ? String.format("%02d", d.getMonthValue()) : Integer.toString(d.getMonthValue()));
			else if (c == 'J' && n >= 4) b.append(capitale(d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.FRENCH)));
			else if (c == 'J' && n == 3) b.append(capitale(d.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.FRENCH).replace(".", "")));
			else if (c == 'J') b.append(n == 2 ? String.format("%02d", d.getDayOfMonth()) : Integer.toString(d.getDayOfMonth()));
			else for (int k = 0; k < n; k++) b.append(c);
			i += n;
		}
		return new WDChaineA(b.toString());
	}

	/** The time ("HHMMSS...") written with a mask: HH hours, MM minutes, SS seconds, CC hundredths, LLL milliseconds. */
	public static WDChaineA heureVersChaine(WDObjet heure, String masque)
	{
		String h = txt(heure);
		if (!heureValide(h)) return new WDChaineA("");
		while (h.length() < 9) h = h + "0";
		String r = masque.replace("HH", h.substring(0, 2)).replace("MM", h.substring(2, 4)).replace("SS", h.substring(4, 6))
			.replace("LLL", h.substring(6, 9)).replace("CC", h.substring(6, 8));
		return new WDChaineA(r);
	}

	/** Hundredths of a second since midnight. */
	public static WDEntier4 heureVersEntier(WDObjet heure)
	{
		String h = txt(heure);
		if (!heureValide(h)) return new WDEntier4(0);
		while (h.length() < 8) h = h + "0";
		return new WDEntier4(((Integer.parseInt(h.substring(0, 2)) * 60 + Integer.parseInt(h.substring(2, 4))) * 60 + Integer.parseInt(h.substring(4, 6))) * 100
			+ Integer.parseInt(h.substring(6, 8)));
	}

	/** The duration from the first datetime to the second. */
	public static WDDuree dateHeureDifference(WDObjet debut, WDObjet fin) { return WDDuree.difference(txt(debut), txt(fin)); }

	/** A duration read from its text form "JJJJJJJHHMMSSCC" (the only form the callers give). */
	public static WDDuree chaineVersDuree(String texte, WDObjet format) { return new WDDuree(WDDuree.lire(texte)); }

	/** A UTC datetime in the device's time zone. */
	public static WDDateHeure DateHeureUTCVersLocale(WDObjet dateHeure)
	{
		String s = txt(dateHeure);
		if (!dateheureValide(dateHeure).getBoolean()) return new WDDateHeure(s);
		WDDateHeure d = new WDDateHeure(s);
		String t = d.getString();
		LocalDateTime utc = LocalDateTime.of(Integer.parseInt(t.substring(0, 4)), Integer.parseInt(t.substring(4, 6)), Integer.parseInt(t.substring(6, 8)),
			Integer.parseInt(t.substring(8, 10)), Integer.parseInt(t.substring(10, 12)), Integer.parseInt(t.substring(12, 14)), Integer.parseInt(t.substring(14, 17)) * 1000000);
		return new WDDateHeure(texte(utc.atOffset(ZoneOffset.UTC).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()));
	}
}
