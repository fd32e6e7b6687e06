// Stand-in for the WL runtime's application accessor under the name the media piece uses (the real
// runtime is not part of this repository).
package fr.pcsoft.wdjava.core.application;

import android.content.pm.PackageManager;

public final class ApplicationManager
{
	private static final ApplicationManager ms_instance = new ApplicationManager();

	public static ApplicationManager getInstance()
	{
		return ms_instance;
	}

	public PackageManager getPackageManager()
	{
		return AppManager.getInstance().getContext().getPackageManager();
	}
}
