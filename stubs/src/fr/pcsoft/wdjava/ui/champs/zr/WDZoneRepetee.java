// Stand-in for the WL runtime's looping zone (the real runtime is not part of this repository):
// rows of attribute values added at run time, a selected row; each row shows the zone's fields at
// their places with the values of their attributes (row views tagged "<zone>[i]").
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.WDUi;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDChampLignes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WDZoneRepetee extends WDChampLignes
{
	private final List<WDAttributZR> m_attributs = new ArrayList<WDAttributZR>();
	private final Map<String, WDChamp> m_champs = new LinkedHashMap<String, WDChamp>();
	private int m_hauteurLigne = 40;
	private LinearLayout m_vueLignes;

	public synchronized void ajouterAttributZR(WDAttributZR attribut)
	{
		attribut.setZone(this, m_attributs.size());
		m_attributs.add(attribut);
	}

	public synchronized void ajouterChamp(String nom, WDChamp champ)
	{
		champ.setParent(this);
		m_champs.put(nom, champ);
	}

	/** Gives each field that no attribute shows an attribute of its own. */
	public synchronized void creerAttributAuto()
	{
		for (WDChamp c : m_champs.values())
		{
			boolean lie = false;
			for (WDAttributZR a : m_attributs)
				lie |= a.getChampAssocie() == c;
			if (!lie)
			{
				WDAttributZR a = new WDAttributZR();
				a.setNom(c.getNom());
				a.setChampAssocie(c);
				ajouterAttributZR(a);
			}
		}
	}

	public synchronized List<WDChamp> getSousChamps()
	{
		List<WDChamp> l = new ArrayList<WDChamp>(m_attributs);
		l.addAll(m_champs.values());
		return l;
	}

	/** Selection code (overridden by the generated zone). */
	public void selectionLigne()
	{
	}

	protected int getNbValeurs()
	{
		return m_attributs.size();
	}

	protected String getTexteAffiche()
	{
		return "";
	}

	// ---- view ----
	public void setParamAffichage(int a, int b, int c, int largeur, int hauteur)
	{
		if (hauteur > 0)
			m_hauteurLigne = hauteur;
	}

	protected View creerVue(Context ctx, float echelle)
	{
		ScrollView s = new ScrollView(ctx);
		m_vueLignes = new LinearLayout(ctx);
		m_vueLignes.setOrientation(LinearLayout.VERTICAL);
		s.addView(m_vueLignes);
		return s;
	}

	protected void majVue()
	{
		super.majVue();
		if (m_vueLignes == null)
			return;
		Context ctx = m_vueLignes.getContext();
		float e = getEchelle();
		List<WDObjet[]> lignes;
		List<WDAttributZR> attributs;
		List<WDChamp> champs;
		int sel;
		synchronized (this)
		{
			lignes = new ArrayList<WDObjet[]>(m_lignes);
			attributs = new ArrayList<WDAttributZR>(m_attributs);
			champs = new ArrayList<WDChamp>(m_champs.values());
			sel = m_selection;
		}
		m_vueLignes.removeAllViews();
		for (int i = 0; i < lignes.size(); i++)
		{
			final int numero = i + 1;
			FrameLayout ligne = new FrameLayout(ctx);
			ligne.setTag(m_nom + "[" + numero + "]");
			ligne.setBackgroundColor(numero == sel ? Color.rgb(0xCC, 0xE0, 0xFF) : Color.WHITE);
			for (WDChamp c : champs)
			{
				String texte = c.getString();
				for (int a = 0; a < attributs.size(); a++)
					if (attributs.get(a).getChampAssocie() == c)
						texte = lignes.get(i)[a] == null ? "" : lignes.get(i)[a].getString();
				TextView t = new TextView(ctx);
				t.setTag(c.getNom());
				t.setText(texte);
				t.setTextColor(Color.BLACK);
				FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (c.getLargeur() * e), (int) (c.getHauteur() * e));
				lp.leftMargin = (int) (c.getX() * e);
				lp.topMargin = (int) (c.getY() * e);
				ligne.addView(t, lp);
			}
			ligne.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					m_selection = numero;
					rafraichir();
					WDUi.lancerEvenement(WDZoneRepetee.this, new Runnable()
					{
						public void run()
						{
							selectionLigne();
						}
					});
				}
			});
			m_vueLignes.addView(ligne, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) (m_hauteurLigne * e))));
		}
	}

	public void oublierVue()
	{
		super.oublierVue();
		m_vueLignes = null;
	}
}
