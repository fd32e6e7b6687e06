// Stand-in for the WL runtime's settings service (the real runtime is not part of this repository):
// once started, it is stopped when the application ends (ShutdownTask).
package fr.pcsoft.wdjava.storage;

import fr.pcsoft.wdjava.core.application.AppManager;

class StorageService
{
	boolean m_actif = true;

	StorageService()
	{
		AppManager.getInstance().addListener(new ShutdownTask(this));
	}

	void stop()
	{
		m_actif = false;
	}
}
