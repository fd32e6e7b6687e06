// Stand-in for the WL runtime's notification category (the real runtime is not part of this
// repository): an Android notification channel described by its properties.
package fr.pcsoft.wdjava.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.color.ColorUtils;

public class WDNotificationCategorie extends WDObjetNotification
{
	public static final Parcelable.Creator<WDNotificationCategorie> CREATOR = new WDNotificationCategorieCreator();

	public WDNotificationCategorie()
	{
	}

	WDNotificationCategorie(Parcel source)
	{
		super(source);
	}

	@Override
	int indexPropriete(EWDPropriete p)
	{
		return ChannelPropertyMap.propertyIndex[p.ordinal()];
	}

	/** The channel: identifier, name, description, importance (PRIORITE), sound, light, vibration, badge, lock screen. */
	public NotificationChannel getChannel()
	{
		String id = texte(EWDPropriete.PROP_IDENTIFIANT);
		String nom = texte(EWDPropriete.PROP_NOM);
		NotificationChannel c = new NotificationChannel(id, nom.isEmpty() ? id : nom, entier(EWDPropriete.PROP_PRIORITE, NotificationManager.IMPORTANCE_DEFAULT));
		c.setDescription(texte(EWDPropriete.PROP_DESCRIPTION));
		c.enableLights(booleen(EWDPropriete.PROP_AFFICHAGELED, false));
		if (m_proprietes.containsKey(EWDPropriete.PROP_COULEURLED))
			c.setLightColor(ColorUtils.toAndroidColor(entier(EWDPropriete.PROP_COULEURLED, 0)));
		c.enableVibration(booleen(EWDPropriete.PROP_VIBRATION, false));
		c.setShowBadge(booleen(EWDPropriete.PROP_BADGEACTIF, true));
		c.setLockscreenVisibility(booleen(EWDPropriete.PROP_VISIBLESURECRANVERROUILLAGE, true) ? android.app.Notification.VISIBILITY_PUBLIC : android.app.Notification.VISIBILITY_SECRET);
		return c;
	}

	/** The category that describes an existing channel. */
	public static WDNotificationCategorie fromChannel(NotificationChannel c)
	{
		WDNotificationCategorie cat = new WDNotificationCategorie();
		cat.m_proprietes.put(EWDPropriete.PROP_IDENTIFIANT, new WDChaine(c.getId()));
		cat.m_proprietes.put(EWDPropriete.PROP_NOM, new WDChaine(String.valueOf(c.getName())));
		cat.m_proprietes.put(EWDPropriete.PROP_DESCRIPTION, new WDChaine(c.getDescription() == null ? "" : c.getDescription()));
		cat.m_proprietes.put(EWDPropriete.PROP_PRIORITE, new WDEntier4(c.getImportance()));
		cat.m_proprietes.put(EWDPropriete.PROP_AFFICHAGELED, new WDBooleen(c.shouldShowLights()));
		cat.m_proprietes.put(EWDPropriete.PROP_COULEURLED, new WDEntier4(ColorUtils.toWDColor(c.getLightColor())));
		cat.m_proprietes.put(EWDPropriete.PROP_VIBRATION, new WDBooleen(c.shouldVibrate()));
		cat.m_proprietes.put(EWDPropriete.PROP_BADGEACTIF, new WDBooleen(c.canShowBadge()));
		return cat;
	}
}
