// Stand-in for the WL runtime's asynchronous operation (the real runtime is not part of this
// repository): launch() starts it, complete() or an error ends it.
package fr.pcsoft.wdjava.core.utils;

public abstract class AsyncOperation extends BlockingTask
{
	protected abstract void launch();

	@Override
	protected final void start()
	{
		launch();
	}

	/** The operation is over. */
	public void complete()
	{
		end();
	}
}
