package fr.pcsoft.wdjava.media;

import com.google.zxing.Result;

/**
 * Interface à implémenter pour récupérer le résultat du décodage.
 */
public interface BarcodeListener {
	/**
	 * La méthode appelée lorsque le décodage a réussi.
	 * @param pCodeBarres l'objet résultat encapsulant le résultat du décodage. 
	 */
	public void onBarcodeDecoded(Result pCodeBarres);

	/**
	 * La méthode appelée lorsque le décodage a échoué.
	 */
	public void onDecodingFailed();
}
