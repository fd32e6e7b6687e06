// Stand-in for the WL runtime's "no value" result (the real runtime is not part of
// this repository).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** The result of a procedure that returns nothing: an empty text. */
public class WDVoid extends WDObjet
{
	private final String m_strNom;
	public WDVoid(String nom) { m_strNom = nom; }
	public String getString() { return ""; }
	public void setValeur(String v) { }
	public void setValeur(WDObjet v) { }
}
