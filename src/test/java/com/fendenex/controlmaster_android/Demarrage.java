package com.fendenex.controlmaster_android;

import static org.robolectric.Shadows.shadowOf;

import android.widget.Toast;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the sync web service's replacement server on 127.0.0.1:18080 on a copy (target/serveur-ws) of the data folder
 * given as the first argument (or the system property ws.dossier; default stubs/exemple-ws), then the app in Robolectric
 * on a phone-like device (see Ecran.demarrer), prints the shown window and writes target/ecran.png, then does the user
 * actions read on standard input, one a line (see Ecran.agir), printing the window and the toasts shown since the last
 * action after each. End of input ends it.
 */
public class Demarrage
{
	public static void main(String[] args)
	{
		if (args.length > 0)
			System.setProperty("ws.dossier", args[0]);
		if (System.getProperty("robolectric.usePreinstrumentedJars") == null)
			System.setProperty("robolectric.usePreinstrumentedJars", "false");
		Result resultat = JUnitCore.runClasses(Session.class);
		for (Failure f : resultat.getFailures())
			System.out.println(f.getTrace());
		System.exit(resultat.wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	@Config(sdk = 35, qualifiers = "w1280dp-h800dp-land")
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Session
	{
		/** The toasts already printed. */
		private static int toasts;

		@Test
		public void session() throws Exception
		{
			File copie = new File("target/serveur-ws");
			copie.mkdirs();
			for (File f : copie.listFiles())
				f.delete();
			for (File f : new File(System.getProperty("ws.dossier", "stubs/exemple-ws")).listFiles())
				Files.copy(f.toPath(), new File(copie, f.getName()).toPath());
			Ecran.serveurWS(copie);
			Ecran ecran = Ecran.demarrer();
			montrer(ecran);
			BufferedReader entree = new BufferedReader(new InputStreamReader(System.in));
			for (String ligne; (ligne = entree.readLine()) != null;)
			{
				if (ligne.isBlank())
					continue;
				System.out.println("> " + ligne);
				try
				{
					ecran.agir(ligne);
				}
				catch (Exception e)
				{
					System.out.println("! " + e);
				}
				montrer(ecran);
			}
			Ecran.arreter();
		}

		private static void montrer(Ecran ecran) throws Exception
		{
			System.out.print(ecran.texte());
			List<Toast> montres = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
			for (; toasts < montres.size(); toasts++)
				System.out.println("-- toast: " + ReflectionHelpers.getField(Shadow.extract(montres.get(toasts)), "text"));
			if (ecran.activite() != null)
				ecran.png(new File("target/ecran.png"));
		}
	}
}
