package fr.pcsoft.wdjava.media;

import android.os.Handler;
import android.os.Message;

/**
 * Handler dédié au décodage des données de la caméra en code barres.<br>
 */
public class BarcodeHandler
extends Handler
{
	public static final int	MSG_DECODE			= 1;		
	public static final int	PREVIEW_WIDTH		= 240;		
	public static final int	MSG_QUIT			= 2;		

	public static final int	PREVIEW_HEIGHT		= 240;		

	public static final int	MSG_DECODED			= 3;		
	public static final int	MSG_FAILED			= 4;

	/**
	 * Thread de décodage de codes barres.
	 */
	private DecodeThread	decoderThread		= null;
	
	/**
	 * Listener de récupération de décodage
	 */
	private BarcodeListener listener = null;
	
	int cameraIndex = 0;
	
	public BarcodeHandler(int nCamIndex)
	{
		cameraIndex = nCamIndex;
	}

	@Override
	public void handleMessage(  Message inMessage )
	{
		switch( inMessage.what )
		{
			case MSG_DECODED:	
				if( listener != null )
				{
					listener.onBarcodeDecoded( (com.google.zxing.Result)inMessage.obj );					
				}
				break;

			case MSG_FAILED:
				if( listener != null )
				{
					listener.onDecodingFailed();					
				}
				break;
		}
	}

	/**
	 * Démarrage du décodage.
	 */
	final public synchronized void startDecoding( int nCamIndex )
	{
		// Si le thread est en cours d'exécution on s'assure de partir sur la caméra demandée
		if( decoderThread != null )
		{
			if( cameraIndex != nCamIndex )
			{
				stopDecoding();
				cameraIndex = nCamIndex;
			}
		}

		if( decoderThread == null )
		{
			cameraIndex = nCamIndex;
			decoderThread = new DecodeThread(this, null);
			decoderThread.start();
		}				
	}

	public void release()
	{
		stopDecoding();
		decoderThread = null;
		listener = null;
	}
	
	/**
	 * Arrêt du décodage.
	 */
	final public synchronized void stopDecoding()
	{ 
		if( decoderThread != null )
		{
            Message.obtain( DecodeThread.getHandler(decoderThread), MSG_QUIT).sendToTarget();
			try { decoderThread.join(500L); } catch (InterruptedException e) {}
			
			// On élimine les messages de décodage pouvant encore trainer
			removeMessages(MSG_DECODED);
			removeMessages(MSG_FAILED);

			decoderThread = null;
		}
	}

	/**
	 * Redémarrage du décodage (si besoin).<br>
	 * <br>
	 * @see #startDecoding(int)
	 * @see #stopDecoding()
	 */
	final public void restart()
	{
		startDecoding(cameraIndex);
	}
		
	/**
	 * Retourne le Handler de décodage.<br>Ce Handler permet d'envoyer 
	 * les messages au thread de décodage.
	 *
	 * @return le Handler de décodage. null si le décodage n'est pas démarré.
	 */
	public Handler getHandler()
	{
		return decoderThread != null?DecodeThread.getHandler(decoderThread):null;
	}
	
	/**
	 * Spécifie le listener de retour des résultats du décodage.
	 * @param listener le listener cible
	 */
	public void setListener(BarcodeListener listener)
	{
		this.listener = listener;
	}
}
