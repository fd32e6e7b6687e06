// Stand-in for the WL runtime's WL error (the real runtime is not part of this
// repository): an unchecked error raised by a WL function or an operator.
package fr.pcsoft.wdjava.core.erreur;

public class WDException extends RuntimeException
{
	public WDException(String message) { super(message); }
	public WDException(String message, Throwable cause) { super(message, cause); }
}
