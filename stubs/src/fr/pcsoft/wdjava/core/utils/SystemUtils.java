// Stand-in for the WL runtime's system helpers (the real runtime is not part of this repository).
package fr.pcsoft.wdjava.core.utils;

import android.os.Build;

public final class SystemUtils
{
	public static boolean isSdkAtLeast(int apiLevel)
	{
		return Build.VERSION.SDK_INT >= apiLevel;
	}
}
