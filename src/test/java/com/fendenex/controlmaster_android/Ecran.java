package com.fendenex.controlmaster_android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the app under Robolectric as its user would: starts it, runs the main looper until the WL code is idle,
 * starts the activities the app asks for, shows what the current window holds and does one user action.
 */
public class Ecran
{
	public final List<ActivityController<? extends Activity>> pile = new ArrayList<>();

	/** Starts the replacement servers (when present) and the launcher activity, and drives until idle. */
	public static Ecran demarrer() throws Exception
	{
		serveur("replacement.ws.ServeurWS");
		serveur("replacement.sql.ServeurSQL");
		Ecran ecran = new Ecran();
		Intent lanceur = new Intent(Intent.ACTION_MAIN).setClassName(RuntimeEnvironment.getApplication(), "fr.pcsoft.wdjava.ui.activite.WDActiviteLanceur");
		ecran.lancer(lanceur);
		ecran.piloter();
		return ecran;
	}

	private static void serveur(String nom)
	{
		try
		{
			Class.forName(nom).getMethod("demarrer").invoke(null);
		}
		catch (ClassNotFoundException | NoSuchMethodException e)
		{
			// not written yet
		}
		catch (Exception e)
		{
			System.out.println(nom + ": " + e.getCause());
		}
	}

	@SuppressWarnings("unchecked")
	private void lancer(Intent intent) throws Exception
	{
		Class<? extends Activity> classe = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		if (!pile.isEmpty() && !activite().isFinishing())
			pile.get(pile.size() - 1).pause().stop();
		pile.add(Robolectric.buildActivity(classe, intent).setup());
	}

	private static boolean inactif() throws Exception
	{
		try
		{
			return (Boolean) Class.forName("fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread").getMethod("estInactif").invoke(null);
		}
		catch (ClassNotFoundException e)
		{
			return true;
		}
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
			else if (inactif())
				calme++;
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

	/** What the window shows: one line a named view (name, kind, value, shown or not), then the open dialog. */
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
		return s.toString();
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

	/** Does one user action: tape NAME text | clic NAME | ligne NAME n (from 1) | reponse TEXT | retour; then drives until idle. */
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
