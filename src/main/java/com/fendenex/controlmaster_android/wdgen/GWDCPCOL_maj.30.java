package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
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
import fr.pcsoft.wdjava.core.application.WDParametre;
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
 * Global procedures that export a control's photos, lines and comments to the web service.
 */
public class GWDCPCOL_maj extends WDCollProcAndroid  {
	/**
	 * Single instance used to open and close each procedure's execution context.
	 */
	private static final GWDCPCOL_maj ms_instance = new GWDCPCOL_maj();
	/**
	 * Exports the photos of one control one by one, then all its base lines in one call.
	 */
	public static void fWD_structure_EXPORT_base_controleID(WDObjet pWD_IDcontrole)
	{
		final String ms_nomLocalProcedure = "structure_EXPORT_base_controleID";
		try
		{
			// Paired with finExecProcGlobale in the finally below, which runs on every exit.
			ms_instance.initExecProcGlobale(ms_nomLocalProcedure);
			try {
				// Initialisation des variables de la page.
				WDObjet pWDVarstransfert = new WDBuffer();		
				WDObjet wDVarstructphoto = WDVarNonAllouee.ref;		
				WDObjet wDVarstrucphoto = WDVarNonAllouee.ref;		
				WDObjet wDVarstructbasescontroles = WDVarNonAllouee.ref;		
				WDObjet wDVarstrucbasecont = WDVarNonAllouee.ref;		
				WDObjet pWDVarsIDcontrole = new WDChaineA();		
				WDObjet pWDVarsfiltrephoto = new WDChaineA();		
				WDObjet pWDVarVbRet1 = new WDBooleen();		
				WDObjet pWDVar_bouf = new WDBooleen();		
				// Ajout du code exécutable de la procédure 
				// Alim variables 
				pWD_IDcontrole = WDParametre.traiterParametre(pWD_IDcontrole, 1, false, 13);
				GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des contrôles"));
				// Alim structphoto 
				wDVarstructphoto = new WDTableauSimple(1, 
				    new int[] { 0 }, 
				    0, new IWDAllocateur()
				{
					public WDObjet creerInstance()
					{
						return new GWDCSTStrucphoto1();
					}
					public Class getClasseWD()
					{
						return GWDCSTStrucphoto1.class;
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
				wDVarstrucphoto = (new GWDCSTStrucphoto1());

				// Alim structbase 
				wDVarstructbasescontroles = new WDTableauSimple(1, 
				    new int[] { 0 }, 
				    0, new IWDAllocateur()
				{
					public WDObjet creerInstance()
					{
						return new GWDCstrucbasecont2();
					}
					public Class getClasseWD()
					{
						return GWDCstrucbasecont2.class;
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
				wDVarstrucbasecont = (new GWDCstrucbasecont2());

				// Filtre et ouverture des photos 
				// Init variables 
				pWDVarsIDcontrole.setValeur(pWD_IDcontrole);
				// Both bounds are the same ID, so only photos of this control pass; the returned
				// filter is what the traversal below uses.
				pWDVarsfiltrephoto.setValeur(WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("photo_controle"), WDAPIHF.getRubriqueSansCasseNiAccent("id_controle"), pWDVarsIDcontrole, pWDVarsIDcontrole));
				// Export des photos via base donnee 
				// Alim structphoto 
				IWDParcours wDparcours = null;
				try
				{
					wDparcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("photo_controle"), pWDVarsfiltrephoto, true);
					while (wDparcours.testParcours())
					{
						// Tableau supprime 
						WDAPITableau.tableauSupprimeTout(wDVarstructphoto);
						// Alim structphoto 
						WDAPIHF.fichierVersMemoire(wDVarstrucphoto, WDAPIHF.getFichierSansCasseNiAccent("photo_controle"));
						((GWDCSTStrucphoto1)wDVarstrucphoto.checkType(GWDCSTStrucphoto1.class)).mWD_photo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("photo_controle").getRubriqueSansCasseNiAccent("photo").getDonneeBinaire());
						// Alim commentaire 
						if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_photocommentaire"), WDAPIHF.getRubriqueSansCasseNiAccent("idphototype"), WDAPIHF.getFichierSansCasseNiAccent("photo_controle").getRubriqueSansCasseNiAccent("idphoto_controle").opPlus("/1")).getBoolean())
						{
							((GWDCSTStrucphoto1)wDVarstrucphoto.checkType(GWDCSTStrucphoto1.class)).mWD_CommentairePhoto.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_photocommentaire").getRubriqueSansCasseNiAccent("commentaire"));
						}
						else
						{
							((GWDCSTStrucphoto1)wDVarstrucphoto.checkType(GWDCSTStrucphoto1.class)).mWD_CommentairePhoto.setValeur("");
						}
						// Ajout tableau photo 
						WDAPITableau.tableauAjoute(wDVarstructphoto, wDVarstrucphoto);
						// Export 
						WDAPIVM.variableRAZ(pWDVarstransfert);
						// The array is emptied at the top of each pass, so every call sends
						// exactly one photo, not the whole list.
						WDAPISerialise.serialise(wDVarstructphoto, pWDVarstransfert, 512);
						// Renames the structure type inside the serialized text to the name the
						// service expects; it acts on the whole text, so any value containing
						// "STStrucphoto1" changes too.
						pWDVarstransfert.setValeur(WDAPIChaine.remplace(pWDVarstransfert, (new WDChaineA("STStrucphoto1")), (new WDChaineA("struc_site"))).getDonneeBinaire());
						pWDVarVbRet1.setValeur(WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard").invoquerMethode("Import_photo_controle", new WDObjet[] { pWDVarstransfert, GWDPControlmaster_Android.getInstance().vWD_connexion15 } ));
						// Only an explicit false stops for confirmation; any other result moves on
						// to the next photo.
						if (pWDVarVbRet1.opEgal(false, 0))
						{
							// Sets the title of the next dialog only, the yes/no box below.
							WDAPIFenetre.titreSuivant("Confirmation");
							// Abandon de tout l'export si l'utilisateur refuse de passer outre
							if (WDAPIDialogue.ouiNon(new WDEntier4(0), new String[] {"Une photo de contrôle ne passe pas", "voulez vous passer outre ? "}).opEgal(false, 0))
							{
								// Leaving here also skips the base-line export and leaves the
								// photo filter on; the finally blocks still end the traversal and
								// the procedure.
								return;
							}
						}
					}
				}
				finally
				{
					// Also runs on the early return, so the traversal is always ended.
					if (wDparcours != null) wDparcours.finParcours();
				}
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("photo_controle"));
				// The key range covers every ID and the condition keeps only rows of this control;
				// the ID is concatenated into the condition text as is.
				WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"), WDAPIHF.getRubriqueSansCasseNiAccent("idbase_de_controle"), new WDEntier4(0), new WDEntier8(9999999999999L), (((WDObjet) (new WDChaineA("idcontrole="))).opPlus(pWDVarsIDcontrole)).getString());
				IWDParcours wDparcours_1 = null;
				try
				{
					// Walking by idbase_de_controle sends the lines in ascending key order.
					wDparcours_1 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"), WDAPIHF.getRubriqueSansCasseNiAccent("idbase_de_controle"), true);
					while (wDparcours_1.testParcours())
					{
						// Export base donnee 
						// Alim structbase 
						WDAPIHF.fichierVersMemoire(wDVarstrucbasecont, WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"));
						((GWDCstrucbasecont2)wDVarstrucbasecont.checkType(GWDCstrucbasecont2.class)).mWD_societe.setValeur(GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours);
						// Each row carries the company currently selected in the project.
						WDAPITableau.tableauAjoute(wDVarstructbasescontroles, wDVarstrucbasecont);
					}
				}
				catch (Throwable fwe_$p3){
					// The traversal is ended on the error path before rethrowing and again on the
					// normal path below.
					if (wDparcours_1 != null) wDparcours_1.finParcours();
					throw fwe_$p3;
				}
				if (wDparcours_1 != null) wDparcours_1.finParcours();
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"));
				// Export 
				WDAPIVM.variableRAZ(pWDVarstransfert);
				WDAPISerialise.serialise(wDVarstructbasescontroles, pWDVarstransfert, 512);
				pWDVarstransfert.setValeur(WDAPIChaine.remplace(pWDVarstransfert, (new WDChaineA("strucbasecont2")), (new WDChaineA("struc_site"))).getDonneeBinaire());
				// The field serializes as "societe" and the receiver expects the accented name;
				// like the rename above, this applies to every match in the text, data values
				// included.
				pWDVarstransfert.setValeur(WDAPIChaine.remplace(pWDVarstransfert, (new WDChaineA("societe")), (new WDChaineA("société"))).getDonneeBinaire());
				pWDVar_bouf.setValeur(WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard").invoquerMethode("Import_base_controleresol", new WDObjet[] { pWDVarstransfert, GWDPControlmaster_Android.getInstance().vWD_connexion15, GWDPControlmaster_Android.getInstance().vWD_identifant_tablet } ));
				// Anything other than true is a failure, but it is only reported and the procedure
				// still finishes normally.
				if (!pWDVar_bouf.opEgal(true, 0))
				{
					WDAPIDialogue.info("Les lignes de contrôles n'ont pu être exportées");
				}

				// Clears the title queued for the next window so later dialogs don't inherit it.
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
			}
			finally{
				finExecProcGlobale();
			}
		}
		catch (Throwable undeclared$)
		{
			// Rethrows any throwable without declaring it.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Exports all comments of one control in one call; returns true on success, false if the
	 * service refuses.
	 */
	public static WDObjet fWD_structure_EXPORT_commentaire_controleID(WDObjet pWD_controle)
	{
		final String ms_nomLocalProcedure = "structure_EXPORT_commentaire_controleID";
		try
		{
			ms_instance.initExecProcGlobale(ms_nomLocalProcedure);
			try {
				// Initialisation des variables de la page.
				WDObjet wDVarstrucbasecommentaire = WDVarNonAllouee.ref;		
				WDObjet wDVarstructcomentaireend = WDVarNonAllouee.ref;		
				WDObjet pWDVarVstransfert = new WDChaineA();		
				WDObjet pWDVarTableauComplet = new WDBuffer();		
				WDObjet pWDVar_bouf = new WDBooleen();		
				// Ajout du code exécutable de la procédure 
				// Alim variables 
				pWD_controle = WDParametre.traiterParametre(pWD_controle, 1, false, 13);
				GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des commentaires contrôles"));
				// Init variables 
				pWDVarVstransfert.setValeur(pWD_controle);
				// Alim structure comentaire de base 
				wDVarstructcomentaireend = new WDTableauSimple(1, 
				    new int[] { 0 }, 
				    0, new IWDAllocateur()
				{
					public WDObjet creerInstance()
					{
						return new GWDCstcomcont1();
					}
					public Class getClasseWD()
					{
						return GWDCstcomcont1.class;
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
				wDVarstrucbasecommentaire = (new GWDCstcomcont1());
				// Export des commentaires via requete 
				WDAPIHF.getFichierSansCasseNiAccent("req_listecomenvoi").getRubriqueSansCasseNiAccent("paramid_controle").setValeur(pWDVarVstransfert);
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_listecomenvoi"));
				IWDParcours wDparcours = null;
				try
				{
					wDparcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_listecomenvoi"), null, true);
					while (wDparcours.testParcours())
					{
						WDAPIHF.fichierVersMemoire(wDVarstrucbasecommentaire, WDAPIHF.getRequeteSansCasseNiAccent("req_listecomenvoi"));
						((GWDCstcomcont1)wDVarstrucbasecommentaire.checkType(GWDCstcomcont1.class)).mWD_societecom.setValeur(GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours);
						// Mise en forme du commentaire avec des formulaires 
						// Alim des formulaires : "0;" quand aucun formulaire n'est renseigné
						if (WDAPIHF.getFichierSansCasseNiAccent("req_listecomenvoi").getRubriqueSansCasseNiAccent("chaineformutil").opEgal("", 0))
						{
							// The query column is overwritten so the suffix below is never empty:
							// comment "abc" becomes "abc/IDform0;", and with "3;5;" it becomes
							// "abc/IDform3;5;".
							WDAPIHF.getFichierSansCasseNiAccent("req_listecomenvoi").getRubriqueSansCasseNiAccent("chaineformutil").setValeur("0;");
						}
						((GWDCstcomcont1)wDVarstrucbasecommentaire.checkType(GWDCstcomcont1.class)).mWD_Commentaire.setValeur(((GWDCstcomcont1)wDVarstrucbasecommentaire.checkType(GWDCstcomcont1.class)).mWD_Commentaire.opPlus("/IDform").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_listecomenvoi").getRubriqueSansCasseNiAccent("chaineformutil")));
						// Ajout tableau comentaire 
						WDAPITableau.tableauAjoute(wDVarstructcomentaireend, wDVarstrucbasecommentaire);
					}
				}
				catch (Throwable fwe_$p3){
					if (wDparcours != null) wDparcours.finParcours();
					throw fwe_$p3;
				}
				if (wDparcours != null) wDparcours.finParcours();
				WDAPISerialise.serialise(wDVarstructcomentaireend, pWDVarTableauComplet, 512);
				pWDVarTableauComplet.setValeur(WDAPIChaine.remplace(pWDVarTableauComplet, (new WDChaineA("societecom")), (new WDChaineA("société"))).getDonneeBinaire());
				if (WDAPIChaine.contient(pWDVarTableauComplet, (new WDChaineA("</DOCUMENT>"))).opEgal(false, 0))
				{
					// Runs only when the full closing tag is missing, completing a "</DOCUMENT"
					// left without its ">"; if neither form is present the buffer is unchanged.
					pWDVarTableauComplet.setValeur(WDAPIChaine.remplace(pWDVarTableauComplet, (new WDChaineA("</DOCUMENT")), (new WDChaineA("</DOCUMENT>"))).getDonneeBinaire());
				}

				pWDVar_bouf.setValeur(WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard").invoquerMethode("Import_commentaire_controle", new WDObjet[] { pWDVarTableauComplet, GWDPControlmaster_Android.getInstance().vWD_connexion15 } ));
				if (pWDVar_bouf.opEgal(false, 0))
				{
					// On failure the title is not reset; the caller receives false and decides
					// what to do.
					return new WDBooleen(false);
				}
				else
				{
					WDAPIFenetre.titreSuivant("");
					WDAPIVM.multitache(new WDEntier4(-20));
					return new WDBooleen(true);
				}

			}
			finally{
				finExecProcGlobale();
			}
		}
		catch (Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
	}
}
