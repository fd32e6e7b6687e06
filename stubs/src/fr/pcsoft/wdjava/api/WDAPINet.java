// Stand-in for the WL runtime's network state function (the real runtime is not part of this
// repository), from Android's connectivity service.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDAPINet
{
	/** True when the device has a connected network. */
	@SuppressWarnings("deprecation")
	public static WDBooleen internetConnecte()
	{
		ConnectivityManager c = (ConnectivityManager) WDContexte.getContexteAndroid().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo i = c == null ? null : c.getActiveNetworkInfo();
		return new WDBooleen(i != null && i.isConnected());
	}
}
