// Stand-in for the WL runtime's base of its typed errors (the real runtime is not part of this
// repository): a message, an optional detail, and an error code.
package fr.pcsoft.wdjava.core.exceptions;

public class BaseException extends Exception
{
	public BaseException(String message)
	{
		super(message);
	}

	/** message, then the detail on the next line when there is one. */
	public BaseException(String message, String detail)
	{
		super(detail == null || detail.isEmpty() ? message : message + "\n" + detail);
	}

	public int getErrorCode()
	{
		return 0;
	}
}
