// Stand-in for the WL runtime's repeating timer (the real runtime is not part of this repository):
// onTick() runs on the main thread at once, then again every getDelay() milliseconds until cancel().
package fr.pcsoft.wdjava.core.utils;

import android.os.Handler;
import android.os.Looper;

public abstract class RepeatTimer implements Runnable
{
	private final Handler m_handler = new Handler(Looper.getMainLooper());
	private int m_delai;
	private boolean m_annule = false;

	public RepeatTimer(int delai)
	{
		m_delai = delai;
		m_handler.post(this);
	}

	public abstract void onTick();

	public int getDelay()
	{
		return m_delai;
	}

	public void setDelay(int delai)
	{
		m_delai = delai;
	}

	public void cancel()
	{
		m_annule = true;
		m_handler.removeCallbacks(this);
	}

	public final void run()
	{
		if (m_annule)
			return;
		onTick();
		if (!m_annule)
			m_handler.postDelayed(this, m_delai);
	}
}
