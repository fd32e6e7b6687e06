// Stand-in for the WL runtime's reference to an object instance (the real runtime is not part of
// this repository): a variable that holds an object (a geoposition, a web-service entity).
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDInstance extends WDObjet
{
	private Object m_obj;

	public WDInstance(Object obj) { m_obj = obj; }

	public WDObjet getValeur() { return m_obj instanceof WDObjet ? (WDObjet) m_obj : this; }
	public String getString() { return m_obj instanceof WDObjet ? ((WDObjet) m_obj).getString() : String.valueOf(m_obj); }

	/** Assigning an object of the same class makes this reference it; anything else is given to the object. */
	public void setValeur(WDObjet v)
	{
		WDObjet o = v == null ? null : v.getValeur();
		if (o != null && m_obj != null && m_obj.getClass().isInstance(o)) m_obj = o;
		else if (m_obj instanceof WDObjet) ((WDObjet) m_obj).setValeur(o);
		else throw new WDException("Affectation impossible à une instance de " + (m_obj == null ? "?" : m_obj.getClass().getSimpleName()));
	}

	/** A member of the held object. */
	public WDObjet get(String nom)
	{
		if (m_obj instanceof WDObjet) return ((WDObjet) m_obj).get(nom);
		return super.get(nom);
	}

	public WDObjet getProp(fr.pcsoft.wdjava.core.EWDPropriete p)
	{
		if (m_obj instanceof WDObjet) return ((WDObjet) m_obj).getProp(p);
		return super.getProp(p);
	}

	public void setProp(fr.pcsoft.wdjava.core.EWDPropriete p, WDObjet v)
	{
		if (m_obj instanceof WDObjet) ((WDObjet) m_obj).setProp(p, v);
		else super.setProp(p, v);
	}

	@SuppressWarnings("unchecked")
	public <T> T checkType(Class<T> classe)
	{
		if (classe.isInstance(m_obj)) return (T) m_obj;
		return super.checkType(classe);
	}
}
