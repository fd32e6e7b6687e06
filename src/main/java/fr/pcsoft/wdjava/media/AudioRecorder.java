/*
 * Handles recording and playback of audio for a file path. handleAction turns an action code into
 * playback through AudioPlayer or a recording session on the single lazily created AudioRecorder,
 * which wraps an Android MediaRecorder. Recording needs a permission check first. startRecording
 * stops any earlier session before setting up a new recorder, and stopRecording stops, resets and
 * releases it. The recorder is handed to RecorderInfoListener, which calls stopRecording when a
 * limit is reached, to RecorderErrorListener, and to the RecorderTask that is registered with
 * AppManager on construction.
 */
package fr.pcsoft.wdjava.media;

import android.media.MediaRecorder;

import fr.pcsoft.wdjava.core.application.AppException;
import fr.pcsoft.wdjava.core.application.AppManager;
import fr.pcsoft.wdjava.core.text.messages.Messages;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.File;

public class AudioRecorder {
	/**
	 * Stop and release share one branch that ends any playback first and then any recording. An
	 * unknown code raises a CameraException whose message is formatted with that code.
	 */
	public final static void handleAction(final int iAction,final String strCheminFichier) throws CameraException {
		switch (iAction) {
		case ACTION_PLAY:
			try {
				AudioPlayer.getInstance().play(strCheminFichier, false, false); 
			} catch (AppException e) {
				throw e;
			}
			break;
		case ACTION_RECORD:
			try {
				// A failed permission check is rewrapped as a CameraException with code 10743, so
				// startRecording is not reached.
				AppManager.getInstance().checkPermissions(new String[] {strings[2]});
			} catch (AppException e) {
				throw new CameraException(e.getMessage(), 10743);
			}
			getInstance().startRecording(strCheminFichier);
			break;
		case ACTION_STOP:
		case ACTION_RELEASE:
			try {
				if (AudioPlayer.hasInstance())
					AudioPlayer.getInstance().stop();
			} catch (AppException e) {
				throw e;
			}
			getInstance().stopRecording();
			break;
		default:
			throw new CameraException(Messages.getMessage(strings[1], String.valueOf(iAction)));
		}
	}
	/**
	 * Creates the instance on the first call, and that call also registers the RecorderTask
	 * listener through the private constructor.
	 */
	public static AudioRecorder getInstance() {
		if (instance == null)
			instance = new AudioRecorder();
		return instance;
	}
	private AudioRecorder() {
		AppManager.getInstance().addListener(new RecorderTask(this));
	}
	private void releaseRecorder() {
		if (recorder != null) {
			recorder.release();
			recorder = null;
		}
	}
	private final void startRecording(final String strCheminFichier) throws CameraException {
		// Releases any earlier recorder before the field is replaced by a new one.
		stopRecording();
		try {
			File  f = FileUtils.getFile(strCheminFichier, true);
			recorder = new MediaRecorder();

			// MediaRecorder requires this order (source, output format, encoder and output file,
			// then prepare and start), and calls out of order throw IllegalStateException.
			recorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			recorder.setOutputFile(f.getPath());

			recorder.setOnInfoListener(new RecorderInfoListener(this));
			recorder.setOnErrorListener(new RecorderErrorListener(this));
			recorder.prepare();
			recorder.start();
			// Set only after start succeeds, so stopRecording calls stop only on a recorder that
			// was started.
			recording = true;
		} catch (Exception e) {
			// Cleans up a half-configured recorder; recording is still false here, so only the
			// release step runs.
			stopRecording();
			throw new CameraException(Messages.getMessage(strings[0]), e.getMessage());
		}
	}
	final void stopRecording() {
		try {
			// The recording test skips stop, because MediaRecorder.stop throws
			// IllegalStateException when start was never called.
			if (recorder != null && recording) {
				recorder.stop();
				recorder.reset();
			}
			releaseRecorder();
		} finally {
			// Cleared even when stop throws.
			recording = false;
		}
	}
	private static final String[]	strings			= new String[] {
		decodeString(toCharKey("")),
		decodeString(toCharKey("")),
		decodeString(toCharKey("")),

	};
	/**
	 * Action codes handled by handleAction.
	 */
	private static final	int					ACTION_PLAY				= 1;		
	private static final	int					ACTION_RECORD			= 2;		
	private static final	int					ACTION_STOP				= 3;		
	private static final	int					ACTION_RELEASE			= 4;		
	private static AudioRecorder							instance				= null;
	private MediaRecorder recorder = null;
	/**
	 * True only between a successful start and the next stopRecording.
	 */
	private boolean recording = false;

	/**
	 * XORs each char in place with a key that repeats every five positions, then returns the
	 * interned string.
	 */
	private static String decodeString(char[] chars) {
		for (int idx = 0, len = chars.length; idx < len; idx++) {
			switch (idx % 5) {
				case 0:
					chars[idx] = (char)(chars[idx] ^ 119);
					break;
					
				case 1:
					chars[idx] = (char)(chars[idx] ^ 88);
					break;
					
				case 2:
					chars[idx] = (char)(chars[idx] ^ 47);
					break;
					
				case 3:
					chars[idx] = (char)(chars[idx] ^ 44);
					break;
					
				default:
					chars[idx] = (char)(chars[idx] ^ 111);
					break;
			}
		}
		return new String(chars).intern();
	}

	/**
	 * Only a one-char key gets an extra XOR, with the value used at the fifth position of the
	 * cycle.
	 */
	private static char[] toCharKey(String key) {
		char[] chars = key.toCharArray();
		if (chars.length == 1)
			chars[0] = (char)(chars[0] ^ 111);
		return chars;
	}

}
