// Stand-in for the WL runtime's week day names (the real runtime is not part of this repository): the
// device language's names of WL week days 1 (Monday) .. 7 (Sunday).
package fr.pcsoft.wdjava.core.utils;

import java.text.DateFormatSymbols;

public final class DayNames
{
	private static int toCalendarDay(int jour)
	{
		return jour % 7 + 1;
	}

	public static String getLongName(int jour)
	{
		return DateFormatSymbols.getInstance().getWeekdays()[toCalendarDay(jour)];
	}

	/** The abbreviated name (with its final dot when withDot). */
	public static String getName(int jour, boolean withDot)
	{
		String s = DateFormatSymbols.getInstance().getShortWeekdays()[toCalendarDay(jour)];
		if (!withDot && s.endsWith("."))
			s = s.substring(0, s.length() - 1);
		return s;
	}

	/** The first letter. */
	public static String getShortName(int jour)
	{
		return getLongName(jour).substring(0, 1);
	}
}
