// Stand-in for the WL runtime's rich text detection (the real runtime is not part of this
// repository): a text with HTML tags is rich.
package fr.pcsoft.wdjava.ui.text;

import java.util.regex.Pattern;

public final class RichTextUtils
{
	private static final Pattern BALISE = Pattern.compile("<(/?[a-zA-Z][a-zA-Z0-9]*)(\\s[^>]*)?/?>");

	public static boolean isRichText(String s)
	{
		return s != null && BALISE.matcher(s).find();
	}
}
