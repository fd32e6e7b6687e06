/*
 * Picks a day cell's style from the calendar's drawing state. For a rendered day it tries holiday,
 * then Sunday, then Saturday, with no selection or month check; otherwise it uses the even or odd
 * row style by rowIndex.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.font.Font;
import fr.pcsoft.wdjava.ui.style.DynamicStyle;
import fr.pcsoft.wdjava.ui.style.Style;

 class PressedDayStyle
 	extends DynamicStyle
 {
	 final WDCalendrier component;

 	@Override
 	public Style getStyle()
 	{
 		// With no rendered day, only row parity decides the style.
 		if( component.renderedDay != null )
 		{
 			if( component.renderedDay.isHoliday() )
				return component.holidayStyle;
 			else if( component.renderedDay.isSunday() )
 				return component.sundayStyle;
 			else if( component.renderedDay.isSaturday() )
 				return component.saturdayStyle;
		}
 		if( component.rowIndex % 2 == 0 )
 			return component.evenRowStyle;
 		else
 			return component.oddRowStyle;
 	}

 	PressedDayStyle( WDCalendrier component , Cadre fond , Font fenêtre , Couleur police , Couleur ombre )
 	{
 		super( fond , fenêtre , police , ombre );
		this.component = component;
 	}
 }
