/*
 * Factory for WDNotificationFormat. createFromParcel restores a format through its Parcel
 * constructor, and newInstance returns a fresh default format for ObjectFactory users.
 */
package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.allocation.ObjectFactory;

final class WDNotificationFormatCreator
		implements Parcelable.Creator<WDNotificationFormat>, ObjectFactory<WDNotificationFormat>
{
	@Override
	public WDNotificationFormat createFromParcel(Parcel source)
	{
		return new WDNotificationFormat(source);
	}

	@Override
	public WDNotificationFormat[] newArray(int size)
	{
		// Only allocates; all elements are null until the caller stores formats.
		return new WDNotificationFormat[size];
	}

	@Override
	public WDNotificationFormat newInstance()
	{
		return new WDNotificationFormat();
	}
}
