/*
 * Always hands back the calendar's defaultStyle, with no check of the rendered day or row. The
 * constructor arguments only go to DynamicStyle.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.font.Font;
import fr.pcsoft.wdjava.ui.style.DynamicStyle;
import fr.pcsoft.wdjava.ui.style.Style;

class DefaultStyleSelectorSecond
	extends DynamicStyle
{
	final WDCalendrier component;

	@Override
	public Style getStyle()
	{
		// The value is read on each call, so a newer defaultStyle is returned at once.
		return component.defaultStyle;
	}

	DefaultStyleSelectorSecond( WDCalendrier component , Cadre fond , Font fenêtre , Couleur police , Couleur ombre )
	{
		super( fond , fenêtre , police , ombre );
		this.component = component;
	}
}
