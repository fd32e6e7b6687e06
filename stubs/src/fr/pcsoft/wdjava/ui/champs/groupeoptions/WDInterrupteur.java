// Stand-in for the WL runtime's switch field (the real runtime is not part of this repository): a
// CheckBox (CompoundButton) holding a boolean; a change by the user runs the modification code.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.activite.WDUi;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.List;

public class WDInterrupteur extends WDChamp
{
	private final List<WDCaseACocher> m_options = new ArrayList<WDCaseACocher>();
	private boolean m_majEnCours = false;

	public WDInterrupteur()
	{
		m_valeur = new WDBooleen(false);
	}

	public void ajouterOption(WDCaseACocher option)
	{
		option.setParent(this);
		option.initialiserObjet();
		m_options.add(option);
	}

	public void positionnerOptions()
	{
	}

	/** Modification code (overridden by the generated switch). */
	public void modification()
	{
	}

	public void setValeurInitiale(String v)
	{
		m_valeur = new WDBooleen(v != null && !v.equals("0") && !v.isEmpty());
	}

	protected void affecter(WDObjet v)
	{
		super.affecter(new WDBooleen(v.getBoolean()));
	}

	public void setValeur(String v)
	{
		affecter(new WDBooleen(v != null && !v.isEmpty() && !v.equals("0") && !v.equalsIgnoreCase("faux") && !v.equalsIgnoreCase("false")));
	}

	protected String getTexteAffiche()
	{
		return m_options.isEmpty() ? "" : m_options.get(0).getLibelle();
	}

	protected View creerVue(Context ctx, float echelle)
	{
		CheckBox c = new CheckBox(ctx);
		c.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			public void onCheckedChanged(CompoundButton b, boolean coche)
			{
				if (m_majEnCours)
					return;
				m_valeur = new WDBooleen(coche);
				WDUi.lancerEvenement(WDInterrupteur.this, new Runnable()
				{
					public void run()
					{
						modification();
					}
				});
			}
		});
		return c;
	}

	protected void majVue()
	{
		m_majEnCours = true;
		try
		{
			super.majVue();
			if (m_vue instanceof CheckBox)
				((CheckBox) m_vue).setChecked(getValeur().getBoolean());
		}
		finally
		{
			m_majEnCours = false;
		}
	}
}
