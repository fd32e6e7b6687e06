// Stand-in for the WL runtime's table column base (the real runtime is not part of this
// repository): a column reads and writes the cell of its table's current row.
package fr.pcsoft.wdjava.ui.champs.table.colonne;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

public abstract class WDColonne extends WDChamp
{
	protected WDTable m_table;
	protected int m_indice;
	protected int m_largeurColonne = 100;
	protected boolean m_triable = false;

	public void setTable(WDTable table, int indice)
	{
		m_table = table;
		m_indice = indice;
		setParent(table);
	}

	public int getIndice()
	{
		return m_indice;
	}

	public int getLargeurColonne()
	{
		return m_largeurColonne;
	}

	public boolean isTriable()
	{
		return m_triable;
	}

	public boolean isVisible()
	{
		return m_visible;
	}

	public String getTitre()
	{
		return m_libelle;
	}

	/** Column options of the generated column (overridden). */
	protected void initChampAssocie()
	{
	}

	/** The cell of the table's current row (the walked row, else the selected row). */
	public WDObjet getValeur()
	{
		if (m_table == null)
			return new WDChaineA("");
		return m_table.getValeurLigne(m_table.getLigneCourante(), m_indice);
	}

	protected void affecter(WDObjet v)
	{
		if (m_table != null)
			m_table.setValeurLigne(m_table.getLigneCourante(), m_indice, v);
	}

	public void rafraichir()
	{
		if (m_table != null)
			m_table.rafraichir();
	}

	protected View creerVue(Context ctx, float echelle)
	{
		return null;
	}

	public void setLargeurInitiale(int l)
	{
		m_largeurColonne = l;
	}

	public void setTriable(boolean b)
	{
		m_triable = b;
	}

	public void setLargeurMin(int l)
	{
	}

	public void setDeplacable(boolean b)
	{
	}

	public void setTauxAncrageLargeur(int t)
	{
	}

	public void setAjustable(boolean b)
	{
	}

	public void setAvecRecherche(boolean b)
	{
	}

	public void setDessinBandeauSelection(boolean b)
	{
	}

	public void setMotDePasse(boolean b)
	{
	}

	public void setPositionImage(int p)
	{
	}

	public void setMargeImage(int m)
	{
	}
}
