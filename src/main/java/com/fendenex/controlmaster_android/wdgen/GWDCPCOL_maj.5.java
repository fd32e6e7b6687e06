package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.c;
import fr.pcsoft.wdjava.database.hf.hb;
import fr.pcsoft.wdjava.database.hf.ib;
import fr.pcsoft.wdjava.ws.WDWSClientJNI;
import fr.pcsoft.wdjava.ws.WDWSManager;

// Holds the user-rights import procedure and the service-intake procedure,
// which record GPS position and session data.
public class GWDCPCOL_maj extends WDCollProcAndroid {
	private static final GWDCPCOL_maj ms_instance = new GWDCPCOL_maj();
	/**
	 * Imports user rights from the web service into droit_utilisateur. Returns false when the
	 * answer is too short to hold data, and true otherwise.
	 */
	public static WDObjet fWD_droit_utilisateur(
			WDObjet eParam_type_affichage_import) {
		ms_instance.initExecProcGlobale("droit_utilisateur");
		try {
			WDObjet wdvWD_requete = new WDBuffer();
			WDVarNonAllouee v_requete_ref = WDVarNonAllouee.ref;
			WDBuffer wdvWD_param1 = new WDBuffer();
			WDVarNonAllouee v_param1_ref = WDVarNonAllouee.ref;
			// The title is shown only when the display type equals 1.
			if (eParam_type_affichage_import.opEgal(1, 0)) {
				GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA(
						"Import des droits utilisateurs"));
			}
			// A one-element array holding the last sync date, serialised as the first argument of
			// the web service call.
			WDTableauSimple wdvWD_tab_table = new WDTableauSimple(1,
					new int[] { 0 }, 0, 16);
			WDAPITableau.tableauAjoute(
					wdvWD_tab_table,
					WDAPIHF.getFichierSansCasseNiAccent(
							"log_synchro_local").getRubriqueSansCasseNiAccent(
							"date_dernier_synchro"));
			WDObjet wdvWD_tab_site = new WDTableauSimple(1,
					new int[] { 0 }, 0, new IWDAllocateur() {
						@Override
						public WDObjet creerInstance() {
							return new GWDCstruc_site();
						}

						@Override
						public Class getClasseWD() {
							return GWDCstruc_site.class;
						}

						@Override
						public int getTypeWL() {
							return 36;
						}

						@Override
						public boolean isDynamique() {
							return false;
						}
					});
			WDAPISerialise.serialise(wdvWD_tab_table, wdvWD_param1, 512);
			WDWSClientJNI j_service_ifairyguard = WDWSManager.getClientWS(
					"service_ifairyguard", "service_ifairyguard");
			WDObjet[] p_j_service_ifairyguard_export_droit_utilisateurAndroid = {
					wdvWD_param1, null };
			GWDPControlmaster_Android.getInstance();
			// getInstance() runs before the static is read, so the connection value comes from an
			// initialised project object.
			p_j_service_ifairyguard_export_droit_utilisateurAndroid[1] = GWDPControlmaster_Android.vWD_connexion15;
			WDObjet wdvRetour_service_ifairyguard_export_droit_utilisateurAndroid = j_service_ifairyguard
					.invoquerMethode(
							"export_droit_utilisateurAndroid",
							p_j_service_ifairyguard_export_droit_utilisateurAndroid);
			wdvWD_requete
					.setValeur(wdvRetour_service_ifairyguard_export_droit_utilisateurAndroid
							.getDonneeBinaire());
			// An answer under 10 characters counts as no data. The procedure returns false and
			// leaves droit_utilisateur untouched.
			if (WDAPIChaine.taille(wdvWD_requete).opInf(10)) {
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(false);
			} else {
				// Before deserialising, one tab of indentation is removed in front of the agt tags
				// and the item href lines.
				wdvWD_requete
						.setValeur(WDAPIChaine
								.remplace(wdvWD_requete,
										new WDChaineA("\t<agt"),
										new WDChaineA("<agt"))
								.getDonneeBinaire());
				wdvWD_requete
						.setValeur(WDAPIChaine
								.remplace(wdvWD_requete,
										new WDChaineA("\t\t<item href="),
										new WDChaineA("\t<item href="))
								.getDonneeBinaire());
				wdvWD_requete
						.setValeur(WDAPIChaine
								.remplace(wdvWD_requete,
										new WDChaineA("\t</agt>"),
										new WDChaineA("</agt>"))
								.getDonneeBinaire());
				WDAPISerialise.deserialise(wdvWD_tab_site, wdvWD_requete, 512);
				// An empty deserialised array still returns true and keeps the existing local
				// rights.
				if (WDAPITableau.tableauOccurrence(wdvWD_tab_site).opEgal(0, 0)) {
					WDAPIFenetre.titreSuivant("");
					WDAPIVM.multitache(new WDEntier4(-20));
					return new WDBooleen(true);
				} else {
					// Existing rights are wiped only after the service has returned at least one
					// entry. A short or empty answer keeps the old rows.
					WDAPIHF.hSupprimeTout(WDAPIHF
							.getFichierSansCasseNiAccent("droit_utilisateur"));
					// The count is taken once and the loop is 1-based and inclusive. With 3 sites,
					// ind runs 1, 2, 3.
					WDEntier4 fin = new WDEntier4(WDAPITableau
							.tableauOccurrence(wdvWD_tab_site));
					WDObjet ind = new WDEntier4(1);
					while (ind.opInfEgal(fin)) {
						// Fields with matching names are copied from the structure. The two rights
						// fields have different names, so they are set explicitly before hAjoute.
						WDAPIHF.memoireVersFichier(
								wdvWD_tab_site.get(ind),
								WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur"));
						WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur")
								.getRubriqueSansCasseNiAccent(
										"droit_chang_form")
								.setValeur(
										(wdvWD_tab_site.get(ind)
												.checkType(
														GWDCstruc_site.class)).mWD_habilitation_chang_form);
						WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur")
								.getRubriqueSansCasseNiAccent("droit_fen1")
								.setValeur(
										(wdvWD_tab_site.get(ind)
												.checkType(
														GWDCstruc_site.class)).mWD_habilitation);
						WDAPIHF.hAjoute(WDAPIHF
								.getFichierSansCasseNiAccent("droit_utilisateur"));
						ind.opInc();
					}
					// The title reset and multitask call are repeated on every return path. They
					// do not run when an exception escapes.
					WDAPIFenetre.titreSuivant("");
					WDAPIVM.multitache(new WDEntier4(-20));
					// gbSysguard is only ever set to 1 here, when a GUARD login exists. It is
					// never reset to 0 in this procedure.
					if (WDAPIHF.hLitRecherchePremier(
							WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur"),
							WDAPIHF.getRubriqueSansCasseNiAccent("login"),
							new WDChaineA("GUARD"))
							.opEgal(true, 0)) {
						GWDPControlmaster_Android.getInstance();
						GWDPControlmaster_Android.vWD_gbSysguard
								.setValeur(1);
					}
					return new WDBooleen(true);
				}
			}
		} finally {
			// Runs on every exit, including early returns and exceptions, to pair with
			// initExecProcGlobale.
			finExecProcGlobale();
		}
	}
	/**
	 * Defaults the display type to 0, so no title is shown.
	 */
	public static WDObjet fWD_droit_utilisateur() {
		return fWD_droit_utilisateur(new WDEntier4(0));
	}
	/**
	 * Records a service intake in suivi_gps_tempo. Only parameter values 1 and 2 add records. Any
	 * other value just reads the last record and logs GPS.
	 */
	public static void fWD_prise_service(
			WDObjet eParam_prise_de_service_de_prise_de_fin_de_service2) {
		ms_instance.initExecProcGlobale("prise_service");
		try {
			WDObjet wdvWD_dernier_controlleur = new WDMonetaire();
			WDObjet eParam_prise_de_service = WDParametre
					.traiterParametre(
							eParam_prise_de_service_de_prise_de_fin_de_service2,
							1, false, 10);
			// Loads the newest record by idsuivi_gps into the buffer. Fields that are not assigned
			// before hAjoute keep the buffer's current values.
			WDAPIHF.hLitDernier(WDAPIHF
					.getFichierSansCasseNiAccent("suivi_gps_tempo"), WDAPIHF
					.getRubriqueSansCasseNiAccent("idsuivi_gps"));
			wdvWD_dernier_controlleur
					.setValeur(WDAPIHF.getFichierSansCasseNiAccent(
							"suivi_gps_tempo").getRubriqueSansCasseNiAccent(
							"idcontrleur"));
			GWDCPCOL_ProceduresGlobales.fWD_log_GPS();
			if (eParam_prise_de_service.opEgal(1, 0)) {
				// When the buffer's prise_de_service is not already 1, a closing record is first
				// added under the previous controller. The record with prise_de_service 2 and the
				// current controller is then always added after it.
				if (WDAPIHF
						.getFichierSansCasseNiAccent("suivi_gps_tempo")
						.getRubriqueSansCasseNiAccent("prise_de_service")
						.opDiff(1)) {
					WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo")
							.getRubriqueSansCasseNiAccent("id_agent_compte")
							.setValeur(0);
					// Incremented from the value the buffer holds, so each closing record counts
					// one more than the record it was built on.
					WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo")
							.getRubriqueSansCasseNiAccent("id_site_compte")
							.setValeur(
									WDAPIHF.getFichierSansCasseNiAccent(
											"suivi_gps_tempo")
											.getRubriqueSansCasseNiAccent(
													"id_site_compte").opPlus(1));
					WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo")
							.getRubriqueSansCasseNiAccent("dateheure_fin")
							.setValeur(
									((WDObjet) WDAPIDate.dateSys())
											.opPlus(WDAPIDate.heureSys()));
					WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo")
							.getRubriqueSansCasseNiAccent("dateheuredebut")
							.setValeur(
									((WDObjet) WDAPIDate.dateSys())
											.opPlus(WDAPIDate.heureSys()));
					WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo")
							.getRubriqueSansCasseNiAccent("prise_de_service")
							.setValeur(1);
					WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo")
							.getRubriqueSansCasseNiAccent("idcontrleur")
							.setValeur(wdvWD_dernier_controlleur);
					WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo")
							.getRubriqueSansCasseNiAccent("idagent").setValeur(
									0);
					WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo")
							.getRubriqueSansCasseNiAccent("site").setValeur(0);
					c rubriqueSociete = WDAPIHF
							.getFichierSansCasseNiAccent("suivi_gps_tempo")
							.getRubriqueSansCasseNiAccent("societe");
					GWDPControlmaster_Android.getInstance();
					rubriqueSociete
							.setValeur(
									GWDPControlmaster_Android.vWD_gsSociete_en_cours);
					c rubriquePositionX = WDAPIHF
							.getFichierSansCasseNiAccent("suivi_gps_tempo")
							.getRubriqueSansCasseNiAccent("position_x_gps");
					GWDPControlmaster_Android.getInstance();
					// position_x_gps receives the latitude and position_y_gps the longitude, both
					// read from vWD_gLat.
					rubriquePositionX
							.setValeur(
									GWDPControlmaster_Android.vWD_gLat
											.getProp(EWDPropriete.PROP_LATITUDE));
					c rubriquePositionY = WDAPIHF
							.getFichierSansCasseNiAccent("suivi_gps_tempo")
							.getRubriqueSansCasseNiAccent("position_y_gps");
					GWDPControlmaster_Android.getInstance();
					rubriquePositionY
							.setValeur(
									GWDPControlmaster_Android.vWD_gLat
											.getProp(EWDPropriete.PROP_LONGITUDE));
					// The send date and flag are cleared so the new row does not carry the sent
					// state over from the buffer.
					WDAPIHF.hRaz(WDAPIHF
							.getFichierSansCasseNiAccent("suivi_gps_tempo"),
							WDAPIHF.getRubriqueSansCasseNiAccent("date_envoi_serveur"));
					WDAPIHF.hRaz(WDAPIHF
							.getFichierSansCasseNiAccent("suivi_gps_tempo"),
							WDAPIHF.getRubriqueSansCasseNiAccent("envoi_sur_serveur"));
					WDAPIHF.hAjoute(WDAPIHF
							.getFichierSansCasseNiAccent("suivi_gps_tempo"));
				}
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo")
						.getRubriqueSansCasseNiAccent("id_agent_compte")
						.setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo")
						.getRubriqueSansCasseNiAccent("id_site_compte")
						.setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo")
						.getRubriqueSansCasseNiAccent("dateheure_fin")
						.setValeur(
								((WDObjet) WDAPIDate.dateSys())
										.opPlus(WDAPIDate.heureSys()));
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo")
						.getRubriqueSansCasseNiAccent("dateheuredebut")
						.setValeur(
								((WDObjet) WDAPIDate.dateSys())
										.opPlus(WDAPIDate.heureSys()));
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo")
						.getRubriqueSansCasseNiAccent("prise_de_service")
						.setValeur(2);
				c rubriqueControleur = WDAPIHF
						.getFichierSansCasseNiAccent("suivi_gps_tempo")
						.getRubriqueSansCasseNiAccent("idcontrleur");
				GWDPControlmaster_Android.getInstance();
				rubriqueControleur.setValeur(
								GWDPControlmaster_Android.vWD_gnId_controleur);
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo")
						.getRubriqueSansCasseNiAccent("idagent").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo")
						.getRubriqueSansCasseNiAccent("site").setValeur(0);
				c rubriqueSociete = WDAPIHF
						.getFichierSansCasseNiAccent("suivi_gps_tempo")
						.getRubriqueSansCasseNiAccent("societe");
				GWDPControlmaster_Android.getInstance();
				rubriqueSociete.setValeur(
								GWDPControlmaster_Android.vWD_gsSociete_en_cours);
				// The session id is the first 12 characters of the date text followed by the time
				// text, that is, the date and the hour down to the minute (YYYYMMDDHHMM), read as
				// a number.
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo")
						.getRubriqueSansCasseNiAccent("id_session")
						.setValeur(
								WDAPIChaine.val(WDAPIChaine.gauche(
										((WDObjet) WDAPIDate.dateSys())
												.opPlus(WDAPIDate.heureSys()),
										12)));
				c rubriquePositionX = WDAPIHF
						.getFichierSansCasseNiAccent("suivi_gps_tempo")
						.getRubriqueSansCasseNiAccent("position_x_gps");
				GWDPControlmaster_Android.getInstance();
				rubriquePositionX
						.setValeur(
								GWDPControlmaster_Android.vWD_gLat
										.getProp(EWDPropriete.PROP_LATITUDE));
				c rubriquePositionY = WDAPIHF
						.getFichierSansCasseNiAccent("suivi_gps_tempo")
						.getRubriqueSansCasseNiAccent("position_y_gps");
				GWDPControlmaster_Android.getInstance();
				rubriquePositionY
						.setValeur(
								GWDPControlmaster_Android.vWD_gLat
										.getProp(EWDPropriete.PROP_LONGITUDE));
				WDAPIHF.hRaz(WDAPIHF
						.getFichierSansCasseNiAccent("suivi_gps_tempo"),
						WDAPIHF.getRubriqueSansCasseNiAccent("date_envoi_serveur"));
				WDAPIHF.hRaz(WDAPIHF
						.getFichierSansCasseNiAccent("suivi_gps_tempo"),
						WDAPIHF.getRubriqueSansCasseNiAccent("envoi_sur_serveur"));
				WDAPIHF.hAjoute(WDAPIHF
						.getFichierSansCasseNiAccent("suivi_gps_tempo"));
			}
			// This mode always adds one record with prise_de_service 1 for the current controller.
			// id_session is not assigned, so the record keeps whatever the buffer holds.
			if (eParam_prise_de_service.opEgal(2, 0)) {
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo")
						.getRubriqueSansCasseNiAccent("id_agent_compte")
						.setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo")
						.getRubriqueSansCasseNiAccent("id_site_compte")
						.setValeur(
								WDAPIHF.getFichierSansCasseNiAccent(
										"suivi_gps_tempo")
										.getRubriqueSansCasseNiAccent(
												"id_site_compte").opPlus(1));
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo")
						.getRubriqueSansCasseNiAccent("dateheure_fin")
						.setValeur(
								((WDObjet) WDAPIDate.dateSys())
										.opPlus(WDAPIDate.heureSys()));
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo")
						.getRubriqueSansCasseNiAccent("dateheuredebut")
						.setValeur(
								((WDObjet) WDAPIDate.dateSys())
										.opPlus(WDAPIDate.heureSys()));
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo")
						.getRubriqueSansCasseNiAccent("prise_de_service")
						.setValeur(1);
				c rubriqueControleur = WDAPIHF
						.getFichierSansCasseNiAccent("suivi_gps_tempo")
						.getRubriqueSansCasseNiAccent("idcontrleur");
				GWDPControlmaster_Android.getInstance();
				rubriqueControleur.setValeur(
								GWDPControlmaster_Android.vWD_gnId_controleur);
				hb fichierDroitUtilisateur = WDAPIHF
						.getFichierSansCasseNiAccent("droit_utilisateur");
				ib rubriqueIdUtilisateur = WDAPIHF
						.getRubriqueSansCasseNiAccent("idutilisateur");
				GWDPControlmaster_Android.getInstance();
				WDAPIHF.hLitRecherchePremier(
						fichierDroitUtilisateur,
						rubriqueIdUtilisateur,
						GWDPControlmaster_Android.vWD_gnId_controleur);
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo")
						.getRubriqueSansCasseNiAccent("idagent").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo")
						.getRubriqueSansCasseNiAccent("site").setValeur(0);
				c rubriqueSociete = WDAPIHF
						.getFichierSansCasseNiAccent("suivi_gps_tempo")
						.getRubriqueSansCasseNiAccent("societe");
				GWDPControlmaster_Android.getInstance();
				rubriqueSociete.setValeur(
								GWDPControlmaster_Android.vWD_gsSociete_en_cours);
				c rubriquePositionX = WDAPIHF
						.getFichierSansCasseNiAccent("suivi_gps_tempo")
						.getRubriqueSansCasseNiAccent("position_x_gps");
				GWDPControlmaster_Android.getInstance();
				rubriquePositionX
						.setValeur(
								GWDPControlmaster_Android.vWD_gLat
										.getProp(EWDPropriete.PROP_LATITUDE));
				c rubriquePositionY = WDAPIHF
						.getFichierSansCasseNiAccent("suivi_gps_tempo")
						.getRubriqueSansCasseNiAccent("position_y_gps");
				GWDPControlmaster_Android.getInstance();
				rubriquePositionY
						.setValeur(
								GWDPControlmaster_Android.vWD_gLat
										.getProp(EWDPropriete.PROP_LONGITUDE));
				WDAPIHF.hRaz(WDAPIHF
						.getFichierSansCasseNiAccent("suivi_gps_tempo"),
						WDAPIHF.getRubriqueSansCasseNiAccent("date_envoi_serveur"));
				WDAPIHF.hRaz(WDAPIHF
						.getFichierSansCasseNiAccent("suivi_gps_tempo"),
						WDAPIHF.getRubriqueSansCasseNiAccent("envoi_sur_serveur"));
				WDAPIHF.hAjoute(WDAPIHF
						.getFichierSansCasseNiAccent("suivi_gps_tempo"));
			}
		} finally {
			finExecProcGlobale();
		}
	}
}
