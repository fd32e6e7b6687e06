// Stand-in for the WL runtime's list of phone models that need special handling (the real runtime is
// not part of this repository): each model with the Build.MODEL names it is sold under.
package fr.pcsoft.wdjava.core.utils;

public enum DeviceModel
{
	GALAXY_S4("GT-I9500", "GT-I9505", "GT-I9506", "SGH-I337", "SCH-I545", "SPH-L720", "SGH-M919");

	private final String[] m_noms;

	DeviceModel(String... noms)
	{
		m_noms = noms;
	}

	boolean matches(String model)
	{
		for (String n : m_noms)
			if (n.equalsIgnoreCase(model))
				return true;
		return false;
	}
}
