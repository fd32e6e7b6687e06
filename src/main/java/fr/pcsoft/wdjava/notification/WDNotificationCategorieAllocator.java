/*
 * Allocator that lets the allocation framework create WDNotificationCategorie objects without a
 * parcel.
 */
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

/**
 * Allocateur des objets de type categorie de notification
 */
public class WDNotificationCategorieAllocator implements IWDAllocateur
{	
	@Override
	public Class getClasseWD()
	{
		return WDNotificationCategorie.class;
	}

	@Override
	public WDObjet creerInstance()
	{
		return new WDNotificationCategorie();
	}

	@Override
	public int getTypeWL()
	{
		// Fixed type code reported for this class; the allocator always answers 111.
		return 111;
	}

	@Override
	public boolean isDynamique()
	{
		// Always false for this allocator.
		return false;
	}
}
