// Stand-in for the WL runtime's application helpers (the real runtime is not part of this
// repository).
package fr.pcsoft.wdjava.core.utils;

import android.net.Uri;

import java.io.File;

public final class WDAppUtils
{
	public static Uri getUri(File file)
	{
		return Uri.fromFile(file);
	}
}
