package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZip;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSClientJNI;
import fr.pcsoft.wdjava.ws.WDWSManager;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class GWDCPCOL_maj extends WDCollProcAndroid {
    private static final GWDCPCOL_maj ms_instance = new GWDCPCOL_maj();

    // importe les interventions externes depuis le serveur
    public static WDObjet fWD_structure_base_intervention() {
        // Every procedure opens its execution context here and closes it in the finally block, so
        // each return path must stay inside the try.
        ms_instance.initExecProcGlobale( "structure_base_intervention" );
       try
        {
            // The synchronisation is paged: the loop below ends only through one of its return
            // statements.
            WDVarNonAllouee vl_fvar=WDVarNonAllouee.ref;
            WDBuffer vL_Buf_Transport = new WDBuffer();
            WDObjet vL_Release_max = new WDBooleen();
            WDObjet vL_Idf_doc = new WDMonetaire();
			WDObjet vL_Buf_ret = new WDBuffer();
			WDObjet vL_tabstrucBaseInter = WDVarNonAllouee.ref;
			
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des interventions externes"));

			// aucune synchro précédente : on vide les interventions locales
			if (WDAPIHF.getFichierSansCasseNiAccent( "log_synchro_local")
					.getRubriqueSansCasseNiAccent("date_dernier_synchro").opEgal("00000000000000000", 0)) {
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent( "f_reponse_tete_intervention"));
			} 
			
			// la date de dernière synchro est envoyée sérialisée au service web
			WDTableauSimple vL_tabDate = new WDTableauSimple(1,new int[]{0},0,16);
			
			WDAPITableau.tableauAjoute(vL_tabDate, WDAPIHF.getFichierSansCasseNiAccent( "log_synchro_local")
					.getRubriqueSansCasseNiAccent("date_dernier_synchro") );
			
			WDAPISerialise.serialise(vL_tabDate, vL_Buf_Transport, 512);
			vL_Release_max.setValeur(false);
            // vL_Release_max is never set to true, so this loop runs until the server returns a
            // short buffer (result false) or an empty page (result true).
            while (vL_Release_max.opEgal(false,0))
            {
				// The page key is raised before each call, so the server is asked for documents
				// past the highest idf_reponse_tete_doc seen so far.
				vL_Idf_doc.opInc();
				// récupère les interventions suivantes
				vL_Buf_ret.setValeur(((WDWSClientJNI) WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard")).
				invoquerMethode("export_base_intervention",
				new WDObjet[] { vL_Buf_Transport, 
				GWDPControlmaster_Android.getInstance().vWD_connexion15,vL_Idf_doc}));
				
				// A reply under 10 bytes is taken as a failed call: the procedure stops with false
				// and keeps what it has already imported.
				if (WDAPIChaine.taille(vL_Buf_ret).opInf(10)) {
					WDAPIFenetre.titreSuivant("");
					WDAPIVM.multitache(new WDEntier4(-20));
					return new WDBooleen(false);
				} 
				// The serialized reply names its structure struc_site; renaming it lets it
				// deserialize into the strucBaseInter array.
				vL_Buf_ret.setValeur(WDAPIChaine.remplace(vL_Buf_ret,new WDChaineA("struc_site"),new WDChaineA("strucBaseInter")) .getDonneeBinaire());
				vL_tabstrucBaseInter= new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur() 
                {
                    public WDObjet creerInstance()
                    {
                        return new GWDCstrucBaseInter();
                    }
                    public Class getClasseWD()
                    {
                        return GWDCstrucBaseInter.class;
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

				WDAPISerialise.deserialise(vL_tabstrucBaseInter, vL_Buf_ret, 512);

				// An empty page means nothing is left to import, which counts as success.
				if (WDAPITableau.tableauOccurrence(vL_tabstrucBaseInter).opEgal(0,0)) {
					WDAPIFenetre.titreSuivant("");
					WDAPIVM.multitache(new WDEntier4(-20));
					WDAPITableau.tableauSupprimeTout(vL_tabstrucBaseInter);
					vL_Buf_ret.setValeur(new WDChaineA("").getDonneeBinaire());
					return new WDBooleen(true);
				} 
				
				WDEntier4 vl_tot= new WDEntier4(WDAPITableau.tableauOccurrence(vL_tabstrucBaseInter));
				WDObjet vl_compt= new WDEntier4(1);
				while (vl_compt.opInfEgal(vl_tot))
				{
					// ajoute l'intervention si elle n'existe pas encore en local
					if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent( "f_reponse_tete_intervention"),
							WDAPIHF.getRubriqueSansCasseNiAccent("id_reponse_doc"),
							vL_tabstrucBaseInter.get(vl_compt).checkType(GWDCstrucBaseInter.class).mWD_ID_REPONSE_DOC).opEgal(false,0)) {
						// The record buffer takes the array element's fields; the two flags are
						// then forced to true before the record is added.
						WDAPIHF.memoireVersFichier( vL_tabstrucBaseInter.get( vl_compt),
								WDAPIHF.getFichierSansCasseNiAccent( "f_reponse_tete_intervention"));
						WDAPIHF.getFichierSansCasseNiAccent( "f_reponse_tete_intervention").getRubriqueSansCasseNiAccent("envoi_sur_serveur").
						setValeur(true);
						WDAPIHF.getFichierSansCasseNiAccent( "f_reponse_tete_intervention").getRubriqueSansCasseNiAccent("exporter").
						setValeur(true);
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent( "f_reponse_tete_intervention"));
					} 
					// After a search hit the buffer holds the existing record, after an add it
					// holds the new one, so both feed the page key. Example: if the highest id on
					// this page is 250, the next call sends 251.
					vL_Idf_doc.setValeur( WDAPINum.max(new WDObjet[] {vL_Idf_doc,WDAPIHF.getFichierSansCasseNiAccent( "f_reponse_tete_intervention").getRubriqueSansCasseNiAccent("idf_reponse_tete_doc")}));

					// laisse la main toutes les 100 lignes
					if (WDAPIMath.arrondi(vl_compt.opDiv(100),0).opEgal(vl_compt.opDiv( 100),0)) {
						WDAPIVM.multitache(new WDEntier4(-1));
					} 

					vl_compt.opInc();
				}
				
			}
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
			WDAPITableau.tableauSupprimeTout(vL_tabstrucBaseInter);
			vL_Buf_ret.setValeur(new WDChaineA("").getDonneeBinaire());
			return new WDBooleen(true);
            
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    public static WDObjet fWD_export_param2() {
        ms_instance.initExecProcGlobale( "Export_param2" );
        try {
        	WDObjet vL_Buf_ret = new WDBuffer();
			WDVarNonAllouee vl_fvar=WDVarNonAllouee.ref;
			WDObjet vL_tabstrucparam2 =null;

			 GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des paramètres Annexes"));
			// recupèrer les paramètre annexes
			vL_Buf_ret.setValeur(((WDWSClientJNI) WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard")).
			invoquerMethode("export_param2",
			new WDObjet[] { GWDPControlmaster_Android.getInstance().vWD_connexion15 }));

			// A reply under 10 bytes is a failure; f_params2 is left untouched.
			if (WDAPIChaine.taille(vL_Buf_ret).opInf(10)) {
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(false);
			} 
			
			vL_tabstrucparam2= new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur()
                {
                    public WDObjet creerInstance()
                    {
                        return new GWDCstrucparam2();
                    }
                    public Class getClasseWD()
                    {
                        return GWDCstrucparam2.class;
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

			// Same renaming as for the interventions, so the payload deserializes into strucparam2
			// elements.
			vL_Buf_ret.setValeur(WDAPIChaine.remplace(vL_Buf_ret,new WDChaineA("struc_site"),new WDChaineA("strucparam2")) .getDonneeBinaire());
			WDAPISerialise.deserialise(vL_tabstrucparam2, vL_Buf_ret, 512);

			// An empty list also leaves the existing parameters in place.
			if (WDAPITableau.tableauOccurrence(vL_tabstrucparam2).opEgal(0,0)) {
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(true);

			} 
			// The local table is emptied only once a non-empty list is in hand, then fully
			// replaced by it.
			WDAPIHF.hSupprimeTout(WDAPIHF
			.getFichierSansCasseNiAccent( "f_params2"));
			WDEntier4 vl_tot= new WDEntier4(WDAPITableau
			.tableauOccurrence(vL_tabstrucparam2));
		
			WDObjet	vl_compt= new WDEntier4(1);
			while (vl_compt.opInfEgal(vl_tot))
			{
				WDAPIHF.memoireVersFichier( vL_tabstrucparam2.get( vl_compt),
					WDAPIHF.getFichierSansCasseNiAccent( "f_params2") );
				WDAPIHF.hAjoute(WDAPIHF
						.getFichierSansCasseNiAccent( "f_params2"));

				// laisse la main toutes les 100 lignes
				if (WDAPIMath.arrondi(vl_compt.opDiv(100),0).opEgal(vl_compt.opDiv( 100),0)) {
					 WDAPIVM.multitache(new WDEntier4(-1));
				} 

				vl_compt.opInc();
			}
			
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
			return new WDBooleen(true);
			
        }
        finally
        {
            finExecProcGlobale();
        }
        
    }
    
    public static WDObjet fWD_structure_verif_si_maj_encours() {
        ms_instance.initExecProcGlobale( "structure_verif_si_maj_encours" );
        try {
        	WDObjet vL_Buf_ret = new WDBooleen();
			
			 GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("vérification si Maj en cours..."));
			vL_Buf_ret.setValeur(((WDWSClientJNI) WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard")).
			invoquerMethode("verification_maj_encours",
			new WDObjet[] { new WDEntier4(0),
			GWDPControlmaster_Android.getInstance().vWD_connexion15 }));

			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));

			// The service's boolean answer is returned as a new WDBooleen.
			if (vL_Buf_ret.opEgal(false,0)) {
				return new WDBooleen(false);
			} else {
				return new WDBooleen(true);
			}
            
        }
        finally
        {
            finExecProcGlobale();
        }
        
    }
    
    public static WDObjet fWD_structure_pds_ftp(WDObjet pId_controleur) {
        ms_instance.initExecProcGlobale( "Structure_pds_ftp" );
        try {
        	WDObjet vL_Buf_ret = new WDBuffer();
            WDObjet vL_Nom_de_fichier = new WDChaineA();
            WDObjet vL_resultat = new WDBooleen();
            WDObjet vL_Archive = new WDEntier4();
            WDObjet vL_Fichier_extrait = new WDChaineA();
            WDObjet vL_Buf_wds = new WDBuffer();
            WDVarNonAllouee vl_fvar=WDVarNonAllouee.ref;
            WDObjet vl_tot=new WDEntier4();
            WDObjet vl_seuil= new WDEntier4();

            // Unless the update right is 4 or 5, the import goes through the http variant instead.
            if (GWDPControlmaster_Android.getInstance().vWD_gnMIseajourdroit.opDiff(5) & GWDPControlmaster_Android.getInstance().vWD_gnMIseajourdroit.opDiff(4))  {
				return fWD_structure_pds_ftphttp(pId_controleur);
			} 

			WDAPIDivers.sablier(new WDBooleen(false).getInt());
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
			WDAPIDivers.sablier(new WDBooleen(false).getInt());

			WDAPIVM.multitache(new WDEntier4(-1));
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des vacations"));
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des vacations"));

			vL_Buf_ret.setValeur(((WDWSClientJNI) WDWSManager.getClientWS("service_ifairyguard20","service_ifairyguard20")).
			invoquerMethode("PriseService_zip_80ID",
			new WDObjet[] { GWDPControlmaster_Android.getInstance().vWD_connexion15,GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours,
			GWDPControlmaster_Android.getInstance().vWD_identifant_tablet,
			GWDPControlmaster_Android.getInstance().vWD_gnId_controleur}));

			// Below 10 bytes the zip cannot be valid; the user is told and the application is
			// ended.
			if (WDAPIChaine.taille(vL_Buf_ret).opInf(10)) {
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				vL_Buf_ret.setValeur(new WDChaineA("").getDonneeBinaire());
				WDAPIDialogue.info("Le fichier PDS n'a pas pu être chargé Erreur 42");
				GWDCPCOL_ProceduresGlobales.fWD_terminerAPP();
			} 

			// le zip reçu est sauvé sur la carte puis son premier fichier est extrait
			vL_Nom_de_fichier.setValeur(((WDObjet) new WDChaineA("PDS")).opPlus(WDAPIDate.dateHeureSys()).opPlus(".zip"));
			vL_resultat.setValeur(WDAPIFichier.fSauveBuffer(GWDPControlmaster_Android.getInstance().vWD_gsChemincarte.opPlus(vL_Nom_de_fichier)
					.getString(), vL_Buf_ret));
			vL_Archive.setValeur(WDAPIZip.zipOuvre("monarchive",
					GWDPControlmaster_Android.getInstance().vWD_gsChemincarte.opPlus(vL_Nom_de_fichier).getString()));
			WDEntier4 vl_rang = new WDEntier4(1);
			// Because of the short-circuit, the first entry is extracted only after every entry
			// name has passed the folder check; a non-zero extraction result is a failure.
			if (!fichiersArchiveDansDossier(GWDPControlmaster_Android.getInstance().vWD_gsChemincarte.opPlus(vL_Nom_de_fichier).getString(),
					GWDPControlmaster_Android.getInstance().vWD_gsChemincarte.getString())
					|| WDAPIZip.zipExtraitFichier("monarchive", vl_rang, GWDPControlmaster_Android.getInstance().vWD_gsChemincarte).opDiff(0)) {
				WDAPIZip.zipFerme("monarchive");
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				WDAPIDialogue.info("Le fichier PDS n'a pas pu être ouvert Erreur 54");
				GWDCPCOL_ProceduresGlobales.fWD_terminerAPP();
			}
			// The extracted file is the archive's current entry, rank 1, resolved against the card
			// folder.
			vL_Fichier_extrait.setValeur(GWDPControlmaster_Android.getInstance().vWD_gsChemincarte.opPlus(WDAPIZip.zipFichierEnCours("monarchive")));
			WDAPIZip.zipFerme("monarchive");
			if (WDAPIChaine.contient(vL_Nom_de_fichier, new WDChaineA(".zip")).opEgal(false, 0)) {
				return new WDBooleen(false);
			}
			// The downloaded zip is deleted once its content has been extracted.
			WDAPIFichier.fSupprime(GWDPControlmaster_Android.getInstance().vWD_gsChemincarte.opPlus(vL_Nom_de_fichier).getString());
			vL_Buf_wds.setValeur(WDAPIFichier.fChargeBuffer(vL_Fichier_extrait.getString()));
			if (WDAPIChaine.contient(vL_Fichier_extrait, new WDChaineA(".txt")).opEgal(false, 0)) {
				return new WDBooleen(false);
			}
			// The extracted text file is deleted after its content has been loaded into memory.
			WDAPIFichier.fSupprime(vL_Fichier_extrait.getString());
			if (WDAPIChaine.taille(vL_Buf_wds).opInf(10)) {
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				WDAPIDialogue.info(vL_Fichier_extrait.getString(),
						new String[]{"Le fichier vacations n'a pas pu être chargé Erreur 65"});
				GWDCPCOL_ProceduresGlobales.fWD_terminerAPP();
			}
			WDObjet vL_tabPrisesDeService = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur()
                {
                    public WDObjet creerInstance()
                    {
                        return new GWDCprisesdeservic2();
                    }
                    public Class getClasseWD()
                    {
                        return GWDCprisesdeservic2.class;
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
			WDAPISerialise.deserialise(vL_tabPrisesDeService, vL_Buf_wds, 1024);
			if (WDAPITableau.tableauOccurrence(vL_tabPrisesDeService).opEgal(0, 0)) {
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				WDAPIDialogue.info("Le fichier PDS n'a pas pu être chargé dans le tableau  Erreur 73");
				GWDCPCOL_ProceduresGlobales.fWD_terminerAPP();
			}
			vl_tot.setValeur(WDAPITableau.tableauOccurrence(vL_tabPrisesDeService));
			// Existing shifts are cleared only when the new list holds at least one row.
			if (vl_tot.opSup(0)) {
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service"));
			}
			WDEntier4 vl_fin = new WDEntier4(vl_tot);
			WDObjet vl_compt = new WDEntier4(1);
			while (vl_compt.opInfEgal(vl_fin))
			{
				WDAPIHF.memoireVersFichier(vL_tabPrisesDeService.get(vl_compt),
						WDAPIHF.getFichierSansCasseNiAccent("prises_de_service"));
				// date + heure sans les ":"
				WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("dateheure_deb")
						.setValeur(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service")
						.getRubriqueSansCasseNiAccent("date_debut")
						.opPlus(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service")
						.getRubriqueSansCasseNiAccent("heure_debut"), new WDChaineA(":"), new WDChaineA(""))));
				WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("dateheure_fin")
						.setValeur(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service")
						.getRubriqueSansCasseNiAccent("date_fin")
						.opPlus(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service")
						.getRubriqueSansCasseNiAccent("heure_fin"), new WDChaineA(":"), new WDChaineA(""))));
				WDAPIHF.getFichierSansCasseNiAccent("prises_de_service")
						.getRubriqueSansCasseNiAccent("idprise_de_service")
						.setValeur(vL_tabPrisesDeService.get(vl_compt).checkType(GWDCprisesdeservic2.class).mWD_idpdscomete);
				WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("agent")
						.setValeur(WDAPIChaine.remplace(vL_tabPrisesDeService.get(vl_compt).checkType(GWDCprisesdeservic2.class).mWD__Agent,
						new WDChaineA("."), new WDChaineA("")));
				WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("site")
						.setValeur(WDAPIChaine.remplace(vL_tabPrisesDeService.get(vl_compt).checkType(GWDCprisesdeservic2.class).mWD__Site,
						new WDChaineA("."), new WDChaineA("")));
				// sans identifiant comete, on reprend l'identifiant de la prise de service
				if (WDAPIHF.getFichierSansCasseNiAccent("prises_de_service")
						.getRubriqueSansCasseNiAccent("idprise_de_service").opEgal(0, 0)) {
					WDAPIHF.getFichierSansCasseNiAccent("prises_de_service")
							.getRubriqueSansCasseNiAccent("idprise_de_service")
							.setValeur(vL_tabPrisesDeService.get(vl_compt).checkType(GWDCprisesdeservic2.class).mWD_IDPrise_de_service);
				}
				// Writes at record number vl_compt, so array row n lands in record n of the
				// emptied file.
				WDAPIHF.hEcrit(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service"), vl_compt.getLong());
				// affiche la progression toutes les 3000 lignes
				if (vl_compt.opSup(vl_seuil)) {
					vl_seuil.setValeur(vl_compt.opPlus(3000));
					WDAPIDivers.sablier(new WDBooleen(false).getInt());
					WDAPIVM.multitache(new WDEntier4(-20));
					GWDCPCOL_ProceduresGlobales.fWD_alimtitre(((WDObjet) new WDChaineA("Import des vacations "))
							.opPlus(vl_compt).opPlus(" sur ").opPlus(vl_tot));
				}
				vl_compt.opInc();
			}
			// Indexes are rebuilt once after the bulk write rather than after each row.
			WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service"), 4);
			WDAPIFenetre.titreSuivant("");
            WDAPIVM.multitache(new WDEntier4(-20));
            return new WDBooleen(true);
            
        }
        finally
        {
            finExecProcGlobale();
        }
    }
    
    /**
     * Returns true only if no entry name is absolute and every entry resolves strictly inside the
     * folder; any I/O error gives false.
     */
    private static boolean fichiersArchiveDansDossier(String archive, String dossier) {
        ZipFile zip = null;
        try {
            // An empty or null folder means the current directory; canonical form resolves ".."
            // and links before comparing.
            File base = new File(dossier == null || dossier.length() == 0 ? "." : dossier).getCanonicalFile();
            zip = new ZipFile(archive);
            Enumeration<? extends ZipEntry> entrees = zip.entries();
            while (entrees.hasMoreElements()) {
                // Backslashes become slashes so a name using them is checked as path components.
                String nom = entrees.nextElement().getName().replace('\\', '/');
                if (new File(nom).isAbsolute()) {
                    return false;
                }
                File cible = new File(base, nom).getCanonicalFile();
                // The trailing separator rejects sibling folders sharing the prefix, such as
                // "/card/x2" for base "/card/x", and an entry resolving to the folder itself.
                if (!cible.getPath().startsWith(base.getPath() + File.separator)) {
                    return false;
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (zip != null) {
                try {
                    zip.close();
                } catch (IOException e) {
                    // fermeture sans effet sur le résultat
                }
            }
        }
    }

    public static WDObjet fWD_pINGFTP() {
        ms_instance.initExecProcGlobale( "PINGFTP" );
        try {
            WDObjet vL_serveur = new WDChaineA();
            
			// The server address is read from the first record of parametre_tablet.
			WDAPIHF.hLitPremier(WDAPIHF
			.getFichierSansCasseNiAccent( "parametre_tablet"));

			vL_serveur.setValeur(WDAPIHF
			.getFichierSansCasseNiAccent( "parametre_tablet")
							.getRubriqueSansCasseNiAccent("serveur")); 
			return fWD_pingProc(vL_serveur);
            
        }
        finally
        {
            finExecProcGlobale();
        }
        
    }

    public static WDObjet fWD_structure_agent_ftp() {
        ms_instance.initExecProcGlobale( "structure_agent_ftp" );
        try
        {
			return GWDCPCOL_MAJID.fWD_structure_agent_unite_ZIP();
        }
        finally
        {
            finExecProcGlobale();
        }
    }
}
