/*
 * Marks a field that can show itself inside a given PopupField through afficherDansPopup.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.ui.champs.FieldInterface;
import fr.pcsoft.wdjava.ui.champs.PopupField;

public interface PopupDisplayable
	extends FieldInterface
{
	public void afficherDansPopup(PopupField wdpopup);
}
