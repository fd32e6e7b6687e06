// Stand-in for the WL runtime's call context (the real runtime is not part of this repository):
// the procedure that runs on the calling thread.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

public class WDAppelContexte
{
	private final String m_strProcedure;

	private WDAppelContexte(String proc) { m_strProcedure = proc; }

	public static WDAppelContexte getContexte() { return new WDAppelContexte(WDCollProcAndroid.getProcedureEnCours()); }

	/** "COL_x.proc" of the running global procedure, or null. */
	public String getProcedure() { return m_strProcedure; }
}
