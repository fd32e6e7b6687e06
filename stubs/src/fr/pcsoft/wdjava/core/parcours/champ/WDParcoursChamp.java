// Stand-in for the WL runtime's "for each row" loop over a field (the real runtime is not part of
// this repository): walks the rows of a table or zone; while it walks, the zone's columns and
// attributes read the walked row.
package fr.pcsoft.wdjava.core.parcours.champ;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.IWDZoneLignes;

public final class WDParcoursChamp implements IWDParcours
{
	private final IWDZoneLignes m_zone;
	private int m_ligne = 0;

	private WDParcoursChamp(IWDZoneLignes zone)
	{
		m_zone = zone;
	}

	/** A loop over the rows of the field (the option is the walking direction; rows go in order). */
	public static IWDParcours pourTout(WDObjet champ, int option)
	{
		return new WDParcoursChamp((IWDZoneLignes) champ);
	}

	public boolean testParcours()
	{
		m_ligne++;
		if (m_ligne > m_zone.getNbLignes())
		{
			m_zone.setLigneParcours(0);
			return false;
		}
		m_zone.setLigneParcours(m_ligne);
		return true;
	}

	public WDObjet getVariableParcours()
	{
		return new WDEntier4(m_ligne);
	}

	public void finParcours()
	{
		m_zone.setLigneParcours(0);
	}
}
