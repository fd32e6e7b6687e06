// Stand-in for the WL runtime's default font (the real runtime is not part of this repository): the
// system's sans-serif at 14 scaled pixels.
package fr.pcsoft.wdjava.ui.font;

import android.content.res.Resources;

public final class DefaultFont
{
	private static FontInfo ms_police;

	public static synchronized FontInfo get()
	{
		if (ms_police == null)
			ms_police = new FontInfo("sans-serif", 14 * Resources.getSystem().getDisplayMetrics().scaledDensity, false, false, false, false, 63);
		return ms_police;
	}
}
