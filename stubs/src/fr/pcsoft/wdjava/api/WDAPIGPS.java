// Stand-in for the WL runtime's GPS functions (the real runtime is not part of this repository),
// through Android's LocationManager.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.location.LocationManager;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier4;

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

	/** Ends the use of the GPS by the program: no position updates were asked here, so none is left to stop. */
	public static void gpsTermine() { }
}
