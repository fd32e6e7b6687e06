// Stand-in for the WL runtime's settings store factory (the real runtime is not part of this
// repository).
package fr.pcsoft.wdjava.storage;

final class ReaderUpdaterFactory
{
	static ReaderUpdater create(int kind, Object source)
	{
		return new ReaderUpdater(kind, source);
	}
}
