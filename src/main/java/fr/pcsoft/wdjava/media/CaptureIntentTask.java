/*
 * Launches an external capture activity and sets up a receiver to collect its outcome. doTask
 * builds an intent whose action depends on captureType. It may point the intent's output at a new
 * MediaStore entry or, on one device model, at a temporary file. It then registers a
 * CaptureReceiver for the same action and starts the activity for a result. The receiver stores
 * the task result through deliverResult, and onTaskEnded may reacquire the camera before passing
 * that result, as a string, to the callback.
 */
package fr.pcsoft.wdjava.media;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.MediaStore;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.Allocator;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.utils.BackgroundTask;
import fr.pcsoft.wdjava.core.utils.Device;
import fr.pcsoft.wdjava.core.utils.DeviceUtils;
import fr.pcsoft.wdjava.core.utils.WDAppUtils;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.File;
import java.io.IOException;

class CaptureIntentTask extends BackgroundTask {
	final CameraController		wdcameraIntent;
	final WDCallback	callback;
	final int	captureType;
	final Activity activity;
	final long	dateMillis;
	boolean	reopenCamera;
	
	protected void doTask() {
 		// captureType 2 selects one action string and every other value selects the other; the
 		// same choice is repeated for the receiver filter and the request code, so all three must
 		// stay in step.
 		Intent cameraIntent = new Intent((captureType==2 ? s_strings[4] :s_strings[1]));
 		
 		Uri uriTarget = null;
 		// Only capture mode 1 creates an output entry; otherwise uriTarget stays null, and that
 		// null is what the non-special branch below puts as the output extra.
 		if (DeviceUtils.getCaptureMode() == 1) {
 			// la sortie de la capture est une entrée créée dans le MediaStore
 			ContentResolver context = activity.getContentResolver(); 
 			// Type 2 gets an image entry and any other type gets a video entry, matching the
 			// action chosen above.
 			if (captureType!=2) {
 				uriTarget = context.insert (MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new ContentValues());
 			} else {
 				uriTarget = context.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
 			}
 		}
 		File file = null; 
 		// On that device the output extra points at the temp file instead of uriTarget, and read
 		// permission on the URI is granted to the launched activity; if the file cannot be
 		// created, the error is logged and no output extra is set.
 		if (DeviceUtils.isDevice(Device.COOLPIX_S800C)) {
 			// sur cet appareil, la capture est écrite dans un fichier temporaire
 			try{
 				file = FileUtils.createTempFile(s_strings[0], "", (File) null); 
 				cameraIntent.putExtra(s_strings[3], WDAppUtils.getUri(file));
 				cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
 			} catch (IOException e){
 				DebugLog.logError(s_strings[2], e);
 			}
 		} else  {
 			cameraIntent.putExtra(s_strings[3], uriTarget);
 		}
 		String sCaptureFullPath = null;
 		if (file != null) sCaptureFullPath = file.getPath();
 		// The receiver gets both the MediaStore URI and the file path, and either may be null; the
 		// path is set only when the temp file was created.
 		CaptureReceiver receiver = new CaptureReceiver(this,uriTarget,sCaptureFullPath);
 		activity.registerReceiver(receiver,new IntentFilter((captureType==2 ? s_strings[4] :s_strings[1])));
		// The request code is 4097 for type 2 and 4098 for any other type.
		activity.startActivityForResult(cameraIntent,(captureType==2 ? 4097  : 4098));
	}

	/**
	 * Static entry point that the receiver uses to record what was captured; onTaskEnded reads the
	 * value back later.
	 */
	static void deliverResult(CaptureIntentTask pTask, Object pResult) {
		pTask.setResult(pResult);
	}
	
	@Override
	protected void onTaskEnded()	{
		super.onTaskEnded();
		if (reopenCamera) {
			try {
				wdcameraIntent.ensureCamera();
			} catch (CameraException e) {
				DebugLog.logError(s_strings[2], e);
			}
		}
		if (callback!=null) {
			Object obj = getResult();
			callback.execute(new WDObjet[]{Allocator.createString(obj!=null?obj.toString():"")});
		}
	}
	
	CaptureIntentTask(CameraController pCamera, WDCallback pCallback, int piTypeCapture,Activity pActivity,long pDate) {
		wdcameraIntent = pCamera;
		callback = pCallback;
		captureType = piTypeCapture;
		activity = pActivity;
		dateMillis=pDate;
	}
	
	/**
	 * Each character is XORed in place with the key character at its index modulo 5, and the
	 * interned result is returned; the input array is overwritten.
	 */
	private static String decrypt(final char[] pEnc) {
	  final int iKeyLen = 5;
	  final char[] key = new char[]{6,113,112,89,38};
	  final int iLen = pEnc.length;
	  for(int i=0;iLen>i;i++) {
	    pEnc[i]=(char)(pEnc[i]^key[i%iKeyLen]);
	  }
	
	  final String s_dec = new String(pEnc).intern();
	  return s_dec;
	}
	/**
	 * A one-character input is XORed once more here before decrypt applies the key.
	 */
	private static char[] toCharArray(String sEnc) {
		char[] pEncArray = sEnc.toCharArray();
		if (pEncArray.length==1) {
			pEncArray[0] = (char)(pEncArray[0]^38);
		}
		return pEncArray;
	}
	private final static String	s_strings[]	= new String[]{
	decrypt(toCharArray("")),
	decrypt(toCharArray("")),
	decrypt(toCharArray("")),
	decrypt(toCharArray("")),
	decrypt(toCharArray("")),
	};
}
