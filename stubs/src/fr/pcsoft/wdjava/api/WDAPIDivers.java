// Stand-in for the WL runtime's miscellaneous functions (the real runtime is not part of this
// repository): DonneFocus, ClavierVisible, Sablier, EnumèreElément.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.activite.WDUi;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

import java.util.ArrayList;
import java.util.List;

public final class WDAPIDivers
{
	/** Tag of the busy indicator's view. */
	public static final String TAG_SABLIER = "sablier";
	private static List<String> ms_enumeration = new ArrayList<String>();
	private static int ms_indiceEnumeration = 0;

	private WDAPIDivers()
	{
	}

	/** Gives the focus to a field. */
	public static void donneFocus(WDObjet champ)
	{
		if (!(champ instanceof WDChamp))
			return;
		final WDChamp c = (WDChamp) champ;
		WDUi.posterSurUI(new Runnable()
		{
			public void run()
			{
				View v = c.getVueExistante();
				if (v != null)
					v.requestFocus();
			}
		});
	}

	/** Shows or hides the on-screen keyboard. */
	public static void clavierVisible(final boolean visible)
	{
		WDUi.posterSurUI(new Runnable()
		{
			public void run()
			{
				Activity a = WDUi.getActiviteCourante();
				if (a == null)
					return;
				InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
				View v = a.getCurrentFocus();
				if (imm == null)
					return;
				if (visible && v != null)
					imm.showSoftInput(v, 0);
				else if (!visible)
					imm.hideSoftInputFromWindow(a.getWindow().getDecorView().getWindowToken(), 0);
			}
		});
	}

	/** Shows (non-zero) or hides the busy indicator over the activity in front. */
	public static void sablier(final int afficher)
	{
		WDUi.posterSurUI(new Runnable()
		{
			public void run()
			{
				Activity a = WDUi.getActiviteCourante();
				if (a == null)
					return;
				ViewGroup contenu = (ViewGroup) a.findViewById(android.R.id.content);
				if (contenu == null)
					return;
				View existant = contenu.findViewWithTag(TAG_SABLIER);
				if (afficher != 0 && existant == null)
				{
					ProgressBar p = new ProgressBar(a);
					p.setIndeterminate(true);
					p.setTag(TAG_SABLIER);
					contenu.addView(p, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
				}
				else if (afficher == 0 && existant != null)
					((ViewGroup) existant.getParent()).removeView(existant);
			}
		});
	}

	/** Starts an enumeration of the project's elements (2: windows) and gives the first name. */
	public static WDObjet enumereElement(int type)
	{
		ms_enumeration = new ArrayList<String>();
		ms_indiceEnumeration = 0;
		for (WDFenetre f : WDFenetre.getToutes())
			if (!(f instanceof WDFenetreInterne) && !ms_enumeration.contains(f.getNom()))
				ms_enumeration.add(f.getNom());
		return enumereElement();
	}

	/** The next name of the enumeration; empty at the end. */
	public static WDObjet enumereElement()
	{
		if (ms_indiceEnumeration >= ms_enumeration.size())
			return new WDChaineA("");
		return new WDChaineA(ms_enumeration.get(ms_indiceEnumeration++));
	}
}
