/*
 * Always returns the calendar's defaultStyle, whatever day or row is drawn. The constructor
 * arguments only feed DynamicStyle.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.font.Font;
import fr.pcsoft.wdjava.ui.style.DynamicStyle;
import fr.pcsoft.wdjava.ui.style.Style;

class DefaultStyleSelectorAlt
	extends DynamicStyle
{
	final WDCalendrier component;

	@Override
	public Style getStyle()
	{
		// The field is read on every call, so a replaced defaultStyle is picked up without
		// rebuilding this object.
		return component.defaultStyle;
	}

	DefaultStyleSelectorAlt( WDCalendrier component , Cadre fond , Font fenêtre , Couleur police , Couleur ombre )
	{
		super( fond , fenêtre , police , ombre );
		this.component = component;
	}
}
