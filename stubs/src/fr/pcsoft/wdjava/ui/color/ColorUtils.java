// Stand-in for the WL runtime's colour conversions (the real runtime is not part of this repository):
// a WL colour is red + 256 * green + 65536 * blue, negative for none.
package fr.pcsoft.wdjava.ui.color;

import android.graphics.Color;

public final class ColorUtils
{
	public static int toAndroidColor(int wdColor)
	{
		if (wdColor < 0)
			return Color.TRANSPARENT;
		return Color.rgb(wdColor & 0xFF, (wdColor >> 8) & 0xFF, (wdColor >> 16) & 0xFF);
	}

	public static int toWDColor(int argb)
	{
		if (Color.alpha(argb) == 0)
			return -1;
		return Color.red(argb) | (Color.green(argb) << 8) | (Color.blue(argb) << 16);
	}

	public static ColorValue fromWDColor(int wdColor)
	{
		return new ColorValue(toAndroidColor(wdColor));
	}
}
