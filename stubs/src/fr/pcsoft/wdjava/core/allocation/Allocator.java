// Stand-in for the WL runtime's value allocator (the real runtime is not part of this repository).
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

public final class Allocator
{
	public static WDObjet createString(String s)
	{
		return new WDChaine(s);
	}
}
