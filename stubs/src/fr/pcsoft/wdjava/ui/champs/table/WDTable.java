// Stand-in for the WL runtime's table field (the real runtime is not part of this repository):
// rows of column values added at run time, a selected row, sort by column; shown as a header and
// rows of cells (row views tagged "<table>[i]", cells tagged with their column's name, header
// cells "<column>#titre"; a tap on a sortable column's header sorts by it).
package fr.pcsoft.wdjava.ui.champs.table;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.activite.WDUi;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDChampLignes;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonne;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WDTable extends WDChampLignes
{
	/** A row read through the table: table[i]["COL_x"]. */
	public class LigneTable extends WDObjet
	{
		private final int m_ligne;

		LigneTable(int ligne)
		{
			m_ligne = ligne;
		}

		public String getString()
		{
			StringBuilder sb = new StringBuilder();
			synchronized (WDTable.this)
			{
				for (int i = 0; i < m_colonnes.size(); i++)
					sb.append(i > 0 ? "\t" : "").append(getValeurLigne(m_ligne, i).getString());
			}
			return sb.toString();
		}

		public WDObjet get(String nomColonne)
		{
			WDColonne c = getColonne(nomColonne);
			if (c == null)
				return super.get(nomColonne);
			return new Cellule(m_ligne, c.getIndice());
		}
	}

	/** A cell: reads and writes the table's model. */
	public class Cellule extends WDObjet
	{
		private final int m_ligne, m_colonne;

		Cellule(int ligne, int colonne)
		{
			m_ligne = ligne;
			m_colonne = colonne;
		}

		public WDObjet getValeur()
		{
			return getValeurLigne(m_ligne, m_colonne);
		}

		public String getString()
		{
			return getValeur().getString();
		}

		public boolean isNumerique()
		{
			return getValeur().isNumerique();
		}

		public void setValeur(WDObjet v)
		{
			setValeurLigne(m_ligne, m_colonne, v == null ? new WDChaineA("") : v.getValeur());
		}

		public void setValeur(String v)
		{
			setValeurLigne(m_ligne, m_colonne, new WDChaineA(v == null ? "" : v));
		}
	}

	private final List<WDColonne> m_colonnes = new ArrayList<WDColonne>();
	private int m_hauteurLigne = 36;
	private LinearLayout m_vueLignes;
	private LinearLayout m_vueEntete;
	private ScrollView m_defilement;

	// ---- columns ----
	public synchronized void ajouterColonne(String nom, WDColonne colonne)
	{
		colonne.setTable(this, m_colonnes.size());
		m_colonnes.add(colonne);
	}

	public synchronized WDColonne getColonne(String nom)
	{
		for (WDColonne c : m_colonnes)
			if (c.getNom().equalsIgnoreCase(nom))
				return c;
		return null;
	}

	public synchronized List<WDChamp> getSousChamps()
	{
		return new ArrayList<WDChamp>(m_colonnes);
	}

	/** Header id at a point (overridden by the generated table). */
	protected int getIdEnteteAt(int x, int y)
	{
		return 0;
	}

	/** Caption of a header id (overridden by the generated table). */
	protected String getLibelleEnteteFromId(int id)
	{
		return "";
	}

	/** Selection code (overridden by the generated table). */
	public void selectionLigne()
	{
	}

	protected int getNbValeurs()
	{
		return m_colonnes.size();
	}

	/** First row (from debut) whose cell equals the value, or starts with it when generique; -1 when none. */
	public synchronized int chercher(WDColonne colonne, String valeur, boolean generique, int debut)
	{
		for (int i = Math.max(1, debut); i <= m_lignes.size(); i++)
		{
			String s = getValeurLigne(i, colonne.getIndice()).getString();
			if (generique ? s.toLowerCase().startsWith(valeur.toLowerCase()) : s.equals(valeur))
				return i;
		}
		return -1;
	}

	/** Sorts by a column: "COL", "+COL" ascending, "-COL" descending; the selected row stays selected. */
	public void trier(String spec)
	{
		boolean desc = spec.startsWith("-");
		String nom = spec.startsWith("-") || spec.startsWith("+") ? spec.substring(1) : spec;
		final WDColonne c = getColonne(nom.trim());
		if (c == null)
			return;
		synchronized (this)
		{
			WDObjet[] sel = m_selection >= 1 && m_selection <= m_lignes.size() ? m_lignes.get(m_selection - 1) : null;
			Comparator<WDObjet[]> comp = new Comparator<WDObjet[]>()
			{
				public int compare(WDObjet[] a, WDObjet[] b)
				{
					return comparer(a[c.getIndice()], b[c.getIndice()]);
				}
			};
			Collections.sort(m_lignes, desc ? Collections.reverseOrder(comp) : comp);
			if (sel != null)
				m_selection = m_lignes.indexOf(sel) + 1;
		}
		rafraichir();
	}

	private static int comparer(WDObjet a, WDObjet b)
	{
		String sa = a == null ? "" : a.getString(), sb = b == null ? "" : b.getString();
		try
		{
			return Double.compare(Double.parseDouble(sa.trim().replace(',', '.')), Double.parseDouble(sb.trim().replace(',', '.')));
		}
		catch (NumberFormatException e)
		{
			return sa.compareToIgnoreCase(sb);
		}
	}

	public void selectionner(int ligne)
	{
		m_selection = ligne;
		rafraichir();
	}

	/** Brings a row into view. */
	public void positionner(final int ligne)
	{
		WDUi.posterSurUI(new Runnable()
		{
			public void run()
			{
				if (m_defilement != null && m_vueLignes != null && ligne >= 1 && ligne <= m_vueLignes.getChildCount())
					m_defilement.scrollTo(0, m_vueLignes.getChildAt(ligne - 1).getTop());
			}
		});
	}

	public WDObjet get(int indice)
	{
		return new LigneTable(indice);
	}

	// ---- view ----
	protected View creerVue(Context ctx, float echelle)
	{
		LinearLayout l = new LinearLayout(ctx);
		l.setOrientation(LinearLayout.VERTICAL);
		m_vueEntete = new LinearLayout(ctx);
		m_vueEntete.setTag(m_nom + "#entete");
		l.addView(m_vueEntete, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		m_defilement = new ScrollView(ctx);
		m_vueLignes = new LinearLayout(ctx);
		m_vueLignes.setOrientation(LinearLayout.VERTICAL);
		m_defilement.addView(m_vueLignes);
		l.addView(m_defilement, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
		return l;
	}

	protected void majVue()
	{
		super.majVue();
		if (m_vueLignes == null)
			return;
		Context ctx = m_vueLignes.getContext();
		float e = getEchelle();
		List<WDColonne> colonnes;
		List<WDObjet[]> lignes;
		int sel;
		synchronized (this)
		{
			colonnes = new ArrayList<WDColonne>(m_colonnes);
			lignes = new ArrayList<WDObjet[]>(m_lignes);
			sel = m_selection;
		}
		m_vueEntete.removeAllViews();
		for (final WDColonne c : colonnes)
		{
			if (!c.isVisible())
				continue;
			TextView t = new TextView(ctx);
			t.setText(c.getTitre());
			t.setTag(c.getNom() + "#titre");
			t.setTextColor(Color.WHITE);
			t.setBackgroundColor(Color.rgb(0x40, 0x40, 0x80));
			t.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					if (!c.isTriable())
						return;
					WDProcExecutorThread.executer(new Runnable()
					{
						public void run()
						{
							trier("+" + c.getNom());
						}
					});
				}
			});
			m_vueEntete.addView(t, new LinearLayout.LayoutParams((int) (c.getLargeurColonne() * e), ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		m_vueLignes.removeAllViews();
		for (int i = 0; i < lignes.size(); i++)
		{
			final int numero = i + 1;
			LinearLayout ligne = new LinearLayout(ctx);
			ligne.setTag(m_nom + "[" + numero + "]");
			ligne.setBackgroundColor(numero == sel ? Color.rgb(0xCC, 0xE0, 0xFF) : Color.WHITE);
			ligne.setGravity(Gravity.CENTER_VERTICAL);
			for (WDColonne c : colonnes)
			{
				if (!c.isVisible())
					continue;
				WDObjet v = lignes.get(i)[c.getIndice()];
				View cellule;
				if (c instanceof WDColonneImage)
				{
					ImageView iv = new ImageView(ctx);
					if (v != null)
						WDChampImage.afficherImage(iv, v);
					cellule = iv;
				}
				else
				{
					TextView t = new TextView(ctx);
					t.setText(v == null ? "" : v.getString());
					t.setTextColor(Color.BLACK);
					cellule = t;
				}
				cellule.setTag(c.getNom());
				ligne.addView(cellule, new LinearLayout.LayoutParams((int) (c.getLargeurColonne() * e), ViewGroup.LayoutParams.MATCH_PARENT));
			}
			ligne.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					m_selection = numero;
					rafraichir();
					WDUi.lancerEvenement(WDTable.this, new Runnable()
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
		m_vueEntete = null;
		m_defilement = null;
	}

	protected String getTexteAffiche()
	{
		return "";
	}

	// ---- setters accepted ----
	public void setTailleCellule(int hauteurLigne, int a, int b, int c, int d, int e)
	{
		if (hauteurLigne > 0)
			m_hauteurLigne = hauteurLigne;
	}

	public void setNumColonneAncree(int n)
	{
	}

	public void setCouleursLigne(int a, int b, int c, int d)
	{
	}

	public void setStyleEnteteColonne(int a, int b, Object cadre, Object police, int couleur)
	{
	}

	public void setStyleIconeTri(boolean b, String image, int a, int c, int d, int e, int f, int g, int h)
	{
	}

	public void setPoliceColonne(Object police)
	{
	}

	public void setNbMaxLignes(int n)
	{
	}

	public void setMargeInterneEnteteColonne(int a, int b, int c, int d)
	{
	}
}
