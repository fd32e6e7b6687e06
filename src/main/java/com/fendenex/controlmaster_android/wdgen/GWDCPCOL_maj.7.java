package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINotificationPush;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDCPCOL_maj extends WDCollProcAndroid
{
	private static final GWDCPCOL_maj ms_instance = new GWDCPCOL_maj();

	public static WDObjet fWD_test_serveur_base()
	{
		// Every early return still passes through the finally below, so each initExecProcGlobale
		// is matched by one finExecProcGlobale.
		ms_instance.initExecProcGlobale("test_serveur_base");
		try {
			WDObjet vWD_dansbuffer = new WDBuffer();
			WDObjet vWD_lserveur = new WDChaineU();
			WDObjet vWD_Clelog = new WDChaineU();
			WDObjet vWD_collect = WDVarNonAllouee.ref;
			WDObjet vWD_nombase = new WDChaineA();

			// The password has to be set on parametre_tablet before the read, because the record
			// is read from it right after.
			WDAPIHF.hPasse(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"), GWDPControlmaster_Android.getInstance().vWD_monmdp.getString());
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"));

			// The stored server is kept only when it is longer than 2 characters; otherwise the
			// default host is used.
			if ((WDAPIChaine.taille(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("serveur")).opSup(2))) {
				vWD_lserveur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("serveur"));
			} else {
				vWD_lserveur.setValeur("server.example");
			}
			// If the ping fails, the local values for société and identifiant are still published
			// to the globals, and the result is false.
			if ((fWD_pINGFTP().opEgal(false, 0))) {
				GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("societe"));
				GWDPControlmaster_Android.getInstance().vWD_identifant_tablet.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("identifiant_tablet"));
				return new WDBooleen(false);
			}

			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("vérification device"));
			vWD_Clelog.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("cle_logiciel"));
			vWD_dansbuffer.setValeur(WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard").invoquerMethode("verification_device_contAndroid", vWD_Clelog).getDonneeBinaire());

			// A reply under 10 bytes counts as no usable answer. Each failure exit resets the next
			// title and calls multitache(-20), the same as the success path.
			if (WDAPIChaine.taille(vWD_dansbuffer).opInf(10)) {
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("societe"));
				GWDPControlmaster_Android.getInstance().vWD_identifant_tablet.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("identifiant_tablet"));
				return new WDBooleen(false);
			}

			vWD_collect = new WDTableauSimple(1, new int[] {
				0
			}, 0, new IWDAllocateur() {

				public WDObjet creerInstance() {
					return new GWDCmaconnexcion();
				}

				public int getTypeWL() {
					return 36;
				}

				public boolean isDynamique() {
					return false;
				}

				public Class getClasseWD() {
					return GWDCmaconnexcion.class;
				}
			});
			WDAPISerialise.deserialise(vWD_collect, vWD_dansbuffer, 512);

			// An empty array means the server knows no connection for this key, so the stored
			// settings are left untouched.
			if (WDAPITableau.tableauOccurrence(vWD_collect).opEgal(0, 0)) {
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("societe"));
				GWDPControlmaster_Android.getInstance().vWD_identifant_tablet.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("identifiant_tablet"));
				return new WDBooleen(false);
			}

			// The old base name must be captured before the record is overwritten, because the
			// comparison further down depends on it.
			vWD_nombase.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("base"));
			// Only the first element (index 1) is used; any further elements are ignored.
			WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("base").setValeur(vWD_collect.get(1).checkType(GWDCmaconnexcion.class).mWD_base);
			WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("cle_activation").setValeur(vWD_collect.get(1).checkType(GWDCmaconnexcion.class).mWD_cle_activation);
			WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("login").setValeur(vWD_collect.get(1).checkType(GWDCmaconnexcion.class).mWD_login);
			WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("mdp").setValeur(vWD_collect.get(1).checkType(GWDCmaconnexcion.class).mWD_mot_de_passe);
			WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("serveur").setValeur(vWD_collect.get(1).checkType(GWDCmaconnexcion.class).mWD_serveur);
			WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("stomper").setValeur(vWD_collect.get(1).checkType(GWDCmaconnexcion.class).mWD_stomper);
			WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("identifiant_tablet").setValeur(vWD_collect.get(1).checkType(GWDCmaconnexcion.class).mWD_ident_tablette);
			WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("societe").setValeur(vWD_collect.get(1).checkType(GWDCmaconnexcion.class).mWD_societe);

			if ((WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("serveur").opEgal("", 0))) {
				WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("serveur").setValeur("server.example");
			}

			// The record is saved before the base comparison, so the new settings persist even
			// when the application is terminated below.
			WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"));
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));

			// A different database means the local data no longer matches: wipe it and restart
			if ((WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("base").opDiff(vWD_nombase))) {
				fWD_efface_tout();
				WDAPIFenetre.titreSuivant("Info");
				WDAPIDialogue.info("Paramètres réinitialisés", new String[] {
					"Redémarrer le logiciel"
				});
				GWDCPCOL_ProceduresGlobales.fWD_terminerAPP(new WDMonetaire(1.0));
			}

			GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("societe"));
			GWDPControlmaster_Android.getInstance().vWD_identifant_tablet.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("identifiant_tablet"));

			// Push notifications are registered only on the success path.
			WDAPINotificationPush.notifPushActive(new WDChaineA("COL_ProcéduresGlobales.EnregistreNotifPush"));

			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
			return new WDBooleen(true);

		} finally {
			finExecProcGlobale();
		}
	}

	public static void fWD_verif_param()
	{
		ms_instance.initExecProcGlobale("verif_param");
		try {
			WDAPIHF.hPasse(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"), "DB_PASSWORD");

			// A failed first read means parametre_tablet has no record yet, which is treated as a
			// first installation.
			if ((WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"), WDAPIHF.getRubriqueSansCasseNiAccent("idparametre_tablet")).opEgal(false, 0))) {
				WDAPIFenetre.titreSuivant("Confirmation");
				// ouiNon returns 1 for yes, which marks this installation as the second one
				// ("2emeC").
				if ((WDAPIDialogue.ouiNon(new WDEntier4(0), new String[] {
					"Faire de cette installation un 2 ème Controlmaster ?"
				}).opEgal(1, 0))) {
					WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("numero_tablette").setValeur("2emeC");
				} else {
					WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("numero_tablette").setValeur("");

				}
				WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("cle_activation").setValeur("");
				// The software key always comes from vWD_gsErial_calc_IPAD, both at creation and
				// on every later call.
				WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("cle_logiciel").setValeur(GWDPControlmaster_Android.getInstance().vWD_gsErial_calc_IPAD);
				WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("serveur").setValeur("server.example");
				WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("ftp_passif").setValeur(1);

				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"));
				WDAPIDialogue.info("Merci de redémarrer le logiciel", new String[] {
					"Pour finaliser l'installation"
				});
				GWDCPCOL_ProceduresGlobales.fWD_terminerAPP(new WDMonetaire(1.0));

			} else {
				// SMTP defaults are filled in only when smtp is empty, so values already entered
				// are never overwritten.
				if ((WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("smtp").opEgal("", 0))) {
					WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("smtp").setValeur("smtp.mail.example");
					WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("login_smtp").setValeur("user@mail.example");
					WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("mpd_smtp").setValeur("SMTP_PASSWORD");
					WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("port_smtp").setValeur(587);
					WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("timeout").setValeur(20);
				}

				WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("cle_logiciel").setValeur(GWDPControlmaster_Android.getInstance().vWD_gsErial_calc_IPAD);
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"));
			}

			GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("societe"));

		} finally {
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_structure_document()
	{
		ms_instance.initExecProcGlobale("structure_document");
		try {
			WDVarNonAllouee vWD_iddoc_enreg = WDVarNonAllouee.ref;
			WDBuffer vWD_dansbuffer = new WDBuffer();
			WDObjet vWD_cptidlocal = new WDBooleen();
			WDObjet vWD_NumIdCs = new WDMonetaire();
			WDObjet vWD_Depdeb1 = new WDBuffer();
			WDObjet vWD_Collect2 = WDVarNonAllouee.ref;

			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des documents"));
			WDTableauSimple vWD_Envoi_date = new WDTableauSimple(1, new int[] {
				0
			}, 0, 16);
			// The request carries a one-element array holding the last sync date, serialised once
			// and reused for every batch.
			WDAPITableau.tableauAjoute(vWD_Envoi_date, WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
			WDAPISerialise.serialise(vWD_Envoi_date, vWD_dansbuffer, 512);
			// Only the return statements inside the loop end it.
			vWD_cptidlocal.setValeur(false);

			if ((WDAPIVM.enModeTest().getBoolean())) {
				fWD_test_connexion();
			}
			// A date of seventeen zeros means no sync has happened yet, so document_local is
			// emptied before a full import.
			if ((WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").opEgal("00000000000000000", 0))) {
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("document_local"));
			}

			// Fetch documents in batches until the server sends an empty one
			while ((vWD_cptidlocal.opEgal(false, 0))) {
				// The cursor is incremented before each call. It starts at 0, so the first request
				// sends 1; if a batch's highest iddocument_cs is 250, the next request sends 251.
				vWD_NumIdCs.opInc();
				vWD_Depdeb1.setValeur(WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard").invoquerMethode("export_document", new WDObjet[] {
					vWD_dansbuffer,
					GWDPControlmaster_Android.getInstance().vWD_connexion15,
					vWD_NumIdCs
				}));

				// A reply under 10 bytes aborts the import with false.
				if (WDAPIChaine.taille(vWD_Depdeb1).opInf(10)) {
					WDAPIFenetre.titreSuivant("");
					WDAPIVM.multitache(new WDEntier4(-20));
					return new WDBooleen(false);
				}

				// The type name in the payload is renamed so that the records deserialise as
				// STStrucdoc.
				vWD_Depdeb1.setValeur(WDAPIChaine.remplace(vWD_Depdeb1, new WDChaineA("struc_site"), new WDChaineA("STStrucdoc")).getDonneeBinaire());

				vWD_Collect2 = new WDTableauSimple(1, new int[] {
					0
				}, 0, new IWDAllocateur() {

					public WDObjet creerInstance() {
						return new GWDCSTStrucdoc();
					}

					public int getTypeWL() {
						return 36;
					}

					public boolean isDynamique() {
						return false;
					}

					public Class getClasseWD() {
						return GWDCSTStrucdoc.class;
					}
				});
				WDAPISerialise.deserialise(vWD_Collect2, vWD_Depdeb1, 512);

				// An empty batch marks the end of the import and returns true.
				if (WDAPITableau.tableauOccurrence(vWD_Collect2).opEgal(0, 0)) {
					WDAPIFenetre.titreSuivant("");
					WDAPIVM.multitache(new WDEntier4(-20));
					WDAPITableau.tableauSupprimeTout(vWD_Collect2);
					vWD_Depdeb1.setValeur(new WDChaineA("").getDonneeBinaire());
					return new WDBooleen(true);

				} else {
					WDEntier4 vWD_idx = new WDEntier4(WDAPITableau.tableauOccurrence(vWD_Collect2));

					for (WDObjet i = new WDEntier4(1); i.opInfEgal(vWD_idx); i.opInc()) {
						// Looking up by iddocument_cs makes each record an update when it is found
						// and an insert otherwise, so a re-import does not create duplicates.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("document_local"), WDAPIHF.getRubriqueSansCasseNiAccent("iddocument_cs"), vWD_Collect2.get(i).checkType(GWDCSTStrucdoc.class).mWD_IDDocument_cs);

						if ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("document_local")).getBoolean())) {

							WDAPIHF.memoireVersFichier(vWD_Collect2.get(i), WDAPIHF.getFichierSansCasseNiAccent("document_local"));
							// The binary content is copied into bin_fichier explicitly after the
							// member-to-record copy.
							WDAPIHF.getFichierSansCasseNiAccent("document_local").getRubriqueSansCasseNiAccent("bin_fichier").setValeur(vWD_Collect2.get(i).checkType(GWDCSTStrucdoc.class).mWD_bin_DOC);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("document_local"));

						} else {
							WDAPIHF.memoireVersFichier(vWD_Collect2.get(i), WDAPIHF.getFichierSansCasseNiAccent("document_local"));
							WDAPIHF.getFichierSansCasseNiAccent("document_local").getRubriqueSansCasseNiAccent("bin_fichier").setValeur(vWD_Collect2.get(i).checkType(GWDCSTStrucdoc.class).mWD_bin_DOC);
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("document_local"));
						}

						// The cursor advances to the highest id seen so far, so records arriving
						// out of order cannot move it backwards.
						vWD_NumIdCs.setValeur(WDAPINum.max(new WDObjet[] {
							vWD_NumIdCs,
							WDAPIHF.getFichierSansCasseNiAccent("document_local").getRubriqueSansCasseNiAccent("iddocument_cs")
						}));

						// Yield to the UI every 100 records
						if ((WDAPIMath.arrondi(i.opDiv(100), 0).opEgal(i.opDiv(100), 0))) {
							// This runs only when i/100 is whole. For example, i = 200 gives 2 =
							// arrondi(2), while i = 150 gives 1.5 ≠ 2.
							WDAPIVM.multitache(new WDEntier4(-1));
						}
					}
				}
			}

			WDAPITableau.tableauSupprimeTout(vWD_Collect2);
			vWD_Depdeb1.setValeur(new WDChaineA("").getDonneeBinaire());
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
			return new WDBooleen(true);

		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * This procedure does nothing except enter and leave the procedure context; it is called only
	 * in test mode.
	 */
	public static void fWD_test_connexion()
	{
		ms_instance.initExecProcGlobale("test_connexion");
		finExecProcGlobale();
	}
}
