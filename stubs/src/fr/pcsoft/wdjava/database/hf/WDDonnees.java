// Stand-in for the WL runtime's data engine entry points (the real runtime is not part of this
// repository): what the data functions (fr.pcsoft.wdjava.api.WDAPIHF) and the "for each record"
// loop (fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier) ask of data files, queries and
// connections.
package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.database.c;

public final class WDDonnees
{
	private WDDonnees() { }

	/** The data file or query given (the object, or its name). */
	public static hb source(WDObjet o)
	{
		if (o instanceof hb) return (hb) o;
		if (o == null) throw new WDException("Aucun fichier de données donné");
		WDObjet v = o.getValeur();
		if (v instanceof hb) return (hb) v;
		return fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent(v.getString());
	}

	/** The normalised name of a key given as an item, an item reference or a text; null for none. */
	public static String nomCle(WDObjet cle)
	{
		if (cle == null) return null;
		if (cle instanceof ib) return WDAnalyse.normaliser(((ib) cle).getNomRubrique());
		String s = cle.getValeur().getString();
		if (s.contains(".")) s = s.substring(s.lastIndexOf('.') + 1);
		return s.trim().isEmpty() ? null : WDAnalyse.normaliser(s);
	}

	// ---- browsing ----

	public static List<Object> positions(hb s, WDObjet cle, WDObjet valeur, boolean avant)
	{
		return s.parcourir(nomCle(cle), valeur, avant, true);
	}

	public static boolean lire(hb s, Object position)
	{
		boolean ok = s.lire(position);
		if (ok) s.m_bTrouve = true;
		return ok;
	}

	public static void finir(hb s) { s.m_bTrouve = false; }

	/** hLitPremier / hLitDernier (filter kept) and hLitRecherchePremier (a value, filter left aside). */
	public static boolean lirePremier(hb s, String cle, WDObjet valeur, boolean avant, boolean avecFiltre)
	{
		if (s instanceof WDFichierDonnees) return ((WDFichierDonnees) s).lirePremier(cle, valeur, avant, avecFiltre);
		List<Object> l = s.parcourir(cle, valeur, avant, avecFiltre);
		s.m_bTrouve = !l.isEmpty() && s.lire(l.get(0));
		return s.m_bTrouve;
	}

	public static boolean lireSuivant(hb s)
	{
		if (!(s instanceof WDFichierDonnees)) throw new WDException("hLitSuivant sur " + s.getNom() + ": parcourez la requête");
		return ((WDFichierDonnees) s).lireSuivant();
	}

	public static boolean trouve(hb s) { return s.m_bTrouve; }

	public static long nbEnr(hb s) { return s.nbEnr(); }

	public static void raz(hb s) { s.raz(); }

	/** The item of that normalised name of the current record, or null. */
	public static c rubrique(hb s, String nom) { return s.getRubrique(nom); }

	/** hCopieEnreg: items of the same name. */
	public static void copier(hb source, hb destination)
	{
		for (c r : source.getRubriques())
		{
			c d = destination.getRubrique(WDAnalyse.normaliser(r.getNomRubrique()));
			if (d != null) d.setValeur(r);
		}
	}

	// ---- files ----

	public static List<WDFichierDonnees> tousLesFichiers()
	{
		List<WDFichierDonnees> l = new ArrayList<WDFichierDonnees>();
		for (WDAnalyse.Fichier f : WDAnalyse.get().getFichiers()) l.add(WDFichierDonnees.trouver(f.m_strNom));
		return l;
	}

	public static void modifierStructure(WDFichierDonnees f) { f.modifierStructure(); }

	// ---- queries ----

	public static boolean executer(WDRequeteDonnees r) { return r.executer(); }

	public static void annuler(WDRequeteDonnees r) { r.annuler(); }

	// ---- connections ----

	public static WDHF_Connexion connexion(String nom) { return WDHF_Connexion.trouver(nom); }

	public static boolean ouvrir(WDHF_Connexion c) { return c.ouvrir(); }

	public static String erreur(WDHF_Connexion c) { return c.getErreur(); }

	public static void fermer(WDHF_Connexion c) { c.fermer(); }

	/** Switches the file onto the opened connection; false when it is not open or has no such table. */
	public static boolean changerConnexion(WDFichierDonnees f, WDHF_Connexion c)
	{
		if (!c.estOuverte()) throw new WDException("La connexion " + c.getString() + " n'est pas ouverte");
		if (c.getBase().colonnes(WDAnalyse.normaliser(f.getNom())).isEmpty())
			throw new WDException("Le fichier " + f.getNom() + " n'existe pas sur la connexion " + c.getString());
		f.changerBase(c.getBase());
		return true;
	}
}
