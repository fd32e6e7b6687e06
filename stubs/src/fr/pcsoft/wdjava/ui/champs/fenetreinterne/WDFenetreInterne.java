// Stand-in for the WL runtime's internal window (the real runtime is not part of this repository):
// a window whose fields show inside a field of its host window; its code runs with the host as
// MaFenetre.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDFenetreInterne extends WDFenetre
{
	private WDFenetre m_hote;

	/** The WL name from the generated class name (GWDFI<name>). */
	protected String getNomDeClasse()
	{
		String n = getClass().getSimpleName();
		return n.startsWith("GWDFI") ? n.substring(5) : n;
	}

	/** The constructed internal window of that name (case ignored), or null. */
	public static WDFenetreInterne getInstance(String nom)
	{
		WDFenetreInterne trouvee = null;
		for (WDFenetre f : getToutes())
			if (f instanceof WDFenetreInterne && f.getNom().equalsIgnoreCase(nom))
				trouvee = (WDFenetreInterne) f;
		return trouvee;
	}

	/** The open internal window of that name, or null. */
	public static WDFenetreInterne getOuverte(String nom)
	{
		WDFenetreInterne trouvee = null;
		for (WDFenetre f : getToutes())
			if (f instanceof WDFenetreInterne && f.isOuverte() && f.getNom().equalsIgnoreCase(nom))
				trouvee = (WDFenetreInterne) f;
		return trouvee;
	}

	public WDFenetreInterne getWDFenetreInterneThis()
	{
		return this;
	}

	public void declarerGlobale(WDObjet[] parametres, int a, int b)
	{
	}

	/** Loads the internal window into its host (WL thread): fields, declarations, init code. */
	public void ouvrirDansHote(WDFenetre hote)
	{
		if (isOuverte())
			fermer();
		m_hote = hote;
		preparer(null, null);
		m_ouvrante = null;
	}

	public WDFenetre getFenetreHote()
	{
		return m_hote != null ? m_hote.getFenetreHote() : this;
	}

	public float getEchelle()
	{
		return m_hote != null ? m_hote.getEchelle() : super.getEchelle();
	}

	public String getNomComplet()
	{
		return m_hote != null ? m_hote.getNom() + "." + m_nom : m_nom;
	}
}
