// Stand-in for the WL runtime's "for each record" loop (the real runtime is not part of this
// repository): FOR EACH file [ON key [= value]] over a data file or a query, in key order. The
// records browsed are those there when the loop starts (and the file's filter keeps); each one is
// read into the current record as the loop reaches it.
package fr.pcsoft.wdjava.core.parcours.hf;

import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.WDDonnees;
import fr.pcsoft.wdjava.database.hf.hb;

public class WDParcoursFichier implements IWDParcours
{
	private final hb m_source;
	private final List<Object> m_positions;
	private int m_nPosition = -1;

	private WDParcoursFichier(hb source, List<Object> positions)
	{
		m_source = source;
		m_positions = positions;
	}

	/** Every record, in the order of the key (an item, or a text naming it; null: the file's order); bAvant false walks backwards. */
	public static IWDParcours pourTout(WDObjet source, WDObjet cle, boolean bAvant)
	{
		hb s = WDDonnees.source(source);
		return new WDParcoursFichier(s, WDDonnees.positions(s, cle, null, bAvant));
	}

	/** The records whose key has that value (a WDSerie for a composite key). */
	public static IWDParcours pourTout(WDObjet source, WDObjet cle, WDObjet valeur, int nOption, boolean bAvant)
	{
		hb s = WDDonnees.source(source);
		return new WDParcoursFichier(s, WDDonnees.positions(s, cle, valeur == null ? WDObjet.NULL : valeur, bAvant));
	}

	public boolean testParcours()
	{
		while (++m_nPosition < m_positions.size())
			if (WDDonnees.lire(m_source, m_positions.get(m_nPosition))) return true;
		WDDonnees.finir(m_source);
		return false;
	}

	public WDObjet getVariableParcours() { return m_source; }

	public void finParcours() { }
}
