package com.fendenex.controlmaster_android;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.ui.activite.WDUi;
import java.io.File;
import java.io.FileOutputStream;
import java.net.BindException;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import replacement.sql.ServeurSQL;
import replacement.ws.ServeurWS;

/**
 * Drives the app under Robolectric as its user would: starts it, runs the main looper until the WL code is idle,
 * starts the activities the app asks for, shows what the current window holds and does one user action.
 */
public class Ecran
{
	public final List<ActivityController<? extends Activity>> pile = new ArrayList<>();
	/** The sync web service's replacement server (127.0.0.1:18080) while one runs. */
	public static ServeurWS ws;
	/** The remote SQL database's replacement server while one runs. */
	public static ServeurSQL sql;

	/** The device's identifier (Settings.Secure.ANDROID_ID), as a phone has one. */
	public static final String IDENTIFIANT = "9774d56d682e549c";

	/** Gives the device a phone's state (an identifier, a mounted storage card, an enabled location provider that knows a position) and starts the app. */
	public static Ecran demarrer() throws Exception
	{
		return demarrer(true, true);
	}

	/** Starts the launcher activity on a device with or without a mounted storage card and an enabled location provider, and drives until idle. */
	public static Ecran demarrer(boolean carte, boolean localisation) throws Exception
	{
		ShadowEnvironment.setExternalStorageState(carte ? Environment.MEDIA_MOUNTED : Environment.MEDIA_REMOVED);
		Application app = RuntimeEnvironment.getApplication();
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, IDENTIFIANT);
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		ShadowLocationManager gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
		gps.setLocationEnabled(localisation);
		gps.setProviderEnabled(LocationManager.GPS_PROVIDER, localisation);
		gps.setProviderEnabled(LocationManager.NETWORK_PROVIDER, localisation);
		if (localisation)
		{
			Location position = new Location(LocationManager.GPS_PROVIDER);
			position.setLatitude(48.8584);
			position.setLongitude(2.2945);
			position.setTime(System.currentTimeMillis());
			gps.setLastKnownLocation(LocationManager.GPS_PROVIDER, position);
		}
		Ecran ecran = new Ecran();
		ecran.lancer(new Intent(Intent.ACTION_MAIN).setClassName(app, "fr.pcsoft.wdjava.ui.activite.WDActiviteLanceur"));
		ecran.piloter();
		return ecran;
	}

	/** Starts the app again (ending it first when it still runs), as its user does (same device, data files and servers). */
	public void relancer() throws Exception
	{
		if (activite() != null)
		{
			WDUi.finirProgramme();
			piloter();
		}
		WDUi.reinitialiser();
		pile.clear();
		lancer(new Intent(Intent.ACTION_MAIN).setClassName(RuntimeEnvironment.getApplication(), "fr.pcsoft.wdjava.ui.activite.WDActiviteLanceur"));
		piloter();
	}

	/**
	 * Starts the web service's replacement server on 127.0.0.1:18080 with its tables in dossier (once); while another
	 * process holds the port (2 minutes at most), waits for it.
	 */
	public static ServeurWS serveurWS(File dossier) throws Exception
	{
		for (long fin = System.currentTimeMillis() + 120000; ws == null;)
		{
			try
			{
				ws = ServeurWS.start(18080, dossier);
			}
			catch (BindException e)
			{
				if (System.currentTimeMillis() > fin)
					throw e;
				Thread.sleep(200);
			}
		}
		return ws;
	}

	/**
	 * Ends the program's run in this process (a next start begins anew) and stops the replacement servers. A dialog
	 * still open is answered with its positive button first, so that no WL code stays waiting for the next test.
	 */
	public static void arreter()
	{
		Ecran ecran = new Ecran();
		for (int i = 0; i < 10 && dialogue() instanceof AlertDialog && ((AlertDialog) dialogue()).getButton(AlertDialog.BUTTON_POSITIVE) != null; i++)
		{
			((AlertDialog) dialogue()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			try
			{
				ecran.piloter();
			}
			catch (Exception e)
			{
				throw new IllegalStateException(e);
			}
		}
		WDUi.reinitialiser();
		if (ws != null)
			ws.stop();
		ws = null;
		if (sql != null)
			sql.close();
		sql = null;
	}

	/** Runs WL code on the WL thread, as the program's own code runs, then drives until idle. */
	public void executer(Runnable code) throws Exception
	{
		WDProcExecutorThread.executer(code);
		piloter();
	}

	@SuppressWarnings("unchecked")
	private void lancer(Intent intent) throws Exception
	{
		Class<? extends Activity> classe = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		if (!pile.isEmpty() && !activite().isFinishing())
			pile.get(pile.size() - 1).pause().stop();
		pile.add(Robolectric.buildActivity(classe, intent).setup());
	}

	/** Runs the main looper and starts or closes activities until the WL code is idle and nothing new happens (30 s at most). */
	public void piloter() throws Exception
	{
		long fin = System.currentTimeMillis() + 30000;
		for (int calme = 0; calme < 3 && System.currentTimeMillis() < fin;)
		{
			shadowOf(Looper.getMainLooper()).idle();
			Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (intent != null)
			{
				lancer(intent);
				calme = 0;
			}
			else if (!pile.isEmpty() && activite().isFinishing())
			{
				pile.remove(pile.size() - 1).pause().stop().destroy();
				if (!pile.isEmpty())
					pile.get(pile.size() - 1).restart().resume();
				calme = 0;
			}
			else if (WDProcExecutorThread.estInactif() && shadowOf(Looper.getMainLooper()).isIdle())
			{
				calme++;
				// a WL thread whose wait has just ended still counts as idle until it wakes: give it time to
				Thread.sleep(5);
			}
			else
			{
				calme = 0;
				Thread.sleep(10);
			}
		}
	}

	public Activity activite()
	{
		return pile.isEmpty() ? null : pile.get(pile.size() - 1).get();
	}

	private static Dialog dialogue()
	{
		Dialog d = ShadowDialog.getLatestDialog();
		return d != null && d.isShowing() ? d : null;
	}

	/** The view tagged with this WL name, in the open dialog or the current window. */
	public View vue(String nom)
	{
		View v = dialogue() == null ? null : dialogue().getWindow().getDecorView().findViewWithTag(nom);
		if (v == null && activite() != null)
			v = activite().getWindow().getDecorView().findViewWithTag(nom);
		if (v == null)
			throw new IllegalArgumentException("no view " + nom);
		return v;
	}

	/** What the window shows: one line a named view (name, kind, value, shown or not), then the open dialog (WL's CR LF as LF). */
	public String texte()
	{
		StringBuilder s = new StringBuilder();
		s.append("== ").append(activite() == null ? "(no window)" : activite().getClass().getName()).append('\n');
		if (activite() != null)
			vues(activite().getWindow().getDecorView(), s);
		Dialog d = dialogue();
		if (d instanceof AlertDialog)
		{
			s.append("-- dialog: ").append(shadowOf((AlertDialog) d).getTitle()).append(" | ").append(shadowOf((AlertDialog) d).getMessage()).append('\n');
			for (int b = -1; b >= -3; b--)
			{
				Button bouton = ((AlertDialog) d).getButton(b);
				if (bouton != null && bouton.getVisibility() == View.VISIBLE)
					s.append("   [").append(bouton.getText()).append("]\n");
			}
		}
		if (d != null)
			vues(d.getWindow().getDecorView(), s);
		return s.toString().replace("\r", "");
	}

	private static void vues(View v, StringBuilder s)
	{
		if (v.getTag() instanceof String)
		{
			s.append(v.getTag()).append('\t').append(v.getClass().getSimpleName()).append('\t');
			if (v instanceof CompoundButton)
				s.append(((CompoundButton) v).isChecked());
			else if (v instanceof TextView)
				s.append(((TextView) v).getText());
			s.append('\t').append(v.isShown() ? "shown" : "hidden").append('\n');
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				vues(((ViewGroup) v).getChildAt(i), s);
	}

	/** Does one user action: tape NAME text | clic NAME | ligne NAME n (from 1) | reponse TEXT | retour | relance (start the app again); then drives until idle. */
	public void agir(String ligne) throws Exception
	{
		String[] m = ligne.trim().split("\\s+", 3);
		switch (m[0])
		{
			case "tape":
				((TextView) vue(m[1])).setText(m.length > 2 ? m[2] : "");
				break;
			case "clic":
				vue(m[1]).performClick();
				break;
			case "ligne":
				View liste = vue(m[1]);
				int n = Integer.parseInt(m[2]) - 1;
				if (liste instanceof AdapterView)
				{
					AdapterView<?> a = (AdapterView<?>) liste;
					a.performItemClick(a.getAdapter().getView(n, null, a), n, a.getItemIdAtPosition(n));
				}
				else
					((ViewGroup) liste).getChildAt(n).performClick();
				break;
			case "reponse":
				String texte = ligne.trim().substring(7).trim();
				bouton(dialogue().getWindow().getDecorView(), texte).performClick();
				break;
			case "retour":
				activite().onBackPressed();
				break;
			case "relance":
				relancer();
				return;
			default:
				throw new IllegalArgumentException("unknown action " + m[0]);
		}
		piloter();
	}

	private static View bouton(View v, String texte)
	{
		if (v instanceof Button && texte.contentEquals(((Button) v).getText()) && v.isShown())
			return v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
			{
				View b = bouton(((ViewGroup) v).getChildAt(i), texte);
				if (b != null)
					return b;
			}
		return null;
	}

	/** Draws the current window into a PNG file (needs Robolectric's native graphics). */
	public void png(File fichier) throws Exception
	{
		View racine = activite().getWindow().getDecorView();
		Bitmap image = Bitmap.createBitmap(Math.max(racine.getWidth(), 1), Math.max(racine.getHeight(), 1), Bitmap.Config.ARGB_8888);
		racine.draw(new Canvas(image));
		try (FileOutputStream sortie = new FileOutputStream(fichier))
		{
			image.compress(Bitmap.CompressFormat.PNG, 100, sortie);
		}
	}
}
