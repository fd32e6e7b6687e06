/*
 * Runnable that showNotification posts with a positive delay to cancel the fixed-id notification.
 */
package fr.pcsoft.wdjava.notification;

final class NotificationCancelTask implements Runnable
{
	NotificationCancelTask()
	{
	}
	
	@Override
	public void run()
	{
		NotificationHelper.cancelDefaultNotification();
	}
}
