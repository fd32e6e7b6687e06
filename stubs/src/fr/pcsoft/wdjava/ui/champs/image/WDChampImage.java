// Stand-in for the WL runtime's image field (the real runtime is not part of this repository): an
// ImageView showing a resource of the project (ajouterFichierAssocie) or the image bytes it holds.
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampImage extends WDChamp
{
	protected View creerVue(Context ctx, float echelle)
	{
		ImageView i = new ImageView(ctx);
		i.setScaleType(ImageView.ScaleType.FIT_CENTER);
		return i;
	}

	protected void majVue()
	{
		super.majVue();
		if (m_vue instanceof ImageView)
			afficherImage((ImageView) m_vue, getValeur());
	}

	/** Shows a value as an image: a project resource named by the text, else the bytes it holds. */
	public static void afficherImage(ImageView vue, WDObjet valeur)
	{
		String s = valeur.getString();
		int id = 0;
		if (s.length() > 0 && s.length() < 400 && WDProjet.getInstance() != null)
			id = WDProjet.getInstance().getIdRessource(s);
		if (id != 0)
		{
			vue.setImageResource(id);
			return;
		}
		byte[] octets = s.length() > 0 ? valeur.getDonneeBinaire() : null;
		Bitmap b = octets != null && octets.length > 0 ? BitmapFactory.decodeByteArray(octets, 0, octets.length) : null;
		vue.setImageBitmap(b);
	}
}
