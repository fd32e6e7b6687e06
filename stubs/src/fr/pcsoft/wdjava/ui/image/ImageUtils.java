// Stand-in for the WL runtime's photo helpers (the real runtime is not part of this repository).
package fr.pcsoft.wdjava.ui.image;

import android.graphics.Bitmap;
import android.media.ExifInterface;

import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ui.utils.BitmapUtils;

import java.io.IOException;

public final class ImageUtils
{
	/** The bitmap turned by degrees (itself when 0). */
	public static Bitmap rotate(Bitmap bitmap, int degrees)
	{
		return degrees % 360 == 0 ? bitmap : BitmapUtils.rotate(bitmap, degrees, Integer.MIN_VALUE, Integer.MIN_VALUE, 1);
	}

	/** The rotation in degrees the photo's EXIF orientation asks for (0 without one). */
	public static int getRotation(String path)
	{
		try
		{
			switch (new ExifInterface(FileUtils.toFile(path).getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL))
			{
				case ExifInterface.ORIENTATION_ROTATE_90: return 90;
				case ExifInterface.ORIENTATION_ROTATE_180: return 180;
				case ExifInterface.ORIENTATION_ROTATE_270: return 270;
				default: return 0;
			}
		}
		catch (IOException e)
		{
			return 0;
		}
	}
}
