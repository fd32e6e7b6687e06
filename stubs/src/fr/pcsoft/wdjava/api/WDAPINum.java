// Stand-in for the WL runtime's numeric functions (the real runtime is not part of this
// repository).
package fr.pcsoft.wdjava.api;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public class WDAPINum
{
	/** The greatest of the values. */
	public static WDObjet max(WDObjet... valeurs)
	{
		WDObjet m = null;
		for (WDObjet v : valeurs)
			if (m == null || v.getValeur().compare(m) > 0) m = v.getValeur();
		return m;
	}

	/** A number as text, without useless zeros. */
	public static WDChaineA numeriqueVersChaine(WDObjet o)
	{
		WDObjet v = o.getValeur();
		String s = v.getString().trim().replace(',', '.');
		try { s = new BigDecimal(s.isEmpty() ? "0" : s).stripTrailingZeros().toPlainString(); }
		catch (NumberFormatException e) { s = BigDecimal.valueOf(v.getDouble()).stripTrailingZeros().toPlainString(); }
		return new WDChaineA(s);
	}
}
