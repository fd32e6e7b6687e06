// Stand-in for the WL runtime's speech function (the real runtime is not part of this repository),
// through Android's TextToSpeech: texts asked before the engine is ready are spoken once it is.
package fr.pcsoft.wdjava.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import android.speech.tts.TextToSpeech;

import fr.pcsoft.wdjava.core.context.WDContexte;

public class WDAPISyntheseVocale
{
	private static TextToSpeech ms_tts;
	private static boolean ms_bPret;
	private static final List<String> ms_enAttente = new ArrayList<String>();

	/** Speaks the text (after what is being spoken when bAjoute, else instead of it). */
	public static synchronized void syntheseVocaleLitTexte(String texte, boolean bAjoute)
	{
		if (ms_tts == null)
		{
			ms_tts = new TextToSpeech(WDContexte.getContexteAndroid(), new TextToSpeech.OnInitListener()
			{
				public void onInit(int statut)
				{
					synchronized (WDAPISyntheseVocale.class)
					{
						ms_bPret = statut == TextToSpeech.SUCCESS;
						if (!ms_bPret) return;
						ms_tts.setLanguage(Locale.FRENCH);
						for (String t : ms_enAttente) ms_tts.speak(t, TextToSpeech.QUEUE_ADD, null, null);
						ms_enAttente.clear();
					}
				}
			});
		}
		if (!ms_bPret)
		{
			if (!bAjoute) ms_enAttente.clear();
			ms_enAttente.add(texte);
			return;
		}
		ms_tts.speak(texte, bAjoute ? TextToSpeech.QUEUE_ADD : TextToSpeech.QUEUE_FLUSH, null, null);
	}
}
