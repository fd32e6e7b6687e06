// Stand-in for the WL runtime's "not yet allocated" marker (the real runtime is not part of this
// repository): a variable declared but not yet given its typed value holds this shared marker.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDVarNonAllouee extends WDObjet
{
	/** The shared marker. */
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee() { }

	/** Reading an unallocated variable gives an empty value. */
	public String getString() { return ""; }
	public void setValeur(String v) { throw new WDException("Variable non allouée"); }
	public void setValeur(WDObjet v) { throw new WDException("Variable non allouée"); }
}
