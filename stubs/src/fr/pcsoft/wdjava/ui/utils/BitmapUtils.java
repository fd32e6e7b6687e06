// Stand-in for the WL runtime's bitmap helpers (the real runtime is not part of this repository).
package fr.pcsoft.wdjava.ui.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class BitmapUtils
{
	/** The bitmap turned by degrees around (px, py), its centre when they are Integer.MIN_VALUE. */
	public static Bitmap rotate(Bitmap bitmap, int degrees, int px, int py, int filter)
	{
		Matrix m = new Matrix();
		if (px == Integer.MIN_VALUE || py == Integer.MIN_VALUE)
			m.setRotate(degrees, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
		else
			m.setRotate(degrees, px, py);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, filter != 0);
	}
}
