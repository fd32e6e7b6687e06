// Stand-in for the WL runtime's button (the real runtime is not part of this repository): a Button
// whose tap runs the field's click code on the WL thread.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.activite.WDUi;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBouton extends WDChamp
{
	/** Click code (overridden by the generated button). */
	public void clicSurBoutonGauche()
	{
	}

	/** (image, ...): the image is accepted; a button always shows its caption. */
	public void setImage(String image, int a, int b, int c, Object d, Object e, Object f)
	{
	}

	public void setImageFond(String image, int a, int b, int c, int d)
	{
	}

	public WDObjet getValeur()
	{
		return new WDChaineA(m_libelle);
	}

	protected String getTexteAffiche()
	{
		return m_libelle;
	}

	/** A button without a background colour of its own gets one that keeps its caption readable. */
	protected void majVue()
	{
		super.majVue();
		if (m_vue != null && m_etat != 0)
			m_vue.setBackgroundColor(Color.rgb(0xB0, 0xB0, 0xB0));
		else if (m_vue != null && m_couleurFond < 0)
		{
			int c = m_couleur < 0 ? 0 : m_couleur;
			int clarte = (c & 0xFF) + ((c >> 8) & 0xFF) + ((c >> 16) & 0xFF);
			m_vue.setBackgroundColor(clarte > 384 ? Color.rgb(0x30, 0x40, 0x60) : Color.rgb(0xE0, 0xE0, 0xE0));
		}
	}

	protected View creerVue(Context ctx, float echelle)
	{
		Button b = new Button(ctx);
		b.setAllCaps(false);
		b.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_etat != 0)
					return;
				WDUi.lancerEvenement(WDBouton.this, new Runnable()
				{
					public void run()
					{
						clicSurBoutonGauche();
					}
				});
			}
		});
		return b;
	}
}
