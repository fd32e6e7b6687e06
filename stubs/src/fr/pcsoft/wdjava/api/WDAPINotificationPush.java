// Stand-in for the WL runtime's push-notification functions (the real runtime is not part of this
// repository). No push service exists here: the procedure named to receive notifications is kept,
// and activation is recorded, but no notification ever arrives.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDAPINotificationPush
{
	private static String ms_strProcedure = "";
	private static String ms_strActivation = "";

	/** Names the procedure that would receive the notifications. */
	public static synchronized void notifPushProcedure(WDObjet procedure) { ms_strProcedure = procedure.getValeur().getString(); }

	/** Asks for notifications (for the given sender); none can be received here, so the answer is false. */
	public static synchronized WDBooleen notifPushActive(WDObjet expediteur)
	{
		ms_strActivation = expediteur.getValeur().getString();
		return new WDBooleen(false);
	}

}
