/*
 * Picks a day cell's style from the calendar's drawing state. A rendered Sunday or Saturday gets
 * its own style; otherwise rows alternate by rowIndex.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.font.Font;
import fr.pcsoft.wdjava.ui.style.DynamicStyle;
import fr.pcsoft.wdjava.ui.style.Style;

class ActiveDayStyle
	extends DynamicStyle
{
	final WDCalendrier component;

	ActiveDayStyle( WDCalendrier component , Cadre fond , Font fenêtre , Couleur police , Couleur ombre )
	{
		super( fond , fenêtre , police , ombre );
		this.component = component;
	}

	@Override
	public Style getStyle()
	{
		if( component.renderedDay != null )
		{
			if( component.renderedDay.isSunday() )
				return component.sundayStyle;
			else if( component.renderedDay.isSaturday() )
				return component.saturdayStyle;
		}
		// This branch is also reached when renderedDay is null; rowIndex 0 gives evenRowStyle and
		// 3 gives oddRowStyle.
		if( component.rowIndex % 2 == 0 )
			return component.evenRowStyle;
		else
			return component.oddRowStyle;
	}
}
