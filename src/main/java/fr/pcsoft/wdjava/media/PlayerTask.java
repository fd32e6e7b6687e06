/*
 * Application callback that, when executed, stops the owning audio player.
 */
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.application.ApplicationCallback;

class PlayerTask extends ApplicationCallback
{

	@Override
	public void execute()
	{
		owner.stop();
	}
	final AudioPlayer owner;
	PlayerTask( AudioPlayer d )
	{
		owner = d;
	}
}
