// Stand-in for the WL runtime's field type (the real runtime is not part of this repository).
package fr.pcsoft.wdjava.ui.champs;

public interface FieldInterface
{
}
