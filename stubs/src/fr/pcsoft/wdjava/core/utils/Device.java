// Stand-in for the WL runtime's list of camera devices that need special handling (the real runtime
// is not part of this repository): each device with its Build.MODEL name.
package fr.pcsoft.wdjava.core.utils;

public enum Device
{
	COOLPIX_S800C("COOLPIX S800c");

	final String m_nom;

	Device(String nom)
	{
		m_nom = nom;
	}
}
