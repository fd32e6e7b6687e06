// Stand-in for the WL runtime's project base (the real runtime is not part of this repository).
// The generated project registers its procedure collections, windows, internal windows, queries,
// global variables and resource files here; the runtime parts find them by name through it.
package fr.pcsoft.wdjava.core.application;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.util.DisplayMetrics;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDStructure;

public abstract class WDProjet implements IWDEnsembleElement
{
	private static WDProjet ms_instance;

	private final List<WDCollProcAndroid> m_collections = new ArrayList<WDCollProcAndroid>();
	private final Map<String, WDObjet> m_fenetres = new LinkedHashMap<String, WDObjet>();
	private final List<String> m_fenetresInternes = new ArrayList<String>();
	private final List<Object> m_requetes = new ArrayList<Object>();
	private final Map<String, WDObjet> m_globales = new LinkedHashMap<String, WDObjet>();
	private final Map<String, Integer> m_ressources = new LinkedHashMap<String, Integer>();
	private int[] m_tabLangues = { 1 };
	private int m_nLangue = 1;

	public WDProjet() { ms_instance = this; }

	/** The running project. */
	public static WDProjet getInstance() { return ms_instance; }

	// ---- languages ----
	/** The project's languages (1: French), the running one, and whether it follows the device (not here). */
	protected void setLangueProjet(int[] tabLangues, int[] tabAlphabets, int nLangueCourante, boolean bLangueSysteme)
	{
		m_tabLangues = tabLangues.clone();
		m_nLangue = nLangueCourante;
	}
	/** Index, in the project's languages, of the running language (texts are given in that order). */
	public int getIndiceLangue()
	{
		for (int i = 0; i < m_tabLangues.length; i++) if (m_tabLangues[i] == m_nLangue) return i;
		return 0;
	}

	// ---- procedure collections ----
	protected void ajouterCollectionProcedures(WDCollProcAndroid c) { m_collections.add(c); }
	public List<WDCollProcAndroid> getCollections() { return Collections.unmodifiableList(m_collections); }

	/** Starts the collections in registration order (their static init()). */
	public void initCollections() { for (WDCollProcAndroid c : m_collections) appelStatique(c.getClass(), "init"); }
	/** Ends the collections in reverse order (their static term()). */
	public void terminaisonCollections()
	{
		for (int i = m_collections.size() - 1; i >= 0; i--) appelStatique(m_collections.get(i).getClass(), "term");
	}

	private static void appelStatique(Class<?> c, String nom)
	{
		try { c.getMethod(nom).invoke(null); }
		catch (InvocationTargetException e) { throw WDCollProcAndroid.rethrow$(e.getCause()); }
		catch (ReflectiveOperationException e) { throw new WDException(c.getSimpleName() + "." + nom + " absente", e); }
	}

	// ---- windows ----
	protected void ajouterFenetre(String nom, WDObjet fenetre) { m_fenetres.put(nom.toLowerCase(java.util.Locale.ROOT), fenetre); }
	/** The window registered under that name (any case), or null. */
	public WDObjet getFenetre(String nom) { return nom == null ? null : m_fenetres.get(nom.trim().toLowerCase(java.util.Locale.ROOT)); }

	protected void ajouterFenetreInterne(String nom) { m_fenetresInternes.add(nom); }
	/** True when an internal window of that name (any case) is registered. */
	public boolean isFenetreInterne(String nom)
	{
		for (String n : m_fenetresInternes) if (n.equalsIgnoreCase(nom)) return true;
		return false;
	}

	// ---- queries ----
	/** Registers a query description (a WDDescRequeteWDR of the data part). */
	protected void ajouterRequeteWDR(Object requete) { m_requetes.add(requete); }
	/** The query description of that logical name (any case, accents or not), or null. */
	public Object getRequete(String nom)
	{
		String n = WDStructure.normaliser(nom);
		for (Object r : m_requetes)
		{
			String nr = null;
			try { nr = String.valueOf(r.getClass().getMethod("getNomLogique").invoke(r)); }
			catch (ReflectiveOperationException e) { }
			if (nr != null && WDStructure.normaliser(nr).equals(n)) return r;
			if (WDStructure.normaliser(r.getClass().getSimpleName()).equals("gwdr" + n)) return r;
		}
		return null;
	}

	// ---- global variables ----
	public void ajouterVariableGlobale(String nom, WDObjet valeur) { m_globales.put(WDStructure.normaliser(nom), valeur); }
	/** The global variable of that name (any case, accents or not), or null. */
	public WDObjet getVariableGlobale(String nom) { return m_globales.get(WDStructure.normaliser(nom)); }

	// ---- resources ----
	/** Pairs a design-time file path (with its "?..." suffix or not) with an Android resource id. */
	protected void ajouterFichierAssocie(String chemin, int idRessource, String options)
	{
		for (String cle : clesRessource(chemin)) if (!m_ressources.containsKey(cle)) m_ressources.put(cle, idRessource);
	}
	/** The resource id of a file path, by the whole path, the path before "?", or the file name (any case); 0 when unknown. */
	public int getIdRessource(String chemin)
	{
		if (chemin == null) return 0;
		for (String cle : clesRessource(chemin))
		{
			Integer id = m_ressources.get(cle);
			if (id != null) return id;
		}
		return 0;
	}
	private static List<String> clesRessource(String chemin)
	{
		List<String> l = new ArrayList<String>();
		String c = chemin.trim().toLowerCase(java.util.Locale.ROOT);
		l.add(c);
		int q = c.indexOf('?');
		String sans = q >= 0 ? c.substring(0, q) : c;
		l.add(sans);
		int s = Math.max(sans.lastIndexOf('\\'), sans.lastIndexOf('/'));
		l.add(sans.substring(s + 1));
		return l;
	}

	// ---- procedures by name ----
	/**
	 * Runs a procedure named as WL code names it: "COL_x.proc" (a global procedure), "window.proc"
	 * (a window's local procedure) or "proc" (a global procedure of any collection, else a local
	 * procedure of the current window). Missing parameters are left to the procedure's defaults.
	 */
	public WDObjet executerProcedure(String nomComplet, WDObjet... params)
	{
		String nom = nomComplet.trim();
		int p = nom.lastIndexOf('.');
		String proc = p >= 0 ? nom.substring(p + 1) : nom;
		List<Object> cibles = new ArrayList<Object>();
		if (p >= 0)
		{
			String elt = WDStructure.normaliser(nom.substring(0, p));
			for (WDCollProcAndroid c : m_collections) if (WDStructure.normaliser(c.getNom()).equals(elt)) cibles.add(c);
			WDObjet f = getFenetre(nom.substring(0, p));
			if (f != null) cibles.add(f);
		}
		else
		{
			cibles.addAll(m_collections);
			try { WDObjet f = WDContexte.getMaFenetre(); if (f != null) cibles.add(f); }
			catch (WDException e) { }
		}
		String cherche = WDStructure.normaliser("fWD_" + proc);
		for (Object cible : cibles)
			for (Method m : cible.getClass().getMethods())
				if (WDStructure.normaliser(m.getName()).equals(cherche))
				{
					Object[] args = new Object[m.getParameterTypes().length];
					for (int i = 0; i < args.length && params != null && i < params.length; i++) args[i] = params[i];
					try
					{
						Object r = m.invoke(Modifier.isStatic(m.getModifiers()) ? null : cible, args);
						return r instanceof WDObjet ? (WDObjet) r : null;
					}
					catch (InvocationTargetException e) { throw WDCollProcAndroid.rethrow$(e.getCause()); }
					catch (IllegalAccessException e) { throw new WDException("Procédure inaccessible: " + nomComplet, e); }
				}
		throw new WDException("Procédure " + nomComplet + " inconnue");
	}

	// ---- start and end (the generated project overrides them) ----
	protected void declarerRessources() { }
	public void trtInitProjet() { }
	public void trtTerminaisonProjet() { }

	// ---- dialogs with a project style: the generated project handles its own styles ----
	public WDObjet afficherDialogue(int style, WDCallback cb, String... args) { throw new WDException("Style de dialogue " + style + " inconnu"); }
	public WDObjet afficherSaisie(int style, WDObjet param, String... args) { throw new WDException("Style de saisie " + style + " inconnu"); }

	/** A platform measure, from the device's screen (the generated project gives its design values). */
	public int getInfoPlateforme(EWDInfoPlateforme critere)
	{
		DisplayMetrics m = WDContexte.getContexteAndroid().getResources().getDisplayMetrics();
		switch (critere)
		{
			case LARGEUR_ECRAN: return m.widthPixels;
			case HAUTEUR_ECRAN: return m.heightPixels;
			case DPI_ECRAN: return m.densityDpi;
			default: return 0;
		}
	}

	// ---- the project's description (the generated project overrides them) ----
	public String getNomProjet() { return ""; }
	public String getNomAnalyse() { return ""; }
	public String getNomAPK() { return getNomProjet(); }
	public String getNomSociete() { return ""; }
	public String getNomConfiguration() { return ""; }
	public String getAdresseEmail() { return ""; }
	public String getVersionApplication() { return ""; }
	public String getMotDePasseAnalyse() { return ""; }
	public String getPackageRacine() { return ""; }
	public String getFichierWDM() { return null; }
	public int getIdNomApplication() { return 0; }
	public int getIdIconeApplication() { return 0; }
	public boolean isCreationAutoFichierDonnees() { return false; }
	public boolean isIgnoreErreurCertificatHTTPS() { return false; }
	public boolean isAssistanceAutoHFActive() { return false; }
	public boolean isModeAnsi() { return false; }
	public boolean isUniteAffichageLogique() { return false; }
	public boolean isAffectationTableauParCopie() { return false; }
	public boolean isModeGestionFichierMultiUtilisateur() { return false; }
	public boolean isActiveThemeMaterialDesign() { return false; }
}
