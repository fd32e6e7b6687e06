/*
 * Returns the calendar's even or odd row style from rowIndex alone, ignoring the rendered day.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.font.Font;
import fr.pcsoft.wdjava.ui.style.DynamicStyle;
import fr.pcsoft.wdjava.ui.style.Style;

class ParityStyle
	extends DynamicStyle
{
	final WDCalendrier component;

	ParityStyle( WDCalendrier component , Cadre fond , Font fenêtre , Couleur police , Couleur ombre )
	{
		super( fond , fenêtre , police , ombre );
		this.component = component;
	}

	@Override
	public Style getStyle()
	{
		// rowIndex 4 gives evenRowStyle and 5 gives oddRowStyle; a negative odd index leaves -1
		// here and also gets oddRowStyle.
		if( component.rowIndex % 2 == 0 )
			return component.evenRowStyle;
		else
			return component.oddRowStyle;
	}
}
