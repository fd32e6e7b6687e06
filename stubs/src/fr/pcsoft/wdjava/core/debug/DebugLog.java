// Stand-in for the WL runtime's debug log (the real runtime is not part of this repository): writes
// to the Android log.
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

public final class DebugLog
{
	private static final String TAG = "WDJava";

	public static void logError(String message)
	{
		Log.e(TAG, String.valueOf(message));
	}

	public static void logError(String message, Throwable t)
	{
		Log.e(TAG, String.valueOf(message), t);
	}

	public static void logException(String message, Throwable t)
	{
		Log.e(TAG, String.valueOf(message), t);
	}

	public static void error(String message, Throwable t)
	{
		Log.e(TAG, String.valueOf(message), t);
	}

	public static void logWarning(String message)
	{
		Log.w(TAG, String.valueOf(message));
	}

	public static void warn(String message)
	{
		Log.w(TAG, String.valueOf(message));
	}

	/** Logs when the value is not the expected one. */
	public static void checkEquals(int value, long expected, String message)
	{
		if (value != expected)
			Log.w(TAG, message + " (" + value + " != " + expected + ")");
	}

	/** Logs when the index is outside 0..size-1. */
	public static void checkIndex(int index, int size, String message)
	{
		if (index < 0 || index >= size)
			Log.w(TAG, message + " (" + index + " / " + size + ")");
	}
}
