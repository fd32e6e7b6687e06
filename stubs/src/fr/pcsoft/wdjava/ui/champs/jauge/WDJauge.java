// Stand-in for the WL runtime's gauge field (the real runtime is not part of this repository): a
// horizontal ProgressBar (0 to 100) whose value is a number.
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDJauge extends WDChamp
{
	public WDJauge()
	{
		m_valeur = nombre(0);
	}

	public void setValeurInitiale(String v)
	{
		m_valeur = nombre(parseDouble(v));
	}

	public void setValeur(String v)
	{
		affecter(nombre(parseDouble(v)));
	}

	protected void affecter(WDObjet v)
	{
		super.affecter(nombre(v.getDouble()));
	}

	protected View creerVue(Context ctx, float echelle)
	{
		ProgressBar p = new ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal);
		p.setMax(100);
		return p;
	}

	protected void majVue()
	{
		super.majVue();
		if (m_vue instanceof ProgressBar)
			((ProgressBar) m_vue).setProgress((int) Math.round(getValeur().getDouble()));
	}
}
