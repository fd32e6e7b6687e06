// Stand-in for the WL runtime's base of its typed errors, under the package name the notification
// piece uses (the real runtime is not part of this repository).
package fr.pcsoft.wdjava.core.exception;

public class BaseException extends fr.pcsoft.wdjava.core.exceptions.BaseException
{
	public BaseException(String message)
	{
		super(message);
	}

	public BaseException(String message, String detail)
	{
		super(message, detail);
	}
}
