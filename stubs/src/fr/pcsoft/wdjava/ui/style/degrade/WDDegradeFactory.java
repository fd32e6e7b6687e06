// Stand-in for the WL runtime's gradient factory (the real runtime is not part of this repository):
// a gradient is shown as its first colour.
package fr.pcsoft.wdjava.ui.style.degrade;

public final class WDDegradeFactory
{
	private WDDegradeFactory()
	{
	}

	/** (colours, angle, positions) */
	public static int[] creerDegrade_GEN(int[] couleurs, int angle, int[] positions)
	{
		return couleurs;
	}

	public static int getPremiereCouleur(Object degrade)
	{
		return degrade instanceof int[] && ((int[]) degrade).length > 0 ? ((int[]) degrade)[0] : -1;
	}
}
