/*
 * MediaRecorder error listener that stops recording on the owning camera controller with the
 * stored surface holder.
 */
package fr.pcsoft.wdjava.media;

import android.media.MediaRecorder;
import android.view.SurfaceHolder;

class RecorderErrorListener2 implements MediaRecorder.OnErrorListener {
	
	final CameraController owner;
	final SurfaceHolder holder;

	@Override
	public void onError( MediaRecorder recorder, int what, int extra )
	{
		// The error codes are ignored; any error leads to the same stop.
		owner.stopRecording(recorder, holder);
	}
	
	RecorderErrorListener2(CameraController d, SurfaceHolder s)
	{
		owner = d;
		holder = s;
	}
}
