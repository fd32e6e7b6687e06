// Stand-in for the WL runtime's geolocation computations (the real runtime is not part of this
// repository).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

public class WDAPIGeo
{
	private static final double RAYON_TERRE_M = 6371008.8;

	/** The great-circle distance between two positions: unit 1 metres, 2 kilometres, 3 miles. */
	public static WDMonetaire geoDistance(WDObjet p1, WDObjet p2, int nUnite)
	{
		WDGeoPosition a = p1.checkType(WDGeoPosition.class), b = p2.checkType(WDGeoPosition.class);
		double la1 = Math.toRadians(a.getLatitude()), la2 = Math.toRadians(b.getLatitude());
		double dla = la2 - la1, dlo = Math.toRadians(b.getLongitude() - a.getLongitude());
		double h = Math.sin(dla / 2) * Math.sin(dla / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
		double m = 2 * RAYON_TERRE_M * Math.asin(Math.min(1, Math.sqrt(h)));
		switch (nUnite)
		{
			case 1: return new WDMonetaire(m);
			case 2: return new WDMonetaire(m / 1000);
			case 3: return new WDMonetaire(m / 1609.344);
			default: throw new WDException("Unité de distance " + nUnite + " inconnue");
		}
	}
}
