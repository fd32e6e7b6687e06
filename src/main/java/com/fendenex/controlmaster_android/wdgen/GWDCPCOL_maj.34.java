package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Global procedure collection "COL_maj". Every procedure brackets its work between
 * initExecProcGlobale on the single shared instance and finExecProcGlobale in a finally block, so
 * the end call runs even when the body throws.
 */
public class GWDCPCOL_maj extends WDCollProcAndroid {
	
	//////////////////////////////////////////////////////////////
	// Constantes de la collection de procédures globales
	@Override
	protected String getNomCollection(){
		return "COL_maj";
	}

	//*********************************************************************************************
	// Singleton associé à la collection de procédures globales
	//*********************************************************************************************
	/**
	 * Instance unique de la collection de procédures globales
	 */
	private static final GWDCPCOL_maj ms_instance = new GWDCPCOL_maj();

	
	// Procédure l'exportation en ligne des log de controle des tablettes
	public static WDObjet fWD_structure_logtablette(){
		ms_instance.initExecProcGlobale("structure_logtablette");
		try {
			// Variables de la procédure
			WDBuffer wd_buffercheck = new WDBuffer();
			WDVarNonAllouee wd_fichiercheck = WDVarNonAllouee.ref ;
			WDVarNonAllouee wd_rubriquecheck = WDVarNonAllouee.ref ;
			WDObjet wd_compteur = new WDEntier4();
			WDObjet wd_pbchec = new WDEntier4();
			WDObjet wd_retour = new WDBooleen();
			GWDCSTStrucLogBoutton wd_strucerr;
			
			// Instructions de la procédure
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des LOGS"));

			fWD_test_connexion();
			WDTableauSimple wd_tbexport = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() {
				@Override
				public WDObjet creerInstance() {
					return new GWDCSTStrucLogBoutton();
				}
				@Override
				public Class getClasseWD() {
					return GWDCSTStrucLogBoutton.class;
				}
				@Override
				public int getTypeWL() {
					return 36;
				}
				@Override
				public boolean isDynamique() {
					return false;
				}
			}) ;
			wd_strucerr = new GWDCSTStrucLogBoutton();
			wd_pbchec.setValeur(0);
			// wd_pbchec is never changed, so this loop is left only through the return when a pass
			// finds no unexported rows. If the service does not answer true, the rows stay
			// unflagged and the same batch is sent again.
			while(wd_pbchec.opEgal(0, 0)) {
				// Each pass clears the batch, the work structure and the buffer so that nothing
				// from the previous pass is sent twice.
				WDAPITableau.tableauSupprimeTout(wd_tbexport);
				WDAPIVM.variableRAZ(wd_strucerr);
				WDAPIVM.variableRAZ(wd_buffercheck);
				IWDParcours wd_parcfichcheck = null;
				try {
					// Only rows with exporter false are visited. Rows flagged at the end of a pass
					// drop out of the next pass.
					wd_parcfichcheck = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_logbutton"), WDAPIHF.getRubriqueSansCasseNiAccent("exporter"),new WDBooleen(false), 1, true);
					while (wd_parcfichcheck.testParcours()) {
						WDAPIHF.fichierVersMemoire(wd_strucerr, WDAPIHF.getFichierSansCasseNiAccent("f_logbutton"));
						// This is set after the record is copied into the structure, so that copy
						// cannot replace it. Every sent row carries this tablet's identifier.
						wd_strucerr.checkType(GWDCSTStrucLogBoutton.class).mWD_IDIPAD.setValeur(GWDPControlmaster_Android.getInstance().vWD_identifant_tablet);
						WDAPITableau.tableauAjoute(wd_tbexport, wd_strucerr);
						wd_compteur.opInc();
						// The counter is never reset, so it counts across batches. The first batch
						// stops after row 2001, and every later batch stops after its first row.
						if (wd_compteur.opSup(2000)) {
							break;
						} ;
					}
				} finally {
					if (wd_parcfichcheck != null ) {
						wd_parcfichcheck.finParcours();
					}
				}
				// An empty batch means everything has been exported. This is the normal way out of
				// the loop.
				if (WDAPITableau.tableauOccurrence(wd_tbexport).opInf(1)) {
					return new WDBooleen(true);
				} ;
				WDAPISerialise.serialise(wd_tbexport, wd_buffercheck, 512);
				wd_retour.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("Import_LOGBUTTON",wd_buffercheck,GWDPControlmaster_Android.getInstance().vWD_connexion15));
				// Rows are flagged only after the service answers true. Each row is found again by
				// idf_logbutton, because the traversal of the file has already ended.
				if (wd_retour.opEgal(true, 0)) {
					IWDParcours wd_parcexport = null;
					try {
						wd_parcexport = WDParcoursFactory.pourTout(wd_tbexport,WDParcoursFactory.creerVariableParcours(wd_tbexport),null,null,null, 0, 2);
						while (wd_parcexport.testParcours()) {
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_logbutton"), WDAPIHF.getRubriqueSansCasseNiAccent("idf_logbutton"), wd_parcexport.getVariableParcours().checkType(GWDCSTStrucLogBoutton.class).mWD_IDF_LOGBUTTON);
							WDAPIHF.getFichierSansCasseNiAccent("f_logbutton").getRubriqueSansCasseNiAccent("exporter").setValeur(true);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_logbutton"));
						}
					} finally {
						if (wd_parcexport != null) {
							wd_parcexport.finParcours();
						}
					}
				} ;
			}
            
			WDAPIFenetre.titreSuivant("");
			
			// Effectuation de quelques traitements automatiques et permet a vos autres taches de s'executer.
			WDAPIVM.multitache(new WDEntier4( - 20 ));
			return new WDBooleen(true);
            
		} finally {
			finExecProcGlobale();
		}
	}
	

	// Les fonctions d'export des photographies des de signature
	public static void fWD_exportphotoQCM(){
		ms_instance.initExecProcGlobale("exportphotoQCM");
		try {
			// Variables de la procédure
			WDVarNonAllouee wd_fichiercheck = WDVarNonAllouee.ref ;
			WDVarNonAllouee wd_rubriquecheck = WDVarNonAllouee.ref ;
			WDBuffer wd_bufferphoto = new WDBuffer();
			GWDCSTStructrurePHOTOQCM wd_strucerr = new GWDCSTStructrurePHOTOQCM();
			
			// Instructions de la procédure
			WDTableauSimple wd_tbexport = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() {
				@Override
				public WDObjet creerInstance() {
					return new GWDCSTStructrurePHOTOQCM();
				}
				@Override
				public Class getClasseWD() {
					return GWDCSTStructrurePHOTOQCM.class;
				}
				@Override
				public int getTypeWL() {
					return 36;
				}
				@Override
				public boolean isDynamique() {
					return false;
				}
			}) ;
			IWDParcours wd_parcfichcheck = null;
			try {
				wd_parcfichcheck = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("signatureqcm"), WDAPIHF.getRubriqueSansCasseNiAccent("exporter"),new WDBooleen(false), 1, true);
				while (wd_parcfichcheck.testParcours()) {
					WDAPIVM.variableRAZ(wd_strucerr);
					WDAPITableau.tableauSupprimeTout(wd_tbexport);
					wd_strucerr.checkType(GWDCSTStructrurePHOTOQCM.class).mWD_SIGNATURECont.setValeur(WDAPIHF.getFichierSansCasseNiAccent("signatureqcm").getRubriqueSansCasseNiAccent("signaturecont").getDonneeBinaire());
					wd_strucerr.checkType(GWDCSTStructrurePHOTOQCM.class).mWD_IDQCMAVANT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("signatureqcm").getRubriqueSansCasseNiAccent("idqcm"));
					// IDQCM holds the tablet identifier with "ipad" removed, so "ipad12" becomes
					// "12".
					wd_strucerr.checkType(GWDCSTStructrurePHOTOQCM.class).mWD_IDQCM.setValeur(WDAPIChaine.remplace(GWDPControlmaster_Android.getInstance().vWD_identifant_tablet,new WDChaineA("ipad"),new WDChaineA("")));
					WDAPICollection.ajoute(wd_tbexport, wd_strucerr);
					WDAPISerialise.serialise(wd_tbexport, wd_bufferphoto, 512);
					// Only a true answer flags the row. A failed row keeps exporter false and is
					// sent again on the next run.
					if (WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("Import_photo_QCM",wd_bufferphoto,GWDPControlmaster_Android.getInstance().vWD_connexion15).opEgal(true, 0)) {
						WDAPIHF.getFichierSansCasseNiAccent("signatureqcm").getRubriqueSansCasseNiAccent("exporter").setValeur(true);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("signatureqcm"));
					} ;
				}
			} finally {
				if (wd_parcfichcheck != null ) {
					wd_parcfichcheck.finParcours();
				}
			}
            
		} finally {
			finExecProcGlobale();
		}
	}
	
	// Procédure de mise a jour des structure bets
	public static WDObjet fWD_structure_dateDocPers(){
		ms_instance.initExecProcGlobale("structure_dateDocPers");
		try {
			// Variables de la procédure
			WDObjet wd__iddocupdate = new WDNumerique(32,6);
			WDObjet wd_retour = new WDBuffer();
			WDVarNonAllouee wd_compteur = WDVarNonAllouee.ref ;
			
			// Instructions de la procédure
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des dates de Documents personnalisés"));
			WDAPIHF.hLitDernier(WDAPIHF.getFichierSansCasseNiAccent("datedocpers"), WDAPIHF.getRubriqueSansCasseNiAccent("iddoc"));
			wd__iddocupdate.setValeur(WDAPIHF.getFichierSansCasseNiAccent("datedocpers").getRubriqueSansCasseNiAccent("iddoc"));
			wd_retour.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("Export_DateDOCPERS",wd__iddocupdate,GWDPControlmaster_Android.getInstance().vWD_connexion15));
			// Every return first resets the title and yields to other tasks, so the screen state
			// is the same on every path.
			if (WDAPIChaine.taille(wd_retour).opInf(10)) {
				WDAPIFenetre.titreSuivant("");
				
				// Effectuation de quelques traitements automatiques et permet a vos autres taches de s'executer.
				WDAPIVM.multitache(new WDEntier4( - 20 ));
				return new WDBooleen(false);
			} ;
			// The structure name in the answer is changed to strucdatdoc before it is deserialised
			// into the GWDCstrucdatdoc array.
			wd_retour.setValeur(WDAPIChaine.remplace(wd_retour,new WDChaineA("struc_site"),new WDChaineA("strucdatdoc")).getDonneeBinaire());
			WDTableauSimple wd_tbimport = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() {
				@Override
				public WDObjet creerInstance() {
					return new GWDCstrucdatdoc();
				}
				@Override
				public Class getClasseWD() {
					return GWDCstrucdatdoc.class;
				}
				@Override
				public int getTypeWL() {
					return 36;
				}
				@Override
				public boolean isDynamique() {
					return false;
				}
			}) ;
			WDAPISerialise.deserialise(wd_tbimport, wd_retour, 512);
			if (WDAPITableau.tableauOccurrence(wd_tbimport).opEgal(0, 0)) {
				WDAPIFenetre.titreSuivant("");
				
				// Effectuation de quelques traitements automatiques et permet a vos autres taches de s'executer.
				WDAPIVM.multitache(new WDEntier4( - 20 ));
				WDAPITableau.tableauSupprimeTout(wd_tbimport);
				wd_retour.setValeur(new WDChaineA("").getDonneeBinaire());
				return new WDBooleen(true);
			} ;
			WDEntier4 wd_nbimport = new WDEntier4(WDAPITableau.tableauOccurrence(wd_tbimport));
			WDObjet wd_indice = new WDEntier4(1);
			// Array indices are 1-based. They run from 1 up to and including the number of rows.
			while (wd_indice.opInfEgal(wd_nbimport)) {
				//------------ Mettre a jour
				if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("datedocpers"), WDAPIHF.getRubriqueSansCasseNiAccent("iddoc"),wd_tbimport.get(wd_indice).checkType(GWDCstrucdatdoc.class).mWD_IDDOC).opEgal(true, 0)) {
					WDAPIHF.memoireVersFichier(wd_tbimport.get(wd_indice), WDAPIHF.getFichierSansCasseNiAccent("datedocpers"));
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("datedocpers"));
				} else {
					//-------------- Sinon ajouert
					WDAPIHF.memoireVersFichier(wd_tbimport.get(wd_indice), WDAPIHF.getFichierSansCasseNiAccent("datedocpers"));
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("datedocpers"));
				}
				wd_indice.opInc();
			}
            
			WDAPIFenetre.titreSuivant("");
			
			// Effectuation de quelques traitements automatiques et permet a vos autres taches de s'executer.
			WDAPIVM.multitache(new WDEntier4( - 20 ));
			WDAPITableau.tableauSupprimeTout(wd_tbimport);
			wd_retour.setValeur(new WDChaineA("").getDonneeBinaire());
			return new WDBooleen(true);
            
		} finally {
			finExecProcGlobale();
		}
	}
	
	// Import des dates du QCM
	public static WDObjet fWD_structure_dateQCM(){
		ms_instance.initExecProcGlobale("structure_dateQCM");
		try {
			// Variables de la procédure
			WDObjet wd__idqcmupdate = new WDNumerique(32,6);
			WDObjet wd_retour = new WDBuffer();
			WDVarNonAllouee wd_compteur = WDVarNonAllouee.ref ;
			
			// Instructions de la procédure
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des dates de QCM"));
			WDAPIHF.hLitDernier(WDAPIHF.getFichierSansCasseNiAccent("dateqcm2"), WDAPIHF.getRubriqueSansCasseNiAccent("idqcm"));
			wd__idqcmupdate.setValeur(WDAPIHF.getFichierSansCasseNiAccent("dateqcm2").getRubriqueSansCasseNiAccent("idqcm"));
			wd_retour.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("Export_DateQCM",wd__idqcmupdate,GWDPControlmaster_Android.getInstance().vWD_connexion15));
			// An answer shorter than 10 characters is treated as a failed call and returns false.
			if (WDAPIChaine.taille(wd_retour).opInf(10)) {
				WDAPIFenetre.titreSuivant("");
				
				// Effectuation de quelques traitements automatiques et permet a vos autres taches de s'executer.
				WDAPIVM.multitache(new WDEntier4( - 20 ));
				return new WDBooleen(false);
			} ;
			wd_retour.setValeur(WDAPIChaine.remplace(wd_retour,new WDChaineA("struc_site"),new WDChaineA("strucdatqcm")).getDonneeBinaire());
			WDTableauSimple wd_tbimport = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() {
				@Override
				public WDObjet creerInstance() {
					return new GWDCstrucdatqcm();
				}
				@Override
				public Class getClasseWD() {
					return GWDCstrucdatqcm.class;
				}
				@Override
				public int getTypeWL() {
					return 36;
				}
				@Override
				public boolean isDynamique() {
					return false;
				}
			}) ;
			WDAPISerialise.deserialise(wd_tbimport, wd_retour, 512);
			if (WDAPITableau.tableauOccurrence(wd_tbimport).opEgal(0, 0)) {
				WDAPIFenetre.titreSuivant("");
				
				// Effectuation de quelques traitements automatiques et permet a vos autres taches de s'executer.
				WDAPIVM.multitache(new WDEntier4( - 20 ));
				WDAPITableau.tableauSupprimeTout(wd_tbimport);
				wd_retour.setValeur(new WDChaineA("").getDonneeBinaire());
				return new WDBooleen(true);
			} ;
			WDEntier4 wd_nbimport = new WDEntier4(WDAPITableau.tableauOccurrence(wd_tbimport));
			WDObjet wd_indice = new WDEntier4(1);
			while (wd_indice.opInfEgal(wd_nbimport)) {
				//------------ Mettre a jour
				if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("dateqcm2"), WDAPIHF.getRubriqueSansCasseNiAccent("idqcm"),wd_tbimport.get(wd_indice).checkType(GWDCstrucdatqcm.class).mWD_IDQCM).opEgal(true, 0)) {
					WDAPIHF.memoireVersFichier(wd_tbimport.get(wd_indice), WDAPIHF.getFichierSansCasseNiAccent("dateqcm2"));
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("dateqcm2"));
				} else {
					//-------------- Sinon ajouert
					WDAPIHF.memoireVersFichier(wd_tbimport.get(wd_indice), WDAPIHF.getFichierSansCasseNiAccent("dateqcm2"));
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("dateqcm2"));
				}
				wd_indice.opInc();
			}
            
			WDAPIFenetre.titreSuivant("");
			
			// Effectuation de quelques traitements automatiques et permet a vos autres taches de s'executer.
			WDAPIVM.multitache(new WDEntier4( - 20 ));
			WDAPITableau.tableauSupprimeTout(wd_tbimport);
			wd_retour.setValeur(new WDChaineA("").getDonneeBinaire());
			return new WDBooleen(true);
            
		} finally {
			finExecProcGlobale();
		}
	}
	
}
