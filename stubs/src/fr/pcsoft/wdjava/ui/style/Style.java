// Stand-in for the WL runtime's style (the real runtime is not part of this repository): properties
// by number (1 frame, 2 text colour, 3 background colour, 4 font, 5 shadow colour).
package fr.pcsoft.wdjava.ui.style;

public abstract class Style
{
	/** The property, or null; with inherit, the style it falls back on is asked too. */
	public abstract Object getProperty(int property, boolean inherit);
}
