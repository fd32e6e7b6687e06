// Stand-in for the WL runtime's current activity, under the name the camera and barcode pieces use
// (the real runtime is not part of this repository).
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

public final class ActivityTracker
{
	public static Activity getCurrentActivity()
	{
		return ActivityHelper.getCurrentActivity();
	}
}
