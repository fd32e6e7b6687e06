// Stand-in for the WL runtime's vibration function (the real runtime is not part of this
// repository), through Android's vibrator.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

import fr.pcsoft.wdjava.core.context.WDContexte;

public class WDAPIVibration
{
	/** Length of a vibration started without a pattern, in milliseconds. */
	public static final long DUREE_VIBRATION = 500;

	public static void vibrationDeclenche()
	{
		Vibrator v = (Vibrator) WDContexte.getContexteAndroid().getSystemService(Context.VIBRATOR_SERVICE);
		if (v != null && v.hasVibrator()) v.vibrate(VibrationEffect.createOneShot(DUREE_VIBRATION, VibrationEffect.DEFAULT_AMPLITUDE));
	}
}
