// Stand-in for the WL runtime's window functions (the real runtime is not part of this
// repository): OuvreFille, Ferme, FenEtat, TitreSuivant, TitreEnCours, MultitâcheRepeint,
// FichierVersEcran, FenCoulissanteVisible. Called on the WL thread.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDUi;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

public final class WDAPIFenetre
{
	private static String ms_titreSuivant = null;

	private WDAPIFenetre()
	{
	}

	/** A window given as itself or by its name. */
	private static WDFenetre fenetre(WDObjet f)
	{
		if (f instanceof WDFenetre)
			return (WDFenetre) f;
		String nom = f == null ? "" : f.getString();
		WDFenetre fen = WDFenetre.getFenetre(nom);
		if (fen == null)
			throw new WDException("Fenêtre inconnue: " + nom);
		return fen;
	}

	private static WDFenetre fenetreEnCours()
	{
		WDObjet f = WDUi.getMaFenetre();
		return f instanceof WDFenetre ? (WDFenetre) f : null;
	}

	/** Opens a window; its declarerGlobale receives the parameters. */
	public static void ouvreFille(WDObjet fenetre, WDObjet[] parametres)
	{
		String titre = ms_titreSuivant;
		ms_titreSuivant = null;
		fenetre(fenetre).ouvrir(parametres, titre);
	}

	public static void ouvreFille(WDObjet fenetre)
	{
		ouvreFille(fenetre, null);
	}

	public static void ouvreFille(String nom)
	{
		String titre = ms_titreSuivant;
		ms_titreSuivant = null;
		WDFenetre f = WDFenetre.getFenetre(nom);
		if (f == null)
			throw new WDException("Fenêtre inconnue: " + nom);
		f.ouvrir(null, titre);
	}

	/** Closes a window (given or by name); the return value is not used by the callers. */
	public static void ferme(WDObjet fenetre, WDObjet valeurRetour)
	{
		fenetre(fenetre).fermer();
	}

	public static void ferme(WDObjet fenetre)
	{
		fenetre(fenetre).fermer();
	}

	public static void ferme()
	{
		WDFenetre f = fenetreEnCours();
		if (f != null)
			f.fermer();
	}

	/** The window's state: 0 active, 4 greyed, ..., WDFenetre.ETAT_NON_OUVERTE when it is not open. */
	public static WDObjet fenEtat(WDObjet fenetre)
	{
		WDFenetre f = fenetre instanceof WDFenetre ? (WDFenetre) fenetre : WDFenetre.getFenetre(fenetre.getString());
		return new WDEntier4(f == null ? WDFenetre.ETAT_NON_OUVERTE : f.getEtatFenetre());
	}

	public static void fenEtat(WDObjet fenetre, WDObjet etat)
	{
		WDFenetre f = fenetre instanceof WDFenetre ? (WDFenetre) fenetre : WDFenetre.getFenetre(fenetre.getString());
		if (f != null && f.isOuverte())
			f.setEtatFenetre(etat.getInt());
	}

	/** The title of the next window or dialog opened. */
	public static void titreSuivant(String titre)
	{
		ms_titreSuivant = titre;
	}

	/** The pending title of titreSuivant, consumed (a dialog takes it too); null when none. */
	static String prendreTitreSuivant()
	{
		String t = ms_titreSuivant;
		ms_titreSuivant = null;
		return t;
	}

	/** The title of the window in front. */
	public static void titreEnCours(String titre)
	{
		WDFenetre f = WDFenetre.getFenetreActive();
		if (f != null)
			f.setTitreEnCours(titre);
	}

	/** Lets the screen show the window's changes before the code goes on. */
	public static void multitacheRepeint(WDObjet fenetre)
	{
		WDUi.executerSurUI(new Runnable()
		{
			public void run()
			{
			}
		});
	}

	/**
	 * Copies the items of the current record of a data file into the window's fields of the same
	 * name (the whole name, or the part after the field-type prefix: SAI_texte takes texte).
	 */
	public static void fichierVersEcran(WDObjet fenetre, WDObjet fichier)
	{
		WDFenetre f = fenetre(fenetre);
		for (WDChamp c : f.getSousChamps())
		{
			String nom = c.getNom();
			WDObjet rubrique = rubrique(fichier, nom);
			if (rubrique == null && nom.indexOf('_') > 0)
				rubrique = rubrique(fichier, nom.substring(nom.indexOf('_') + 1));
			if (rubrique != null)
				c.setValeur(rubrique);
		}
	}

	private static WDObjet rubrique(WDObjet fichier, String nom)
	{
		if (nom.length() == 0)
			return null;
		try
		{
			return fichier.getRubriqueSansCasseNiAccent(nom);
		}
		catch (RuntimeException e)
		{
			return null;
		}
	}

	/** Shows or hides the sliding menu of a side (0 left, 1 right) of the window in front. */
	public static void fenCoulissanteVisible(int cote, boolean visible)
	{
		WDFenetre f = fenetreEnCours();
		if (f == null)
			return;
		for (WDSlidingMenu m : f.getSlidingMenus())
			if (m.getCote() == cote)
				m.setVisible(visible);
	}
}
