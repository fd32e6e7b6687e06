/*
 * Application callback that, when executed, stops the owning audio recorder's recording.
 */
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.application.ApplicationCallback;

class RecorderTask extends ApplicationCallback
{
	final AudioRecorder owner;
	
	RecorderTask( AudioRecorder d )
	{
		owner = d;
	}
	
	@Override
	public void execute()
	{
		owner.stopRecording();
	}
}
