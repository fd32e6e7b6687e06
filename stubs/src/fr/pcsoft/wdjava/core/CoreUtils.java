// Stand-in for the WL runtime's core helpers (the real runtime is not part of this repository).
package fr.pcsoft.wdjava.core;

import java.util.GregorianCalendar;

public final class CoreUtils
{
	/** A calendar at the current date and time, in the device's zone. */
	public static GregorianCalendar createCalendar()
	{
		return new GregorianCalendar();
	}
}
