/*
 * Cancels the given repeat timer when run. A null timer makes the run do nothing, so the task can
 * be posted without a check.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.core.utils.RepeatTimer;

class TimerCancelTask
	implements Runnable
{
	final WDCalendrier component;
	final RepeatTimer timer;

	@Override
	public void run()
	{
		if( timer != null )
		{
			timer.cancel();
		}
	}

	TimerCancelTask( WDCalendrier component , RepeatTimer timer )
	{
		this.component = component;
		this.timer = timer;
	}
}
