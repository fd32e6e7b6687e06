// Stand-in for the WL runtime's frame drawing, under the name the calendar's cells use (the real
// runtime is not part of this repository): a frame drawn at a given place, whose background colour
// can be set.
package fr.pcsoft.wdjava.ui.cadre;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

public class FrameDrawer extends Cadre
{
	public FrameDrawer(int couleurFond, int couleurBord)
	{
		super(couleurFond, couleurBord);
	}

	public void draw(Canvas canvas, int x, int y, int w, int h, Object options)
	{
		drawRect(canvas, x, y, w, h, true);
	}

	/** Draws only the background over the view's whole area. */
	public void drawBackground(Canvas canvas, View view, Object options)
	{
		drawRect(canvas, 0, 0, view.getWidth(), view.getHeight(), false);
	}

	public void setBackgroundColor(int argb)
	{
		m_couleurFond = argb;
	}

	public boolean hasBackgroundColor()
	{
		return Color.alpha(m_couleurFond) != 0;
	}
}
