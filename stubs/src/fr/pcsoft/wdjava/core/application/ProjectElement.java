// Stand-in for the WL runtime's element of a project (a window or a field; the real runtime is not
// part of this repository).
package fr.pcsoft.wdjava.core.application;

public interface ProjectElement
{
}
