// Stand-in for the WL runtime's HTML field (the real runtime is not part of this repository): a
// TextView showing the HTML text it holds.
package fr.pcsoft.wdjava.ui.champs.html;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampHTML extends WDChamp
{
	private String m_htmlAffiche;

	protected View creerVue(Context ctx, float echelle)
	{
		return new TextView(ctx);
	}

	protected void majVue()
	{
		String html = getValeur().getString();
		TextView t = (TextView) m_vue;
		super.majVue();
		if (!html.equals(m_htmlAffiche))
		{
			m_htmlAffiche = html;
			t.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
		}
	}

	protected String getTexteAffiche()
	{
		return m_htmlAffiche != null ? ((TextView) m_vue).getText().toString() : "";
	}
}
