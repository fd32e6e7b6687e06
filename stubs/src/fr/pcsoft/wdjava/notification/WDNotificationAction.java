// Stand-in for the WL runtime's extra notification action (the real runtime is not part of this
// repository): a button of a notification; choosing it runs its WL procedure (ACTIONCLIC).
package fr.pcsoft.wdjava.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;
import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDNotificationAction extends WDObjetNotification
{
	public static final Parcelable.Creator<WDNotificationAction> CREATOR = new WDNotificationActionCreator();
	private static final String EXTRA_PROCEDURE = "procedure";
	private static BroadcastReceiver ms_recepteur = null;

	public WDNotificationAction()
	{
	}

	WDNotificationAction(Parcel source)
	{
		super(source);
	}

	@Override
	int indexPropriete(EWDPropriete p)
	{
		return ActionPropertyMap.propertyIndex[p.ordinal()];
	}

	private static synchronized String action(Context ctx)
	{
		String action = ctx.getPackageName() + ".ACTION_NOTIFICATION";
		if (ms_recepteur == null)
		{
			ms_recepteur = new BroadcastReceiver()
			{
				@Override
				public void onReceive(Context context, Intent intent)
				{
					String procedure = intent.getStringExtra(EXTRA_PROCEDURE);
					if (procedure != null && !procedure.isEmpty())
						WDCallback.create(procedure, -1, true).execute(new WDObjet[0]);
				}
			};
			ctx.getApplicationContext().registerReceiver(ms_recepteur, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
		}
		return action;
	}

	Notification.Action creerAction(Context ctx, int requestCode)
	{
		Intent intent = new Intent(action(ctx)).setPackage(ctx.getPackageName()).putExtra(EXTRA_PROCEDURE, texte(EWDPropriete.PROP_ACTIONCLIC));
		PendingIntent pi = PendingIntent.getBroadcast(ctx, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
		return new Notification.Action.Builder(Icon.createWithResource(ctx, android.R.drawable.ic_menu_send), texte(EWDPropriete.PROP_LIBELLEACTION), pi).build();
	}
}
