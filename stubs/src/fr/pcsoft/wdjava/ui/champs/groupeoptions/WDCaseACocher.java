// Stand-in for the WL runtime's option of a switch or check box (the real runtime is not part of
// this repository): holds the option's caption.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCaseACocher extends WDChamp
{
	public String getLibelle()
	{
		return m_libelle;
	}

	protected View creerVue(Context ctx, float echelle)
	{
		return null;
	}
}
