/*
 * Media player completion listener that completes its owning PlaybackTask when playback finishes.
 */
package fr.pcsoft.wdjava.media;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

	final PlaybackTask owner;
	
	@Override
	public void onCompletion( MediaPlayer player )
	{
		owner.complete();
	}
	
	PlaybackCompletionListener( PlaybackTask t )
	{
		owner = t;
	}
}
