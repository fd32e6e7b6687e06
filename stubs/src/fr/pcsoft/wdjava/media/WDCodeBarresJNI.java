// Stand-in for the WL runtime's barcode bound to a native object (the real runtime and its native
// library are not part of this repository): a barcode that keeps the identifier it was made for.
package fr.pcsoft.wdjava.media;

public class WDCodeBarresJNI extends WDCodeBarres
{
	final long m_identifiant;

	public WDCodeBarresJNI()
	{
		this(0L);
	}

	public WDCodeBarresJNI(long identifiant)
	{
		m_identifiant = identifiant;
	}
}
