/*
 * Camera controller for devices with several cameras, which picks cameras by index and by front or
 * back facing as reported by Camera.getCameraInfo. openCamera takes the first back-facing camera
 * when no index is set yet. setCurrentIndex reopens the camera and notifies listeners when the
 * index changes while a camera is open. computeRotation and setCameraDisplayOrientation derive
 * angles from the sensor orientation and the facing. The labels table supplies the names compared
 * in toIndex and getParameter, and previewHelper holds an AutoFocusTimer when applyPendingUpdate's
 * parameter change is refused.
 */
package fr.pcsoft.wdjava.media;

import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.ui.activite.ActivityHelper;
import fr.pcsoft.wdjava.ui.utils.ScreenUtils;

/**
 * Gestion du contrôle de caméra avec prise en charge de plusieurs caméras (avant / arrière).
 */
public class CameraController2 extends CameraController
{
    
    /**
     * Indices 0 and 1 are the back and front facing names used by toIndex and getParameter; 6 and
     * 7 are used only by getParameter.
     */
    private static final String[] labels = new String[]{ 
        xorDecode( toCharArray("") ),
        xorDecode( toCharArray("") ),
        xorDecode( toCharArray("") ),
        xorDecode( toCharArray("") ),
        xorDecode( toCharArray("") ),
        xorDecode( toCharArray("") ),
        xorDecode( toCharArray("") ),
        xorDecode( toCharArray("") )
    };
    
    /**
     * Each character is XORed with a key character chosen by its position modulo 5, and the result
     * is interned.
     */
    private static String xorDecode( char[] tab_c )
    {
        for( int i=0, istop=tab_c.length; istop>i; ++i )
        {
            final char k;
            switch( i % 5 ) 
            {
                case 0: k = '\"';break;
                case 1: k = 'Z';break;
                case 2: k = ')';break;
                case 3: k = 'd';break;
                default: k = 'a';break;
            }
            tab_c[i] ^= k;
        }
        return new String(tab_c).intern();
    } 

    /**
     * Only a single-character input is XORed once with 'a' before xorDecode runs on it; longer
     * inputs pass through unchanged.
     */
    private static char[] toCharArray( String s)
    {
        final char[] tc = s.toCharArray();
        final int nTcLen = tc.length;
        if( nTcLen == 1 ) {
            tc[0] ^= 'a';
        }
        return tc;
    }

	/**
	 * Created only when applyPendingUpdate's parameter call fails; stopPreview cancels it and sets
	 * it back to null.
	 */
	protected AutoFocusTimer previewHelper = null;

	@Override
	protected final int toIndex( String sName )
	{
		// Returns the first index whose facing matches the name, labels[0] for back and labels[1]
		// for front, or -1 when nothing matches.
		int count = getCameraCount();
		for (int i = 0; i < count; ++i) {
			switch (getCameraFacing(i)) 
			{
				case Camera.CameraInfo.CAMERA_FACING_BACK:
					if (sName.equals(labels[0]))
					{
						return i;
					}
					break;
				case Camera.CameraInfo.CAMERA_FACING_FRONT:
					if (sName.equals(labels[1]))
					{
						return i;
					}
					break;
			}
		}
		return -1;
	}

	/**
	 * Retourne l'orientation (avant / arrière) de la caméra à un index donné
	 */
	private int getCameraFacing( int index )
	{
        CameraInfo cameraInfo = new CameraInfo();
        Camera.getCameraInfo(index, cameraInfo);
        return cameraInfo.facing;
	}
	
	@Override
	protected Camera openCamera()
	{
		// With no index chosen yet, the first back-facing camera is preferred, or else index 0
		// when any camera exists.
		if( currentIndex == -1 )
		{
			int count = getCameraCount();
			CameraInfo cameraInfo;
			for (int i = 0; i < count; i++) {
				cameraInfo = new CameraInfo();
				Camera.getCameraInfo(i, cameraInfo);
				if (cameraInfo.facing == CameraInfo.CAMERA_FACING_BACK) {
					currentIndex = i;
					break;
				}
			}
			if( currentIndex == -1 && count > 0 )
			{
				// On utilise la première venue
				currentIndex = 0;
			}
		}
		return Camera.open( currentIndex );
	}

	@Override
	protected int computeRotation()
	{
		// An unknown orientation of -1 is treated as 0.
		if( deviceOrientation == -1 )
		{
			deviceOrientation = 0;
		}
		
		// Roundup de l'orientation du device en 0, 90, 180, 270
		deviceOrientation = ((deviceOrientation+45)/90)*90;
		
		// The rounding above gives, for a device at 100, the value 90, so a back camera with
		// orientation 90 gets (90+90)%360 = 180 and a front camera with orientation 270 gets
		// (270-90+360)%360 = 180; a device at 320 rounds to 360, which the modulo folds back.
		final int nRotation;
		
		CameraInfo cameraInfo = new CameraInfo();
		Camera.getCameraInfo(currentIndex, cameraInfo);

		// On calcule l'angle à appliquer en fonction de la position initiale de la caméra et de son type
		if( cameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT )
		{
			nRotation = (cameraInfo.orientation - deviceOrientation + 360) % 360;
		}
		else
		{
			nRotation = (cameraInfo.orientation + deviceOrientation) % 360;
		}
		
		return nRotation;
	}
	
	@Override
	protected void setCurrentIndex( int index )
	throws CameraException
	{
		// Out-of-range indices are rejected before the camera is touched.
		if( index < 0 || index >= getCameraCount() )
		{
			throw new CameraException( Messages.getMessage(labels[4], new String[0]) );
		}

		// changement de caméra alors qu'elle est déjà ouverte
		if (camera != null && currentIndex != index)
		{
			releaseCamera(); // On libère la camera pour l'initialiser avec le nouvel index
			resetParameters();// On remet les paramètres par défaut puisque l'utilisateur à changé de camera
			
			// Set between release and ensureCamera so that the reopened camera uses the new index.
			currentIndex = index;
			
			ensureCamera();
		
			if( listeners != null && !listeners.isEmpty() )
			{
				for (CameraListener l : listeners) 
				{
					l.onCameraChanged();
				}
			}
		}
		else
		{
			// With no open camera, or the same index, only the index is stored, and it takes
			// effect at the next openCamera.
			currentIndex = index;
		}
	}
	
	@Override
	public int getCameraCount()
	{
	    return Camera.getNumberOfCameras();
	}
	
	@Override
	public void stopPreview()
	{
		if (previewHelper != null) 
		{
			// The autofocus timer is cancelled before the base class stops the preview.
			previewHelper.cancel();
			previewHelper = null;
		}
		super.stopPreview();
	}
	
	@Override
	public String getParameter( String sParamName ) 
	throws CameraException
	{
		if( sParamName.equals(labels[7]) )
		{
			// Builds one entry per camera: its 1-based number, a tab, then the facing name, with
			// entries separated by labels[6]; back then front gives 1, tab, labels[0], labels[6],
			// 2, tab, labels[1]. An unknown facing is logged and its entry keeps only the number
			// and the tab.
			StringBuilder sb = new StringBuilder();
			
			int count = getCameraCount();
			
			for (int i = 0; i < count; i++) 
			{
				if( i > 0 )
				{
					sb.append(labels[6]);
				}
				
				int nFacing = getCameraFacing(i);
				sb.append(i + 1);
				sb.append("\t");
				switch (nFacing) {
					case Camera.CameraInfo.CAMERA_FACING_BACK:
						sb.append(labels[0]);
						break;
					case Camera.CameraInfo.CAMERA_FACING_FRONT:
						sb.append(labels[1]);
						break;
					default:
						DebugLog.warn(labels[5] + nFacing );//$NON-NLS-1$
						break;
				}
			}
			return sb.toString();
		}
		else
		{
			return super.getParameter( sParamName );
		}
	}

	@Override
	protected void setCameraDisplayOrientation()
	{
		if( camera != null )
		{
			int nRotation = ScreenUtils.getRotationDegrees(ActivityHelper.getCurrentActivity());
			
			CameraInfo cameraInfo = new CameraInfo();
			Camera.getCameraInfo(currentIndex, cameraInfo);

			// On calcule l'angle à appliquer en fonction de la position initiale de la caméra et de son type
			if( cameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT )
			{
				// The front camera's sum of orientation and screen rotation is inverted, so
				// orientation 270 with rotation 90 gives (360 - 0) % 360 = 0.
				displayRotation = (360 - (cameraInfo.orientation + nRotation) % 360) % 360;
			}
			else
			{
				// A back camera with orientation 90 and screen rotation 90 gives (90 - 90 + 360) %
				// 360 = 0.
				displayRotation = (cameraInfo.orientation - nRotation + 360) % 360;
			}

			// On applique l'orientation de l'affichage
			camera.setDisplayOrientation( displayRotation );
		}
	}
	
	@Override
	protected boolean isCameraSupported( Camera cam )
	{
		// Always returns true; the camera is unlocked here, and isCameraAccessible locks it again.
		cam.unlock();
		return true;
	}
	
	@Override
	protected void applyPendingUpdate()
	{
		try
		{
			// If the camera refuses this parameter, a new AutoFocusTimer replaces any earlier one,
			// and the old timer is cancelled first so two never run together.
			setParameter(labels[3], new WDChaine(labels[2]));//$NON-NLS-1$//$NON-NLS-2$
		}
		catch(CameraException e )
		{
			// Paramétrage non supporté
			if( previewHelper != null )
			{
				previewHelper.cancel();
				previewHelper = null;			
			}
			
			previewHelper = new AutoFocusTimer( camera );
		}
	}
	
	@Override
	protected boolean needsFallback()
	{
		// True only when the current camera is front-facing.
		return getCameraFacing(currentIndex) == Camera.CameraInfo.CAMERA_FACING_FRONT;
	}

	@Override
	protected boolean isCameraAccessible( Camera cam )
	{
		// Always returns true after taking back the lock released in isCameraSupported.
		cam.lock();
		return true;
	}
}
