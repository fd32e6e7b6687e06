/*
 * Application callback that, when executed, resets the owning camera controller's recorder.
 */
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.application.ApplicationCallback;

class CameraTask extends ApplicationCallback
{
	final CameraController owner;

	@Override
	public void execute()
	{
		owner.resetRecorder();
	}
	
	CameraTask( CameraController d )
	{
		owner = d;
	}
}
