/*
 * Wraps the toast arguments in a ToastRunnable and hands it to ThreadUtils.runOnUiThread, so the
 * toast is built and shown there rather than on the caller's thread.
 */
package fr.pcsoft.wdjava.toast;

import fr.pcsoft.wdjava.thread.ThreadUtils;

public class ToastUtils {

	public final static void showToast(final String psText,final int piDuree, final int piPosV, final int piPosH) {
		ThreadUtils.runOnUiThread(new ToastRunnable(psText,piDuree,piPosV,piPosH));
	}
}
