// Stand-in for the WL runtime's size (the real runtime is not part of this repository).
package fr.pcsoft.wdjava.ui.utils;

public class Dimension
{
	public int width;
	public int height;

	public Dimension(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	public int getWidth() { return width; }
	public int getHeight() { return height; }
}
