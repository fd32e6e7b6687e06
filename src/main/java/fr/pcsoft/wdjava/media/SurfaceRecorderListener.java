/*
 * Does the same limit handling as RecorderInfoListener, but for camera recording. On a
 * max-duration or max-filesize event it asks CameraController to stop the given MediaRecorder,
 * passing the SurfaceHolder kept from construction.
 */
package fr.pcsoft.wdjava.media;

import android.media.MediaRecorder;
import android.view.SurfaceHolder;

class SurfaceRecorderListener implements MediaRecorder.OnInfoListener {

	public void onInfo(MediaRecorder mr,int what,int extra) {
		if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED || what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) {
			cameraController.stopRecording(mr, holder);
		}
	}

	SurfaceRecorderListener(CameraController cameraController, SurfaceHolder holder) {
		this.cameraController = cameraController;
		this.holder = holder;
	}

	final SurfaceHolder		holder;
	final CameraController	cameraController;
}
