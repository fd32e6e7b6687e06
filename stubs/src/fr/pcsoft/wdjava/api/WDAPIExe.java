// Stand-in for the WL runtime's program information function (the real runtime is not part of
// this repository).
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.pm.PackageManager;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public class WDAPIExe
{
	/** "VERSION": the installed application's version (the project's when the package has none). */
	public static WDChaineA exeInfo(String info)
	{
		if (!"VERSION".equalsIgnoreCase(info.trim())) throw new WDException("Information " + info + " inconnue");
		String v = null;
		try
		{
			Context c = WDContexte.getContexteAndroid();
			v = c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
		}
		catch (PackageManager.NameNotFoundException e) { }
		if (v == null || v.isEmpty()) v = WDProjet.getInstance().getVersionApplication();
		return new WDChaineA(v);
	}
}
