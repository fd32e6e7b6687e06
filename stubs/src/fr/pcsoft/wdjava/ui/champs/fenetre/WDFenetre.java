// Stand-in for the WL runtime's window (the real runtime is not part of this repository): builds the
// window's fields, runs its code (declarerGlobale, init, fermetureFenetre, priseDeFocus) on the WL
// thread, and shows it as its activity's content, the fields at their initial rectangles scaled to
// the screen; planes: fields of plane 0 and of the current plane show.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDUi;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WDFenetre extends WDChamp
{
	/** fenEtat of a window that is not open. */
	public static final int ETAT_NON_OUVERTE = 8;

	private static final List<WDFenetre> ms_toutes = new ArrayList<WDFenetre>();
	private static final List<WDFenetre> ms_ouvertes = new ArrayList<WDFenetre>();

	protected final Map<String, WDChamp> m_champs = new LinkedHashMap<String, WDChamp>();
	private final Map<String, WDObjet> m_globales = new LinkedHashMap<String, WDObjet>();
	private final List<WDSlidingMenu> m_slidingMenus = new ArrayList<WDSlidingMenu>();
	protected volatile int m_planCourant = 1;
	protected volatile boolean m_ouverte = false;
	protected volatile Activity m_activite;
	protected WDFenetre m_ouvrante;
	protected float m_echelle = 1f;
	private String m_imageFond = "";

	public WDFenetre()
	{
		m_nom = getNomDeClasse();
		synchronized (ms_toutes)
		{
			ms_toutes.add(this);
		}
	}

	/** The WL name from the generated class name (GWDF<name>). */
	protected String getNomDeClasse()
	{
		String n = getClass().getSimpleName();
		return n.startsWith("GWDF") ? n.substring(4) : n;
	}

	// ---- registry ----
	/** The constructed window of that name (case ignored), or null. */
	public static WDFenetre getFenetre(String nom)
	{
		synchronized (ms_toutes)
		{
			for (int i = ms_toutes.size() - 1; i >= 0; i--)
				if (ms_toutes.get(i).getNom().equalsIgnoreCase(nom))
					return ms_toutes.get(i);
		}
		return null;
	}

	/** Forgets every window (a new project registers its own). */
	public static void reinitialiser()
	{
		synchronized (ms_toutes)
		{
			ms_toutes.clear();
		}
		synchronized (ms_ouvertes)
		{
			ms_ouvertes.clear();
		}
	}

	public static List<WDFenetre> getToutes()
	{
		synchronized (ms_toutes)
		{
			return new ArrayList<WDFenetre>(ms_toutes);
		}
	}

	/** The last opened window still open (the one in front), or null. */
	public static WDFenetre getFenetreActive()
	{
		synchronized (ms_ouvertes)
		{
			for (int i = ms_ouvertes.size() - 1; i >= 0; i--)
				if (!(ms_ouvertes.get(i) instanceof WDFenetreInterne))
					return ms_ouvertes.get(i);
			return null;
		}
	}

	// ---- hooks of the generated window ----
	protected void creerChamps()
	{
	}

	public void declarerGlobale(WDObjet[] parametres)
	{
	}

	public void fermetureFenetre()
	{
	}

	public void fermetureFenetreFille()
	{
	}

	public void priseDeFocus()
	{
	}

	public void initExecProcLocale(String nom)
	{
	}

	public void finExecProcLocale()
	{
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	// ---- building ----
	public void ajouter(String nom, WDChamp champ)
	{
		if (champ.getParent() == null && champ.getFenetreDeclaree() == null)
			champ.setFenetre(this);
		synchronized (m_champs)
		{
			m_champs.put(nom, champ);
		}
	}

	public void ajouterVariableGlobale(String nom, WDObjet valeur)
	{
		m_globales.put(nom, valeur);
	}

	public void ajouterSlidingMenu(WDSlidingMenu menu, int cote)
	{
		menu.setCote(cote);
		if (menu.getFenetreDeclaree() == null)
			menu.setFenetre(this);
		m_slidingMenus.add(menu);
	}

	public void ajouterMenuContextuel(WDMenuContextuel menu)
	{
	}

	/** The field of that WL name (case ignored), or null. */
	public WDChamp getChamp(String nom)
	{
		synchronized (m_champs)
		{
			for (Map.Entry<String, WDChamp> e : m_champs.entrySet())
				if (e.getKey().equalsIgnoreCase(nom) || e.getValue().getNom().equalsIgnoreCase(nom))
					return e.getValue();
		}
		return null;
	}

	public List<WDChamp> getSousChamps()
	{
		List<WDChamp> l;
		synchronized (m_champs)
		{
			l = new ArrayList<WDChamp>(m_champs.values());
		}
		l.addAll(m_slidingMenus);
		return l;
	}

	public List<WDSlidingMenu> getSlidingMenus()
	{
		return m_slidingMenus;
	}

	// ---- context ----
	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	public WDFenetre getFenetre()
	{
		return this;
	}

	public WDFenetre getFenetreHote()
	{
		return this;
	}

	public String getNomComplet()
	{
		return m_nom;
	}

	public boolean isOuverte()
	{
		return m_ouverte;
	}

	/** Fails when the window is not open (its fields do not exist). */
	public void checkOuverture()
	{
		if (!m_ouverte)
			throw new WDException("La fenêtre " + m_nom + " n'est pas ouverte.");
	}

	public int getPlanCourant()
	{
		return m_planCourant;
	}

	public float getEchelle()
	{
		return m_echelle;
	}

	public Activity getActivite()
	{
		return m_activite;
	}

	/** fenEtat: the state of an open window, ETAT_NON_OUVERTE otherwise. */
	public int getEtatFenetre()
	{
		return m_ouverte ? m_etat : ETAT_NON_OUVERTE;
	}

	public void setEtatFenetre(int etat)
	{
		m_etat = etat;
		rafraichirTout();
	}

	// ---- properties ----
	public WDObjet getProp(EWDPropriete p)
	{
		if (p == EWDPropriete.PROP_PLAN)
			return new WDEntier4(m_planCourant);
		if (p == EWDPropriete.PROP_ETAT)
			return new WDEntier4(getEtatFenetre());
		return super.getProp(p);
	}

	public void setProp(EWDPropriete p, WDObjet v)
	{
		if (p == EWDPropriete.PROP_PLAN)
		{
			m_planCourant = v.getValeur().getInt();
			rafraichirTout();
		}
		else if (p == EWDPropriete.PROP_TITRE)
			setTitreEnCours(v.getValeur().getString());
		else
		{
			super.setProp(p, v);
			rafraichirTout();
		}
	}

	public WDObjet getValeur()
	{
		return new WDChaineA(m_nom);
	}

	public void setTitreEnCours(final String titre)
	{
		m_libelle = titre;
		final Activity a = m_activite;
		if (a != null)
			WDUi.posterSurUI(new Runnable()
			{
				public void run()
				{
					a.setTitle(titre);
				}
			});
	}

	/** Shows every field again (plane or state change). */
	public void rafraichirTout()
	{
		for (WDChamp c : getSousChamps())
			c.rafraichir();
		rafraichir();
	}

	// ---- opening and closing (WL thread) ----
	/**
	 * Opens the window without an activity of its own: builds it, then runs its opening code.
	 * False when the window was already open.
	 */
	public boolean preparer(WDObjet[] parametres, String titre)
	{
		if (!construire(titre))
			return false;
		executerOuverture(parametres);
		return true;
	}

	/** Builds the fields (creerChamps, initialiserObjet) and loads the internal windows they show. */
	protected boolean construire(String titre)
	{
		if (m_ouverte)
			return false;
		WDObjet ouvrante = WDUi.getMaFenetre();
		m_ouvrante = ouvrante instanceof WDFenetre && ouvrante != this ? (WDFenetre) ouvrante : null;
		synchronized (m_champs)
		{
			m_champs.clear();
		}
		m_slidingMenus.clear();
		m_globales.clear();
		m_planCourant = 1;
		m_etat = 0;
		creerChamps();
		initialiserObjet();
		if (titre != null && titre.length() > 0)
			m_libelle = titre;
		m_ouverte = true;
		synchronized (ms_ouvertes)
		{
			ms_ouvertes.remove(this);
			ms_ouvertes.add(this);
		}
		for (WDChamp c : getSousChamps())
			if (c instanceof WDChampFenetreInterne)
				((WDChampFenetreInterne) c).charger(getFenetreHote());
		return true;
	}

	/** The opening code: declarerGlobale(parametres), the fields' init, the window's init. */
	protected void executerOuverture(WDObjet[] parametres)
	{
		final WDObjet[] params = parametres;
		WDUi.executerEvenement(this, new Runnable()
		{
			public void run()
			{
				declarerGlobale(params);
			}
		});
		initChamps(getSousChamps());
		WDUi.executerEvenement(this, new Runnable()
		{
			public void run()
			{
				init();
			}
		});
	}

	/** Runs each field's init code (sub-fields first). */
	protected void initChamps(List<WDChamp> champs)
	{
		for (final WDChamp c : champs)
		{
			initChamps(c.getSousChamps());
			WDUi.executerEvenement(c, new Runnable()
			{
				public void run()
				{
					c.init();
				}
			});
		}
	}

	/**
	 * Opens the window: builds it, starts its activity, then runs its opening code (so that a
	 * window opened by that code shows above it).
	 */
	public void ouvrir(WDObjet[] parametres, String titre)
	{
		final Class<?> classeActivite;
		try
		{
			classeActivite = Class.forName(getClass().getName() + "$WDActiviteFenetre");
		}
		catch (ClassNotFoundException e)
		{
			throw new WDException("Fenêtre sans activité: " + m_nom);
		}
		if (!construire(titre))
			return;
		WDUi.posterSurUI(new Runnable()
		{
			public void run()
			{
				Activity a = WDUi.getActiviteCourante();
				Context ctx = a != null ? a : WDUi.getContexteApplication();
				Intent i = new Intent(ctx, classeActivite);
				if (a == null)
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ctx.startActivity(i);
			}
		});
		executerOuverture(parametres);
	}

	/** Closes the window: its closing code, its activity finishes, its opener's child-closing code. */
	public void fermer()
	{
		if (!m_ouverte)
			return;
		WDUi.executerEvenement(this, new Runnable()
		{
			public void run()
			{
				fermetureFenetre();
			}
		});
		m_ouverte = false;
		synchronized (ms_ouvertes)
		{
			ms_ouvertes.remove(this);
		}
		for (WDChamp c : getSousChamps())
			if (c instanceof WDChampFenetreInterne)
				((WDChampFenetreInterne) c).decharger();
		final Activity a = m_activite;
		m_activite = null;
		if (a != null)
			WDUi.posterSurUI(new Runnable()
			{
				public void run()
				{
					a.finish();
				}
			});
		final WDFenetre ouvrante = m_ouvrante;
		m_ouvrante = null;
		if (ouvrante != null && ouvrante.isOuverte())
			WDUi.executerEvenement(ouvrante, new Runnable()
			{
				public void run()
				{
					ouvrante.fermetureFenetreFille();
				}
			});
	}

	// ---- activity (UI thread) ----
	/** The activity shows the window; a window not yet open is opened first (on the WL thread). */
	public void attacherActivite(final Activity a)
	{
		m_activite = a;
		if (m_ouverte)
		{
			afficherDans(a);
			return;
		}
		FrameLayout vide = new FrameLayout(a);
		vide.setTag(m_nom);
		a.setContentView(vide);
		WDProcExecutorThread.executer(new Runnable()
		{
			public void run()
			{
				if (!preparer(null, null))
					return;
				WDUi.posterSurUI(new Runnable()
				{
					public void run()
					{
						if (m_activite == a)
							afficherDans(a);
					}
				});
			}
		});
	}

	private void afficherDans(Activity a)
	{
		// Views belong to one activity: a new activity makes new ones.
		for (WDChamp c : getSousChamps())
			c.oublierVue();
		a.setContentView(construireVue(a));
		if (m_libelle.length() > 0)
			a.setTitle(m_libelle);
	}

	/** The activity resumed: the window's focus code. */
	public void activiteActive(Activity a)
	{
		if (m_activite != a || !m_ouverte)
			return;
		WDUi.lancerEvenement(this, new Runnable()
		{
			public void run()
			{
				priseDeFocus();
			}
		});
	}

	/** The activity is gone: a window the user left (back) closes. */
	public void activiteDetruite(Activity a)
	{
		if (m_activite != a)
			return;
		if (a.isFinishing() && m_ouverte)
			WDProcExecutorThread.executer(new Runnable()
			{
				public void run()
				{
					if (m_activite == a)
						fermer();
				}
			});
	}

	/** The window's view: its fields at their rectangles scaled to the screen. */
	public View construireVue(Context ctx)
	{
		DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
		int[] taille = getTailleConception();
		m_echelle = Math.min(dm.widthPixels / (float) taille[0], dm.heightPixels / (float) taille[1]);
		FrameLayout racine = construireContenu(ctx, m_echelle);
		if (m_imageFond.length() > 0 && WDProjet.getInstance() != null)
		{
			int id = WDProjet.getInstance().getIdRessource(m_imageFond);
			if (id != 0)
				racine.setBackgroundResource(id);
		}
		for (WDSlidingMenu m : m_slidingMenus)
		{
			View v = m.getVue(ctx, m_echelle);
			if (v == null)
				continue;
			detacher(v);
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (dm.widthPixels * 0.6f), ViewGroup.LayoutParams.MATCH_PARENT);
			lp.gravity = m.getCote() == 0 ? android.view.Gravity.LEFT : android.view.Gravity.RIGHT;
			racine.addView(v, lp);
		}
		return racine;
	}

	/** The fields' views in a frame tagged with the window's name. */
	public FrameLayout construireContenu(Context ctx, float echelle)
	{
		FrameLayout racine = new FrameLayout(ctx);
		racine.setTag(m_nom);
		if (m_couleurFond >= 0)
			racine.setBackgroundColor(couleur(m_couleurFond));
		List<WDChamp> champs;
		synchronized (m_champs)
		{
			champs = new ArrayList<WDChamp>(m_champs.values());
		}
		for (WDChamp c : champs)
		{
			View v = c.getVue(ctx, echelle);
			if (v == null)
				continue;
			detacher(v);
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(Math.max(1, (int) (c.getLargeur() * echelle)), Math.max(1, (int) (c.getHauteur() * echelle)));
			lp.leftMargin = (int) (c.getX() * echelle);
			lp.topMargin = (int) (c.getY() * echelle);
			racine.addView(v, lp);
		}
		return racine;
	}

	private static void detacher(View v)
	{
		if (v.getParent() instanceof ViewGroup)
			((ViewGroup) v.getParent()).removeView(v);
	}

	/** The design size: the window's initial size, else the extent of its fields. */
	protected int[] getTailleConception()
	{
		int l = m_largeur, h = m_hauteur;
		if (l <= 0 || h <= 0)
		{
			for (WDChamp c : getSousChamps())
			{
				l = Math.max(l, c.getX() + c.getLargeur());
				h = Math.max(h, c.getY() + c.getHauteur());
			}
		}
		return new int[] { Math.max(1, l), Math.max(1, h) };
	}

	protected View creerVue(Context ctx, float echelle)
	{
		return null;
	}

	// ---- window setters ----
	public void setImageFond(String image, int a, int b, int c)
	{
		m_imageFond = image == null ? "" : image;
	}

	public void setPositionFenetre(int p)
	{
	}

	public void setGFI(boolean b)
	{
	}

	public void setAnimationFenetre(int a)
	{
	}

	public void setCouleurBarreSysteme(int c)
	{
	}
}
