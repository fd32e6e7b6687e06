// Stand-in for the WL runtime's integer value (the real runtime is not part of this
// repository).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A WL integer. */
public class WDEntier4 extends WDObjet
{
	protected long m_n;
	public WDEntier4() { this(0L); }
	public WDEntier4(int n) { this((long) n); }
	public WDEntier4(long n) { m_n = n; }
	public WDEntier4(WDObjet v) { setValeur(v); }
	public WDEntier4(String s) { setValeur(s); }
	public String getString() { return Long.toString(m_n); }
	public double getDouble() { return m_n; }
	public long getLong() { return m_n; }
	public boolean isNumerique() { return true; }
	public void setValeur(long v) { m_n = v; }
	public void setValeur(double v) { m_n = (long) v; }
	public void setValeur(boolean v) { m_n = v ? 1 : 0; }
	public void setValeur(String v) { m_n = (long) parseDouble(v); }
	public void setValeur(WDObjet v) { m_n = v == null ? 0 : v.getValeur().getLong(); }
}
