/*
 * A Camera picture callback that writes the captured bytes to the file path held by its
 * PictureCaptureTask and adds the file to MediaGallery. Any failure is passed back to the task,
 * and the capture is finished in all cases.
 */
package fr.pcsoft.wdjava.media;

import android.hardware.Camera;

import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ui.image.MediaGallery;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class PictureSaver implements Camera.PictureCallback {

	public void onPictureTaken(final byte[] data,final Camera camera) {
		BufferedOutputStream fos = null;
		try {
			final File f = FileUtils.getFile(pictureCaptureTask.filePath, true);
			fos = new BufferedOutputStream(new FileOutputStream(f));
			fos.write(data);
			fos.flush();
			// The file is added to the gallery only if it exists after the write.
			if (f.exists()) {
				MediaGallery.getInstance().addFile(pictureCaptureTask.filePath, 1, 0);
			}
		} catch (Exception e) {
			// The error goes to the task instead of being thrown, because this runs as a camera
			// callback with no caller to catch it.
			PictureCaptureTask.deliverError(pictureCaptureTask, e);
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
				}
			}
			// Runs in finally so that the task ends the capture on success and on failure.
			pictureCaptureTask.finishCapture();
		}
	}

	PictureSaver(PictureCaptureTask pictureCaptureTask) {
		this.pictureCaptureTask = pictureCaptureTask;
	}

	final PictureCaptureTask pictureCaptureTask;
}
