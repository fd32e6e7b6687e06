// Stand-in for the WL runtime's font (the real runtime is not part of this repository).
package fr.pcsoft.wdjava.ui.font;

public abstract class Font
{
	public abstract String getName();

	/** The size in pixels. */
	public abstract double getSize();
}
