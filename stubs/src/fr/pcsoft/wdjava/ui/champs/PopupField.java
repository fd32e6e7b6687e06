// Stand-in for the WL runtime's popup field (the real runtime is not part of this repository): the
// popup another field shows itself in.
package fr.pcsoft.wdjava.ui.champs;

public abstract class PopupField
{
}
