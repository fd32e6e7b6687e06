// Stand-in for the WL runtime's colour value, under the name the calendar's drawing uses (the real
// runtime is not part of this repository).
package fr.pcsoft.wdjava.ui.color;

import fr.pcsoft.wdjava.ui.couleur.Couleur;

public class ColorValue extends Couleur
{
	public ColorValue(int argb)
	{
		super(argb);
	}

	public int getColor()
	{
		return toArgb();
	}
}
