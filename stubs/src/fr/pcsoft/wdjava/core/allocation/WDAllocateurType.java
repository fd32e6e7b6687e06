// Stand-in for the WL runtime's allocator of a simple WL type (the real runtime is not part of
// this repository). The type codes are those the generated code passes for arrays
// (new WDTableauSimple(..., code)) and for typed parameters (WDParametre.traiterParametre).
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDNumerique;

public class WDAllocateurType implements IWDAllocateur
{
	private final int m_nType;

	public WDAllocateurType(int nTypeWL) { m_nType = nTypeWL; }

	public WDObjet creerInstance()
	{
		switch (m_nType)
		{
			case 1: return new WDBooleen();
			case 8: return new WDEntier4();
			case 10: return new WDMonetaire();
			case 13: return new WDNumerique(32, 6);
			case 16: return new WDChaineA();
			case 19: return new WDChaineU();
			default: throw new WDException("Type WL " + m_nType + " inconnu");
		}
	}

	public Class getClasseWD() { return creerInstance().getClass(); }
	public boolean isDynamique() { return false; }
	public int getTypeWL() { return m_nType; }
}
