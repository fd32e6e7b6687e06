// Stand-in for the WL runtime's font size conversions (the real runtime is not part of this
// repository): a WL size in points is shown at the screen's text scale.
package fr.pcsoft.wdjava.ui.font;

import android.content.res.Resources;

import fr.pcsoft.wdjava.ui.champs.BaseField;

public final class FontSizeUtils
{
	/** The size in pixels of a WL size shown in the field. */
	public static float toRealSize(int size, BaseField field)
	{
		return size * Resources.getSystem().getDisplayMetrics().scaledDensity;
	}

	/** The WL size of a size in pixels. */
	public static int toDisplaySize(float size, BaseField field)
	{
		return Math.round(size / Resources.getSystem().getDisplayMetrics().scaledDensity);
	}
}
