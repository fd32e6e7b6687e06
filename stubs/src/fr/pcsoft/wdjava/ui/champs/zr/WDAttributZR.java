// Stand-in for the WL runtime's looping-zone attribute (the real runtime is not part of this
// repository): a named value of each row of its zone, shown by its associated field.
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAttributZR extends WDChamp
{
	private WDZoneRepetee m_zone;
	private int m_indice;
	private WDChamp m_champAssocie;

	void setZone(WDZoneRepetee zone, int indice)
	{
		m_zone = zone;
		m_indice = indice;
		setParent(zone);
	}

	public void setChampAssocie(WDChamp champ)
	{
		m_champAssocie = champ;
	}

	public WDChamp getChampAssocie()
	{
		return m_champAssocie;
	}

	public void setProprieteAssocie(EWDPropriete p)
	{
	}

	/** The attribute's value in the zone's current row. */
	public WDObjet getValeur()
	{
		return m_zone == null ? new WDChaineA("") : m_zone.getValeurLigne(m_zone.getLigneCourante(), m_indice);
	}

	protected void affecter(WDObjet v)
	{
		if (m_zone != null)
			m_zone.setValeurLigne(m_zone.getLigneCourante(), m_indice, v);
	}

	protected View creerVue(Context ctx, float echelle)
	{
		return null;
	}
}
