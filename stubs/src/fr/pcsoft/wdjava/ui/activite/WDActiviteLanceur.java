// Stand-in for the WL runtime's launcher activity (the real runtime is not part of this
// repository): the MAIN/LAUNCHER activity; it builds the project named by its meta-data
// "fr.pcsoft.wdjava.lanceur", runs the project's start code once and opens the first window.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDActiviteLanceur extends Activity
{
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		WDUi.activiteCreee(this);
		FrameLayout vide = new FrameLayout(this);
		vide.setTag("WDActiviteLanceur");
		setContentView(vide);
		WDUi.demarrerProjet(this, true);
	}

	private boolean m_fenetreMontree = false;

	protected void onResume()
	{
		super.onResume();
		WDUi.activiteActive(this);
		// Back from the last window: the launcher has nothing more to show.
		if (m_fenetreMontree && WDFenetre.getFenetreActive() == null)
			finish();
	}

	protected void onPause()
	{
		super.onPause();
		if (WDFenetre.getFenetreActive() != null)
			m_fenetreMontree = true;
	}

	protected void onDestroy()
	{
		WDUi.activiteDetruite(this);
		super.onDestroy();
	}
}
