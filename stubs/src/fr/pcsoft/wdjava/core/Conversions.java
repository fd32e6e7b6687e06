// Stand-in for the WL runtime's text-to-number conversions (the real runtime is not part of this
// repository): the leading number of a text, 0 when there is none.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDChaine;

public final class Conversions
{
	public static int toInt(String s)
	{
		return (int) toDouble(s);
	}

	public static double toDouble(String s)
	{
		return new WDChaine(s).getDouble();
	}
}
