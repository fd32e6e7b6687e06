// Stand-in for the WL runtime's internal-window field (the real runtime is not part of this
// repository): the field of a host window that shows an internal window, named by
// setFenetreInterne("FI_name"), loaded when the host opens.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDChampFenetreInterne extends WDChamp
{
	protected String m_nomFenetreInterne = "";
	protected WDFenetreInterne m_fenetreChargee;

	public void setFenetreInterne(String nom)
	{
		m_nomFenetreInterne = nom == null ? "" : nom;
	}

	public WDFenetreInterne getFenetreChargee()
	{
		return m_fenetreChargee;
	}

	/** Loads the internal window into the host (WL thread). */
	public void charger(WDFenetre hote)
	{
		WDFenetreInterne fi = WDFenetreInterne.getInstance(m_nomFenetreInterne);
		if (fi == null)
			return;
		fi.ouvrirDansHote(hote);
		m_fenetreChargee = fi;
	}

	public void decharger()
	{
		if (m_fenetreChargee != null)
			m_fenetreChargee.fermer();
		m_fenetreChargee = null;
	}

	public void oublierVue()
	{
		super.oublierVue();
		if (m_fenetreChargee != null)
			for (WDChamp c : m_fenetreChargee.getSousChamps())
				c.oublierVue();
	}

	protected View creerVue(Context ctx, float echelle)
	{
		FrameLayout cadre = new FrameLayout(ctx);
		if (m_fenetreChargee != null)
			cadre.addView(m_fenetreChargee.construireContenu(ctx, echelle));
		return cadre;
	}

	protected String getTexteAffiche()
	{
		return "";
	}
}
