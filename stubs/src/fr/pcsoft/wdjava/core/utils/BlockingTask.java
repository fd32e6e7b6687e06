// Stand-in for the WL runtime's blocking task (the real runtime is not part of this repository): a job
// started from WL code that ends later (a callback, another application's answer); execute() waits
// for its end (off the main thread, which must stay free to deliver it) and gives its error.
package fr.pcsoft.wdjava.core.utils;

import android.os.Looper;

import fr.pcsoft.wdjava.ui.activite.WDUi;

import java.util.concurrent.CountDownLatch;

public abstract class BlockingTask
{
	private final CountDownLatch m_fin = new CountDownLatch(1);
	private Object m_result = null;
	private Exception m_error = null;

	/** Starts the job. */
	protected abstract void start() throws Exception;

	/** Starts the job on the main thread (it talks to activities and devices). */
	private void demarrer() throws Exception
	{
		final Exception[] erreur = new Exception[1];
		WDUi.executerSurUI(new Runnable()
		{
			public void run()
			{
				try
				{
					start();
				}
				catch (Exception e)
				{
					erreur[0] = e;
				}
			}
		});
		if (erreur[0] != null)
			throw erreur[0];
	}

	/** Starts the job and waits for its end; throws its error. */
	public void execute() throws Exception
	{
		demarrer();
		if (Looper.myLooper() != Looper.getMainLooper())
			WDUi.attendre(m_fin);
		if (m_error != null)
			throw m_error;
	}

	/** Starts the job without waiting. */
	public void executeAsync() throws Exception
	{
		demarrer();
	}

	public Object getResult()
	{
		return m_result;
	}

	protected void setResult(Object result)
	{
		m_result = result;
	}

	/** The job failed: it ends with this error. */
	protected void setError(Exception error)
	{
		m_error = error;
		end();
	}

	/** The job is over. */
	protected void end()
	{
		m_fin.countDown();
	}

	public boolean isEnded()
	{
		return m_fin.getCount() == 0;
	}
}
