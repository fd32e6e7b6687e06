// Stand-in for the WL runtime's multiline-zone functions (the real runtime is not part of this
// repository): ZoneMultiligneAjouteLigne, ZoneMultiligneSupprimeTout.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;

public final class WDAPIZoneMultiligne
{
	private WDAPIZoneMultiligne()
	{
	}

	/** Adds a row made from the zone's dynamic row model; returns its number (1-based). */
	public static WDObjet zoneMultiligneAjouteLigne(WDObjet zone, int modele)
	{
		return new WDEntier4(((WDZoneMultiligne) zone).ajouterLigneDynamique());
	}

	/** Removes the rows added at run time. */
	public static void zoneMultiligneSupprimeTout(WDObjet zone)
	{
		((WDZoneMultiligne) zone).supprimerLignesDynamiques();
	}
}
