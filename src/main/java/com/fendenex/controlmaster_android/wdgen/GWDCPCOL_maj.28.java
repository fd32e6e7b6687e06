package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSClientJNI;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDCPCOL_maj extends fr.pcsoft.wdjava.core.application.WDCollProcAndroid
{
	private static final GWDCPCOL_maj ms_instance = new GWDCPCOL_maj();

	/**
	 *Procédure structure_LogoClient
	 */
	public static WDObjet fWD_structure_LogoClient( )
	{
		// Imports client logos into f_logoclient, sending the last-sync date. Returns false if the
		// service response is under 10 characters, true otherwise, including for an empty list.
		ms_instance.initExecProcGlobale("structure_LogoClient");
		try
		{

			WDVarNonAllouee vWD___terminateur__ = WDVarNonAllouee.ref;

			WDBuffer vWDstruclogocl = new WDBuffer();
			
			WDObjet vWDstatus = new WDBuffer();

			WDVarNonAllouee vWD_Creponse = WDVarNonAllouee.ref;

			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des logos clients"));
			WDTableauSimple vWDparam = new WDTableauSimple(1,new int[]{0},0,16);
			// The last-sync date from log_synchro_local is the only parameter, serialised into the
			// buffer sent to export_LogoClient.
			WDAPITableau.tableauAjoute(vWDparam,WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
			WDAPISerialise.serialise(vWDparam,vWDstruclogocl,512);
			
				WDWSClientJNI vWDclientWS = WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard");
				WDObjet[] vWDparamWS = new WDObjet[2];
				vWDparamWS[0] = vWDstruclogocl;
				GWDPControlmaster_Android.getInstance();
				vWDparamWS[1] = GWDPControlmaster_Android.vWD_connexion15;
				vWDstatus.setValeur(			
					vWDclientWS.invoquerMethode("export_LogoClient",vWDparamWS) 
					);		
					
				//réponse trop courte : échec de l'appel
				if(WDAPIChaine.taille(vWDstatus).opInf(10))
				{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(false);
				}
				// Renames struc_site to STStruclogocl in the response text before deserialising,
				// so the text names the same type the array below holds.
				vWDstatus.setValeur(WDAPIChaine.remplace(vWDstatus,new WDChaineA("struc_site"),new WDChaineA("STStruclogocl")).getDonneeBinaire());
				WDObjet vWDstruc_site = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur()
				{
					@Override
					public int getTypeWL()
					{
						return 36;
					}
					@Override
					public Class getClasseWD()
					{
						return GWDCSTStruclogocl.class;
					}
					@Override
					public boolean isDynamique()
					{
						return false;
					}
					@Override
					public WDObjet creerInstance()
					{
						return new GWDCSTStruclogocl();
					}
				});
				WDAPISerialise.deserialise(vWDstruc_site,vWDstatus,512);
				if(WDAPITableau.tableauOccurrence(vWDstruc_site).opEgal(0,0))
				{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				WDAPITableau.tableauSupprimeTout(vWDstruc_site);
				vWDstatus.setValeur(new WDChaineA("").getDonneeBinaire());
				return new WDBooleen(true);
				}
				WDEntier4 vWD_Iauxtransfertclientfacture = new WDEntier4(WDAPITableau.tableauOccurrence(vWDstruc_site));
				WDObjet vWD_ikt = new WDEntier4(1);
				while(vWD_ikt.opInfEgal(vWD_Iauxtransfertclientfacture))
				{
					//ajout si le logo n'existe pas encore, sinon mise à jour
					if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_logoclient"),WDAPIHF.getRubriqueSansCasseNiAccent("idf_logoclient"),vWDstruc_site.get(vWD_ikt).checkType(GWDCSTStruclogocl.class).mWD_IDF_LogoClient).opEgal(false,0))
					{
					// The lookup on idf_logoclient decides between add and update. An ID already
					// stored, or repeated in the batch, updates one record instead of adding
					// another. hRaz runs only on add, so new records start from blank fields.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("f_logoclient"));
					WDAPIHF.memoireVersFichier(vWDstruc_site.get(vWD_ikt),WDAPIHF.getFichierSansCasseNiAccent("f_logoclient"));
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_logoclient"));
					}
					else
					{
					// The search left the found record current, so this overwrites its fields in
					// place.
					WDAPIHF.memoireVersFichier(vWDstruc_site.get(vWD_ikt),WDAPIHF.getFichierSansCasseNiAccent("f_logoclient"));
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_logoclient"));
					}
					//rend la main toutes les 100 lignes
					if(WDAPIMath.arrondi(vWD_ikt.opDiv(100),0).opEgal(vWD_ikt.opDiv(100),0))
					{
					// Runs only when ikt is a multiple of 100. For ikt = 200, 200/100 rounds to 2
					// and equals 2. For ikt = 150, 1.5 rounds to 2, which differs from 1.5.
					WDAPIVM.multitache(new WDEntier4(-1));
					}
					vWD_ikt.opInc();
				}//Fin du "pour"
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				WDAPITableau.tableauSupprimeTout(vWDstruc_site);
				vWDstatus.setValeur(new WDChaineA("").getDonneeBinaire());
				return new WDBooleen(true);
		}
		finally
		{
			// Pairs with initExecProcGlobale and runs on every return path, including the early
			// false and true returns.
			finExecProcGlobale();
		}
	}


	/**
	 *Procédure structure_Agenda
	 */
	public static WDObjet fWD_structure_Agenda( )
	{
		// Replaces all of f_agenda with the rows returned by export_agenda, skipping type 99.
		// Returns false only on a response under 10 characters.
		ms_instance.initExecProcGlobale("structure_Agenda");
		try
		{

			WDVarNonAllouee vWD___terminateur__ = WDVarNonAllouee.ref;

			WDBuffer vWDstruclogocl = new WDBuffer();

			WDObjet vWDstatus = new WDBuffer();

			WDVarNonAllouee vWD_Creponse = WDVarNonAllouee.ref;

			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des Agendas"));
			WDTableauSimple vWDparam = new WDTableauSimple(1,new int[]{0},0,16);
			// Sends a fixed value instead of the last-sync date used for logos.
			WDAPITableau.tableauAjoute(vWDparam,new WDChaineA("20000101000000000"));
			WDAPISerialise.serialise(vWDparam,vWDstruclogocl,512);
			
				WDWSClientJNI vWDclientWS = WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard");
				WDObjet[] vWDparamWS = new WDObjet[2];
				vWDparamWS[0] = vWDstruclogocl;
				GWDPControlmaster_Android.getInstance();
				vWDparamWS[1] = GWDPControlmaster_Android.vWD_connexion15;
				vWDstatus.setValeur(			
					vWDclientWS.invoquerMethode("export_agenda",vWDparamWS) 
					);		
					
				//réponse trop courte : échec de l'appel
				if(WDAPIChaine.taille(vWDstatus).opInf(10))
				{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(false);
				}
				WDObjet vWDstruc_site = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur()
				{
					@Override
					public int getTypeWL()
					{
						return 36;
					}
					@Override
					public Class getClasseWD()
					{
						return GWDCstructAgenExpo.class;
					}
					@Override
					public boolean isDynamique()
					{
						return false;
					}
					@Override
					public WDObjet creerInstance()
					{
						return new GWDCstructAgenExpo();
					}
				});
				WDAPISerialise.deserialise(vWDstruc_site,vWDstatus,512);
				//on efface les ancienes données
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_agenda"));
				// f_agenda is already emptied here, so a valid but empty list leaves no agenda
				// rows. Only a response under 10 characters keeps the old rows.
				if(WDAPITableau.tableauOccurrence(vWDstruc_site).opEgal(0,0))
				{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(true);
				}
				WDEntier4 vWD_Iauxtransfertclientfacture = new WDEntier4(WDAPITableau.tableauOccurrence(vWDstruc_site));
				WDObjet vWD_ikt = new WDEntier4(1);
				while(vWD_ikt.opInfEgal(vWD_Iauxtransfertclientfacture))
				{
					WDAPIHF.memoireVersFichier(vWDstruc_site.get(vWD_ikt),WDAPIHF.getFichierSansCasseNiAccent("f_agenda"));
					// memoireVersFichier ran for every row, but only rows whose type is not 99 are
					// added. The yield check sits inside this test, so a type-99 row at a multiple
					// of 100 does not yield.
					if(!vWDstruc_site.get(vWD_ikt).checkType(GWDCstructAgenExpo.class).mWD_type_agenda.opEgal(99,0))
					{
					//les agendas de type 99 ne sont pas importés
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_agenda"));
					//rend la main toutes les 100 lignes
					if(WDAPIMath.arrondi(vWD_ikt.opDiv(100),0).opEgal(vWD_ikt.opDiv(100),0))
					{
					WDAPIVM.multitache(new WDEntier4(-1));
					}
					}
					vWD_ikt.opInc();
				}//Fin du "pour"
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
	 *Procédure structure_DAgenda
	 */
	public static WDObjet fWD_structure_DAgenda( )
	{
		// Replaces all of f_donneeagenda with the rows returned by export_Dagenda. Returns false
		// only on a response under 10 characters.
		ms_instance.initExecProcGlobale("structure_DAgenda");
		try
		{

			WDVarNonAllouee vWD___terminateur__ = WDVarNonAllouee.ref;

			WDBuffer vWDstruclogocl = new WDBuffer();

			WDObjet vWDstatus = new WDBuffer();

			WDVarNonAllouee vWD_Creponse = WDVarNonAllouee.ref;

			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des données agenda"));
			WDTableauSimple vWDparam = new WDTableauSimple(1,new int[]{0},0,16);
			// Sends the same fixed value as structure_Agenda instead of a last-sync date.
			WDAPITableau.tableauAjoute(vWDparam,new WDChaineA("20000101000000000"));
			WDAPISerialise.serialise(vWDparam,vWDstruclogocl,512);
			
				WDWSClientJNI vWDclientWS = WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard");
				WDObjet[] vWDparamWS = new WDObjet[2];
				vWDparamWS[0] = vWDstruclogocl;
				GWDPControlmaster_Android.getInstance();
				vWDparamWS[1] = GWDPControlmaster_Android.vWD_connexion15;
				vWDstatus.setValeur(			
					vWDclientWS.invoquerMethode("export_Dagenda",vWDparamWS) 
					);		
					
				//réponse trop courte : échec de l'appel
				if(WDAPIChaine.taille(vWDstatus).opInf(10))
				{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(false);
				}
				WDObjet vWDstruc_site = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur()
				{
					@Override
					public int getTypeWL()
					{
						return 36;
					}
					@Override
					public Class getClasseWD()
					{
						return GWDCstructDAgenExpo.class;
					}
					@Override
					public boolean isDynamique()
					{
						return false;
					}
					@Override
					public WDObjet creerInstance()
					{
						return new GWDCstructDAgenExpo();
					}
				});
				WDAPISerialise.deserialise(vWDstruc_site,vWDstatus,512);
				// Wipes f_donneeagenda before the empty check, so an empty list still clears it. A
				// short response returns earlier and leaves it untouched.
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_donneeagenda"));
				if(WDAPITableau.tableauOccurrence(vWDstruc_site).opEgal(0,0))
				{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_donneeagenda"));
				return new WDBooleen(true);
				}
				WDEntier4 vWD_Iauxtransfertclientfacture = new WDEntier4(WDAPITableau.tableauOccurrence(vWDstruc_site));
				WDObjet vWD_ikt = new WDEntier4(1);
				while(vWD_ikt.opInfEgal(vWD_Iauxtransfertclientfacture))
				{
					// Resets the record each row, so fields the structure does not fill do not
					// carry over from the previous row.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("f_donneeagenda"));
					WDAPIHF.memoireVersFichier(vWDstruc_site.get(vWD_ikt),WDAPIHF.getFichierSansCasseNiAccent("f_donneeagenda"));
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_donneeagenda"));
					//rend la main toutes les 100 lignes
					if(WDAPIMath.arrondi(vWD_ikt.opDiv(100),0).opEgal(vWD_ikt.opDiv(100),0))
					{
					WDAPIVM.multitache(new WDEntier4(-1));
					}
					vWD_ikt.opInc();
				}//Fin du "pour"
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
	 *Procédure structure_EXPORT_Agenda
	 */
	public static void fWD_structure_EXPORT_Agenda( )
	{
		// Sends new records, then modified records, of f_donneeagenda. Each flag is cleared only
		// after its own call succeeds.
		try
		{
		ms_instance.initExecProcGlobale("structure_EXPORT_Agenda");
		try
		{

			WDVarNonAllouee vWD___terminateur__ = WDVarNonAllouee.ref;

			WDBuffer vWDstruclogocl = new WDBuffer();

			WDVarNonAllouee vWD_Creponse = WDVarNonAllouee.ref;

			WDObjet vWDtraitement_termine = new WDBooleen();
			
			WDObjet vWDstatus_modif = new WDBooleen();
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export agenda"));
			WDTableauSimple vWDstruc_site = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur()
			{
				@Override
				public int getTypeWL()
				{
					return 36;
				}
				@Override
				public Class getClasseWD()
				{
					return GWDCstructDAgenExpo.class;
				}
				@Override
				public boolean isDynamique()
				{
					return false;
				}
				@Override
				public WDObjet creerInstance()
				{
					return new GWDCstructDAgenExpo();
				}
			});
			GWDCstructDAgenExpo vWDstructDAgenExpo = new GWDCstructDAgenExpo();
			//collecte des nouveaux rendez-vous
			IWDParcours parcoursNouveaux = null;
			try
			{
				parcoursNouveaux = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_donneeagenda"),WDAPIHF.getRubriqueSansCasseNiAccent("nouveaurdv"),new WDEntier4(1),1,true);
				while(parcoursNouveaux.testParcours())
				{
					WDAPIHF.fichierVersMemoire(vWDstructDAgenExpo,WDAPIHF.getFichierSansCasseNiAccent("f_donneeagenda"));
					WDAPITableau.tableauAjoute(vWDstruc_site,vWDstructDAgenExpo);
				}
			}
			finally
			{
				if(parcoursNouveaux != null)
				{
					parcoursNouveaux.finParcours();
				}
			}
			// The batch holds the records with nouveaurdv = 1. It is sent even when empty.
			WDAPISerialise.serialise(vWDstruc_site,vWDstruclogocl,512);
			
				WDWSClientJNI vWDclientWS = WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard");
				WDObjet[] vWDparamWS = new WDObjet[3];
				vWDparamWS[0] = vWDstruclogocl;
				GWDPControlmaster_Android.getInstance();
				vWDparamWS[1] = GWDPControlmaster_Android.vWD_connexion15;
				GWDPControlmaster_Android.getInstance();
				// Both export calls pass a third parameter, the current company, which the import
				// calls do not.
				vWDparamWS[2] = GWDPControlmaster_Android.vWD_gsSociete_en_cours;
				vWDtraitement_termine.setValeur(			
					vWDclientWS.invoquerMethode("Import_BaseAgenda",vWDparamWS) 
					);		
					
				// Flags are cleared only when the service answers true. Otherwise they stay set
				// and the same records are sent again on the next export.
				if(vWDtraitement_termine.opEgal(true,0))
				{
				//les nouveaux rendez-vous exportés ne sont plus marqués comme nouveaux
				IWDParcours parcoursNouveauxMaj = null;
				try
				{
					parcoursNouveauxMaj = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_donneeagenda"),WDAPIHF.getRubriqueSansCasseNiAccent("nouveaurdv"),new WDEntier4(1),1,true);
					while(parcoursNouveauxMaj.testParcours())
					{
						WDAPIHF.getFichierSansCasseNiAccent("f_donneeagenda").getRubriqueSansCasseNiAccent("nouveaurdv").setValeur(0);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_donneeagenda"));
					}
				}
				finally
				{
					if(parcoursNouveauxMaj != null)
					{
						parcoursNouveauxMaj.finParcours();
					}
				}
				}
				
				// Buffer and array are emptied so the second batch holds only records with modifie
				// = 1. A record flagged both ways is sent in both batches.
				WDAPIVM.variableRAZ(vWDstruclogocl);
				WDAPITableau.tableauSupprimeTout(vWDstruc_site);
				//collecte des rendez-vous modifiés
				IWDParcours parcoursModifies = null;
				try
				{
					parcoursModifies = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_donneeagenda"),WDAPIHF.getRubriqueSansCasseNiAccent("modifie"),new WDEntier4(1),1,true);
					while(parcoursModifies.testParcours())
					{
						WDAPIHF.fichierVersMemoire(vWDstructDAgenExpo,WDAPIHF.getFichierSansCasseNiAccent("f_donneeagenda"));
						WDAPITableau.tableauAjoute(vWDstruc_site,vWDstructDAgenExpo);
					}
				}
				finally
				{
					if(parcoursModifies != null)
					{
						parcoursModifies.finParcours();
					}
				}
				WDAPISerialise.serialise(vWDstruc_site,vWDstruclogocl,512);
				
				WDWSClientJNI vWDclientWSModif = WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard");
				WDObjet[] vWDparamWSModif = new WDObjet[3];
				vWDparamWSModif[0] = vWDstruclogocl;
				GWDPControlmaster_Android.getInstance();
				vWDparamWSModif[1] = GWDPControlmaster_Android.vWD_connexion15;
				GWDPControlmaster_Android.getInstance();
				vWDparamWSModif[2] = GWDPControlmaster_Android.vWD_gsSociete_en_cours;
				vWDstatus_modif.setValeur(			
					vWDclientWSModif.invoquerMethode("Import_BaseAgendaModif",vWDparamWSModif) 
					);		
					
				// Only a true answer clears modifie. The outcome of the first call has no effect
				// on this one.
				if(vWDstatus_modif.opEgal(true,0))
				{
				//les modifications exportées ne sont plus marquées
				IWDParcours parcoursModifiesMaj = null;
				try
				{
					parcoursModifiesMaj = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_donneeagenda"),WDAPIHF.getRubriqueSansCasseNiAccent("modifie"),new WDEntier4(1),1,true);
					while(parcoursModifiesMaj.testParcours())
					{
						WDAPIHF.getFichierSansCasseNiAccent("f_donneeagenda").getRubriqueSansCasseNiAccent("modifie").setValeur(0);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_donneeagenda"));
					}
				}
				finally
				{
					if(parcoursModifiesMaj != null)
					{
						parcoursModifiesMaj.finParcours();
					}
				}
				}
				
				
				WDAPIVM.variableRAZ(vWDstruclogocl);
				WDAPITableau.tableauSupprimeTout(vWDstruc_site);
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return;
		}
		finally
		{
			finExecProcGlobale();
		}
		}
		catch(Throwable undeclared)
		{
			throw rethrow$(undeclared);
		}
	}


}
