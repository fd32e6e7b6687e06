// Stand-in for the WL runtime's 8-byte integer value (the real runtime is not part of this
// repository).
package fr.pcsoft.wdjava.core.types;

/** A WL 8-byte integer (the 4-byte integer stand-in already holds a long). */
public class WDEntier8 extends WDEntier4
{
	public WDEntier8() { super(0L); }
	public WDEntier8(long n) { super(n); }
}
