// Stand-in for the WL runtime's GPS functions (the real runtime is not part of this repository),
// through Android's LocationManager.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

public class WDAPIGPS
{
	private static LocationManager gestionnaire()
	{
		return (LocationManager) WDContexte.getContexteAndroid().getSystemService(Context.LOCATION_SERVICE);
	}

	/** 1 when a location provider (GPS or network) is on, 0 otherwise. */
	public static WDEntier4 gpsEtat()
	{
		LocationManager m = gestionnaire();
		boolean actif = m != null && (m.isProviderEnabled(LocationManager.GPS_PROVIDER) || m.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
		return new WDEntier4(actif ? 1 : 0);
	}

	/**
	 * The current position: the most recent last known fix of the enabled providers. When none is
	 * known (or locations may not be read), ErreurDetectee is set and the position is empty.
	 */
	public static WDObjet gpsRecuperePosition()
	{
		Location meilleure = null;
		LocationManager m = gestionnaire();
		try
		{
			if (m != null)
				for (String p : m.getProviders(true))
				{
					Location l = m.getLastKnownLocation(p);
					if (l != null && (meilleure == null || l.getTime() > meilleure.getTime())) meilleure = l;
				}
		}
		catch (SecurityException e) { meilleure = null; }
		WDGeoPosition g = new WDGeoPosition();
		WDObjet.ErreurDetectee.setValeur(meilleure == null);
		if (meilleure != null)
		{
			g.setLatitude(meilleure.getLatitude());
			g.setLongitude(meilleure.getLongitude());
			g.setAltitude(meilleure.getAltitude());
			g.setDate(Long.toString(meilleure.getTime()));
		}
		return g;
	}

	/** Ends the use of the GPS by the program: no position updates were asked here, so none is left to stop. */
	public static void gpsTermine() { }
}
