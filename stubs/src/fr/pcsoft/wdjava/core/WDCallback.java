// Stand-in for the WL runtime's procedure callback (the real runtime is not part of this
// repository): a procedure named by text, run later with the answer's values.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDProjet;

public class WDCallback
{
	private final String m_strProcedure;

	public WDCallback(String procedure) { m_strProcedure = procedure; }

	/** A callback to the procedure the given object names (its text is the procedure's name). */
	public static WDCallback create(Object procedure, int nOptions, boolean bThreadWL)
	{
		return new WDCallback(String.valueOf(procedure));
	}

	/** Runs the procedure with these parameters. */
	public void execute(WDObjet[] params) { WDProjet.getInstance().executerProcedure(m_strProcedure, params); }
}
