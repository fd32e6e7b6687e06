// Stand-in for the WL runtime's execution guard (the real runtime is not part of this repository):
// stops a long operation when the running WL code was asked to stop.
package fr.pcsoft.wdjava.core.utils;

public final class ExecutionGuard
{
	public static void check()
	{
		if (Thread.currentThread().isInterrupted())
			throw new IllegalStateException("interrupted");
	}
}
