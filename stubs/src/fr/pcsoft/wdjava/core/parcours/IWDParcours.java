// Stand-in for the WL runtime's "for each" loop interface (the real runtime is not part of this
// repository): while (p.testParcours()) { ... p.getVariableParcours() ... } finally p.finParcours().
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDParcours
{
	/** Moves to the next element; false when there is none left. */
	boolean testParcours();
	/** The current element. */
	WDObjet getVariableParcours();
	/** Ends the loop. */
	void finParcours();
}
