// Stand-in for the WL runtime's multiline zone (the real runtime is not part of this repository):
// static rows declared by the window and dynamic rows added at run time, each row holding its own
// fields; the zone's value is the selected row; zone[i]["FIELD"] reads a row's field.
package fr.pcsoft.wdjava.ui.champs.zml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDUi;
import fr.pcsoft.wdjava.ui.champs.IWDZoneLignes;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.List;

public class WDZoneMultiligne extends WDChamp implements IWDZoneLignes
{
	/** A row: its fields, its height. */
	public static class Ligne extends WDChamp
	{
		private final List<WDChamp> m_champsLigne = new ArrayList<WDChamp>();
		private WDZoneMultiligne m_zone;
		private int m_hauteurLigne = 40;

		public void ajouterChamp(WDChamp champ)
		{
			champ.setParent(this);
			synchronized (m_champsLigne)
			{
				m_champsLigne.add(champ);
			}
		}

		public List<WDChamp> getSousChamps()
		{
			synchronized (m_champsLigne)
			{
				return new ArrayList<WDChamp>(m_champsLigne);
			}
		}

		public void setHauteurInitiale(int h)
		{
			m_hauteurLigne = h;
		}

		/** The row's field of that name (case ignored). */
		public WDObjet get(String nom)
		{
			for (WDChamp c : getSousChamps())
				if (c.getNom().equalsIgnoreCase(nom))
					return c;
			return super.get(nom);
		}

		public WDObjet getValeur()
		{
			return new WDEntier4(m_zone == null ? -1 : m_zone.indiceDe(this));
		}

		public void selectionnerDepuis(WDChamp enfant)
		{
			if (m_zone != null)
				m_zone.selectionnerLigne(this);
		}

		protected View creerVue(Context ctx, float echelle)
		{
			return null;
		}
	}

	/** A row declared with the window. */
	public static class LigneZMLStatique extends Ligne
	{
	}

	/** The model of the rows added at run time (each row is a new instance). */
	public static class LigneZMLDynamique extends Ligne
	{
	}

	private final List<Ligne> m_lignes = new ArrayList<Ligne>();
	private volatile int m_selection = -1;
	private volatile int m_ligneParcours = 0;
	private int m_versionStructure = 0;
	private int m_versionAffichee = -1;
	private LinearLayout m_vueLignes;

	public void ajouterLigne(LigneZMLStatique ligne)
	{
		ajouter(ligne);
	}

	private void ajouter(Ligne ligne)
	{
		ligne.m_zone = this;
		ligne.setParent(this);
		synchronized (this)
		{
			m_lignes.add(ligne);
			m_versionStructure++;
		}
	}

	/** A new dynamic row (overridden by the generated zone). */
	protected LigneZMLDynamique creerLigneDynamique()
	{
		return null;
	}

	/**
	 * Adds a dynamic row: the row's fields get the values in their order; their init code runs.
	 * Returns the row's index (WL thread).
	 */
	public int ajouterLigneDynamique(Object... valeurs)
	{
		LigneZMLDynamique ligne = creerLigneDynamique();
		if (ligne == null)
			return -1;
		ligne.initialiserObjet();
		List<WDChamp> champs = ligne.getSousChamps();
		for (int i = 0; valeurs != null && i < valeurs.length && i < champs.size(); i++)
			champs.get(i).setValeur(valeurs[i]);
		ajouter(ligne);
		for (WDChamp c : champs)
			c.init();
		rafraichir();
		return indiceDe(ligne);
	}

	/** Removes the dynamic rows. */
	public void supprimerLignesDynamiques()
	{
		synchronized (this)
		{
			for (int i = m_lignes.size() - 1; i >= 0; i--)
				if (m_lignes.get(i) instanceof LigneZMLDynamique)
					m_lignes.remove(i);
			m_selection = -1;
			m_versionStructure++;
		}
		rafraichir();
	}

	public synchronized int indiceDe(Ligne ligne)
	{
		int i = m_lignes.indexOf(ligne);
		return i < 0 ? -1 : i + 1;
	}

	public synchronized List<WDChamp> getSousChamps()
	{
		return new ArrayList<WDChamp>(m_lignes);
	}

	/** Selection code (overridden by the generated zone). */
	public void selectionLigne()
	{
	}

	/** Selects a row (WL thread); the selection code runs when the selection changes. */
	public void selectionnerLigne(Ligne ligne)
	{
		int i = indiceDe(ligne);
		if (i < 1 || i == m_selection)
			return;
		m_selection = i;
		rafraichir();
		WDUi.executerEvenement(this, new Runnable()
		{
			public void run()
			{
				selectionLigne();
			}
		});
	}

	public synchronized int getNbLignes()
	{
		return m_lignes.size();
	}

	public void setLigneParcours(int ligne)
	{
		m_ligneParcours = ligne;
	}

	public WDObjet get(int indice)
	{
		synchronized (this)
		{
			if (indice >= 1 && indice <= m_lignes.size())
				return m_lignes.get(indice - 1);
		}
		return super.get(indice);
	}

	public WDObjet getValeur()
	{
		return new WDEntier4(m_ligneParcours > 0 ? m_ligneParcours : m_selection);
	}

	protected void affecter(WDObjet v)
	{
		m_selection = v.getInt();
		rafraichir();
	}

	protected String getTexteAffiche()
	{
		return "";
	}

	// ---- view ----
	protected View creerVue(Context ctx, float echelle)
	{
		ScrollView s = new ScrollView(ctx);
		m_vueLignes = new LinearLayout(ctx);
		m_vueLignes.setOrientation(LinearLayout.VERTICAL);
		s.addView(m_vueLignes);
		m_versionAffichee = -1;
		return s;
	}

	protected void majVue()
	{
		super.majVue();
		if (m_vueLignes == null)
			return;
		Context ctx = m_vueLignes.getContext();
		float e = getEchelle();
		List<Ligne> lignes;
		int version;
		synchronized (this)
		{
			lignes = new ArrayList<Ligne>(m_lignes);
			version = m_versionStructure;
		}
		if (version != m_versionAffichee)
		{
			m_versionAffichee = version;
			m_vueLignes.removeAllViews();
			for (int i = 0; i < lignes.size(); i++)
			{
				final Ligne l = lignes.get(i);
				FrameLayout vl = new FrameLayout(ctx);
				for (WDChamp c : l.getSousChamps())
				{
					View v = c.getVue(ctx, e);
					if (v == null)
						continue;
					if (v.getParent() instanceof ViewGroup)
						((ViewGroup) v.getParent()).removeView(v);
					FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (c.getLargeur() * e), (int) (c.getHauteur() * e));
					lp.leftMargin = (int) (c.getX() * e);
					lp.topMargin = (int) (c.getY() * e);
					vl.addView(v, lp);
				}
				vl.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{
						WDProcExecutorThread.executer(new Runnable()
						{
							public void run()
							{
								selectionnerLigne(l);
							}
						});
					}
				});
				m_vueLignes.addView(vl, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) (l.m_hauteurLigne * e))));
			}
		}
		for (int i = 0; i < m_vueLignes.getChildCount(); i++)
		{
			View vl = m_vueLignes.getChildAt(i);
			vl.setTag(m_nom + "[" + (i + 1) + "]");
			vl.setBackgroundColor(i + 1 == m_selection ? Color.rgb(0xCC, 0xE0, 0xFF) : Color.TRANSPARENT);
		}
	}

	public void oublierVue()
	{
		super.oublierVue();
		m_vueLignes = null;
	}
}
