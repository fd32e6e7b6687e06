// Stand-in for the WL runtime's end-of-application task (the real runtime is not part of this
// repository): a listener whose work is execute().
package fr.pcsoft.wdjava.core.application;

public abstract class ApplicationCallback extends ApplicationListener
{
	public abstract void execute();

	@Override
	public void onEvent()
	{
		execute();
	}
}
