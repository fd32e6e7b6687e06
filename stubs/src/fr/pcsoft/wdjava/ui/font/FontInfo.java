// Stand-in for the WL runtime's font description (the real runtime is not part of this repository):
// name, size in pixels and styles; the mask tells which of them were given (1 name, 2 bold, 4 italic,
// 8 underline, 16 strike-through, 32 size).
package fr.pcsoft.wdjava.ui.font;

import android.graphics.Paint;
import android.graphics.Typeface;

public class FontInfo extends Font
{
	private String m_nom;
	private double m_taille;
	private boolean m_gras, m_italique, m_souligne, m_barre;
	private int m_masque;

	public FontInfo(String nom, double taille, boolean gras, boolean italique, boolean souligne, boolean barre, int masque)
	{
		m_nom = nom;
		m_taille = taille;
		m_gras = gras;
		m_italique = italique;
		m_souligne = souligne;
		m_barre = barre;
		m_masque = masque;
	}

	public String getName() { return m_nom; }
	public void setName(String nom) { m_nom = nom; m_masque |= 1; }
	public double getSize() { return m_taille; }
	public void setSize(double taille) { m_taille = taille; m_masque |= 32; }
	public boolean isBold() { return m_gras; }
	public void setBold(boolean b) { m_gras = b; m_masque |= 2; }
	public boolean isItalic() { return m_italique; }
	public void setItalic(boolean b) { m_italique = b; m_masque |= 4; }
	public boolean isUnderline() { return m_souligne; }
	public void setUnderline(boolean b) { m_souligne = b; m_masque |= 8; }
	public boolean isStrikeThrough() { return m_barre; }
	public void setStrikeThrough(boolean b) { m_barre = b; m_masque |= 16; }

	/** Puts what this font gives on the paint, over the base font. */
	public void appliquer(Paint paint, FontInfo base)
	{
		String nom = (m_masque & 1) != 0 && !m_nom.isEmpty() ? m_nom : base.m_nom;
		boolean gras = (m_masque & 2) != 0 ? m_gras : base.m_gras;
		boolean italique = (m_masque & 4) != 0 ? m_italique : base.m_italique;
		int style = (gras ? Typeface.BOLD : 0) | (italique ? Typeface.ITALIC : 0);
		paint.setTypeface(Typeface.create(nom, style));
		paint.setTextSize((float) ((m_masque & 32) != 0 && m_taille > 0 ? m_taille : base.m_taille));
		paint.setUnderlineText((m_masque & 8) != 0 ? m_souligne : base.m_souligne);
		paint.setStrikeThruText((m_masque & 16) != 0 ? m_barre : base.m_barre);
	}
}
