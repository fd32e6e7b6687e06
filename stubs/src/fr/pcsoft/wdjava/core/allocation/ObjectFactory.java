// Stand-in for the WL runtime's object factory (the real runtime is not part of this repository): a
// factory gives create() or newInstance() (the two names of one thing), and create(long) for an
// object bound to an identifier.
package fr.pcsoft.wdjava.core.allocation;

public interface ObjectFactory<T>
{
	default T create()
	{
		return newInstance();
	}

	default T newInstance()
	{
		return create();
	}

	default T create(long identifiant)
	{
		return create();
	}
}
