// Stand-in for the WL runtime's class description (the real runtime is not part of this
// repository): what a generated structure tells of one of its members.
package fr.pcsoft.wdjava.core.poo;

public abstract class WDClasse extends fr.pcsoft.wdjava.core.WDObjet
{
	/** One member of a structure or class, filled by getMembreByIndex. */
	public static class Membre
	{
		public fr.pcsoft.wdjava.core.WDObjet m_refMembre;
		public String m_strNomMembre;
		public boolean m_bStatique;
		public String m_strNomMembreWL;
		public boolean m_bSerialisable;
		public String m_strNomSerialisation;
		public String m_strMapping;
		public int m_nOptCopie;
		public int m_nOptCopieEltTableau;
	}
}
