package com.fendenex.controlmaster_android;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ControleSaisieTest
{
	/** Runs WL code on the WL thread and drives until idle. */
	static void wl(Ecran ecran, Runnable code) throws Exception
	{
		WDProcExecutorThread.executer(code);
		ecran.piloter();
	}

	/** Adds a record: item, value, item, value... */
	static void ajouter(String fichier, Object... rubriques)
	{
		WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent(fichier));
		for (int i = 0; i < rubriques.length; i += 2)
			WDAPIHF.getFichierSansCasseNiAccent(fichier).getRubriqueSansCasseNiAccent((String) rubriques[i]).setValeur(rubriques[i + 1]);
		WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent(fichier));
	}

	@Test
	public void saisie() throws Exception
	{
		Ecran ecran = Ecran.demarrer();
		System.out.println(ecran.texte());
		ecran.agir("reponse OK");
		System.out.println(ecran.texte());
		wl(ecran, () -> {
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours"));
			ajouter("liste_controle_en_cours", "id_libelle", 11);
			ajouter("liste_controle_en_cours", "id_libelle", 12, "reponse", 1);
			ajouter("liste_controle_en_cours", "id_libelle", 13);
			ajouter("f_fichiermulti", "type1", 601, "id_alfa", "12", "texte1", "2", "texte2", "deuxieme");
			ajouter("f_fichiermulti", "type1", 601, "id_alfa", "12", "texte1", "1", "texte2", "premier");
			ajouter("factionfaute", "idlibelle", 13, "ouiounon", 0, "texte", "Appeler le chef");
			WDAPIFenetre.ouvreFille("FEN_controle_saisie");
		});
		System.out.println(ecran.texte());
	}
}
