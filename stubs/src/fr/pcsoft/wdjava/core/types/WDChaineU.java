// Stand-in for the WL runtime's Unicode string value (the real runtime is not part of this
// repository).
package fr.pcsoft.wdjava.core.types;

/** A WL Unicode string. */
public class WDChaineU extends WDChaine
{
	public WDChaineU() { super(); }
	public WDChaineU(String s) { super(s); }
}
