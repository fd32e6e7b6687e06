// Stand-in for the WL runtime's language constants (the real runtime is not part of this
// repository): the bounds of texts that filters take (hFiltre(file, key, MinimalValue, MaximalValue)).
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDChaineA;

public interface IWDConstanteGen
{
	/** The smallest text: the empty text sorts first. */
	WDObjet WL_CARACT_MIN = new WDChaineA("");
	/** Above every text: the highest character. */
	WDObjet WL_CARACT_MAX = new WDChaineA("\uFFFF");
}
