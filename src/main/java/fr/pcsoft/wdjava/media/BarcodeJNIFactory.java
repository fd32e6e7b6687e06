/*
 * Creates WDCodeBarresJNI objects for an ObjectFactory, either from a long identifier passed to
 * the constructor or with no argument.
 */
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.allocation.ObjectFactory;

final class BarcodeJNIFactory implements ObjectFactory<WDCodeBarresJNI> {

	@Override
	public WDCodeBarresJNI create(long pIdentifiant) {
		return new WDCodeBarresJNI(pIdentifiant);
	}

	@Override
	public WDCodeBarresJNI create() {
		return new WDCodeBarresJNI();
	}
}
