// Stand-in for the WL runtime's screen helpers (the real runtime is not part of this repository).
package fr.pcsoft.wdjava.ui.utils;

import android.app.Activity;
import android.view.Surface;

public final class ScreenUtils
{
	/** The screen's rotation in degrees (0 without an activity). */
	public static int getRotationDegrees(Activity activity)
	{
		if (activity == null)
			return 0;
		switch (activity.getWindowManager().getDefaultDisplay().getRotation())
		{
			case Surface.ROTATION_90: return 90;
			case Surface.ROTATION_180: return 180;
			case Surface.ROTATION_270: return 270;
			default: return 0;
		}
	}

	/** The same as getRotationDegrees. */
	public static int getRotation(Activity activity)
	{
		return getRotationDegrees(activity);
	}
}
