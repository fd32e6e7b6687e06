/*
 * On each tick, moves the calendar one month forward or back, and shortens the repeat delay as the
 * ticks add up.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.core.utils.RepeatTimer;

/**
 * Timer utilisé pour défiler successivement les mois.
 *
 */
class MonthNavigationTimer
	extends RepeatTimer
{
	final WDCalendrier component;
	final boolean moisSuivant;
	int count = 0;

	@Override
	public void onTick()
	{
		if( moisSuivant )
		{
			// The flag is true only on the first tick.
			component.afficherMoisSuivant( this.count == 0 );
		}
		else
			component.afficherMoisPrecedent( this.count == 0 );

		// On accèlere un peu la cadence...
		int delai = getDelay();
		// Starting from 400 ms, ticks 1 and 2 halve the delay to 200 and then 100, tick 6 halves
		// it to 50, and tick 12 sets it to 20.
		switch( ++count )
		{
			case 1:
				delai /= 2;
				break;
			case 2:
				delai /= 2;
				break;
			case 6:
				delai /= 2;
				break;
			case 12:
				delai = 20;
				break;
		}
		if( delai != getDelay() )
			setDelay( delai );

	}

	MonthNavigationTimer( WDCalendrier component , int delai , boolean moisSuivant )
	{
		super( delai );
		this.component = component;
		this.moisSuivant = moisSuivant;
	}
}
