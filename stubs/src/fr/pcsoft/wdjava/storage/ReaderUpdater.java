// Stand-in for the WL runtime's settings store (the real runtime is not part of this repository): the
// settings read from their source (1 the application's preferences of that name, 2 and 3 a file
// of name=value lines, 4 the text of a WL value); update() reads the source again.
package fr.pcsoft.wdjava.storage;

import android.content.Context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class ReaderUpdater
{
	final int kind;
	final Object source;
	final Map<String, String> values = new HashMap<String, String>();

	ReaderUpdater(int kind, Object source)
	{
		this.kind = kind;
		this.source = source;
		update();
	}

	public void update()
	{
		values.clear();
		try
		{
			Properties p = new Properties();
			if (kind == 1)
			{
				for (Map.Entry<String, ?> e : AppManager.getInstance().getContext().getSharedPreferences(String.valueOf(source), Context.MODE_PRIVATE).getAll().entrySet())
					values.put(e.getKey(), String.valueOf(e.getValue()));
				return;
			}
			if (kind == 4)
				p.load(new StringReader(source == null ? "" : ((WDObjet) source).getString()));
			else if (new File(String.valueOf(source)).exists())
			{
				InputStream in = new FileInputStream(String.valueOf(source));
				try
				{
					p.load(in);
				}
				finally
				{
					in.close();
				}
			}
			for (String k : p.stringPropertyNames())
				values.put(k, p.getProperty(k));
		}
		catch (IOException e)
		{
			// an unreadable source holds no setting
		}
	}
}
