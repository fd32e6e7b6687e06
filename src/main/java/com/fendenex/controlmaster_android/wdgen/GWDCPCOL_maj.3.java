package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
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
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDCPCOL_maj extends WDCollProcAndroid
{
	/**
	 * The one shared instance is what opens each global procedure run, and the finally blocks
	 * close it on every return path.
	 */
	private static final GWDCPCOL_maj ms_instance = new GWDCPCOL_maj();

	/**
	 * Downloads the custom control labels from the web service and rewrites the local
	 * libelle_controle file. Returns false when the response is shorter than 10 characters, and
	 * then the local file is left as it was. Returns true when the response holds no entry, and
	 * then the local file is also left as it was. Otherwise returns true after the local file has
	 * been emptied and reloaded.
	 */
	public static WDObjet fWD_structure_libelle()
	{
		ms_instance.initExecProcGlobale("structure_libelle");
		try
		{
			WDObjet vWD_date_structure_libelle = WDVarNonAllouee.ref;
			WDObjet vWD_parametre = new WDDateHeure();
			WDObjet vWD_parametre_chaine = new WDBuffer();
			WDObjet vWD_retour_ws = new WDBuffer();
			//importation des libellés personalisés client.
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des libellés de contrôle"));
			WDTableauSimple vWD_g_tab_date_structure_libelle = new WDTableauSimple(1, new int[]{0}, 0, 16);
			//appel ws pour verifier qu'il y ai des maj.
			vWD_parametre.setProp(EWDPropriete.PROP_JOUR, 1);
			vWD_parametre.setProp(EWDPropriete.PROP_MOIS, 1);
			vWD_parametre.setProp(EWDPropriete.PROP_ANNEE, 2000);
			WDAPITableau.tableauAjoute(vWD_g_tab_date_structure_libelle, vWD_parametre);
			WDAPISerialise.serialise(vWD_g_tab_date_structure_libelle, vWD_parametre_chaine, 512);
			vWD_retour_ws.setValeur(WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard").invoquerMethode("export_libelle", new WDObjet[]{vWD_parametre_chaine, GWDPControlmaster_Android.getInstance().vWD_connexion15}));
			// A response shorter than 10 characters counts as a failed call. Returning here,
			// before hSupprimeTout, keeps the local data.
			if(WDAPIChaine.taille(vWD_retour_ws).opInf(10))
			{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(false);
			}
			// These renames must run before deserialise so the tag names match the members of
			// GWDCstruclib1. The unaccented forms are what the structure expects.
			vWD_retour_ws.setValeur(WDAPIChaine.remplace(vWD_retour_ws, new WDChaineA("société"), new WDChaineA("societe")).getDonneeBinaire());
			vWD_retour_ws.setValeur(WDAPIChaine.remplace(vWD_retour_ws, new WDChaineA("date_modifié"), new WDChaineA("date_modifie")).getDonneeBinaire());
			vWD_retour_ws.setValeur(WDAPIChaine.remplace(vWD_retour_ws, new WDChaineA("struc_site"), new WDChaineA("struclib1")).getDonneeBinaire());
			WDObjet vWD_g_tab_structure_libelle = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
			{
				public WDObjet creerInstance()
				{
					return new GWDCstruclib1();
				}
				public int getTypeWL()
				{
					return 36;
				}
				public Class getClasseWD()
				{
					return GWDCstruclib1.class;
				}
				public boolean isDynamique()
				{
					return false;
				}
			});
			WDAPISerialise.deserialise(vWD_g_tab_structure_libelle, vWD_retour_ws, 512);
			// An empty result returns true without deleting anything, so the local file keeps its
			// previous content.
			if(WDAPITableau.tableauOccurrence(vWD_g_tab_structure_libelle).opEgal(0, 0))
			{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				WDAPITableau.tableauSupprimeTout(vWD_g_tab_structure_libelle);
				vWD_retour_ws.setValeur(new WDChaineA("").getDonneeBinaire());
				return new WDBooleen(true);
			}
			// The file is emptied first. From here on, hTrouve can only be true when the response
			// repeats an id_libelle, and in that case the later entry overwrites the earlier one.
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("libelle_controle"));
			WDObjet vWD_i = WDVarNonAllouee.ref;
			WDObjet vWD_scan = new WDEntier4(WDAPITableau.tableauOccurrence(vWD_g_tab_structure_libelle));
			vWD_i = new WDEntier4(1);
			// Array indices are 1-based and the bound is inclusive: i runs from 1 to scan. Scan is
			// fixed before the loop starts.
			while( ! ( vWD_i.opSup(vWD_scan)))
			{
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("libelle_controle"), WDAPIHF.getRubriqueSansCasseNiAccent("id_libelle"), vWD_g_tab_structure_libelle.get(vWD_i).checkType(GWDCstruclib1.class).mWD_id_libelle);
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("libelle_controle")).getBoolean())
				{
					WDAPIHF.memoireVersFichier(vWD_g_tab_structure_libelle.get(vWD_i), WDAPIHF.getFichierSansCasseNiAccent("libelle_controle"));
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("libelle_controle"));
				}
				else
				{
					WDAPIHF.memoireVersFichier(vWD_g_tab_structure_libelle.get(vWD_i), WDAPIHF.getFichierSansCasseNiAccent("libelle_controle"));
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelle_controle"));
				}
				// i/100 equals its own rounding only when i is a multiple of 100, so this yields
				// once every 100 records. For example, 200/100 = 2 matches and yields, while
				// 150/100 = 1.5 rounds to 2 and does not.
				if(WDAPIMath.arrondi(vWD_i.opDiv(100), 0).opEgal(vWD_i.opDiv(100), 0))
				{
					WDAPIVM.multitache(new WDEntier4(-1));
				}
				vWD_i.opInc();
			}
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
			WDAPITableau.tableauSupprimeTout(vWD_g_tab_structure_libelle);
			vWD_retour_ws.setValeur(new WDChaineA("").getDonneeBinaire());
			return new WDBooleen(true);
		}
		finally
		{
			// Runs on every exit, including exceptions thrown by the web service or the file
			// calls.
			finExecProcGlobale();
		}
	}

	/**
	 * Same flow as structure_libelle, applied to the titre_controle file with records keyed by
	 * id_titre.
	 */
	public static WDObjet fWD_structure_titre()
	{
		ms_instance.initExecProcGlobale("structure_titre");
		try
		{
			WDObjet vWD_date_structure_titre = WDVarNonAllouee.ref;
			WDObjet vWD_parametre = new WDDateHeure();
			WDObjet vWD_parametre_chaine = new WDBuffer();
			WDObjet vWD_retour_ws = new WDBuffer();
			//importation des titre de controle personalisés client.
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des Titres de contrôle"));
			WDTableauSimple vWD_g_tab_date_structure_titre = new WDTableauSimple(1, new int[]{0}, 0, 16);
			//appel ws pour verifier qu'il y ai des maj.
			vWD_parametre.setProp(EWDPropriete.PROP_JOUR, 1);
			vWD_parametre.setProp(EWDPropriete.PROP_MOIS, 1);
			vWD_parametre.setProp(EWDPropriete.PROP_ANNEE, 2000);
			WDAPITableau.tableauAjoute(vWD_g_tab_date_structure_titre, vWD_parametre);
			WDAPISerialise.serialise(vWD_g_tab_date_structure_titre, vWD_parametre_chaine, 512);
			vWD_retour_ws.setValeur(WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard").invoquerMethode("export_titre", new WDObjet[]{vWD_parametre_chaine, GWDPControlmaster_Android.getInstance().vWD_connexion15}));
			if(WDAPIChaine.taille(vWD_retour_ws).opInf(10))
			{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(false);
			}
			WDObjet vWD_g_tab_structure_titre = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
			{
				public WDObjet creerInstance()
				{
					return new GWDCstructitre();
				}
				public int getTypeWL()
				{
					return 36;
				}
				public Class getClasseWD()
				{
					return GWDCstructitre.class;
				}
				public boolean isDynamique()
				{
					return false;
				}
			});
			vWD_retour_ws.setValeur(WDAPIChaine.remplace(vWD_retour_ws, new WDChaineA("société"), new WDChaineA("societe")).getDonneeBinaire());
			vWD_retour_ws.setValeur(WDAPIChaine.remplace(vWD_retour_ws, new WDChaineA("struc_site"), new WDChaineA("structitre")).getDonneeBinaire());
			vWD_retour_ws.setValeur(WDAPIChaine.remplace(vWD_retour_ws, new WDChaineA("date_modifié"), new WDChaineA("date_modifie")).getDonneeBinaire());
			// The titre_controle tags are renamed to _titre_controle before deserialising, so the
			// text lands in mWD__titre_controle. Because that name no longer matches the file
			// field, the field is copied by hand after memoireVersFichier.
			vWD_retour_ws.setValeur(WDAPIChaine.remplace(vWD_retour_ws, new WDChaineA("</titre_controle>"), new WDChaineA("</_titre_controle>")).getDonneeBinaire());
			vWD_retour_ws.setValeur(WDAPIChaine.remplace(vWD_retour_ws, new WDChaineA("<titre_controle>"), new WDChaineA("<_titre_controle>")).getDonneeBinaire());
			WDAPISerialise.deserialise(vWD_g_tab_structure_titre, vWD_retour_ws, 512);
			if(WDAPITableau.tableauOccurrence(vWD_g_tab_structure_titre).opEgal(0, 0))
			{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				WDAPITableau.tableauSupprimeTout(vWD_g_tab_structure_titre);
				vWD_retour_ws.setValeur(new WDChaineA("").getDonneeBinaire());
				return new WDBooleen(true);
			}
			// Same as in structure_libelle: after this wipe, a found id means the response repeats
			// that id.
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("titre_controle"));
			WDObjet vWD_i = WDVarNonAllouee.ref;
			WDObjet vWD_scan = new WDEntier4(WDAPITableau.tableauOccurrence(vWD_g_tab_structure_titre));
			vWD_i = new WDEntier4(1);
			while( ! ( vWD_i.opSup(vWD_scan)))
			{
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("titre_controle"), WDAPIHF.getRubriqueSansCasseNiAccent("id_titre"), vWD_g_tab_structure_titre.get(vWD_i).checkType(GWDCstructitre.class).mWD_id_titre);
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("titre_controle")).getBoolean())
				{
					WDAPIHF.memoireVersFichier(vWD_g_tab_structure_titre.get(vWD_i), WDAPIHF.getFichierSansCasseNiAccent("titre_controle"));
					// memoireVersFichier does not fill titre_controle, since the member name
					// differs. Without this copy the stored title would be missing.
					WDAPIHF.getFichierSansCasseNiAccent("titre_controle").getRubriqueSansCasseNiAccent("titre_controle").setValeur(vWD_g_tab_structure_titre.get(vWD_i).checkType(GWDCstructitre.class).mWD__titre_controle);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("titre_controle"));
				}
				else
				{
					WDAPIHF.memoireVersFichier(vWD_g_tab_structure_titre.get(vWD_i), WDAPIHF.getFichierSansCasseNiAccent("titre_controle"));
					WDAPIHF.getFichierSansCasseNiAccent("titre_controle").getRubriqueSansCasseNiAccent("titre_controle").setValeur(vWD_g_tab_structure_titre.get(vWD_i).checkType(GWDCstructitre.class).mWD__titre_controle);
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("titre_controle"));
				}
				if(WDAPIMath.arrondi(vWD_i.opDiv(100), 0).opEgal(vWD_i.opDiv(100), 0))
				{
					WDAPIVM.multitache(new WDEntier4(-1));
				}
				vWD_i.opInc();
			}
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
			WDAPITableau.tableauSupprimeTout(vWD_g_tab_structure_titre);
			vWD_retour_ws.setValeur(new WDChaineA("").getDonneeBinaire());
			return new WDBooleen(true);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Same flow for the chapitre file, keyed by id_chapitre. On the empty-result path the array
	 * and the buffer are not cleared before returning.
	 */
	public static WDObjet fWD_structure_chapitre()
	{
		ms_instance.initExecProcGlobale("structure_chapitre");
		try
		{
			WDObjet vWD_date_structure_chapitre = WDVarNonAllouee.ref;
			WDObjet vWD_parametre = new WDDateHeure();
			WDObjet vWD_parametre_chaine = new WDBuffer();
			WDObjet vWD_retour_ws = new WDBuffer();
			//importation des chapitre de controle personalisés client.
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des chapitres de contrôle"));
			WDTableauSimple vWD_g_tab_date_structure_chapitre = new WDTableauSimple(1, new int[]{0}, 0, 16);
			//appel ws pour verifier qu'il y ai des maj.
			vWD_parametre.setProp(EWDPropriete.PROP_JOUR, 1);
			vWD_parametre.setProp(EWDPropriete.PROP_MOIS, 1);
			vWD_parametre.setProp(EWDPropriete.PROP_ANNEE, 2000);
			WDAPITableau.tableauAjoute(vWD_g_tab_date_structure_chapitre, vWD_parametre);
			WDAPISerialise.serialise(vWD_g_tab_date_structure_chapitre, vWD_parametre_chaine, 512);
			vWD_retour_ws.setValeur(WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard").invoquerMethode("export_chapitre", new WDObjet[]{vWD_parametre_chaine, GWDPControlmaster_Android.getInstance().vWD_connexion15}));
			if(WDAPIChaine.taille(vWD_retour_ws).opInf(10))
			{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(false);
			}
			WDObjet vWD_g_tab_structure_chapitre = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
			{
				public WDObjet creerInstance()
				{
					return new GWDCstrucchap();
				}
				public int getTypeWL()
				{
					return 36;
				}
				public Class getClasseWD()
				{
					return GWDCstrucchap.class;
				}
				public boolean isDynamique()
				{
					return false;
				}
			});
			vWD_retour_ws.setValeur(WDAPIChaine.remplace(vWD_retour_ws, new WDChaineA("société"), new WDChaineA("societe")).getDonneeBinaire());
			vWD_retour_ws.setValeur(WDAPIChaine.remplace(vWD_retour_ws, new WDChaineA("struc_site"), new WDChaineA("strucchap")).getDonneeBinaire());
			vWD_retour_ws.setValeur(WDAPIChaine.remplace(vWD_retour_ws, new WDChaineA("date_modifié"), new WDChaineA("date_modifie")).getDonneeBinaire());
			// The chapitre tags are renamed to _chapitre so they deserialise into mWD__chapitre.
			// That member is then copied into the chapitre field, as with the titles.
			vWD_retour_ws.setValeur(WDAPIChaine.remplace(vWD_retour_ws, new WDChaineA("</chapitre>"), new WDChaineA("</_chapitre>")).getDonneeBinaire());
			vWD_retour_ws.setValeur(WDAPIChaine.remplace(vWD_retour_ws, new WDChaineA("<chapitre>"), new WDChaineA("<_chapitre>")).getDonneeBinaire());
			WDAPISerialise.deserialise(vWD_g_tab_structure_chapitre, vWD_retour_ws, 512);
			if(WDAPITableau.tableauOccurrence(vWD_g_tab_structure_chapitre).opEgal(0, 0))
			{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(true);
			}
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("chapitre"));
			WDObjet vWD_i = WDVarNonAllouee.ref;
			WDObjet vWD_scan = new WDEntier4(WDAPITableau.tableauOccurrence(vWD_g_tab_structure_chapitre));
			vWD_i = new WDEntier4(1);
			while( ! ( vWD_i.opSup(vWD_scan)))
			{
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("chapitre"), WDAPIHF.getRubriqueSansCasseNiAccent("id_chapitre"), vWD_g_tab_structure_chapitre.get(vWD_i).checkType(GWDCstrucchap.class).mWD_id_chapitre);
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("chapitre")).getBoolean())
				{
					WDAPIHF.memoireVersFichier(vWD_g_tab_structure_chapitre.get(vWD_i), WDAPIHF.getFichierSansCasseNiAccent("chapitre"));
					// Needed because memoireVersFichier does not map mWD__chapitre to the chapitre
					// field.
					WDAPIHF.getFichierSansCasseNiAccent("chapitre").getRubriqueSansCasseNiAccent("chapitre").setValeur(vWD_g_tab_structure_chapitre.get(vWD_i).checkType(GWDCstrucchap.class).mWD__chapitre);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("chapitre"));
				}
				else
				{
					WDAPIHF.memoireVersFichier(vWD_g_tab_structure_chapitre.get(vWD_i), WDAPIHF.getFichierSansCasseNiAccent("chapitre"));
					WDAPIHF.getFichierSansCasseNiAccent("chapitre").getRubriqueSansCasseNiAccent("chapitre").setValeur(vWD_g_tab_structure_chapitre.get(vWD_i).checkType(GWDCstrucchap.class).mWD__chapitre);
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("chapitre"));
				}
				if(WDAPIMath.arrondi(vWD_i.opDiv(100), 0).opEgal(vWD_i.opDiv(100), 0))
				{
					WDAPIVM.multitache(new WDEntier4(-1));
				}
				vWD_i.opInc();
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
	 * Reloads matrice_annexe_site_local from the web service. Unlike the other imports, an empty
	 * result also empties the local file, so the server is the only source of this data.
	 */
	public static WDObjet fWD_structure_matrice_annexe()
	{
		ms_instance.initExecProcGlobale("structure_matrice_annexe");
		try
		{
			WDObjet vWD_date_structure_matrice_annexe = WDVarNonAllouee.ref;
			WDObjet vWD_parametre = new WDDateHeure();
			WDObjet vWD_parametre_chaine = new WDBuffer();
			WDObjet vWD_retour_ws = new WDBuffer();
			//importation des matrices annexes.
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des matrices annexes"));
			WDTableauSimple vWD_g_tab_date_structure_matrice_annexe = new WDTableauSimple(1, new int[]{0}, 0, 16);
			//appel ws pour verifier qu'il y ai des maj.
			vWD_parametre.setValeur(((WDObjet) new WDChaineA("20000101")).opPlus(WDAPIDate.heureSys()));
			WDAPITableau.tableauAjoute(vWD_g_tab_date_structure_matrice_annexe, vWD_parametre);
			WDAPISerialise.serialise(vWD_g_tab_date_structure_matrice_annexe, vWD_parametre_chaine, 512);
			vWD_retour_ws.setValeur(WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard").invoquerMethode("export_matrice_annexe", new WDObjet[]{vWD_parametre_chaine, GWDPControlmaster_Android.getInstance().vWD_connexion15}));
			if(WDAPIChaine.taille(vWD_retour_ws).opInf(10))
			{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(false);
			}
			WDObjet vWD_g_tab_structure_matrice_annexe = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
			{
				public WDObjet creerInstance()
				{
					return new GWDCstrumatanex();
				}
				public int getTypeWL()
				{
					return 36;
				}
				public Class getClasseWD()
				{
					return GWDCstrumatanex.class;
				}
				public boolean isDynamique()
				{
					return false;
				}
			});

			// renommage des balises pour correspondre à la structure de désérialisation
			vWD_retour_ws.setValeur(WDAPIChaine.remplace(vWD_retour_ws, new WDChaineA("ID_activité"), new WDChaineA("ID_activite")).getDonneeBinaire());
			vWD_retour_ws.setValeur(WDAPIChaine.remplace(vWD_retour_ws, new WDChaineA("struc_site"), new WDChaineA("strumatanex")).getDonneeBinaire());

			WDAPISerialise.deserialise(vWD_g_tab_structure_matrice_annexe, vWD_retour_ws, 512);
			if(WDAPITableau.tableauOccurrence(vWD_g_tab_structure_matrice_annexe).opEgal(0, 0))
			{
				// An empty server list wipes the local file, so the device ends up with no annex
				// matrix at all.
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("matrice_annexe_site_local"));
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(true);
			}
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("matrice_annexe_site_local"));
			WDObjet vWD_i = WDVarNonAllouee.ref;
			WDObjet vWD_scan = new WDEntier4(WDAPITableau.tableauOccurrence(vWD_g_tab_structure_matrice_annexe));
			vWD_i = new WDEntier4(1);
			while( ! ( vWD_i.opSup(vWD_scan)))
			{
				// There is no lookup here. Every entry is added because the file was emptied just
				// before, and a repeated key in the response is not merged.
				WDAPIHF.memoireVersFichier(vWD_g_tab_structure_matrice_annexe.get(vWD_i), WDAPIHF.getFichierSansCasseNiAccent("matrice_annexe_site_local"));
				// The file field id_profile_prestation and the member mWD_id_profil_prestation
				// have different names, so memoireVersFichier does not copy it. It is set by hand
				// before hAjoute.
				WDAPIHF.getFichierSansCasseNiAccent("matrice_annexe_site_local").getRubriqueSansCasseNiAccent("id_profile_prestation").setValeur(vWD_g_tab_structure_matrice_annexe.get(vWD_i).checkType(GWDCstrumatanex.class).mWD_id_profil_prestation);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("matrice_annexe_site_local"));
				if(WDAPIMath.arrondi(vWD_i.opDiv(100), 0).opEgal(vWD_i.opDiv(100), 0))
				{
					WDAPIVM.multitache(new WDEntier4(-1));
				}
				vWD_i.opInc();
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
}
