// Stand-in for the WL runtime's timers (the real runtime is not part of this repository): a named
// procedure runs on the WL thread every given number of hundredths of a second until stopped.
package fr.pcsoft.wdjava.api;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;

public class WDAPITimer
{
	private static final Map<Long, ScheduledFuture<?>> ms_timers = new HashMap<Long, ScheduledFuture<?>>();

	/** Runs the procedure ("window.proc" or "COL_x.proc") every nCentiemes hundredths; returns the timer's number. */
	public static long timerSys(WDObjet procedure, WDObjet nCentiemes, long nTimer)
	{
		final String nom = procedure.getValeur().getString();
		long periode = Math.max(1, nCentiemes.getValeur().getLong()) * 10L;
		finTimerSys(nTimer);
		ScheduledFuture<?> f = WDProcExecutorThread.planifier(new Runnable()
		{
			public void run() { WDProjet.getInstance().executerProcedure(nom); }
		}, periode, periode);
		synchronized (ms_timers) { ms_timers.put(nTimer, f); }
		return nTimer;
	}

	public static void finTimerSys(long nTimer)
	{
		ScheduledFuture<?> f;
		synchronized (ms_timers) { f = ms_timers.remove(nTimer); }
		if (f != null) f.cancel(false);
	}
}
