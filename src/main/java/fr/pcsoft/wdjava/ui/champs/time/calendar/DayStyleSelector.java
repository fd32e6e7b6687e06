/*
 * Chooses a day cell's style from the calendar's drawing state in priority order. A day within the
 * selection range comes first, then a holiday, Sunday and Saturday, and otherwise the even or odd
 * row style by rowIndex.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.font.Font;
import fr.pcsoft.wdjava.ui.style.DynamicStyle;
import fr.pcsoft.wdjava.ui.style.Style;

class DayStyleSelector
	extends DynamicStyle
{
	final WDCalendrier component;

	@Override
	public Style getStyle()
	{
		if( component.renderedDay != null )
		{
			// Selection is checked first, so a selected Sunday gets selectionStyle rather than
			// sundayStyle.
			if( component.renderedDay.isBetween( component.selectionStart, component.selectionEnd ) )
				return component.selectionStyle;
			else if( component.renderedDay.isHoliday() )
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

	DayStyleSelector( WDCalendrier component , Cadre fond , Font fenêtre , Couleur police , Couleur ombre )
	{
		super( fond , fenêtre , police , ombre );
		this.component = component;
	}
}
