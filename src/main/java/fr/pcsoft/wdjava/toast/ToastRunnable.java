/*
 * Shows a toast built from a message, a duration and two position codes, and is meant to be run as
 * a Runnable. run() turns a marker sequence in the text into line breaks. If the result is
 * recognised as rich text, it is parsed. The duration and position codes are then mapped onto a
 * Toast and its gravity.
 */
package fr.pcsoft.wdjava.toast;

import android.view.Gravity;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.AppManager;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.text.RichTextParser;
import fr.pcsoft.wdjava.ui.text.RichTextUtils;

final class ToastRunnable implements Runnable {
	final String	message;
	final int	 	duration;
	final int		vertical;
	final int		horizontal;

	@Override
	public void run() {
		// Every occurrence of the stored marker becomes a newline, and both the rich-text check
		// and the parse see the replaced text.
		CharSequence mText = StringUtils.replace(message,s_strings[0],"\n");
		
		if(RichTextUtils.isRichText(mText.toString()))
			mText = RichTextParser.parse(mText.toString());
		
		// A duration of 1 gives LENGTH_LONG; any other value gives LENGTH_SHORT.
		Toast toast = Toast.makeText(AppManager.getInstance().getContext(),mText,duration == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
		
		// The toast's default offsets are kept for edge placement and zeroed on any centered axis.
		// For example, vertical 1 with horizontal 0 gives LEFT | CENTER_VERTICAL with the default
		// x offset and a y offset of 0.
		int iXOff = toast.getXOffset();
		int iYOff = toast.getYOffset();
		int iGravityV = 0;
		int iGravityH = 0;
		// 0 is top, 2 is bottom, and any other value centers vertically.
		switch (vertical) {
			case 0 : {
				iGravityV = Gravity.TOP;
				break;
			}
			case 2 : {
				iGravityV = Gravity.BOTTOM;
				break;
			}
			default : {
				iYOff = 0;
				iGravityV = Gravity.CENTER_VERTICAL;
				break;
			}
		}
		// 0 is left, 2 is right, and any other value centers horizontally.
		switch (horizontal) {
			case 2 : {
				iGravityH = Gravity.RIGHT;
				break;
			}
			case 0 : {
				iGravityH = Gravity.LEFT;
				break;
			}
			default : {
				iXOff =  0;
				iGravityH = Gravity.CENTER_HORIZONTAL;
				break;
			}
		}
		toast.setGravity(iGravityH | iGravityV, iXOff, iYOff);
	    toast.show();
	}
	ToastRunnable(final String	psText,final int	piDuree,final int	piPosV,final int	piPosH) {
		message		=	psText;
		duration	=	piDuree;
		vertical	=	piPosV;
		horizontal	=	piPosH;
	}
	
	/**
	 * XORs each character in place with the key character at its index modulo 5 and returns the
	 * interned string.
	 */
	private static String decrypt(char[] pEnc) {
	  final int iKeyLen = 5;
	  final char[] key = new char[]{90,45,64,11,89};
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
			pEncArray[0] = (char)(pEncArray[0]^89);
		}
		return pEncArray;
	}
	private final static String s_strings[]= new String[]{
	decrypt(toCharArray("")),
	};
}
