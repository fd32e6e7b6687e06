// Stand-in for the WL runtime's device helpers (the real runtime is not part of this repository).
package fr.pcsoft.wdjava.core.utils;

import android.os.Build;

public final class DeviceUtils
{
	public static boolean isDevice(Device device)
	{
		return device.m_nom.equalsIgnoreCase(Build.MODEL);
	}

	/** 1: the camera application writes its capture into a new MediaStore entry; 0: it chooses. */
	public static int getCaptureMode()
	{
		return isDevice(Device.COOLPIX_S800C) ? 0 : 1;
	}
}
