// Stand-in for the WL runtime's loop over the parts of a text (FOR EACH STRING ... SEPARATED BY);
// the real runtime is not part of this repository.
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public class WDParcoursSousChaine implements IWDParcours
{
	private final WDObjet m_var;
	private final String[] m_parties;
	private int m_n = -1;

	private WDParcoursSousChaine(WDObjet var, String texte, String sep)
	{
		m_var = var;
		m_parties = texte.isEmpty() ? new String[0] : texte.split(java.util.regex.Pattern.quote(sep), -1);
	}

	/** Each pass puts the next part of chaine (cut at sep) into var. An empty text gives no pass. */
	public static IWDParcours pourTout(WDObjet var, WDObjet varCompteur, WDObjet varPosition, WDObjet chaine, String sep, int nOptions)
	{
		return new WDParcoursSousChaine(var, chaine == null ? "" : chaine.getValeur().getString(), sep == null || sep.isEmpty() ? "\t" : sep);
	}

	public boolean testParcours()
	{
		if (m_n + 1 >= m_parties.length) return false;
		m_var.setValeur(m_parties[++m_n]);
		return true;
	}

	public WDObjet getVariableParcours() { return m_var; }
	public void finParcours() { m_n = m_parties.length; }
}
