// Stand-in for the WL runtime's text helpers (the real runtime is not part of this repository).
package fr.pcsoft.wdjava.core.utils;

public final class StringUtils
{
	public static boolean isEmpty(String s)
	{
		return s == null || s.isEmpty();
	}

	/** Replaces every occurrence of what; an empty what replaces nothing. */
	public static String replace(String s, String what, String by)
	{
		if (s == null || isEmpty(what))
			return s;
		return s.replace(what, by);
	}

	/** The same list with its separator changed. */
	public static String convertSeparator(String s, String from, String to)
	{
		return replace(s, from, to);
	}

	/** The items of a comma-separated list (the form of the camera's value lists), trimmed. */
	public static String[] splitList(String s)
	{
		if (isEmpty(s))
			return new String[0];
		String[] items = s.split(",");
		for (int i = 0; i < items.length; i++)
			items[i] = items[i].trim();
		return items;
	}
}
