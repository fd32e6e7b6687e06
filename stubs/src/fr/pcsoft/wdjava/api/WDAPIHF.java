// Stand-in for the WL runtime's data-file functions (hLitPremier, hAjoute, hFiltre, …; the real
// runtime is not part of this repository). The data files of the analysis live in the local SQLite
// database (fr.pcsoft.wdjava.database.hf); the functions the app calls, with the arguments it gives.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.c;
import fr.pcsoft.wdjava.database.hf.WDAnalyse;
import fr.pcsoft.wdjava.database.hf.WDFichierDonnees;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDDonnees;
import fr.pcsoft.wdjava.database.hf.WDRequeteDonnees;
import fr.pcsoft.wdjava.database.hf.hb;
import fr.pcsoft.wdjava.database.hf.ib;

public class WDAPIHF
{
	/** The message of the last error of a data function (WL hErreurInfo). */
	private static String ms_strErreur = "";

	private WDAPIHF() { }

	// ---- files, queries, items, connections by name ----

	/** The data file, or query, of that name (any case, accents or not). */
	public static hb getFichierSansCasseNiAccent(String nom)
	{
		hb f = WDFichierDonnees.trouver(nom);
		if (f == null) f = WDRequeteDonnees.trouver(nom);
		if (f == null) throw new WDException("Le fichier " + nom + " n'est pas décrit dans l'analyse");
		return f;
	}

	/** The query of that name. */
	public static hb getRequeteSansCasseNiAccent(String nom)
	{
		hb r = WDRequeteDonnees.trouver(nom);
		if (r == null) throw new WDException("La requête " + nom + " n'existe pas dans le projet");
		return r;
	}

	/** "file.item": that item of the file's current record; "item": the item named, for the file the call gives. */
	public static ib getRubriqueSansCasseNiAccent(String nom)
	{
		int i = nom.indexOf('.');
		if (i > 0) return getFichierSansCasseNiAccent(nom.substring(0, i)).getRubriqueSansCasseNiAccent(nom.substring(i + 1));
		return new RubriqueNommee(nom);
	}

	/** An item named, not yet bound to a file: the key or item argument of the data functions. */
	private static final class RubriqueNommee extends ib
	{
		private final String m_strNom;
		RubriqueNommee(String nom) { m_strNom = nom; }
		public String getNomRubrique() { return m_strNom; }
		public String getString() { return m_strNom; }
	}

	public static WDHF_Connexion getConnexion(String nom) { return WDDonnees.connexion(nom); }

	private static hb source(WDObjet o) { return WDDonnees.source(o); }

	private static WDFichierDonnees fichier(WDObjet o)
	{
		hb s = source(o);
		if (!(s instanceof WDFichierDonnees)) throw new WDException(s.getNom() + " n'est pas un fichier de données");
		return (WDFichierDonnees) s;
	}

	private static WDBooleen resultat(boolean b) { return new WDBooleen(b); }

	private static WDBooleen echec(RuntimeException e)
	{
		ms_strErreur = e.getMessage() == null ? e.toString() : e.getMessage();
		return new WDBooleen(false);
	}

	// ---- reading ----

	public static WDBooleen hLitPremier(WDObjet fichier) { return hLitPremier(fichier, null); }
	public static WDBooleen hLitPremier(WDObjet fichier, WDObjet cle) { return resultat(WDDonnees.lirePremier(source(fichier), WDDonnees.nomCle(cle), null, true, true)); }
	public static WDBooleen hLitDernier(WDObjet fichier) { return hLitDernier(fichier, null); }
	public static WDBooleen hLitDernier(WDObjet fichier, WDObjet cle) { return resultat(WDDonnees.lirePremier(source(fichier), WDDonnees.nomCle(cle), null, false, true)); }
	public static WDBooleen hLitSuivant(WDObjet fichier) { return resultat(WDDonnees.lireSuivant(source(fichier))); }
	public static WDBooleen hLitSuivant(WDObjet fichier, WDObjet cle) { return hLitSuivant(fichier); }

	/** The first record whose key has that value (a WDSerie for a composite key), exact match. */
	public static WDBooleen hLitRecherchePremier(WDObjet fichier, WDObjet cle, WDObjet valeur)
	{
		return resultat(WDDonnees.lirePremier(source(fichier), WDDonnees.nomCle(cle), valeur == null ? WDObjet.NULL : valeur, true, false));
	}
	public static WDBooleen hLitRecherchePremier(WDObjet fichier, WDObjet cle, String valeur) { return hLitRecherchePremier(fichier, cle, new WDChaineA(valeur)); }
	public static WDBooleen hLitRecherchePremier(WDObjet fichier, WDObjet cle, long valeur) { return hLitRecherchePremier(fichier, cle, new WDEntier4(valeur)); }

	public static WDBooleen hTrouve(WDObjet fichier) { return resultat(WDDonnees.trouve(source(fichier))); }

	public static WDEntier4 hNbEnr(WDObjet fichier) { return new WDEntier4(WDDonnees.nbEnr(source(fichier))); }

	// ---- writing ----

	public static WDBooleen hAjoute(WDObjet fichier)
	{
		try { return resultat(fichier(fichier).ajouter()); }
		catch (WDException e) { throw e; }
		catch (RuntimeException e) { return echec(e); }
	}

	public static WDBooleen hModifie(WDObjet fichier) { return hModifie(fichier, 0L); }
	public static WDBooleen hModifie(WDObjet fichier, long nEnr) { return resultat(fichier(fichier).modifier(nEnr)); }
	public static WDBooleen hEcrit(WDObjet fichier, long nEnr) { return resultat(fichier(fichier).ecrire(nEnr)); }
	public static WDBooleen hSupprime(WDObjet fichier) { return hSupprime(fichier, 0L); }
	public static WDBooleen hSupprime(WDObjet fichier, long nEnr) { return resultat(fichier(fichier).supprimer(nEnr)); }

	public static WDBooleen hSupprimeTout(WDObjet fichier)
	{
		fichier(fichier).supprimerTout();
		return resultat(true);
	}

	/** Empties the current record (or one of its items). */
	public static WDBooleen hRaz(WDObjet fichier)
	{
		WDDonnees.raz(source(fichier));
		return resultat(true);
	}
	public static WDBooleen hRaz(WDObjet fichier, WDObjet rubrique)
	{
		source(fichier).getRubriqueSansCasseNiAccent(WDDonnees.nomCle(rubrique)).raz();
		return resultat(true);
	}

	/** Copies the items of the source's current record into the items of the same name of the destination's. */
	public static WDBooleen hCopieEnreg(WDObjet destination, WDObjet source)
	{
		WDDonnees.copier(source(source), source(destination));
		return resultat(true);
	}

	// ---- filters ----

	public static WDChaineA hFiltre(WDObjet fichier, WDObjet cle, WDObjet min, WDObjet max) { return hFiltre(fichier, cle, min, max, null); }
	public static WDChaineA hFiltre(WDObjet fichier, WDObjet cle, WDObjet min, WDObjet max, String condition)
	{
		return new WDChaineA(fichier(fichier).filtrer(WDDonnees.nomCle(cle), min, max, condition));
	}
	public static WDBooleen hDesactiveFiltre(WDObjet fichier)
	{
		fichier(fichier).desactiverFiltre();
		return resultat(true);
	}

	// ---- structure of the files ----

	/** "*" or a file: the data files of the analysis, or that one. */
	private static java.util.List<WDFichierDonnees> fichiers(WDObjet o)
	{
		if (!(o instanceof hb) && o.getValeur().getString().trim().equals("*")) return WDDonnees.tousLesFichiers();
		hb s = o instanceof hb ? (hb) o : WDFichierDonnees.trouver(o.getValeur().getString());
		java.util.List<WDFichierDonnees> l = new java.util.ArrayList<WDFichierDonnees>();
		if (s instanceof WDFichierDonnees) l.add((WDFichierDonnees) s);
		return l;
	}

	public static WDBooleen hCreationSiInexistant(WDObjet fichier) { return hModifieStructure(fichier); }
	public static WDBooleen hCreationSiInexistant(WDObjet fichier, WDObjet motDePasse) { return hModifieStructure(fichier); }

	/** Creates the file, or brings it up to its description; false for a file the analysis does not describe. */
	public static WDBooleen hModifieStructure(WDObjet fichier)
	{
		java.util.List<WDFichierDonnees> l = fichiers(fichier);
		if (l.isEmpty())
		{
			ms_strErreur = "Le fichier " + fichier.getValeur().getString() + " n'est pas décrit dans l'analyse";
			return resultat(false);
		}
		for (WDFichierDonnees f : l) WDDonnees.modifierStructure(f);
		return resultat(true);
	}

	public static WDBooleen hFichierExiste(WDObjet fichier) { return resultat(fichier(fichier).existe()); }

	public static WDBooleen hReindexe(WDObjet fichier, int nOption)
	{
		fichier(fichier).reindexer();
		return resultat(true);
	}

	/** The password of protected files: the local database is not encrypted, so it is accepted and kept by no one. */
	public static WDBooleen hPasse(WDObjet fichier, String motDePasse) { return resultat(true); }

	// ---- queries ----

	public static WDBooleen hExecuteRequete(WDObjet requete)
	{
		hb r = source(requete);
		if (!(r instanceof WDRequeteDonnees)) throw new WDException(r.getNom() + " n'est pas une requête");
		try { return resultat(WDDonnees.executer((WDRequeteDonnees) r)); }
		catch (WDException e) { return echec(e); }
	}

	public static WDBooleen hAnnuleDeclaration(WDObjet requete)
	{
		hb r = source(requete);
		if (r instanceof WDRequeteDonnees) WDDonnees.annuler((WDRequeteDonnees) r);
		return resultat(true);
	}

	// ---- structures ----

	private static WDStructure structure(WDObjet o)
	{
		WDObjet v = o.getValeur();
		return v instanceof WDStructure ? (WDStructure) v : o.checkType(WDStructure.class);
	}

	private static boolean estSimple(WDObjet membre) { return membre != null && !(membre instanceof WDClasse) && !(membre instanceof WDTableauSimple); }

	/** Copies the structure's members into the items of the same name of the file's current record. */
	public static WDBooleen memoireVersFichier(WDObjet struct, WDObjet fichier)
	{
		hb f = source(fichier);
		for (WDClasse.Membre m : structure(struct).getMembres())
		{
			c r = WDDonnees.rubrique(f, WDAnalyse.normaliser(m.m_strNomMembreWL));
			if (r != null && estSimple(m.m_refMembre)) r.setValeur(m.m_refMembre);
		}
		return resultat(true);
	}

	/** Copies the items of the current record (of a file or query) into the structure's members of the same name. */
	public static WDBooleen fichierVersMemoire(WDObjet struct, WDObjet fichier)
	{
		hb f = source(fichier);
		for (WDClasse.Membre m : structure(struct).getMembres())
		{
			c r = WDDonnees.rubrique(f, WDAnalyse.normaliser(m.m_strNomMembreWL));
			if (r != null && estSimple(m.m_refMembre)) m.m_refMembre.setValeur(r);
		}
		return resultat(true);
	}

	// ---- connections ----

	public static WDBooleen hOuvreConnexion(WDObjet connexion)
	{
		WDHF_Connexion c = connexion(connexion);
		boolean ok = WDDonnees.ouvrir(c);
		if (!ok) ms_strErreur = WDDonnees.erreur(c);
		return resultat(ok);
	}

	/** Switches a file onto an opened connection: its records are read there from now on. */
	public static WDBooleen hChangeConnexion(WDObjet fichier, WDObjet connexion)
	{
		try { return resultat(WDDonnees.changerConnexion(fichier(fichier), connexion(connexion))); }
		catch (WDException e) { return echec(e); }
	}

	public static WDBooleen hFermeConnexion(WDObjet connexion)
	{
		WDDonnees.fermer(connexion(connexion));
		return resultat(true);
	}

	private static WDHF_Connexion connexion(WDObjet o)
	{
		WDObjet v = o.getValeur();
		return v instanceof WDHF_Connexion ? (WDHF_Connexion) v : WDDonnees.connexion(v.getString());
	}

	/** The message of the last error of a data function. */
	public static WDChaineA hErreurInfo(int nInfo) { return new WDChaineA(ms_strErreur); }
}
