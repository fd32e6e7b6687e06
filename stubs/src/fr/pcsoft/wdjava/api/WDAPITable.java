// Stand-in for the WL runtime's table functions (the real runtime is not part of this repository):
// TableAjouteLigne, TableCherche, TableOccurrence, TablePosition, TableSelectPlus,
// TableSupprimeTout, TableTrie.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonne;

public final class WDAPITable
{
	private WDAPITable()
	{
	}

	/** Adds a row (values in column order); returns its index. */
	public static WDObjet tableAjouteLigne(WDTable table, Object... valeurs)
	{
		return new WDEntier4(table.ajouterLigne(valeurs));
	}

	/** Index of the first row whose cell equals the value; -1 when none. */
	public static WDObjet tableCherche(WDColonne colonne, String valeur)
	{
		return tableCherche(colonne, valeur, 0);
	}

	/** As above; a non-zero third argument finds the first cell that starts with the value. */
	public static WDObjet tableCherche(WDColonne colonne, String valeur, int generique)
	{
		WDTable t = (WDTable) colonne.getParent();
		return new WDEntier4(t == null ? -1 : t.chercher(colonne, valeur, generique != 0, 1));
	}

	public static WDObjet tableOccurrence(WDTable table)
	{
		return new WDEntier4(table.getNbLignes());
	}

	/** Brings the row into view. */
	public static void tablePosition(WDTable table, int ligne)
	{
		table.positionner(ligne);
	}

	/** Selects the rows given (the last one is the table's selected row). */
	public static void tableSelectPlus(WDTable table, int[] lignes)
	{
		if (lignes != null && lignes.length > 0)
			table.selectionner(lignes[lignes.length - 1]);
	}

	public static void tableSupprimeTout(WDTable table)
	{
		table.supprimerTout();
	}

	/** Sorts by the column named ("+COL" ascending, "-COL" descending). */
	public static void tableTrie(WDTable table, WDObjet colonnes)
	{
		table.trier(colonnes.getString());
	}
}
