package fr.pcsoft.wdjava.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;

import androidx.core.app.NotificationManagerCompat;

import fr.pcsoft.wdjava.core.application.AppManager;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.ressources.messages.MessageLoader;
import fr.pcsoft.wdjava.core.utils.SystemUtils;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.ui.color.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class NotificationHelper
{
	final static String notificationTag=decodeString(toCharsWithFlip(""));//$NON-NLS-1$
	private static final int NOTIFICATION_ID=-5182;
	private static final String STRINGS[]={decodeString(toCharsWithFlip("")),
																		decodeString(toCharsWithFlip("")),
																		decodeString(toCharsWithFlip("")),
																		decodeString(toCharsWithFlip("")),
																		decodeString(toCharsWithFlip("")),
																		decodeString(toCharsWithFlip("")),
																		decodeString(toCharsWithFlip("")),
																		decodeString(toCharsWithFlip("")),
																		decodeString(toCharsWithFlip("")),
																		decodeString(toCharsWithFlip("")),
																		decodeString(toCharsWithFlip("")),
																		decodeString(toCharsWithFlip("")),
																		decodeString(toCharsWithFlip("")),
																		decodeString(toCharsWithFlip("")),
																		decodeString(toCharsWithFlip(""))};
	
	
	static
	{
		// enregistrement de la suppression des notifications auprès de l'application
		AppManager.getInstance().addListener(new NotificationCleanupTask());
	}	
	
	private static  BroadcastReceiver receiver=null;
	private static String lightChannelId=null;
	
	/**
	 * Création, si nécessaire, du canal de notification associé à la catégorie
	 * ou à défaut à la priorité de la notification passée en paramètre.
	 * <br>
	 * Avant Android 8, aucun canal n'est créé et une chaîne vide est retournée.
	 * @param notification
	 * @return L'identifiant du canal de notification associé.
	 */
	public static String createChannel(final WDNotification notification)
	{
		if(SystemUtils.isSdkAtLeast(AndroidVersion.OREO))
		{
			NotificationChannel notificationChannel=null;
			WDNotificationCategorie notificationCategorie = notification.getCategorie();
			if (null != notificationCategorie)
			{
				notificationChannel = notificationCategorie.getChannel();
			}
			else
			{
				// Création du canal
				String strCanalId=null;
				String strCanalName=null;			
				int importance=NotificationManager.IMPORTANCE_LOW;						
				switch(notification.getPriorite())
				{
					case Notification.PRIORITY_MIN:
						// priorité minimale
						if(channelIdSilent != null)
						{
							return channelIdSilent;
						}
						importance=NotificationManager.IMPORTANCE_MIN;
						channelIdSilent=strCanalId=STRINGS[8];
						strCanalName=MessageLoader.getLibelle(STRINGS[7],new String[0]);
						break;
		
					case Notification.PRIORITY_LOW:
						// priorité basse
						strCanalId=channelIdDefault;
						if(null != strCanalId)
						{
							return channelIdDefault;
						}
						
						channelIdDefault=strCanalId= STRINGS[10];
						strCanalName=MessageLoader.getLibelle(STRINGS[11],new String[0]);
						break;
		
					case Notification.PRIORITY_HIGH:
						// priorité haute
						if(channelIdHigh != null)
						{
							return channelIdHigh;
						}
						channelIdHigh=strCanalId=STRINGS[13];						
						strCanalName=MessageLoader.getLibelle(STRINGS[12],new String[0]);
						importance=NotificationManager.IMPORTANCE_HIGH;
						break;
		
					case Notification.PRIORITY_MAX:
						// priorité maximale
						if(channelIdMax != null)
						{
							return channelIdMax;
						}
						channelIdMax=strCanalId=STRINGS[13];						
						strCanalName=MessageLoader.getLibelle(STRINGS[5],new String[0]);
						importance=NotificationManager.IMPORTANCE_HIGH;
						break;
		
					default:
						// priorité par défaut
						if(channelIdCustom != null)
						{
							return channelIdCustom;
						}
						importance=NotificationManager.IMPORTANCE_DEFAULT;
						channelIdCustom=strCanalId=STRINGS[6];						
						strCanalName=MessageLoader.getLibelle(STRINGS[9],new String[0]);
						break;
				}

				notificationChannel=new NotificationChannel(strCanalId,strCanalName,importance);				
				notificationChannel.setLightColor(notification.getCouleurLed());
				notificationChannel.enableLights(notification.isAffichageLed());
				notificationChannel.enableVibration(notification.isVibration());
		
				// gestion du son
				Uri uri=notification.getSon(); 
				if(uri!=null)
				{
					notificationChannel.setSound(uri,new AudioAttributes.Builder()
						.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
						.setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
						.setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
						.build());
				}
			}

			AppManager.getInstance().getContext().getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
			return notificationChannel.getId();
		}
		return "";
	}
	
	/**
	 * Identifiant du canal des notifications de priorité basse.
	 */
	private static String channelIdDefault=null;
	/**
	 * Identifiant du canal des notifications de priorité minimale.
	 */
	private static String channelIdSilent=null;
	/**
	 * Identifiant du canal des notifications de priorité par défaut.
	 */
	private static String channelIdCustom=null;
	/**
	 * Identifiant du canal des notifications de priorité maximale.
	 */
	private static String channelIdMax=null;
	/**
	 * Identifiant du canal des notifications de priorité haute.
	 */
	private static String channelIdHigh=null;
	
	/**
	 * Affichage de la notification passée en paramètre.
	 * @param notification
	 */
	public static final void show(WDNotification notification) throws WDNotificationException
	{
		if(notification.getNotificationId() != -1)
		{
			notifyWithFlags(notification);
		}
		else
		{
			NotificationManagerCompat notificationManager=getNotificationManager();
			Notification notificationSystem=notification.createNotification(-1);
			notificationManager.notify(notification.getNotificationId(), notificationSystem);			
		}
	}

	/**
	 * Affichage de la notification identifiée passée en paramètre.
	 * <br>La notification d'identifiant 525 ne peut pas être effacée par l'utilisateur.
	 * @param notification
	 * @throws WDNotificationException
	 */
	public static final void notifyWithFlags(WDNotification notification) throws WDNotificationException
	{
		if(notification.getNotificationId() != -1)
		{
			NotificationManagerCompat notificationManager=getNotificationManager();

			Notification notificationSystem=notification.createNotification(-1);

			if (notification.getNotificationId() == 525)
			{
				notificationSystem.flags=notificationSystem.flags|Notification.FLAG_NO_CLEAR;
			}

			notificationManager.notify(notification.getNotificationId(), notificationSystem);
		}
		else
		{
			throw new WDNotificationException(MessageLoader.getMessage(STRINGS[3],new String[0]));
		}
	}

	/**
	 * Récupération du gestionnaire de notifications.
	 * @return Le gestionnaire de notification
	 * @throws WDNotificationException {@link WDNotificationException}
	 */
	private static final NotificationManagerCompat getNotificationManager() throws WDNotificationException
	{
		NotificationManagerCompat manager=NotificationManagerCompat.from(AppManager.getInstance().getContext());
		if(manager == null)
		{
			throw new WDNotificationException(MessageLoader.getMessage(STRINGS[14],new String[0]));
		}
		return manager;
	}

	/**
	 * Annulation de la notification passé en paramètre.
	 * @param notification {@link WDNotification}
	 * @throws WDNotificationException {@link WDNotificationException}
	 */
	public static final void cancel(WDNotification notification) throws WDNotificationException
	{
		if(notification.getNotificationId() == 525)
		{
			return;
		}
		if(notification.getNotificationId() != -1)
		{
			NotificationManagerCompat notificationManager=getNotificationManager();			
			notificationManager.cancel(notification.getNotificationId());
			notification.onCancel();
		}
		else
		{
			throw new WDNotificationException(MessageLoader.getMessage(STRINGS[3],new String[0]));
		}
	}

	
	/**
	 * Annulation de la notification par défaut.
	 */
	public static final void cancelDefaultNotification()
	{
		try
		{
			NotificationManagerCompat notificationManager=getNotificationManager();
			notificationManager.cancel(NOTIFICATION_ID);
		}
		catch (WDNotificationException e)
		{
			DebugLog.error(STRINGS[0],e);
		}
	}

	public static final void showNotification(int color,int time,boolean blink)
	{
		try
		{
			NotificationManagerCompat notificationManager=getNotificationManager();
			notificationManager.cancel(NOTIFICATION_ID);			

			// construction de la notification
			Notification.Builder notBuilder=new Notification.Builder( AppManager.getInstance().getContext()); 
			
			notBuilder.setSmallIcon( AppManager.getInstance().getProject().getIdIconeApplication() )
								.setWhen(System.currentTimeMillis())						
								.setAutoCancel(true)
								.setDefaults(Notification.DEFAULT_SOUND);
			if(blink)
			{
				notBuilder.setLights(ColorUtils.toAndroidColor(color),300,300);
			}
			else
			{
				notBuilder.setLights(ColorUtils.toAndroidColor(color),300,0);
			}
			
			if(SystemUtils.isSdkAtLeast(AndroidVersion.OREO))
			{
				if (lightChannelId==null)
				{
					// Création du canal
					lightChannelId=STRINGS[1];
					NotificationChannel notificationChannel=new NotificationChannel(lightChannelId,STRINGS[2], NotificationManager.IMPORTANCE_MIN);
					notificationChannel.setLightColor(ColorUtils.toAndroidColor(color));
					notificationChannel.enableLights(true);
					NotificationManager notificationManagerSystem=AppManager.getInstance().getContext().getSystemService(NotificationManager.class);
					notificationManagerSystem.createNotificationChannel(notificationChannel);
				}
				notBuilder.setChannelId(lightChannelId);
			}
			
			// création de la notification système
			Notification notification=null;
			if (SystemUtils.isSdkAtLeast(AndroidVersion.JELLY_BEAN))
			{
				notification=notBuilder.build();
			}
			else
			{
				notification=notBuilder.getNotification();
			}
			notificationManager.notify(NOTIFICATION_ID, notification);
			if(time>0)
			{
				new Handler(android.os.Looper.getMainLooper()).postDelayed(new NotificationCancelTask(),time);
			}
		}
		catch (WDNotificationException e)
		{
			DebugLog.error(STRINGS[0],e);
		}
	}

	/**
	 * Suppression de toutes les notifications
	 */
	static final void cancelAllNotifications()
	{		
		try
		{
			NotificationManagerCompat notificationManager=getNotificationManager(); 
			notificationManager.cancelAll(); 			
		}
		catch (WDNotificationException e)
		{
			// gestionnaire indisponible : rien à supprimer
		}
		if(receiver!=null)
		{
			AppManager.getInstance().getContext().unregisterReceiver(receiver);
			receiver=null;
		}
	}

	/**
	 * Suppression du canal de notification. 
	 * @param channelId Identifiant du canal de notification.
	 * @throws WDNotificationException {@link WDNotificationException}
	 */
	public static void deleteChannel(String channelId) throws WDNotificationException
	{
		// recherche du canal et s'il existe, le supprimer
		NotificationManager notificationManager=AppManager.getInstance().getContext().getSystemService(NotificationManager.class);
		NotificationChannel notificationChannel=notificationManager.getNotificationChannel(channelId);
		if(notificationChannel==null)
		{
			throw new WDNotificationException(MessageLoader.getMessage(STRINGS[4],channelId));
		}
		notificationManager.deleteNotificationChannel(channelId);
	}

	/**
	 * Récupération de la liste des canaux de notification déclarés.
	 * <br>Sur android, cette fonctionnalité n'existe qu'à partir d'Android 8.
	 * <br><u>Note:</u> Sur les versions antérieures à Android 8, la liste retournée est vide.
	 * @return Liste des canaux de notifications {@link WDNotificationCategorie}.
	 */
	public static List<WDNotificationCategorie> getChannels()
	{
		// Récupération de la liste des canaux de notification
		List<WDNotificationCategorie> listNotificationsCategories=new ArrayList<WDNotificationCategorie>();
		if(SystemUtils.isSdkAtLeast(AndroidVersion.OREO))
		{
			NotificationManager notificationManager=AppManager.getInstance().getContext().getSystemService(NotificationManager.class);
			List<NotificationChannel> notificationChannels=notificationManager.getNotificationChannels();
			if(notificationChannels != null && !notificationChannels.isEmpty())
			{
				for(NotificationChannel notificationChannel:notificationChannels)
				{
					listNotificationsCategories.add(WDNotificationCategorie.fromChannel(notificationChannel));
				}
			}
		}
		return listNotificationsCategories;
	}
	
	
	// METHODES DE DECRYPTAGE	
	private static char[] toCharsWithFlip(String strValeur)
	{
		char[] xRes=strValeur.toCharArray();
		if(xRes.length==1)
		{
			xRes[0]=(char)(xRes[0]^0x20);
		}
		return xRes;
	}
	
	private static String decodeString(final char[] xValeurEncodee)
	{
		for(int i=0,nTaille=xValeurEncodee.length;i<nTaille;i++)
		{
			char c=xValeurEncodee[i];
			int nQuotient=i%5;
			char cCle=0;
			switch(nQuotient)
			{
				case 0:
					cCle=11;
					break;
				case 1:
					cCle=107;
					break;
				case 2:
					cCle=4;
					break;
				case 3:
					cCle=49;
					break;
				default:
					cCle=32;
					break;
			}
			xValeurEncodee[i]=(char)(c^cCle);
		}
		return new String(xValeurEncodee).intern();
	}
}
