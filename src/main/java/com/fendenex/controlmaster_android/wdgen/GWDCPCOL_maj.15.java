package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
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
import fr.pcsoft.wdjava.ws.WDWSClientJNI;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDCPCOL_maj extends WDCollProcAndroid
{
	/**
	 * The single instance lets the static procedures call initExecProcGlobale and
	 * finExecProcGlobale, which each procedure pairs inside try/finally.
	 */
	private   static final  GWDCPCOL_maj ms_instance = new GWDCPCOL_maj();

	/**
	 * Imports the personal documents from the web service and writes them into f_document_pers.
	 */
	public static WDObjet fWD_structure_document_pers()
	{
		ms_instance.initExecProcGlobale("structure_document_pers");
		try {
			WDObjet pStruc_site = new WDBuffer();
			WDVarNonAllouee pNonAllouee = WDVarNonAllouee.ref;
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des documents personnels"));
			WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
			pStruc_site.setValeur(clientWS.invoquerMethode("export_form_doc", new WDObjet[]{GWDPControlmaster_Android.getInstance().vWD_connexion15}));
			// An answer shorter than 10 characters counts as a failed call: the method returns
			// false and f_document_pers is left untouched.
			if (WDAPIChaine.taille(pStruc_site).opInf(10)) {
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(false);
			}
			WDObjet pStruc_site2 = new WDTableauSimple(1,new int[]{0},0, new  IWDAllocateur(){ public WDObjet creerInstance(){ return new GWDCstrucdocpers2();}public Class getClasseWD(){return GWDCstrucdocpers2.class; }public boolean isDynamique(){ return false; }public int getTypeWL(){return 36;}});
			// the serialized buffer names the structure struc_site, the local array expects strucdocpers2
			pStruc_site.setValeur(WDAPIChaine.remplace(pStruc_site,new WDChaineA("struc_site"),new WDChaineA("strucdocpers2")).getDonneeBinaire());
			WDAPISerialise.deserialise(pStruc_site2,pStruc_site,512);
			// An empty array returns true without clearing the file, so an empty server answer
			// keeps the local records.
			if (WDAPITableau.tableauOccurrence(pStruc_site2).opEgal(0,0)) {
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(true);
			}
			// The file is emptied only once at least one record has been decoded, and always
			// before the first write.
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_document_pers"));
			// The count is read once, before any writes; w walks the array from 1 to pi_nb_enr,
			// inclusive.
			WDEntier4 pi_nb_enr = new WDEntier4(WDAPITableau.tableauOccurrence(pStruc_site2));
			WDObjet w = new WDEntier4(1);
			while (w.opInfEgal(pi_nb_enr)) {
				// Looks up the record by its identifier, so each array element either updates its
				// match or is added as a new record.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_document_pers"),
						WDAPIHF.getRubriqueSansCasseNiAccent("idf_document_pers"),
						pStruc_site2.get(w).checkType(GWDCstrucdocpers2.class).mWD_IDF_DOCUMENT_PERS);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("f_document_pers")).getBoolean()) {
					// Copies the structure fields into the file's record buffer; hModifie and
					// hAjoute write that buffer, so this copy must come first.
					WDAPIHF.memoireVersFichier(pStruc_site2.get(w),WDAPIHF.getFichierSansCasseNiAccent("f_document_pers")) ;
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_document_pers")) ;
				} else {
					WDAPIHF.memoireVersFichier(pStruc_site2.get(w),WDAPIHF.getFichierSansCasseNiAccent("f_document_pers")) ;
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_document_pers")) ;
				}
				// lets the UI breathe every 100 records
				if (WDAPIMath.arrondi(w.opDiv(100),0).opEgal(w.opDiv(100),0)) {
					// True only when w is a multiple of 100: w=300 gives 3.0, which rounds to 3
					// and matches; w=101 gives 1.01, which rounds to 1 and does not.
					WDAPIVM.multitache(new WDEntier4(-1));
				}
				w.opInc();
			}
			// Every exit after the title is set resets it and calls multitache(-20) the same way,
			// whether the import ran or returned early.
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
			return new WDBooleen(true);
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Imports the personal document lines from the web service and writes them into f_ligne_document_pers.
	 */
	public static WDObjet fWD_structure_document_ligne()
	{
		ms_instance.initExecProcGlobale("structure_document_ligne");
		try {
			WDObjet pStruc_site = new WDBuffer();
			WDVarNonAllouee pNonAllouee = WDVarNonAllouee.ref;
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des documents personnels"));
			WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
			pStruc_site.setValeur(clientWS.invoquerMethode("export_form_doc_ligne", new WDObjet[]{GWDPControlmaster_Android.getInstance().vWD_connexion15}));
			// An answer shorter than 10 characters returns false and leaves f_ligne_document_pers
			// untouched.
			if (WDAPIChaine.taille(pStruc_site).opInf(10)) {
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(false);
			}
			WDObjet pStruc_site2 = new WDTableauSimple(1,new int[]{0},0, new  IWDAllocateur(){ public WDObjet creerInstance(){ return new GWDCstrucDocLigne();}public Class getClasseWD(){return GWDCstrucDocLigne.class; }public boolean isDynamique(){ return false; }public int getTypeWL(){return 36;}});
			// the serialized buffer names the structure struc_site, the local array expects strucDocLigne
			pStruc_site.setValeur(WDAPIChaine.remplace(pStruc_site,new WDChaineA("struc_site"),new WDChaineA("strucDocLigne")).getDonneeBinaire());
			WDAPISerialise.deserialise(pStruc_site2,pStruc_site,512);
			// Zero decoded lines returns true without clearing the file.
			if (WDAPITableau.tableauOccurrence(pStruc_site2).opEgal(0,0)) {
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(true);
			}
			// The file is cleared only after at least one line has been decoded.
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_document_pers"));
			WDEntier4 pi_nb_enr = new WDEntier4(WDAPITableau.tableauOccurrence(pStruc_site2));
			WDObjet w = new WDEntier4(1);
			while (w.opInfEgal(pi_nb_enr)) {
				// Updates the line if its identifier is found, otherwise adds it.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_document_pers"),
						WDAPIHF.getRubriqueSansCasseNiAccent("idf_ligne_document_pers"),
						pStruc_site2.get(w).checkType(GWDCstrucDocLigne.class).mWD_IDF_LIGNE_DOCUMENT_PERS);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_document_pers")).getBoolean()) {
					WDAPIHF.memoireVersFichier(pStruc_site2.get(w),WDAPIHF.getFichierSansCasseNiAccent("f_ligne_document_pers")) ;
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_document_pers")) ;
				} else {
					WDAPIHF.memoireVersFichier(pStruc_site2.get(w),WDAPIHF.getFichierSansCasseNiAccent("f_ligne_document_pers")) ;
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_document_pers")) ;
				}
				// lets the UI breathe every 100 records
				if (WDAPIMath.arrondi(w.opDiv(100),0).opEgal(w.opDiv(100),0)) {
					// Runs when w is a multiple of 100, as in the import of document headers.
					WDAPIVM.multitache(new WDEntier4(-1));
				}
				w.opInc();
			}
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
			return new WDBooleen(true);
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Sends the not yet exported document headers and lines to the web service, then flags them as exported.
	 */
	public static void fWD_structure_EXPORT_base_document_pers()
	{
		// Any Throwable raised by the procedure is passed to rethrow$ and its result is thrown, so
		// the method declares no checked exception.
		try {
			ms_instance.initExecProcGlobale("structure_EXPORT_base_document_pers");
			try {
				WDBuffer pStruc_mess = new WDBuffer();
				WDBuffer pStruc_doc = new WDBuffer();
				WDBuffer pSqlResult = new WDBuffer();
				WDVarNonAllouee pi_nb_enr = WDVarNonAllouee.ref;
				WDVarNonAllouee pi_nb_composant = WDVarNonAllouee.ref;
				WDVarNonAllouee pi_nb_ligne = WDVarNonAllouee.ref;
				WDVarNonAllouee pi_nb_tableau = WDVarNonAllouee.ref;
				WDVarNonAllouee pi_indice = WDVarNonAllouee.ref;
				WDVarNonAllouee pi_indice_tableau = WDVarNonAllouee.ref;
				WDObjet pb_erreur = new WDBooleen();
				GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des documents libres"));
				WDTableauSimple pTableauCplexport = new WDTableauSimple(1,new int[]{0},0, new  IWDAllocateur(){ public WDObjet creerInstance(){ return new GWDCstrucTeteDocPers();}public Class getClasseWD(){return GWDCstrucTeteDocPers.class; }public boolean isDynamique(){ return false; }public int getTypeWL(){return 36;}});
				WDTableauSimple pTableauCplexport1 = new WDTableauSimple(1,new int[]{0},0, new  IWDAllocateur(){ public WDObjet creerInstance(){ return new GWDCstruexpdoc1();}public Class getClasseWD(){return GWDCstruexpdoc1.class; }public boolean isDynamique(){ return false; }public int getTypeWL(){return 36;}});
				GWDCstrucTeteDocPers ptstruc_mess1 = new GWDCstrucTeteDocPers();
				GWDCstruexpdoc1 ptstruc_export_doc1 = new GWDCstruexpdoc1();
				GWDCexpligntab pstruc_exp_lign_tab2 = new GWDCexpligntab();
				WDTableauSimple pTableauCplexport2 = new WDTableauSimple(1,new int[]{0},0, new  IWDAllocateur(){ public WDObjet creerInstance(){ return new GWDCexpligntab();}public Class getClasseWD(){return GWDCexpligntab.class; }public boolean isDynamique(){ return false; }public int getTypeWL(){return 36;}});
				IWDParcours parcoursTete = null;
				try {
					// Collects only the headers whose exporter flag is false.
					parcoursTete = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc"),
							WDAPIHF.getRubriqueSansCasseNiAccent("exporter"), new WDBooleen(false), 1, true);
					while (parcoursTete.testParcours()) {
						WDAPIHF.fichierVersMemoire(ptstruc_mess1,WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc")) ;
						WDAPITableau.tableauAjoute(pTableauCplexport,ptstruc_mess1) ;
					}
				} finally {
					if (parcoursTete != null) {
						parcoursTete.finParcours();
					}
				}
				WDAPISerialise.serialise(pTableauCplexport,pStruc_mess,512 ) ;
				// Restricts the pass over f_ligne_repo_doc to exporter=0 within the key range 0 to
				// 9999999999999. The filter stays active until hDesactiveFiltre, after the loop.
				WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc"),WDAPIHF.getRubriqueSansCasseNiAccent("idf_ligne_repo_doc"),new WDEntier4(0),new WDEntier8(9999999999999L),"exporter=0");
				IWDParcours parcoursLignes = null;
				try {
					parcoursLignes = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc"),
							WDAPIHF.getRubriqueSansCasseNiAccent("idf_ligne_repo_doc"), true);
					while (parcoursLignes.testParcours()) {
						WDAPIHF.fichierVersMemoire(ptstruc_export_doc1,WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc"));
						WDAPITableau.tableauAjoute(pTableauCplexport1,ptstruc_export_doc1) ;
						// table lines attached to the current document line
						IWDParcours parcoursTableau = null;
						try {
							// For each document line, gathers the table lines whose
							// idf_ligne_repo_pers equals the current line's idf_ligne_repo_doc.
							// This must run inside the outer loop, while that line is the current
							// record.
							parcoursTableau = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_tableau_doc_final"),
									WDAPIHF.getRubriqueSansCasseNiAccent("idf_ligne_repo_pers"),
									WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc").getRubriqueSansCasseNiAccent("idf_ligne_repo_doc"), 1, true);
							while (parcoursTableau.testParcours()) {
								WDAPIHF.fichierVersMemoire(pstruc_exp_lign_tab2,WDAPIHF.getFichierSansCasseNiAccent("f_ligne_tableau_doc_final")) ;
								WDAPITableau.tableauAjoute(pTableauCplexport2,pstruc_exp_lign_tab2) ;
							}
						} finally {
							if (parcoursTableau != null) {
								parcoursTableau.finParcours();
							}
						}
					}
				} finally {
					if (parcoursLignes != null) {
						parcoursLignes.finParcours();
					}
				}
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc"));
				WDAPISerialise.serialise(pTableauCplexport1,pStruc_doc,512 ) ;
				// With no table lines, pSqlResult is sent as an empty buffer.
				if (WDAPITableau.tableauOccurrence(pTableauCplexport2).opSup(0)) {
					WDAPISerialise.serialise(pTableauCplexport2,pSqlResult,512 ) ;
				}
				WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
				pb_erreur.setValeur(clientWS.invoquerMethode("Import_base_doc_perso",new WDObjet[]{pStruc_mess,pStruc_doc,GWDPControlmaster_Android.getInstance().vWD_connexion15,GWDPControlmaster_Android.getInstance().vWD_identifant_tablet,pSqlResult}));
				// Only a true answer marks the records as exported. Any other answer leaves their
				// flags false, so the next run sends them again.
				if (pb_erreur.opEgal(true,0)) {
					IWDParcours parcoursExportLignes = null;
					try {
						// Sets exporter to true on every line still flagged false at this point.
						parcoursExportLignes = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc"),
								WDAPIHF.getRubriqueSansCasseNiAccent("exporter"), new WDBooleen(false), 1, true);
						while (parcoursExportLignes.testParcours()) {
							WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc").getRubriqueSansCasseNiAccent("exporter").setValeur(true);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc"), 0L);
						}
					} finally {
						if (parcoursExportLignes != null) {
							parcoursExportLignes.finParcours();
						}
					}
					IWDParcours parcoursExportTete = null;
					try {
						// Headers also get envoi_sur_serveur set to true, alongside exporter.
						parcoursExportTete = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc"),
								WDAPIHF.getRubriqueSansCasseNiAccent("exporter"), new WDBooleen(false), 1, true);
						while (parcoursExportTete.testParcours()) {
							WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc").getRubriqueSansCasseNiAccent("exporter").setValeur(true);
							WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc").getRubriqueSansCasseNiAccent("envoi_sur_serveur").setValeur(true);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc"), 0L);
						}
					} finally {
						if (parcoursExportTete != null) {
							parcoursExportTete.finParcours();
						}
					}
				} else {
					// On failure no flag changes, and the user only gets an information message.
					WDAPIDialogue.info("Les lignes de contrôles n'ont pu être exportées");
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

	/**
	 * Imports the company parameters from the web service into f_param_soc.
	 */
	public static WDObjet fWD_param_soc()
	{
		ms_instance.initExecProcGlobale("param_soc");
		try {
			WDObjet pStruc_site = new WDBuffer();
			WDVarNonAllouee pNonAllouee = WDVarNonAllouee.ref;
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des paramètres"));
			WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
			pStruc_site.setValeur(clientWS.invoquerMethode("export_param_soc", new WDObjet[]{GWDPControlmaster_Android.getInstance().vWD_connexion15}));
			// the serialized buffer names the structure struc_site, the local array expects strucPara1
			pStruc_site.setValeur(WDAPIChaine.remplace(pStruc_site,new WDChaineA("struc_site"),new WDChaineA("strucPara1")).getDonneeBinaire());
			// An answer shorter than 10 characters returns false and leaves f_param_soc untouched.
			if (WDAPIChaine.taille(pStruc_site).opInf(10)) {
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(false);
			}
			WDObjet pStruc_site2 = new WDTableauSimple(1,new int[]{0},0, new  IWDAllocateur(){ public WDObjet creerInstance(){ return new GWDCstrucPara1();}public Class getClasseWD(){return GWDCstrucPara1.class; }public boolean isDynamique(){ return false; }public int getTypeWL(){return 36;}});
			WDAPISerialise.deserialise(pStruc_site2,pStruc_site,512);
			// An empty array returns true and keeps the existing parameters.
			if (WDAPITableau.tableauOccurrence(pStruc_site2).opEgal(0,0)) {
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(true);
			}
			// f_param_soc is rebuilt from scratch, so every record is added without a lookup.
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_param_soc"));
			WDEntier4 pi_nb_enr = new WDEntier4(WDAPITableau.tableauOccurrence(pStruc_site2));
			WDObjet w = new WDEntier4(1);
			while (w.opInfEgal(pi_nb_enr)) {
				WDAPIHF.memoireVersFichier(pStruc_site2.get(w),WDAPIHF.getFichierSansCasseNiAccent("f_param_soc"));
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_param_soc")) ;
				// lets the UI breathe every 100 records
				if (WDAPIMath.arrondi(w.opDiv(100),0).opEgal(w.opDiv(100),0)) {
					// Runs when w is a multiple of 100, as in the other imports.
					WDAPIVM.multitache(new WDEntier4(-1));
				}
				w.opInc();
			}
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
			return new WDBooleen(true);
		} finally {
			finExecProcGlobale();
		}
	}
}
