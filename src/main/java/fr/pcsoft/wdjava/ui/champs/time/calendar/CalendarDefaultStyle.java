package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.font.Font;
import fr.pcsoft.wdjava.ui.style.DynamicStyle;
import fr.pcsoft.wdjava.ui.style.Style;

/**
 * Takes defaultStyle from the WDCalendrier field, not from a WDCalendrier. The constructor
 * arguments only go to DynamicStyle.
 */
class CalendarDefaultStyle
	extends DynamicStyle
{
	final WDCalendrier calendrier;

	@Override
	public Style getStyle()
	{
		return calendrier.defaultStyle;		
	}

	CalendarDefaultStyle( WDCalendrier calendrier , Cadre fond , Font fenêtre , Couleur police , Couleur ombre )
	{
		super( fond , fenêtre , police , ombre );
		this.calendrier = calendrier;
	}
}
