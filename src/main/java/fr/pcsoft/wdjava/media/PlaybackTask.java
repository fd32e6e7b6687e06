/*
 * Asynchronous operation that starts the owner's player and completes once its completion listener
 * fires.
 */
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.utils.AsyncOperation;

class PlaybackTask extends AsyncOperation
{
	final AudioPlayer owner;
	@Override
	protected void launch()
	{
		// The listener is set before start so that completion cannot be missed.
		owner.player.setOnCompletionListener( new PlaybackCompletionListener(this) );		
		owner.player.start();
	}
	
	PlaybackTask( AudioPlayer d )
	{
		owner = d;
	}
}
