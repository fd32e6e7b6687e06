// Stand-in for the WL runtime's "set of elements" a generated element belongs to (the real
// runtime is not part of this repository): the project.
package fr.pcsoft.wdjava.core.application;

public interface IWDEnsembleElement
{
}
