// Stand-in for the WL runtime's duration value (the real runtime is not part of this repository).
package fr.pcsoft.wdjava.core.types;

import java.time.Duration;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A WL duration, held in milliseconds. As a text: days on 7 digits then "HHMMSSCC"
 * ("JJJJJJJHHMMSSCC", a "-" before a negative one).
 */
public class WDDuree extends WDObjet
{
	private long m_ms;

	public WDDuree() { }
	public WDDuree(long ms) { m_ms = ms; }

	public long getMillisecondes() { return m_ms; }

	/** The duration from the datetime text "debut" to "fin". */
	public static WDDuree difference(String debut, String fin)
	{
		Duration d = Duration.between(WDDate.versCalendrier(WDDate.parties(debut)), WDDate.versCalendrier(WDDate.parties(fin)));
		return new WDDuree(d.toMillis());
	}

	public String getString()
	{
		long a = Math.abs(m_ms);
		long jours = a / 86400000L, r = a % 86400000L;
		return String.format("%s%07d%02d%02d%02d%02d", m_ms < 0 ? "-" : "", jours, r / 3600000L, r / 60000L % 60, r / 1000L % 60, r / 10L % 100);
	}

	/** Reads the text form "JJJJJJJHHMMSSCC" (days of any length, optional sign). */
	public static long lire(String s)
	{
		String t = s == null ? "" : s.trim();
		boolean neg = t.startsWith("-");
		if (neg || t.startsWith("+")) t = t.substring(1);
		if (!t.matches("\\d+")) return 0;
		while (t.length() < 8) t = "0" + t;
		String h = t.substring(t.length() - 8);
		long jours = t.length() > 8 ? Long.parseLong(t.substring(0, t.length() - 8)) : 0;
		long ms = jours * 86400000L + Long.parseLong(h.substring(0, 2)) * 3600000L + Long.parseLong(h.substring(2, 4)) * 60000L
			+ Long.parseLong(h.substring(4, 6)) * 1000L + Long.parseLong(h.substring(6, 8)) * 10L;
		return neg ? -ms : ms;
	}

	public void setValeur(String v) { m_ms = lire(v); }
	public void setValeur(long v) { m_ms = v; }
	public void setValeur(double v) { m_ms = (long) v; }
	public void setValeur(WDObjet v)
	{
		WDObjet o = v == null ? null : v.getValeur();
		if (o instanceof WDDuree) m_ms = ((WDDuree) o).m_ms;
		else if (o == null) m_ms = 0;
		else if (o.isNumerique()) m_ms = o.getLong();
		else m_ms = lire(o.getString());
	}

	public WDObjet getProp(EWDPropriete p)
	{
		switch (p)
		{
			case PROP_ENJOURS: return new WDMonetaire(m_ms / 86400000.0);
			case PROP_ENHEURES: return new WDMonetaire(m_ms / 3600000.0);
			case PROP_ENMINUTES: return new WDMonetaire(m_ms / 60000.0);
			default: return super.getProp(p);
		}
	}

	public int compare(WDObjet other)
	{
		WDObjet b = other == null ? NULL : other.getValeur();
		if (b instanceof WDDuree) return Long.compare(m_ms, ((WDDuree) b).m_ms);
		return super.compare(other);
	}
}
