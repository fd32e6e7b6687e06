// Stand-in for the WL runtime's element allocator interface (the real runtime is not part of this
// repository): tells an array how to create its elements.
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDAllocateur
{
	/** A new element. */
	WDObjet creerInstance();
	/** The class of the elements. */
	Class getClasseWD();
	boolean isDynamique();
	/** The WL type code of the elements (36: structure). */
	int getTypeWL();
}
