/*
 * Listener registered in NotificationHelper's static block. Its event cancels all notifications
 * and releases any stored receiver.
 */
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.application.ApplicationListener;

final class NotificationCleanupTask extends ApplicationListener
{
	NotificationCleanupTask()
	{
	}
	
	@Override
	public void onEvent()
	{
		NotificationHelper.cancelAllNotifications();
	}
}
