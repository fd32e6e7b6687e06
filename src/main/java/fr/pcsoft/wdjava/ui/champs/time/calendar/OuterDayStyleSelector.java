package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.core.utils.SimpleDate;
import fr.pcsoft.wdjava.ui.style.DynamicStyle;
import fr.pcsoft.wdjava.ui.style.Style;

class OuterDayStyleSelector
	extends DynamicStyle
{
	final ElementPropertyOverride element;

	@Override
	public Style getStyle()
	{
		// renderedDay is used without a null check, so a style may only be asked for while a day
		// is being rendered. Unlike TodayStyleSelector, dayStyles is never consulted.
		if( element.calendar.renderedDay.isSameDay( SimpleDate.today() ) )
			return element.calendar.todayStyle;

		if( element.calendar.renderedDay.getMonth() != element.calendar.getModeleDonnees().getMonth() )
			return element.calendar.otherMonthStyle;
		else if( element.calendar.renderedDay.isBetween( element.calendar.selectionStart , element.calendar.selectionEnd ) )
			return element.calendar.selectionStyle;
		else if( element.calendar.renderedDay.isHoliday() )
			return element.calendar.holidayStyle;
		else if( element.calendar.renderedDay.isSunday() )
			return element.calendar.sundayStyle;
		else if( element.calendar.renderedDay.isSaturday() )
			return element.calendar.saturdayStyle;

		if( element.calendar.rowIndex % 2 == 0 )
			return element.calendar.evenRowStyle;
		else
			return element.calendar.oddRowStyle;
	}

	OuterDayStyleSelector( ElementPropertyOverride ElementPropertyOverride )
	{
		super();
		this.element = ElementPropertyOverride;
	}
}
