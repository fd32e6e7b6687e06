// Stand-in for the WL runtime's WDObjet, the base of every WL value (the real runtime
// is not part of this repository). Written from the calls the app makes; see stubs/README.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;

/**
 * A WL value. Subclasses hold the value; this base gives the WL conversions, operators and
 * comparisons in terms of getString/getDouble/getLong/getBoolean and setValeur(WDObjet).
 * A subclass that is numeric answers isNumerique(); comparisons of two values compare numbers
 * when either side is numeric and the other converts, texts otherwise.
 */
public abstract class WDObjet implements Cloneable
{
	/** The WL "Null" value. */
	public static final WDObjet NULL = new WDVoid("");
	/** WL ErreurDétectée: set when a web-service call or a function failed. */
	public static final WDBooleen ErreurDetectee = new WDBooleen(false);

	// ---- reading ----
	public abstract String getString();
	public double getDouble() { return parseDouble(getString()); }
	public long getLong() { return (long) getDouble(); }
	public int getInt() { return (int) getLong(); }
	public boolean getBoolean() { return getDouble() != 0; }
	public byte[] getDonneeBinaire() { return versOctets(getString()); }
	public boolean isMemoBinaire() { return false; }
	/** True for the numeric WL types (integers, currency, numeric, real, boolean). */
	public boolean isNumerique() { return false; }
	/** The value itself (a field or an item answers the value it holds). */
	public WDObjet getValeur() { return this; }
	public String toString() { return getString(); }

	// ---- writing ----
	public void setValeur(WDObjet v) { setValeur(v == null ? "" : v.getValeur().getString()); }
	public void setValeur(String v) { throw new WDException("Affectation impossible: " + getClass().getSimpleName()); }
	public void setValeur(int v) { setValeur((long) v); }
	public void setValeur(long v) { setValeur(new WDEntier4(v)); }
	public void setValeur(double v) { setValeur(new WDMonetaire(v)); }
	public void setValeur(boolean v) { setValeur(new WDBooleen(v)); }
	public void setValeur(byte[] v) { setValeur(versTexte(v)); }
	public void setValeur(Object v)
	{
		if (v == null) setValeur("");
		else if (v instanceof WDObjet) setValeur((WDObjet) v);
		else if (v instanceof String) setValeur((String) v);
		else if (v instanceof Boolean) setValeur(((Boolean) v).booleanValue());
		else if (v instanceof Integer || v instanceof Long || v instanceof Short) setValeur(((Number) v).longValue());
		else if (v instanceof Number) setValeur(((Number) v).doubleValue());
		else if (v instanceof byte[]) setValeur((byte[]) v);
		else setValeur(v.toString());
	}

	// ---- comparisons; the int argument is the WL comparison option, ignored here but kept ----
	/** Compares this with other: numbers as numbers, the rest as texts. */
	public int compare(WDObjet other)
	{
		WDObjet a = getValeur(), b = other == null ? NULL : other.getValeur();
		if ((a.isNumerique() || b.isNumerique()) && isNombre(a) && isNombre(b))
			return Double.compare(a.getDouble(), b.getDouble());
		return a.getString().compareTo(b.getString());
	}
	private static boolean isNombre(WDObjet o)
	{
		if (o.isNumerique()) return true;
		String s = o.getString().trim().replace(',', '.');
		if (s.isEmpty()) return true;
		try { Double.parseDouble(s); return true; } catch (NumberFormatException e) { return false; }
	}
	protected static WDObjet val(Object o)
	{
		if (o instanceof WDObjet) return (WDObjet) o;
		if (o instanceof Boolean) return new WDBooleen((Boolean) o);
		if (o instanceof Integer || o instanceof Long) return new WDEntier4(((Number) o).longValue());
		if (o instanceof Number) return new WDMonetaire(((Number) o).doubleValue());
		return new WDChaineA(o == null ? "" : o.toString());
	}
	public boolean opEgal(WDObjet o, int opt) { return compare(o) == 0; }
	public boolean opEgal(String o, int opt) { return opEgal(val(o), opt); }
	public boolean opEgal(int o, int opt) { return opEgal(val(o), opt); }
	public boolean opEgal(long o, int opt) { return opEgal(val(o), opt); }
	public boolean opEgal(double o, int opt) { return opEgal(val(o), opt); }
	public boolean opEgal(boolean o, int opt) { return getValeur().getBoolean() == o; }
	public boolean opEgal(WDObjet o) { return opEgal(o, 0); }
	public boolean opEgal(String o) { return opEgal(o, 0); }
	public boolean opEgal(int o) { return opEgal(o, 0); }
	public boolean opEgal(boolean o) { return opEgal(o, 0); }
	public boolean opDiff(WDObjet o) { return !opEgal(o, 0); }
	public boolean opDiff(String o) { return !opEgal(o, 0); }
	public boolean opDiff(int o) { return !opEgal(o, 0); }
	public boolean opDiff(long o) { return !opEgal(o, 0); }
	public boolean opDiff(double o) { return !opEgal(o, 0); }
	public boolean opDiff(boolean o) { return !opEgal(o, 0); }
	public boolean opInf(WDObjet o) { return compare(o) < 0; }
	public boolean opInf(String o) { return opInf(val(o)); }
	public boolean opInf(int o) { return opInf(val(o)); }
	public boolean opInf(long o) { return opInf(val(o)); }
	public boolean opInf(double o) { return opInf(val(o)); }
	public boolean opSup(WDObjet o) { return compare(o) > 0; }
	public boolean opSup(String o) { return opSup(val(o)); }
	public boolean opSup(int o) { return opSup(val(o)); }
	public boolean opSup(long o) { return opSup(val(o)); }
	public boolean opSup(double o) { return opSup(val(o)); }
	public boolean opInfEgal(WDObjet o) { return compare(o) <= 0; }
	public boolean opInfEgal(String o) { return opInfEgal(val(o)); }
	public boolean opInfEgal(int o) { return opInfEgal(val(o)); }
	public boolean opInfEgal(long o) { return opInfEgal(val(o)); }
	public boolean opInfEgal(double o) { return opInfEgal(val(o)); }
	public boolean opSupEgal(WDObjet o) { return compare(o) >= 0; }
	public boolean opSupEgal(String o) { return opSupEgal(val(o)); }
	public boolean opSupEgal(int o) { return opSupEgal(val(o)); }
	public boolean opSupEgal(long o) { return opSupEgal(val(o)); }
	public boolean opSupEgal(double o) { return opSupEgal(val(o)); }

	// ---- arithmetic: a text on the left joins texts, a number adds numbers ----
	public WDObjet opPlus(WDObjet o)
	{
		WDObjet a = getValeur(), b = o == null ? NULL : o.getValeur();
		if (a.isNumerique()) return nombre(a.getDouble() + b.getDouble());
		String sa = a.getString(), sb = b.getString();
		// an optional text ([sep]) is only added when the left text does not already end with it
		if (b instanceof fr.pcsoft.wdjava.core.types.WDChaineOptionnelle && !sb.isEmpty() && sa.endsWith(sb)) return new WDChaineA(sa);
		return new WDChaineA(sa + sb);
	}
	public WDObjet opPlus(String o) { return opPlus(val(o)); }
	public WDObjet opPlus(int o) { return opPlus(val(o)); }
	public WDObjet opPlus(long o) { return opPlus(val(o)); }
	public WDObjet opPlus(double o) { return opPlus(val(o)); }
	public WDObjet opMoins(WDObjet o) { return nombre(getValeur().getDouble() - o.getValeur().getDouble()); }
	public WDObjet opMoins(int o) { return opMoins(val(o)); }
	public WDObjet opMoins(double o) { return opMoins(val(o)); }
	public WDObjet opMult(WDObjet o) { return nombre(getValeur().getDouble() * o.getValeur().getDouble()); }
	public WDObjet opMult(int o) { return opMult(val(o)); }
	public WDObjet opMult(double o) { return opMult(val(o)); }
	public WDObjet opDiv(WDObjet o) { return new WDMonetaire(getValeur().getDouble() / o.getValeur().getDouble()); }
	public WDObjet opDiv(int o) { return opDiv(val(o)); }
	public WDObjet opDiv(double o) { return opDiv(val(o)); }
	public WDObjet opMoinsUnaire() { return nombre(-getValeur().getDouble()); }
	public void opInc() { setValeur(getValeur().getLong() + 1); }
	public void opDec() { setValeur(getValeur().getLong() - 1); }
	/** An integer when the result is whole, a currency otherwise. */
	protected static WDObjet nombre(double d)
	{
		if (d == Math.rint(d) && Math.abs(d) < 9.0E15) return new WDEntier4((long) d);
		return new WDMonetaire(d);
	}

	// ---- elements, members, properties ----
	public WDObjet get(WDObjet indice) { return get(indice.getInt()); }
	public WDObjet get(int indice) { throw new WDException("Élément " + indice + " inaccessible: " + getClass().getSimpleName()); }
	public WDObjet get(String nom) { throw new WDException("Membre " + nom + " inaccessible: " + getClass().getSimpleName()); }
	/** The value as the given type, or null when it is of another type (callers test for null). */
	@SuppressWarnings("unchecked")
	public <T> T checkType(Class<T> classe)
	{
		WDObjet v = getValeur();
		if (classe.isInstance(v)) return (T) v;
		if (classe.isInstance(this)) return (T) this;
		return null;
	}
	public WDObjet getProp(EWDPropriete p) { throw new WDException("Propriété " + p + " inaccessible: " + getClass().getSimpleName()); }
	public void setProp(EWDPropriete p, WDObjet v) { throw new WDException("Propriété " + p + " inaccessible: " + getClass().getSimpleName()); }
	public void setProp(EWDPropriete p, String v) { setProp(p, val(v)); }
	public void setProp(EWDPropriete p, int v) { setProp(p, val(v)); }
	public void setProp(EWDPropriete p, long v) { setProp(p, val(v)); }
	public void setProp(EWDPropriete p, double v) { setProp(p, val(v)); }
	public void setProp(EWDPropriete p, boolean v) { setProp(p, val(v)); }
	/** Adds v (1 when null: WL "++") to a property. */
	public void opIncProp(EWDPropriete p, WDObjet v) { setProp(p, getProp(p).opPlus(v == null ? val(1) : v)); }
	/** Subtracts v (1 when null: WL "--") from a property. */
	public void opDecProp(EWDPropriete p, WDObjet v) { setProp(p, getProp(p).opMoins(v == null ? val(1) : v)); }

	/** An item of a record, read through a file or query value (data files override it). */
	public WDObjet getRubriqueSansCasseNiAccent(String nom) { return get(nom); }

	/** A copy of the value (arrays and structures copy their content). */
	public WDObjet getClone()
	{
		try { return (WDObjet) super.clone(); }
		catch (CloneNotSupportedException e) { throw new IllegalStateException(e); }
	}

	/** Text to bytes: one byte a character when every character fits (ANSI), UTF-8 otherwise. */
	public static byte[] versOctets(String s)
	{
		if (s == null) return new byte[0];
		for (int i = 0; i < s.length(); i++)
			if (s.charAt(i) > 0xFF) return s.getBytes(java.nio.charset.StandardCharsets.UTF_8);
		return s.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
	}
	/** Bytes to text, one character a byte (the inverse of versOctets for ANSI text). */
	public static String versTexte(byte[] b) { return b == null ? "" : new String(b, java.nio.charset.StandardCharsets.ISO_8859_1); }

	protected static double parseDouble(String s)
	{
		if (s == null) return 0;
		s = s.trim().replace(',', '.');
		if (s.isEmpty()) return 0;
		try { return Double.parseDouble(s); }
		catch (NumberFormatException e)
		{
			int i = 0;
			while (i < s.length() && (Character.isDigit(s.charAt(i)) || (i == 0 && (s.charAt(i) == '-' || s.charAt(i) == '+')) || s.charAt(i) == '.')) i++;
			try { return i == 0 ? 0 : Double.parseDouble(s.substring(0, i)); } catch (NumberFormatException e2) { return 0; }
		}
	}
}
