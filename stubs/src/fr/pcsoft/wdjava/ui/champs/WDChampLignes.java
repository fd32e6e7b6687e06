// Stand-in for the WL runtime's row model (the real runtime is not part of this repository): what
// the table and the looping zone share. A row holds one value a column or attribute; a row is
// selected, and a loop over the field walks its rows.
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.util.ArrayList;
import java.util.List;

public abstract class WDChampLignes extends WDChamp implements IWDZoneLignes
{
	protected final List<WDObjet[]> m_lignes = new ArrayList<WDObjet[]>();
	protected volatile int m_selection = -1;
	private volatile int m_ligneParcours = 0;

	/** How many values a row holds: the columns, or the attributes. */
	protected abstract int getNbValeurs();

	/** A value of a row (rows from 1); "" outside the rows. */
	public synchronized WDObjet getValeurLigne(int ligne, int indice)
	{
		if (ligne < 1 || ligne > m_lignes.size() || indice < 0 || indice >= getNbValeurs())
			return new WDChaineA("");
		WDObjet v = m_lignes.get(ligne - 1)[indice];
		return v != null ? v : new WDChaineA("");
	}

	public void setValeurLigne(int ligne, int indice, WDObjet v)
	{
		synchronized (this)
		{
			if (ligne < 1 || ligne > m_lignes.size() || indice < 0 || indice >= getNbValeurs())
				return;
			m_lignes.get(ligne - 1)[indice] = v.getValeur().getClone();
		}
		rafraichir();
	}

	/** The row the columns or attributes read: the walked row, else the selected row. */
	public int getLigneCourante()
	{
		return m_ligneParcours > 0 ? m_ligneParcours : m_selection;
	}

	public synchronized int getNbLignes()
	{
		return m_lignes.size();
	}

	public void setLigneParcours(int ligne)
	{
		m_ligneParcours = ligne;
	}

	/** Adds a row of values in order; returns its index. */
	public int ajouterLigne(Object[] valeurs)
	{
		int n;
		synchronized (this)
		{
			WDObjet[] ligne = new WDObjet[getNbValeurs()];
			for (int i = 0; i < ligne.length && valeurs != null && i < valeurs.length; i++)
				ligne[i] = copie(valeurs[i]);
			m_lignes.add(ligne);
			n = m_lignes.size();
		}
		rafraichir();
		return n;
	}

	private static WDObjet copie(Object o)
	{
		if (o instanceof WDObjet)
			return ((WDObjet) o).getValeur().getClone();
		if (o instanceof Number && !(o instanceof Double || o instanceof Float))
			return new WDEntier4(((Number) o).longValue());
		return new WDChaineA(o == null ? "" : o.toString());
	}

	public void supprimerTout()
	{
		synchronized (this)
		{
			m_lignes.clear();
			m_selection = -1;
		}
		rafraichir();
	}

	/** The value of the field: the selected row. */
	public WDObjet getValeur()
	{
		return new WDEntier4(m_selection);
	}

	protected void affecter(WDObjet v)
	{
		m_selection = v.getInt();
		rafraichir();
	}
}
