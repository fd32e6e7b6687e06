package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.exception.BaseException;

/**
 * Exception levée lors d'un problème au niveau d'une notification.
 * 
 */
public class WDNotificationException extends BaseException
{
	
	public WDNotificationException(String message)
	{
		super(message);
	}


	public WDNotificationException(String name, String defaultMessage)
	{
		super(name, defaultMessage);
	}
}
