/*
 * Keeps the calendar's selected days as an insertion-ordered set of SimpleDate values and applies
 * the selection mode when days are added. Insertion order is what getFirstDay and an unsorted
 * getDayAt return. removeInvalidDays prunes the set against the calendar's bounds, and releaseDays
 * empties the set and drops it.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.core.CoreUtils;
import fr.pcsoft.wdjava.core.utils.DateHelper;
import fr.pcsoft.wdjava.core.utils.SimpleDate;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashSet;

class DaySelection
{
	public static final int MODE_REPLACE = 0;
	public static final int MODE_EXTEND = 1;
	public static final int MODE_TOGGLE = 2;

	final WDCalendrier component;
	private LinkedHashSet days;
	// Mode de sélection (MODE_*)
	private int mode;

	public void removeInvalidDays()
	{
		Iterator it = days.iterator();
		while( it.hasNext() )
		{
			SimpleDate jour = (SimpleDate)it.next();
			// A day stays only if verifBorneJour hands back the very same instance; any other
			// object, compared by reference, removes it.
			if( jour != component.verifBorneJour( jour ) )
				it.remove();
		}
	}

	public SimpleDate getFirstDay()
	{
		if( days.size() > 0 )
			return(SimpleDate)days.iterator().next();

		return null;
	}

	public void selectRange( SimpleDate start , SimpleDate end )
	{
		days.clear();

		// The direction is fixed once. If start is after end the walk steps back a day at a time,
		// so going from the 5th to the 3rd adds the 5th, the 4th and the 3rd.
		boolean avant = start.isAfter( end );
		GregorianCalendar cal = CoreUtils.createCalendar();

		// Passing true asks addDay to keep earlier days, unless the mode is MODE_REPLACE.
		addDay( start , true );
		while( !start.isSameDay( end ) )
		{
			cal.set( start.getYear() , DateHelper.toCalendarMonth( start.getMonth() ) , start.getDay() );
			cal.add( Calendar.DAY_OF_YEAR , avant ? -1 : 1 );

			start = new SimpleDate( cal );
			addDay( start , true );
		}
	}

	public int getMode()
	{
		return mode;
	}

	public boolean containsDay( SimpleDate day )
	{
		return days.contains( day );
	}

	public void clearDays()
	{
		days.clear();
	}

	public void setMode(int mode)
	{
		this.mode = mode;
	}

	public int getDayCount()
	{
		return(days.size());
	}

	public boolean removeDay(SimpleDate jour)
	{
		return days.remove(jour);
	}

	// Retourne la "n" eme date, null si la date est out if bound
	public SimpleDate getDayAt(int pos, boolean sort)
	{
		// pos is 1-based, so valid values run from 1 to the day count; pos 2 of 3 days reads index
		// 1.
		int nbJours=getDayCount();
		if(pos<=0 || pos>nbJours)
			return null;

		if(nbJours==1)
			return getFirstDay();
		
		final SimpleDate[] tableau = new SimpleDate[nbJours];
		days.toArray(tableau);

		if(sort)
			Arrays.sort(tableau);

		return(SimpleDate)tableau[pos-1];
	}

	DaySelection( WDCalendrier component )
	{
		super();
		this.component = component;
		days = new LinkedHashSet();
		mode = MODE_EXTEND;
	}

	public void addDay( SimpleDate date , boolean isMultiSelection )
	{
		if( mode == MODE_REPLACE || !isMultiSelection )
			clearDays();

		days.add( date );
	}

	public void releaseDays()
	{
		if( days != null )
		{
			days.clear();
			days = null;
		}
	}	
}
