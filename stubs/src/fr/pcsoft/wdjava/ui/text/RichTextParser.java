// Stand-in for the WL runtime's rich text reader (the real runtime is not part of this repository):
// HTML tags become Android text styles.
package fr.pcsoft.wdjava.ui.text;

import android.text.Html;

public final class RichTextParser
{
	public static CharSequence parse(String s)
	{
		return Html.fromHtml(s.replace("\n", "<br>"), Html.FROM_HTML_MODE_LEGACY);
	}
}
