// Stand-in for the WL runtime's day (the real runtime is not part of this repository): a year, a
// month 1..12 and a day, ordered by date.
package fr.pcsoft.wdjava.core.utils;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class SimpleDate implements Comparable<SimpleDate>
{
	private final int m_annee, m_mois, m_jour;

	public SimpleDate(int annee, int mois, int jour)
	{
		m_annee = annee;
		m_mois = mois;
		m_jour = jour;
	}

	public SimpleDate(GregorianCalendar cal)
	{
		this(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
	}

	public static SimpleDate today()
	{
		return new SimpleDate(new GregorianCalendar());
	}

	public int getYear() { return m_annee; }
	public int getMonth() { return m_mois; }
	public int getDay() { return m_jour; }

	private int getDayOfWeek()
	{
		return new GregorianCalendar(m_annee, m_mois - 1, m_jour).get(Calendar.DAY_OF_WEEK);
	}

	public boolean isSunday() { return getDayOfWeek() == Calendar.SUNDAY; }
	public boolean isSaturday() { return getDayOfWeek() == Calendar.SATURDAY; }

	/** No holiday is declared in this program (the WL holiday functions are never called). */
	public boolean isHoliday()
	{
		return false;
	}

	public boolean isSameDay(SimpleDate d) { return d != null && compareTo(d) == 0; }
	public boolean isAfter(SimpleDate d) { return compareTo(d) > 0; }

	/** True when start <= this <= end; false when a bound is missing. */
	public boolean isBetween(SimpleDate start, SimpleDate end)
	{
		return start != null && end != null && !start.isAfter(this) && !isAfter(end);
	}

	public int compareTo(SimpleDate d)
	{
		return (m_annee * 10000 + m_mois * 100 + m_jour) - (d.m_annee * 10000 + d.m_mois * 100 + d.m_jour);
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof SimpleDate && compareTo((SimpleDate) o) == 0;
	}

	@Override
	public int hashCode()
	{
		return m_annee * 10000 + m_mois * 100 + m_jour;
	}

	/** The WL date text AAAAMMJJ. */
	@Override
	public String toString()
	{
		return String.format(java.util.Locale.ROOT, "%04d%02d%02d", m_annee, m_mois, m_jour);
	}
}
