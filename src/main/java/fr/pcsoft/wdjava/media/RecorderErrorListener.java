/*
 * Stops the AudioRecorder on any MediaRecorder error; the what and extra codes are ignored.
 */
package fr.pcsoft.wdjava.media;

import android.media.MediaRecorder;

class RecorderErrorListener implements MediaRecorder.OnErrorListener {
	final AudioRecorder	recorder;
	
	@Override
	public void onError(MediaRecorder mr, int what, int extra) {
		recorder.stopRecording();
	}
	
	RecorderErrorListener(AudioRecorder pRecorder) {
		recorder = pRecorder;
	}
}
