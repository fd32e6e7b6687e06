// Stand-in for the WL runtime's image painter (the real runtime is not part of this repository).
package fr.pcsoft.wdjava.ui.dessin.peintre;

public interface ImagePainter
{
	/** The drawn image (a Bitmap). */
	Object getImage();
}
