// Stand-in for the WL runtime's field frame (the real runtime is not part of this repository): a
// background colour and a border colour (TRANSPARENT for none).
package fr.pcsoft.wdjava.ui.cadre;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class Cadre
{
	protected int m_couleurFond;
	protected final int m_couleurBord;
	private final Paint m_paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public Cadre(int couleurFond, int couleurBord)
	{
		m_couleurFond = couleurFond;
		m_couleurBord = couleurBord;
	}

	/** Draws the frame over the view's whole area. */
	public void draw(Canvas canvas, View view, Object options)
	{
		drawRect(canvas, 0, 0, view.getWidth(), view.getHeight(), true);
	}

	protected void drawRect(Canvas canvas, int x, int y, int w, int h, boolean bord)
	{
		if (Color.alpha(m_couleurFond) != 0)
		{
			m_paint.setStyle(Paint.Style.FILL);
			m_paint.setColor(m_couleurFond);
			canvas.drawRect(x, y, x + w, y + h, m_paint);
		}
		if (bord && Color.alpha(m_couleurBord) != 0)
		{
			m_paint.setStyle(Paint.Style.STROKE);
			m_paint.setColor(m_couleurBord);
			canvas.drawRect(x + 0.5f, y + 0.5f, x + w - 0.5f, y + h - 0.5f, m_paint);
		}
	}
}
