/*
 * Robolectric tests that drive AudioRecorder.handleAction with numeric action codes on a file in
 * the app's files folder. They check the shadowed MediaRecorder and the MediaPlayer of
 * AudioPlayer. Before each test a set-up activity is made current in WDUi, and WDUi is reset after
 * it.
 */
package fr.pcsoft.wdjava.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaRecorder;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import fr.pcsoft.wdjava.ui.activite.WDUi;

@RunWith(RobolectricTestRunner.class)
public class AudioRecorderTest
{
	@Before
	public void activite()
	{
		WDUi.activiteCreee(Robolectric.buildActivity(Activity.class).setup().get());
	}

	/** The next test (of any part) starts without this one's activities. */
	@After
	public void fin()
	{
		WDUi.reinitialiser();
	}

	/**
	 * Reads the private recorder field of the AudioRecorder singleton by reflection. It reads null
	 * once recording has been stopped.
	 */
	private static MediaRecorder enregistreur() throws Exception
	{
		Field f = AudioRecorder.class.getDeclaredField("recorder");
		f.setAccessible(true);
		return (MediaRecorder) f.get(AudioRecorder.getInstance());
	}

	/** 2 records the microphone into the file, 1 plays it, 3 stops either. */
	@Test
	public void enregistrerPuisEcouter() throws Exception
	{
		String son = new File(RuntimeEnvironment.getApplication().getFilesDir(), "remarque.3gp").getPath();
		// Action 2 starts recording to this path, so the shadow reports the recording state, this
		// path and the 3GP format.
		AudioRecorder.handleAction(2, son);
		ShadowMediaRecorder micro = shadowOf(enregistreur());
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, micro.getState());
		assertEquals(son, micro.getOutputPath());
		assertEquals(MediaRecorder.OutputFormat.THREE_GPP, micro.getOutputFormat());
		// Action 3 stops recording and leaves the recorder field null.
		AudioRecorder.handleAction(3, son);
		assertNull(enregistreur());

		// The shadow player can only prepare a source it knows, so the recorded path is registered
		// as a 2000 ms media with no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(son), new ShadowMediaPlayer.MediaInfo(2000, 0));
		AudioRecorder.handleAction(1, son);
		assertTrue(AudioPlayer.getInstance().player.isPlaying());
		// The same action 3 also stops playback and leaves the player field null.
		AudioRecorder.handleAction(3, son);
		assertNull(AudioPlayer.getInstance().player);
	}

	/** An unknown action is refused with a CameraException. */
	@Test(expected = CameraException.class)
	public void actionInconnue() throws Exception
	{
		// Action 7 is none of the codes 1, 2 or 3 used above, and handleAction must throw
		// CameraException for it.
		AudioRecorder.handleAction(7, "x.3gp");
	}
}
