/*
 * Ties autofocus to capture: once the camera reports that focusing has finished, it takes a
 * picture with the owning capture task's camera. The success flag is ignored, so a failed focus
 * still fires the shot, and the callback is passed only as the JPEG callback.
 */
package fr.pcsoft.wdjava.media;

import android.hardware.Camera;

class AutoFocusPictureCallback implements Camera.AutoFocusCallback
{
  final PictureCaptureTask outer;
  final Camera.PictureCallback callback;

  AutoFocusPictureCallback(PictureCaptureTask p_outer, Camera.PictureCallback p_callback)
  {
    outer = p_outer;
    callback = p_callback;
  }

  @Override
  public void onAutoFocus(boolean success, Camera camera)
  {
    outer.wdcamera.camera.takePicture(null, null, callback);
  }
}
