// Stand-in for the WL runtime's image drawing (the real runtime is not part of this repository).
package fr.pcsoft.wdjava.ui.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public final class ImageUtils
{
	/** Draws the image into the rectangle; with keepRatio, scaled to fit and centred. */
	public static void drawImage(Bitmap image, Canvas canvas, Rect rect, boolean keepRatio)
	{
		Rect dst = new Rect(rect);
		if (keepRatio && image.getWidth() > 0 && image.getHeight() > 0)
		{
			float scale = Math.min((float) rect.width() / image.getWidth(), (float) rect.height() / image.getHeight());
			int w = Math.round(image.getWidth() * scale), h = Math.round(image.getHeight() * scale);
			dst.set(rect.centerX() - w / 2, rect.centerY() - h / 2, rect.centerX() - w / 2 + w, rect.centerY() - h / 2 + h);
		}
		canvas.drawBitmap(image, null, dst, null);
	}
}
