package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSClientJNI;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Global procedures that synchronise local HFSQL files with the service_ifairyguard web service,
 * each passing the connection held in vWD_connexion15.
 */
public class GWDCPCOL_maj extends WDCollProcAndroid
{
	/**
	 * The procedures are static; this instance only frames each call between initExecProcGlobale
	 * and finExecProcGlobale.
	 */
	private static final GWDCPCOL_maj ms_instance = new GWDCPCOL_maj();

	/**
	 * Exports the modified critical lines, then imports the critical lines sent back by the
	 * web service into the local file ligne_critique_fic.
	 *
	 * @return a boolean (true when the import went through, false otherwise)
	 */
	public static WDObjet fWD_structure_LigneCritique()
	{
		ms_instance.initExecProcGlobale("structure_LigneCritique");
		try {
			WDObjet wd_MonBuffer = new WDBuffer();
			WDVarNonAllouee wd_Reference = WDVarNonAllouee.ref;
			// Nothing is imported when the export could not be done
			if (fWD_structure_ExpLigneCritique().opEgal(false, 0))
			{
				return new WDBooleen(false);
			}
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des écarts"));
			WDWSClientJNI wd_ClientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
			WDObjet[] wd_Parametres = new WDObjet[1];
			GWDPControlmaster_Android.getInstance();
			wd_Parametres[0] = GWDPControlmaster_Android.vWD_connexion15;
			wd_MonBuffer.setValeur(wd_ClientWS.invoquerMethode("ExportVersTabCrit", wd_Parametres));
			// The serialized description names struc_site; it is renamed to the local structure
			wd_MonBuffer.setValeur(WDAPIChaine.remplace(wd_MonBuffer, new WDChaineA("struc_site"), 
					new WDChaineA("strulegformnc2")).getDonneeBinaire());
			// A reply shorter than 10 bytes counts as no data: false is returned and
			// ligne_critique_fic is left untouched.
			if (WDAPIChaine.taille(wd_MonBuffer).opInf(10))
			{
				// Every exit path clears the next title and calls multitache(-20) before
				// returning.
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(false);
			}
			// The allocator makes the array create GWDCstrulegformnc2 elements while
			// deserialising; the type name patched into the buffer above has to match this class.
			WDObjet wd_MonTab = new WDTableauSimple(1, new int[]{0},  0, new IWDAllocateur() { 
				@Override
				public WDObjet creerInstance() {
					return new GWDCstrulegformnc2();
				}

				@Override
				public int getTypeWL() {
					return 36;
				}

				@Override
				public boolean isDynamique() {
					return false;
				}

				@Override
				public Class getClasseWD() {
					return GWDCstrulegformnc2.class;
				}
			});
			WDAPISerialise.deserialise(wd_MonTab, wd_MonBuffer, 512);
			// An empty answer returns true before hSupprimeTout is reached, so the local file
			// keeps its current lines; the file is emptied only when there is something to write
			// back.
			if (WDAPITableau.tableauOccurrence(wd_MonTab).opEgal(0, 0))
			{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				WDAPITableau.tableauSupprimeTout(wd_MonTab);
				wd_MonBuffer.setValeur(new WDChaineA("").getDonneeBinaire());
				return new WDBooleen(true);
			}
			// The local file is emptied and filled again with the received lines
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("ligne_critique_fic"));
			WDEntier4 wd_NbOccurrences = new WDEntier4(WDAPITableau.tableauOccurrence(wd_MonTab));
			// Array indices start at 1, so the loop runs from 1 to the occurrence count inclusive;
			// the count is read once before the loop.
			WDObjet wd_i = new WDEntier4(1);
			for(;wd_i.opInfEgal(wd_NbOccurrences);)
			{
				// The record buffer is reset first, so items that memoireVersFichier does not fill
				// do not keep the values of the previously added line.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("ligne_critique_fic"));
				WDAPIHF.memoireVersFichier(wd_MonTab.get(wd_i), WDAPIHF.getFichierSansCasseNiAccent("ligne_critique_fic"));
				// The structure members agentTb and siteTb do not carry the item names agent and
				// site, so they are copied by hand after memoireVersFichier.
				WDAPIHF.getFichierSansCasseNiAccent("ligne_critique_fic").getRubriqueSansCasseNiAccent("agent").setValeur(
						wd_MonTab.get(wd_i).<GWDCstrulegformnc2>checkType(GWDCstrulegformnc2.class).mWD_agentTb);
				WDAPIHF.getFichierSansCasseNiAccent("ligne_critique_fic").getRubriqueSansCasseNiAccent("site").setValeur(
						wd_MonTab.get(wd_i).<GWDCstrulegformnc2>checkType(GWDCstrulegformnc2.class).mWD_siteTb);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ligne_critique_fic"));
				// Every 100 occurrences, let other tasks run
				if (WDAPIMath.arrondi(wd_i.opDiv(100), 0).opEgal(wd_i.opDiv(100), 0))
				{
					WDAPIVM.multitache(new WDEntier4(-1));
				}
				wd_i.opInc();
			}
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
			WDAPITableau.tableauSupprimeTout(wd_MonTab);
			wd_MonBuffer.setValeur(new WDChaineA("").getDonneeBinaire());
			return new WDBooleen(true);
		}
		finally {
			finExecProcGlobale();
		}
	}
	
	
	/**
	 * Sends the critical lines modified since the year 2000 to the web service.
	 *
	 * @return the result returned by the web service
	 */
	public static WDObjet fWD_structure_ExpLigneCritique()
	{
		ms_instance.initExecProcGlobale("structure_ExpLigneCritique");
		WDObjet wd_MonResultat;
		try {
			WDVarNonAllouee wd_Reference = WDVarNonAllouee.ref;
			WDVarNonAllouee wd_Reference2 = WDVarNonAllouee.ref;
			WDBuffer wd_MonBuffer = new WDBuffer();
			WDObjet wd_MaDateHeure = new WDDateHeure();
			wd_MonResultat = new WDEntier4();
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des écarts modifiés"));
			WDTableauSimple wd_MesEcarts = new WDTableauSimple(1, new int[]{0},  0, new IWDAllocateur() { 
				@Override
				public WDObjet creerInstance() {
					return new GWDCstrulegformnc();
				}

				@Override
				public int getTypeWL() {
					return 36;
				}

				@Override
				public boolean isDynamique() {
					return false;
				}

				@Override
				public Class getClasseWD() {
					return GWDCstrulegformnc.class;
				}
			});
			WDObjet wd_MonTableauStructure = new GWDCstrulegformnc();
			// Only the year is set; the browse starts at this date on the dateheuremodfif item.
			wd_MaDateHeure.setProp(EWDPropriete.PROP_ANNEE, 2000);
			IWDParcours wd_MonParcours = null;
			try {
				wd_MonParcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("ligne_critique_fic"), WDAPIHF.getRubriqueSansCasseNiAccent("dateheuremodfif"), 
						wd_MaDateHeure, 16, true);
				for(;wd_MonParcours.testParcours();)
				{
					WDAPIHF.fichierVersMemoire(wd_MonTableauStructure, WDAPIHF.getFichierSansCasseNiAccent("ligne_critique_fic"));
					// Same as the import: agentTb and siteTb differ from the item names agent and
					// site, so they are read from the file explicitly.
					wd_MonTableauStructure.<GWDCstrulegformnc>checkType(GWDCstrulegformnc.class).mWD_agentTb.setValeur(
							WDAPIHF.getFichierSansCasseNiAccent("ligne_critique_fic").getRubriqueSansCasseNiAccent("agent"));
					wd_MonTableauStructure.<GWDCstrulegformnc>checkType(GWDCstrulegformnc.class).mWD_siteTb.setValeur(
							WDAPIHF.getFichierSansCasseNiAccent("ligne_critique_fic").getRubriqueSansCasseNiAccent("site"));
					// The same structure instance is filled again on every pass before being added
					// to the array.
					WDAPICollection.ajoute(wd_MesEcarts, wd_MonTableauStructure);
				}
			}
			finally {
				if (wd_MonParcours!=null) {
					wd_MonParcours.finParcours();
				}
			}
			WDAPISerialise.serialise(wd_MesEcarts, wd_MonBuffer, 512);
			WDWSClientJNI wd_ClientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
			WDObjet[] wd_Parametres = new WDObjet[2];
			GWDPControlmaster_Android.getInstance();
			wd_Parametres[0] = GWDPControlmaster_Android.vWD_connexion15;
			wd_Parametres[1] = wd_MonBuffer;
			// The caller compares this value with false, so a result equal to 0 stops
			// fWD_structure_LigneCritique before any import.
			wd_MonResultat.setValeur(wd_ClientWS.invoquerMethode("import_ligneCritiqueEc", wd_Parametres));
		} finally {
			finExecProcGlobale();
		}
		return wd_MonResultat;
	}
	
	
	/**
	 * Imports the additional information sent by the web service into the local file
	 * f_fichiermulti.
	 *
	 * @return a boolean (true when the import went through, false otherwise)
	 */
	public static WDObjet fWD_structure_FICHIERMULTI()
	{
		ms_instance.initExecProcGlobale("structure_FICHIERMULTI");
		try {
			WDVarNonAllouee wd_Reference = WDVarNonAllouee.ref;
			WDBuffer wd_MonBuffer = new WDBuffer();
			WDObjet wd_MonBufferSite = new WDBuffer();
			WDVarNonAllouee wd_Reference2 = WDVarNonAllouee.ref;
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des informations annexes"));
			// The date of the last synchronisation is sent to the server
			WDTableauSimple wd_MonTableau = new WDTableauSimple(1, new int[]{0},  0,  16); 
			WDAPITableau.tableauAjoute(wd_MonTableau, WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
			WDAPISerialise.serialise(wd_MonTableau, wd_MonBuffer, 512);
			WDWSClientJNI wd_ClientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
			WDObjet[] params = new WDObjet[2];
			// Here the serialised buffer comes first and the connection second, the reverse of the
			// other calls; the order must match what export_FICHIERMULTI expects.
			params[0] = wd_MonBuffer;
			GWDPControlmaster_Android.getInstance();
			params[1] = GWDPControlmaster_Android.vWD_connexion15;
			wd_MonBufferSite.setValeur(wd_ClientWS.invoquerMethode("export_FICHIERMULTI", params));
			// The type name in the buffer is swapped for Strucfichiermulti so it matches the
			// element class of wd_TmpTableau below.
			wd_MonBufferSite.setValeur(WDAPIChaine.remplace(wd_MonBufferSite, new WDChaineA("struc_site"), new WDChaineA("Strucfichiermulti")).getDonneeBinaire());
			if (WDAPIChaine.taille(wd_MonBufferSite).opInf(10))
			{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(false);
			}
			WDObjet wd_TmpTableau = new WDTableauSimple(1, new int[]{0},  0, new IWDAllocateur() { 
				@Override
				public WDObjet creerInstance() {
					return new GWDCStrucfichiermulti();
				}

				@Override
				public int getTypeWL() {
					return 36;
				}

				@Override
				public boolean isDynamique() {
					return false;
				}

				@Override
				public Class getClasseWD() {
					return GWDCStrucfichiermulti.class;
				}
			});
			WDAPISerialise.deserialise(wd_TmpTableau, wd_MonBufferSite, 512);
			if (WDAPITableau.tableauOccurrence(wd_TmpTableau).opEgal(0, 0))
			{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				WDAPITableau.tableauSupprimeTout(wd_TmpTableau);
				wd_MonBufferSite.setValeur(new WDChaineA("").getDonneeBinaire());
				return new WDBooleen(true);
			}
			// The local file is emptied and filled again with the received records
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_fichiermulti"));
			WDEntier4 wd_NbOccurrences = new WDEntier4(WDAPITableau.tableauOccurrence(wd_TmpTableau));
			WDObjet wd_i = new WDEntier4(1);
			for(;wd_i.opInfEgal(wd_NbOccurrences);)
			{
				WDAPIHF.memoireVersFichier(wd_TmpTableau.get(wd_i), WDAPIHF.getFichierSansCasseNiAccent("f_fichiermulti"));
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_fichiermulti"));
				// Every 100 occurrences, let other tasks run
				if (WDAPIMath.arrondi(wd_i.opDiv(100), 0).opEgal(wd_i.opDiv(100), 0))
				{
					WDAPIVM.multitache(new WDEntier4(-1));
				}
				wd_i.opInc();
			}
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
			WDAPITableau.tableauSupprimeTout(wd_TmpTableau);
			wd_MonBufferSite.setValeur(new WDChaineA("").getDonneeBinaire());
			return new WDBooleen(true);
		} finally {
			finExecProcGlobale();
		}
	}
	
	
	/**
	 * Sends the service takings still to be processed to the web service, marks them as
	 * processed when the server accepted them, then imports the server's own records.
	 */
	public static void fWD_eXPPDSCOMT()
	{
		try {
			ms_instance.initExecProcGlobale("EXPPDSCOMT");
			try {
				WDBuffer wd_Carte = new WDBuffer();
				WDVarNonAllouee wd_Reference = WDVarNonAllouee.ref;
				WDVarNonAllouee wd_Reference2 = WDVarNonAllouee.ref;
				WDObjet wd_MonResultat = new WDBooleen();
				GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des Prises de services effectuées"));
				WDTableauSimple wd_MonTableau = new WDTableauSimple(1, new int[]{0},  0, new IWDAllocateur() { 
					@Override
					public WDObjet creerInstance() {
						return new GWDCstrucpdseff();
					}

					@Override
					public int getTypeWL() {
						return 36;
					}

					@Override
					public boolean isDynamique() {
						return false;
					}

					@Override
					public Class getClasseWD() {
						return GWDCstrucpdseff.class;
					}
				});
				GWDCstrucpdseff wd_GestPID = new GWDCstrucpdseff();
				IWDParcours wd_MonParcours = null;
				try {
					// Only records whose traite item equals 1 are sent; the block below sets them
					// to 0 once the server returns true.
					wd_MonParcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_pdsverscomete"), WDAPIHF.getRubriqueSansCasseNiAccent("traite"), 
							new WDEntier4(1), 1, true);
					for(;wd_MonParcours.testParcours();)
					{
						WDAPIHF.fichierVersMemoire(wd_GestPID, WDAPIHF.getFichierSansCasseNiAccent("f_pdsverscomete"));
						WDAPITableau.tableauAjoute(wd_MonTableau, wd_GestPID);
					}
				}
				finally {
					if (wd_MonParcours!=null) {
						wd_MonParcours.finParcours();
					}
				}
				WDAPISerialise.serialise(wd_MonTableau, wd_Carte, 512);
				WDWSClientJNI wd_ClientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
				WDObjet[] wd_Parametres = new WDObjet[2];
				wd_Parametres[0] = wd_Carte;
				GWDPControlmaster_Android.getInstance();
				wd_Parametres[1] = GWDPControlmaster_Android.vWD_connexion15;
				wd_MonResultat.setValeur(wd_ClientWS.invoquerMethode("Import_PDSEFFEC", wd_Parametres));
				// Once the server accepted the records, they are marked as processed
				if (wd_MonResultat.opEgal(true, 0))
				{
					IWDParcours wd_MonParcours_6 = null;
					try {
						// The same traite = 1 filter as the first browse is used to mark the
						// records sent.
						wd_MonParcours_6 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_pdsverscomete"), WDAPIHF.getRubriqueSansCasseNiAccent("traite"), 
								new WDEntier4(1), 1, true);
						for(;wd_MonParcours_6.testParcours();)
						{
							WDAPIHF.getFichierSansCasseNiAccent("f_pdsverscomete").getRubriqueSansCasseNiAccent("traite").setValeur(0);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_pdsverscomete"));
						}
					}
					finally {
						if (wd_MonParcours_6!=null) {
							wd_MonParcours_6.finParcours();
						}
					}
				}
				WDAPIVM.variableRAZ(wd_Carte);
				WDAPITableau.tableauSupprimeTout(wd_MonTableau);
				WDAPIVM.variableRAZ(wd_Carte);
				WDAPITableau.tableauSupprimeTout(wd_MonTableau);
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				// The import runs whether or not the server accepted the export, and its result is
				// ignored.
				fWD_iMPORTPDSCOMT();
			} finally {
				finExecProcGlobale();
			}
		} catch (Throwable wd_Erreur) {
			throw rethrow$(wd_Erreur);
		}
	}
	
	
	/**
	 * Imports the service takings sent by the web service into the local file
	 * f_pdsverscomete, updating the records already present and adding the others.
	 *
	 * @return a boolean (true when the import went through, false otherwise)
	 */
	public static WDObjet fWD_iMPORTPDSCOMT()
	{
		ms_instance.initExecProcGlobale("IMPORTPDSCOMT");
		try {
			WDObjet wd_StrParametres = new WDBuffer();
			WDVarNonAllouee wd_Reference = WDVarNonAllouee.ref;
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des Prises de services effectuées"));
			WDWSClientJNI wd_ClientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
			WDObjet[] wd_Parametres = new WDObjet[1];
			GWDPControlmaster_Android.getInstance();
			wd_Parametres[0] = GWDPControlmaster_Android.vWD_connexion15;
			wd_StrParametres.setValeur(wd_ClientWS.invoquerMethode("exportPDSCOM", wd_Parametres));
			// Unlike the other imports, no type name is replaced in this buffer before it is
			// deserialised.
			if (WDAPIChaine.taille(wd_StrParametres).opInf(10))
			{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(false);
			}
			WDObjet wd_GestPID = new WDTableauSimple(1, new int[]{0},  0, new IWDAllocateur() { 
				@Override
				public WDObjet creerInstance() {
					return new GWDCstrucpdseff();
				}

				@Override
				public int getTypeWL() {
					return 36;
				}

				@Override
				public boolean isDynamique() {
					return false;
				}

				@Override
				public Class getClasseWD() {
					return GWDCstrucpdseff.class;
				}
			});
			WDAPISerialise.deserialise(wd_GestPID, wd_StrParametres, 512);
			// An empty answer returns true without writing anything to f_pdsverscomete.
			if (WDAPITableau.tableauOccurrence(wd_GestPID).opEgal(0, 0))
			{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				WDAPITableau.tableauSupprimeTout(wd_GestPID);
				wd_StrParametres.setValeur(new WDChaineA("").getDonneeBinaire());
				return new WDBooleen(true);
			}
			WDEntier4 wd_NbOccurrences = new WDEntier4(WDAPITableau.tableauOccurrence(wd_GestPID));
			WDObjet wd_i = new WDEntier4(1);
			for(;wd_i.opInfEgal(wd_NbOccurrences);)
			{
				// Existing records are updated, new ones are added; both are left to be processed
				if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_pdsverscomete"), WDAPIHF.getRubriqueSansCasseNiAccent("idpdscomete"), 
						wd_GestPID.get(wd_i).<GWDCstrucpdseff>checkType(GWDCstrucpdseff.class).mWD_idpdscomete).opEgal(true, 0))
				{
					WDAPIHF.memoireVersFichier(wd_GestPID.get(wd_i), WDAPIHF.getFichierSansCasseNiAccent("f_pdsverscomete"));
					// Setting traite to 0 gives the value the export writes after the server
					// accepts records, so imported records are not picked up by the traite = 1
					// browse in fWD_eXPPDSCOMT.
					WDAPIHF.getFichierSansCasseNiAccent("f_pdsverscomete").getRubriqueSansCasseNiAccent("traite").setValeur(0);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_pdsverscomete"));
				}
				else
				{
					WDAPIHF.memoireVersFichier(wd_GestPID.get(wd_i), WDAPIHF.getFichierSansCasseNiAccent("f_pdsverscomete"));
					WDAPIHF.getFichierSansCasseNiAccent("f_pdsverscomete").getRubriqueSansCasseNiAccent("traite").setValeur(0);
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_pdsverscomete"));
				}
				wd_i.opInc();
			}
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
			WDAPITableau.tableauSupprimeTout(wd_GestPID);
			wd_StrParametres.setValeur(new WDChaineA("").getDonneeBinaire());
			return new WDBooleen(true);
		} finally {
			finExecProcGlobale();
		}
	}

}
