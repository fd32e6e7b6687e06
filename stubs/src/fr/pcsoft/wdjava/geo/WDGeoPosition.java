// Stand-in for the WL runtime's geoposition value (the real runtime is not part of this
// repository): a latitude, a longitude, an altitude and the time of the fix.
package fr.pcsoft.wdjava.geo;

import java.util.Date;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

public class WDGeoPosition extends WDObjet
{
	private Double m_latitude;
	private Double m_longitude;
	private Double m_altitude = 0.0;
	private Date m_date;

	public WDGeoPosition() { }

	public Double getLatitude() { return m_latitude == null ? 0.0 : m_latitude; }
	public Double getLongitude() { return m_longitude == null ? 0.0 : m_longitude; }
	public Double getAltitude() { return m_altitude; }
	public Date getDate() { return m_date == null ? new Date(0) : m_date; }
	public void setLatitude(double d) { m_latitude = d; }
	public void setLongitude(double d) { m_longitude = d; }
	public void setAltitude(double d) { m_altitude = d; }
	/** The time of the fix, as the text of milliseconds since 1970 (what getDate().getTime() gives). */
	public void setDate(String millis)
	{
		try { m_date = new Date(Long.parseLong(millis.trim())); }
		catch (NumberFormatException e) { m_date = null; }
	}
	/** True once a latitude and a longitude are known and in range. */
	public boolean isValid()
	{
		return m_latitude != null && m_longitude != null && Math.abs(m_latitude) <= 90 && Math.abs(m_longitude) <= 180;
	}

	public String getString() { return getLatitude() + "," + getLongitude(); }

	public WDObjet getProp(EWDPropriete p)
	{
		switch (p)
		{
			case PROP_LATITUDE: return new WDMonetaire(getLatitude());
			case PROP_LONGITUDE: return new WDMonetaire(getLongitude());
			default: return super.getProp(p);
		}
	}

	public void setProp(EWDPropriete p, WDObjet v)
	{
		switch (p)
		{
			case PROP_LATITUDE: m_latitude = v.getValeur().getDouble(); break;
			case PROP_LONGITUDE: m_longitude = v.getValeur().getDouble(); break;
			default: super.setProp(p, v);
		}
	}

	/** Assigning a position copies it. */
	public void setValeur(WDObjet v)
	{
		WDObjet o = v == null ? null : v.getValeur();
		if (!(o instanceof WDGeoPosition)) { super.setValeur(v); return; }
		WDGeoPosition g = (WDGeoPosition) o;
		m_latitude = g.m_latitude;
		m_longitude = g.m_longitude;
		m_altitude = g.m_altitude;
		m_date = g.m_date;
	}
}
