/*
 * Maps EWDPropriete constants to a small local index for notification actions:
 * propertyIndex[p.ordinal()] gives 1 to 5 for the five action properties set below and 0 for any
 * other property.
 */
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Correspondance entre les propriétés d'une action de notification et leur index.
 */
class ActionPropertyMap
{
	/**
	 * Sized to the full enum so every ordinal is in range, and filled once when the class loads.
	 */
	static final int[] propertyIndex=new int[EWDPropriete.values().length];

	static
	{
		// Each entry has its own try. If a constant is missing from the EWDPropriete loaded at
		// runtime, NoSuchFieldError leaves that slot at 0 and the later entries still run.
		try
		{
			propertyIndex[EWDPropriete.PROP_LIBELLEACTION.ordinal()]=1;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_ICONE.ordinal()]=2;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_ACTIONCLIC.ordinal()]=3;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_CHOIXREPONSE.ordinal()]=4;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_LIBELLEQUESTION.ordinal()]=5;
		}
		catch (NoSuchFieldError e)
		{
		}
	}
}
