// Stand-in for the WL runtime's program-control functions (the real runtime is not part of this
// repository). The application does not run in its generator's test mode nor in a simulator.
package fr.pcsoft.wdjava.api;

import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDUi;

public class WDAPIVM
{
	private static final Map<Integer, Long> ms_chronos = new HashMap<Integer, Long>();

	public static WDBooleen enModeTest() { return new WDBooleen(false); }
	public static WDBooleen enModeSimulateur() { return new WDBooleen(false); }

	/**
	 * Ends the program: the UI part runs the project's closing code and finishes the windows, the
	 * timers stop, and the running WL code stops here.
	 */
	public static void finProgramme()
	{
		WDProcExecutorThread.arreter();
		WDUi.finirProgramme();
		if (WDProcExecutorThread.estThreadWL()) throw new WDProcExecutorThread.FinProgramme();
	}

	/** A negative value lets the other threads run; a positive one waits that many hundredths of a second. */
	public static void multitache(WDObjet n)
	{
		int v = n.getValeur().getInt();
		if (v <= 0) { Thread.yield(); return; }
		try { Thread.sleep(v * 10L); }
		catch (InterruptedException e) { Thread.currentThread().interrupt(); }
	}

	/** Gives the variable back its initial value. */
	public static void variableRAZ(WDObjet variable)
	{
		WDObjet v = variable.getValeur();
		if (v instanceof WDStructure) ((WDStructure) v).raz();
		else if (v instanceof WDTableauSimple) ((WDTableauSimple) v).supprimerTout();
		else if (v instanceof WDBuffer) v.setValeur(new byte[0]);
		else if (v.isNumerique()) v.setValeur(0L);
		else v.setValeur("");
	}

	public static synchronized void chronoDebut(int n) { ms_chronos.put(n, System.currentTimeMillis()); }

	/** The time since chronoDebut(n). */
	public static synchronized WDDuree chronoFin(int n)
	{
		Long d = ms_chronos.remove(n);
		return new WDDuree(d == null ? 0 : System.currentTimeMillis() - d);
	}
}
