/*
 * Builds WDNotification objects either from a Parcel, via its Parcel constructor, when Android
 * restores a parcelled notification, or empty through ObjectFactory.newInstance.
 */
package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.allocation.ObjectFactory;

final class WDNotificationCreator implements Parcelable.Creator<WDNotification>,ObjectFactory<WDNotification>
{
	@Override
	public WDNotification createFromParcel(Parcel source)
	{
		return new WDNotification(source);
	}

	@Override
	public WDNotification[] newArray(int size)
	{
		// The array is returned with every element null.
		return new WDNotification[size];
	}

	@Override
	public WDNotification newInstance()
	{
		return new WDNotification();
	}
}
