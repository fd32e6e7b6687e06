// Stand-in for the WL runtime's menu option (the real runtime is not part of this repository):
// caption, state, checked mark.
package fr.pcsoft.wdjava.ui.menu;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDOptionMenu extends WDChamp
{
	public WDOptionMenu(boolean valeur)
	{
		m_valeur = new WDBooleen(false);
	}

	public void setConteneurMenu(WDMenuContextuel menu)
	{
		setParent(menu);
	}

	public void setCochee(boolean b)
	{
		m_valeur = new WDBooleen(b);
	}

	public void setImage(String image)
	{
	}

	public void setNumero(int n)
	{
	}

	public void setAffichageDansActionBar(boolean b)
	{
	}

	public void setIconePredefinie(int i)
	{
	}

	protected View creerVue(Context ctx, float echelle)
	{
		return null;
	}
}
