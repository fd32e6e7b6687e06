// Stand-in for the WL runtime's instance factory (the real runtime is not part of this repository).
package fr.pcsoft.wdjava.core.allocation;

public interface InstanceFactory<T>
{
	T create();
}
