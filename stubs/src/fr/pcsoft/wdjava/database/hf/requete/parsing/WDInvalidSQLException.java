// Stand-in for the WL runtime's invalid-query error (the real runtime is not part of this
// repository): thrown by a query description whose tree cannot be built.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public class WDInvalidSQLException extends Exception
{
	private final boolean m_bErreurDescription;

	/** bErreurDescription: the query does not agree with the data description. */
	public WDInvalidSQLException(String message, boolean bErreurDescription)
	{
		super(message);
		m_bErreurDescription = bErreurDescription;
	}

	public boolean isErreurDescription() { return m_bErreurDescription; }
}
