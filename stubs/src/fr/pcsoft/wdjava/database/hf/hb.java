// Stand-in for the WL runtime's data source (the real runtime is not part of this repository; the
// generated code declares WDAPIHF.getFichierSansCasseNiAccent results under this name): a data
// file or a query, with its current record, whose items read and write as WL values.
package fr.pcsoft.wdjava.database.hf;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.database.c;

public abstract class hb extends WDObjet
{
	/** The items of the current record, by normalised name. */
	protected final LinkedHashMap<String, c> m_rubriques = new LinkedHashMap<String, c>();
	/** WL hTrouve: the last read or search found a record. */
	boolean m_bTrouve;

	/** The name the code gives it. */
	public abstract String getNom();

	public String getString() { return getNom(); }

	/** An item of the current record (any case, accents or not). */
	public c getRubriqueSansCasseNiAccent(String nom)
	{
		c r = getRubrique(WDAnalyse.normaliser(nom));
		if (r == null) throw new WDException("La rubrique " + nom + " n'existe pas dans " + getNom());
		return r;
	}

	public WDObjet get(String nom) { return getRubriqueSansCasseNiAccent(nom); }

	/** The item of that normalised name, or null. */
	c getRubrique(String nom) { return m_rubriques.get(nom); }

	Collection<c> getRubriques() { return m_rubriques.values(); }

	/** Empties every item of the current record (WL hRaz). */
	void raz() { for (c r : m_rubriques.values()) r.raz(); }

	/** The records to browse, in the order of the key (null: the file's order), all of them or those whose key has that value. */
	abstract List<Object> parcourir(String cle, WDObjet valeur, boolean avant, boolean avecFiltre);

	/** Reads one record given by parcourir into the current record; false when it no longer exists. */
	abstract boolean lire(Object position);

	/** WL hNbEnr. */
	abstract long nbEnr();
}
