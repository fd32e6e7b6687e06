package com.fendenex.controlmaster_android.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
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
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Procedure collection. Each procedure opens with initExecProcGlobale on the shared instance and
 * closes with finExecProcGlobale in a finally block, so the pair stays balanced on every return or
 * exception.
 */
public class GWDCPCOL_maj extends WDCollProcAndroid {
	private static final GWDCPCOL_maj ms_instance = new GWDCPCOL_maj();

	public static void fWD_bean() {
		ms_instance.initExecProcGlobale("bean");
		try {
			// A found record means this already ran. Otherwise the local synchro log is emptied
			// and a "Societe_agent" marker is added, so this block runs only while that marker is
			// absent.
			if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_bean"), WDAPIHF.getRubriqueSansCasseNiAccent("nom_bean"), new WDChaineA("Societe_agent")).opEgal(false, 0)) {
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local"));
				WDAPIHF.getFichierSansCasseNiAccent("f_bean").getRubriqueSansCasseNiAccent("nom_bean").setValeur("Societe_agent");
				WDAPIHF.getFichierSansCasseNiAccent("f_bean").getRubriqueSansCasseNiAccent("date_exc").setValeur(WDAPIDate.dateHeureSys());
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_bean"));
			}
		} finally {
			finExecProcGlobale();
		}

	}

	public static void fWD_bean2() {
		ms_instance.initExecProcGlobale("bean2");
		try {
			WDObjet vWD_suppressionisite = new WDBooleen();
			// A one-time purge guarded by the "epure_site" marker. The marker is added only after
			// the loop ends, so an exception from the web service leaves it unwritten and the
			// purge runs again on the next call.
			if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_bean"), WDAPIHF.getRubriqueSansCasseNiAccent("nom_bean"), new WDChaineA("epure_site")).opEgal(false, 0)) {
				IWDParcours vWD_parcourssite5 = null;
	
		    	try {
		    		vWD_parcourssite5=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("site"),null,true);
		    		while (vWD_parcourssite5.testParcours()) {
		    	    	vWD_suppressionisite.setValeur(WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard").invoquerMethode("site_Sup_plusactif",new WDObjet[] { GWDPControlmaster_Android.getInstance().vWD_connexion15,WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("id_site_comete")}));
		    			// A site row is deleted only when the service returns false for its
		    			// id_site_comete. Any other result keeps the row.
		    			if (vWD_suppressionisite.opEgal(false, 0)) {
						// suppression site	
		    				WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("site"), 0L);
		    			}
		    		}
	
		    	} finally {
		    		if (vWD_parcourssite5 != null) {
	    				vWD_parcourssite5.finParcours();
	    			}
		    	}
	
	
			WDAPIHF.getFichierSansCasseNiAccent("f_bean").getRubriqueSansCasseNiAccent("nom_bean").setValeur("epure_site");
			WDAPIHF.getFichierSansCasseNiAccent("f_bean").getRubriqueSansCasseNiAccent("date_exc").setValeur(WDAPIDate.dateHeureSys());
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_bean"));
			}

		} finally {
			finExecProcGlobale();
		}

	}

	// export
    public static void fWD_structure_EXPORT_note() {
    	try {
    	ms_instance.initExecProcGlobale("structure_EXPORT_note");
    	try {
    		final WDObjet vWD_buffernote=new WDBuffer();
    		WDVarNonAllouee ref = WDVarNonAllouee.ref;
    		WDVarNonAllouee ref2 = WDVarNonAllouee.ref;
    		final WDObjet vWD_json_out=new WDBooleen();
    		GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des notes"));
			// Element factory for the export array: every slot it creates is a GWDCstrexpnote.
			IWDAllocateur vWD_allocTableau = new IWDAllocateur(){
				@Override
				public WDObjet creerInstance() {
				return new GWDCstrexpnote();
				}
				@Override
				public int getTypeWL() {
				return 36;
				}
			
				@Override
				public boolean isDynamique() {
				return false;
				}
			
				@Override
				public Class getClasseWD() {
				return GWDCstrexpnote.class;
				}};
    		WDTableauSimple vWD_tb_export_note = new WDTableauSimple(1,new int[] {0},0,vWD_allocTableau);
    		GWDCstrexpnote stcexpnote = new GWDCstrexpnote();
    		IWDParcours vWD_parcurs=null;
    		try {
    			// Browses only notes whose export flag is false. If there are none, an empty array
    			// is still serialised and sent.
    			vWD_parcurs=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_notes"),WDAPIHF.getRubriqueSansCasseNiAccent("export"),new WDBooleen(false),1,true);
    			while (vWD_parcurs.testParcours()) {
    				WDAPIHF.fichierVersMemoire(stcexpnote,WDAPIHF.getFichierSansCasseNiAccent("f_notes"));
    				WDAPITableau.tableauAjoute(vWD_tb_export_note,stcexpnote);
    			}

    		} finally {
    			if (vWD_parcurs != null) {
    				vWD_parcurs.finParcours();
    			}
    		}

    		WDAPISerialise.serialise(vWD_tb_export_note,vWD_buffernote,512);
           vWD_json_out.setValeur((WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard").invoquerMethode("Import_note",new WDObjet[] { vWD_buffernote,GWDPControlmaster_Android.getInstance().vWD_connexion15})));
           // On failure nothing has been flagged yet, so every unexported note is sent again next
           // time. The finally block still runs, but the title reset and multitache below are
           // skipped.
           if (vWD_json_out.opEgal(false,0)) {
    			return;
        	}

    		IWDParcours vWD_parcurs2=null;
    		try {
    			// This pass selects rows again by export = false rather than reusing the sent
    			// array. What it flags matches what was sent only if nothing writes f_notes
    			// between the upload and this loop.
    			vWD_parcurs2=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_notes"),WDAPIHF.getRubriqueSansCasseNiAccent("export"),new WDBooleen(false),1,true);
    			while (vWD_parcurs2.testParcours()) {
    				WDAPIHF.getFichierSansCasseNiAccent("f_notes").getRubriqueSansCasseNiAccent("export").setValeur(true);
    				WDAPIHF.getFichierSansCasseNiAccent("f_notes").getRubriqueSansCasseNiAccent("date__export").setValeur(WDAPIDate.dateHeureSys());
    				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_notes"), 0L);
    			}

    		} finally {
    			if (vWD_parcurs2 != null) {
    				vWD_parcurs2.finParcours();
    			}
    		}

    		WDAPIFenetre.titreSuivant("");
    		WDAPIVM.multitache(new WDEntier4(-20));

    	} finally {
			finExecProcGlobale();
		}
    	} catch (Throwable undeclared$) {
    		throw rethrow$(undeclared$);
    	}

    }
    //export photo

    public static void fWD_structure_EXPORT_base_controle_satisfaction() {
    	try {
    	ms_instance.initExecProcGlobale("structure_EXPORT_base_controle_satisfaction");
    	try {
    		final WDObjet vWD_buffer=new WDBuffer();
    		WDVarNonAllouee ref = WDVarNonAllouee.ref;
    		WDVarNonAllouee ref2 = WDVarNonAllouee.ref;
    		WDVarNonAllouee ref3 = WDVarNonAllouee.ref;
    		WDVarNonAllouee ref4 = WDVarNonAllouee.ref;
    		final WDObjet vWD_parcurs_flag_photo=new WDBooleen();
    		final WDObjet vWD_parcurs_flag_reponse=new WDBooleen();
    		GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des contrôles satisfaction"));
			IWDAllocateur vWD_allocTableau = new IWDAllocateur(){
				@Override
				public WDObjet creerInstance() {
				return new GWDCstrucphosat1();
				}
				@Override
				public int getTypeWL() {
				return 36;
				}
			
				@Override
				public boolean isDynamique() {
				return false;
				}
			
				@Override
				public Class getClasseWD() {
				return GWDCstrucphosat1.class;
				}};
    		WDTableauSimple vWD_tb_export_photo = new WDTableauSimple(1,new int[] {0},0,vWD_allocTableau);
    		WDObjet stcphosat = new GWDCstrucphosat1();
			IWDAllocateur vWD_allocTableau2 = new IWDAllocateur(){
				@Override
				public WDObjet creerInstance() {
				return new GWDCstrucexpcontsat1();
				}
				@Override
				public int getTypeWL() {
				return 36;
				}
			
				@Override
				public boolean isDynamique() {
				return false;
				}
			
				@Override
				public Class getClasseWD() {
				return GWDCstrucexpcontsat1.class;
				}};
    		WDTableauSimple vWD_tb_export_contsat = new WDTableauSimple(1,new int[] {0},0,vWD_allocTableau2);
    		WDObjet stcexpcontsat = new GWDCstrucexpcontsat1();
    		IWDParcours vWD_parcurs_phot=null;
    		try {
    			vWD_parcurs_phot=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("photo_controle_satisfaction"),WDAPIHF.getRubriqueSansCasseNiAccent("envoi_sur_serveur"),new WDBooleen(false),1,true);
    			while (vWD_parcurs_phot.testParcours()) {
    				// The array is cleared on every row, so each upload carries exactly one photo.
    				// A failure therefore leaves only the current photo and those after it unsent.
    				WDAPITableau.tableauSupprimeTout(vWD_tb_export_photo);
    				WDAPIHF.fichierVersMemoire(stcphosat,WDAPIHF.getFichierSansCasseNiAccent("photo_controle_satisfaction"));
    				// The binary photo field is copied into mWD_photo explicitly after the record
    				// is loaded into the structure.
    				stcphosat.checkType(GWDCstrucphosat1.class).mWD_photo.setValeur((WDAPIHF.getFichierSansCasseNiAccent("photo_controle_satisfaction").getRubriqueSansCasseNiAccent("photo").getDonneeBinaire()));
    				WDAPITableau.tableauAjoute(vWD_tb_export_photo,stcphosat);
    				// The buffer is reset before each serialisation so one photo's bytes are never
    				// sent along with the next.
    				WDAPIVM.variableRAZ(vWD_buffer);
    				WDAPISerialise.serialise(vWD_tb_export_photo,vWD_buffer,512);
    				vWD_parcurs_flag_photo.setValeur((WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard").invoquerMethode("Import_photo_controle_satisfaction",new WDObjet[] { vWD_buffer,GWDPControlmaster_Android.getInstance().vWD_connexion15})));
        			if (!vWD_parcurs_flag_photo.opEgal(false,0)) {
        				WDAPIHF.getFichierSansCasseNiAccent("photo_controle_satisfaction").getRubriqueSansCasseNiAccent("envoi_sur_serveur").setValeur(true);
        				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("photo_controle_satisfaction"), 0L);
        			}
            		else {
            			// Returning here also skips the base export below. Photos already uploaded
            			// in this run stay flagged, and the browse is still closed by the finally
            			// block.
            			WDAPIDialogue.info("problème photo");
            			// a failed photo upload stops the whole export
            			return;
            		}
    			}
    		} finally {
    			if (vWD_parcurs_phot != null) {
    				vWD_parcurs_phot.finParcours();
    			}
    		}

    		//export base
    		WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle_satisfaction"),WDAPIHF.getRubriqueSansCasseNiAccent("idbase_de_controle"),new WDEntier4(0),new WDEntier8(9999999999999L),"envoi_sur_serveur=0");
    		IWDParcours vWD_parcurs_reponse=null;
    		try {
    			vWD_parcurs_reponse=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle_satisfaction"),WDAPIHF.getRubriqueSansCasseNiAccent("idbase_de_controle"),true);
    			while (vWD_parcurs_reponse.testParcours()) {
    				WDAPIHF.fichierVersMemoire(stcexpcontsat,WDAPIHF.getFichierSansCasseNiAccent("base_de_controle_satisfaction"));
    				// Every exported row is stamped with the company currently in use, whatever
    				// the stored record holds.
    				stcexpcontsat.checkType(GWDCstrucexpcontsat1.class).mWD_societe.setValeur(GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours);
    				WDAPITableau.tableauAjoute(vWD_tb_export_contsat,stcexpcontsat);
    			}
    		} finally {
    			if (vWD_parcurs_reponse != null) {
    				vWD_parcurs_reponse.finParcours();
    			}
    		}

    		WDAPIVM.variableRAZ(vWD_buffer);
    		WDAPISerialise.serialise(vWD_tb_export_contsat,vWD_buffer,512);
    		vWD_parcurs_flag_reponse.setValeur((WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard").invoquerMethode("Import_base_controle_safisfaction",new WDObjet[] { vWD_buffer,GWDPControlmaster_Android.getInstance().vWD_connexion15,GWDPControlmaster_Android.getInstance().vWD_identifant_tablet})));

			// Only an exact true marks rows as sent. The photo loop instead treats anything other
			// than false as success.
			if (vWD_parcurs_flag_reponse.opEgal(true, 0)) {
	    		IWDParcours vWD_parcurs_reponse2=null;
	    		try {
					// Rows are marked with the same "not yet sent" selection that was exported, so
					// a rejected upload leaves them all to be resent.
					vWD_parcurs_reponse2 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle_satisfaction"), WDAPIHF.getRubriqueSansCasseNiAccent("envoi_sur_serveur"), new WDBooleen(false), 1, true);
					while (vWD_parcurs_reponse2.testParcours()) {
						WDAPIHF.getFichierSansCasseNiAccent("base_de_controle_satisfaction").getRubriqueSansCasseNiAccent("envoi_sur_serveur").setValeur(true);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle_satisfaction"), 0L);
					}
				} finally {
					if (vWD_parcurs_reponse2 != null) {
						vWD_parcurs_reponse2.finParcours();
					}
				}
			}
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));

    	} finally {
			finExecProcGlobale();
		}
    	} catch (Throwable undeclared$) {
    		throw rethrow$(undeclared$);
    	}

    }

	public static void fWD_structure_Export_suivi_gps() {
		ms_instance.initExecProcGlobale("structure_Export_suivi_gps");
		try {
			final WDObjet vWD_buffer=new WDBuffer();
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			WDVarNonAllouee ref2 = WDVarNonAllouee.ref;
			final WDObjet vWD_parcurs_flag_suivi_gps=new WDBooleen();
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des suivi GPS"));
			// Called before the GPS rows are read. Its outcome is not tested here, and the export
			// goes ahead regardless.
			fWD_test_connexion();
			IWDAllocateur vWD_allocTableau = new IWDAllocateur(){
				@Override
				public WDObjet creerInstance() {
					return new GWDCstrucgps();
				}
				@Override
				public int getTypeWL() {
					return 36;
				}

				@Override
				public boolean isDynamique() {
					return false;
				}

				@Override
				public Class getClasseWD() {
					return GWDCstrucgps.class;
				}};
				WDTableauSimple vWD_tb_export_suivi_gps = new WDTableauSimple(1,new int[] {0},0,vWD_allocTableau);
				WDObjet stcexpsgps = new GWDCstrucgps();
			IWDParcours vWD_parcurs_gps=null;
			try {
				vWD_parcurs_gps=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo"),WDAPIHF.getRubriqueSansCasseNiAccent("envoi_sur_serveur"),new WDBooleen(false),1,true);
				while (vWD_parcurs_gps.testParcours()) {
					WDAPIHF.fichierVersMemoire(stcexpsgps,WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo"));
					// mWD_site_i is filled from the record's site field after the record is copied
					// into the structure.
					stcexpsgps.checkType(GWDCstrucgps.class).mWD_site_i.setValeur((WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("site")));
					WDAPITableau.tableauAjoute(vWD_tb_export_suivi_gps,stcexpsgps);
					 
		        }
			} finally {
				if (vWD_parcurs_gps != null) {
					vWD_parcurs_gps.finParcours();
				}
			}

			WDAPISerialise.serialise(vWD_tb_export_suivi_gps,vWD_buffer,512);
			vWD_parcurs_flag_suivi_gps.setValeur((WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard").invoquerMethode("Import_Suivi_GPS",new WDObjet[] { vWD_buffer,GWDPControlmaster_Android.getInstance().vWD_connexion15})));
			// Rows are flagged and given a send time only on an exact true. Otherwise they stay
			// unsent and go out again on the next export.
			if (vWD_parcurs_flag_suivi_gps.opEgal(true,0)) {
				IWDParcours vWD_parcurs_gps_up=null;
				try {
					vWD_parcurs_gps_up=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo"),WDAPIHF.getRubriqueSansCasseNiAccent("envoi_sur_serveur"),new WDBooleen(false),1,true);
					while (vWD_parcurs_gps_up.testParcours()) {
						WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("envoi_sur_serveur").setValeur(true);
						WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("date_envoi_serveur").setValeur(WDAPIDate.dateHeureSys());
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo"), 0L);
					}
				} finally {
					if (vWD_parcurs_gps_up != null) {
						vWD_parcurs_gps_up.finParcours();
					}
				}
			}
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
		} finally {
			finExecProcGlobale();
		}

	}
}
