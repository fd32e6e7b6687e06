package fr.pcsoft.wdjava.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.ui.activite.WDUi;
import fr.pcsoft.wdjava.ui.dessin.ImageHolder;
import fr.pcsoft.wdjava.ui.dessin.peintre.ImagePainter;
import fr.pcsoft.wdjava.ui.utils.Overlay;

@RunWith(RobolectricTestRunner.class)
public class BarcodeHelperTest
{
	private Activity m_activite;

	/** An image value of the program: its file. */
	static class Image extends WDChaine implements ImageHolder
	{
		final String m_chemin;

		Image(String chemin)
		{
			m_chemin = chemin;
		}

		public String getCheminImage()
		{
			return m_chemin;
		}

		public ImagePainter getImagePeintre(int type, boolean create)
		{
			return null;
		}
	}

	@Before
	public void activite()
	{
		m_activite = Robolectric.buildActivity(Activity.class).setup().get();
		WDUi.activiteCreee(m_activite);
	}

	/** The next test (of any part) starts without this one's activities. */
	@After
	public void fin()
	{
		WDUi.reinitialiser();
	}

	private static Bitmap code128(String texte, int largeur, int hauteur, int marge) throws Exception
	{
		BarcodeOptions o = new BarcodeOptions();
		o.format = BarcodeFormat.CODE_128;
		o.text = texte;
		o.width = largeur;
		o.height = hauteur;
		o.margin = marge;
		o.foregroundColor = Color.BLACK;
		o.backgroundColor = Color.WHITE;
		return BarcodeHelper.encodeBarcodeBitmap(o);
	}

	private static Image fichier(Bitmap b) throws Exception
	{
		File f = File.createTempFile("code", ".png", RuntimeEnvironment.getApplication().getFilesDir());
		FileOutputStream os = new FileOutputStream(f);
		b.compress(Bitmap.CompressFormat.PNG, 100, os);
		os.close();
		return new Image(f.getPath());
	}

	/** A barcode drawn by the program is read back from its image file. */
	@Test
	public void dessinerPuisLireUneImage() throws Exception
	{
		Bitmap b = code128("CTRL-0042", 300, 100, 0);
		assertEquals(300, b.getWidth());
		assertEquals(100, b.getHeight());
		assertEquals("CTRL-0042", BarcodeHelper.readBarcode(fichier(b)).getString());
	}

	/** A UPC-A text loses its trailing zeros only. */
	@Test
	public void texteUpcA()
	{
		assertEquals("0360002914", BarcodeHelper.formatBarcodeText("036000291400", BarcodeFormat.UPC_A, 0));
	}

	/** An image without a barcode fails with a CameraException. */
	@Test(expected = CameraException.class)
	public void imageSansCode() throws Exception
	{
		Bitmap blanc = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		blanc.eraseColor(Color.WHITE);
		BarcodeHelper.readBarcode(fichier(blanc));
	}

	/** 90° swaps the drawn width and height; 180° keeps them. */
	@Test
	public void rotations() throws Exception
	{
		for (int rotation : new int[]{ BarcodeHelper.ROTATION_90_FLAG, BarcodeHelper.ROTATION_180_FLAG })
		{
			Bitmap b = code128("CTRL-0042", 300, 200, rotation);
			assertEquals(300, b.getWidth());
			assertEquals(200, b.getHeight());
		}
	}

	/** A camera frame of the barcode (the luminance plane, rotated by the camera when mirrored). */
	private static FrameData image(String texte, boolean miroir, Rect zone) throws Exception
	{
		Bitmap b = code128(texte, 320, 240, 0);
		int l = b.getWidth(), h = b.getHeight();
		FrameData fd = new FrameData();
		fd.data = new byte[l * h];
		for (int y = 0; y < h; y++)
			for (int x = 0; x < l; x++)
				fd.data[miroir ? (l - 1 - x) * h + y : y * l + x] = (byte) (b.getPixel(x, y) & 0xFF);
		fd.mirrored = miroir;
		fd.overlay = miroir ? new Overlay(l, h) : new Overlay(h, l);
		fd.bounds = zone != null ? zone : miroir ? new Rect(0, 0, h, l) : new Rect(0, 0, l, h);
		return fd;
	}

	/** Decodes the frame on the decoding thread; the text, or "" when it failed. */
	private static String decoder(BarcodeHandler h, FrameData fd) throws Exception
	{
		final String[] lu = new String[1];
		h.setListener(new BarcodeListener()
		{
			public void onBarcodeDecoded(Result r)
			{
				lu[0] = r.getText();
			}

			public void onDecodingFailed()
			{
				lu[0] = "";
			}
		});
		Message.obtain(h.getHandler(), BarcodeHandler.MSG_DECODE, fd).sendToTarget();
		long fin = System.currentTimeMillis() + 5000;
		while (lu[0] == null && System.currentTimeMillis() < fin)
		{
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		h.release();
		return lu[0];
	}

	/** A camera frame is decoded on the decoding thread and the result handed to the listener. */
	@Test
	public void decoderLaCamera() throws Exception
	{
		BarcodeHandler h = new BarcodeHandler(0);
		h.startDecoding(0);
		assertEquals("CAM-7", decoder(h, image("CAM-7", false, null)));
	}

	/** A work area larger than the frame falls back to the whole frame, straight or mirrored. */
	@Test
	public void zoneTropGrandeEtMiroir() throws Exception
	{
		BarcodeHandler h = new BarcodeHandler(0);
		h.startDecoding(0);
		assertEquals("ZONE", decoder(h, image("ZONE", false, new Rect(0, 0, 400, 400))));
		h.startDecoding(0);
		assertEquals("MIROIR", decoder(h, image("MIROIR", true, new Rect(0, 0, 400, 400))));
	}

	/** Decoding started for one type (23: QR code) ignores the other types. */
	@Test
	public void filtreDuType() throws Exception
	{
		BarcodeHandler h = new BarcodeHandler(0);
		h.startDecoding(23);
		assertEquals("", decoder(h, image("CAM-7", false, null)));
	}

	/** Runs createBarcode as the WL thread does; returns its error. */
	private Exception lireParLeScanner(Runnable pendant) throws Exception
	{
		final Exception[] erreur = new Exception[1];
		Thread t = new Thread(() -> {
			try
			{
				BarcodeHelper.createBarcode(5);
			}
			catch (Exception e)
			{
				erreur[0] = e;
			}
		});
		t.start();
		long fin = System.currentTimeMillis() + 5000;
		boolean fait = false;
		while (t.isAlive() && System.currentTimeMillis() < fin)
		{
			shadowOf(Looper.getMainLooper()).idle();
			if (!fait && shadowOf(m_activite).peekNextStartedActivityForResult() != null)
			{
				pendant.run();
				fait = true;
			}
			Thread.sleep(10);
		}
		assertFalse("createBarcode still waits", t.isAlive());
		return erreur[0];
	}

	/** The scanner application is asked for a code; its cancelled answer ends the wait with a CameraException. */
	@Test
	public void lireParLeScanner() throws Exception
	{
		final int[] code = new int[1];
		Exception e = lireParLeScanner(() -> {
			ShadowActivity.IntentForResult demande = shadowOf(m_activite).getNextStartedActivityForResult();
			code[0] = demande.requestCode;
			m_activite.sendBroadcast(new Intent(demande.intent.getAction()));
		});
		assertEquals(0x1003, code[0]);
		assertTrue(e instanceof CameraException);
	}

	/** Without a scanner application, its store page is offered and the reading fails with a CameraException. */
	@Test
	public void pasDeScanner() throws Exception
	{
		Intent magasin = new Intent("", Uri.parse(""));
		ResolveInfo ri = new ResolveInfo();
		ri.activityInfo = new ActivityInfo();
		ri.activityInfo.packageName = "magasin";
		ri.activityInfo.name = "Magasin";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(magasin, ri);
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Exception e = lireParLeScanner(() -> { });
		assertTrue(e instanceof CameraException);
		assertTrue(magasin.filterEquals(shadowOf(m_activite).getNextStartedActivity()));
	}
}
