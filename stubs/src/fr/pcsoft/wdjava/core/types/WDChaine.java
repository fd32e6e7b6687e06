// Stand-in for the WL runtime's string value (the real runtime is not part of this
// repository).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A WL string. */
public class WDChaine extends WDObjet
{
	protected String m_str;
	public WDChaine() { this(""); }
	public WDChaine(String s) { m_str = s == null ? "" : s; }
	public String getString() { return m_str; }
	public void setValeur(String v) { m_str = v == null ? "" : v; }
	public void setValeur(WDObjet v) { setValeur(v == null ? "" : v.getValeur().getString()); }
}
