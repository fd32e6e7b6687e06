/*
 * Maps EWDPropriete constants to a local index for notification category (channel) properties.
 * propertyIndex[p.ordinal()] gives 1 to 10 for the listed properties and 0 for any other. The
 * numbering is separate from the other maps in this package.
 */
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Correspondance entre les propriétés d'une catégorie de notification et leur index.
 */
class ChannelPropertyMap
{
	/**
	 * One slot per enum constant, so any ordinal is in range. Unlisted properties keep the default
	 * 0.
	 */
	static final int[] propertyIndex=new int[EWDPropriete.values().length];

	static
	{
		// A constant absent at runtime throws NoSuchFieldError, which is swallowed. Its slot stays
		// 0 and the following entries are still filled.
		try
		{
			propertyIndex[EWDPropriete.PROP_IDENTIFIANT.ordinal()]=1;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_NOM.ordinal()]=2;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_DESCRIPTION.ordinal()]=3;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			// The same property can get a different number in each map: PROP_SON is 4 here but 5
			// in NotificationPropertyMap.
			propertyIndex[EWDPropriete.PROP_SON.ordinal()]=4;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_PRIORITE.ordinal()]=5;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_COULEURLED.ordinal()]=6;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_VIBRATION.ordinal()]=7;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_AFFICHAGELED.ordinal()]=8;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_BADGEACTIF.ordinal()]=9;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_VISIBLESURECRANVERROUILLAGE.ordinal()]=10;
		}
		catch (NoSuchFieldError e)
		{
		}
	}
}
