// Stand-in for the WL runtime's list of values ([a, b] in WL), used as the value of a composite
// key (the real runtime is not part of this repository).
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDSerie extends WDObjet
{
	private final WDObjet[] m_tab;

	public WDSerie(WDObjet[] valeurs) { m_tab = valeurs == null ? new WDObjet[0] : valeurs; }

	/** The values, in order. */
	public WDObjet[] getValeurs() { return m_tab; }

	/** A composite key's value is the values one after the other. */
	public String getString()
	{
		StringBuilder b = new StringBuilder();
		for (WDObjet o : m_tab) b.append(o == null ? "" : o.getValeur().getString());
		return b.toString();
	}
}
