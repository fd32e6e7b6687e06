/*
 * When run, selects the stored day on the grid's calendar, passing false twice and the calendar's
 * current multiselection setting.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.core.utils.SimpleDate;

class SelectJourTask
	implements Runnable
{
	final MonthGridView grid;
	final SimpleDate jour;

	@Override
	public void run()
	{
		grid.calendar.onSelectJour( jour , false , false , grid.calendar.isMultiselection() );
	}

	SelectJourTask( MonthGridView grid , SimpleDate jour )
	{
		this.grid = grid;
		this.jour = jour;
	}
}
