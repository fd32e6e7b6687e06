package com.fendenex.controlmaster_android.wdgen;

/**
 * Import procedures that fetch company, activity and sector data from the remote
 * service, rename fields, and write the results into local files.
 */
public class GWDCPCOL_maj extends fr.pcsoft.wdjava.core.application.WDCollProcAndroid
{
	/**
	 * Single instance used to open and close the procedure context around each static procedure.
	 */
	private final static GWDCPCOL_maj ms_instance = new GWDCPCOL_maj();

	/**
	 * Imports companies into the societes file. Returns false when the response is under 10
	 * characters. Returns true otherwise, including when the response holds no elements.
	 */
	public static fr.pcsoft.wdjava.core.WDObjet fWD_structure_societe() {
		ms_instance.initExecProcGlobale("structure_société");
		try {
			fr.pcsoft.wdjava.core.WDVarNonAllouee LOC_a_structure_societe = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
			fr.pcsoft.wdjava.core.types.WDBuffer LOC_m_paramsoc = new fr.pcsoft.wdjava.core.types.WDBuffer();
			fr.pcsoft.wdjava.core.WDObjet LOC_m_resultsoc = new fr.pcsoft.wdjava.core.types.WDBuffer();
			fr.pcsoft.wdjava.core.WDVarNonAllouee LOC_conn = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
			
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new fr.pcsoft.wdjava.core.types.WDChaineA("Import des sociétés"));
			
			fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple LOC_synchro = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1, new int[] {0}, 0, 16);
			// Unlike the other imports, which send the stored date_dernier_synchro, this one
			// always sends the same fixed string as the single array element.
			fr.pcsoft.wdjava.api.WDAPITableau.tableauAjoute(LOC_synchro, new fr.pcsoft.wdjava.core.types.WDChaineA("19901016122132000"));
			fr.pcsoft.wdjava.api.WDAPISerialise.serialise(LOC_synchro, LOC_m_paramsoc, 512);
			
			fr.pcsoft.wdjava.ws.WDWSClientJNI LOC_clientWS2 = fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
			fr.pcsoft.wdjava.core.WDObjet[] LOC_params = new fr.pcsoft.wdjava.core.WDObjet[2];
			LOC_params[0] = LOC_m_paramsoc;
			GWDPControlmaster_Android.getInstance();
			LOC_params[1] = GWDPControlmaster_Android.vWD_connexion15;
			LOC_m_resultsoc.setValeur(LOC_clientWS2.invoquerMethode("export_société", LOC_params));
			
			// A response under 10 characters ends the import with false and writes nothing. A
			// response that deserialises to zero elements returns true further down. Callers can
			// therefore tell the two outcomes apart.
			if (fr.pcsoft.wdjava.api.WDAPIChaine.taille(LOC_m_resultsoc).opInf(10)) {
				fr.pcsoft.wdjava.api.WDAPIFenetre.titreSuivant("");
				fr.pcsoft.wdjava.api.WDAPIVM.multitache(new fr.pcsoft.wdjava.core.types.WDEntier4(-20));
				return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
			}
			
			//on remplace struc_site par strucsoc1
			
			LOC_m_resultsoc.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(LOC_m_resultsoc, new fr.pcsoft.wdjava.core.types.WDChaineA("struc_site"), new fr.pcsoft.wdjava.core.types.WDChaineA("strucsoc1")).getDonneeBinaire());
			// These renames replace accented names in the payload with the unaccented member names
			// used below, such as idsocietecomete. The struc_site rename above also makes the
			// payload's structure name match the element class GWDCstrucsoc1.
			LOC_m_resultsoc.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(LOC_m_resultsoc, new fr.pcsoft.wdjava.core.types.WDChaineA("IDSociété"), new fr.pcsoft.wdjava.core.types.WDChaineA("IDSociete")).getDonneeBinaire());
			LOC_m_resultsoc.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(LOC_m_resultsoc, new fr.pcsoft.wdjava.core.types.WDChaineA("idsociétécomete"), new fr.pcsoft.wdjava.core.types.WDChaineA("idsocietecomete")).getDonneeBinaire());
			LOC_m_resultsoc.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(LOC_m_resultsoc, new fr.pcsoft.wdjava.core.types.WDChaineA("société"), new fr.pcsoft.wdjava.core.types.WDChaineA("societe")).getDonneeBinaire());
			LOC_m_resultsoc.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(LOC_m_resultsoc, new fr.pcsoft.wdjava.core.types.WDChaineA("<Societes>"), new fr.pcsoft.wdjava.core.types.WDChaineA("<Societe_>")).getDonneeBinaire());
			LOC_m_resultsoc.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(LOC_m_resultsoc, new fr.pcsoft.wdjava.core.types.WDChaineA("</Societes>"), new fr.pcsoft.wdjava.core.types.WDChaineA("</Societe_>")).getDonneeBinaire());
			
			// Each element is created by this allocator as a GWDCstrucsoc1, which deserialise
			// fills and checkType casts in the loop. The allocator class and the renamed structure
			// name in the payload must agree.
			fr.pcsoft.wdjava.core.WDObjet LOC_tabsoc = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1, new int[] {0}, 0, new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
				public fr.pcsoft.wdjava.core.WDObjet creerInstance() {
					return new GWDCstrucsoc1();
				}

				public java.lang.Class<?> getClasseWD() {
					return GWDCstrucsoc1.class;
				}

				public int getTypeWL() {
					return 36;
				}

				public boolean isDynamique() {
					return false;
				}
			});
			
			// This runs after all renames, so the buffer already names strucsoc1 and the
			// unaccented members.
			fr.pcsoft.wdjava.api.WDAPISerialise.deserialise(LOC_tabsoc, LOC_m_resultsoc, 512);
			if (fr.pcsoft.wdjava.api.WDAPITableau.tableauOccurrence(LOC_tabsoc).opEgal(0, 0)) {
				fr.pcsoft.wdjava.api.WDAPIFenetre.titreSuivant("");
				fr.pcsoft.wdjava.api.WDAPIVM.multitache(new fr.pcsoft.wdjava.core.types.WDEntier4(-20));
				fr.pcsoft.wdjava.api.WDAPITableau.tableauSupprimeTout(LOC_tabsoc);
				LOC_m_resultsoc.setValeur(new fr.pcsoft.wdjava.core.types.WDChaineA("").getDonneeBinaire());
				return new fr.pcsoft.wdjava.core.types.WDBooleen(true);
			}
			
			// When date_dernier_synchro equals the all-zero string, every company record is
			// deleted before the loop, so the file holds only what this response brings.
			// Otherwise, records absent from the response stay. This wipe is reached only after a
			// non-empty response, so a short or empty response leaves the file as it was.
			if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").opEgal("00000000000000000", 0))
				fr.pcsoft.wdjava.api.WDAPIHF.hSupprimeTout(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("societes"));
			
			fr.pcsoft.wdjava.core.types.WDEntier4 CBTABSOC1 = new fr.pcsoft.wdjava.core.types.WDEntier4(fr.pcsoft.wdjava.api.WDAPITableau.tableauOccurrence(LOC_tabsoc));
			fr.pcsoft.wdjava.core.WDObjet soc = new fr.pcsoft.wdjava.core.types.WDEntier4(1);
			// A do-while runs its body before testing, so it depends on the zero-element return
			// above. Without that return, element 1 of an empty array would be read. With 3
			// elements, soc takes 1, 2 and 3, and the loop stops when soc becomes 4.
			do {
				
				// This is an upsert keyed on idsocietecomete: a found record is overwritten with
				// hModifie, and a missing one is added with hAjoute. If the response lists the
				// same id twice, the second entry finds the record just added and overwrites it,
				// so each id ends up stored once.
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("societes"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idsocietecomete"), LOC_tabsoc.get(soc).checkType(GWDCstrucsoc1.class).mWD_idsocietecomete);
				if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("societes")).getBoolean()) {
					fr.pcsoft.wdjava.api.WDAPIHF.memoireVersFichier(LOC_tabsoc.get(soc), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("societes"));
					// memoireVersFichier copies members into items of the same name. The item
					// societes is set explicitly from the member Societe_, whose name comes from
					// the renamed <Societe_> tag. It must be set after the copy and before
					// hModifie, or the copy would leave it unset for this write.
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("societes").getRubriqueSansCasseNiAccent("societes").setValeur(LOC_tabsoc.get(soc).checkType(GWDCstrucsoc1.class).mWD_Societe_);
					fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("societes"));
				}
				else {
					fr.pcsoft.wdjava.api.WDAPIHF.memoireVersFichier(LOC_tabsoc.get(soc), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("societes"));
					// The same explicit copy of Societe_ into societes is needed for new records,
					// placed after the bulk copy and before hAjoute.
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("societes").getRubriqueSansCasseNiAccent("societes").setValeur(LOC_tabsoc.get(soc).checkType(GWDCstrucsoc1.class).mWD_Societe_);
					fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("societes"));
				}
				// The quotient equals its rounded value only when soc is a multiple of 100. For
				// 200, 200/100 gives 2 against a rounded 2, so multitache(-1) is called. For 150,
				// it gives 1.5 against 2, so the call is skipped. That means one short pause per
				// hundred records.
				if (fr.pcsoft.wdjava.api.WDAPIMath.arrondi(soc.opDiv(100), 0).opEgal(soc.opDiv(100), 0))
					fr.pcsoft.wdjava.api.WDAPIVM.multitache(new fr.pcsoft.wdjava.core.types.WDEntier4(-1));
				soc.opInc();
			}while(soc.opInfEgal(CBTABSOC1));
			
			
			
			
			// Common exit: clears the next window title, calls multitache(-20), then empties the
			// array and the result buffer. The zero-element return above performs the same four
			// steps.
			fr.pcsoft.wdjava.api.WDAPIFenetre.titreSuivant("");
			fr.pcsoft.wdjava.api.WDAPIVM.multitache(new fr.pcsoft.wdjava.core.types.WDEntier4(-20));
			fr.pcsoft.wdjava.api.WDAPITableau.tableauSupprimeTout(LOC_tabsoc);
			LOC_m_resultsoc.setValeur(new fr.pcsoft.wdjava.core.types.WDChaineA("").getDonneeBinaire());
			return new fr.pcsoft.wdjava.core.types.WDBooleen(true);
		} finally {
			// Runs on every return, including the early ones, and closes the context opened by
			// initExecProcGlobale.
			finExecProcGlobale();
		}
	}

	/**
	 * Imports activities into activite_local, keyed on id_comete. The return values follow the
	 * same rules as fWD_structure_societe.
	 */
	public static fr.pcsoft.wdjava.core.WDObjet fWD_structure_activite() {
		ms_instance.initExecProcGlobale("structure_activite");
		try {
			fr.pcsoft.wdjava.core.WDVarNonAllouee LOC_a_structure_activite = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
			fr.pcsoft.wdjava.core.types.WDBuffer LOC_m_paramact = new fr.pcsoft.wdjava.core.types.WDBuffer();
			fr.pcsoft.wdjava.core.WDObjet LOC_m_resultact = new fr.pcsoft.wdjava.core.types.WDBuffer();
			fr.pcsoft.wdjava.core.WDVarNonAllouee LOC_conn = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
			
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new fr.pcsoft.wdjava.core.types.WDChaineA("Import des activités"));
			
			fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple LOC_synchro = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1, new int[] {0}, 0, 16);
			// The stored date_dernier_synchro is sent as the only element of the parameter array.
			fr.pcsoft.wdjava.api.WDAPITableau.tableauAjoute(LOC_synchro, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
			fr.pcsoft.wdjava.api.WDAPISerialise.serialise(LOC_synchro, LOC_m_paramact, 512);
			
			fr.pcsoft.wdjava.ws.WDWSClientJNI LOC_clientWS2 = fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
			fr.pcsoft.wdjava.core.WDObjet[] LOC_params = new fr.pcsoft.wdjava.core.WDObjet[2];
			LOC_params[0] = LOC_m_paramact;
			GWDPControlmaster_Android.getInstance();
			LOC_params[1] = GWDPControlmaster_Android.vWD_connexion15;
			LOC_m_resultact.setValeur(LOC_clientWS2.invoquerMethode("export_activite", LOC_params));
			
			// Here the renames run before the length check, so the check measures the renamed
			// buffer. The other imports check the length first.
			LOC_m_resultact.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(LOC_m_resultact, new fr.pcsoft.wdjava.core.types.WDChaineA("date_modifié"), new fr.pcsoft.wdjava.core.types.WDChaineA("date_modifie")).getDonneeBinaire());
			// struc_site becomes strucact, the element class created by the allocator below.
			LOC_m_resultact.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(LOC_m_resultact, new fr.pcsoft.wdjava.core.types.WDChaineA("struc_site"), new fr.pcsoft.wdjava.core.types.WDChaineA("strucact")).getDonneeBinaire());
			
			if (fr.pcsoft.wdjava.api.WDAPIChaine.taille(LOC_m_resultact).opInf(10)) {
				fr.pcsoft.wdjava.api.WDAPIFenetre.titreSuivant("");
				fr.pcsoft.wdjava.api.WDAPIVM.multitache(new fr.pcsoft.wdjava.core.types.WDEntier4(-20));
				return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
			}
			
			fr.pcsoft.wdjava.core.WDObjet LOC_tabact = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1, new int[] {0}, 0, new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
				public fr.pcsoft.wdjava.core.WDObjet creerInstance() {
					return new GWDCstrucact();
				}

				public java.lang.Class<?> getClasseWD() {
					return GWDCstrucact.class;
				}

				public int getTypeWL() {
					return 36;
				}

				public boolean isDynamique() {
					return false;
				}
			});
			
			fr.pcsoft.wdjava.api.WDAPISerialise.deserialise(LOC_tabact, LOC_m_resultact, 512);
			
			if (fr.pcsoft.wdjava.api.WDAPITableau.tableauOccurrence(LOC_tabact).opEgal(0, 0)) {
				fr.pcsoft.wdjava.api.WDAPIFenetre.titreSuivant("");
				fr.pcsoft.wdjava.api.WDAPIVM.multitache(new fr.pcsoft.wdjava.core.types.WDEntier4(-20));
				fr.pcsoft.wdjava.api.WDAPITableau.tableauSupprimeTout(LOC_tabact);
				LOC_m_resultact.setValeur(new fr.pcsoft.wdjava.core.types.WDChaineA("").getDonneeBinaire());
				return new fr.pcsoft.wdjava.core.types.WDBooleen(true);
			}
			
			// The same all-zero check empties activite_local before the upsert loop, and only
			// after a non-empty response.
			if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").opEgal("00000000000000000", 0))
				fr.pcsoft.wdjava.api.WDAPIHF.hSupprimeTout(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("activite_local"));
			
			fr.pcsoft.wdjava.core.types.WDEntier4 CBTABACT1 = new fr.pcsoft.wdjava.core.types.WDEntier4(fr.pcsoft.wdjava.api.WDAPITableau.tableauOccurrence(LOC_tabact));
			fr.pcsoft.wdjava.core.WDObjet act = new fr.pcsoft.wdjava.core.types.WDEntier4(1);
			do {
				// The upsert is keyed on id_comete. No member is copied by hand, so only
				// same-named members reach the file.
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("activite_local"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_comete"), LOC_tabact.get(act).checkType(GWDCstrucact.class).mWD_id_comete);
				if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("activite_local")).getBoolean()) {
					fr.pcsoft.wdjava.api.WDAPIHF.memoireVersFichier(LOC_tabact.get(act), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("activite_local"));
					fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("activite_local"));
				}
				else {
					fr.pcsoft.wdjava.api.WDAPIHF.memoireVersFichier(LOC_tabact.get(act), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("activite_local"));
					fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("activite_local"));
				}
				// Same pacing as the company loop: multitache(-1) is called only when act is a
				// multiple of 100.
				if (fr.pcsoft.wdjava.api.WDAPIMath.arrondi(act.opDiv(100), 0).opEgal(act.opDiv(100), 0))
					fr.pcsoft.wdjava.api.WDAPIVM.multitache(new fr.pcsoft.wdjava.core.types.WDEntier4(-1));
				act.opInc();
			}while(act.opInfEgal(CBTABACT1));
			
			
			fr.pcsoft.wdjava.api.WDAPIFenetre.titreSuivant("");
			fr.pcsoft.wdjava.api.WDAPIVM.multitache(new fr.pcsoft.wdjava.core.types.WDEntier4(-20));
			fr.pcsoft.wdjava.api.WDAPITableau.tableauSupprimeTout(LOC_tabact);
			LOC_m_resultact.setValeur(new fr.pcsoft.wdjava.core.types.WDChaineA("").getDonneeBinaire());
			return new fr.pcsoft.wdjava.core.types.WDBooleen(true);
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Imports sectors into secteur_site_local, keyed on id_secteur. The return values follow the
	 * same rules as the other imports.
	 */
	public static fr.pcsoft.wdjava.core.WDObjet fWD_structure_secteur_site() {
		ms_instance.initExecProcGlobale("structure_secteur_site");
		try {
			fr.pcsoft.wdjava.core.WDVarNonAllouee LOC_a_structure_secteur_site = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
			fr.pcsoft.wdjava.core.types.WDBuffer LOC_m_paramssecsite = new fr.pcsoft.wdjava.core.types.WDBuffer();
			fr.pcsoft.wdjava.core.WDObjet LOC_m_resultsecsite = new fr.pcsoft.wdjava.core.types.WDBuffer();
			fr.pcsoft.wdjava.core.WDVarNonAllouee LOC_conn = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
			
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(GWDCPCOL_ProceduresGlobales.fWD_modifLibelle(new fr.pcsoft.wdjava.core.types.WDChaineA("Import des secteurs sites")));
			
			fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple LOC_synchro = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1, new int[] {0}, 0, 16);
			fr.pcsoft.wdjava.api.WDAPITableau.tableauAjoute(LOC_synchro, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
			fr.pcsoft.wdjava.api.WDAPISerialise.serialise(LOC_synchro, LOC_m_paramssecsite, 512);
			
			fr.pcsoft.wdjava.ws.WDWSClientJNI LOC_clientWS2 = fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
			fr.pcsoft.wdjava.core.WDObjet[] LOC_params = new fr.pcsoft.wdjava.core.WDObjet[2];
			LOC_params[0] = LOC_m_paramssecsite;
			GWDPControlmaster_Android.getInstance();
			LOC_params[1] = GWDPControlmaster_Android.vWD_connexion15;
			LOC_m_resultsecsite.setValeur(LOC_clientWS2.invoquerMethode("export_secteur_site", LOC_params));
			
			if (fr.pcsoft.wdjava.api.WDAPIChaine.taille(LOC_m_resultsecsite).opInf(10)) {
				fr.pcsoft.wdjava.api.WDAPIVM.multitache(new fr.pcsoft.wdjava.core.types.WDEntier4(-20));
				return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
			}
			
			fr.pcsoft.wdjava.core.WDObjet LOC_tabssec1 = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1, new int[] {0}, 0, new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
				public fr.pcsoft.wdjava.core.WDObjet creerInstance() {
					return new GWDCstrsectesite1();
				}

				public java.lang.Class<?> getClasseWD() {
					return GWDCstrsectesite1.class;
				}

				public int getTypeWL() {
					return 36;
				}

				public boolean isDynamique() {
					return false;
				}
			});
			
			
			LOC_m_resultsecsite.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(LOC_m_resultsecsite, new fr.pcsoft.wdjava.core.types.WDChaineA("société"), new fr.pcsoft.wdjava.core.types.WDChaineA("societe")).getDonneeBinaire());
			LOC_m_resultsecsite.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(LOC_m_resultsecsite, new fr.pcsoft.wdjava.core.types.WDChaineA("date_modifié"), new fr.pcsoft.wdjava.core.types.WDChaineA("date_modifie")).getDonneeBinaire());
			// struc_site becomes strsectesite1, matching GWDCstrsectesite1 produced by the
			// allocator above. The renames must run before deserialise on the next line.
			LOC_m_resultsecsite.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(LOC_m_resultsecsite, new fr.pcsoft.wdjava.core.types.WDChaineA("struc_site"), new fr.pcsoft.wdjava.core.types.WDChaineA("strsectesite1")).getDonneeBinaire());
			fr.pcsoft.wdjava.api.WDAPISerialise.deserialise(LOC_tabssec1, LOC_m_resultsecsite, 512);
			
			if (fr.pcsoft.wdjava.api.WDAPITableau.tableauOccurrence(LOC_tabssec1).opEgal(0, 0)) {
				fr.pcsoft.wdjava.api.WDAPIFenetre.titreSuivant("");
				fr.pcsoft.wdjava.api.WDAPIVM.multitache(new fr.pcsoft.wdjava.core.types.WDEntier4(-20));
				fr.pcsoft.wdjava.api.WDAPITableau.tableauSupprimeTout(LOC_tabssec1);
				LOC_m_resultsecsite.setValeur(new fr.pcsoft.wdjava.core.types.WDChaineA("").getDonneeBinaire());
				return new fr.pcsoft.wdjava.core.types.WDBooleen(true);
			}
			
			// After a non-empty response, an all-zero date_dernier_synchro empties
			// secteur_site_local before the loop.
			if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").opEgal("00000000000000000", 0))
				fr.pcsoft.wdjava.api.WDAPIHF.hSupprimeTout(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("secteur_site_local"));
			
			fr.pcsoft.wdjava.core.types.WDEntier4 CBTABSSEC1 = new fr.pcsoft.wdjava.core.types.WDEntier4(fr.pcsoft.wdjava.api.WDAPITableau.tableauOccurrence(LOC_tabssec1));
			fr.pcsoft.wdjava.core.WDObjet ssec = new fr.pcsoft.wdjava.core.types.WDEntier4(1);
			do {
				// The upsert is keyed on id_secteur. A duplicate id in the response overwrites the
				// record added earlier in the same run.
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("secteur_site_local"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_secteur"), LOC_tabssec1.get(ssec).checkType(GWDCstrsectesite1.class).mWD_id_secteur);
				if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("secteur_site_local")).getBoolean()) {
					fr.pcsoft.wdjava.api.WDAPIHF.memoireVersFichier(LOC_tabssec1.get(ssec), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("secteur_site_local"));
					fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("secteur_site_local"));
				}
				else {
					fr.pcsoft.wdjava.api.WDAPIHF.memoireVersFichier(LOC_tabssec1.get(ssec), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("secteur_site_local"));
					fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("secteur_site_local"));
				}
				// multitache(-1) is called only on multiples of 100, for example at 100 and 200
				// but not at 150.
				if (fr.pcsoft.wdjava.api.WDAPIMath.arrondi(ssec.opDiv(100), 0).opEgal(ssec.opDiv(100), 0))
					fr.pcsoft.wdjava.api.WDAPIVM.multitache(new fr.pcsoft.wdjava.core.types.WDEntier4(-1));
				ssec.opInc();
			}while(ssec.opInfEgal(CBTABSSEC1));
			
			fr.pcsoft.wdjava.api.WDAPIFenetre.titreSuivant("");
			fr.pcsoft.wdjava.api.WDAPIVM.multitache(new fr.pcsoft.wdjava.core.types.WDEntier4(-20));
			fr.pcsoft.wdjava.api.WDAPITableau.tableauSupprimeTout(LOC_tabssec1);
			LOC_m_resultsecsite.setValeur(new fr.pcsoft.wdjava.core.types.WDChaineA("").getDonneeBinaire());
			return new fr.pcsoft.wdjava.core.types.WDBooleen(true);
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Imports agent sectors into secteur_agent_local, also keyed on id_secteur. The return values
	 * follow the same rules as the other imports.
	 */
	public static fr.pcsoft.wdjava.core.WDObjet fWD_structure_secteur_agent() {
		ms_instance.initExecProcGlobale("structure_secteur_agent");
		try {
			fr.pcsoft.wdjava.core.WDVarNonAllouee LOC_a_structure_secteur_agent = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
			fr.pcsoft.wdjava.core.types.WDBuffer LOC_m_paramssecagt = new fr.pcsoft.wdjava.core.types.WDBuffer();
			fr.pcsoft.wdjava.core.WDObjet LOC_m_resultsecagt = new fr.pcsoft.wdjava.core.types.WDBuffer();
			fr.pcsoft.wdjava.core.WDVarNonAllouee LOC_conn = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
			
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(GWDCPCOL_ProceduresGlobales.fWD_modifLibelle(new fr.pcsoft.wdjava.core.types.WDChaineA("Import des secteurs agents")));
			
			fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple LOC_synchro = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1, new int[] {0}, 0, 16);
			fr.pcsoft.wdjava.api.WDAPITableau.tableauAjoute(LOC_synchro, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
			fr.pcsoft.wdjava.api.WDAPISerialise.serialise(LOC_synchro, LOC_m_paramssecagt, 512);
			
			fr.pcsoft.wdjava.ws.WDWSClientJNI LOC_clientWS2 = fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
			fr.pcsoft.wdjava.core.WDObjet[] LOC_params = new fr.pcsoft.wdjava.core.WDObjet[2];
			LOC_params[0] = LOC_m_paramssecagt;
			GWDPControlmaster_Android.getInstance();
			LOC_params[1] = GWDPControlmaster_Android.vWD_connexion15;
			LOC_m_resultsecagt.setValeur(LOC_clientWS2.invoquerMethode("export_secteur_agent", LOC_params));
			
			if (fr.pcsoft.wdjava.api.WDAPIChaine.taille(LOC_m_resultsecagt).opInf(10)) {
				fr.pcsoft.wdjava.api.WDAPIFenetre.titreSuivant("");
				fr.pcsoft.wdjava.api.WDAPIVM.multitache(new fr.pcsoft.wdjava.core.types.WDEntier4(-20));
				return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
			}
			
			LOC_m_resultsecagt.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(LOC_m_resultsecagt, new fr.pcsoft.wdjava.core.types.WDChaineA("société"), new fr.pcsoft.wdjava.core.types.WDChaineA("societe")).getDonneeBinaire());
			LOC_m_resultsecagt.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(LOC_m_resultsecagt, new fr.pcsoft.wdjava.core.types.WDChaineA("date_modifié"), new fr.pcsoft.wdjava.core.types.WDChaineA("date_modifie")).getDonneeBinaire());
			// struc_site becomes strucsecAgt, the element class GWDCstrucsecAgt used by the
			// allocator below.
			LOC_m_resultsecagt.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(LOC_m_resultsecagt, new fr.pcsoft.wdjava.core.types.WDChaineA("struc_site"), new fr.pcsoft.wdjava.core.types.WDChaineA("strucsecAgt")).getDonneeBinaire());
			
			fr.pcsoft.wdjava.core.WDObjet LOC_tabssecagt = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1, new int[] {0}, 0, new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
				public fr.pcsoft.wdjava.core.WDObjet creerInstance() {
					return new GWDCstrucsecAgt();
				}

				public java.lang.Class<?> getClasseWD() {
					return GWDCstrucsecAgt.class;
				}

				public int getTypeWL() {
					return 36;
				}

				public boolean isDynamique() {
					return false;
				}
			});
			
			fr.pcsoft.wdjava.api.WDAPISerialise.deserialise(LOC_tabssecagt, LOC_m_resultsecagt, 512);
			if (fr.pcsoft.wdjava.api.WDAPITableau.tableauOccurrence(LOC_tabssecagt).opEgal(0, 0)) {
				fr.pcsoft.wdjava.api.WDAPIFenetre.titreSuivant("");
				fr.pcsoft.wdjava.api.WDAPIVM.multitache(new fr.pcsoft.wdjava.core.types.WDEntier4(-20));
				fr.pcsoft.wdjava.api.WDAPITableau.tableauSupprimeTout(LOC_tabssecagt);
				LOC_m_resultsecagt.setValeur(new fr.pcsoft.wdjava.core.types.WDChaineA("").getDonneeBinaire());
				return new fr.pcsoft.wdjava.core.types.WDBooleen(true);
			}
			
			// After a non-empty response, an all-zero date_dernier_synchro empties
			// secteur_agent_local before the loop.
			if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").opEgal("00000000000000000", 0))
				fr.pcsoft.wdjava.api.WDAPIHF.hSupprimeTout(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("secteur_agent_local"));
			
			fr.pcsoft.wdjava.core.types.WDEntier4 CBTABSSECAGT1 = new fr.pcsoft.wdjava.core.types.WDEntier4(fr.pcsoft.wdjava.api.WDAPITableau.tableauOccurrence(LOC_tabssecagt));
			fr.pcsoft.wdjava.core.WDObjet ssecagt = new fr.pcsoft.wdjava.core.types.WDEntier4(1);
			do {
				// The upsert is keyed on id_secteur. The key is read from the cast element, so
				// every element must be a GWDCstrucsecAgt.
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("secteur_agent_local"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_secteur"), LOC_tabssecagt.get(ssecagt).checkType(GWDCstrucsecAgt.class).mWD_id_secteur);
				if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("secteur_agent_local")).getBoolean()) {
					fr.pcsoft.wdjava.api.WDAPIHF.memoireVersFichier(LOC_tabssecagt.get(ssecagt), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("secteur_agent_local"));
					fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("secteur_agent_local"));
				}
				else {
					fr.pcsoft.wdjava.api.WDAPIHF.memoireVersFichier(LOC_tabssecagt.get(ssecagt), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("secteur_agent_local"));
					fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("secteur_agent_local"));}
				// multitache(-1) is called once per hundred records, when ssecagt divides evenly
				// by 100.
				if (fr.pcsoft.wdjava.api.WDAPIMath.arrondi(ssecagt.opDiv(100), 0).opEgal(ssecagt.opDiv(100), 0))
					fr.pcsoft.wdjava.api.WDAPIVM.multitache(new fr.pcsoft.wdjava.core.types.WDEntier4(-1));
				ssecagt.opInc();
			}while(ssecagt.opInfEgal(CBTABSSECAGT1));
			
			
			fr.pcsoft.wdjava.api.WDAPIFenetre.titreSuivant("");
			fr.pcsoft.wdjava.api.WDAPIVM.multitache(new fr.pcsoft.wdjava.core.types.WDEntier4(-20));
			fr.pcsoft.wdjava.api.WDAPITableau.tableauSupprimeTout(LOC_tabssecagt);
			LOC_m_resultsecagt.setValeur(new fr.pcsoft.wdjava.core.types.WDChaineA("").getDonneeBinaire());
			return new fr.pcsoft.wdjava.core.types.WDBooleen(true);
		} finally {
			finExecProcGlobale();
		}
	}

}
