// Stand-in for the WL runtime's looping-zone functions (the real runtime is not part of this
// repository): ZoneRépétéeAjoute, ZoneRépétéeAjouteLigne, ZoneRépétéeSupprimeTout.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public final class WDAPIZoneRepetee
{
	private WDAPIZoneRepetee()
	{
	}

	/** Adds a row given as one text, the attributes' values separated by tabs. */
	public static WDObjet zoneRepeteeAjoute(WDZoneRepetee zone, String ligne)
	{
		String[] parties = (ligne == null ? "" : ligne).split("\t", -1);
		WDObjet[] valeurs = new WDObjet[parties.length];
		for (int i = 0; i < parties.length; i++)
			valeurs[i] = new WDChaineA(parties[i]);
		return new WDEntier4(zone.ajouterLigne(valeurs));
	}

	/** Adds a row: one value per attribute, in order. */
	public static WDObjet zoneRepeteeAjouteLigne(WDZoneRepetee zone, WDObjet... valeurs)
	{
		return new WDEntier4(zone.ajouterLigne(valeurs));
	}

	public static void zoneRepeteeSupprimeTout(WDZoneRepetee zone)
	{
		zone.supprimerTout();
	}
}
