// Stand-in for the WL runtime's date helpers (the real runtime is not part of this repository): WL
// months run 1..12 and week days 1 (Monday) .. 7 (Sunday).
package fr.pcsoft.wdjava.core.utils;

import java.util.Calendar;

public final class DateHelper
{
	/** The java.util.Calendar month (0..11) of a WL month. */
	public static int toCalendarMonth(int mois)
	{
		return mois - 1;
	}

	/** The WL week day of a java.util.Calendar day of week. */
	public static byte toDayOfWeek(int calendarDay)
	{
		return (byte) (calendarDay == Calendar.SUNDAY ? 7 : calendarDay - 1);
	}
}
