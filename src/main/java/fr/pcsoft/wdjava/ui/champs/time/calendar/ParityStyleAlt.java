/*
 * Alternates between the calendar's even and odd row styles by rowIndex, without looking at the
 * rendered day.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.font.Font;
import fr.pcsoft.wdjava.ui.style.DynamicStyle;
import fr.pcsoft.wdjava.ui.style.Style;

class ParityStyleAlt
	extends DynamicStyle
{
	final WDCalendrier component;

	@Override
	public Style getStyle()
	{
		// rowIndex 2 gives evenRowStyle and 7 gives oddRowStyle; a negative odd index yields -1
		// and also gets oddRowStyle.
		if( component.rowIndex % 2 == 0 )
			return component.evenRowStyle;
		else
			return component.oddRowStyle;
	}

	ParityStyleAlt( WDCalendrier component , Cadre fond , Font fenêtre , Couleur police , Couleur ombre )
	{
		super( fond , fenêtre , police , ombre );
		this.component = component;
	}
}
