// Stand-in for the WL runtime's system functions (the real runtime is not part of this
// repository).
package fr.pcsoft.wdjava.api;

import java.io.File;

import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPISys
{
	/** State of the storage card: 1 mounted (readable and writable), 2 mounted read only, 0 otherwise. */
	public static WDEntier4 sysEtatCarteStockage()
	{
		String e = Environment.getExternalStorageState();
		return new WDEntier4(Environment.MEDIA_MOUNTED.equals(e) ? 1 : Environment.MEDIA_MOUNTED_READ_ONLY.equals(e) ? 2 : 0);
	}

	/** The application's folder on the storage card (its state is sysEtatCarteStockage's), else an empty text. */
	public static WDChaineA sysRepCarteStockage()
	{
		File f = WDContexte.getContexteAndroid().getExternalFilesDir(null);
		return new WDChaineA(f == null ? "" : f.getAbsolutePath());
	}

	/**
	 * The device's identifier. A device always has one; where the system gives none (an emulated
	 * device), a random one is made once and kept with the app's settings, as Android's own is.
	 */
	public static WDChaineA sysIdentifiant()
	{
		android.content.Context contexte = WDContexte.getContexteAndroid();
		String id = Settings.Secure.getString(contexte.getContentResolver(), Settings.Secure.ANDROID_ID);
		if (id == null || id.isEmpty())
		{
			android.content.SharedPreferences p = contexte.getSharedPreferences("fr.pcsoft.wdjava.sys", android.content.Context.MODE_PRIVATE);
			id = p.getString("identifiant", null);
			if (id == null)
			{
				id = Long.toHexString(new java.security.SecureRandom().nextLong());
				p.edit().putString("identifiant", id).commit();
			}
		}
		return new WDChaineA(id);
	}

	/** 1: the API level; otherwise the Android version name. */
	public static WDChaineA sysVersionAndroid(int nInfo)
	{
		return new WDChaineA(nInfo == 1 ? Integer.toString(Build.VERSION.SDK_INT) : Build.VERSION.RELEASE);
	}
}
