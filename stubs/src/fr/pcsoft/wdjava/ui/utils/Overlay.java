// Stand-in for the WL runtime's scanning overlay size (the real runtime is not part of this
// repository): the size of the camera preview area, width and height as shown on the screen.
package fr.pcsoft.wdjava.ui.utils;

public class Overlay extends Dimension
{
	public Overlay(int width, int height)
	{
		super(width, height);
	}
}
