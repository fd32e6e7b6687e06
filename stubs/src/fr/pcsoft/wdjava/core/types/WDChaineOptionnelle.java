// Stand-in for the WL runtime's optional text ("[sep]" in WL): joined to a text only when that
// text does not already end with it (see WDObjet.opPlus). The real runtime is not part of this
// repository.
package fr.pcsoft.wdjava.core.types;

public class WDChaineOptionnelle extends WDChaine
{
	public WDChaineOptionnelle(String s) { super(s); }
	public WDChaineOptionnelle(fr.pcsoft.wdjava.core.WDObjet s) { super(s == null ? "" : s.getValeur().getString()); }
}
