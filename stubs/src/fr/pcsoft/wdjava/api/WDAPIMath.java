// Stand-in for the WL runtime's math functions (the real runtime is not part of this repository).
package fr.pcsoft.wdjava.api;

import java.math.BigDecimal;
import java.math.RoundingMode;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

public class WDAPIMath
{
	/** Rounded to the nearest integer, halves away from zero. */
	public static WDMonetaire arrondi(WDObjet o) { return arrondi(o, 0); }

	/** Rounded to nDecimales decimals, halves away from zero. */
	public static WDMonetaire arrondi(WDObjet o, int nDecimales)
	{
		BigDecimal b = BigDecimal.valueOf(o.getValeur().getDouble()).setScale(nDecimales, RoundingMode.HALF_UP);
		return new WDMonetaire(b.doubleValue());
	}
}
