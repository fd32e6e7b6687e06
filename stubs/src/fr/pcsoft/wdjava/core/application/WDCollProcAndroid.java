// Stand-in for the WL runtime's base of procedure collections (the real runtime is not part of
// this repository). Each procedure brackets its body with initExecProcGlobale / finExecProcGlobale:
// the running procedures are kept per thread, for error messages and procedure-name lookups.
package fr.pcsoft.wdjava.core.application;

import java.util.ArrayDeque;
import java.util.Deque;

import fr.pcsoft.wdjava.core.erreur.WDException;

public abstract class WDCollProcAndroid
{
	private static final ThreadLocal<Deque<String>> ms_pile = new ThreadLocal<Deque<String>>()
	{
		protected Deque<String> initialValue() { return new ArrayDeque<String>(); }
	};

	/** The WL name of the collection, e.g. "COL_MAJID". */
	protected String getNomCollection() { return getClass().getSimpleName(); }
	public String getNom() { return getNomCollection(); }
	public WDProjet getProjet() { return WDProjet.getInstance(); }
	public IWDEnsembleElement getEnsemble() { return WDProjet.getInstance(); }

	public void initDeclarationCollection() { ms_pile.get().push(getNomCollection() + " (déclaration)"); }
	public static void finDeclarationCollection() { depile(); }
	public void initTerminaisonCollection() { ms_pile.get().push(getNomCollection() + " (terminaison)"); }
	public static void finTerminaisonCollection() { depile(); }

	public void initExecProcGlobale(String nomProcedure) { ms_pile.get().push(getNomCollection() + "." + nomProcedure); }
	public static void finExecProcGlobale() { depile(); }

	private static void depile()
	{
		Deque<String> p = ms_pile.get();
		if (!p.isEmpty()) p.pop();
	}

	/** The procedure running on this thread ("COL_x.proc"), or null. */
	public static String getProcedureEnCours() { return ms_pile.get().peek(); }

	/** Rethrows a caught throwable as it is when unchecked, wrapped in a WL error otherwise. */
	public static RuntimeException rethrow$(Throwable t)
	{
		if (t instanceof RuntimeException) return (RuntimeException) t;
		if (t instanceof Error) throw (Error) t;
		return new WDException(t.getMessage() == null ? t.toString() : t.getMessage(), t);
	}
}
