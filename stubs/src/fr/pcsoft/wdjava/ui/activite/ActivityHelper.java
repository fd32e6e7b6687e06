// Stand-in for the WL runtime's activity helpers (the real runtime is not part of this repository):
// the current activity is the UI's (WDUi).
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.Intent;

public final class ActivityHelper
{
	public static Activity getCurrentActivity()
	{
		return WDUi.getActiviteCourante();
	}

	/** Starts the intent from the activity (from the application when there is none). */
	public static void startActivity(Intent intent, Activity activity)
	{
		if (activity != null)
			activity.startActivity(intent);
		else
			fr.pcsoft.wdjava.core.application.AppManager.getInstance().getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
