// Stand-in for the WL runtime's indirection ({"name"} in WL): the element of a name given as text
// (the real runtime is not part of this repository). "name" is a global variable, a window or a
// data file; "a.b" is member, field or item b of a.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class WDIndirection
{
	public static WDObjet get(String nom, int nOptions)
	{
		String n = nom.trim();
		int p = n.indexOf('.');
		if (p < 0) return element(n);
		WDObjet o = element(n.substring(0, p));
		for (String partie : n.substring(p + 1).split("\\.")) o = o.getRubriqueSansCasseNiAccent(partie);
		return o;
	}

	private static WDObjet element(String nom)
	{
		WDProjet projet = WDProjet.getInstance();
		WDObjet o = projet.getVariableGlobale(nom);
		if (o == null) o = projet.getFenetre(nom);
		if (o != null) return o;
		return WDAPIHF.getFichierSansCasseNiAccent(nom);
	}
}
