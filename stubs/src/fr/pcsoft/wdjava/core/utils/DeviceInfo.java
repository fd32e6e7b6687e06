// Stand-in for the WL runtime's device information (the real runtime is not part of this repository).
package fr.pcsoft.wdjava.core.utils;

import android.os.Build;

import fr.pcsoft.wdjava.core.android.AndroidVersion;

public final class DeviceInfo
{
	public static int getSdkVersion()
	{
		return Build.VERSION.SDK_INT;
	}

	public static boolean isAtLeast(AndroidVersion version)
	{
		return getSdkVersion() >= version.getNumero();
	}

	public static boolean isModel(DeviceModel model)
	{
		return model.matches(Build.MODEL);
	}
}
