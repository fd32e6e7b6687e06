// Stand-in for the WL runtime's fixed-point numeric value (the real runtime is not part of this
// repository).
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;
import java.math.RoundingMode;

import fr.pcsoft.wdjava.core.WDObjet;

/** A WL numeric with a given number of integer and decimal digits. */
public class WDNumerique extends WDObjet
{
	private final int m_nDecimales;
	private BigDecimal m_val = BigDecimal.ZERO;

	public WDNumerique(int nEntiers, int nDecimales) { m_nDecimales = nDecimales; }

	public String getString() { return m_val.stripTrailingZeros().toPlainString(); }
	public double getDouble() { return m_val.doubleValue(); }
	public long getLong() { return m_val.longValue(); }
	public boolean isNumerique() { return true; }
	private void affecte(BigDecimal v) { m_val = v.setScale(m_nDecimales, RoundingMode.HALF_UP); }
	public void setValeur(long v) { affecte(BigDecimal.valueOf(v)); }
	public void setValeur(double v) { affecte(BigDecimal.valueOf(v)); }
	public void setValeur(boolean v) { affecte(v ? BigDecimal.ONE : BigDecimal.ZERO); }
	public void setValeur(String v)
	{
		String s = v == null ? "" : v.trim().replace(',', '.');
		try { affecte(s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s)); }
		catch (NumberFormatException e) { setValeur(parseDouble(s)); }
	}
	public void setValeur(WDObjet v)
	{
		WDObjet o = v == null ? null : v.getValeur();
		if (o == null) affecte(BigDecimal.ZERO);
		else if (o.isNumerique()) setValeur(o.getString());
		else setValeur(o.getString());
	}
}
