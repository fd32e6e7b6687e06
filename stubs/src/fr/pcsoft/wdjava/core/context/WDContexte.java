// Stand-in for the WL runtime's execution context (the real runtime is not part of this
// repository): MyWindow / MySelf / a live internal window, answered by the UI part
// (fr.pcsoft.wdjava.ui.activite.WDUi), and the Android context the WL functions use.
package fr.pcsoft.wdjava.core.context;

import android.content.Context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.activite.WDUi;

public class WDContexte
{
	/** The window whose code runs (for an internal window's code, its host window). */
	public static WDObjet getMaFenetre() { return WDUi.getMaFenetre(); }

	/** The field whose event code runs (the window in window code). */
	public static WDObjet getMoiMeme() { return WDUi.getMoiMeme(); }

	/** The live internal window of that name, or null. */
	public static WDObjet getFenetreInterne(String nom) { return WDUi.getFenetreInterne(nom); }

	/** The application's context: the one the UI part started with, else the running application. */
	public static Context getContexteAndroid()
	{
		Context c = WDUi.getContexteApplication();
		if (c != null) return c;
		try
		{
			Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
			if (app != null) return (Context) app;
		}
		catch (ReflectiveOperationException | RuntimeException e) { }
		throw new WDException("Contexte Android indisponible");
	}
}
