/*
 * Receives the broadcast that ends an IntentLauncherTask and turns it into a barcode result or an
 * error. On RESULT_OK it builds a WDCodeBarres from the type name and value carried as extras and
 * passes it to deliverResult. Any other code becomes a CameraException with a catalog message,
 * passed through deliverError. Afterwards the receiver unregisters itself from the task's activity
 * and completes the task, so it handles one broadcast.
 */
package fr.pcsoft.wdjava.media;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class CaptureResultReceiver extends BroadcastReceiver {
	final IntentLauncherTask	wdcameraIntent;
	
	public void onReceive(Context context,Intent intent) {
		try {
  		// A missing result extra defaults to 0, which is not RESULT_OK (-1), so it takes the error
  		// path.
  		if (intent.getIntExtra(s_strings[3],0) == Activity.RESULT_OK) {
  			WDCodeBarres codeBarres =new WDCodeBarres(BarcodeHelper.typeFromName(intent.getStringExtra(s_strings[2])),intent.getStringExtra(s_strings[1]));
  			IntentLauncherTask.deliverResult(wdcameraIntent, codeBarres);
  		} else {
  			IntentLauncherTask.deliverError(wdcameraIntent, new CameraException(fr.pcsoft.wdjava.core.ressources.messages.MessageCatalog.getMessage(s_strings[0],new String[0])));
  		}
		} finally {
			// Because this runs in finally, the task is still unregistered and completed when
			// building the barcode throws.
			wdcameraIntent.activity.unregisterReceiver(this);
			wdcameraIntent.complete();
		}
	}
	
	CaptureResultReceiver(IntentLauncherTask pParent) {
		super();
		wdcameraIntent = pParent;
	}

	
	/**
	 * XORs each character in place with the key character at its index modulo 5 and returns the
	 * interned string.
	 */
	private static String decrypt(char[] pEnc) {
	  final int iKeyLen = 5;
	  final char[] key = new char[]{3,11,120,40,28};
	  int iLen = pEnc.length;
	  for(int i=0;iLen>i;i++) {
	    pEnc[i]=(char)(pEnc[i]^key[i%iKeyLen]);
	  }
	
	  String s_dec = new String(pEnc).intern();
	  return s_dec;
	}
	private static char[] toCharArray(String sEnc) {
		char[] pEncArray = sEnc.toCharArray();
		if (pEncArray.length==1) {
			pEncArray[0] = (char)(pEncArray[0]^28);
		}
		return pEncArray;
	}
	private final static String s_strings[]= new String[]{
	decrypt(toCharArray("")),
	decrypt(toCharArray("")),
	decrypt(toCharArray("")),
	decrypt(toCharArray("")),
	};
}
