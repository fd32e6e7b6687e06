// Stand-in for the WL runtime's multilingual texts (the real runtime is not part of this
// repository): a generated call gives one value per project language, in the project's order;
// the value of the running language is picked (the first, French, unless the project says else).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.application.WDProjet;

public class WDChaineMultilangue
{
	public static String getString(String... textes)
	{
		return textes[indice(textes.length)];
	}

	public static int getInt(int... valeurs)
	{
		return valeurs[indice(valeurs.length)];
	}

	private static int indice(int n)
	{
		WDProjet p = WDProjet.getInstance();
		int i = p == null ? 0 : p.getIndiceLangue();
		return i >= 0 && i < n ? i : 0;
	}
}
