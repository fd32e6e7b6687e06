// Stand-in for the WL runtime's class property (the real runtime is not part of this repository):
// the generated structures declare none, so it is only a return type of their hooks.
package fr.pcsoft.wdjava.core.poo;

public abstract class WDPropriete
{
}
