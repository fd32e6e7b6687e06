package fr.pcsoft.wdjava.toast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.ui.activite.WDUi;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest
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

	/** The app's toastAffiche (run from the WL thread) shows the text, short and centred. */
	@Test
	public void toastAfficheMontreLeTexte() throws Exception
	{
		Thread t = new Thread(() -> WDAPIToast.toastAffiche("Pas de site en cours", 0, 1, 1));
		t.start();
		t.join();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Pas de site en cours", ShadowToast.getTextOfLatestToast());
		Toast toast = ShadowToast.getLatestToast();
		assertEquals(Toast.LENGTH_SHORT, toast.getDuration());
		assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, toast.getGravity());
	}

	/** Duration 1 is long; vertical 0 is the top, horizontal 2 the right. */
	@Test
	public void dureeEtPosition()
	{
		WDAPIToast.toastAffiche("Sans info ok", 1, 0, 2);
		shadowOf(Looper.getMainLooper()).idle();
		Toast toast = ShadowToast.getLatestToast();
		assertEquals(Toast.LENGTH_LONG, toast.getDuration());
		assertEquals(Gravity.RIGHT | Gravity.TOP, toast.getGravity());
	}
}
