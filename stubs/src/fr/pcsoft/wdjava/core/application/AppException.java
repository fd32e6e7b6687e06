// Stand-in for the WL runtime's application error (the real runtime is not part of this repository).
package fr.pcsoft.wdjava.core.application;

public class AppException extends RuntimeException
{
	public AppException(String message)
	{
		super(message);
	}
}
