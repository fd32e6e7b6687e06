// Stand-in for the WL runtime's one-dimension array (the real runtime is not part of this
// repository). Indexes start at 1; elements are made by an IWDAllocateur.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.allocation.WDAllocateurType;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDTableauSimple extends WDObjet
{
	private final IWDAllocateur m_alloc;
	private final List<WDObjet> m_elements = new ArrayList<WDObjet>();

	/** An array of nDims dimensions (1 here) of tabDims[0] elements made by alloc. */
	public WDTableauSimple(int nDims, int[] tabDims, int nOptions, IWDAllocateur alloc)
	{
		m_alloc = alloc;
		int n = tabDims != null && tabDims.length > 0 ? tabDims[0] : 0;
		for (int i = 0; i < n; i++) ajouterElement();
	}

	/** An array of a simple WL type, given by its type code. */
	public WDTableauSimple(int nDims, int[] tabDims, int nOptions, int nTypeWL)
	{
		this(nDims, tabDims, nOptions, new WDAllocateurType(nTypeWL));
	}

	public IWDAllocateur getAllocateur() { return m_alloc; }
	public int getNbElements() { return m_elements.size(); }
	/** A new element as the allocator makes it, not added. */
	public WDObjet creerElement() { return m_alloc.creerInstance(); }

	/** Adds a new element at the end and returns it. */
	public WDObjet ajouterElement()
	{
		WDObjet e = m_alloc.creerInstance();
		m_elements.add(e);
		return e;
	}

	/** Adds a copy of the value at the end (as WL TableauAjoute does); returns the new element. */
	public WDObjet ajouter(WDObjet valeur)
	{
		WDObjet e = ajouterElement();
		if (valeur != null) e.setValeur(valeur);
		return e;
	}

	public void supprimerTout() { m_elements.clear(); }

	private void verifie(int i)
	{
		if (i < 1 || i > m_elements.size())
			throw new WDException("Indice " + i + " en dehors du tableau (" + m_elements.size() + " éléments)");
	}

	public WDObjet get(int i) { verifie(i); return m_elements.get(i - 1); }

	public String getString() { throw new WDException("Un tableau ne se convertit pas en chaîne"); }
	public double getDouble() { throw new WDException("Un tableau ne se convertit pas en nombre"); }

	/** Assigning an array copies its elements. */
	public void setValeur(WDObjet v)
	{
		WDObjet o = v == null ? null : v.getValeur();
		if (o == this) return;
		if (!(o instanceof WDTableauSimple)) throw new WDException("Affectation impossible d'une valeur non tableau à un tableau");
		m_elements.clear();
		for (WDObjet e : ((WDTableauSimple) o).m_elements) ajouter(e);
	}

	public WDObjet getClone()
	{
		WDTableauSimple t = new WDTableauSimple(1, new int[] { 0 }, 0, m_alloc);
		t.setValeur(this);
		return t;
	}
}
