/*
 * Creates WDNotificationCategorie instances in two ways. Android unparcelling goes through
 * createFromParcel and the Parcel constructor. ObjectFactory.newInstance yields an empty category
 * from the no-argument constructor.
 */
package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.allocation.ObjectFactory;

final class WDNotificationCategorieCreator
		implements Parcelable.Creator<WDNotificationCategorie>, ObjectFactory<WDNotificationCategorie>
{
	@Override
	public WDNotificationCategorie createFromParcel(Parcel source)
	{
		return new WDNotificationCategorie(source);
	}

	@Override
	public WDNotificationCategorie[] newArray(int size)
	{
		// Elements start as null, as with any new Java object array.
		return new WDNotificationCategorie[size];
	}

	@Override
	public WDNotificationCategorie newInstance()
	{
		return new WDNotificationCategorie();
	}
}
