// Stand-in for the WL runtime's device orientation follower of the camera (the real runtime is not
// part of this repository): keeps the controller's deviceOrientation up to date.
package fr.pcsoft.wdjava.media;

import android.content.Context;
import android.view.OrientationEventListener;

class CameraOrientationListener extends OrientationEventListener
{
	final CameraController controller;

	CameraOrientationListener(CameraController controller, Context context)
	{
		super(context);
		this.controller = controller;
	}

	@Override
	public void onOrientationChanged(int orientation)
	{
		if (orientation != ORIENTATION_UNKNOWN)
			controller.deviceOrientation = orientation;
	}
}
