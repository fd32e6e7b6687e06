/*
 * Contract for a source that builds an Android Notification and supplies the id it is posted
 * under.
 */
package fr.pcsoft.wdjava.notification;

import android.app.Notification;

/**
 * 
 * Source d'une notification système identifiée.
 * 
 */
public interface NotificationProvider
{

	public int getNotificationId();
	
	public Notification createNotification(int nVersionAndroid);

}
