// Stand-in for the WL runtime's media publication (the real runtime is not part of this repository):
// a new photo or video is handed to the device's media scanner so that galleries show it.
package fr.pcsoft.wdjava.ui.media;

import android.media.MediaScannerConnection;

import fr.pcsoft.wdjava.core.application.AppManager;
import fr.pcsoft.wdjava.file.FileUtils;

public final class MediaPublisher
{
	private static final MediaPublisher ms_instance = new MediaPublisher();

	public static MediaPublisher getInstance()
	{
		return ms_instance;
	}

	/** Publishes the file (kind 1: an image, else a video). */
	public void publish(String path, int kind, int options)
	{
		MediaScannerConnection.scanFile(AppManager.getInstance().getContext(), new String[]{ FileUtils.toFile(path).getPath() }, new String[]{ kind == 1 ? "image/jpeg" : "video/*" }, null);
	}
}
