package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.exceptions.BaseException;

/**
 * Exception de la camera.
 */
public class CameraException
extends BaseException
{

	/**
	 * Code d'erreur spécifique à l'appareil photo
	 */
	private int errorCode = 0;

	/**
	 * Constructeur.
	 * @param sMessage message d'erreur
	 * @param sMessageId identificateur d'exception
	 */
	public CameraException( String sMessage, String sMessageId )
	{
		super( sMessage, sMessageId );
	}
	
	/**
	 * Constructeur.
	 * @param sMessage message d'erreur
	 */
	public CameraException( String sMessage )
	{
		super( sMessage );
	}

	/**
	 * Constructeur.
	 * @param sMessage message d'erreur
	 * @param nErrorCode l'identificateur de l'erreur
	 */
	public CameraException( 
		String sMessage, 
		int nErrorCode )
	{
		super( sMessage );
		errorCode = nErrorCode;
	}

	/**
	 * Retourne le code d'erreur associé à cette exception
	 * @return le code d'erreur
	 */
	@Override
	public int getErrorCode()
	{
		return errorCode;
	}
}
