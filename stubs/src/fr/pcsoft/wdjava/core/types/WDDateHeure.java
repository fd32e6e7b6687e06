// Stand-in for the WL runtime's datetime value (the real runtime is not part of this repository).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A WL datetime, held as its 17-digit text "AAAAMMJJHHMMSSmmm" (a shorter text of digits is
 * padded with zeros). A new datetime is empty (""); subtracting a datetime gives a duration.
 */
public class WDDateHeure extends WDDate
{
	public WDDateHeure() { }
	public WDDateHeure(String s) { setValeur(s); }

	public void setValeur(String v) { m_str = normalise(v, 17); }
	protected int nbChiffres() { return 17; }

	public WDObjet getProp(EWDPropriete p)
	{
		if (p == EWDPropriete.PROP_PARTIEDATE) return new WDDate(m_str.length() >= 8 ? m_str.substring(0, 8) : m_str);
		if (p == EWDPropriete.PROP_PARTIEHEURE) return new WDChaineA(m_str.length() >= 17 ? m_str.substring(8) : "");
		return super.getProp(p);
	}

	public void setProp(EWDPropriete p, WDObjet v)
	{
		if (p == EWDPropriete.PROP_PARTIEDATE)
		{
			String d = normalise(v.getValeur().getString(), 8);
			m_str = d + (m_str.length() >= 17 ? m_str.substring(8) : "000000000");
			return;
		}
		if (p == EWDPropriete.PROP_PARTIEHEURE)
		{
			String h = normalise(v.getValeur().getString(), 9);
			m_str = (m_str.length() >= 8 ? m_str.substring(0, 8) : "00000000") + h;
			return;
		}
		super.setProp(p, v);
	}

	public WDObjet opPlus(WDObjet o)
	{
		WDObjet b = o == null ? NULL : o.getValeur();
		if (b instanceof WDDuree && m_str.length() == 17)
			return new WDDateHeure(texte(versCalendrier(parties(m_str)).plusNanos(((WDDuree) b).getMillisecondes() * 1000000L)));
		return super.opPlus(o);
	}

	public WDObjet opMoins(WDObjet o)
	{
		WDObjet b = o == null ? NULL : o.getValeur();
		if (b instanceof WDDuree && m_str.length() == 17)
			return new WDDateHeure(texte(versCalendrier(parties(m_str)).minusNanos(((WDDuree) b).getMillisecondes() * 1000000L)));
		return WDDuree.difference(b.getString(), m_str);
	}
}
