// Stand-in for the WL runtime's UI-thread bridge and UI context (the real runtime is not part of this
// repository): WL code runs on the executor thread, view work on the main thread.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Threads: {@link #executerSurUI} runs view work on the main thread and waits for it (inline on the
 * main thread); {@link #posterSurUI} queues it without waiting. A wait of the WL thread is marked
 * with WDProcExecutorThread.debutAttente/finAttente, so that the executor counts as idle meanwhile.
 * Context: the field or window whose code runs (MoiMeme) and its window (MaFenetre).
 */
public final class WDUi
{
	/** The window the launcher opens first. */
	public static final String PREMIERE_FENETRE = "FEN_ouverture";
	/** Meta-data of the launcher activity naming the project's launcher class. */
	public static final String META_LANCEUR = "fr.pcsoft.wdjava.lanceur";
	private static final String TAG = "WDUi";

	private static Handler ms_handler;
	private static Context ms_application;
	private static final List<Activity> ms_activites = new ArrayList<Activity>();
	private static final List<WDChamp> ms_pileContexte = new ArrayList<WDChamp>();
	private static volatile boolean ms_projetDemarre = false;
	private static volatile boolean ms_programmeFini = false;

	private WDUi()
	{
	}

	private static synchronized Handler getHandler()
	{
		if (ms_handler == null)
			ms_handler = new Handler(Looper.getMainLooper());
		return ms_handler;
	}

	public static boolean estThreadUI()
	{
		return Looper.myLooper() == Looper.getMainLooper();
	}

	/** Runs r on the main thread and waits for it; inline when already there. */
	public static void executerSurUI(final Runnable r)
	{
		if (estThreadUI())
		{
			r.run();
			return;
		}
		final CountDownLatch fin = new CountDownLatch(1);
		final Throwable[] erreur = new Throwable[1];
		getHandler().post(new Runnable()
		{
			public void run()
			{
				try
				{
					r.run();
				}
				catch (Throwable t)
				{
					erreur[0] = t;
				}
				finally
				{
					fin.countDown();
				}
			}
		});
		attendre(fin);
		if (erreur[0] instanceof RuntimeException)
			throw (RuntimeException) erreur[0];
		if (erreur[0] instanceof Error)
			throw (Error) erreur[0];
	}

	/** Queues r on the main thread without waiting (inline when already there). */
	public static void posterSurUI(Runnable r)
	{
		if (estThreadUI())
			r.run();
		else
			getHandler().post(r);
	}

	/** Waits for the latch; a wait of the WL thread is marked so that the executor counts as idle. */
	public static void attendre(CountDownLatch verrou)
	{
		boolean wl = WDProcExecutorThread.estThreadWL();
		if (wl)
			WDProcExecutorThread.debutAttente(verrou);
		try
		{
			verrou.await();
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
		finally
		{
			if (wl)
				WDProcExecutorThread.finAttente();
		}
	}

	// ---- activities ----
	public static synchronized void activiteCreee(Activity a)
	{
		ms_application = a.getApplicationContext();
		ms_activites.remove(a);
		ms_activites.add(a);
	}

	public static synchronized void activiteActive(Activity a)
	{
		ms_activites.remove(a);
		ms_activites.add(a);
	}

	public static synchronized void activiteDetruite(Activity a)
	{
		ms_activites.remove(a);
	}

	/** The last created or resumed activity that is not finishing, or null. */
	public static synchronized Activity getActiviteCourante()
	{
		for (int i = ms_activites.size() - 1; i >= 0; i--)
		{
			Activity a = ms_activites.get(i);
			if (!a.isFinishing())
				return a;
		}
		return null;
	}

	public static synchronized Context getContexteApplication()
	{
		return ms_application;
	}

	// ---- WL context (WL thread only) ----
	/** Runs the code of a field or window with it as MoiMeme; errors are reported, not thrown. */
	public static void executerEvenement(WDChamp champ, Runnable code)
	{
		ms_pileContexte.add(champ);
		try
		{
			code.run();
		}
		catch (WDProcExecutorThread.FinProgramme f)
		{
			throw f;
		}
		catch (Throwable t)
		{
			signalerErreur(t);
		}
		finally
		{
			ms_pileContexte.remove(ms_pileContexte.size() - 1);
		}
	}

	/** From the UI thread: queues the code of a field on the WL thread. */
	public static void lancerEvenement(final WDChamp champ, final Runnable code)
	{
		WDProcExecutorThread.executer(new Runnable()
		{
			public void run()
			{
				executerEvenement(champ, new Runnable()
				{
					public void run()
					{
						champ.avantEvenement();
						code.run();
					}
				});
			}
		});
	}

	public static WDObjet getMoiMeme()
	{
		if (!ms_pileContexte.isEmpty())
			return ms_pileContexte.get(ms_pileContexte.size() - 1);
		return getMaFenetre();
	}

	/** The window whose code runs (the host window for code of an internal window). */
	public static WDObjet getMaFenetre()
	{
		for (int i = ms_pileContexte.size() - 1; i >= 0; i--)
		{
			WDFenetre f = ms_pileContexte.get(i).getFenetreHote();
			if (f != null)
				return f;
		}
		return WDFenetre.getFenetreActive();
	}

	/** The open internal window of that name, or null. */
	public static WDObjet getFenetreInterne(String nom)
	{
		return WDFenetreInterne.getOuverte(nom);
	}

	public static void signalerErreur(Throwable t)
	{
		if (ms_programmeFini)
			return;
		Log.e(TAG, "Erreur WL", t);
		final String message = t.getMessage() != null ? t.getMessage() : t.toString();
		posterSurUI(new Runnable()
		{
			public void run()
			{
				Activity a = getActiviteCourante();
				if (a != null)
					new AlertDialog.Builder(a).setTitle("Erreur").setMessage(message).setPositiveButton("OK", null).show();
			}
		});
	}

	// ---- project start and end ----
	/**
	 * Builds the project named by the launcher's meta-data (once), then on the WL thread runs
	 * declarerRessources, initCollections and trtInitProjet, and opens the first window if asked.
	 */
	public static synchronized void demarrerProjet(Context ctx, final boolean ouvrirPremiereFenetre)
	{
		if (ms_projetDemarre)
			return;
		ms_projetDemarre = true;
		ms_programmeFini = false;
		final WDProjet projet;
		try
		{
			ActivityInfo info = ctx.getPackageManager().getActivityInfo(new ComponentName(ctx, WDActiviteLanceur.class), PackageManager.GET_META_DATA);
			String nomLanceur = info.metaData.getString(META_LANCEUR);
			WDAbstractLanceur lanceur = (WDAbstractLanceur) Class.forName(nomLanceur).newInstance();
			projet = lanceur.getClasseProjet().newInstance();
		}
		catch (Exception e)
		{
			throw new IllegalStateException("Projet introuvable: " + e, e);
		}
		WDProcExecutorThread.executer(new Runnable()
		{
			public void run()
			{
				try
				{
					java.lang.reflect.Method m = WDProjet.class.getDeclaredMethod("declarerRessources");
					m.setAccessible(true);
					m.invoke(projet);
					projet.initCollections();
					projet.trtInitProjet();
				}
				catch (java.lang.reflect.InvocationTargetException e)
				{
					signalerErreur(e.getCause());
					return;
				}
				catch (Throwable t)
				{
					signalerErreur(t);
					return;
				}
				try
				{
					if (ouvrirPremiereFenetre && !ms_programmeFini)
						fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(PREMIERE_FENETRE);
				}
				catch (WDProcExecutorThread.FinProgramme f)
				{
					throw f;
				}
				catch (Throwable t)
				{
					signalerErreur(t);
				}
			}
		});
	}

	public static boolean isProjetDemarre()
	{
		return ms_projetDemarre;
	}

	/**
	 * Forgets the running program (activities, windows, started project) so that a new launcher
	 * starts a new one in the same process; for hosts that run the program several times.
	 */
	public static synchronized void reinitialiser()
	{
		WDProcExecutorThread.arreter();
		ms_projetDemarre = false;
		ms_programmeFini = false;
		ms_activites.clear();
		ms_pileContexte.clear();
		WDFenetre.reinitialiser();
	}

	public static boolean isProgrammeFini()
	{
		return ms_programmeFini;
	}

	/** End of the program: trtTerminaisonProjet once, then every activity finishes. */
	public static void finirProgramme()
	{
		if (ms_programmeFini)
			return;
		ms_programmeFini = true;
		try
		{
			WDProjet p = WDProjet.getInstance();
			if (p != null)
				p.trtTerminaisonProjet();
		}
		catch (Throwable t)
		{
			Log.e(TAG, "trtTerminaisonProjet", t);
		}
		posterSurUI(new Runnable()
		{
			public void run()
			{
				List<Activity> copie;
				synchronized (WDUi.class)
				{
					copie = new ArrayList<Activity>(ms_activites);
				}
				for (Activity a : copie)
					a.finish();
			}
		});
	}
}
