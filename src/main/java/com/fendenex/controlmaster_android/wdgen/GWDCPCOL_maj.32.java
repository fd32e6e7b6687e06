package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZip;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class GWDCPCOL_maj extends WDCollProcAndroid
{
	private static final GWDCPCOL_maj ms_instance = new GWDCPCOL_maj();

	/**
	 * Export des suivis GPS (tracking) sous format texte
	 */
	public static void fWD_structure_Export_suivi_gpstexte()
	{
		// This is paired with finExecProcGlobale in the finally block, so it runs even when an
		// exception is thrown.
		ms_instance.initExecProcGlobale("structure_Export_suivi_gpstexte");

		try
		{
			WDBuffer wDVarContenu_suivigps = new WDBuffer();
			WDVarNonAllouee wDVarRef1 = WDVarNonAllouee.ref;
			WDVarNonAllouee wDVarRef2 = WDVarNonAllouee.ref;
			WDChaineA wDVarContenu_chaine = new WDChaineA();
			WDChaineA wDVarNom_fichier_exporgps = new WDChaineA();

			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des suivi GPS"));
			fWD_test_connexion();
			WDTableauSimple wDVarSuiviGPS = new WDTableauSimple(1, new int[] {0}, 0, new fr.pcsoft.wdjava.core.allocation.IWDAllocateur()
			{
			    public fr.pcsoft.wdjava.core.WDObjet creerInstance()
			    {
			        return new GWDCstrucgps();
			    }

			    public boolean isDynamique()
			    {
			        return false;
			    }

			    public Class getClasseWD()
			    {
			        return GWDCstrucgps.class;
			    }

			    public int getTypeWL()
			    {
			    	return 36;
			    }
			});

			WDObjet wDParamDULAN_VIE = new GWDCstrucgps();
			fr.pcsoft.wdjava.core.parcours.IWDParcours ParcoursDULAN_VIE = null;
			try
			{
				// The traversal is closed in the finally block even if reading a record throws.
				ParcoursDULAN_VIE = fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo"), null, true);
				while(ParcoursDULAN_VIE.testParcours())
				{
					// Each record is loaded into the same wDParamDULAN_VIE object, with site
					// copied in from the file's field before it is added to the array.
					WDAPIHF.fichierVersMemoire(wDParamDULAN_VIE, WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo"));
					((GWDCstrucgps)wDParamDULAN_VIE.checkType(GWDCstrucgps.class)).mWD_site_i.setValeur(WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("site"));

					WDAPITableau.tableauAjoute(wDVarSuiviGPS, wDParamDULAN_VIE);
				} // ParcoursDULAN_VIE.testParcours()
			}
			finally
			{
				if (ParcoursDULAN_VIE != null)
				{
					ParcoursDULAN_VIE.finParcours();
				}
			}

			wDVarContenu_chaine.setValeur(WDAPITableau.tableauVersChaine(wDVarSuiviGPS));

			// The export is written to the Controlmaster folder of the storage card. Its name is
			// built from the system date and time.
			wDVarNom_fichier_exporgps.setValeur(((WDObjet)WDAPISys.sysRepCarteStockage()).opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("Controlmaster").opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(WDAPIDate.dateHeureSys()).opPlus(".txt"));

			WDAPIFichier.fSauveTexte(wDVarNom_fichier_exporgps.getString(), wDVarContenu_chaine);

			// The title is cleared before the final message is shown.
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));

			WDAPIDialogue.info("terminé");

		}
		finally
		{
			finExecProcGlobale();
		}

	} // Structure_Export_suivi_gpstexte
	/**
	 * Import des vacations
	 */
	public static WDObjet fWD_structure_pds_ftphttp(WDObjet wDParamFTP)
	{
		ms_instance.initExecProcGlobale("Structure_pds_ftphttp");

		try
		{
			WDBooleen wDVarFinAssociationTotale = new WDBooleen();
			WDBooleen wDVarAvantAssoc = new WDBooleen();
			// The cursor starts at zero, so the first request asks from the beginning.
			WDMonetaire wDVarIDPrisedeServiceMaxi = new WDMonetaire();
			WDChaineA wDVarIDPrisedeServicePrecedent = new WDChaineA();
			WDEntier4 wDVarnbtotal = new WDEntier4();
			WDEntier4 wDVarnbtotal_h = new WDEntier4();
			WDBuffer wDVarBuffer = new WDBuffer();
			WDChaineA wDVarZip_pds = new WDChaineA();
			WDBooleen wDVarecrit = new WDBooleen();
			WDEntier4 wDVarOuvre = new WDEntier4();
			WDChaineA wDVarFichier_en_cours = new WDChaineA();
			WDBuffer wDVarcontenu_buffer = new WDBuffer();
			WDVarNonAllouee wDVarID_de_la_prise_de_service = WDVarNonAllouee.ref;
			WDEntier4 wDVarnb = new WDEntier4();
			WDEntier4 wDVarnb_copie = new WDEntier4();


			// Sablier - Mode Sablier
			WDAPIDivers.sablier(new WDBooleen(false).getInt());

			WDAPIDivers.sablier(new WDBooleen(false).getInt());

			WDAPIDivers.sablier(new WDBooleen(false).getInt());
			WDAPIVM.multitache(new WDEntier4(-1));

			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des vacations"));

			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des vacations"));

			wDVarFinAssociationTotale.setValeur(false);
			// Initialisation de la variable wDVarAvantAssoc

			wDVarAvantAssoc.setValeur(true);
			WDObjet wDVarCompteurAttente = new WDEntier4(1);

			for (; wDVarCompteurAttente.opInfEgal(100);)
			{
				// Sablier - Mode Sablier
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				wDVarCompteurAttente.opInc();
			} // Fin Tant que
			// Each pass asks the service for the records that follow wDVarIDPrisedeServiceMaxi,
			// writes them, and moves that cursor forward. The loop only ends through the break
			// when a reply holds fewer than 3 records.
			while (wDVarFinAssociationTotale.opEgal(false, 0))
			{
				// Sablier - Mode Sablier
				WDAPIDivers.sablier(new WDBooleen(false).getInt());

				WDAPIVM.multitache(new WDEntier4(-10));


				GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des vacations"));
				wDVarIDPrisedeServicePrecedent.setValeur(wDVarIDPrisedeServiceMaxi);

				// ------------------------------
				// Import des ID sur agent
				// Connexion sur le service
				// ------------------------------
				fr.pcsoft.wdjava.ws.WDWSClientJNI wDClient1 = fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("service_ifairyguard20", "service_ifairyguard20");
				wDVarBuffer.setValeur(wDClient1.invoquerMethode("PriseService_zip_80ID2018", new WDObjet[]{GWDPControlmaster_Android.getInstance().vWD_connexion15, GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours, GWDPControlmaster_Android.getInstance().vWD_identifant_tablet, GWDPControlmaster_Android.getInstance().vWD_gnId_controleur, wDVarIDPrisedeServiceMaxi}));

				// Relance l'appel tant que l'archive reçue est trop courte
					while (WDAPIChaine.taille(wDVarBuffer).opInf(10)) {
						fr.pcsoft.wdjava.ws.WDWSClientJNI wDClient = fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("service_ifairyguard20", "service_ifairyguard20");
						wDVarBuffer.setValeur(wDClient.invoquerMethode("PriseService_zip_80ID2018", new WDObjet[]{GWDPControlmaster_Android.getInstance().vWD_connexion15, GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours, GWDPControlmaster_Android.getInstance().vWD_identifant_tablet, GWDPControlmaster_Android.getInstance().vWD_gnId_controleur, wDVarIDPrisedeServiceMaxi}).getDonneeBinaire());
					}

				wDVarZip_pds.setValeur(((WDObjet)new WDChaineA("PDS")).opPlus(WDAPIDate.dateHeureSys()).opPlus(".zip"));

				// Sauvegarde l'archive reçue
				wDVarecrit.setValeur(WDAPIFichier.fSauveBuffer(GWDPControlmaster_Android.getInstance().vWD_gsChemincarte.opPlus(wDVarZip_pds).getString(), wDVarBuffer));

				// ouvre l'archive
				wDVarOuvre.setValeur(WDAPIZip.zipOuvre("monarchive", GWDPControlmaster_Android.getInstance().vWD_gsChemincarte.opPlus(wDVarZip_pds).getString()));

				// extrait le premier fichier
				WDEntier4 wDVarnumfan = new WDEntier4(1);
				// A non-zero result means the first entry could not be extracted. The archive is
				// closed before the message so the "monarchive" handle is released.
				if (WDAPIZip.zipExtraitFichier("monarchive", wDVarnumfan, GWDPControlmaster_Android.getInstance().vWD_gsChemincarte).opDiff(0))

				{
					WDAPIZip.zipFerme("monarchive");

					WDAPIFenetre.titreSuivant("");
					WDAPIVM.multitache(new WDEntier4(-20));

					WDAPIDialogue.info("Le fichier PDS n'a pas pu être ouvert Erreur 54");
					GWDCPCOL_ProceduresGlobales.fWD_terminerAPP();
				}

				// determine le nom du fichier
				if (WDAPIVM.enModeSimulateur().opEgal(false, 0))
				{
					wDVarFichier_en_cours.setValeur(GWDPControlmaster_Android.getInstance().vWD_gsChemincarte.opPlus(WDAPIZip.zipFichierEnCours("monarchive")));
				}
				else
				{
					wDVarFichier_en_cours.setValeur(WDAPIZip.zipFichierEnCours("monarchive"));
				}

				// The archive must be closed before its file is deleted below.
				WDAPIZip.zipFerme("monarchive");

				if (WDAPIChaine.contient(wDVarZip_pds, new WDChaineA(".zip")).opEgal(false, 0))

				{
					return new WDBooleen(false);
				} // fr.pcsoft.wdjava.api.WDAPIChaine.contient(wDVarZip_pds, ".zip")=Faux

				// Supprime le fichier archive
				WDAPIFichier.fSupprime(GWDPControlmaster_Android.getInstance().vWD_gsChemincarte.opPlus(wDVarZip_pds).getString());

				// charge le buffer
				wDVarcontenu_buffer.setValeur(WDAPIFichier.fChargeBuffer(wDVarFichier_en_cours.getString()));
				if (WDAPIChaine.contient(wDVarFichier_en_cours, new WDChaineA(".txt")).opEgal(false, 0))

				{
					return new WDBooleen(false);
				} // fr.pcsoft.wdjava.api.WDAPIChaine.contient(wDVarFichier_en_cours, ".txt")=Faux

				// supprime le fichier extrait
				WDAPIFichier.fSupprime(wDVarFichier_en_cours.getString());
				// Under 10 bytes, the extracted file is treated as not loaded.
				if (WDAPIChaine.taille(wDVarcontenu_buffer).opInf(10))

				{
					WDAPIFenetre.titreSuivant("");
					WDAPIVM.multitache(new WDEntier4(-20));

					WDAPIDialogue.info(wDVarFichier_en_cours.getString(), new String[] {"Le fichier vacations n'a pas pu être chargé Erreur 65"});
					GWDCPCOL_ProceduresGlobales.fWD_terminerAPP();
				} // fr.pcsoft.wdjava.api.WDAPIChaine.taille(wDVarcontenu_buffer)<10

				// Assignation de la variable wDVarCaracteristiques
				WDObjet wDVarCaracteristiques = new WDTableauSimple(1, new int[] {0}, 0, new fr.pcsoft.wdjava.core.allocation.IWDAllocateur()
				{
				    public fr.pcsoft.wdjava.core.WDObjet creerInstance()
				    {
				        return new GWDCprisesdeservic2();
				    }

				    public boolean isDynamique()
				    {
				        return false;
				    }

				    public Class getClasseWD()
				    {
				        return GWDCprisesdeservic2.class;
				    }

				    public int getTypeWL()
				    {
				    	return 36;
				    }
				});

				// désérialisation du contenu
				WDAPISerialise.deserialise(wDVarCaracteristiques, wDVarcontenu_buffer, 1024);

				// A page with fewer than 3 records ends the import. Its 1 or 2 records are never
				// written to prises_de_service.
				if (WDAPITableau.tableauOccurrence(wDVarCaracteristiques).opInf(3))

				{
					WDAPIFenetre.titreSuivant("");
					WDAPIVM.multitache(new WDEntier4(-20));

					wDVarFinAssociationTotale.setValeur(true);
					// Quitte la boucle
					break;
				} // fr.pcsoft.wdjava.api.WDAPITableau.tableauOccurrence(wDVarCaracteristiques)<3

				wDVarnb.setValeur(WDAPITableau.tableauOccurrence(wDVarCaracteristiques));
				// This is true only on the first full page, so prises_de_service is emptied once,
				// just before the first write. If the very first reply holds fewer than 3 records,
				// the file is left as it was.
				if (wDVarAvantAssoc.getBoolean())
				{
					// déjà associé sur cette tablette on efface le fichier de prise
					WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service"));
					wDVarAvantAssoc.setValeur(false);
				} // wDVarAvantAssoc

				wDVarnb_copie.setValeur(0);
				// The total shown in the progress title grows page by page, so "X sur Y" reflects
				// only the pages received so far.
				wDVarnbtotal.setValeur(wDVarnbtotal.opPlus(wDVarnb));
				WDEntier4 wDVarnb_occurrence = new WDEntier4(wDVarnb);
				WDObjet wDVarI = new WDEntier4(1);
				for (; wDVarI.opInfEgal(wDVarnb_occurrence); wDVarI.opInc())
				{
					wDVarnbtotal_h.setValeur(wDVarnbtotal_h.opPlus(1));
					// memoire vers fichier pour copie
					WDAPIHF.memoireVersFichier(wDVarCaracteristiques.get(wDVarI), WDAPIHF.getFichierSansCasseNiAccent("prises_de_service"));

					WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("dateheure_deb").setValeur(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("date_debut").opPlus(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("heure_debut"), new WDChaineA(":"), new WDChaineA(""))));
					WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("dateheure_fin").setValeur(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("date_fin").opPlus(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("heure_fin"), new WDChaineA(":"), new WDChaineA(""))));
					// Récupération de l'identifiant d'association - idservice
					WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("idprise_de_service").setValeur(((GWDCprisesdeservic2)wDVarCaracteristiques.get(wDVarI).checkType(GWDCprisesdeservic2.class)).mWD_idpdscomete);
					WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("agent").setValeur(WDAPIChaine.remplace(((GWDCprisesdeservic2)wDVarCaracteristiques.get(wDVarI).checkType(GWDCprisesdeservic2.class)).mWD__Agent, new WDChaineA("."), new WDChaineA("")));
					WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("site").setValeur(WDAPIChaine.remplace(((GWDCprisesdeservic2)wDVarCaracteristiques.get(wDVarI).checkType(GWDCprisesdeservic2.class)).mWD__Site, new WDChaineA("."), new WDChaineA("")));
				            // When idpdscomete is zero, the record falls back to the
				            // IDPrise_de_service value.
				            if 	(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("idprise_de_service").opEgal(0, 0))

							{
								WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("idprise_de_service").setValeur(((GWDCprisesdeservic2)wDVarCaracteristiques.get(wDVarI).checkType(GWDCprisesdeservic2.class)).mWD_IDPrise_de_service);
							} // WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("idprise_de_service")=0

					// wDVarnbtotal_h keeps counting across pages, so record numbers continue
					// between pages and never restart at 1.
					WDAPIHF.hEcrit(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service"), wDVarnbtotal_h.getLong());

					// The next request is paged on IDPrise_de_service, not on the idpdscomete
					// value stored in idprise_de_service. For page IDs 12, 40 and 31 the cursor
					// becomes 40.
					wDVarIDPrisedeServiceMaxi.setValeur(WDAPINum.max(new WDObjet[]{wDVarIDPrisedeServiceMaxi, ((GWDCprisesdeservic2)wDVarCaracteristiques.get(wDVarI).checkType(GWDCprisesdeservic2.class)).mWD_IDPrise_de_service}));

					// wDVarnb_copie is reset to 0 on each page. The progress title is refreshed at
					// I = 1, then at I = 2002, 4003 and so on.
					if (wDVarI.opSup(wDVarnb_copie))
					{
						wDVarnb_copie.setValeur(wDVarI.opPlus(2000));

						// Sablier - Mode Sablier
						WDAPIDivers.sablier(new WDBooleen(false).getInt());

						WDAPIVM.multitache(new WDEntier4(-5));


						GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des vacations ").opPlus(wDVarnbtotal_h).opPlus(" sur ").opPlus(wDVarnbtotal));
					} // wDVarI>wDVarnb_copie
				} // fin du for des occurrences de prise de service

			} // Fin Tant que
			// Reindexing runs once, after every page has been written.
			WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service"), 4);

		WDAPIFenetre.titreSuivant("");
		WDAPIVM.multitache(new WDEntier4(-20));

		return new WDBooleen(true);
		}
		finally
		{
			// This runs on every exit, including the early returns that report false.
			finExecProcGlobale();
		}

	} // fWD_Structure_pds_ftphttp
	
} // classe GWDCPCOL_maj
