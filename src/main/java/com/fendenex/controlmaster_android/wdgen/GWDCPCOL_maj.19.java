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
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSClientJNI;
import fr.pcsoft.wdjava.ws.WDWSManager;

/** 
 * collection des procédures globales de l'application <b>controlmaster</b>.
 */
public class GWDCPCOL_maj extends WDCollProcAndroid
{
	private static final GWDCPCOL_maj ms_instance;
    static {ms_instance = new GWDCPCOL_maj();}
	
	/**
	 * Sends each document head returned by req_tete_doc, its lines and their table rows to
	 * Import_base_doc_perso, one call per head. It flags the head and its lines as exported only
	 * when the call returns true.
	 */
	public static void fWD_structure_EXPORT_base_document_pers_unite()
	{
		try
		{
			ms_instance.initExecProcGlobale("structure_EXPORT_base_document_pers_unite");
			try
			{
				final WDBuffer mWD_buff_ligne_reponse = new WDBuffer();
				final WDBuffer mWD_buff_ligne = new WDBuffer();
				final WDBuffer mWD_buff_ligne_tab_doc = new WDBuffer();
				final WDBooleen mWD_reponse = new WDBooleen();
				GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des documents libres"));
				final WDTableauSimple mWD_Table_fichiers = new WDTableauSimple(1,new int[]{0}, 0, new IWDAllocateur() {
					public WDObjet creerInstance() {return new GWDCstructetdoc1();}
					public Class getClasseWD()     {return GWDCstructetdoc1.class;}
					public int getTypeWL()         {return 36;}
					public boolean isDynamique()   {return false;}
				});
				final WDTableauSimple mWD_Table_ligne = new WDTableauSimple(1,new int[]{0}, 0, new IWDAllocateur() {
					public WDObjet creerInstance() {return new GWDCstruclng1();}
					public Class getClasseWD()     {return GWDCstruclng1.class;}
					public int getTypeWL()         {return 36;}
					public boolean isDynamique()   {return false;}
				});
				final GWDCstructetdoc1 mWD_struct_ligne_reponse;
				mWD_struct_ligne_reponse = new GWDCstructetdoc1();
				final GWDCstruclng1 mWD_struct_ligne;
				mWD_struct_ligne = new GWDCstruclng1();
				// Parameters are set before hExecuteRequete, so this run uses prm_exporter false
				// and prm_id NULL.
				WDAPIHF.getFichierSansCasseNiAccent("req_tete_doc").getRubriqueSansCasseNiAccent("prm_exporter").setValeur(false);
				WDAPIHF.getFichierSansCasseNiAccent("req_tete_doc").getRubriqueSansCasseNiAccent("prm_id").setValeur(WDObjet.NULL);
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_tete_doc"));
				final GWDCmeslngtab mWD_struc_ligne_tab_doc;
				mWD_struc_ligne_tab_doc = new GWDCmeslngtab();
				final WDTableauSimple mWD_tab_ligne_tab_doc = new WDTableauSimple(1,new int[]{0}, 0, new IWDAllocateur() {
					public WDObjet creerInstance() {return new GWDCmeslngtab();}
					public Class getClasseWD()     {return GWDCmeslngtab.class;}
					public int getTypeWL()         {return 36;}
					public boolean isDynamique()   {return false;}
				});
				IWDParcours mWD_pcrs1 = null;
				try {
					mWD_pcrs1 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_tete_doc"), null, true);
					while (mWD_pcrs1.testParcours()) {
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc"), WDAPIHF.getRubriqueSansCasseNiAccent("id_reponse_doc"), WDAPIHF.getFichierSansCasseNiAccent("req_tete_doc").getRubriqueSansCasseNiAccent("idf_reponse_tete_doc"));
						// Emptied for each head so the serialised buffer holds only the current
						// head as a one-element array.
						WDAPITableau.tableauSupprimeTout(mWD_Table_fichiers);
						WDAPIHF.fichierVersMemoire(mWD_struct_ligne_reponse, WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc"));
						WDAPITableau.tableauAjoute(mWD_Table_fichiers, mWD_struct_ligne_reponse);
						WDAPISerialise.serialise(mWD_Table_fichiers, mWD_buff_ligne_reponse, 512);
						// Emptied for each head, so each call carries only the lines of the
						// current document.
						WDAPITableau.tableauSupprimeTout(mWD_Table_ligne);
						WDAPIHF.getFichierSansCasseNiAccent("req_liste_ligne_doc_email").getRubriqueSansCasseNiAccent("id_tete").setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc").getRubriqueSansCasseNiAccent("id_reponse_doc"));
						WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_ligne_doc_email"));
						IWDParcours mWD_pcrs2 = null;
						try {
							mWD_pcrs2 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_ligne_doc_email"), null, true);
							while (mWD_pcrs2.testParcours()) {
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc"), WDAPIHF.getRubriqueSansCasseNiAccent("idf_ligne_repo_doc"), WDAPIHF.getFichierSansCasseNiAccent("req_liste_ligne_doc_email").getRubriqueSansCasseNiAccent("idf_ligne_repo_doc"));
								WDAPIHF.fichierVersMemoire(mWD_struct_ligne, WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc"));
								// Lines of type 98 or 99 are sent as type 1. Only the in-memory
								// copy changes; the record in f_ligne_repo_doc keeps its type.
								if ( mWD_struct_ligne.checkType(GWDCstruclng1.class).mWD_type_lng.opEgal(98,0) | mWD_struct_ligne.checkType(GWDCstruclng1.class).mWD_type_lng.opEgal(99,0) ) {
									mWD_struct_ligne.checkType(GWDCstruclng1.class).mWD_type_lng.setValeur(1);
								}
								WDAPITableau.tableauAjoute(mWD_Table_ligne, mWD_struct_ligne);
								WDAPIHF.getFichierSansCasseNiAccent("req_tableauligne").getRubriqueSansCasseNiAccent("prm_ligne").setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc").getRubriqueSansCasseNiAccent("idf_ligne_repo_doc"));
								WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_tableauligne"));
								IWDParcours mWD_pcrs3 = null;
								try {
									mWD_pcrs3 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_tableauligne"), null, true);
									while (mWD_pcrs3.testParcours()) {
										WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_tableau_doc_final"), WDAPIHF.getRubriqueSansCasseNiAccent("idf_ligne_tableau_doc_final"), WDAPIHF.getFichierSansCasseNiAccent("req_tableauligne").getRubriqueSansCasseNiAccent("idf_ligne_tableau_doc_final"));
										WDAPIHF.fichierVersMemoire(mWD_struc_ligne_tab_doc, WDAPIHF.getFichierSansCasseNiAccent("f_ligne_tableau_doc_final"));
										WDAPITableau.tableauAjoute(mWD_tab_ligne_tab_doc, mWD_struc_ligne_tab_doc);
									}
								}
								finally {
									if ( mWD_pcrs3 != null ) { mWD_pcrs3.finParcours(); }
								}
								// The query is released after each line and run again with the
								// next line's prm_ligne.
								WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_tableauligne"));
							}
						}
						finally {
							if ( mWD_pcrs2 != null ) { mWD_pcrs2.finParcours(); }
						}
						// Released here, which is why it is set up and executed again below before
						// the lines are flagged.
						WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_ligne_doc_email"));
						WDAPISerialise.serialise(mWD_Table_ligne, mWD_buff_ligne, 512);
						if ( WDAPITableau.tableauOccurrence(mWD_tab_ligne_tab_doc).opSup(0) ) {
							WDAPISerialise.serialise(mWD_tab_ligne_tab_doc, mWD_buff_ligne_tab_doc, 512);
						}
						WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
						WDObjet[] parametres = new WDObjet[5];
						parametres[0] = mWD_buff_ligne_reponse;
						parametres[1] = mWD_buff_ligne;
						GWDPControlmaster_Android.getInstance();
						parametres[2] = GWDPControlmaster_Android.vWD_connexion15;
						GWDPControlmaster_Android.getInstance();
						parametres[3] = GWDPControlmaster_Android.vWD_identifant_tablet;
						parametres[4] = mWD_buff_ligne_tab_doc;
						// Any value other than true leaves the head and its lines unflagged and
						// only shows a message; the loop then goes on with the next head.
						mWD_reponse.setValeur(clientWS.invoquerMethode("Import_base_doc_perso", parametres));
						if ( mWD_reponse.opEgal(true, 0) ) {
							// flag every exported line, then the document head
							WDAPIHF.getFichierSansCasseNiAccent("req_liste_ligne_doc_email").getRubriqueSansCasseNiAccent("id_tete").setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc").getRubriqueSansCasseNiAccent("id_reponse_doc"));
							// Rerun with the same id_tete, so it walks the same lines that were
							// just sent.
							WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_ligne_doc_email"));
							IWDParcours mWD_pcrs4 = null;
							try {
								mWD_pcrs4 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_ligne_doc_email"), null, true);
								while (mWD_pcrs4.testParcours()) {
									WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc"), WDAPIHF.getRubriqueSansCasseNiAccent("idf_ligne_repo_doc"), WDAPIHF.getFichierSansCasseNiAccent("req_liste_ligne_doc_email").getRubriqueSansCasseNiAccent("idf_ligne_repo_doc"));
									WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc").getRubriqueSansCasseNiAccent("exporter").setValeur(true);
									WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc"), 0L);
								}
							}
							finally {
								if ( mWD_pcrs4 != null ) { mWD_pcrs4.finParcours(); }
							}
							// Set after all lines are saved. If the procedure stops between the
							// two steps, the head stays unflagged.
							WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc").getRubriqueSansCasseNiAccent("exporter").setValeur(true);
							WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc").getRubriqueSansCasseNiAccent("envoi_sur_serveur").setValeur(true);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc"), 0L);
						} else {
							WDAPIDialogue.info("Les lignes de document n\'ont pu être exportées");
						}
					}
				}
				finally {
					if ( mWD_pcrs1 != null ) { mWD_pcrs1.finParcours(); }
				}
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
			}
			finally {
				// Pairs with initExecProcGlobale and runs on every exit, including exceptions.
				finExecProcGlobale();
			}
		}
		catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
	
	/**
	 * Replaces the whole content of f_ligne_tableau_document with the rows returned by
	 * export_ligne_tab_doc. Returns false if the reply is too short, and true otherwise.
	 */
	public static WDObjet fWD_structure_ligne_tab_doc()
	{
		ms_instance.initExecProcGlobale("structure_ligne_tab_doc");
		try
		{
			final WDBuffer mWD_strucxdoc = new WDBuffer();
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des tableaux personnels"));
			WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
			WDObjet[] parametres = new WDObjet[1];
			GWDPControlmaster_Android.getInstance();
			parametres[0] = GWDPControlmaster_Android.vWD_connexion15;
			mWD_strucxdoc.setValeur(clientWS.invoquerMethode("export_ligne_tab_doc", parametres));
			// A reply under 10 characters counts as failure; the local file is left as it is.
			if ( WDAPIChaine.taille(mWD_strucxdoc).opInf(10) ) {
				// Every exit path clears the next title and calls multitache(-20) before
				// returning.
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(false);
			}
			final WDTableauSimple mWD_Table_struc = new WDTableauSimple(1,new int[]{0}, 0, new IWDAllocateur() {
				public WDObjet creerInstance() {return new GWDCstruimptab1();}
				public Class getClasseWD()     {return GWDCstruimptab1.class;}
				public int getTypeWL()         {return 36;}
				public boolean isDynamique()   {return false;}
			});
			// the received data is typed struc_site; rename it to the local structure before deserialising
			mWD_strucxdoc.setValeur(WDAPIChaine.remplace(mWD_strucxdoc,new WDChaineA("struc_site"),new WDChaineA("struimptab1")).getDonneeBinaire());
			WDAPISerialise.deserialise(mWD_Table_struc, mWD_strucxdoc, 512);
			// An empty array counts as success and leaves the existing rows in place.
			if ( WDAPITableau.tableauOccurrence(mWD_Table_struc).opEgal(0,0) ) {
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(true);
			}
			// Cleared only once the reply holds at least one row, so a failed or empty import
			// never empties the file.
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_tableau_document"));
			WDEntier4 mWD_nb = new WDEntier4(WDAPITableau.tableauOccurrence(mWD_Table_struc));
			WDObjet mWD_i = new WDEntier4(1);
			// Indexes run from 1 to nb inclusive.
			while (mWD_i.opInfEgal(mWD_nb)) {
				WDAPIHF.memoireVersFichier(mWD_Table_struc.get(mWD_i), WDAPIHF.getFichierSansCasseNiAccent("f_ligne_tableau_document"));
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_tableau_document"));
				// yield every 100 rows
				if ( WDAPIMath.arrondi(mWD_i.opDiv(100),0).opEgal(mWD_i.opDiv(100),0) ) {
					// Reached when i is a multiple of 100. For example, i=300 gives 3 both rounded
					// and unrounded, while i=150 gives 2 against 1.5.
					WDAPIVM.multitache(new WDEntier4(-1));
				}
				mWD_i.opInc();
			}
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
			return new WDBooleen(true);
		}
		finally {
			finExecProcGlobale();
		}
	}
	
	/**
	 * Merges the cards returned by export_Carte_prof into carte_prof, keyed on cprof_numero.
	 * Returns false if the reply is too short, and true otherwise.
	 */
	public static WDObjet fWD_structure_CARTE_PRO()
	{
		ms_instance.initExecProcGlobale("structure_CARTE_PRO");
		try
		{
			final WDBuffer mWD_buff_date = new WDBuffer();
			final WDBuffer mWD_dxd = new WDBuffer();
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des Cartes Pro"));
			final WDTableauSimple mWD_date = new WDTableauSimple(1,new int[]{0}, 0, 16);
			// The date of the last synchronisation is sent as a serialised one-element array.
			WDAPITableau.tableauAjoute(mWD_date, WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
			WDAPISerialise.serialise(mWD_date, mWD_buff_date, 512);
			WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
			WDObjet[] parametres = new WDObjet[2];
			parametres[0] = mWD_buff_date;
			GWDPControlmaster_Android.getInstance();
			parametres[1] = GWDPControlmaster_Android.vWD_connexion15;
			mWD_dxd.setValeur(clientWS.invoquerMethode("export_Carte_prof", parametres));
			// A reply under 10 characters counts as failure and changes nothing in carte_prof.
			if ( WDAPIChaine.taille(mWD_dxd).opInf(10) ) {
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(false);
			}
			final WDTableauSimple mWD_tableaudxd = new WDTableauSimple(1,new int[]{0}, 0, new IWDAllocateur() {
				public WDObjet creerInstance() {return new GWDCstruccartpro();}
				public Class getClasseWD()     {return GWDCstruccartpro.class;}
				public int getTypeWL()         {return 36;}
				public boolean isDynamique()   {return false;}
			});
			// the received data is typed struc_site; rename it to the local structure before deserialising
			mWD_dxd.setValeur(WDAPIChaine.remplace(mWD_dxd,new WDChaineA("struc_site"),new WDChaineA("struccartpro")).getDonneeBinaire());
			WDAPISerialise.deserialise(mWD_tableaudxd, mWD_dxd, 512);
			// No cards returned counts as success; carte_prof is not touched.
			if ( WDAPITableau.tableauOccurrence(mWD_tableaudxd).opEgal(0,0) ) {
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				WDAPITableau.tableauSupprimeTout(mWD_tableaudxd);
				mWD_dxd.setValeur(new WDChaineA("").getDonneeBinaire());
				return new WDBooleen(true);
			}
			// first synchronisation: start from an empty file
			if ( WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").opEgal("00000000000000000",0) ) {
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("carte_prof"));
			}
			WDEntier4 mWD_nb = new WDEntier4(WDAPITableau.tableauOccurrence(mWD_tableaudxd));
			WDObjet mWD_i = new WDEntier4(1);
			while (mWD_i.opInfEgal(mWD_nb)) {
				// A card whose cprof_numero is already on file is overwritten, and any other card
				// is added. This means repeated imports do not duplicate numbers already present.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("carte_prof"), WDAPIHF.getRubriqueSansCasseNiAccent("cprof_numero"), mWD_tableaudxd.get(mWD_i).checkType(GWDCstruccartpro.class).mWD_CPROF_NUMERO);
				if ( WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("carte_prof")).getBoolean() ) {
					WDAPIHF.memoireVersFichier(mWD_tableaudxd.get(mWD_i), WDAPIHF.getFichierSansCasseNiAccent("carte_prof"));
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("carte_prof"));
				} else {
					WDAPIHF.memoireVersFichier(mWD_tableaudxd.get(mWD_i), WDAPIHF.getFichierSansCasseNiAccent("carte_prof"));
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("carte_prof"));
				}
				// yield every 100 rows
				if ( WDAPIMath.arrondi(mWD_i.opDiv(100),0).opEgal(mWD_i.opDiv(100),0) ) {
					// Reached when i is a multiple of 100, e.g. i=200 gives 2 both ways.
					WDAPIVM.multitache(new WDEntier4(-1));
				}
				mWD_i.opInc();
			}
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
			WDAPITableau.tableauSupprimeTout(mWD_tableaudxd);
			mWD_dxd.setValeur(new WDChaineA("").getDonneeBinaire());
			return new WDBooleen(true);
		}
		finally {
			finExecProcGlobale();
		}
	}
	
}
