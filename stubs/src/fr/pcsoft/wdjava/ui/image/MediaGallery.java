// Stand-in for the WL runtime's media publication, under the name the picture saver uses (the real
// runtime is not part of this repository).
package fr.pcsoft.wdjava.ui.image;

import fr.pcsoft.wdjava.ui.media.MediaPublisher;

public final class MediaGallery
{
	private static final MediaGallery ms_instance = new MediaGallery();

	public static MediaGallery getInstance()
	{
		return ms_instance;
	}

	public void addFile(String path, int kind, int options)
	{
		MediaPublisher.getInstance().publish(path, kind, options);
	}
}
