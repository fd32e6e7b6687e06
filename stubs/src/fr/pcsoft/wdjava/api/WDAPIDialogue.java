// Stand-in for the WL runtime's dialog functions (the real runtime is not part of this repository):
// Info, Erreur, OuiNon, Dialogue, Saisie as android AlertDialogs shown on the UI thread; the WL code
// that shows one waits for the user's answer (the wait is marked, so the executor counts as idle).
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDUi;

import java.util.concurrent.CountDownLatch;

public final class WDAPIDialogue
{
	/** Tag of the entry of a Saisie dialog. */
	public static final String TAG_SAISIE = "WDAPIDialogue.saisie";

	private WDAPIDialogue()
	{
	}

	private static String texte(String premier, String[] suite)
	{
		StringBuilder sb = new StringBuilder(premier == null ? "" : premier);
		if (suite != null)
			for (String s : suite)
				sb.append(sb.length() > 0 ? "\n" : "").append(s);
		return sb.toString();
	}

	/**
	 * Shows a dialog and waits for a button: the first button is the positive one, the second the
	 * negative one, the third the neutral one (more buttons make a list). Returns the index of the
	 * button (0-based), or -1 when no activity can show it. saisie, when given, is shown in the
	 * dialog and holds the typed text afterwards.
	 */
	static int demander(String titreDonne, final String message, final String[] boutons, final String[] saisie)
	{
		String suivant = WDAPIFenetre.prendreTitreSuivant();
		final String titre = suivant != null && suivant.length() > 0 && (titreDonne == null || titreDonne.length() == 0) ? suivant : titreDonne;
		final int[] reponse = { -1 };
		final CountDownLatch fin = new CountDownLatch(1);
		final boolean[] affiche = { false };
		WDUi.executerSurUI(new Runnable()
		{
			public void run()
			{
				Activity a = WDUi.getActiviteCourante();
				if (a == null)
				{
					Log.w("WDAPIDialogue", "Pas d'activité pour: " + message);
					return;
				}
				AlertDialog.Builder b = new AlertDialog.Builder(a);
				if (titre != null && titre.length() > 0)
					b.setTitle(titre);
				final EditText entree = saisie != null ? new EditText(a) : null;
				if (entree != null)
				{
					entree.setText(saisie[0]);
					entree.setTag(TAG_SAISIE);
					b.setView(entree);
				}
				DialogInterface.OnClickListener ecouteur = new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface d, int which)
					{
						int i;
						if (which == DialogInterface.BUTTON_POSITIVE)
							i = 0;
						else if (which == DialogInterface.BUTTON_NEGATIVE)
							i = 1;
						else if (which == DialogInterface.BUTTON_NEUTRAL)
							i = 2;
						else
							i = which;
						if (entree != null)
							saisie[0] = entree.getText().toString();
						reponse[0] = i;
						fin.countDown();
					}
				};
				if (boutons.length > 3)
				{
					b.setMessage(null);
					if (message.length() > 0)
						b.setTitle(titre != null && titre.length() > 0 ? titre + "\n" + message : message);
					b.setItems(boutons, ecouteur);
				}
				else
				{
					b.setMessage(message);
					b.setPositiveButton(boutons[0], ecouteur);
					if (boutons.length > 1)
						b.setNegativeButton(boutons[1], ecouteur);
					if (boutons.length > 2)
						b.setNeutralButton(boutons[2], ecouteur);
				}
				b.setCancelable(false);
				b.show();
				affiche[0] = true;
			}
		});
		if (!affiche[0])
			return -1;
		if (WDUi.estThreadUI())
			return -1;
		WDUi.attendre(fin);
		return reponse[0];
	}

	/** Info: a message; the code goes on once the user has closed it. */
	public static void info(String message)
	{
		demander("", message, new String[] { "OK" }, null);
	}

	public static void info(String message, String[] suite)
	{
		demander("", texte(message, suite), new String[] { "OK" }, null);
	}

	/** Erreur: an error message; the code goes on once the user has closed it. */
	public static void erreur(String message, String[] suite)
	{
		demander("Erreur", texte(message, suite), new String[] { "OK" }, null);
	}

	public static void erreur(String message)
	{
		erreur(message, null);
	}

	/**
	 * OuiNon: 1 for Oui, 0 for Non. The first argument is either the default answer (a number) or
	 * the first line of the question.
	 */
	public static WDObjet ouiNon(WDObjet premier, String[] suite)
	{
		WDObjet v = premier.getValeur();
		String message = v.isNumerique() ? texte("", suite) : texte(v.getString(), suite);
		int i = demander("", message, new String[] { "Oui", "Non" }, null);
		return new WDEntier4(i == 0 ? 1 : 0);
	}

	/** Dialogue(style): the project's own dialog of that style. */
	public static WDObjet dialogue(int style)
	{
		return WDProjet.getInstance().afficherDialogue(style, null);
	}

	private static String remplacerParametres(String message, String[] args)
	{
		if (args != null)
			for (int i = args.length; i >= 1; i--)
				message = message.replace("%" + i, args[i - 1] == null ? "" : args[i - 1]);
		return message;
	}

	/**
	 * Dialogue: the message (%1... replaced by args), one button per caption; returns the value of
	 * the button chosen (its index + 1 when no values are given); the callback, when given,
	 * receives it too.
	 */
	public static WDObjet dialogue(String message, String[] boutons, int[] valeurs, int boutonDefaut, int boutonAnnulation, int icone, String titre, int a, int image, WDCallback cb, String[] args)
	{
		int i = demander(titre, remplacerParametres(message, args), boutons, null);
		WDObjet resultat = new WDEntier4(valeur(i, valeurs));
		if (cb != null)
			cb.execute(new WDObjet[] { resultat });
		return resultat;
	}

	/**
	 * Saisie: as Dialogue with an entry showing the variable's value; the variable receives what
	 * the user typed; returns the value of the button chosen.
	 */
	public static WDObjet saisie(String message, String[] boutons, int[] valeurs, int boutonDefaut, int boutonAnnulation, int icone, String titre, int a, int image, WDObjet variable, String[] args)
	{
		String[] saisie = { variable == null ? "" : variable.getString() };
		int i = demander(titre, remplacerParametres(message, args), boutons, saisie);
		if (variable != null && i >= 0)
			variable.setValeur(saisie[0]);
		return new WDEntier4(valeur(i, valeurs));
	}

	private static int valeur(int i, int[] valeurs)
	{
		if (i < 0)
			return 0;
		return valeurs != null && i < valeurs.length ? valeurs[i] : i + 1;
	}
}
