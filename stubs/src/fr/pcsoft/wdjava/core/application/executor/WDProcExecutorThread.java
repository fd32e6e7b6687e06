// Stand-in for the WL runtime's WL-code thread (the real runtime is not part of this repository).
// All WL code runs, one piece after the other, on one thread. While that thread waits for the UI
// thread or for a user's answer (debutAttente .. finAttente), it counts as idle. Automatic
// procedures run again and again on a timer while the program runs, each run queued here.
package fr.pcsoft.wdjava.core.application.executor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.activite.WDUi;

public class WDProcExecutorThread
{
	/** Thrown to stop the running WL code when the program ends (WL EndProgram); not an error. */
	public static class FinProgramme extends Error
	{
		public FinProgramme() { super("Fin du programme", null, false, false); }
	}

	private static final WDProcExecutorThread ms_instance = new WDProcExecutorThread();
	private static volatile Thread ms_threadWL;
	/** Pieces of WL code queued or running. */
	private static final AtomicInteger ms_nEnCours = new AtomicInteger();
	/** Nesting of the WL thread's waits for the UI thread or the user. */
	private static final AtomicInteger ms_nAttente = new AtomicInteger();
	/** The latch the WL thread waits on, when it gave one. */
	private static volatile CountDownLatch ms_verrou;
	private static final List<ScheduledFuture<?>> ms_autos = new ArrayList<ScheduledFuture<?>>();

	private static final java.util.concurrent.ExecutorService ms_executeur = Executors.newSingleThreadExecutor(new ThreadFactory()
	{
		public Thread newThread(Runnable r)
		{
			Thread t = new Thread(r, "WL");
			t.setDaemon(true);
			ms_threadWL = t;
			return t;
		}
	});
	private static final ScheduledExecutorService ms_minuteur = Executors.newSingleThreadScheduledExecutor(new ThreadFactory()
	{
		public Thread newThread(Runnable r)
		{
			Thread t = new Thread(r, "WL-minuteur");
			t.setDaemon(true);
			return t;
		}
	});

	public static WDProcExecutorThread getInstance() { return ms_instance; }

	/** Queues WL code; it runs after what is already queued. Run inline when already on the WL thread. */
	public static void executer(final Runnable code)
	{
		if (estThreadWL()) { executerIci(code); return; }
		ms_nEnCours.incrementAndGet();
		ms_executeur.execute(new Runnable()
		{
			public void run()
			{
				try { executerIci(code); }
				finally { ms_nEnCours.decrementAndGet(); }
			}
		});
	}

	private static void executerIci(Runnable code)
	{
		try { code.run(); }
		catch (FinProgramme f) { if (!estThreadWL()) throw f; }
		catch (Throwable t)
		{
			if (!estThreadWL()) throw t;
			// a WL error nothing caught: shown to the user, the WL thread goes on
			WDUi.signalerErreur(t);
		}
	}

	public static boolean estThreadWL() { return Thread.currentThread() == ms_threadWL; }

	/**
	 * True when no WL code is queued or running, or when the WL thread waits for the UI thread or
	 * for a user's answer (and that wait's latch, if given, is still closed: once it opens, the
	 * WL thread is about to go on).
	 */
	public static boolean estInactif()
	{
		CountDownLatch v = ms_verrou;
		return ms_nEnCours.get() == 0 || (ms_nAttente.get() > 0 && (v == null || v.getCount() > 0));
	}

	/** The WL thread starts waiting for the UI thread or the user (calls nest). */
	public static void debutAttente() { ms_nAttente.incrementAndGet(); }
	/** The WL thread starts waiting on that latch (opened by the UI thread when the wait is over). */
	public static void debutAttente(CountDownLatch verrou) { ms_verrou = verrou; debutAttente(); }
	/** The wait begun by debutAttente is over. */
	public static void finAttente() { ms_verrou = null; ms_nAttente.decrementAndGet(); }

	/**
	 * Starts the automatic procedure nom: fWD_<nom>_autoWX of the calling collection (or of a
	 * registered one) runs again and again, every nPeriode hundredths of a second (a second when
	 * 0), each run queued on the WL thread and skipped while the previous one is still queued.
	 */
	public void initExecAutoProcedure_GEN(String nom, int nRepetition, int nDelai, int nPeriode, int nOptions)
	{
		final Method m = trouveAuto(nom);
		Runnable run = new Runnable()
		{
			public void run()
			{
				try { m.invoke(null); }
				catch (java.lang.reflect.InvocationTargetException e) { throw WDCollProcAndroid.rethrow$(e.getCause()); }
				catch (IllegalAccessException e) { throw new WDException("Procédure automatique inaccessible: " + m, e); }
			}
		};
		long periode = nPeriode > 0 ? nPeriode * 10L : 1000L;
		planifier(run, nDelai > 0 ? nDelai * 10L : periode, nRepetition == 0 ? 0 : periode);
	}

	/**
	 * Queues code on the WL thread after delaiMs, then every periodeMs (once when 0), a run being
	 * skipped while the previous one is still queued. Returns what cancels it.
	 */
	public static ScheduledFuture<?> planifier(final Runnable code, long delaiMs, long periodeMs)
	{
		final AtomicBoolean enFile = new AtomicBoolean();
		final Runnable run = new Runnable()
		{
			public void run()
			{
				try { code.run(); }
				finally { enFile.set(false); }
			}
		};
		Runnable tic = new Runnable()
		{
			public void run()
			{
				if (enFile.compareAndSet(false, true)) executer(run);
			}
		};
		ScheduledFuture<?> f = periodeMs > 0 ? ms_minuteur.scheduleWithFixedDelay(tic, delaiMs, periodeMs, TimeUnit.MILLISECONDS)
			: ms_minuteur.schedule(tic, delaiMs, TimeUnit.MILLISECONDS);
		synchronized (ms_autos) { ms_autos.add(f); }
		return f;
	}

	private static Method trouveAuto(String nom)
	{
		String methode = "fWD_" + nom + "_autoWX";
		List<Class<?>> classes = new ArrayList<Class<?>>();
		for (StackTraceElement e : Thread.currentThread().getStackTrace())
		{
			try
			{
				Class<?> c = Class.forName(e.getClassName(), false, WDProcExecutorThread.class.getClassLoader());
				if (WDCollProcAndroid.class.isAssignableFrom(c)) classes.add(c);
			}
			catch (ClassNotFoundException | LinkageError x) { }
		}
		WDProjet p = WDProjet.getInstance();
		if (p != null) for (WDCollProcAndroid c : p.getCollections()) classes.add(c.getClass());
		for (Class<?> c : classes)
		{
			try { return c.getMethod(methode); }
			catch (NoSuchMethodException e) { }
		}
		throw new WDException("Procédure automatique " + nom + " introuvable");
	}

	/** Ends the program's automatic procedures and timers. */
	public static void arreter()
	{
		synchronized (ms_autos)
		{
			for (ScheduledFuture<?> f : ms_autos) f.cancel(false);
			ms_autos.clear();
		}
	}
}
