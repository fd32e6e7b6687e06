// Stand-in for the WL runtime's window activity (the real runtime is not part of this repository):
// each window's nested WDActiviteFenetre extends it and names its window; the activity shows the
// window and tells it when it resumes or goes away.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDActivite extends Activity
{
	private WDFenetre m_fenetre;

	/** The window this activity shows (overridden by the generated activity). */
	protected WDFenetre getFenetre()
	{
		return null;
	}

	protected void onCreate(Bundle etat)
	{
		if (!WDUi.isProjetDemarre())
			WDUi.demarrerProjet(this, false);
		m_fenetre = getFenetre();
		if (m_fenetre != null && !m_fenetre.isAvecBarreDeTitre())
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(etat);
		WDUi.activiteCreee(this);
		if (m_fenetre == null)
		{
			finish();
			return;
		}
		m_fenetre.attacherActivite(this);
	}

	protected void onResume()
	{
		super.onResume();
		WDUi.activiteActive(this);
		if (m_fenetre != null)
			m_fenetre.activiteActive(this);
	}

	protected void onDestroy()
	{
		WDUi.activiteDetruite(this);
		if (m_fenetre != null)
			m_fenetre.activiteDetruite(this);
		super.onDestroy();
	}
}
