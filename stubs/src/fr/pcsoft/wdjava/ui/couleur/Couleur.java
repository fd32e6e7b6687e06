// Stand-in for the WL runtime's colour value (the real runtime is not part of this repository): an
// Android ARGB colour.
package fr.pcsoft.wdjava.ui.couleur;

public class Couleur
{
	private final int m_argb;

	public Couleur(int argb)
	{
		m_argb = argb;
	}

	public int toArgb()
	{
		return m_argb;
	}
}
