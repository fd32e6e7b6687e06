// Stand-in for the WL runtime's generic collection functions (the real runtime is not part of this
// repository).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPICollection
{
	/** Adds a copy of the value at the end of the array. */
	public static void ajoute(WDObjet tab, WDObjet valeur) { WDAPITableau.tableauAjoute(tab, valeur); }
}
