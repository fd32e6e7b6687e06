// Stand-in for the WL runtime's frame factory (the real runtime is not part of this repository):
// a frame keeps only its background colour; borders, radii and images are accepted and ignored.
package fr.pcsoft.wdjava.ui.cadre;

import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

public final class WDCadreFactory
{
	/** A frame: its background colour (WL colour, negative for none). */
	public static final class CadreGEN
	{
		public final int couleurFond;

		CadreGEN(int couleurFond)
		{
			this.couleurFond = couleurFond;
		}
	}

	private WDCadreFactory()
	{
	}

	/** (type, border colour, shadow colour, background colour, radius x, radius y, thickness, ...) */
	public static CadreGEN creerCadre_GEN(int type, int couleurBord, int couleurOmbre, int couleurFond, double rx, double ry, int epaisseur, int option)
	{
		return new CadreGEN(couleurFond);
	}

	public static CadreGEN creerCadre_GEN(int type, int couleurBord, int couleurOmbre, Object degrade, double rx, double ry, int epaisseur, int option)
	{
		return new CadreGEN(WDDegradeFactory.getPremiereCouleur(degrade));
	}

	/** An image frame: (image, 9-part layout, margins, background colour, ...). */
	public static CadreGEN creerCadre_GEN(String image, int[] decoupage, int[] marges, int couleurFond, int a, int b)
	{
		return new CadreGEN(couleurFond);
	}

	public static int getCouleurFond(Object cadre)
	{
		return cadre instanceof CadreGEN ? ((CadreGEN) cadre).couleurFond : -1;
	}
}
