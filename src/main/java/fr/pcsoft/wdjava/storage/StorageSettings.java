/*
 * Holds the process-wide storage mode and the ReaderUpdater that matches it. setMode chooses the
 * updater kind from the mode. For modes 1 and 2 with no parameter, it builds a default path from
 * the application directory and the project name. getCurrent returns the updater that was set
 * last. refresh asks that updater to update, but only in modes 1 and 2.
 */
package fr.pcsoft.wdjava.storage;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.file.FileUtils;

public class StorageSettings {
	private final static	String[]	s_strings	= new String[]{
	decrypt(toCharArray("")),
	decrypt(toCharArray("")),
	decrypt(toCharArray("")),
	};
	
	/**
	 * Starts at mode 0 with an updater built exactly as setMode(0) builds it; after that, both
	 * fields change only through setMode.
	 */
	private static	int						s_iMode			=	0;
	/**
	 * Built when the class loads, so the application manager and its project must already be
	 * available at that point.
	 */
	private static	ReaderUpdater						s_reader_updater	=	ReaderUpdaterFactory.create(1,AppManager.getInstance().getProject().getNomProjet());
	
	public static void setMode(int pMode,WDObjet pParamModeFichier) {
		// Modes map to factory kinds as 0 to 1, 1 to 3, 2 to 2 and 3 to 4.
		switch(pMode) {
			case 0 : {
				s_iMode = pMode;
				s_reader_updater = ReaderUpdaterFactory.create(1,AppManager.getInstance().getProject().getNomProjet());
				break;
			}
			case 1: {
				s_iMode = pMode;
				String	sRuntimeFullPath;
				
				// With no parameter the runtime file is the completed application directory, then
				// the project name, then a fixed suffix; a parameter that is given is used as the
				// full path.
				if (pParamModeFichier==null) {
					String	sAppFullPath= FileUtils.completePath(AppManager.getInstance().getDirectory());
					
					sRuntimeFullPath = sAppFullPath+AppManager.getInstance().getProject().getNomProjet()+s_strings[0];
				} else {
					sRuntimeFullPath = pParamModeFichier.getString();
				}
				s_reader_updater = ReaderUpdaterFactory.create(3,sRuntimeFullPath);
				break;
			}
			case 2 : {
				s_iMode = pMode;
				String	sPackageFullPath;
				
				// The same default rule as mode 1 applies, but with a different suffix and factory
				// kind.
				if (pParamModeFichier==null) {
					sPackageFullPath = FileUtils.completePath(AppManager.getInstance().getDirectory());
					
					sPackageFullPath += AppManager.getInstance().getProject().getNomProjet()+s_strings[1];
				} else {
					sPackageFullPath = pParamModeFichier.getString();
				}
				
				s_reader_updater = ReaderUpdaterFactory.create(2,sPackageFullPath);
				break;
			}
			case 3 : {
				s_iMode = pMode;
				// Mode 3 passes the parameter object itself, possibly null, to the factory.
				s_reader_updater = ReaderUpdaterFactory.create(4,pParamModeFichier);
				break;
			} 
			// Any other mode raises an error and leaves both the mode and the updater as they
			// were.
			default:WDErreurManager.raiseError(fr.pcsoft.wdjava.core.ressources.messages.MessageCatalog.getMessage(s_strings[2],new String[]{}));
		}
	}

	public static ReaderUpdater getCurrent() {
		return s_reader_updater;
	}

	public static void refresh() {
		// Modes 0 and 3 are never refreshed.
		if (s_iMode == 1 || s_iMode == 2) {
			s_reader_updater.update();
		}
	}
	
	
	/**
	 * XORs each character in place with the key character at its index modulo 5 and returns the
	 * interned string.
	 */
	private static String decrypt(char[] pEnc) {
	  	final int iKeyLen = 5;
	  final char[] key = new char[]{40,100, 111, 41, 15};
	  final int iLen = pEnc.length;
	  for(int i=0;iLen>i;i++) {
	    pEnc[i]=(char)(pEnc[i]^key[i%iKeyLen]);
	  }

	  String s_dec = new String(pEnc).intern();
	  return s_dec;
	}
	private static char[] toCharArray(String sEnc) {
		char[] pEncArray = sEnc.toCharArray();
		if (pEncArray.length==1) {
			pEncArray[0] = (char)(pEncArray[0]^15);
		}
		return pEncArray;
	}
	
}
