// Stand-in for the WL runtime's procedure reference (the real runtime is not part of this
// repository): a WL procedure given by its name.
package fr.pcsoft.wdjava.core;

public class CallbackProcedure
{
	private final String m_strNom;

	public CallbackProcedure(String nom)
	{
		m_strNom = nom == null ? "" : nom;
	}

	/** The procedure's name. */
	@Override
	public String toString()
	{
		return m_strNom;
	}
}
