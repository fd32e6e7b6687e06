// Stand-in for the WL runtime's style chosen when it is used (the real runtime is not part of this
// repository): getStyle() tells which style applies now; what that style lacks comes from the
// frame, font and colours given here.
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.font.Font;

public abstract class DynamicStyle extends StyleSet
{
	public DynamicStyle()
	{
	}

	public DynamicStyle(Cadre fond, Font police, Couleur couleur, Couleur ombre)
	{
		if (fond != null) setProperty(1, fond);
		if (couleur != null) setProperty(2, couleur);
		if (police != null) setProperty(4, police);
		if (ombre != null) setProperty(5, ombre);
	}

	public abstract Style getStyle();

	@Override
	public Object getProperty(int property, boolean inherit)
	{
		Style s = getStyle();
		Object v = s != null && s != this ? s.getProperty(property, inherit) : null;
		return v != null ? v : super.getProperty(property, inherit);
	}
}
