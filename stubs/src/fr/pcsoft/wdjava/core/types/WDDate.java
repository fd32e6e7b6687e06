// Stand-in for the WL runtime's date value (the real runtime is not part of this repository).
package fr.pcsoft.wdjava.core.types;

import java.time.LocalDate;
import java.time.LocalDateTime;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * A WL date, held as its text "AAAAMMJJ". A new date is empty (""), and an empty date compares
 * below every real date. Adding a number adds days; adding a time gives a datetime text.
 */
public class WDDate extends WDObjet
{
	protected String m_str = "";

	public WDDate() { }
	public WDDate(String s) { setValeur(s); }

	public String getString() { return m_str; }
	public void setValeur(String v) { m_str = normalise(v, 8); }
	public void setValeur(WDObjet v) { setValeur(v == null ? "" : v.getValeur().getString()); }
	public void setValeur(long v) { setValeur(Long.toString(v)); }

	/** Digits of a WL date/datetime text (an ISO text "AAAA-MM-JJTHH:MM:SS" is accepted too), cut or padded to n. */
	static String normalise(String v, int n)
	{
		String s = v == null ? "" : v.trim();
		if (s.length() >= 10 && s.charAt(4) == '-' && s.charAt(7) == '-') s = s.replaceAll("[-:T .]", "");
		if (s.isEmpty() || !s.matches("\\d+")) return s;
		if (s.length() > n) return s.substring(0, n);
		StringBuilder b = new StringBuilder(s);
		while (b.length() < n) b.append('0');
		return b.toString();
	}

	/** The parts of a date/datetime text: year, month, day, hour, minute, second, millisecond. */
	static int[] parties(String s)
	{
		String t = normalise(s, 17);
		if (!t.matches("\\d{17}")) t = "00000000000000000";
		return new int[] { Integer.parseInt(t.substring(0, 4)), Integer.parseInt(t.substring(4, 6)), Integer.parseInt(t.substring(6, 8)),
			Integer.parseInt(t.substring(8, 10)), Integer.parseInt(t.substring(10, 12)), Integer.parseInt(t.substring(12, 14)), Integer.parseInt(t.substring(14, 17)) };
	}

	static String texte(int[] p)
	{
		return String.format("%04d%02d%02d%02d%02d%02d%03d", p[0], p[1], p[2], p[3], p[4], p[5], p[6]);
	}

	static String texte(LocalDateTime d)
	{
		return texte(new int[] { d.getYear(), d.getMonthValue(), d.getDayOfMonth(), d.getHour(), d.getMinute(), d.getSecond(), d.getNano() / 1000000 });
	}

	/** The parts as a calendar datetime, months and days out of range carried over. */
	static LocalDateTime versCalendrier(int[] p)
	{
		return LocalDateTime.of(p[0], 1, 1, 0, 0).plusMonths(p[1] - 1L).plusDays(p[2] - 1L).plusHours(p[3]).plusMinutes(p[4]).plusSeconds(p[5]).plusNanos(p[6] * 1000000L);
	}

	/** True when the text is a real calendar date (AAAAMMJJ...). */
	public static boolean estDateValide(String s)
	{
		String t = s == null ? "" : s.trim();
		if (t.length() < 8 || !t.substring(0, 8).matches("\\d{8}")) return false;
		try { LocalDate.of(Integer.parseInt(t.substring(0, 4)), Integer.parseInt(t.substring(4, 6)), Integer.parseInt(t.substring(6, 8))); return true; }
		catch (RuntimeException e) { return false; }
	}

	/** Index of a date part in parties(), or -1. */
	static int partie(EWDPropriete p)
	{
		switch (p)
		{
			case PROP_ANNEE: return 0;
			case PROP_MOIS: return 1;
			case PROP_JOUR: return 2;
			case PROP_HEURE: return 3;
			case PROP_MINUTE: return 4;
			default: return -1;
		}
	}

	protected int nbChiffres() { return 8; }

	public WDObjet getProp(EWDPropriete p)
	{
		int i = partie(p);
		if (i >= 0 && i < (nbChiffres() == 8 ? 3 : 7)) return new WDEntier4(parties(m_str)[i]);
		if (p == EWDPropriete.PROP_PARTIEDATE) return new WDDate(m_str);
		return super.getProp(p);
	}

	public void setProp(EWDPropriete p, WDObjet v)
	{
		int i = partie(p);
		if (i < 0 || i >= (nbChiffres() == 8 ? 3 : 7)) { super.setProp(p, v); return; }
		int[] t = parties(m_str);
		t[i] = v.getValeur().getInt();
		m_str = texte(t).substring(0, nbChiffres());
	}

	/** Adds v (1 when null: WL "++") to a part, the calendar carrying over. */
	public void opIncProp(EWDPropriete p, WDObjet v) { ajoute(p, v == null ? 1 : v.getValeur().getLong()); }
	/** Subtracts v (1 when null: WL "--") from a part, the calendar carrying over. */
	public void opDecProp(EWDPropriete p, WDObjet v) { ajoute(p, v == null ? -1 : -v.getValeur().getLong()); }

	private void ajoute(EWDPropriete p, long n)
	{
		int i = partie(p);
		if (i < 0) throw new WDException("Propriété " + p + " inaccessible: " + getClass().getSimpleName());
		int[] t = parties(m_str);
		LocalDateTime d = versCalendrier(t);
		switch (i)
		{
			case 0: d = d.plusYears(n); break;
			case 1: d = d.plusMonths(n); break;
			case 2: d = d.plusDays(n); break;
			case 3: d = d.plusHours(n); break;
			default: d = d.plusMinutes(n); break;
		}
		m_str = texte(d).substring(0, nbChiffres());
	}

	public WDObjet opPlus(WDObjet o)
	{
		WDObjet b = o == null ? NULL : o.getValeur();
		if (b.isNumerique() && estDateValide(m_str))
		{
			WDDate r = new WDDate();
			r.m_str = texte(versCalendrier(parties(m_str)).plusDays(b.getLong())).substring(0, 8);
			return r;
		}
		return super.opPlus(o);
	}

	public WDObjet opMoins(WDObjet o)
	{
		WDObjet b = o == null ? NULL : o.getValeur();
		if (b.isNumerique()) return opPlus(new WDEntier4(-b.getLong()));
		return WDDuree.difference(b.getString(), m_str);
	}
}
