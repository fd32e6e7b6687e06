// Stand-in for the WL runtime's sliding menu (the real runtime is not part of this repository): a
// side panel of its window showing an internal window, shown by fenCoulissanteVisible.
package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;

public class WDSlidingMenu extends WDChampFenetreInterne
{
	private int m_cote = 0;

	public WDSlidingMenu()
	{
		m_visible = false;
	}

	/** (side, ...): the side comes from ajouterSlidingMenu. */
	public void setParamSlidingMenu(int a, boolean b, int c)
	{
	}

	public void setCote(int cote)
	{
		m_cote = cote;
		if (m_nom.length() == 0)
			m_nom = cote == 0 ? "SlidingMenuGauche" : "SlidingMenuDroit";
	}

	public int getCote()
	{
		return m_cote;
	}

	public boolean isAffiche()
	{
		return m_visible;
	}

	protected View creerVue(Context ctx, float echelle)
	{
		View v = super.creerVue(ctx, echelle);
		v.setBackgroundColor(Color.rgb(0xF0, 0xF0, 0xF0));
		return v;
	}
}
