// Stand-in for the WL runtime's procedure parameter handling (the real runtime is not part of this
// repository): a missing parameter gets a new value of its declared type; a value of another kind
// than the declared type, or a local parameter, is converted into a new value.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.WDAllocateurType;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaine;

public class WDParametre
{
	public static WDObjet traiterParametre(WDObjet param, int nOptions, boolean bLocal, int nTypeWL)
	{
		WDObjet type;
		try { type = new WDAllocateurType(nTypeWL).creerInstance(); }
		catch (WDException e) { return param; }
		if (param == null) return type;
		WDObjet v = param.getValeur();
		boolean memeGenre = type.getClass().isInstance(v) || (type instanceof WDChaine && v instanceof WDChaine)
			|| (type.isNumerique() && v.isNumerique());
		if (memeGenre && !bLocal) return param;
		type.setValeur(v);
		return type;
	}

	public static WDObjet traiterParametreClasse(WDObjet param, int nOptions, boolean bLocal, Class classe, int nTypeWL)
	{
		if (param != null) return param;
		try { return new WDInstance(classe.getDeclaredConstructor().newInstance()); }
		catch (ReflectiveOperationException e) { throw new WDException("Création impossible de " + classe.getSimpleName(), e); }
	}
}
