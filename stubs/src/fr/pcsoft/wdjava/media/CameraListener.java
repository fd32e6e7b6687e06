// Stand-in for the WL runtime's camera listener (the real runtime is not part of this repository).
package fr.pcsoft.wdjava.media;

public interface CameraListener
{
	void onPreviewStopped();

	void onCameraChanged();
}
