package fr.pcsoft.wdjava.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.io.FileWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.ui.activite.WDUi;

@RunWith(RobolectricTestRunner.class)
public class StorageSettingsTest
{
	@Before
	public void projet()
	{
		WDUi.activiteCreee(Robolectric.buildActivity(Activity.class).setup().get());
		new WDProjet()
		{
			@Override
			public String getNomProjet()
			{
				return "Ronde";
			}
		};
	}

	/** The next test (of any part) starts without this one's activities. */
	@After
	public void fin()
	{
		WDUi.reinitialiser();
	}

	private static File ecrire(File f, String texte) throws Exception
	{
		FileWriter w = new FileWriter(f);
		w.write(texte);
		w.close();
		return f;
	}

	/** Mode 1 stores the settings in the given file; refresh reads it again. */
	@Test
	public void choisirUnFichier() throws Exception
	{
		File f = ecrire(new File(RuntimeEnvironment.getApplication().getFilesDir(), "reglages.ini"), "site=A\n");
		StorageSettings.setMode(1, new WDChaine(f.getPath()));
		assertEquals("A", StorageSettings.getCurrent().values.get("site"));
		ecrire(f, "site=B\n");
		StorageSettings.refresh();
		assertEquals("B", StorageSettings.getCurrent().values.get("site"));
	}

	/** Mode 0: the project's preferences; 2 without a file: the file named after the project in the app's folder; 3: a WL value. */
	@Test
	public void autresModes() throws Exception
	{
		RuntimeEnvironment.getApplication().getSharedPreferences("Ronde", Context.MODE_PRIVATE).edit().putString("agent", "12").commit();
		StorageSettings.setMode(0, null);
		assertEquals("12", StorageSettings.getCurrent().values.get("agent"));
		ecrire(new File(RuntimeEnvironment.getApplication().getFilesDir(), "Ronde"), "serveur=127.0.0.1\n");
		StorageSettings.setMode(2, null);
		assertEquals("127.0.0.1", StorageSettings.getCurrent().values.get("serveur"));
		StorageSettings.setMode(3, new WDChaine("site=C"));
		assertEquals("C", StorageSettings.getCurrent().values.get("site"));
	}

	/** An unknown mode is an error and keeps the current settings. */
	@Test
	public void modeInconnu()
	{
		StorageSettings.setMode(0, null);
		ReaderUpdater courant = StorageSettings.getCurrent();
		try
		{
			StorageSettings.setMode(9, null);
			fail("mode 9 accepted");
		}
		catch (WDException e)
		{
			assertSame(courant, StorageSettings.getCurrent());
		}
	}
}
