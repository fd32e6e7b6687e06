// Stand-in for the WL runtime's entry field (the real runtime is not part of this repository):
// an EditText (password, hint); its keyboard action button runs clicBtnActionClavier.
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.activite.WDUi;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampSaisieSimple extends WDChamp
{
	protected boolean m_motDePasse = false;
	protected String m_indication = "";
	protected boolean m_actionClavier = false;
	private boolean m_majEnCours = false;

	public void setMotDePasse(boolean b)
	{
		m_motDePasse = b;
	}

	public void setIndication(String s)
	{
		m_indication = s == null ? "" : s;
	}

	/** (action of the keyboard button, its caption): the button runs clicBtnActionClavier. */
	public void setParamBtnActionClavier(int action, String libelle)
	{
		m_actionClavier = action != 0;
	}

	/** Code of the keyboard's action button (overridden by the generated field). */
	public WDObjet clicBtnActionClavier()
	{
		return new WDVoid("clicBtnActionClavier");
	}

	protected boolean isMultiLigne()
	{
		return false;
	}

	protected View creerVue(Context ctx, float echelle)
	{
		final EditText e = new EditText(ctx);
		if (m_motDePasse)
			e.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		else if (isMultiLigne())
			e.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		else
			e.setSingleLine(true);
		e.setHint(m_indication);
		e.setPadding(4, 0, 4, 0);
		e.addTextChangedListener(new TextWatcher()
		{
			public void beforeTextChanged(CharSequence s, int a, int b, int c)
			{
			}

			public void onTextChanged(CharSequence s, int a, int b, int c)
			{
			}

			public void afterTextChanged(Editable s)
			{
				if (!m_majEnCours)
					m_valeur = new WDChaineA(s.toString());
			}
		});
		if (m_actionClavier && !isMultiLigne())
		{
			e.setImeOptions(EditorInfo.IME_ACTION_DONE);
			e.setOnEditorActionListener(new TextView.OnEditorActionListener()
			{
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
				{
					WDUi.lancerEvenement(WDChampSaisieSimple.this, new Runnable()
					{
						public void run()
						{
							clicBtnActionClavier();
						}
					});
					return true;
				}
			});
		}
		return e;
	}

	protected void majVue()
	{
		m_majEnCours = true;
		try
		{
			super.majVue();
		}
		finally
		{
			m_majEnCours = false;
		}
		if (m_vue != null)
			m_vue.setEnabled(m_etat == 0);
	}
}
