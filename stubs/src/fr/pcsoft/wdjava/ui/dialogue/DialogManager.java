// Stand-in for the WL runtime's dialog boxes (the real runtime is not part of this repository): a
// message with buttons; off the main thread the caller waits for the user's choice.
package fr.pcsoft.wdjava.ui.dialogue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import fr.pcsoft.wdjava.ui.activite.WDUi;

import java.util.concurrent.CountDownLatch;

public final class DialogManager
{
	private static final DialogManager ms_instance = new DialogManager();

	public static DialogManager getInstance()
	{
		return ms_instance;
	}

	/**
	 * Shows message and title with the buttons; returns the value of the button chosen (of the
	 * default button when no answer can be waited for, of the cancel button when dismissed).
	 */
	public int showDialog(final String message, final String title, final String[] buttons, final int[] values, final int defaultButton, final int cancelButton, int icon, String help, int timeout, int options)
	{
		final int[] choix = { values[Math.min(cancelButton, values.length - 1)] };
		final CountDownLatch fin = new CountDownLatch(1);
		WDUi.executerSurUI(new Runnable()
		{
			public void run()
			{
				Activity a = WDUi.getActiviteCourante();
				if (a == null)
				{
					fin.countDown();
					return;
				}
				AlertDialog.Builder b = new AlertDialog.Builder(a).setMessage(message).setTitle(title);
				DialogInterface.OnClickListener clic = new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface d, int which)
					{
						choix[0] = values[which == DialogInterface.BUTTON_POSITIVE ? 0 : which == DialogInterface.BUTTON_NEGATIVE ? 1 : 2];
					}
				};
				if (buttons.length > 0) b.setPositiveButton(buttons[0], clic);
				if (buttons.length > 1) b.setNegativeButton(buttons[1], clic);
				if (buttons.length > 2) b.setNeutralButton(buttons[2], clic);
				b.setOnDismissListener(new DialogInterface.OnDismissListener()
				{
					public void onDismiss(DialogInterface d)
					{
						fin.countDown();
					}
				});
				b.show();
			}
		});
		if (WDUi.estThreadUI())
			return values[Math.min(defaultButton, values.length - 1)];
		WDUi.attendre(fin);
		return choix[0];
	}
}
