package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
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
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSClientJNI;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Import procedures that fetch QCM questionnaire data from the web service and
 * store it locally, plus a progress gauge refresh helper.
 */
public class GWDCPCOL_maj extends WDCollProcAndroid
{
	private static final GWDCPCOL_maj ms_instance = new GWDCPCOL_maj();

	/**
	 * Imports question/questionnaire links. Returns false when the service reply is under 10
	 * characters. Returns true when the reply holds no records, leaving the local file untouched.
	 * Otherwise it empties question_questionnaire_agent_local and reloads it with every record
	 * received.
	 */
	public static WDObjet fWD_structure_question_questionnaire()
	{
		ms_instance.initExecProcGlobale("structure_question_questionnaire");
		try
		{
			WDObjet vWD_date_modifie = WDVarNonAllouee.ref;
			vWD_date_modifie = new WDDateHeure();
			WDObjet vWD_parametre = WDVarNonAllouee.ref;
			vWD_parametre = new WDBuffer();
			WDObjet vWD_resultat = WDVarNonAllouee.ref;
			vWD_resultat = new WDBuffer();
			WDObjet vWD_index = WDVarNonAllouee.ref;
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des questions questionnaires QCM"));
			WDObjet vWD_date_deserialise = WDVarNonAllouee.ref;
			vWD_date_deserialise = new WDTableauSimple(1, new int[] { 0 }, 0, 16);
			// This fixed date-time is the only element of the one-item array serialized as the
			// request parameter. Keep the array wrapper so the request keeps its current shape.
			vWD_date_modifie.setValeur("195001010000000000");
			WDAPITableau.tableauAjoute(vWD_date_deserialise, vWD_date_modifie);
			WDAPISerialise.serialise(vWD_date_deserialise, vWD_parametre, 512);
			// The connection test runs only in test mode. A deployed build calls the service
			// directly.
			if (WDAPIVM.enModeTest().getBoolean())
			{
				fWD_test_connexion();
			}
			WDWSClientJNI myWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
			vWD_resultat.setValeur(myWS.invoquerMethode("export_question_questionnaire", new WDObjet[] { vWD_parametre, GWDPControlmaster_Android.getInstance().vWD_connexion15 }));
			// A reply this short is treated as a failed call. The method returns false before any
			// local file is touched.
			if (WDAPIChaine.taille(vWD_resultat).opInf(10))
			{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(false);
			}
			// These renames must run before deserialise. The accented member name and the generic
			// struc_site tag are rewritten so the reply maps onto GWDCstrucQuesQuesti, the element
			// type the allocator below creates.
			vWD_resultat.setValeur(WDAPIChaine.remplace(vWD_resultat, new WDChaineA("date_modifié"), new WDChaineA("date_modifie")).getDonneeBinaire());
			vWD_resultat.setValeur(WDAPIChaine.remplace(vWD_resultat, new WDChaineA("struc_site"), new WDChaineA("strucQuesQuesti")).getDonneeBinaire());
			WDObjet vWD_deserialiser = WDVarNonAllouee.ref;
			vWD_deserialiser = new WDTableauSimple(1, new int[] { 0 }, 0, new IWDAllocateur()
			{
				@Override
				public WDObjet creerInstance()
				{
					return new GWDCstrucQuesQuesti();
				}

				@Override
				public Class getClasseWD()
				{
					return GWDCstrucQuesQuesti.class;
				}

				@Override
				public int getTypeWL()
				{
					return 36;
				}

				@Override
				public boolean isDynamique()
				{
					return false;
				}
			});
			// Uses the same 512 argument as the serialise call that built the request.
			WDAPISerialise.deserialise(vWD_deserialiser, vWD_resultat, 512);
			// An empty reply still counts as success. Returning here skips hSupprimeTout, so
			// existing local records survive.
			if (WDAPITableau.tableauOccurrence(vWD_deserialiser).opEgal(0, 0))
			{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(true);
			}
			// This is a full replace: all local rows go first, then each received record is added.
			// It is only reached with at least one record to insert.
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("question_questionnaire_agent_local"));
			WDObjet vWD_fin = WDVarNonAllouee.ref;
			vWD_fin = new WDEntier4(WDAPITableau.tableauOccurrence(vWD_deserialiser));
			WDObjet vWD_iSubscriptCH0curseur_buffer_fetch = WDVarNonAllouee.ref;
			vWD_iSubscriptCH0curseur_buffer_fetch = new WDEntier4(1);
			// Indices run from 1 to vWD_fin inclusive.
			for (; vWD_iSubscriptCH0curseur_buffer_fetch.opInfEgal(vWD_fin); vWD_iSubscriptCH0curseur_buffer_fetch.opInc())
			{
				WDAPIHF.memoireVersFichier(vWD_deserialiser.get(vWD_iSubscriptCH0curseur_buffer_fetch), WDAPIHF.getFichierSansCasseNiAccent("question_questionnaire_agent_local"));
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("question_questionnaire_agent_local"));
				// Yield to the UI every 100 records
				if (WDAPIMath.arrondi(vWD_iSubscriptCH0curseur_buffer_fetch.opDiv(100), 0).opEgal(vWD_iSubscriptCH0curseur_buffer_fetch.opDiv(100), 0))
				{
					WDAPIVM.multitache(new WDEntier4(-1));
				}
			}
			// Every exit path ends with this same title reset and multitache call, so a new return
			// should repeat both.
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
			return new WDBooleen(true);
		}
		finally
		{
			// Runs on every return and on exceptions, which keeps it paired with
			// initExecProcGlobale.
			finExecProcGlobale();
		}
	}

	/**
	 * Same flow as fWD_structure_question_questionnaire, but it targets questionnaire_loc and
	 * sends a fixed date of 1 January 2000.
	 */
	public static WDObjet fWD_structure_questionnaire()
	{
		ms_instance.initExecProcGlobale("structure_questionnaire");
		try
		{
			WDObjet vWD_date_modifie = WDVarNonAllouee.ref;
			vWD_date_modifie = new WDDateHeure();
			WDObjet vWD_parametre = WDVarNonAllouee.ref;
			vWD_parametre = new WDBuffer();
			WDObjet vWD_resultat = WDVarNonAllouee.ref;
			vWD_resultat = new WDBuffer();
			WDObjet vWD_index = WDVarNonAllouee.ref;
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des questionnaires QCM"));
			WDObjet vWD_date_deserialise = WDVarNonAllouee.ref;
			vWD_date_deserialise = new WDTableauSimple(1, new int[] { 0 }, 0, 16);
			vWD_date_modifie.setProp(EWDPropriete.PROP_JOUR, 1);
			vWD_date_modifie.setProp(EWDPropriete.PROP_MOIS, 1);
			vWD_date_modifie.setProp(EWDPropriete.PROP_ANNEE, 2000);
			WDAPITableau.tableauAjoute(vWD_date_deserialise, vWD_date_modifie);
			WDAPISerialise.serialise(vWD_date_deserialise, vWD_parametre, 512);
			if (WDAPIVM.enModeTest().getBoolean())
			{
				fWD_test_connexion();
			}
			WDWSClientJNI myWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
			vWD_resultat.setValeur(myWS.invoquerMethode("export_questionnaire", new WDObjet[] { vWD_parametre, GWDPControlmaster_Android.getInstance().vWD_connexion15 }));
			if (WDAPIChaine.taille(vWD_resultat).opInf(10))
			{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(false);
			}
			vWD_resultat.setValeur(WDAPIChaine.remplace(vWD_resultat, new WDChaineA("struc_site"), new WDChaineA("strucQCM")).getDonneeBinaire());
			WDObjet vWD_deserialiser = WDVarNonAllouee.ref;
			vWD_deserialiser = new WDTableauSimple(1, new int[] { 0 }, 0, new IWDAllocateur()
			{
				@Override
				public WDObjet creerInstance()
				{
					return new GWDCstrucQCM();
				}

				@Override
				public Class getClasseWD()
				{
					return GWDCstrucQCM.class;
				}

				@Override
				public int getTypeWL()
				{
					return 36;
				}

				@Override
				public boolean isDynamique()
				{
					return false;
				}
			});
			WDAPISerialise.deserialise(vWD_deserialiser, vWD_resultat, 512);
			if (WDAPITableau.tableauOccurrence(vWD_deserialiser).opEgal(0, 0))
			{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(true);
			}
			// After the file is emptied, a search by idquestionnaire_cs can only match a record
			// added earlier in this loop. Records with the same id therefore collapse into one row
			// holding the last one received. For example, ids 7, 9, 7 give two rows, and id 7
			// holds the third record.
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("questionnaire_loc"));
			WDObjet vWD_fin = WDVarNonAllouee.ref;
			vWD_fin = new WDEntier4(WDAPITableau.tableauOccurrence(vWD_deserialiser));
			WDObjet vWD_iSubscriptCH0curseur_buffer_fetch = WDVarNonAllouee.ref;
			vWD_iSubscriptCH0curseur_buffer_fetch = new WDEntier4(1);
			for (; vWD_iSubscriptCH0curseur_buffer_fetch.opInfEgal(vWD_fin); vWD_iSubscriptCH0curseur_buffer_fetch.opInc())
			{
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("questionnaire_loc"), WDAPIHF.getRubriqueSansCasseNiAccent("idquestionnaire_cs"), vWD_deserialiser.get(vWD_iSubscriptCH0curseur_buffer_fetch).checkType(GWDCstrucQCM.class).mWD_IDQUESTIONNAIRE_CS);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("questionnaire_loc")).getBoolean())
				{
					WDAPIHF.memoireVersFichier(vWD_deserialiser.get(vWD_iSubscriptCH0curseur_buffer_fetch), WDAPIHF.getFichierSansCasseNiAccent("questionnaire_loc"));
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("questionnaire_loc"));
				}
				else
				{
					WDAPIHF.memoireVersFichier(vWD_deserialiser.get(vWD_iSubscriptCH0curseur_buffer_fetch), WDAPIHF.getFichierSansCasseNiAccent("questionnaire_loc"));
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("questionnaire_loc"));
				}
				// Yield to the UI every 100 records
				if (WDAPIMath.arrondi(vWD_iSubscriptCH0curseur_buffer_fetch.opDiv(100), 0).opEgal(vWD_iSubscriptCH0curseur_buffer_fetch.opDiv(100), 0))
				{
					WDAPIVM.multitache(new WDEntier4(-1));
				}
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

	/**
	 * Same flow as fWD_structure_question_questionnaire, but it fills
	 * titre_controle_connaissance_local with GWDCstructiquest1 records.
	 */
	public static WDObjet fWD_structure_titre_questionnaire()
	{
		ms_instance.initExecProcGlobale("structure_titre_questionnaire");
		try
		{
			WDObjet vWD_date_modifie = WDVarNonAllouee.ref;
			vWD_date_modifie = new WDDateHeure();
			WDObjet vWD_parametre = WDVarNonAllouee.ref;
			vWD_parametre = new WDBuffer();
			WDObjet vWD_resultat = WDVarNonAllouee.ref;
			vWD_resultat = new WDBuffer();
			WDObjet vWD_index = WDVarNonAllouee.ref;
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des Titres questionnaires QCM"));
			WDObjet vWD_date_deserialise = WDVarNonAllouee.ref;
			vWD_date_deserialise = new WDTableauSimple(1, new int[] { 0 }, 0, 16);
			vWD_date_modifie.setValeur("195001010000000000");
			WDAPITableau.tableauAjoute(vWD_date_deserialise, vWD_date_modifie);
			WDAPISerialise.serialise(vWD_date_deserialise, vWD_parametre, 512);
			if (WDAPIVM.enModeTest().getBoolean())
			{
				fWD_test_connexion();
			}
			WDWSClientJNI myWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
			vWD_resultat.setValeur(myWS.invoquerMethode("export_titre_questionnaire", new WDObjet[] { vWD_parametre, GWDPControlmaster_Android.getInstance().vWD_connexion15 }));
			if (WDAPIChaine.taille(vWD_resultat).opInf(10))
			{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(false);
			}
			vWD_resultat.setValeur(WDAPIChaine.remplace(vWD_resultat, new WDChaineA("date_modifié"), new WDChaineA("date_modifie")).getDonneeBinaire());
			vWD_resultat.setValeur(WDAPIChaine.remplace(vWD_resultat, new WDChaineA("struc_site"), new WDChaineA("structiquest1")).getDonneeBinaire());
			WDObjet vWD_deserialiser = WDVarNonAllouee.ref;
			vWD_deserialiser = new WDTableauSimple(1, new int[] { 0 }, 0, new IWDAllocateur()
			{
				@Override
				public WDObjet creerInstance()
				{
					return new GWDCstructiquest1();
				}

				@Override
				public Class getClasseWD()
				{
					return GWDCstructiquest1.class;
				}

				@Override
				public int getTypeWL()
				{
					return 36;
				}

				@Override
				public boolean isDynamique()
				{
					return false;
				}
			});
			WDAPISerialise.deserialise(vWD_deserialiser, vWD_resultat, 512);
			if (WDAPITableau.tableauOccurrence(vWD_deserialiser).opEgal(0, 0))
			{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(true);
			}
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("titre_controle_connaissance_local"));
			WDObjet vWD_fin = WDVarNonAllouee.ref;
			vWD_fin = new WDEntier4(WDAPITableau.tableauOccurrence(vWD_deserialiser));
			WDObjet vWD_iSubscriptCH0curseur_buffer_fetch = WDVarNonAllouee.ref;
			vWD_iSubscriptCH0curseur_buffer_fetch = new WDEntier4(1);
			for (; vWD_iSubscriptCH0curseur_buffer_fetch.opInfEgal(vWD_fin); vWD_iSubscriptCH0curseur_buffer_fetch.opInc())
			{
				WDAPIHF.memoireVersFichier(vWD_deserialiser.get(vWD_iSubscriptCH0curseur_buffer_fetch), WDAPIHF.getFichierSansCasseNiAccent("titre_controle_connaissance_local"));
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("titre_controle_connaissance_local"));
				// Yield to the UI every 100 records
				if (WDAPIMath.arrondi(vWD_iSubscriptCH0curseur_buffer_fetch.opDiv(100), 0).opEgal(vWD_iSubscriptCH0curseur_buffer_fetch.opDiv(100), 0))
				{
					WDAPIVM.multitache(new WDEntier4(-1));
				}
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

	/**
	 * Advances the opening window's gauge by vWD_refresh, capped at 100, then returns the argument
	 * unchanged. For example, 95 + 10 gives 100, while 40 + 3 gives 43.
	 */
	public static WDObjet fWD_jauge_refresh(WDObjet vWD_refresh)
	{
		ms_instance.initExecProcGlobale("jauge_refresh");
		try
		{
			// The cap test rounds the sum, but the increment below adds the rounded step alone.
			if (WDAPIMath.arrondi(GWDPControlmaster_Android.getInstance().getFEN_ouverture().mWD_JAUGE_JaugeLCD.opPlus(vWD_refresh)).opInfEgal(100))
			{
				GWDPControlmaster_Android.getInstance().getFEN_ouverture().mWD_JAUGE_JaugeLCD.setValeur(GWDPControlmaster_Android.getInstance().getFEN_ouverture().mWD_JAUGE_JaugeLCD.opPlus(WDAPIMath.arrondi(vWD_refresh, 0)));
			}
			else
			{
				GWDPControlmaster_Android.getInstance().getFEN_ouverture().mWD_JAUGE_JaugeLCD.setValeur(100);
			}
			WDAPIDivers.sablier(65535);
			WDAPIVM.multitache(new WDEntier4(-10));
		}
		finally
		{
			finExecProcGlobale();
		}
		return vWD_refresh;
	}
}
