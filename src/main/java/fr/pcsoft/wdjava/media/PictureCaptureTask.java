/*
 * Takes a still picture with the controller's camera as a background task and passes the image to
 * a PictureSaver tied to this task. With autofocus the shot waits for the focus callback;
 * otherwise takePicture fires at once with only a JPEG callback. deliverError records failures on
 * the task.
 */
package fr.pcsoft.wdjava.media;

import android.hardware.Camera;

import fr.pcsoft.wdjava.core.utils.BackgroundTask;

class PictureCaptureTask extends BackgroundTask {
	final CameraController	wdcamera;
	final String	filePath;
	final Camera.Parameters	parameters;
	
	@Override
	public void doTask() {
		PictureSaver saver = new PictureSaver(this);
		
		if (wdcamera.hasAutoFocus(parameters)) {
			// lorsque l'autofocus est actif, on prend la photo dans
			// le callback associé de l'autofocus.
			wdcamera.camera.autoFocus(new AutoFocusPictureCallback(this,saver));
		} else {
			wdcamera.camera.takePicture(null,null,saver);
		}
	}

	static void deliverError(PictureCaptureTask pTask, Exception e) {
		pTask.setError(e);
	}
	
	PictureCaptureTask(CameraController pCamera, String sFichier,Camera.Parameters pParameters) {
		super();
		wdcamera = pCamera;
		filePath = sFichier;
		parameters = pParameters;
	}
}
