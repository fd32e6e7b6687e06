package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSClientJNI;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Collection of global export procedures; each procedure brackets its body with
 * initExecProcGlobale and finExecProcGlobale on the shared instance.
 */
public class GWDCPCOL_maj extends WDCollProcAndroid
{
private static final GWDCPCOL_maj ms_instance = new GWDCPCOL_maj();

/**
 * Sends every questionnaire that still has unexported rows, one web service call per questionnaire
 * id, then flags its rows and comment as exported when the call returns true.
 */
public static void fWD_structure_EXPORT_QCM()
{
	ms_instance.initExecProcGlobale("structure_EXPORT_QCM");
	try {
		// LOCAL WDMonétaire ¤id_questionnaire englobe double¤
		WDMonetaire vWD_id_questionnaire = new WDMonetaire();
		// LOCAL WDBuffer ¤qcm englobe WDBuffer¤
		WDBuffer vWD_qcm = new WDBuffer();
		// LOCAL WDBuffer ¤commentaire englobe WDBuffer¤
		WDBuffer vWD_commentaire = new WDBuffer();
		// LOCAL WDBooleen ¤Tst englobe boolean¤
		WDBooleen vWD_Tst = new WDBooleen();
		// LOCAL GWDCstrucQCM ¤strucqcm englobe GWDCstrucQCM¤
		GWDCstrucQCM1 vWD_strucqcm = new GWDCstrucQCM1();
		// LOCAL WDTableauSimple ¤t_strucqcm englobe GWDCstrucQCM[] alloué¤
		WDTableauSimple vWD_t_strucqcm = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() 
		{
			public WDObjet creerInstance() 
			{
				return new GWDCstrucQCM1();
			}
			public Class getClasseWD() 
			{
				return GWDCstrucQCM1.class;
			}
			public int getTypeWL() 
			{
				return 36;
			}
			public boolean isDynamique() 
			{
				return false;
			}
		});
		// LOCAL GWDCCommvar ¤strucQCMcomments englobe GWDCCommvar¤
		GWDCCommvar1 vWD_strucQCMcomments = new GWDCCommvar1();
		// LOCAL WDTableauSimple ¤tcomments englobe GWDCCommvar[] alloué¤
		WDTableauSimple vWD_tcomments = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() 
		{
			public WDObjet creerInstance() 
			{
				return new GWDCCommvar1();
			}
			public Class getClasseWD() 
			{
				return GWDCCommvar1.class;
			}
			public int getTypeWL() 
			{
				return 36;
			}
			public boolean isDynamique() 
			{
				return false;
			}
		});
		// LOCAL WDEntier4 ¤nbrqeusitonnaire¤
		WDEntier4 vWD_nbrqeusitonnaire = new WDEntier4();
		// LOCAL WDEntier4 ¤idx¤
		WDEntier4 vWD_idx = new WDEntier4();
		GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des QCM"));
		fWD_exportphotoQCM();
		// tableau des identifiants de questionnaires à exporter
		WDTableauSimple vWD_t_id_questionnaire = new WDTableauSimple(1, new int[]{0}, 0, 19);
		IWDParcours parcours = null;
		try
		{
			// Scans only rows whose exporter field is false.
			parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local"),WDAPIHF.getRubriqueSansCasseNiAccent("exporter"),new WDBooleen(false),1,true);
			while(parcours.testParcours())
			{
				// A search result below 1 means the id is not in the array yet, so each id is kept
				// once; rows with ids 7, 7, 9 give [7, 9].
				vWD_id_questionnaire.setValeur(WDAPITableau.tableauCherche(vWD_t_id_questionnaire,2,new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local").getRubriqueSansCasseNiAccent("id_qestionnaire")}));
				if (vWD_id_questionnaire.opInf(1)) {
					WDAPITableau.tableauAjoute(vWD_t_id_questionnaire, WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local").getRubriqueSansCasseNiAccent("id_qestionnaire"));
				}
			}
		}
		finally
		{
			if (parcours!=null)
			{
				parcours.finParcours();
			}
		}
		
		// The array is 1-based, so idx runs from 1 to the count; with no pending rows the loop
		// body never runs.
		vWD_nbrqeusitonnaire.setValeur(WDAPITableau.tableauOccurrence(vWD_t_id_questionnaire));
		vWD_idx.setValeur(1);
		while(vWD_idx.opInfEgal(vWD_nbrqeusitonnaire))
		{
			// Reset per questionnaire so the serialized buffers never carry rows or comments from
			// the previous id.
			WDAPIVM.variableRAZ(vWD_strucqcm);
			WDAPITableau.tableauSupprimeTout(vWD_t_strucqcm);
			WDAPIVM.variableRAZ(vWD_strucQCMcomments);
			WDAPITableau.tableauSupprimeTout(vWD_tcomments);
			IWDParcours parcours1 = null;
			try
			{
				// Filtered on the id only, so every row of this questionnaire is sent, whatever
				// its exporter value.
				parcours1 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local"),WDAPIHF.getRubriqueSansCasseNiAccent("id_qestionnaire"),WDAPIChaine.val(vWD_t_id_questionnaire.get(vWD_idx)),1,true);
				while(parcours1.testParcours())
				{
					WDAPIHF.fichierVersMemoire(vWD_strucqcm, WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local"));
					WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local").getRubriqueSansCasseNiAccent("societe_utlisateur").setValeur(GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours);
					// Agent and site are set on the structure explicitly after the record copy.
					vWD_strucqcm.checkType(GWDCstrucQCM1.class).mWD_Agent4.setValeur(WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local").getRubriqueSansCasseNiAccent("agent"));
					vWD_strucqcm.checkType(GWDCstrucQCM1.class).mWD_Site4.setValeur(WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local").getRubriqueSansCasseNiAccent("site"));
					WDAPITableau.tableauAjoute(vWD_t_strucqcm, vWD_strucqcm);
				}
			}
			finally
			{
				if (parcours1!=null)
				{
					parcours1.finParcours();
				}
			}
			
			// Serialized after the scan so the buffer holds all rows collected for this id.
			WDAPISerialise.serialise(vWD_t_strucqcm, vWD_qcm,512);
			// When no comment record matches, the record buffer is cleared so the copy below
			// yields blank values instead of the last comment read.
			if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("commentaire_questionnaire_local"),WDAPIHF.getRubriqueSansCasseNiAccent("id_questionnaire"),WDAPIChaine.val(vWD_t_id_questionnaire.get(vWD_idx))).opEgal(false, 0)) {
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("commentaire_questionnaire_local"));
			}
			WDAPIHF.fichierVersMemoire(vWD_strucQCMcomments, WDAPIHF.getFichierSansCasseNiAccent("commentaire_questionnaire_local"));
			// The comment array always holds exactly one element, possibly blank.
			WDAPITableau.tableauAjoute(vWD_tcomments, vWD_strucQCMcomments);
			WDAPISerialise.serialise(vWD_tcomments, vWD_commentaire,512);
			WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
			// appeler Import_base_qcm
			WDObjet[] tabParamServAppel = new WDObjet[4];
			tabParamServAppel[0] = vWD_qcm;
			GWDPControlmaster_Android.getInstance();
			tabParamServAppel[1] = GWDPControlmaster_Android.vWD_connexion15;
			tabParamServAppel[2] = vWD_commentaire;
			GWDPControlmaster_Android.getInstance();
			// Strips "ipad" from the tablet identifier, so "ipad12" is sent as "12".
			tabParamServAppel[3] = WDAPIChaine.remplace(GWDPControlmaster_Android.vWD_identifant_tablet, new WDChaineA("ipad"), new WDChaineA(""));
			vWD_Tst.setValeur(clientWS.invoquerMethode("Import_base_qcm", tabParamServAppel));
			// Rows are flagged only on a true result; otherwise they keep exporter false and the
			// next run picks them up again.
			if (vWD_Tst.opEgal(true, 0)) {
				IWDParcours parcours2 = null;
				try
				{
					// The scan key is the questionnaire id, not exporter, so changing exporter
					// inside this loop does not alter which records it visits.
					parcours2 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local"),WDAPIHF.getRubriqueSansCasseNiAccent("id_qestionnaire"),WDAPIChaine.val(vWD_t_id_questionnaire.get(vWD_idx)),1,true);
					while(parcours2.testParcours())
					{
						WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local").getRubriqueSansCasseNiAccent("exporter").setValeur(true);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local"), 0L);
					}
				}
				finally
				{
					if (parcours2!=null)
					{
						parcours2.finParcours();
					}
				}
				
				// The comment is flagged only if a record for this id exists.
				if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("commentaire_questionnaire_local"),WDAPIHF.getRubriqueSansCasseNiAccent("id_questionnaire"),WDAPIChaine.val(vWD_t_id_questionnaire.get(vWD_idx))).opEgal(true, 0)) {
					WDAPIHF.getFichierSansCasseNiAccent("commentaire_questionnaire_local").getRubriqueSansCasseNiAccent("exporter").setValeur(true);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("commentaire_questionnaire_local"));
				}
			}
			
			vWD_idx.opInc();
		}
		
		// Fin de la partie code de structure_EXPORT_QCM
		WDAPIFenetre.titreSuivant("");
		WDAPIVM.multitache(new WDEntier4(-20));
		
	} finally {
		// In finally so the execution context is closed even when a call above throws.
		finExecProcGlobale();
	}
}
/**
 * Only resets the global update path to an empty string.
 */
public static void fWD_verification_maj()
{
	ms_instance.initExecProcGlobale("Verification_maj");
	try {
		WDDateHeure vWD_date_maj = new WDDateHeure();
		WDChaineA vWD_chemin = new WDChaineA();
		GWDPControlmaster_Android.getInstance();
		GWDPControlmaster_Android.vWD_gsCheminmaj.setValeur("");
	} finally {
		finExecProcGlobale();
	}
}
/**
 * Sends each local critical line with its photos, one call per line, and on a true result deletes
 * the photos and the line locally; lines whose call fails stay for a later run.
 */
public static void fWD_structure_Export_ligne_critique()
{
	ms_instance.initExecProcGlobale("structure_Export_ligne_critique");
	try {
		// LOCAL WDBuffer ¤lignecritique englobe WDBuffer¤
		WDBuffer vWD_lignecritique = new WDBuffer();
		// LOCAL WDBuffer ¤photo englobe WDBuffer¤
		WDBuffer vWD_photo = new WDBuffer();
		// LOCAL WDBooleen ¤t englobe boolean¤
		WDBooleen vWD_t = new WDBooleen();
		GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des lignes critiques"));
		fWD_test_connexion();
		// LOCAL WDTableauSimple ¤t_structurlignecritique englobe GWDCstrucLgnCrit[] alloué¤
		WDTableauSimple vWD_t_structurlignecritique = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() 
		{
			public WDObjet creerInstance() 
			{
				return new GWDCstrucLgnCrit1();
			}
			public Class getClasseWD() 
			{
				return GWDCstrucLgnCrit1.class;
			}
			public int getTypeWL() 
			{
				return 36;
			}
			public boolean isDynamique() 
			{
				return false;
			}
		});
		// LOCAL GWDCstrucLgnCrit ¤structurelignecritique englobe GWDCstrucLgnCrit¤
		GWDCstrucLgnCrit1 vWD_structurelignecritique = new GWDCstrucLgnCrit1();
		// LOCAL WDTableauSimple ¤T_photoligne_critique englobe GWDCSTStrucPhoto[] alloué¤
		WDTableauSimple vWD_T_photoligne_critique = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() 
		{
			public WDObjet creerInstance() 
			{
				return new GWDCSTStrucPhoto2();
			}
			public Class getClasseWD() 
			{
				return GWDCSTStrucPhoto2.class;
			}
			public int getTypeWL() 
			{
				return 36;
			}
			public boolean isDynamique() 
			{
				return false;
			}
		});
		// LOCAL GWDCSTStrucPhoto ¤Structurephoto englobe GWDCSTStrucPhoto¤
		GWDCSTStrucPhoto2 vWD_Structurephoto = new GWDCSTStrucPhoto2();
		GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des lignes critiques"));
		fWD_test_connexion();
		IWDParcours parcours = null;
		try
		{
			// Full scan of the file with no key filter.
			parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("ligne_critique_local"),null,true);
			while(parcours.testParcours())
			{
				// Both buffers are reset per line so a line without photos sends an empty photo
				// buffer.
				WDAPIVM.variableRAZ(vWD_lignecritique);
				WDAPIVM.variableRAZ(vWD_photo);
				WDAPITableau.tableauSupprimeTout(vWD_T_photoligne_critique);
				IWDParcours parcours1 = null;
				try
				{
					// Photos are matched on idfiche against the current line's idligne_critique.
					parcours1 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_photo_anomalie"),WDAPIHF.getRubriqueSansCasseNiAccent("idfiche"),WDAPIHF.getFichierSansCasseNiAccent("ligne_critique_local").getRubriqueSansCasseNiAccent("idligne_critique"),1,true);
					while(parcours1.testParcours())
					{
						WDAPIHF.fichierVersMemoire(vWD_Structurephoto, WDAPIHF.getFichierSansCasseNiAccent("f_photo_anomalie"));
						vWD_Structurephoto.checkType(GWDCSTStrucPhoto2.class).mWD_photo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_photo_anomalie").getRubriqueSansCasseNiAccent("photo").getDonneeBinaire());
						WDAPITableau.tableauAjoute(vWD_T_photoligne_critique, vWD_Structurephoto);
					}
				}
				finally
				{
					if (parcours1!=null)
					{
						parcours1.finParcours();
					}
				}
				
				// Serialized only when at least one photo was found; otherwise the photo buffer
				// stays empty from the reset above.
				if (WDAPITableau.tableauOccurrence(vWD_T_photoligne_critique).opSup(0)) {
					WDAPISerialise.serialise(vWD_T_photoligne_critique, vWD_photo,512);
				}
				WDAPIHF.fichierVersMemoire(vWD_structurelignecritique, WDAPIHF.getFichierSansCasseNiAccent("ligne_critique_local"));
				vWD_structurelignecritique.checkType(GWDCstrucLgnCrit1.class).mWD_cle_du_controle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne_critique_local").getRubriqueSansCasseNiAccent("cle_du_controle"));
				vWD_structurelignecritique.checkType(GWDCstrucLgnCrit1.class).mWD_ecart_contate.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne_critique_local").getRubriqueSansCasseNiAccent("ecart_contate"));
				vWD_structurelignecritique.checkType(GWDCstrucLgnCrit1.class).mWD_controle_affecte.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne_critique_local").getRubriqueSansCasseNiAccent("controle_affecte"));
				// The array is emptied first so it holds exactly one line per call.
				WDAPITableau.tableauSupprimeTout(vWD_t_structurlignecritique);
				WDAPITableau.tableauAjoute(vWD_t_structurlignecritique, vWD_structurelignecritique);
				WDAPISerialise.serialise(vWD_t_structurlignecritique, vWD_lignecritique,512);
				WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
				// appeler Import_ligne_critiqueresol
				WDObjet[] tabParamServAppel = new WDObjet[3];
				tabParamServAppel[0] = vWD_lignecritique;
				GWDPControlmaster_Android.getInstance();
				tabParamServAppel[1] = GWDPControlmaster_Android.vWD_connexion15;
				tabParamServAppel[2] = vWD_photo;
				vWD_t.setValeur(clientWS.invoquerMethode("Import_ligne_critiqueresol", tabParamServAppel));
				if (vWD_t.opEgal(true, 0)) {
					IWDParcours parcours2 = null;
					try
					{
						// Photos are deleted before the line because the lookup reads
						// idligne_critique from the current line record.
						parcours2 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_photo_anomalie"),WDAPIHF.getRubriqueSansCasseNiAccent("idfiche"),WDAPIHF.getFichierSansCasseNiAccent("ligne_critique_local").getRubriqueSansCasseNiAccent("idligne_critique"),1,true);
						while(parcours2.testParcours())
						{
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("f_photo_anomalie"));
						}
					}
					finally
					{
						if (parcours2!=null)
						{
							parcours2.finParcours();
						}
					}
					
					// Deletes the current line only after its photos are gone.
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("ligne_critique_local"));
				}
				
			}
		}
		finally
		{
			if (parcours!=null)
			{
				parcours.finParcours();
			}
		}
		
		WDAPIFenetre.titreSuivant("");
		WDAPIVM.multitache(new WDEntier4(-20));
	} finally {
		// In finally so the execution context is closed even when a call above throws.
		finExecProcGlobale();
	}
}
}
