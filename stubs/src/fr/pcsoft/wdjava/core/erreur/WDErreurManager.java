// Stand-in for the WL runtime's error raiser (the real runtime is not part of this repository):
// a WL error stops the running code with its message.
package fr.pcsoft.wdjava.core.erreur;

public class WDErreurManager
{
	public static void raiseError(String message) { throw new WDException(message); }
}
