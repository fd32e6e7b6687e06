/*
 * Maps EWDPropriete constants to a local index for notification properties:
 * propertyIndex[p.ordinal()] yields 1 to 25 for the listed properties and 0 for everything else.
 * The static block fills the table once, entry by entry, at class load.
 */
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Correspondance entre les propriétés d'une notification et leur index.
 */
class NotificationPropertyMap
{
	/**
	 * Length equals the number of enum constants, so indexing by any ordinal never goes out of
	 * bounds. A value of 0 means the property is not a notification property here.
	 */
	static final int[] propertyIndex=new int[EWDPropriete.values().length];

	static
	{
		// Each assignment is wrapped separately so a constant missing from the runtime enum, which
		// raises NoSuchFieldError, only leaves its own slot at 0.
		try
		{
			propertyIndex[EWDPropriete.PROP_MESSAGE.ordinal()]=1;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			// Numbers are local to this table: PROP_ICONE is 2 here and also 2 in
			// ActionPropertyMap, but PROP_PRIORITE is 19 here versus 5 in ChannelPropertyMap.
			propertyIndex[EWDPropriete.PROP_ICONE.ordinal()]=2;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_GRANDEICONE.ordinal()]=3;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_TEXTEDEROULANT.ordinal()]=4;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			// PROP_SON, PROP_VIBRATION, PROP_AFFICHAGELED and PROP_COULEURLED also appear in
			// ChannelPropertyMap, under 4, 7, 8 and 6 there.
			propertyIndex[EWDPropriete.PROP_SON.ordinal()]=5;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_VIBRATION.ordinal()]=6;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_AFFICHAGELED.ordinal()]=7;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_COULEURLED.ordinal()]=8;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_ACTIONCLIC.ordinal()]=9;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_SUPPRIMABLE.ordinal()]=10;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_ACTIVEAPPLICATION.ordinal()]=11;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_GROUPE.ordinal()]=12;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_CONTENU.ordinal()]=13;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_MAXJAUGE.ordinal()]=14;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_VALEURJAUGE.ordinal()]=15;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_TYPEJAUGE.ordinal()]=16;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_MESSAGESECONDAIRE.ordinal()]=17;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_CHRONOMETRE.ordinal()]=18;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_PRIORITE.ordinal()]=19;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_LOCALE.ordinal()]=20;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_FORMAT.ordinal()]=21;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			// Category link of the notification. NotificationHelper.createChannel uses a non-null
			// category's channel instead of a priority-based one.
			propertyIndex[EWDPropriete.PROP_CATEGORIE.ordinal()]=22;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_ALERTEUNEFOIS.ordinal()]=23;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_BADGE.ordinal()]=24;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			// Last entry: the highest index this table yields is 25, so any lookup returns a value
			// from 0 to 25.
			propertyIndex[EWDPropriete.PROP_ACTIONSUPPLEMENTAIRE.ordinal()]=25;
		}
		catch (NoSuchFieldError e)
		{
		}
	}
}
