// Stand-in for the WL runtime's buffer value (the real runtime is not part of this repository).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A WL buffer: bytes. As a text, one character a byte. */
public class WDBuffer extends WDObjet
{
	private byte[] m_tab = new byte[0];

	public WDBuffer() { }
	public WDBuffer(byte[] b) { m_tab = b == null ? new byte[0] : b; }

	public String getString() { return versTexte(m_tab); }
	public byte[] getDonneeBinaire() { return m_tab; }
	public boolean isMemoBinaire() { return true; }
	public void setValeur(String v) { m_tab = versOctets(v); }
	public void setValeur(byte[] v) { m_tab = v == null ? new byte[0] : v; }
	public void setValeur(WDObjet v) { m_tab = v == null ? new byte[0] : v.getValeur().getDonneeBinaire(); }
	public WDObjet getClone() { return new WDBuffer(m_tab.clone()); }
}
