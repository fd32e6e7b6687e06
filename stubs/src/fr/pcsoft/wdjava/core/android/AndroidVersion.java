// Stand-in for the WL runtime's Android versions (the real runtime is not part of this repository).
package fr.pcsoft.wdjava.core.android;

public enum AndroidVersion
{
	FROYO(8), GINGERBREAD(9), MARSHMALLOW(23);

	private final int m_numero;

	AndroidVersion(int numero)
	{
		m_numero = numero;
	}

	/** The API level. */
	public int getNumero()
	{
		return m_numero;
	}
}
