// Stand-in for the WL runtime's Android API levels, under the name the notifications use (the real
// runtime is not part of this repository).
package fr.pcsoft.wdjava.core.version;

public final class AndroidVersion
{
	public static final int JELLY_BEAN = 16;
	public static final int OREO = 26;
}
