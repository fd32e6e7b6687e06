// Stand-in for the WL runtime's toast function (the real runtime is not part of this repository),
// through the project's own fr.pcsoft.wdjava.toast.ToastUtils.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.toast.ToastUtils;

public class WDAPIToast
{
	/** Short, at the bottom, centred. */
	public static void toastAffiche(String message) { toastAffiche(message, 0, 2, 1); }

	/** nDuree 1: long, 0: short; vertical 0 top, 1 centre, 2 bottom; horizontal 0 left, 1 centre, 2 right. */
	public static void toastAffiche(String message, int nDuree, int nVertical, int nHorizontal)
	{
		ToastUtils.showToast(message, nDuree, nVertical, nHorizontal);
	}
}
