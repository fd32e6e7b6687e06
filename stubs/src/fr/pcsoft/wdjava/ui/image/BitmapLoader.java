// Stand-in for the WL runtime's image loading (the real runtime is not part of this repository).
package fr.pcsoft.wdjava.ui.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import fr.pcsoft.wdjava.file.FileUtils;

public final class BitmapLoader
{
	/** The image of the file at this WL path, or null. */
	public static Bitmap loadBitmap(String path, BitmapFactory.Options options, DisplayMetrics metrics)
	{
		return BitmapFactory.decodeFile(FileUtils.toFile(path).getPath(), options);
	}

	/** The image these bytes hold, or null. */
	public static Bitmap decodeBitmap(byte[] data, BitmapFactory.Options options)
	{
		return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length, options);
	}
}
