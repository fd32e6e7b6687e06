/*
 * Mutable holder for one camera frame: raw bytes, bounds, overlay and a mirrored flag.
 */
package fr.pcsoft.wdjava.media;

import android.graphics.Rect;

import fr.pcsoft.wdjava.ui.utils.Overlay;

public final class FrameData {

	/**
	 * The mirrored flag is not checked, because a boolean always has a value.
	 */
	public boolean isComplete() {
		return (bounds != null && overlay != null && data != null);
	}
	public boolean					mirrored	= false;
	public Rect bounds  = null;
	public Overlay  overlay = null;
	public byte[]  data    = null;
}
