// Stand-in for the WL runtime's loops over arrays (FOR EACH element OF array); the real runtime is
// not part of this repository.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDParcoursFactory
{
	/** The loop variable: unallocated until the loop binds it to an element. */
	public static WDObjet creerVariableParcours(WDTableauSimple tab) { return WDVarNonAllouee.ref; }

	/** Walks the elements in order; the loop variable is the element itself, so changes to it stay in the array. */
	public static IWDParcours pourTout(WDObjet tab, WDObjet var, WDObjet varIndice, WDObjet varCle, WDObjet varCompteur, int nOptions, int nSens)
	{
		if (!(tab.getValeur() instanceof WDTableauSimple)) throw new WDException("POUR TOUT sur une valeur qui n'est pas un tableau");
		final WDTableauSimple t = (WDTableauSimple) tab.getValeur();
		return new IWDParcours()
		{
			private int m_i = 0;
			private WDObjet m_elt;
			public boolean testParcours()
			{
				if (m_i >= t.getNbElements()) return false;
				m_elt = t.get(++m_i);
				return true;
			}
			public WDObjet getVariableParcours() { return m_elt; }
			public void finParcours() { m_i = Integer.MAX_VALUE; }
		};
	}
}
