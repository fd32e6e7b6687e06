// Stand-in for the WL runtime's launcher description (the real runtime is not part of this
// repository): the generated project names its project class through it; the launcher activity
// builds that class.
package fr.pcsoft.wdjava.core.application;

public abstract class WDAbstractLanceur
{
	public abstract Class<? extends WDProjet> getClasseProjet();
}
