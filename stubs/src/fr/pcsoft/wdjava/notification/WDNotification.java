// Stand-in for the WL runtime's Notification type (the real runtime is not part of this repository),
// written from what NotificationHelper and the property map call: a notification with its own id,
// its texts, icon, sound, vibration, light, gauge, category (channel) and extra actions; showing it
// again updates it.
package fr.pcsoft.wdjava.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.color.ColorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class WDNotification extends WDObjetNotification implements NotificationProvider
{
	public static final Parcelable.Creator<WDNotification> CREATOR = new WDNotificationCreator();
	private static final AtomicInteger ms_prochainId = new AtomicInteger(1);

	private int m_id;
	private WDNotificationCategorie m_categorie = null;
	private final List<WDNotificationAction> m_actions = new ArrayList<WDNotificationAction>();

	public WDNotification()
	{
		m_id = ms_prochainId.getAndIncrement();
	}

	WDNotification(Parcel source)
	{
		super(source);
		m_id = source.readInt();
	}

	@Override
	int indexPropriete(EWDPropriete p)
	{
		return p == EWDPropriete.PROP_TITRE ? -1 : NotificationPropertyMap.propertyIndex[p.ordinal()];
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v)
	{
		if (p == EWDPropriete.PROP_CATEGORIE && v.getValeur() instanceof WDNotificationCategorie)
			m_categorie = (WDNotificationCategorie) v.getValeur();
		else if (p == EWDPropriete.PROP_ACTIONSUPPLEMENTAIRE && v.getValeur() instanceof WDNotificationAction)
			m_actions.add((WDNotificationAction) v.getValeur());
		else
			super.setProp(p, v);
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		if (p == EWDPropriete.PROP_CATEGORIE && m_categorie != null)
			return m_categorie;
		return super.getProp(p);
	}

	public int getNotificationId()
	{
		return m_id;
	}

	public WDNotificationCategorie getCategorie()
	{
		return m_categorie;
	}

	/** Notification.PRIORITY_MIN .. PRIORITY_MAX (-2 .. 2). */
	public int getPriorite()
	{
		return Math.max(Notification.PRIORITY_MIN, Math.min(Notification.PRIORITY_MAX, entier(EWDPropriete.PROP_PRIORITE, Notification.PRIORITY_DEFAULT)));
	}

	public int getCouleurLed()
	{
		return ColorUtils.toAndroidColor(entier(EWDPropriete.PROP_COULEURLED, 0xFFFFFF));
	}

	public boolean isAffichageLed()
	{
		return booleen(EWDPropriete.PROP_AFFICHAGELED, false);
	}

	public boolean isVibration()
	{
		return booleen(EWDPropriete.PROP_VIBRATION, false);
	}

	/** The sound: a file path or an Uri text; null for none. */
	public Uri getSon()
	{
		String son = texte(EWDPropriete.PROP_SON);
		if (son.isEmpty())
			return null;
		return son.contains("://") ? Uri.parse(son) : Uri.fromFile(fr.pcsoft.wdjava.file.FileUtils.toFile(son));
	}

	/** The notification was removed: showing it again gives it a new id. */
	public void onCancel()
	{
		m_id = ms_prochainId.getAndIncrement();
	}

	public Notification createNotification(int nVersionAndroid)
	{
		Context ctx = AppManager.getInstance().getContext();
		Notification.Builder b = new Notification.Builder(ctx, NotificationHelper.createChannel(this));
		WDProjet projet = AppManager.getInstance().getProject();
		int icone = projet != null ? projet.getIdIconeApplication() : 0;
		b.setSmallIcon(icone != 0 ? icone : android.R.drawable.ic_dialog_info);
		b.setContentTitle(texte(EWDPropriete.PROP_TITRE));
		b.setContentText(texte(EWDPropriete.PROP_MESSAGE));
		String contenu = texte(EWDPropriete.PROP_CONTENU);
		if (!contenu.isEmpty())
			b.setStyle(new Notification.BigTextStyle().bigText(contenu));
		if (!texte(EWDPropriete.PROP_MESSAGESECONDAIRE).isEmpty())
			b.setSubText(texte(EWDPropriete.PROP_MESSAGESECONDAIRE));
		if (!texte(EWDPropriete.PROP_TEXTEDEROULANT).isEmpty())
			b.setTicker(texte(EWDPropriete.PROP_TEXTEDEROULANT));
		if (!texte(EWDPropriete.PROP_GROUPE).isEmpty())
			b.setGroup(texte(EWDPropriete.PROP_GROUPE));
		int max = entier(EWDPropriete.PROP_MAXJAUGE, 0);
		if (max > 0)
			b.setProgress(max, entier(EWDPropriete.PROP_VALEURJAUGE, 0), entier(EWDPropriete.PROP_TYPEJAUGE, 0) != 0);
		b.setOngoing(!booleen(EWDPropriete.PROP_SUPPRIMABLE, true));
		b.setAutoCancel(booleen(EWDPropriete.PROP_SUPPRIMABLE, true));
		b.setUsesChronometer(booleen(EWDPropriete.PROP_CHRONOMETRE, false));
		b.setOnlyAlertOnce(booleen(EWDPropriete.PROP_ALERTEUNEFOIS, false));
		if (entier(EWDPropriete.PROP_BADGE, 0) > 0)
			b.setNumber(entier(EWDPropriete.PROP_BADGE, 0));
		b.setPriority(getPriorite());
		if (isAffichageLed())
			b.setLights(getCouleurLed(), 300, 300);
		if (getSon() != null)
			b.setSound(getSon());
		if (booleen(EWDPropriete.PROP_ACTIVEAPPLICATION, true))
		{
			Intent lancer = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
			if (lancer != null)
				b.setContentIntent(PendingIntent.getActivity(ctx, m_id, lancer, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
		}
		for (int i = 0; i < m_actions.size(); i++)
			b.addAction(m_actions.get(i).creerAction(ctx, m_id * 16 + i));
		return b.build();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		dest.writeInt(m_id);
	}
}
