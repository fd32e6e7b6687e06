package com.fendenex.controlmaster_android.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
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
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDCPCOL_maj extends WDCollProcAndroid
{
	private static final GWDCPCOL_maj ms_instance = new GWDCPCOL_maj();


	/**
	 * Exports one document by id: its header, its lines and their element rows are serialized and
	 * sent to the web service, and records are flagged as exported only when the service returns
	 * an identifier above 0.
	 */
	public static void fWD_structure_EXPORT_base_document_pers_unitepdf(final WDObjet pWD_id_doc)
	{
		try
		{
		// Paired with finExecProcGlobale in the finally block, so it is closed even when the body
		// throws.
		ms_instance.initExecProcGlobale("structure_EXPORT_base_document_pers_unitepdf");
		try
		{
			WDBuffer pWDVarm_message_tete = new WDBuffer();
			final WDBuffer pWDVarm_message_ligne = new WDBuffer();
			final WDBuffer pWDVarm_tout = new WDBuffer();
			
			// Reset to 0 before any call so that a value left over from an earlier export can
			// never pass the success test further down; if the query returns no header, it stays
			// 0.
			GWDPControlmaster_Android.getInstance().vWD_gmoDernierIdDoc.setValeur(0);
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des documents libres"));
			WDTableauSimple pWDVarm_tblExport = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
									
					@Override
					public int getTypeWL() {
						return 36;
					}
					
					@Override
					public WDObjet creerInstance() {
						return new GWDCstructetdoc1();
					}

					@Override
					public Class getClasseWD() {
						return GWDCstructetdoc1.class;
					}

					@Override
					public boolean isDynamique() {
						return false;
					}
				});
			WDTableauSimple pWDVarm_tblLigneExport = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
									
					@Override
					public int getTypeWL() {
						return 36;
					}
					
					@Override
					public WDObjet creerInstance() {
						return new GWDCstruclng1();
					}

					@Override
					public Class getClasseWD() {
						return GWDCstruclng1.class;
					}

					@Override
					public boolean isDynamique() {
						return false;
					}
				});
			GWDCstructetdoc1 pWDVarm_struct_tete = null;
			pWDVarm_struct_tete = new GWDCstructetdoc1();
			GWDCstruclng1 pWDVarm_struct_ligne = new GWDCstruclng1();
			// Export de la tête du document
			WDAPIHF.getFichierSansCasseNiAccent("req_tete_doc").getRubriqueSansCasseNiAccent("prm_exporter").setValeur(false);
			WDAPIHF.getFichierSansCasseNiAccent("req_tete_doc").getRubriqueSansCasseNiAccent("prm_id").setValeur(pWD_id_doc);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_tete_doc"));
			{
				GWDCmeslngtab pWDVarm_mes_lng = null;
				pWDVarm_mes_lng = new GWDCmeslngtab();
				// This table is created once for the whole procedure and never emptied, so element
				// rows pile up across every line and every header.
				WDTableauSimple pWDVarm_tblmeslng = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
						
						@Override
						public int getTypeWL() {
							return 36;
						}
						
						@Override
						public WDObjet creerInstance() {
							return new GWDCmeslngtab();
						}

						@Override
						public Class getClasseWD() {
							return GWDCmeslngtab.class;
						}

						@Override
						public boolean isDynamique() {
							return false;
						}
					});
				IWDParcours pWDVarp_tete_doc = null;
				pWDVarp_tete_doc = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_tete_doc"), null, true);
				try {
					while(pWDVarp_tete_doc.testParcours()) {
						// Positions the data file on the record matching the query row, so that
						// fichierVersMemoire and hModifie act on the file and not on the query
						// result.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc"), WDAPIHF.getRubriqueSansCasseNiAccent("idf_reponse_tete_doc"), WDAPIHF
																																																										.getFichierSansCasseNiAccent("req_tete_doc")
																																																										.getRubriqueSansCasseNiAccent("idf_reponse_tete_doc"));
						// Emptied for each header so that every message carries exactly one header
						// structure.
						WDAPITableau.tableauSupprimeTout(pWDVarm_tblExport);
						WDAPIHF.fichierVersMemoire(pWDVarm_struct_tete, WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc"));
						WDAPITableau.tableauAjoute(pWDVarm_tblExport, pWDVarm_struct_tete);
						WDAPISerialise.serialise(pWDVarm_tblExport, pWDVarm_message_tete, 512);
						// Export des lignes du document
						WDAPITableau.tableauSupprimeTout(pWDVarm_tblLigneExport);
						WDAPIHF.getFichierSansCasseNiAccent("req_liste_ligne_doc_email").getRubriqueSansCasseNiAccent("id_tete").setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc")
																																																																			.getRubriqueSansCasseNiAccent("id_reponse_doc"));
						WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_ligne_doc_email"));
						{
							IWDParcours pWDVarp_f_ligne_repo_doc = null;
							pWDVarp_f_ligne_repo_doc = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_ligne_doc_email"), null, true);
							try {
								while(pWDVarp_f_ligne_repo_doc.testParcours()) {
									WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc"), WDAPIHF.getRubriqueSansCasseNiAccent("idf_ligne_repo_doc"), WDAPIHF
																																																							.getFichierSansCasseNiAccent(
																																																							"req_liste_ligne_doc_email")
																																																							.getRubriqueSansCasseNiAccent("idf_ligne_repo_doc"));
									WDAPIHF.fichierVersMemoire(pWDVarm_struct_ligne, WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc"));
									// Les types de ligne 98 et 99 sont exportés comme type 1
									if (pWDVarm_struct_ligne.checkType(GWDCstruclng1.class).mWD_type_lng.opEgal(98, 0) | pWDVarm_struct_ligne.checkType(GWDCstruclng1.class).mWD_type_lng.opEgal(99, 0)) {
										pWDVarm_struct_ligne.checkType(GWDCstruclng1.class).mWD_type_lng.setValeur(1);
									}
									WDAPITableau.tableauAjoute(pWDVarm_tblLigneExport, pWDVarm_struct_ligne);
									// Export des éléments
									WDAPIHF.getFichierSansCasseNiAccent("req_tableauligne").getRubriqueSansCasseNiAccent("prm_ligne").setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc")
																																																									.getRubriqueSansCasseNiAccent("idf_ligne_repo_doc"));
									WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_tableauligne"));
									{
										IWDParcours pWDVarp_f_ligne_tableau_doc_final = null;
										pWDVarp_f_ligne_tableau_doc_final = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_tableauligne"), null, true);
										try {
											while(pWDVarp_f_ligne_tableau_doc_final.testParcours()) {
												WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_tableau_doc_final"), WDAPIHF
																																																														.getRubriqueSansCasseNiAccent(
																																																														"idf_ligne_tableau_doc_final"),
																																																												WDAPIHF.getFichierSansCasseNiAccent("req_tableauligne")
																																																																.getRubriqueSansCasseNiAccent("idf_ligne_tableau_doc_final"));
												WDAPIHF.fichierVersMemoire(pWDVarm_mes_lng, WDAPIHF.getFichierSansCasseNiAccent("f_ligne_tableau_doc_final"));
												WDAPITableau.tableauAjoute(pWDVarm_tblmeslng, pWDVarm_mes_lng);
											}
										}
										finally {
											pWDVarp_f_ligne_tableau_doc_final.finParcours();
										}
									}
									// Releases the element query after each line, so the next line
									// runs it again with its own prm_ligne.
									WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_tableauligne"));
								}
							}
							finally {
								pWDVarp_f_ligne_repo_doc.finParcours();
							}
						}
						// fin export ligne
						WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_ligne_doc_email"));
						// Export de la liste des lignes
						WDAPISerialise.serialise(pWDVarm_tblLigneExport, pWDVarm_message_ligne, 512);
						// When no element row was collected, the buffer is not rewritten and the
						// call sends whatever it already held, which is empty until the first
						// header that has elements.
						if (WDAPITableau.tableauOccurrence(pWDVarm_tblmeslng).opSup(0)) {
							WDAPISerialise.serialise(pWDVarm_tblmeslng, pWDVarm_tout, 512);
						}
						// Emission de l'export
						GWDPControlmaster_Android.getInstance().vWD_gmoDernierIdDoc.setValeur(WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard").invoquerMethode("Import_base_doc_perso_unite",
																																																															new WDObjet[] {
																																																																		pWDVarm_message_tete,
																																																																		pWDVarm_message_ligne,
																																																																		GWDPControlmaster_Android.getInstance().vWD_connexion15,
																																																																		GWDPControlmaster_Android.getInstance().vWD_identifant_tablet,
																																																																		pWDVarm_tout}));
						// Only a strictly positive identifier from the service counts as success.
						// On zero or a negative value, neither the lines nor the header get their
						// flags set.
						if (GWDPControlmaster_Android.getInstance().vWD_gmoDernierIdDoc.opSup(0)) {
							// Le document a été correctement importé
							WDAPIHF.getFichierSansCasseNiAccent("req_liste_ligne_doc_email").getRubriqueSansCasseNiAccent("id_tete").setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc")
																																																																					.getRubriqueSansCasseNiAccent("id_reponse_doc"));
							WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_ligne_doc_email"));
							IWDParcours pWDVarp_f_reponse_tete_doc = null;
							pWDVarp_f_reponse_tete_doc = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_ligne_doc_email"), null, true);
							try {
								while(pWDVarp_f_reponse_tete_doc.testParcours()) {
									// Repositions f_ligne_repo_doc on the current query row so
									// that hModifie updates that record.
									WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc"), WDAPIHF.getRubriqueSansCasseNiAccent("idf_ligne_repo_doc"), WDAPIHF.getFichierSansCasseNiAccent("req_liste_ligne_doc_email").getRubriqueSansCasseNiAccent("idf_ligne_repo_doc"));
									WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc").getRubriqueSansCasseNiAccent("exporter").setValeur(true);
									WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc"), 0L);
								}
							}
							finally {
								pWDVarp_f_reponse_tete_doc.finParcours();
							}
							// MAJ des lignes correctement exportées
							WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc").getRubriqueSansCasseNiAccent("exporter").setValeur(true);
							WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc").getRubriqueSansCasseNiAccent("envoi_sur_serveur").setValeur(true);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc"), 0L);
							// MAJ du document
						}
						else {
							WDAPIDialogue.info("Les lignes de contrôles n'ont pu être exportées");
						}
					}
				}
				finally {
					pWDVarp_tete_doc.finParcours();
				}
			}
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
		}
		finally
		{
			finExecProcGlobale();
		}
		}
		catch (Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
	}


}
