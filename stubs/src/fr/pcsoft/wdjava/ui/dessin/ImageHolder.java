// Stand-in for the WL runtime's image value (an image field or variable; the real runtime is not part
// of this repository): its file, or its painter when drawn in memory.
package fr.pcsoft.wdjava.ui.dessin;

import fr.pcsoft.wdjava.ui.dessin.peintre.ImagePainter;

public interface ImageHolder
{
	String getCheminImage();

	ImagePainter getImagePeintre(int type, boolean create);
}
