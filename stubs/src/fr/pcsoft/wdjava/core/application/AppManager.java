// Stand-in for the WL runtime's application manager (the real runtime is not part of this repository):
// the running application's context, project, folder, screen metrics, permissions and the
// listeners to run when the application ends.
package fr.pcsoft.wdjava.core.application;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

import fr.pcsoft.wdjava.ui.activite.WDUi;

import java.util.ArrayList;
import java.util.List;

public final class AppManager
{
	private static final AppManager ms_instance = new AppManager();
	private final List<ApplicationListener> m_listeners = new ArrayList<ApplicationListener>();

	private AppManager()
	{
	}

	public static AppManager getInstance()
	{
		return ms_instance;
	}

	/** The application's context: the one the activities give, else the process's application. */
	public Context getContext()
	{
		Context ctx = WDUi.getContexteApplication();
		if (ctx != null)
			return ctx;
		try
		{
			return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
		}
		catch (Exception e)
		{
			throw new IllegalStateException(e);
		}
	}

	public WDProjet getProject()
	{
		return WDProjet.getInstance();
	}

	/** The application's own folder. */
	public String getDirectory()
	{
		return getContext().getFilesDir().getPath();
	}

	public DisplayMetrics getDisplayMetrics()
	{
		return getContext().getResources().getDisplayMetrics();
	}

	/** True when the device's policy disables the camera. */
	public boolean isCameraLocked()
	{
		DevicePolicyManager dpm = (DevicePolicyManager) getContext().getSystemService(Context.DEVICE_POLICY_SERVICE);
		return dpm != null && dpm.getCameraDisabled(null);
	}

	/** Throws when one of the named permissions is not granted (an empty name names none). */
	public void checkPermissions(String... permissions) throws PermissionException
	{
		Context ctx = getContext();
		for (String p : permissions)
		{
			if (p != null && !p.isEmpty() && ctx.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED)
				throw new PermissionException(p);
		}
	}

	/** Registers a listener run when the application ends. */
	public void addListener(ApplicationListener listener)
	{
		synchronized (m_listeners)
		{
			m_listeners.add(listener);
		}
	}

	/** The application ends: each registered listener runs once (the last registered first). */
	public void finApplication()
	{
		List<ApplicationListener> copie;
		synchronized (m_listeners)
		{
			copie = new ArrayList<ApplicationListener>(m_listeners);
			m_listeners.clear();
		}
		for (int i = copie.size() - 1; i >= 0; i--)
		{
			try
			{
				copie.get(i).onEvent();
			}
			catch (RuntimeException e)
			{
				android.util.Log.e("AppManager", "fin de l'application", e);
			}
		}
	}
}
