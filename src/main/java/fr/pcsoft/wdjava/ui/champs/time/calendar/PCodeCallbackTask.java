/*
 * When run, calls the calendar's appelPCode with 124 and then with 120, in that order.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

class PCodeCallbackTask
	implements Runnable
{
	final WDCalendrier component;

	@Override
	public void run()
	{
		component.appelPCode( 124 );
		component.appelPCode( 120 );
	}

	PCodeCallbackTask( WDCalendrier component )
	{
		this.component = component;
	}
}
