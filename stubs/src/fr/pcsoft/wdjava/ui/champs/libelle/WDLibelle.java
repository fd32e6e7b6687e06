// Stand-in for the WL runtime's label field (the real runtime is not part of this repository):
// a TextView whose text is the field's value (its caption).
package fr.pcsoft.wdjava.ui.champs.libelle;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp
{
	/** A label's caption is its value. */
	public void setLibelle(String libelle)
	{
		super.setLibelle(libelle);
		m_valeur = new WDChaineA(m_libelle);
	}

	protected void affecter(WDObjet v)
	{
		m_libelle = v.getString();
		super.affecter(v);
	}

	public WDObjet getProp(EWDPropriete p)
	{
		if (p == EWDPropriete.PROP_LIBELLE)
			return new WDChaineA(getValeur().getString());
		return super.getProp(p);
	}

	public void setProp(EWDPropriete p, WDObjet v)
	{
		if (p == EWDPropriete.PROP_LIBELLE)
			setValeur(v);
		else
			super.setProp(p, v);
	}
}
