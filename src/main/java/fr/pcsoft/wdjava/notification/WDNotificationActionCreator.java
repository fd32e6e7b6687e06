/*
 * Factory for WDNotificationAction used along two paths. The Parcelable.Creator methods rebuild an
 * action from a Parcel through its Parcel constructor. ObjectFactory.newInstance creates an empty
 * action with the no-argument constructor.
 */
package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.allocation.ObjectFactory;

final class WDNotificationActionCreator implements Parcelable.Creator<WDNotificationAction>, ObjectFactory<WDNotificationAction>
{
	@Override
	public WDNotificationAction createFromParcel(Parcel source)
	{
		return new WDNotificationAction(source);
	}

	@Override
	public WDNotificationAction[] newArray(int size)
	{
		// The returned array holds only nulls; the caller fills it.
		return new WDNotificationAction[size];
	}

	@Override
	public WDNotificationAction newInstance()
	{
		return new WDNotificationAction();
	}
}
