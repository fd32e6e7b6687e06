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
		// is being rendered. Unlike TodayStyleSelector, customDayStyles is never consulted.
		if( element.component.renderedDay.isSameDay( SimpleDate.today() ) )
			return element.component.todayStyle;

		if( element.component.renderedDay.getMonth() != element.component.getModeleDonnees().getMonth() )
			return element.component.otherMonthStyle;
		else if( element.component.renderedDay.isBetween( element.component.selectionStart , element.component.selectionEnd ) )
			return element.component.selectionStyle;
		else if( element.component.renderedDay.isHoliday() )
			return element.component.holidayStyle;
		else if( element.component.renderedDay.isSunday() )
			return element.component.sundayStyle;
		else if( element.component.renderedDay.isSaturday() )
			return element.component.saturdayStyle;

		if( element.component.rowIndex % 2 == 0 )
			return element.component.evenRowStyle;
		else
			return element.component.oddRowStyle;
	}

	OuterDayStyleSelector( ElementPropertyOverride ElementPropertyOverride )
	{
		super();
		this.element = ElementPropertyOverride;
	}
}
