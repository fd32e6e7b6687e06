/*
 * Stops the AudioRecorder session when MediaRecorder reports that the maximum duration or the
 * maximum file size has been reached; other info codes are ignored.
 */
package fr.pcsoft.wdjava.media;

import android.media.MediaRecorder;

class RecorderInfoListener implements MediaRecorder.OnInfoListener {

	public void onInfo(MediaRecorder mr, int what, int extra) {
		if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED || what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) {
			audioRecorder.stopRecording();
		}
	}

	RecorderInfoListener(AudioRecorder record) {
		this.audioRecorder = record;
	}

	final AudioRecorder	audioRecorder;

}
