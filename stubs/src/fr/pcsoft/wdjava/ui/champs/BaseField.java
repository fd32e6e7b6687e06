// Stand-in for the WL runtime's base of the fields drawn by the runtime itself (the real runtime is
// not part of this repository): a WL value that is an element of the project.
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ProjectElement;

public abstract class BaseField extends WDObjet implements ProjectElement, FieldInterface
{
}
