/*
 * Always returns the calendar's defaultStyle and ignores day and row state. The Cadre, Font and
 * Couleur arguments are passed to DynamicStyle only.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.font.Font;
import fr.pcsoft.wdjava.ui.style.DynamicStyle;
import fr.pcsoft.wdjava.ui.style.Style;

class DefaultStyleSelectorThird
	extends DynamicStyle
{
	final WDCalendrier component;

	DefaultStyleSelectorThird( WDCalendrier component , Cadre fond , Font fenêtre , Couleur police , Couleur ombre )
	{
		super( fond , fenêtre , police , ombre );
		this.component = component;
	}

	@Override
	public Style getStyle()
	{
		// The field is read on every call, so a reassigned defaultStyle shows up at once.
		return component.defaultStyle;
	}
}
