package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSClientJNI;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Static procedures that exchange data with the service_ifairyguard web service. They export
 * satisfaction comments and agent photos, and import site and question options.
 */
@SuppressWarnings("all")
public class GWDCPCOL_maj extends WDCollProcAndroid
{
	/**
	 * Shared instance through which every static procedure opens and closes its execution context.
	 */
	private final static GWDCPCOL_maj ms_instance = new GWDCPCOL_maj();

	/**
	 * Sends all satisfaction comments in one serialized array, then flags the unexported ones with
	 * export_bis.
	 */
	public static void fWD_structure_EXPORT_commentaire_controle_satisfaction_tous()
	{
		// Paired with finExecProcGlobale in the finally block, which also runs on the early
		// return.
		ms_instance.initExecProcGlobale("structure_EXPORT_commentaire_controle_satisfaction_tous");
		try
		{
			WDObjet wd_nom = new WDChaineA();
			WDBuffer wd_buffer = new WDBuffer();
			WDVarNonAllouee wd_reference = WDVarNonAllouee.ref;
			WDVarNonAllouee wd_reference2 = WDVarNonAllouee.ref;
			WDObjet wd_statut = new WDBooleen();
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("V\u00e9rification de la connexion"));
			// The password has to be set before the first read of parametre_tablet.
			WDAPIHF.hPasse(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"),"<PARAMETRE_TABLET_PASSWORD>");
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"),WDAPIHF.getRubriqueSansCasseNiAccent("idparametre_tablet"));
			wd_nom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("serveur"));
			boolean wd_connexion_ko = fWD_pINGFTP().opEgal(false, 0);
			// The export stops with the connection-failure message both when the ping fails and
			// when demo mode is on, so nothing is ever sent in demo mode.
			if(wd_connexion_ko | GWDPControlmaster_Android.getInstance().vWD_gbMode_demo.opEgal(true, 0))
			{
				WDAPIVM.multitache(new WDEntier4(-1));
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				WDAPIDialogue.info("L'envoi des donn\u00e9es a \u00e9chou\u00e9, probl\u00e8me de connexion");
				return ;
			}
			{
				WDAPIVM.multitache(new WDEntier4(-1));
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des commentaires contr\u00f4les satisfaction"));
				WDTableauSimple wd_table = new WDTableauSimple(1,new int [] {0},0,new IWDAllocateur() {public WDObjet creerInstance() { return new GWDCstruccomC();}

				public Class<?> getClasseWD() {return GWDCstruccomC.class;}
				public int getTypeWL() { return 0x24; }public boolean isDynamique() {return false;}});
				WDObjet wd_structure = new GWDCstruccomC();
				IWDParcours wd_parcours2 = null;
				IWDParcours wd_parcours1 = null;
				try
				{
					// This pass reads every record, not only the unexported ones, and stamps each
					// with the current company before adding it to the array.
					wd_parcours1 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle_satisfaction"), null, true);
					while (wd_parcours1.testParcours())
					{
						WDAPIHF.fichierVersMemoire(wd_structure,WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle_satisfaction"));
						((GWDCstruccomC)wd_structure.checkType(GWDCstruccomC.class)).mWD_societe.setValeur(GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours);
						WDAPITableau.tableauAjoute(wd_table,wd_structure);
					}
				}
				finally
				{
					// Ends the pass even if the loop throws, so the file pass is never left open.
					if (wd_parcours1 !=null)
					{
						wd_parcours1.finParcours();
					}
				}
				WDAPISerialise.serialise(wd_table,wd_buffer,512);
				WDWSClientJNI wd_client = WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard");
				{
					WDObjet [] wd_bAppelWL1_parametres = new WDObjet[] {null,null};
					wd_bAppelWL1_parametres[0] = wd_buffer;
					wd_bAppelWL1_parametres[1] = GWDPControlmaster_Android.getInstance().vWD_connexion15;
					wd_statut.setValeur(wd_client.invoquerMethode("Import_commentaire_controle_satisfaction", wd_bAppelWL1_parametres));
				}
				// A failed send shows a message but does not stop the procedure, so the marking
				// loop below still runs.
				if (wd_statut.opEgal(false, 0))
				{
					WDAPIDialogue.info("Probl\u00e8me lors de l'envoi des commentaires");
				}
				try
				{
					// Marks every comment not yet exported as exported
					wd_parcours2 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle_satisfaction"), WDAPIHF.getRubriqueSansCasseNiAccent("export_bis"), new WDBooleen(false), 1, true);
					while (wd_parcours2.testParcours())
					{
						WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle_satisfaction").getRubriqueSansCasseNiAccent("export_bis").setValeur(true);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle_satisfaction"),0L);
					}
				}
				finally
				{
					if (wd_parcours2 !=null)
					{
						wd_parcours2.finParcours();
					}
				}
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				WDAPIDialogue.info("Fin de proc\u00e9dure");
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Sends agent photos one per call. A photo is removed from f_import_photo_agent once it is
	 * sent, or after a failed send when the user agrees.
	 */
	public static void fWD_structure_EXPORT_Photo_Agent()
	{
		ms_instance.initExecProcGlobale("structure_EXPORT_Photo_Agent");
		try
		{
			WDBuffer wd_buffer = new WDBuffer();
			WDVarNonAllouee wd_reference = WDVarNonAllouee.ref;
			WDVarNonAllouee wd_reference2 = WDVarNonAllouee.ref;
			new WDEntier4();
			WDObjet wd_statut = new WDBooleen();
			// The title shows the number of photos waiting, read before the loop starts.
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(GWDCPCOL_ProceduresGlobales.fWD_modifLibelle(new WDChaineA("Export des photos agents (")).opPlus(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("f_import_photo_agent"))).opPlus(")"));
			WDTableauSimple wd_table = new WDTableauSimple(1,new int [] {0},0,new IWDAllocateur() {public WDObjet creerInstance() { return new GWDCstrucphoto();}

			public Class<?> getClasseWD() {return GWDCstrucphoto.class;}
			public int getTypeWL() { return 0x24; }public boolean isDynamique() {return false;}});
			WDObjet wd_photo = new GWDCstrucphoto();
			IWDParcours wd_parcours = null;
			try
			{
				wd_parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_import_photo_agent"), null, true);
				while (wd_parcours.testParcours())
				{
					// Each photo is sent on its own
					WDAPITableau.tableauSupprimeTout(wd_table);
					// The record is copied into the structure, then the photo field is filled from
					// the binary data of the photo field.
					WDAPIHF.fichierVersMemoire(wd_photo,WDAPIHF.getFichierSansCasseNiAccent("f_import_photo_agent"));
					((GWDCstrucphoto)wd_photo.checkType(GWDCstrucphoto.class)).mWD_photo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_import_photo_agent").getRubriqueSansCasseNiAccent("photo").getDonneeBinaire());
					WDAPITableau.tableauAjoute(wd_table,wd_photo);
					// The buffer is cleared so that each call carries only the current photo.
					WDAPIVM.variableRAZ(wd_buffer);
					WDAPISerialise.serialise(wd_table,wd_buffer,512);
					WDWSClientJNI wd_client = WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard");
					{
						WDObjet [] wd_bAppelWL1_parametres = new WDObjet[] {null,null};
						wd_bAppelWL1_parametres[0] = wd_buffer;
						wd_bAppelWL1_parametres[1] = GWDPControlmaster_Android.getInstance().vWD_connexion15;
						wd_statut.setValeur(wd_client.invoquerMethode("Import_photo_agent", wd_bAppelWL1_parametres));
					}
					if (wd_statut.opEgal(false, 0))
					{
						// Reads the agent only to put the agent's name in the question.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("agent_cs"),WDAPIHF.getRubriqueSansCasseNiAccent("idagent"),WDAPIHF.getFichierSansCasseNiAccent("f_import_photo_agent").getRubriqueSansCasseNiAccent("idagent"));
						if (WDAPIDialogue.ouiNon(((WDObjet) new WDChaineA("La photo de ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("agent_cs").getRubriqueSansCasseNiAccent("nom_et_prenom")).opPlus(" n'est pas exportable"),new String [] {"la supprimer ?"}).opEgal(0, 0))
						{
							// Answering no keeps the record for a later export. Answering yes
							// falls through to the deletion below, as does every successful send.
							continue;
						}
					}
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("f_import_photo_agent"));
				}
			}
			finally
			{
				if (wd_parcours !=null)
				{
					wd_parcours.finParcours();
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

	/**
	 * Replaces f_option_site with the options returned by export_option_site. Returns false on a
	 * short reply and true otherwise, including when no option came back.
	 */
	public static WDObjet fWD_structure_option_site()
	{
		ms_instance.initExecProcGlobale("structure_option_site");
		try
		{
			WDObjet wd_buffer = new WDBuffer();
			WDVarNonAllouee wd_reference = WDVarNonAllouee.ref;
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(GWDCPCOL_ProceduresGlobales.fWD_modifLibelle(new WDChaineA("Import des options sites")));
			WDWSClientJNI wd_client = WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard");
			{
				WDObjet [] wd_bAppelWL1_parametres = new WDObjet[] {null};
				wd_bAppelWL1_parametres[0] = GWDPControlmaster_Android.getInstance().vWD_connexion15;
				wd_buffer.setValeur(wd_client.invoquerMethode("export_option_site", wd_bAppelWL1_parametres));
			}
			// Replies shorter than 10 bytes are treated as a failure.
			if (WDAPIChaine.taille(wd_buffer).opInf(10))
			{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return (new WDBooleen(false));
			}
			WDObjet wd_table = new WDTableauSimple(1,new int [] {0},0,new IWDAllocateur() {public WDObjet creerInstance() { return new GWDCstrucoptsite();}

			public Class<?> getClasseWD() {return GWDCstrucoptsite.class;}
			public int getTypeWL() { return 0x24; }public boolean isDynamique() {return false;}});
			// A reply of 10 to 19 bytes also returns false, but leaves the title and multitask
			// state unchanged.
			if (WDAPIChaine.taille(wd_buffer).opInf(20))
			{
				return (new WDBooleen(false));
			}
			// The server sends the structure under another name
			wd_buffer.setValeur(WDAPIChaine.remplace(wd_buffer,new WDChaineA("struc_site"),new WDChaineA("strucoptsite")).getDonneeBinaire());
			WDAPISerialise.deserialise(wd_table,wd_buffer,512);
			// An empty array is a success that leaves the file untouched.
			if (WDAPITableau.tableauOccurrence(wd_table).opEgal(0, 0))
			{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return (new WDBooleen(true));
			}
			// Only reached when at least one option came back, so an empty reply leaves the old
			// f_option_site content in place.
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_option_site"));
			WDEntier4 wd_nbr = new WDEntier4(WDAPITableau.tableauOccurrence(wd_table));
			for (WDObjet wd_i = new WDEntier4(1); wd_i.opInfEgal(wd_nbr) ; wd_i.opInc())
			{
				WDAPIHF.memoireVersFichier(wd_table.get(wd_i),WDAPIHF.getFichierSansCasseNiAccent("f_option_site"));
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_option_site"));
				// Lets other tasks run every 100 records
				if (WDAPIMath.arrondi(wd_i.opDiv(100),0).opEgal(wd_i.opDiv(100), 0))
				{
					// The test holds only for multiples of 100: i=200 gives 2 against 2, while
					// i=230 gives 2 against 2.3.
					WDAPIVM.multitache(new WDEntier4(-1));
				}
			}
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
			return (new WDBooleen(true));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Merges the question options returned by export_OptionLib into factionfaute. Returns false on
	 * a short reply, true otherwise.
	 */
	public static WDObjet fWD_structure_optionlib()
	{
		ms_instance.initExecProcGlobale("structure_optionlib");
		try
		{
			WDVarNonAllouee wd_reference = WDVarNonAllouee.ref;
			WDBuffer wd_buffer = new WDBuffer();
			WDObjet wd_reponse = new WDBuffer();
			WDVarNonAllouee wd_reference2 = WDVarNonAllouee.ref;
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des options questions"));
			WDTableauSimple wd_parametres = new WDTableauSimple(1,new int [] {0},0,0x10);
			// The only parameter sent is the date of the last synchronisation.
			WDAPITableau.tableauAjoute(wd_parametres,WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
			WDAPISerialise.serialise(wd_parametres,wd_buffer,512);
			WDWSClientJNI wd_client = WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard");
			{
				WDObjet [] wd_bAppelWL1_parametres = new WDObjet[] {null,null};
				wd_bAppelWL1_parametres[0] = wd_buffer;
				wd_bAppelWL1_parametres[1] = GWDPControlmaster_Android.getInstance().vWD_connexion15;
				wd_reponse.setValeur(wd_client.invoquerMethode("export_OptionLib", wd_bAppelWL1_parametres));
			}
			// Replies shorter than 10 bytes are treated as a failure.
			if (WDAPIChaine.taille(wd_reponse).opInf(10))
			{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return (new WDBooleen(false));
			}
			// The server sends the structure under another name
			wd_reponse.setValeur(WDAPIChaine.remplace(wd_reponse,new WDChaineA("struc_site"),new WDChaineA("strucoptques")).getDonneeBinaire());
			WDObjet wd_table = new WDTableauSimple(1,new int [] {0},0,new IWDAllocateur() {public WDObjet creerInstance() { return new GWDCstrucoptques();}

			public Class<?> getClasseWD() {return GWDCstrucoptques.class;}
			public int getTypeWL() { return 0x24; }public boolean isDynamique() {return false;}});
			WDAPISerialise.deserialise(wd_table,wd_reponse,512);
			if (WDAPITableau.tableauOccurrence(wd_table).opEgal(0, 0))
			{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return (new WDBooleen(true));
			}
			// factionfaute is emptied only for this exact date value. For any other value, the
			// loop below merges records by idfactionfaute.
			if (WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").opEgal(("00000000000000000"),0))
			{
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("factionfaute"));
			}
			WDEntier4 wd_nbr = new WDEntier4(WDAPITableau.tableauOccurrence(wd_table));
			for (WDObjet wd_i = new WDEntier4(1); wd_i.opInfEgal(wd_nbr) ; wd_i.opInc())
			{
				// Upsert by idfactionfaute: a matching record is overwritten, otherwise a new one
				// is added.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("factionfaute"),WDAPIHF.getRubriqueSansCasseNiAccent("idfactionfaute"),((GWDCstrucoptques)wd_table.get(wd_i).checkType(GWDCstrucoptques.class)).mWD_IDFActionFaute);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("factionfaute")).getBoolean())
				{
					WDAPIHF.memoireVersFichier(wd_table.get(wd_i),WDAPIHF.getFichierSansCasseNiAccent("factionfaute"));
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("factionfaute"));
				}
				else
				{
					WDAPIHF.memoireVersFichier(wd_table.get(wd_i),WDAPIHF.getFichierSansCasseNiAccent("factionfaute"));
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("factionfaute"));
				}
				// Lets other tasks run every 100 records
				if (WDAPIMath.arrondi(wd_i.opDiv(100),0).opEgal(wd_i.opDiv(100), 0))
				{
					// The test holds only for multiples of 100: i=300 gives 3 against 3, while
					// i=310 gives 3 against 3.1.
					WDAPIVM.multitache(new WDEntier4(-1));
				}
			}
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
			return (new WDBooleen(true));
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}
