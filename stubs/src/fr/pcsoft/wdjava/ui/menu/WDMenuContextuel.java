// Stand-in for the WL runtime's popup menu (the real runtime is not part of this repository): holds
// its options; the windows that use it show no action bar, so it has no view.
package fr.pcsoft.wdjava.ui.menu;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.List;

public class WDMenuContextuel extends WDChamp
{
	private final List<WDOptionMenu> m_options = new ArrayList<WDOptionMenu>();

	public void ajouterMenu(WDOptionMenu option)
	{
		option.setParent(this);
		m_options.add(option);
	}

	public List<WDChamp> getSousChamps()
	{
		return new ArrayList<WDChamp>(m_options);
	}

	public boolean isModeActionBar()
	{
		return false;
	}

	public void setTitreMenu(String titre)
	{
		setTitre(titre);
	}

	public void setStyleOptionRepos(int couleur, int couleurFond, Object police)
	{
	}

	public void setStyleOptionSurvol(int couleur, int couleurFond, Object police)
	{
	}

	protected View creerVue(Context ctx, float echelle)
	{
		return null;
	}
}
