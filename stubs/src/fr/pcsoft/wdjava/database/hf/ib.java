// Stand-in for the WL runtime's item reference (the real runtime is not part of this repository;
// the generated code declares WDAPIHF.getRubriqueSansCasseNiAccent results under this name): an
// item named by its name, the key or item that the data functions take. A record buffer's item
// (fr.pcsoft.wdjava.core.types.database.c) is one too.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class ib extends WDObjet
{
	/** The item's name, as written by the code. */
	public abstract String getNomRubrique();
}
