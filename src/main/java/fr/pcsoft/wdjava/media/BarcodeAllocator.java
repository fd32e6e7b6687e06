/*
 * Factory that returns a new WDCodeBarres instance each time create is called.
 */
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.allocation.InstanceFactory;

final class BarcodeAllocator implements InstanceFactory<WDCodeBarres>
{

    @Override
    public WDCodeBarres create()
    {
        return new WDCodeBarres();
    }

}
