/*
 * Robolectric tests of the CameraController singleton. They cover a still picture taken after
 * autofocus, video recorded through MediaRecorder, and pictures taken by the camera application
 * through an activity-for-result request. Before each test a back camera with orientation 90 is
 * registered with the shadow camera and a set-up activity is made current in WDUi. After each test
 * the camera is released and WDUi is reset, because the same singleton is used in every test. A
 * capture that waits for the camera application's answer runs on its own thread while the test
 * idles the main looper.
 */
package fr.pcsoft.wdjava.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import fr.pcsoft.wdjava.core.CallbackProcedure;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDUi;

@RunWith(RobolectricTestRunner.class)
public class CameraControllerTest
{
	private Activity m_activite;
	private final CameraController m_camera = CameraController.getInstance();

	/** The preview surface of a camera field, 640x480. */
	private final SurfaceHolder m_surface = new SurfaceHolder()
	{
		public void addCallback(Callback c) { }
		public void removeCallback(Callback c) { }
		public boolean isCreating() { return false; }
		public void setType(int t) { }
		public void setFixedSize(int w, int h) { }
		public void setSizeFromLayout() { }
		public void setFormat(int f) { }
		public void setKeepScreenOn(boolean b) { }
		public Canvas lockCanvas() { return null; }
		public Canvas lockCanvas(Rect r) { return null; }
		public void unlockCanvasAndPost(Canvas c) { }
		// This is the only member that returns data, a 640x480 frame; the other members do
		// nothing, and getSurface returns null.
		public Rect getSurfaceFrame() { return new Rect(0, 0, 640, 480); }
		public Surface getSurface() { return null; }
	};

	@Before
	public void camera()
	{
		Camera.CameraInfo info = new Camera.CameraInfo();
		info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
		// The video test expects this orientation of 90 as the camera's display orientation.
		info.orientation = 90;
		ShadowCamera.addCameraInfo(0, info);
		m_activite = Robolectric.buildActivity(Activity.class).setup().get();
		WDUi.activiteCreee(m_activite);
	}

	@After
	public void liberer()
	{
		// Without this release, the singleton would carry its open camera into the next test.
		m_camera.releaseCamera();
		WDUi.reinitialiser();
	}

	private static String chemin(String nom)
	{
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), nom).getPath();
	}

	/** Taking a picture focuses, then writes the camera's picture to the file. */
	@Test
	public void prendrePhoto() throws Exception
	{
		String photo = chemin("photo.jpg");
		m_camera.startRecording(m_surface, photo);
		Camera cam = m_camera.getCamera();
		assertTrue(shadowOf(cam).hasRequestedAutoFocus());
		// The picture is taken only in the autofocus callback, so the test fires that callback
		// with success. After it, the file exists and the preview runs again.
		shadowOf(cam).invokeAutoFocusCallback(true, cam);
		assertTrue(new File(photo).exists());
		assertTrue(shadowOf(cam).isPreviewing());
	}

	/** A video is recorded from the unlocked camera, turned like the screen, then stopped. */
	@Test
	public void enregistrerVideo() throws Exception
	{
		String video = chemin("video.mp4");
		// 10 is the maximum duration in seconds; the shadow recorder reports it as 10000 ms.
		m_camera.startVideoRecording(m_surface, video, 10, 0, false);
		assertTrue(m_camera.isRecording());
		Field f = CameraController.class.getDeclaredField("recorder");
		f.setAccessible(true);
		ShadowMediaRecorder enregistreur = shadowOf((MediaRecorder) f.get(m_camera));
		Camera cam = m_camera.getCamera();
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, enregistreur.getState());
		assertEquals(video, enregistreur.getOutputPath());
		assertEquals(10000, enregistreur.getMaxDuration());
		assertSame(cam, enregistreur.getCamera());
		// The recorder must hold the controller's own Camera object, unlocked so the recorder can
		// use it.
		assertFalse(shadowOf(cam).isLocked());
		assertEquals(90, shadowOf(cam).getDisplayOrientation());
		m_camera.stopRecording(null, null);
		assertFalse(m_camera.isRecording());
	}

	/** The camera application takes the picture into a new media entry; its answer gives that picture's path, which is published. */
	@Test
	public void capturerParLAppareilPhoto() throws Exception
	{
		final String[] resultat = new String[1];
		// Without a callback, takePicture waits for the answer, so it runs on its own thread. Any
		// exception is turned into text so the final assertion message shows it.
		Thread t = new Thread(() -> {
			try
			{
				resultat[0] = m_camera.takePicture(2, null);
			}
			catch (Exception e)
			{
				resultat[0] = e.toString();
			}
		});
		t.start();
		long fin = System.currentTimeMillis() + 5000;
		// Idles the main looper until the request to the camera application has been started, or
		// until 5 seconds pass.
		while (shadowOf(m_activite).peekNextStartedActivityForResult() == null && System.currentTimeMillis() < fin)
		{
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		ShadowActivity.IntentForResult demande = shadowOf(m_activite).getNextStartedActivityForResult();
		assertEquals(4097, demande.requestCode);
		// The answer is delivered as a broadcast that carries only the request's action.
		m_activite.sendBroadcast(new Intent(demande.intent.getAction()));
		while (t.isAlive() && System.currentTimeMillis() < fin)
		{
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertTrue(resultat[0], resultat[0].endsWith(".jpg"));
		// The returned .jpg path must also have been handed to the media scanner.
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(resultat[0]));
	}

	/** The project's procedure that a capture's answer calls back: it keeps the picture's path. */
	public static class Photos extends WDCollProcAndroid
	{
		/**
		 * Static so the test can read the path after the callback has run.
		 */
		static String ms_chemin;

		public static void fWD_photoPrise(WDObjet chemin)
		{
			ms_chemin = chemin.getString();
		}
	}

	/** A capture with a callback leaves the preview's camera to the camera application until its answer, then takes it back and calls the procedure. */
	@Test
	public void capturerAvecRappelLaisseLaCamera() throws Exception
	{
		new WDProjet()
		{
			{
				// Creating the project registers Photos, so CallbackProcedure("photoPrise")
				// reaches fWD_photoPrise.
				ajouterCollectionProcedures(new Photos());
			}
		};
		m_camera.startPreview(m_surface);
		assertTrue(m_camera.isPreviewing());
		// With a callback, takePicture returns an empty string at once and releases the preview's
		// camera for the camera application.
		assertEquals("", m_camera.takePicture(2, new CallbackProcedure("photoPrise")));
		assertNull(m_camera.getCamera());
		ShadowActivity.IntentForResult demande = shadowOf(m_activite).getNextStartedActivityForResult();
		m_activite.sendBroadcast(new Intent(demande.intent.getAction()));
		// Idling delivers the answer. After that the preview's camera is open again and the
		// procedure has received a .jpg path.
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(m_camera.getCamera());
		assertTrue(Photos.ms_chemin, Photos.ms_chemin.endsWith(".jpg"));
	}
}
