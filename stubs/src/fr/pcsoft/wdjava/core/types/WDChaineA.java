// Stand-in for the WL runtime's ANSI string value (the real runtime is not part of
// this repository).
package fr.pcsoft.wdjava.core.types;

/** A WL ANSI string. */
public class WDChaineA extends WDChaine
{
	public WDChaineA() { super(); }
	public WDChaineA(String s) { super(s); }
}
