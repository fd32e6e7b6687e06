package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDCPCOL_maj extends WDCollProcAndroid
{
	
	@Override
	public final WDProjet getProjet()
	{
		return GWDPControlmaster_Android.getInstance();
	}
	
	@Override
	public final IWDEnsembleElement getEnsemble()
	{
		return GWDPControlmaster_Android.getInstance();
	}
	private static final GWDCPCOL_maj ms_instance = new GWDCPCOL_maj();
	
	public static final GWDCPCOL_maj getInstance()
	{
		return ms_instance;
	}
	public static void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}
	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}
	
	/**
	 * Procédure globale COL_maj.maj_date<br>
	 */
	public static WDObjet fWD_maj_date()
	{
		ms_instance.initExecProcGlobale("maj_date");
		try
		{
			// VARIABLES LOCALES
			WDObjet vWD_retour = null;
			WDObjet vWD_reponse = new WDChaineA();
			WDObjet vWD_date_serveur = new WDDateHeure();
			// CODE
			vWD_reponse.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode( "envoi_DateServ", new WDObjet[]{ GWDPControlmaster_Android.getInstance().vWD_connexion15 }));
			if (WDAPIChaine.taille(vWD_reponse).opInf(6))
			{
				vWD_retour = new WDBooleen (false);
			}
			else
			{
				vWD_date_serveur.setValeur(vWD_reponse);
				vWD_date_serveur.opDecProp( EWDPropriete.PROP_MINUTE, new WDEntier4(20));
				vWD_reponse.setValeur(vWD_date_serveur);
				if (WDAPIHF.hLitPremier( WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local"), WDAPIHF.getRubriqueSansCasseNiAccent("idlog_synchro")).opEgal(true,0))
				{
					WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").setValeur(vWD_reponse);
					WDAPIHF.hModifie( WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local"));
				}
				else
				{
					WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").setValeur(vWD_reponse);
					WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local"));
				}
				vWD_retour = new WDBooleen (true);
			}
			return vWD_retour;
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	/**
	 * Procédure globale COL_maj.Structure_pds<br>
	 */
	public static WDObjet fWD_structure_pds()
	{
		ms_instance.initExecProcGlobale("Structure_pds");
		try
		{
			// VARIABLES LOCALES
			WDObjet vWD_retour = null;
			WDObjet vWD_reponse = new WDBuffer();
			WDObjet vWD_mon_texte = WDVarNonAllouee.ref;
			WDObjet vWD_sstruc = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
				
				@Override
				public WDObjet creerInstance()
				{
					return new GWDCprisesdeservice3();
				}
				
				@Override
				public int getTypeWL()
				{
					return 36;
				}
				
				@Override
				public Class getClasseWD()
				{
					return GWDCprisesdeservice3.class;
				}
				
				@Override
				public boolean isDynamique()
				{
					return false;
				}
				
			});
			WDObjet vWD_i = new WDEntier4 (); // VALEUR MODIFIEE DANS UNE BOUCLE
			WDObjet vWD_nombreelem = new WDEntier4 ();
			// CODE
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des Prises de services"));
			vWD_reponse.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode( "PriseService", new WDObjet[]{ GWDPControlmaster_Android.getInstance().vWD_connexion15 , new WDEntier4 (0), new WDBooleen (true)}));
			if (WDAPIChaine.taille(vWD_reponse).opInf(10))
			{
				WDAPIFenetre.titreSuivant( "");
				WDAPIVM.multitache( new WDEntier4(-20));
				vWD_reponse.setValeur(new WDChaineA( "").getDonneeBinaire());
				vWD_retour = new WDBooleen (false);
			}
			else
			{
				WDAPISerialise.deserialise(vWD_sstruc, vWD_reponse, 512);
				if (WDAPITableau.tableauOccurrence(vWD_sstruc).opEgal(0,0))
				{
					WDAPIFenetre.titreSuivant( "");
					WDAPIVM.multitache( new WDEntier4(-20));
					WDAPITableau.tableauSupprimeTout(vWD_sstruc);
					vWD_reponse.setValeur(new WDChaineA( "").getDonneeBinaire());
					vWD_retour = new WDBooleen (true);
				}
				else
				{
					WDAPIHF.hSupprimeTout( WDAPIHF.getFichierSansCasseNiAccent("prises_de_service"));
					// Boucle variant : vWD_i
					vWD_nombreelem.setValeur(WDAPITableau.tableauOccurrence(vWD_sstruc));
					vWD_i.setValeur(1);
					while (vWD_i.opInfEgal(vWD_nombreelem))
					{
						WDAPIHF.memoireVersFichier( vWD_sstruc.get(vWD_i), WDAPIHF.getFichierSansCasseNiAccent("prises_de_service"));
						WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("dateheure_deb").setValeur(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("date_debut").opPlus(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("heure_debut")));
						WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("dateheure_fin").setValeur(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("date_fin").opPlus(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("heure_fin")));
						WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent("prises_de_service"));
						if (WDAPIMath.arrondi(vWD_i.opDiv(100),0).opEgal(vWD_i.opDiv(100),0))
						{
							WDAPIVM.multitache( new WDEntier4(-1));
						}
						vWD_i.opInc();
					}
					WDAPITableau.tableauSupprimeTout(vWD_sstruc);
					vWD_reponse.setValeur(new WDChaineA( "").getDonneeBinaire());
					WDAPIFenetre.titreSuivant( "");
					WDAPIVM.multitache( new WDEntier4(-20));
					vWD_retour = new WDBooleen (true);
				}
			}
			return vWD_retour;
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	/**
	 * Procédure globale COL_maj.structure_client<br>
	 */
	public static WDObjet fWD_structure_client()
	{
		ms_instance.initExecProcGlobale("structure_client");
		try
		{
			// VARIABLES LOCALES
			WDObjet vWD_retour = null;
			WDObjet vWD_mon_texte = WDVarNonAllouee.ref;
			WDObjet vWD_date_dernier_synchro = new WDDateHeure();
			WDObjet vWD_parametres_serialises = new WDBuffer();
			WDObjet vWD_reponse = new WDBuffer();
			WDObjet vWD_sstruc = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
				
				@Override
				public WDObjet creerInstance()
				{
					return new GWDCstrucclient();
				}
				
				@Override
				public int getTypeWL()
				{
					return 36;
				}
				
				@Override
				public Class getClasseWD()
				{
					return GWDCstrucclient.class;
				}
				
				@Override
				public boolean isDynamique()
				{
					return false;
				}
				
			});
			WDObjet vWD_i = new WDEntier4 (); // VALEUR MODIFIEE DANS UNE BOUCLE
			WDObjet vWD_nombreelem = new WDEntier4 ();
			// CODE
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des Clients"));
			WDObjet vWD_parametres = new WDTableauSimple(1, new int[]{0}, 0, 16);
			if (WDAPIDate.dateheureValide( WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro")).getBoolean())
			{
				vWD_date_dernier_synchro.setValeur(WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
			}
			else
			{
				vWD_date_dernier_synchro.setValeur(WDAPIDate.dateHeureSys());
			}
			vWD_date_dernier_synchro.setProp( EWDPropriete.PROP_ANNEE, 2001);
			WDAPITableau.tableauAjoute(vWD_parametres, vWD_date_dernier_synchro);
			WDAPISerialise.serialise(vWD_parametres, vWD_parametres_serialises, 512);
			vWD_reponse.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode( "export_client", new WDObjet[]{ vWD_parametres_serialises, GWDPControlmaster_Android.getInstance().vWD_connexion15 }));
			if (WDAPIChaine.taille(vWD_reponse).opInf(10))
			{
				WDAPIFenetre.titreSuivant( "");
				WDAPIVM.multitache( new WDEntier4(-20));
				vWD_reponse.setValeur(new WDChaineA( "").getDonneeBinaire());
				vWD_retour = new WDBooleen (false);
			}
			else
			{
				vWD_reponse.setValeur(WDAPIChaine.remplace(vWD_reponse,new WDChaineA( "struc_site"),new WDChaineA( "strucclient")).getDonneeBinaire());
				vWD_reponse.setValeur(WDAPIChaine.remplace(vWD_reponse,new WDChaineA( "date_modifiér"),new WDChaineA( "date_modifier")).getDonneeBinaire());
				WDAPISerialise.deserialise(vWD_sstruc, vWD_reponse, 512);
				if (WDAPITableau.tableauOccurrence(vWD_sstruc).opEgal(0,0))
				{
					WDAPIFenetre.titreSuivant( "");
					WDAPIVM.multitache( new WDEntier4(-20));
					WDAPITableau.tableauSupprimeTout(vWD_sstruc);
					vWD_reponse.setValeur(new WDChaineA( "").getDonneeBinaire());
					vWD_retour = new WDBooleen (true);
				}
				else
				{
					if (WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").opEgal("00000000000000000",0))
					{
						WDAPIHF.hSupprimeTout( WDAPIHF.getFichierSansCasseNiAccent("client"));
					}
					// Boucle variant : vWD_i
					vWD_nombreelem.setValeur(WDAPITableau.tableauOccurrence(vWD_sstruc));
					vWD_i.setValeur(1);
					while (vWD_i.opInfEgal(vWD_nombreelem))
					{
						WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("id_client_comete"), vWD_sstruc.get(vWD_i).checkType(GWDCstrucclient.class).mWD_id_client_comete);
						if (WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent("client")).getBoolean())
						{
							WDAPIHF.memoireVersFichier( vWD_sstruc.get(vWD_i), WDAPIHF.getFichierSansCasseNiAccent("client"));
							WDAPIHF.hModifie( WDAPIHF.getFichierSansCasseNiAccent("client"));
						}
						else
						{
							WDAPIHF.memoireVersFichier( vWD_sstruc.get(vWD_i), WDAPIHF.getFichierSansCasseNiAccent("client"));
							WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent("client"));
						}
						if (WDAPIMath.arrondi(vWD_i.opDiv(100),0).opEgal(vWD_i.opDiv(100),0))
						{
							WDAPIVM.multitache( new WDEntier4(-1));
						}
						vWD_i.opInc();
					}
					WDAPIFenetre.titreSuivant( "");
					WDAPIVM.multitache( new WDEntier4(-20));
					WDAPITableau.tableauSupprimeTout(vWD_sstruc);
					vWD_reponse.setValeur(new WDChaineA( "").getDonneeBinaire());
					vWD_retour = new WDBooleen (true);
				}
			}
			return vWD_retour;
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	/**
	 * Procédure globale COL_maj.sortir_abstreinte<br>
	 */
	public static void fWD_sortir_abstreinte()
	{
		ms_instance.initExecProcGlobale("sortir_abstreinte");
		try
		{
			// VARIABLES LOCALES
			WDObjet vWD_id_site_compte = new WDEntier4();
			// CODE
			if (GWDPControlmaster_Android.getInstance().vWD_gbAbstrainte.opDiff(1))
			{
				return ;
			}
			else
			{
				//On sort du mode d'astreinte
				WDAPIDialogue.info("Sortie du mode astreinte");
				GWDPControlmaster_Android.getInstance().vWD_gbAbstrainte.setValeur(-1);
				vWD_id_site_compte.setValeur(WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("id_site_compte"));
				WDAPIHF.hLitDernier( WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo"), WDAPIHF.getRubriqueSansCasseNiAccent("idsuivi_gps"));
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("dateheure_fin").setValeur(((WDObjet) WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("dateheuredebut").setValeur(((WDObjet) WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("prise_de_service").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("idcontrleur").setValeur(GWDPControlmaster_Android.getInstance().vWD_gnId_controleur);
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("site").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("idagent").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("id_site_compte").setValeur(vWD_id_site_compte);
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("id_agent_compte").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("abstreinte").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("societe").setValeur(GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours);
				WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo"), WDAPIHF.getRubriqueSansCasseNiAccent("date_envoi_serveur"));
				WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo"), WDAPIHF.getRubriqueSansCasseNiAccent("envoi_sur_serveur"));
				WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo"));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	/**
	 * Procédure globale COL_maj.pingProc<br>
	 * @param vWD_ptmessage En entrée/sortie<br>
	 */
	public static WDObjet fWD_pingProc(WDObjet vWD_ptmessage)
	{
		ms_instance.initExecProcGlobale("pingProc");
		try
		{
			// VARIABLES LOCALES
			WDObjet vWD_retour = null;
			WDObjet vWD_pingresponse = new WDChaineA();
			// VARIABLES LOCALES DES PARAMETRES
			vWD_ptmessage = WDParametre.traiterParametre(vWD_ptmessage, 1, false, 19);
			// CODE
			try
			{
				if (WDAPINet.internetConnecte().opEgal(false,0))
				{
					WDAPIToast.toastAffiche( "Pas d’accès internet");
					return new WDBooleen(false);
				}
				else
				{
					vWD_ptmessage.setValeur("");
					vWD_pingresponse.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("monping",null));
					if (vWD_pingresponse.opEgal("1234",0))
					{
						vWD_retour = new WDBooleen (true);
					}
					else
					{
						vWD_pingresponse.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("monping",null));
						if (vWD_pingresponse.opEgal("1234",0))
						{
							vWD_retour = new WDBooleen (true);
						}
						else
						{
							WDAPIToast.toastAffiche( "Pas d’accès internet");
							vWD_retour = new WDBooleen (false);
						}
					}
				}
			}
			catch (WDException e)
			{
				WDAPIToast.toastAffiche( "Pas d’accès internet");
				vWD_retour = new WDBooleen (false);
			}
			return vWD_retour;
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	/**
	 * Corps de la procédure automatique COL_maj.ouvrefenetre<br>
	 */
	public static void fWD_ouvrefenetre_autoWX()
	{
		ms_instance.initExecProcGlobale("ouvrefenetre");
		try
		{
			// CODE
			if ((GWDPControlmaster_Android.getInstance().vWD_gsFenetreafermer.opEgal("",0)) | (GWDPControlmaster_Android.getInstance().vWD_gsFenetreaouvrir.opEgal("",0)))
			{
				return ;
			}
			else
			{
				WDAPIFenetre.ouvreFille( GWDPControlmaster_Android.getInstance().vWD_gsFenetreaouvrir);
				WDAPIFenetre.ferme( GWDPControlmaster_Android.getInstance().vWD_gsFenetreafermer);
				WDAPIFenetre.fenEtat( GWDPControlmaster_Android.getInstance().vWD_gsFenetreaouvrir, new WDChaineA("\u0001"));
				GWDPControlmaster_Android.getInstance().vWD_gsFenetreafermer.setValeur("");
				GWDPControlmaster_Android.getInstance().vWD_gsFenetreaouvrir.setValeur("");
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	/**
	 * Lance la procédure automatique COL_maj.ouvrefenetre<br>
	 */
	public static void fWD_ouvrefenetre()
	{
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("ouvrefenetre", 1, 0, 0, 0);
	}
	
}
