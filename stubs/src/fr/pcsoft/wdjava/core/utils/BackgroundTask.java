// Stand-in for the WL runtime's capture task (the real runtime is not part of this repository): doTask()
// starts the work, finishCapture() or an error ends it, then onTaskEnded() runs.
package fr.pcsoft.wdjava.core.utils;

public abstract class BackgroundTask extends BlockingTask
{
	protected abstract void doTask();

	@Override
	protected final void start()
	{
		doTask();
	}

	/** Called once when the task ends. */
	protected void onTaskEnded()
	{
		end();
	}

	/** The capture is over. */
	public void finishCapture()
	{
		if (!isEnded())
			onTaskEnded();
	}
}
