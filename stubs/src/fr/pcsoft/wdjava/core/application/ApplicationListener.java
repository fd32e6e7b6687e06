// Stand-in for the WL runtime's end-of-application listener (the real runtime is not part of this
// repository).
package fr.pcsoft.wdjava.core.application;

public abstract class ApplicationListener
{
	public abstract void onEvent();
}
