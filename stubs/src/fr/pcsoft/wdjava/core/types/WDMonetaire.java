// Stand-in for the WL runtime's currency value (the real runtime is not part of this
// repository).
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

/** A WL currency: a decimal number, shown without trailing zeros. */
public class WDMonetaire extends WDObjet
{
	protected double m_d;
	public WDMonetaire() { this(0d); }
	public WDMonetaire(double d) { m_d = d; }
	public String getString()
	{
		if (m_d == Math.rint(m_d) && Math.abs(m_d) < 9.0E15) return Long.toString((long) m_d);
		return BigDecimal.valueOf(m_d).stripTrailingZeros().toPlainString();
	}
	public double getDouble() { return m_d; }
	public long getLong() { return (long) m_d; }
	public boolean isNumerique() { return true; }
	public void setValeur(long v) { m_d = v; }
	public void setValeur(double v) { m_d = v; }
	public void setValeur(boolean v) { m_d = v ? 1 : 0; }
	public void setValeur(String v) { m_d = parseDouble(v); }
	public void setValeur(WDObjet v) { m_d = v == null ? 0 : v.getValeur().getDouble(); }
}
