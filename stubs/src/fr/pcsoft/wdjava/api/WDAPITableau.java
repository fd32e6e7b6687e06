// Stand-in for the WL runtime's array functions (the real runtime is not part of this repository).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDAPITableau
{
	static WDTableauSimple tableau(WDObjet o)
	{
		WDObjet v = o == null ? null : o.getValeur();
		if (!(v instanceof WDTableauSimple)) throw new WDException("La variable n'est pas un tableau");
		return (WDTableauSimple) v;
	}

	/** Adds a copy of the value at the end; returns the new element's index. */
	public static WDEntier4 tableauAjoute(WDObjet tab, WDObjet valeur)
	{
		WDTableauSimple t = tableau(tab);
		t.ajouter(valeur);
		return new WDEntier4(t.getNbElements());
	}

	public static WDEntier4 tableauOccurrence(WDObjet tab) { return new WDEntier4(tableau(tab).getNbElements()); }

	public static void tableauSupprimeTout(WDObjet tab) { tableau(tab).supprimerTout(); }

	/** Index of the first element equal to the value searched, -1 when none. */
	public static WDEntier4 tableauCherche(WDObjet tab, int nMode, WDObjet[] valeurs)
	{
		WDTableauSimple t = tableau(tab);
		for (int i = 1; i <= t.getNbElements(); i++)
			if (t.get(i).opEgal(valeurs[0], 0)) return new WDEntier4(i);
		return new WDEntier4(-1);
	}

	/** The elements one a line (CR LF); the members of a structure element separated by tabs. */
	public static WDChaineA tableauVersChaine(WDObjet tab)
	{
		WDTableauSimple t = tableau(tab);
		StringBuilder b = new StringBuilder();
		for (int i = 1; i <= t.getNbElements(); i++)
		{
			if (i > 1) b.append("\r\n");
			WDObjet e = t.get(i).getValeur();
			if (e instanceof WDStructure)
			{
				boolean premier = true;
				for (WDClasse.Membre m : ((WDStructure) e).getMembres())
				{
					if (!premier) b.append('\t');
					premier = false;
					b.append(m.m_refMembre == null ? "" : m.m_refMembre.getValeur().getString());
				}
			}
			else b.append(e.getString());
		}
		return new WDChaineA(b.toString());
	}
}
