// Stand-in for the WL runtime's message catalogue, under the name the camera uses (the real runtime
// is not part of this repository).
package fr.pcsoft.wdjava.core.resources.messages;

public class Messages extends fr.pcsoft.wdjava.core.text.messages.Messages
{
	public static String get(String key, Object... args)
	{
		String[] texts = new String[args.length];
		for (int i = 0; i < args.length; i++)
			texts[i] = String.valueOf(args[i]);
		return getMessage(key, texts);
	}
}
