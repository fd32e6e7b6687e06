// Stand-in for the WL runtime's field group (the real runtime is not part of this repository):
// a named group of fields, without a view of its own.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;

public class WDGroupe extends WDChamp
{
	public void init(String nom)
	{
		setNom(nom);
	}

	protected View creerVue(Context ctx, float echelle)
	{
		return null;
	}
}
