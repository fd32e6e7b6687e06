// Stand-in for the WL runtime's style of one calendar day (the real runtime is not part of this
// repository): what the day's own properties lack comes from the day's usual style.
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.ui.style.StyleSet;

class ElementStyleSet extends StyleSet
{
	ElementStyleSet(ElementPropertyOverride element)
	{
		super(new OuterDayStyleSelector(element));
	}
}
