// Stand-in for the WL runtime's notification format (the real runtime is not part of this
// repository): a value that is only kept and handed on.
package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class WDNotificationFormat extends WDObjetNotification
{
	public static final Parcelable.Creator<WDNotificationFormat> CREATOR = new WDNotificationFormatCreator();

	public WDNotificationFormat()
	{
	}

	WDNotificationFormat(Parcel source)
	{
		super(source);
	}

	@Override
	int indexPropriete(EWDPropriete p)
	{
		return 0;
	}
}
