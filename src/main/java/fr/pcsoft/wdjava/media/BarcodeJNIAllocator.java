/*
 * Allocator for WDCodeBarresJNI: creerInstance builds a new instance each time, reporting type
 * code 111 and a non-dynamic type.
 */
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

public class BarcodeJNIAllocator implements IWDAllocateur
{

	@Override
	public WDObjet creerInstance()
	{
		return new WDCodeBarresJNI();
	}

	@Override
	public Class getClasseWD()
	{
		return WDCodeBarresJNI.class;
	}

	@Override
	public int getTypeWL()
	{
		return 111;
	}

	@Override
	public boolean isDynamique()
	{
		return false;
	}


}
