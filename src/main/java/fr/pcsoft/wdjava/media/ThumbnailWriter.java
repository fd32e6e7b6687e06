/*
 * Writes a JPEG thumbnail for an image or a video file. The source is first decoded as a bitmap;
 * if that fails, a micro-kind video frame thumbnail is taken instead. The result is rotated by the
 * source's rotation and saved at quality 100, either to the given path or to a default path built
 * from the source path. Any failure is rethrown as a CameraException, and both bitmaps are
 * recycled before the method returns.
 */
package fr.pcsoft.wdjava.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import fr.pcsoft.wdjava.core.text.messages.Messages;
import fr.pcsoft.wdjava.core.utils.StreamUtils;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ui.image.ImageUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ThumbnailWriter {

	public final static void createThumbnail(final String strCheminFichier,final String strThumbnailPath,final int largeurVignette,final int hauteurVignette) throws CameraException {
		// A null or empty thumbnail path falls back to defaultThumbnailPath.
		final String f = (strThumbnailPath != null && !strThumbnailPath.equals("")) ? strThumbnailPath : defaultThumbnailPath(strCheminFichier);
		InputStream is = null;
		FileOutputStream os = null;
		Bitmap b = null;
		Bitmap b2 = null;
		try {
			is = StreamUtils.openInputStream(strCheminFichier, null);
			b2 = BitmapFactory.decodeStream(is);
			// decodeStream returns null for data it cannot decode as an image, and that case is
			// handled as a video.
			if (b2 == null) {
				b = ThumbnailUtils.createVideoThumbnail(FileUtils.toFile(strCheminFichier).getPath(), MediaStore.Video.Thumbnails.MICRO_KIND);
				if (b == null)
					throw new CameraException(Messages.getMessage(strings[1]));
			} else {
				int		width = largeurVignette;
				int		height = hauteurVignette;
				// When either size is not positive, the height becomes 96 and the aspect ratio is
				// kept: a 1920x1080 image gives a width of (int)(96 * 1.7778) = 170.
				if (width <= 0 || height <= 0) {
					height  = THUMBNAIL_SIZE;
					width   = (int) (THUMBNAIL_SIZE * Float.valueOf((float)b2.getWidth() / (float)b2.getHeight()));
				}
				// OPTIONS_RECYCLE_INPUT lets extractThumbnail recycle b2, and the isRecycled
				// checks in finally allow for that.
				b = ThumbnailUtils.extractThumbnail(b2, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
			}
			if (b != null) {
				// Applies the rotation stored for the source file before saving.
				b = ImageUtils.rotate(b, ImageUtils.getRotation(strCheminFichier));
				os = new FileOutputStream(f);
				b.compress(Bitmap.CompressFormat.JPEG, 100, os);
				os.flush();
			}
		} catch (Exception e) {
			// Wraps every failure, including the CameraException thrown above for an undecodable
			// video, in a generic message together with the original text.
			throw new CameraException(Messages.getMessage(strings[2]), e.getMessage());
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
				}
			}
			if (os != null) {
				try {
					os.close();
				} catch (IOException e) {
				}
			}
			// Recycling in finally frees native pixel memory on both success and failure.
			if (b != null && !b.isRecycled())
				b.recycle();
			if (b2 != null && !b2.isRecycled())
				b2.recycle();
		}
	}
	/**
	 * Appends a fixed file name to the path part taken from the source.
	 */
	private final static String defaultThumbnailPath(String strCheminFichier) {
		String strRepTemp = FileUtils.extractPath(strCheminFichier, 7);
		return strRepTemp + strings[0];
	}
	/**
	 * The height used when no valid size is given.
	 */
	private static final int	THUMBNAIL_SIZE			= 96;
	private static final String[]	strings			= new String[] {
		decodeString(toCharKey("")),
		decodeString(toCharKey("")),
		decodeString(toCharKey("")),

	};

	/**
	 * XORs each char in place with a key that repeats every five positions, then returns the
	 * interned string.
	 */
	private static String decodeString(char[] chars) {
		for (int idx = 0, len = chars.length; idx < len; idx++) {
			switch (idx % 5) {
				case 0:
					chars[idx] = (char)(chars[idx] ^ 126);
					break;
					
				case 1:
					chars[idx] = (char)(chars[idx] ^ 77);
					break;
					
				case 2:
					chars[idx] = (char)(chars[idx] ^ 55);
					break;
					
				case 3:
					chars[idx] = (char)(chars[idx] ^ 57);
					break;
					
				default:
					chars[idx] = (char)(chars[idx] ^ 37);
					break;
			}
		}
		return new String(chars).intern();
	}

	private static char[] toCharKey(String key) {
		char[] chars = key.toCharArray();
		if (chars.length == 1)
			chars[0] = (char)(chars[0] ^ 37);
		return chars;
	}

}
