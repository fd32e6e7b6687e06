// Stand-in for the WL runtime's structure base (the real runtime is not part of this repository).
// A generated structure answers its members through the getMembreByName / getMembreByIndex hooks;
// names are looked up in lower case without accents, as the generated hooks expect.
package fr.pcsoft.wdjava.core.poo;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public abstract class WDStructure extends WDClasse
{
	public WDStructure() { }

	// ---- hooks the generated structures override (each ends with a call to these) ----
	protected WDObjet getMembreByName(String nom) { return null; }
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) { return false; }
	protected WDPropriete getProprieteByName(String nom) { return null; }
	protected WDPropriete getProprieteByIndex(int nIndice) { return null; }
	public WDProjet getProjet() { return WDProjet.getInstance(); }
	public IWDEnsembleElement getEnsemble() { return WDProjet.getInstance(); }
	public int getModeContexteHF() { return 0; }

	/** A WL name as the generated hooks compare it: lower case, without accents. */
	public static String normaliser(String nom)
	{
		String s = Normalizer.normalize(nom == null ? "" : nom.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		return s.toLowerCase(java.util.Locale.ROOT);
	}

	/** The members in declaration order (index 0 first). */
	public List<WDClasse.Membre> getMembres()
	{
		List<WDClasse.Membre> l = new ArrayList<WDClasse.Membre>();
		for (int i = 0; ; i++)
		{
			WDClasse.Membre m = new WDClasse.Membre();
			if (!getMembreByIndex(i, m)) return l;
			l.add(m);
		}
	}

	/** The member of that WL name (any case, accents or not), or null. */
	public WDObjet getMembre(String nom)
	{
		String n = normaliser(nom);
		WDObjet o = getMembreByName(n);
		if (o != null) return o;
		for (WDClasse.Membre m : getMembres())
			if (normaliser(m.m_strNomMembreWL).equals(n)) return m.m_refMembre;
		return null;
	}

	public WDObjet get(String nom)
	{
		WDObjet o = getMembre(nom);
		if (o == null) throw new WDException("Membre " + nom + " inconnu dans " + getClass().getSimpleName());
		return o;
	}

	public String getString() { throw new WDException("Une structure ne se convertit pas en chaîne"); }
	public double getDouble() { throw new WDException("Une structure ne se convertit pas en nombre"); }

	/** Assigning a structure copies the members of the same name. */
	public void setValeur(WDObjet v)
	{
		WDObjet o = v == null ? null : v.getValeur();
		if (o == this) return;
		if (!(o instanceof WDStructure)) throw new WDException("Affectation impossible d'une valeur non structure à " + getClass().getSimpleName());
		WDStructure s = (WDStructure) o;
		for (WDClasse.Membre m : getMembres())
		{
			WDObjet src = s.getMembre(m.m_strNomMembreWL);
			if (src != null && m.m_refMembre != null) m.m_refMembre.setValeur(src);
		}
	}

	/** Empties every member (WL VariableRAZ). */
	public void raz()
	{
		WDStructure neuve = (WDStructure) nouvelle();
		setValeur(neuve);
	}

	private WDObjet nouvelle()
	{
		try
		{
			java.lang.reflect.Constructor<? extends WDStructure> c = getClass().getDeclaredConstructor();
			c.setAccessible(true);
			return c.newInstance();
		}
		catch (ReflectiveOperationException e) { throw new WDException("Création impossible de " + getClass().getSimpleName(), e); }
	}

	public WDObjet getClone()
	{
		WDObjet c = nouvelle();
		c.setValeur(this);
		return c;
	}
}
