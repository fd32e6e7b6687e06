// Stand-in for the WL runtime's text-to-number conversion, under the name the media piece uses (the
// real runtime is not part of this repository).
package fr.pcsoft.wdjava.core;

public final class Converter
{
	public static int toInt(String s)
	{
		return Conversions.toInt(s);
	}
}
