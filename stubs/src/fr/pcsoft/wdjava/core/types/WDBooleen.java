// Stand-in for the WL runtime's boolean value (the real runtime is not part of this
// repository).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A WL boolean: 1 or 0 as a number, "1" or "0" as a text. */
public class WDBooleen extends WDObjet
{
	private boolean m_b;
	public WDBooleen() { this(false); }
	public WDBooleen(boolean b) { m_b = b; }
	public String getString() { return m_b ? "1" : "0"; }
	public double getDouble() { return m_b ? 1 : 0; }
	public boolean getBoolean() { return m_b; }
	public boolean isNumerique() { return true; }
	public void setValeur(boolean v) { m_b = v; }
	public void setValeur(long v) { m_b = v != 0; }
	public void setValeur(double v) { m_b = v != 0; }
	public void setValeur(String v)
	{
		String s = v == null ? "" : v.trim();
		m_b = !(s.isEmpty() || s.equals("0") || s.equalsIgnoreCase("faux") || s.equalsIgnoreCase("false") || parseDouble(s) == 0 && s.matches("[-+]?[0.,]+"));
	}
	public void setValeur(WDObjet v) { m_b = v != null && v.getValeur().getBoolean(); }
}
