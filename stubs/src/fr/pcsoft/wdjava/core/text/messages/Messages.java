// Stand-in for the WL runtime's message catalogue (the real runtime is not part of this repository):
// a message is the application's string resource of that name, or the name itself; %1, %2... take
// the arguments, which are added at the end when the text has no place for them.
package fr.pcsoft.wdjava.core.text.messages;

import android.content.Context;

import fr.pcsoft.wdjava.core.application.AppManager;

public class Messages
{
	public static String getMessage(String key, String... args)
	{
		String text = getText(key);
		boolean used = false;
		for (int i = 0; args != null && i < args.length; i++)
		{
			String mark = "%" + (i + 1);
			if (text.contains(mark))
			{
				text = text.replace(mark, args[i] == null ? "" : args[i]);
				used = true;
			}
		}
		if (!used && args != null)
		{
			for (String a : args)
				text = text.isEmpty() ? String.valueOf(a) : text + " " + a;
		}
		return text;
	}

	public static String getLabel(String key, String... args)
	{
		return getMessage(key, args);
	}

	public static String getText(String key)
	{
		if (key == null || key.isEmpty())
			return "";
		try
		{
			Context ctx = AppManager.getInstance().getContext();
			int id = ctx.getResources().getIdentifier(key, "string", ctx.getPackageName());
			if (id != 0)
				return ctx.getString(id);
		}
		catch (RuntimeException e)
		{
			// no application: the name stands for the text
		}
		return key;
	}
}
