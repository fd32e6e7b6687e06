// Stand-in for the WL runtime's thread helpers (the real runtime is not part of this repository):
// work for the views goes to the main thread.
package fr.pcsoft.wdjava.thread;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.ui.activite.WDUi;

public final class ThreadUtils
{
	private static Handler ms_handler;

	/** The main thread's handler. */
	public static synchronized Handler getHandler()
	{
		if (ms_handler == null)
			ms_handler = new Handler(Looper.getMainLooper());
		return ms_handler;
	}

	/** Runs r on the main thread: at once when already there, else queued. */
	public static void runOnUiThread(Runnable r)
	{
		WDUi.posterSurUI(r);
	}

	/** Queues r on the main thread. */
	public static void post(Runnable r)
	{
		getHandler().post(r);
	}
}
