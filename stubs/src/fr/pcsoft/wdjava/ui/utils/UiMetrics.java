// Stand-in for the WL runtime's interface measures (the real runtime is not part of this repository),
// in pixels of this screen.
package fr.pcsoft.wdjava.ui.utils;

import android.content.res.Resources;

public final class UiMetrics
{
	private static final float DENSITE = Resources.getSystem().getDisplayMetrics().density;
	/** Space around the calendar's arrows. */
	public static int arrowMargin = Math.round(4 * DENSITE);
	/** Shift of a pressed arrow. */
	public static int pressedOffset = Math.round(1 * DENSITE);
	/** Distance a finger moves before a touch counts as a scroll. */
	public static int touchSlop = Math.round(8 * DENSITE);
}
