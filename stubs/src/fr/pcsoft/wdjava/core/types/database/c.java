// Stand-in for the WL runtime's item of a record buffer (the real runtime is not part of this
// repository; the generated code declares items under this name). An item holds one WL value of
// its type and reads and writes as that value; data files and queries keep one per item.
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.database.hf.ib;

public class c extends ib
{
	/** Item types of the data description. */
	public static final String TEXTE = "texte", NUMERIQUE = "numerique", BOOLEEN = "booleen", DATE = "date",
		HEURE = "heure", DATEHEURE = "dateheure", BINAIRE = "binaire", AUTO = "auto", PARAMETRE = "parametre";

	private final String m_strNom;
	private final String m_strType;
	private WDObjet m_val;

	public c(String nom, String type)
	{
		m_strNom = nom;
		m_strType = type == null ? TEXTE : type;
		raz();
	}

	public String getNomRubrique() { return m_strNom; }
	public String getType() { return m_strType; }

	/** Back to the empty value of the type. */
	public void raz() { m_val = nouvelleValeur(m_strType); }

	private static WDObjet nouvelleValeur(String type)
	{
		switch (type)
		{
			case NUMERIQUE: case AUTO: return new WDMonetaire();
			case BOOLEEN: return new WDBooleen();
			case DATE: return new WDDate();
			case DATEHEURE: return new WDDateHeure();
			case BINAIRE: return new WDBuffer();
			case PARAMETRE: return null;
			default: return new WDChaineA();
		}
	}

	/** A query parameter given no value, or given Null. */
	public boolean isNull() { return m_val == null; }

	/** The value to store in a SQL column (Long, Double, String or byte[]); null for an unset parameter. */
	public Object versSQL()
	{
		if (m_val == null) return null;
		if (BINAIRE.equals(m_strType) || m_val.isMemoBinaire()) return m_val.getDonneeBinaire();
		if (m_val instanceof WDBooleen) return m_val.getBoolean() ? 1L : 0L;
		if (m_val.isNumerique())
		{
			double d = m_val.getDouble();
			if (d == Math.rint(d) && Math.abs(d) < 9.0E15) return (long) d;
			return d;
		}
		return m_val.getString();
	}

	/** Takes a value read from a SQL column (null gives the empty value). */
	public void depuisSQL(Object o)
	{
		if (PARAMETRE.equals(m_strType) && m_val == null) m_val = new WDChaineA();
		if (o == null) raz();
		else if (o instanceof byte[]) m_val.setValeur((byte[]) o);
		else if (o instanceof Long || o instanceof Integer || o instanceof Short) m_val.setValeur(((Number) o).longValue());
		else if (o instanceof Number) m_val.setValeur(((Number) o).doubleValue());
		else if (o instanceof Boolean) m_val.setValeur(((Boolean) o).booleanValue());
		else m_val.setValeur(o.toString());
	}

	private WDObjet v()
	{
		if (m_val == null) return WDObjet.NULL;
		return m_val;
	}

	// ---- reading: the value held ----
	public WDObjet getValeur() { return v(); }
	public String getString() { return v().getString(); }
	public double getDouble() { return v().getDouble(); }
	public long getLong() { return v().getLong(); }
	public int getInt() { return v().getInt(); }
	public boolean getBoolean() { return v().getBoolean(); }
	public byte[] getDonneeBinaire() { return v().getDonneeBinaire(); }
	public boolean isMemoBinaire() { return v().isMemoBinaire(); }
	public boolean isNumerique() { return v().isNumerique(); }
	public WDObjet getClone() { return v().getClone(); }

	// ---- writing: converted to the item's type (a parameter keeps the value given) ----
	public void setValeur(WDObjet o)
	{
		if (PARAMETRE.equals(m_strType))
		{
			WDObjet x = o == null ? null : o.getValeur();
			m_val = x == null || x instanceof WDVoid ? null : x.getClone();
			return;
		}
		WDObjet x = o == null ? WDObjet.NULL : o.getValeur();
		if (BINAIRE.equals(m_strType)) m_val.setValeur(x.getDonneeBinaire());
		else if (x instanceof WDVoid) raz();
		else m_val.setValeur(x);
	}
	public void setValeur(String o) { if (PARAMETRE.equals(m_strType)) m_val = new WDChaineA(o); else m_val.setValeur(o); }
	public void setValeur(long o) { if (PARAMETRE.equals(m_strType)) m_val = new WDMonetaire(o); else m_val.setValeur(o); }
	public void setValeur(double o) { if (PARAMETRE.equals(m_strType)) m_val = new WDMonetaire(o); else m_val.setValeur(o); }
	public void setValeur(boolean o) { if (PARAMETRE.equals(m_strType)) m_val = new WDBooleen(o); else m_val.setValeur(o); }
	public void setValeur(byte[] o) { if (PARAMETRE.equals(m_strType)) m_val = new WDBuffer(o); else m_val.setValeur(o); }

	// ---- comparisons, arithmetic and properties: those of the value held ----
	public int compare(WDObjet o) { return v().compare(o); }
	public boolean opEgal(WDObjet o, int opt) { return v().opEgal(o, opt); }
	public boolean opEgal(boolean o, int opt) { return v().opEgal(o, opt); }
	public WDObjet opPlus(WDObjet o) { return v().opPlus(o); }
	public WDObjet opMoins(WDObjet o) { return v().opMoins(o); }
	public WDObjet opMult(WDObjet o) { return v().opMult(o); }
	public WDObjet opDiv(WDObjet o) { return v().opDiv(o); }
	public WDObjet getProp(EWDPropriete p) { return v().getProp(p); }
	public void setProp(EWDPropriete p, WDObjet o) { v().setProp(p, o); }
	public void opIncProp(EWDPropriete p, WDObjet o) { v().opIncProp(p, o); }
	public void opDecProp(EWDPropriete p, WDObjet o) { v().opDecProp(p, o); }
}
