/*
 * Chooses a day cell's style from the calendar's drawing state in strict priority. A per-day entry
 * in dayStyles comes first, then today, days outside the model's month, the selection range,
 * holiday, Sunday and Saturday, and finally the even or odd row style.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.core.utils.SimpleDate;
import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.font.Font;
import fr.pcsoft.wdjava.ui.style.DynamicStyle;
import fr.pcsoft.wdjava.ui.style.Style;

class TodayStyleSelector
	extends DynamicStyle
{
	final WDCalendrier component;

	@Override
	public Style getStyle()
	{
		if( component.renderedDay != null )
		{
			if( component.dayStyles != null )
			{
				// The rendered day is the lookup key, so a match relies on SimpleDate equality; a
				// missing entry falls through to the rules below.
				Style style = (Style)component.dayStyles.get( component.renderedDay );
				if( style != null )
				{
					return style;
				}
			}

			// Today outranks the other-month and selection checks, so today keeps todayStyle even
			// while selected.
			if( component.renderedDay.isSameDay( SimpleDate.today() ) )
			{
				return component.todayStyle;
			}

			if( component.renderedDay.getMonth() != component.getModeleDonnees().getMonth() )
			{
				return component.otherMonthStyle;
			}
			else if( component.renderedDay.isBetween( component.selectionStart , component.selectionEnd ) )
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

	TodayStyleSelector( WDCalendrier component , Cadre fond , Font fenêtre , Couleur police , Couleur ombre )
	{
		super( fond , fenêtre , police , ombre );
		this.component = component;
	}
}
