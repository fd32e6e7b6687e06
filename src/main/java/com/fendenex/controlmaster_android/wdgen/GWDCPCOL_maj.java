package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPINotificationPush;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPISyntheseVocale;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVibration;
import fr.pcsoft.wdjava.api.WDAPIZip;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.IWDConstanteGen;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.c;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.hb;
import fr.pcsoft.wdjava.database.hf.ib;
import fr.pcsoft.wdjava.ws.WDWSClientJNI;
import fr.pcsoft.wdjava.ws.WDWSManager;
import fr.pcsoft.wdjava.ws.WDXSDEntiteJNI;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

@SuppressWarnings("all")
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
		fWD_ouvrefenetre();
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
	
/**
 * Import procedures that fetch company, activity and sector data from the remote
 * service, rename fields, and write the results into local files.
 */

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

  // procédure structure_formulaire
  public static WDObjet fWD_structure_formulaire()
  {
    ms_instance.initExecProcGlobale("structure_formulaire");

    try {
      WDObjet wdVarAnneeprem = new WDDateHeure();
      WDVarNonAllouee wdRefNonAllouee = WDVarNonAllouee.ref;
      WDObjet wdVarStrucForm = new WDBuffer();
      WDObjet wdVarBuffider = new WDBuffer();
      WDVarNonAllouee wdRefNonAllouee2 = WDVarNonAllouee.ref;
      GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des formulaires"));
      fWD_structure_droit_formulaire();
      wdVarAnneeprem.setProp(EWDPropriete.PROP_JOUR, 1);
      wdVarAnneeprem.setProp(EWDPropriete.PROP_MOIS, 1);
      wdVarAnneeprem.setProp(EWDPropriete.PROP_ANNEE, 2000);
      WDTableauSimple wdTab = new WDTableauSimple(1, new int[] {0}, 0, 16);
      WDAPITableau.tableauAjoute(wdTab, wdVarAnneeprem);
      WDAPISerialise.serialise(wdTab, wdVarStrucForm, 512);
      WDWSClientJNI _wdClientWS = WDWSManager.getClientWS("service_ifairyguard",
          "service_ifairyguard");
      wdVarBuffider.setValeur(_wdClientWS.invoquerMethode("export_formulaire",
          new WDObjet[] {wdVarStrucForm,
          GWDPControlmaster_Android.getInstance().vWD_connexion15 }));
      if (WDAPIChaine.taille(wdVarBuffider).opInf(10)) {
        WDAPIFenetre.titreSuivant("");
        WDAPIVM.multitache(new WDEntier4(-20));
        return new WDBooleen(false);
      } else {
        wdVarBuffider.setValeur(WDAPIChaine.remplace(wdVarBuffider, new WDChaineA("société"),
            new WDChaineA("societe")).getDonneeBinaire());
        wdVarBuffider.setValeur(WDAPIChaine.remplace(wdVarBuffider, new WDChaineA("struc_site"),
            new WDChaineA("strucForm1")).getDonneeBinaire());
        wdVarBuffider.setValeur(WDAPIChaine.remplace(wdVarBuffider,
            new WDChaineA("date_modifié"), new WDChaineA("date_modifie")).getDonneeBinaire());
        wdTab = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() {
          @Override
          public WDObjet creerInstance() {
            return new GWDCstrucForm1();
          }

          @Override
          public Class getClasseWD() {
            return GWDCstrucForm1.class;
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
        WDAPISerialise.deserialise(wdTab, wdVarBuffider, 512);
        if (WDAPITableau.tableauOccurrence(wdTab).opEgal(0, 0)) {
          WDAPIFenetre.titreSuivant("");
          WDAPIVM.multitache(new WDEntier4(-20));
          return new WDBooleen(true);
        } else {
          WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("configuration_controle_agent"));
          WDEntier4 wdVarCompte = new WDEntier4(WDAPITableau.tableauOccurrence(wdTab));
          WDObjet wdVarBoucle = new WDEntier4(1);
          while (wdVarBoucle.opInfEgal(wdVarCompte)) {
            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("configuration_controle_agent"),
                WDAPIHF.getRubriqueSansCasseNiAccent("id_formualaire"),
                wdTab.get(wdVarBoucle).checkType(GWDCstrucForm1.class).mWD_id_formualaire);
            if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("configuration_controle_agent")).getBoolean()) {
              WDAPIHF.memoireVersFichier(wdTab.get(wdVarBoucle), WDAPIHF.getFichierSansCasseNiAccent("configuration_controle_agent"));
              WDAPIHF.getFichierSansCasseNiAccent("configuration_controle_agent").getRubriqueSansCasseNiAccent("categorie").setValeur(wdTab.get(wdVarBoucle).checkType(GWDCstrucForm1.class).mWD_identifiant_formulaire);
              WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("configuration_controle_agent"));
            } else {
              WDAPIHF.memoireVersFichier(wdTab.get(wdVarBoucle), WDAPIHF.getFichierSansCasseNiAccent("configuration_controle_agent"));
              WDAPIHF.getFichierSansCasseNiAccent("configuration_controle_agent").getRubriqueSansCasseNiAccent("categorie").setValeur(wdTab.get(wdVarBoucle).checkType(GWDCstrucForm1.class).mWD_identifiant_formulaire);
              WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("configuration_controle_agent"));
            }
            if (WDAPIMath.arrondi(wdVarBoucle.opDiv(100), 0).opEgal(wdVarBoucle.opDiv(100), 0)) {
              WDAPIVM.multitache(new WDEntier4(-1));
            }
            wdVarBoucle.opInc();
          }
          WDAPIFenetre.titreSuivant("");
          WDAPIVM.multitache(new WDEntier4(-20));
          return new WDBooleen(true);
        }
      }
    }
    finally
    { finExecProcGlobale(); }
  }

  // procédure structure_feuille_de_route
  public static WDObjet fWD_structure_feuille_de_route()
  {
    ms_instance.initExecProcGlobale("structure_feuille_de_route");

    try {
      WDObjet wdVarDateactu = new WDDate();
      WDVarNonAllouee wdRefNonAllouee = WDVarNonAllouee.ref;
      WDChaine wdVarConnexion = new WDChaineA();
      WDObjet wdVarStrucForm = new WDBuffer();
      WDObjet wdVarBuffider = new WDBuffer();
      WDVarNonAllouee wdRefNonAllouee2 = WDVarNonAllouee.ref;
      GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des Feuilles de routes"));
      wdVarDateactu.setValeur(WDAPIDate.dateSys());
      wdVarDateactu.opDecProp(EWDPropriete.PROP_MOIS, new WDEntier4(6));
      IWDParcours parcours = null;
      try {
        parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer"),
            WDAPIHF.getRubriqueSansCasseNiAccent("date_pour_execution"), wdVarDateactu, 32, true);
        while (parcours.testParcours()) {
          WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer"));
        }
      }
      finally {
        if (parcours != null) {
          parcours.finParcours();
        }
      }

      WDTableauSimple wdTab = new WDTableauSimple(1, new int[] {0}, 0, 16);
      WDAPITableau.tableauAjoute(wdTab, new WDChaineA("20000101000000000"));
      WDAPISerialise.serialise(wdTab, wdVarStrucForm, 512);
      WDWSClientJNI _wdClientWS = WDWSManager.getClientWS("service_ifairyguard",
          "service_ifairyguard");
      wdVarBuffider.setValeur(_wdClientWS.invoquerMethode("export_feuille_de_routeand",
          new WDObjet[] {wdVarStrucForm,
          GWDPControlmaster_Android.getInstance().vWD_connexion15 }));
      wdVarBuffider.setValeur(WDAPIChaine.remplace(wdVarBuffider, new WDChaineA("struc_site"),
          new WDChaineA("strucFeuilR")).getDonneeBinaire());
      if (WDAPIChaine.taille(wdVarBuffider).opInf(10)) {
        WDAPIFenetre.titreSuivant("");
        WDAPIVM.multitache(new WDEntier4(-20));
        return new WDBooleen(false);
      } else {
        wdTab = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() {
          @Override
          public WDObjet creerInstance() {
            return new GWDCstrucFeuilR();
          }

          @Override
          public Class getClasseWD() {
            return GWDCstrucFeuilR.class;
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
        WDAPISerialise.deserialise(wdTab, wdVarBuffider, 512);
        if (WDAPITableau.tableauOccurrence(wdTab).opEgal(0, 0)) {
          WDAPIFenetre.titreSuivant("");
          WDAPIVM.multitache(new WDEntier4(-20));
          WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer"));
          return new WDBooleen(true);
        } else {
          WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer"));
          WDEntier4 wdVarCompte = new WDEntier4(WDAPITableau.tableauOccurrence(wdTab));
          WDObjet wdVarBoucle = new WDEntier4(1);
          while (wdVarBoucle.opInfEgal(wdVarCompte)) {
            WDAPIHF.memoireVersFichier(wdTab.get(wdVarBoucle),
                WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer"));
            WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer").getRubriqueSansCasseNiAccent("effectuer").setValeur(wdTab.get(wdVarBoucle).checkType(GWDCstrucFeuilR.class).mWD_effectue);
            WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer").getRubriqueSansCasseNiAccent("id_table_cs").setValeur(wdTab.get(wdVarBoucle).checkType(GWDCstrucFeuilR.class).mWD_IDFeuille_de_route_cs);
            WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer").getRubriqueSansCasseNiAccent("effectuer").setValeur(wdTab.get(wdVarBoucle).checkType(GWDCstrucFeuilR.class).mWD_effectue);
            WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer").getRubriqueSansCasseNiAccent("date_pour_execution").setValeur(WDAPIChaine.remplace(wdTab.get(wdVarBoucle).checkType(GWDCstrucFeuilR.class).mWD_date_pour_execution,
                new WDChaineA("-"), new WDChaineA("")));
            WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer").getRubriqueSansCasseNiAccent("date_effectuee").setValeur(WDAPIChaine.remplace(wdTab.get(wdVarBoucle).checkType(GWDCstrucFeuilR.class).mWD_date_effectuee,
                new WDChaineA("-"), new WDChaineA("")));
            if (WDAPIDate.dateValide(wdTab.get(wdVarBoucle).checkType(GWDCstrucFeuilR.class).mWD_date_effectuee).opEgal(true, 0) |WDAPIChaine.taille(wdTab.get(wdVarBoucle).checkType(GWDCstrucFeuilR.class).mWD_Controleur).opSup(3)) {
              WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer").getRubriqueSansCasseNiAccent("effectuer").setValeur(true);
            }
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer"));
            if (WDAPIMath.arrondi(wdVarBoucle.opDiv(100), 0).opEgal(wdVarBoucle.opDiv(100), 0)) {
              WDAPIVM.multitache(new WDEntier4(-1));
            }
            wdVarBoucle.opInc();
          }
          WDAPIFenetre.titreSuivant("");
          WDAPIVM.multitache(new WDEntier4(-20));
          return new WDBooleen(true);
        }
      }
    }
    finally
    { finExecProcGlobale(); }
  }

  // procédure structure_neant
  public static void fWD_structure_neant()
  {
    ms_instance.initExecProcGlobale("structure_neant");
    finExecProcGlobale();
  }

  // procédure structure_connect
  public static WDObjet fWD_structure_connect()
  {
    ms_instance.initExecProcGlobale("structure_connect");
    WDObjet wdVarConnection;

    try {
      WDChaine wdVarLicense2 = new WDChaineA();
      WDChaine wdVarLicense = new WDChaineA();
      wdVarConnection = new WDBooleen();
      WDVarNonAllouee wdRefNonAllouee = WDVarNonAllouee.ref;
      WDVarNonAllouee wdRefNonAllouee2 = WDVarNonAllouee.ref;
      try {
        WDAPIHF.hPasse(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"),
            "<PARAMETRE_TABLET_PASSWORD>");
        WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"),
            WDAPIHF.getRubriqueSansCasseNiAccent("idparametre_tablet"));
        WDAPITableau.tableauSupprimeTout(GWDPControlmaster_Android.getInstance().vWD_agtz);
        GWDPControlmaster_Android.getInstance().vWD_mastruc.checkType(GWDCmyconnection15.class).mWD_serveur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("serveur"));
        GWDPControlmaster_Android.getInstance().vWD_mastruc.checkType(GWDCmyconnection15.class).mWD_mot_de_passe.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("mdp"));
        GWDPControlmaster_Android.getInstance().vWD_mastruc.checkType(GWDCmyconnection15.class).mWD_utilisateur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("login"));
        GWDPControlmaster_Android.getInstance().vWD_mastruc.checkType(GWDCmyconnection15.class).mWD_base_donnees.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("base"));
        GWDPControlmaster_Android.getInstance().vWD_gnStomper.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("stomper"));
        GWDPControlmaster_Android.getInstance().vWD_parler.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("synthese_vocal"));
        wdVarConnection.setValeur(true);
        WDAPITableau.tableauAjoute(GWDPControlmaster_Android.getInstance().vWD_agtz,
            GWDPControlmaster_Android.getInstance().vWD_mastruc);
        WDAPISerialise.serialise(GWDPControlmaster_Android.getInstance().vWD_agtz,
            GWDPControlmaster_Android.getInstance().vWD_connexion15, 512);
        WDObjet _wdParamConvBufferConnect = new WDInstance(new WDXSDEntiteJNI(
            "service_ifairyguard", "urn:service_ifairyguard", null,
            "ConversionBufferConnect"));
        WDObjet _wdResultConvBufferConnect = new WDInstance(new WDXSDEntiteJNI(
            "service_ifairyguard", "urn:service_ifairyguard", null,
            "ConversionBufferConnectResponse"));
        _wdParamConvBufferConnect.get("bufConnect").setValeur(GWDPControlmaster_Android.getInstance().vWD_connexion15);
        _wdResultConvBufferConnect.setValeur(WDWSManager.getClientWS("service_ifairyguard",
            "service_ifairyguard").invoquerMethode("ConversionBufferConnect",
            _wdParamConvBufferConnect));
        if (WDObjet.ErreurDetectee.getBoolean()) {
          if (WDAPINet.internetConnecte().opEgal(true, 0)) {
            WDAPIDialogue.erreur("Probleme de connexion", new String[] {"Soit vous n'etes connecté à internet",
                "soit votre connexion est limitée"});
          }
          wdVarConnection.setValeur(false);
        }
        GWDPControlmaster_Android.getInstance().vWD_connexion15.setValeur(_wdResultConvBufferConnect.get("ConversionBufferConnectResult").getDonneeBinaire());
        wdVarLicense2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("cle_activation"));
        wdVarLicense.setValeur(WDAPICrypt.decrypte(WDAPIChaine.ansiVersUnicode(wdVarLicense2),
            "", 0));
        if (WDAPIChaine.gauche(wdVarLicense, ((WDObjet)WDAPIChaine.taille(wdVarLicense)).opMoins(8).getInt()).opDiff(WDAPICrypt.decrypte(WDAPIChaine.ansiVersUnicode(GWDPControlmaster_Android.getInstance().vWD_gsErial_calc_IPAD),
               "", 0))) {
          GWDPControlmaster_Android.getInstance().vWD_gbMode_demo.setValeur(true);
        } else {
          GWDPControlmaster_Android.getInstance().vWD_gsDate_valide_controlmaster.setValeur(WDAPIChaine.droite(wdVarLicense,
              8));
        }
      } catch (WDException _e) {
        wdVarLicense2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("cle_activation"));
        wdVarLicense.setValeur(WDAPICrypt.decrypte(WDAPIChaine.ansiVersUnicode(wdVarLicense2),
            "", 0));
        if (WDAPIChaine.gauche(wdVarLicense, ((WDObjet)WDAPIChaine.taille(wdVarLicense)).opMoins(8).getInt()).opDiff(WDAPICrypt.decrypte(WDAPIChaine.ansiVersUnicode(GWDPControlmaster_Android.getInstance().vWD_gsErial_calc_IPAD),
               "", 0))) {
          GWDPControlmaster_Android.getInstance().vWD_gbMode_demo.setValeur(true);
        } else {
          GWDPControlmaster_Android.getInstance().vWD_gsDate_valide_controlmaster.setValeur(WDAPIChaine.droite(wdVarLicense,
              8));
        }
        WDAPIToast.toastAffiche("Pas d’accès internet");
        return new WDBooleen(false);
      }
    }
    finally
    { finExecProcGlobale(); }
    return wdVarConnection;
  }


// Holds the user-rights import procedure and the service-intake procedure,
// which record GPS position and session data.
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


	public static WDObjet fWD_mise_a_jour(WDObjet p_wdParam1)
	{
		// Every call to this procedure is bracketed by initExecProcGlobale here and
		// finExecProcGlobale in the finally block, so the closing call runs on each of the early
		// returns below.
		GWDCPCOL_maj.ms_instance.initExecProcGlobale("mise_a_jour");
		try
		{      
			WDObjet wdVAR_retour_fonction = new WDMonetaire();
			WDObjet wdVAR_TEXTE_COMPLETE = new WDChaineA();
			WDObjet wdVAR_texte_afficher = new WDChaineA();
			WDObjet wdVAR_texte_choix = new WDChaineA();
			WDObjet wdVAR_connext = new WDBooleen();
			WDObjet wdVAR_serveur = new WDChaineA();
			WDObjet wdVAR_Force = WDParametre.traiterParametre(p_wdParam1, 1, false, 10);

			wdVAR_retour_fonction.setValeur(1);
			
			fWD_tESTEMEIETMAJ();
			
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local"), WDAPIHF.getRubriqueSansCasseNiAccent("idlog_synchro"));
			
			fWD_verif_param();
			
			fWD_test_serveur_base().opEgal(false, 0);
			
			/* structure_connect (appele connexion et création/mise à jour  STRUCTURE)
			 */
			
			wdVAR_connext.setValeur(fWD_structure_connect());
			
			fWD_bean2();
			
			// The && skips fWD_beanAndroid1 when an "ANDR1" record is already found. A new record
			// is added only when none exists and that call does not return false.
			if ((WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_bean"), WDAPIHF.getRubriqueSansCasseNiAccent("nom_bean"), (new WDChaineA("ANDR1"))).opEgal(false, 0)) 
				&& !(fWD_beanAndroid1().opEgal(false, 0)))
			{
				WDAPIHF.getFichierSansCasseNiAccent("f_bean").getRubriqueSansCasseNiAccent("nom_bean").setValeur("ANDR1");
				WDAPIHF.getFichierSansCasseNiAccent("f_bean").getRubriqueSansCasseNiAccent("date_exc").setValeur(WDAPIDate.dateHeureSys());
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_bean"));
			}    
			
			// This reads the parametre_tablet record that is current at this point. The file is
			// only repositioned explicitly further down.
			wdVAR_serveur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("serveur"));
			
			/* lecture et verication du parametre
			 */
			if (WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("synchro_faite").opEgal(0, 0) 
				| wdVAR_Force.opEgal(1, 0))
			{
				
				GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Vérification de la connexion"));
				
				// The & is non-short-circuit, so fWD_pINGFTP is called even when the structure
				// connection returned false. Both must be true to go on.
				if ((fWD_pINGFTP().opEgal(true, 0)) & (wdVAR_connext.opEgal(true, 0)))
				{
					WDAPIVM.multitache((new WDEntier4( -1)));
					
					fWD_droit_utilisateur((new WDEntier4(1)));
					
					WDAPIFenetre.titreSuivant("Question...");
					wdVAR_TEXTE_COMPLETE.setValeur(fWD_infotempsdernieresynchro());
					
					// This branch is taken only when the main menu window's state equals 8. It
					// only prepares a greeting or choice text on FEN_ouverture and returns false,
					// without asking a question.
					if (!WDAPIFenetre.fenEtat(GWDPControlmaster_Android.getInstance().mWD_Menu_principal).opDiff(8))
					{ 
						for (WDObjet wdVAR_trav = new WDEntier4(1); wdVAR_trav.opInfEgal(50); wdVAR_trav.opInc())
						{
							WDAPIDivers.sablier((new WDBooleen(false)).getInt());
						}
						WDAPIFenetre.titreSuivant("");
						
						WDAPIVM.multitache((new WDEntier4( -20)));
						
						GWDPControlmaster_Android.getInstance().mWD_FEN_ouverture.setProp(EWDPropriete.PROP_PLAN, 2);
						
						// The password is set on parametre_tablet before its first record is
						// reread, so the profile fields below come from a fresh read.
						WDAPIHF.hPasse(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"), GWDPControlmaster_Android.getInstance().vWD_monmdp.getString());
						
						WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"), WDAPIHF.getRubriqueSansCasseNiAccent("idparametre_tablet"));
						
						// Rights are applied only for a stored profile id above 0. With 0 or less,
						// the global rights are left as they are.
						if (WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("dernier_profile_id").opSup(0))
						{
							GWDCPCOL_ProceduresGlobales.fWD_affect_droit_global(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("dernier_profile_aff"), WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("dernier_profile_id"));
						}
						if (GWDPControlmaster_Android.getInstance().vWD_gsLogin_utlisateur.opDiff(""))
						{ 
							GWDPControlmaster_Android.getInstance().mWD_FEN_ouverture.setProp(EWDPropriete.PROP_PLAN, 2);
							wdVAR_texte_afficher.setValeur((new WDChaineA("Bonjour et bienvenue,\r\nÊtes-vous bien ")).opPlus(GWDPControlmaster_Android.getInstance().vWD_gsLogin_utlisateur).opPlus(" ?"));
							GWDPControlmaster_Android.getInstance().getFEN_ouverture().mWD_LIB_maj.setValeur(wdVAR_texte_afficher);
						}
						else
						{ 
							GWDPControlmaster_Android.getInstance().mWD_FEN_ouverture.setProp(EWDPropriete.PROP_PLAN, 3);
							wdVAR_texte_afficher.setValeur("j'ai trouvé un accès internet, il est possible de faire une synchronisation");
							wdVAR_texte_choix.setValeur("Vous pouvez :\r\nEffectuer une  synchronisation  complete\r\nOu alors ne pas effectuer de synchronisation");
							if (GWDPControlmaster_Android.getInstance().vWD_gsLogin_utlisateur.opDiff("")) 
							{
								wdVAR_texte_choix.setValeur("Vous pouvez effectuer  import des données complet\r\nOu alors ne pas effectuer de synchronisation");
							}
							
							// The label shows the intro, two blank lines, the choices, two blank
							// lines, and then the last-sync information text.
							GWDPControlmaster_Android.getInstance().getFEN_ouverture().mWD_LIB_maj.setValeur(wdVAR_texte_afficher.opPlus("\r\n").opPlus("\r\n").opPlus(wdVAR_texte_choix).opPlus("\r\n").opPlus("\r\n").opPlus("Pour information : ").opPlus(wdVAR_TEXTE_COMPLETE));
						}
						
						return (new WDBooleen(false));
					}
					else
					{
						// Answering no skips the update. Execution then falls through to the final
						// wait loop and returns false.
						if ((WDAPIDialogue.ouiNon(new WDEntier4(0), new String[]{wdVAR_TEXTE_COMPLETE.opPlus("Mettre à jour les bases ?").getString()})).opEgal(true, 0))
						{
							// A false result is treated as an update already in progress. The
							// gauge is hidden and true is returned without launching anything.
							if (fWD_structure_verif_si_maj_encours().opEgal(false, 0)) 
							{
								WDAPIDialogue.info("Une Mise à jour des plannings est en cours", new String[]{"Veuillez réessayer plus tard"});
								
								GWDPControlmaster_Android.getInstance().getFEN_ouverture().mWD_JAUGE_JaugeLCD.setProp(EWDPropriete.PROP_VISIBLE, false);
								
								WDAPIDivers.sablier((new WDBooleen(false)).getInt());
								
								WDAPIVM.multitache((new WDEntier4( -20)));
								
								for (WDObjet wdVAR_trav = new WDEntier4(1); wdVAR_trav.opInfEgal(20); wdVAR_trav.opInc())
								{
									WDAPIDivers.sablier((new WDBooleen(false)).getInt());
								}
								
								WDAPIVM.multitache((new WDEntier4( -20)));
								return (new WDBooleen(true));
							}
							else
							{
								
								/* Relire le parametre du Profile
								 */
								
								WDAPIHF.hPasse(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"), GWDPControlmaster_Android.getInstance().vWD_monmdp.getString());
								
								WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"), WDAPIHF.getRubriqueSansCasseNiAccent("idparametre_tablet"));
								
								if (WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("dernier_profile_id").opSup(0))
								{
									GWDCPCOL_ProceduresGlobales.fWD_affect_droit_global(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("dernier_profile_aff"), WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("dernier_profile_id"));
								}
								
								// vWD_gnMIseajourdroit is set to 3 here, to 2 when there is no
								// connection but a login, and to 0 when there is neither. It must
								// be set before fWD_lanceMajProc runs.
								GWDPControlmaster_Android.getInstance().vWD_gnMIseajourdroit.setValeur(3);
								
								GWDPControlmaster_Android.getInstance().getFEN_ouverture().mWD_JAUGE_JaugeLCD.setProp(EWDPropriete.PROP_VISIBLE, true);
								
								WDAPIVM.multitache((new WDEntier4( -20)));
								
								fWD_lanceMajProc();
							}
						}
					}
				}
				else
				{ 
					if (WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("dernier_profile_id").opSup(0))
					{
						GWDCPCOL_ProceduresGlobales.fWD_affect_droit_global(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("dernier_profile_aff"), WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("dernier_profile_id"));
					}
					if (GWDPControlmaster_Android.getInstance().vWD_gsLogin_utlisateur.opDiff(""))
					{ 
						GWDPControlmaster_Android.getInstance().mWD_FEN_ouverture.setProp(EWDPropriete.PROP_PLAN, 2);
						
						wdVAR_texte_afficher.setValeur((new WDChaineA("Bonjour et bienvenue,\r\nÊtes-vous bien ")).opPlus(GWDPControlmaster_Android.getInstance().vWD_gsLogin_utlisateur).opPlus(" ?"));
						GWDPControlmaster_Android.getInstance().getFEN_ouverture().mWD_LIB_maj.setValeur(wdVAR_texte_afficher);
						// There is no return in this branch, so it continues to the loop after the
						// if and ends by returning false.
						GWDPControlmaster_Android.getInstance().vWD_gnMIseajourdroit.setValeur(2);
					}
					else
					{
						for (WDObjet wdVAR_trav = new WDEntier4(1); wdVAR_trav.opInfEgal(50); wdVAR_trav.opInc())
						{
							WDAPIDivers.sablier((new WDBooleen(false)).getInt());
						}
						
						WDAPIVM.multitache((new WDEntier4( -20)));
						
						GWDPControlmaster_Android.getInstance().vWD_gnMIseajourdroit.setValeur(0);
						
						return (new WDBooleen(true));
					}
				}
				
				for (WDObjet wdVAR_trav = new WDEntier4(1); wdVAR_trav.opInfEgal(50); wdVAR_trav.opInc())
				{
					WDAPIDivers.sablier((new WDBooleen(false)).getInt());
				}
				WDAPIVM.multitache((new WDEntier4( -20)));
			}
			else
			{ 
				if (WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("dernier_profile_id").opSup(0))
				{
					GWDCPCOL_ProceduresGlobales.fWD_affect_droit_global(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("dernier_profile_aff"), WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("dernier_profile_id"));
				}
				if (GWDPControlmaster_Android.getInstance().vWD_gsLogin_utlisateur.opDiff(""))
				{ 
					GWDPControlmaster_Android.getInstance().mWD_FEN_ouverture.setProp(EWDPropriete.PROP_PLAN, 2);
					wdVAR_texte_afficher.setValeur((new WDChaineA("Bonjour et bienvenue,\r\nÊtes-vous bien ")).opPlus(GWDPControlmaster_Android.getInstance().vWD_gsLogin_utlisateur).opPlus(" ?"));
					GWDPControlmaster_Android.getInstance().getFEN_ouverture().mWD_LIB_maj.setValeur(wdVAR_texte_afficher);
					for (WDObjet wdVAR_trav = new WDEntier4(1); wdVAR_trav.opInfEgal(50); wdVAR_trav.opInc())
					{
						WDAPIDivers.sablier((new WDBooleen(false)).getInt());
					}
					
					WDAPIVM.multitache((new WDEntier4( -20)));
					
					return (new WDBooleen(false));
				}
				else
				{
					for (WDObjet wdVAR_trav = new WDEntier4(1); wdVAR_trav.opInfEgal(50); wdVAR_trav.opInc())
					{
						WDAPIDivers.sablier((new WDBooleen(false)).getInt());
					}
					WDAPIVM.multitache((new WDEntier4( -20)));
					
					return (new WDBooleen(true));
				}
			}
			return (new WDBooleen(false));
		}
		finally
		{
			GWDCPCOL_maj.ms_instance.finExecProcGlobale();
		}
	}
	
	
	/**
	 * This overload passes Force as 0, so a sync is attempted only while synchro_faite is 0.
	 */
	public static WDObjet fWD_mise_a_jour()
	{
		return GWDCPCOL_maj.ms_instance.fWD_mise_a_jour(new WDMonetaire(0.0d));
	}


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
/**
 * Import procedures that fetch QCM questionnaire data from the web service and
 * store it locally, plus a progress gauge refresh helper.
 */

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

	/**
	 * Sends unsent control photos one by one, then all unsent control lines in one call, and flags
	 * what the service accepted. Refusing to skip a failed photo stops the procedure before the
	 * control lines are exported.
	 */
	public static void fWD_structure_EXPORT_base_controle()
	{
		try
		{
			ms_instance.initExecProcGlobale("structure_EXPORT_base_controle");
			try
			{
				WDVarNonAllouee wdVarsortie = WDVarNonAllouee.ref;
				WDVarNonAllouee wdVarssortie = WDVarNonAllouee.ref;
				WDVarNonAllouee wdVarsstruc_base_controle = WDVarNonAllouee.ref;
				WDVarNonAllouee wdVarsstruc_photo_controle = WDVarNonAllouee.ref;
				WDObjet wdEXPORT_base_controle_memoire = new WDBuffer();
				WDObjet wdEXPORT_base_controle_ok = new WDBooleen();
				WDObjet wdEXPORT_photo_controle_ok = new WDBooleen();
				GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des contrôles"));
				WDTableauSimple wdVarstruc_photo_controle=
					new WDTableauSimple(
						1,
						new int[]{0},
						0,
						new IWDAllocateur()
						{
							@Override
							public WDObjet creerInstance() { return new GWDCSTStrucphoto1();}
							@Override
							public Class getClasseWD() { return GWDCSTStrucphoto1.class;}
							@Override
							public int getTypeWL() { return 36;}
							@Override
							public boolean isDynamique(){ return false;}
						});
				WDObjet wdVarstruc_photo_controle_2 = new GWDCSTStrucphoto1();
				// The photos and the control lines are serialised into the same buffer
				WDObjet wdEXPORT_photo_controle_memoire = wdEXPORT_base_controle_memoire;
				WDTableauSimple wdVarstruc_base_controle=
					new WDTableauSimple(
						1,
						new int[]{0},
						0,
						new IWDAllocateur()
						{
							@Override
							public WDObjet creerInstance() { return new GWDCstrucbasecont2();}
							@Override
							public Class getClasseWD() { return GWDCstrucbasecont2.class;}
							@Override
							public int getTypeWL() { return 36;}
							@Override
							public boolean isDynamique(){ return false;}
						});
				WDObjet wdVarstruc_base_controle_4 = new GWDCstrucbasecont2();
				IWDParcours wdParcours=null;
				try
				{
					wdParcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("photo_controle"),WDAPIHF.getRubriqueSansCasseNiAccent("envoi_sur_serveur"),new WDBooleen(false),1,true);
					while (wdParcours.testParcours())
					{
						// The array is emptied on every pass, so each call to
						// Import_photo_controle carries exactly one photo.
						WDAPITableau.tableauSupprimeTout(wdVarstruc_photo_controle);
						WDAPIHF.fichierVersMemoire(wdVarstruc_photo_controle_2,WDAPIHF.getFichierSansCasseNiAccent("photo_controle"));
						wdVarstruc_photo_controle_2.checkType(GWDCSTStrucphoto1.class).mWD_photo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("photo_controle").getRubriqueSansCasseNiAccent("photo").getDonneeBinaire());
						// The comment is looked up with idphoto_controle followed by "/1"; when
						// none is found, an empty comment is sent rather than the previous
						// photo's.
						if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_photocommentaire"),WDAPIHF.getRubriqueSansCasseNiAccent("idphototype"),WDAPIHF.getFichierSansCasseNiAccent("photo_controle").getRubriqueSansCasseNiAccent("idphoto_controle").opPlus("/1")).getBoolean())
						{
							wdVarstruc_photo_controle_2.checkType(GWDCSTStrucphoto1.class).mWD_CommentairePhoto.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_photocommentaire").getRubriqueSansCasseNiAccent("commentaire"));
						}
						else
						{
							wdVarstruc_photo_controle_2.checkType(GWDCSTStrucphoto1.class).mWD_CommentairePhoto.setValeur("");
						}
						WDAPITableau.tableauAjoute(wdVarstruc_photo_controle,wdVarstruc_photo_controle_2);
						// The buffer must be cleared before each serialisation because it is
						// shared with the control-line export below.
						WDAPIVM.variableRAZ(wdEXPORT_photo_controle_memoire);
						WDAPISerialise.serialise(wdVarstruc_photo_controle,wdEXPORT_photo_controle_memoire,512);
						// The serialised type name is rewritten to struc_site, so the service
						// receives that name instead of STStrucphoto1.
						wdEXPORT_photo_controle_memoire.setValeur(WDAPIChaine.remplace(wdEXPORT_photo_controle_memoire,new WDChaineA("STStrucphoto1"),new WDChaineA("struc_site")).getDonneeBinaire());
						wdEXPORT_photo_controle_ok.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("Import_photo_controle",new WDObjet[]{wdEXPORT_photo_controle_memoire,GWDPControlmaster_Android.getInstance().vWD_connexion15}));
						// On failure, answering yes still flags the photo as sent, so it is never
						// offered again; answering no leaves it unsent for the next run.
						if (wdEXPORT_photo_controle_ok.opEgal(false,0))
						{
							WDAPIFenetre.titreSuivant("Confirmation");
							if (WDAPIDialogue.ouiNon(new WDEntier4(0),new String[]{"Une photo de contrôle ne passe pas","voulez vous passer outre ? "}).opEgal(false,0))
							{
								// Refusing to skip the photo stops the whole export
								return;
							}
							else
							{
								WDAPIHF.getFichierSansCasseNiAccent("photo_controle").getRubriqueSansCasseNiAccent("envoi_sur_serveur").setValeur(true);
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("photo_controle"),0L);
							}
						}
						else
						{
							// A photo is flagged as sent only after the service has accepted it.
							WDAPIHF.getFichierSansCasseNiAccent("photo_controle").getRubriqueSansCasseNiAccent("envoi_sur_serveur").setValeur(true);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("photo_controle"),0L);
						}
					}
				}
				finally
				{
					if (wdParcours!=null)
					{
						wdParcours.finParcours();
					}
				}
				// The filter spans the whole id range and keeps only records not yet sent. It must
				// be turned off before the flagging pass below, which walks the file on another
				// key.
				WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"),WDAPIHF.getRubriqueSansCasseNiAccent("idbase_de_controle"),new WDEntier4(0),new WDEntier8(9999999999999L),"envoi_sur_serveur=0");
				wdParcours=null;
				try
				{
					wdParcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"),WDAPIHF.getRubriqueSansCasseNiAccent("idbase_de_controle"),true);
					while (wdParcours.testParcours())
					{
						WDAPIHF.fichierVersMemoire(wdVarstruc_base_controle_4,WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"));
						// Every line is stamped with the company of the current session before it
						// is added.
						wdVarstruc_base_controle_4.checkType(GWDCstrucbasecont2.class).mWD_societe.setValeur(GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours);
						WDAPITableau.tableauAjoute(wdVarstruc_base_controle,wdVarstruc_base_controle_4);
					}
				}
				finally
				{
					if (wdParcours!=null)
					{
						wdParcours.finParcours();
					}
				}
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"));
				// The buffer still holds the last photo payload, so it is cleared first.
				WDAPIVM.variableRAZ(wdEXPORT_base_controle_memoire);
				WDAPISerialise.serialise(wdVarstruc_base_controle,wdEXPORT_base_controle_memoire,512);
				wdEXPORT_base_controle_memoire.setValeur(WDAPIChaine.remplace(wdEXPORT_base_controle_memoire,new WDChaineA("strucbasecont2"),new WDChaineA("struc_site")).getDonneeBinaire());
				// This replacement runs after the type rename and acts on the whole text, so any
				// "societe" inside the data is also turned into "société".
				wdEXPORT_base_controle_memoire.setValeur(WDAPIChaine.remplace(wdEXPORT_base_controle_memoire,new WDChaineA("societe"),new WDChaineA("société")).getDonneeBinaire());
				wdEXPORT_base_controle_ok.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("Import_base_controleresol",new WDObjet[]{wdEXPORT_base_controle_memoire,GWDPControlmaster_Android.getInstance().vWD_connexion15,GWDPControlmaster_Android.getInstance().vWD_identifant_tablet}));
				// Lines are flagged as sent only when the service returns true; otherwise they
				// stay unsent and are exported again on the next run.
				if (wdEXPORT_base_controle_ok.opEgal(true,0))
				{
					wdParcours=null;
					try
					{
						wdParcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"),WDAPIHF.getRubriqueSansCasseNiAccent("envoi_sur_serveur"),new WDBooleen(false),1,true);
						while (wdParcours.testParcours())
						{
							WDAPIHF.getFichierSansCasseNiAccent("base_de_controle").getRubriqueSansCasseNiAccent("envoi_sur_serveur").setValeur(true);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"),0L);
						}
					}
					finally
					{
						if (wdParcours!=null)
						{
							wdParcours.finParcours();
						}
					}
				}
				else
				{
					WDAPIDialogue.info("Les lignes de contrôles n'ont pu être exportées");
				}
				// Clears the title set for the confirmation dialog so later dialogs do not reuse
				// it.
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

	/**
	 * Sends every comment whose export_bis flag is false in one call. Returns true and flags them
	 * when the service accepts, and false with nothing flagged otherwise.
	 */
	public static WDObjet fWD_structure_EXPORT_commentaire_controle()
	{
		try
		{
			ms_instance.initExecProcGlobale("structure_EXPORT_commentaire_controle");
			try
			{
				WDVarNonAllouee wdVarsortie = WDVarNonAllouee.ref;
				WDVarNonAllouee wdVarsstruc_comment_controle = WDVarNonAllouee.ref;
				WDObjet wdEXPORT_Comment_controle_memoire = new WDBuffer();
				WDObjet wdEXPORT_commentaire_ok = new WDBooleen();
				GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des commentaires contrôles"));
				WDTableauSimple wdVarstruc_comment_controle=
					new WDTableauSimple(
						1,
						new int[]{0},
						0,
						new IWDAllocateur()
						{
							@Override
							public WDObjet creerInstance() { return new GWDCstcomcont1();}
							@Override
							public Class getClasseWD() { return GWDCstcomcont1.class;}
							@Override
							public int getTypeWL() { return 36;}
							@Override
							public boolean isDynamique(){ return false;}
						});
				WDObjet wdVarstruc_comment_controle_2 = new GWDCstcomcont1();
				IWDParcours wdParcours=null;
				try
				{
					wdParcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"),WDAPIHF.getRubriqueSansCasseNiAccent("export_bis"),new WDBooleen(false),1,true);
					while (wdParcours.testParcours())
					{
						WDAPIHF.fichierVersMemoire(wdVarstruc_comment_controle_2,WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"));
						wdVarstruc_comment_controle_2.checkType(GWDCstcomcont1.class).mWD_societecom.setValeur(GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours);
						// The empty value is replaced in the file buffer after it was copied to
						// the structure, so only the suffix built below picks up "0;".
						if (WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle").getRubriqueSansCasseNiAccent("chaineformutil").opEgal("",0))
						{
							WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle").getRubriqueSansCasseNiAccent("chaineformutil").setValeur("0;");
						}
						// The form string is appended to the comment, e.g. comment "abc" with an
						// empty form string gives "abc/IDform0;".
						wdVarstruc_comment_controle_2.checkType(GWDCstcomcont1.class).mWD_Commentaire.setValeur(wdVarstruc_comment_controle_2.checkType(GWDCstcomcont1.class).mWD_Commentaire.opPlus("/IDform").opPlus(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle").getRubriqueSansCasseNiAccent("chaineformutil")));
						WDAPITableau.tableauAjoute(wdVarstruc_comment_controle,wdVarstruc_comment_controle_2);
					}
				}
				finally
				{
					if (wdParcours!=null)
					{
						wdParcours.finParcours();
					}
				}
				WDAPISerialise.serialise(wdVarstruc_comment_controle,wdEXPORT_Comment_controle_memoire,512);
				wdEXPORT_Comment_controle_memoire.setValeur(WDAPIChaine.remplace(wdEXPORT_Comment_controle_memoire,new WDChaineA("societecom"),new WDChaineA("société")).getDonneeBinaire());
				// A closing tag missing its final ">" is completed. This runs only when the full
				// tag is absent, so no tag ends up with two ">".
				if (WDAPIChaine.contient(wdEXPORT_Comment_controle_memoire,new WDChaineA("</DOCUMENT>")).opEgal(false,0))
				{
					wdEXPORT_Comment_controle_memoire.setValeur(WDAPIChaine.remplace(wdEXPORT_Comment_controle_memoire,new WDChaineA("</DOCUMENT"),new WDChaineA("</DOCUMENT>")).getDonneeBinaire());
				}
				wdEXPORT_commentaire_ok.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("Import_commentaire_controle",new WDObjet[]{wdEXPORT_Comment_controle_memoire,GWDPControlmaster_Android.getInstance().vWD_connexion15}));
				if (wdEXPORT_commentaire_ok.opEgal(false,0))
				{
					// Returning here leaves the window title set and every comment unflagged, so
					// all of them are sent again next time.
					return new WDBooleen(false);
				}
				else
				{
					wdParcours=null;
					try
					{
						// Every record still flagged false is marked as exported, which relies on
						// the same set that was just sent.
						wdParcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"),WDAPIHF.getRubriqueSansCasseNiAccent("export_bis"),new WDBooleen(false),1,true);
						while (wdParcours.testParcours())
						{
							WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle").getRubriqueSansCasseNiAccent("export_bis").setValeur(true);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"),0L);
						}
					}
					finally
					{
						if (wdParcours!=null)
						{
							wdParcours.finParcours();
						}
					}
					WDAPIFenetre.titreSuivant("");
					WDAPIVM.multitache(new WDEntier4(-20));
					return new WDBooleen(true);
				}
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

/**
 * Holds global procedures; the shared instance brackets each procedure with initExecProcGlobale
 * and finExecProcGlobale, and each procedure's finally block closes that bracket on every return
 * path.
 */

    /**
     * Imports control comments from the web service into commentaire_controle. Returns false when
     * the reply is shorter than 10 characters, and true otherwise, including when the reply holds
     * no records.
     */
    public static WDObjet fWD_structure_commentaire_controle()
    {
        GWDCPCOL_maj.ms_instance.initExecProcGlobale("structure_commentaire_controle");
        try
        {
            WDVarNonAllouee nonAlloue = WDVarNonAllouee.ref;
            WDBuffer donnees_serialise_buffer_07239380EC7C11DC90A6001EC937FB7C = new WDBuffer();
            WDObjet resultat = new WDBuffer();
            WDVarNonAllouee nonAlloue2 = WDVarNonAllouee.ref;
            GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des contrôles externes"));
            // An all-zero last-sync date empties commentaire_controle first, so the import below
            // refills it from scratch instead of merging.
            if (WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").opEgal("00000000000000000", 0))
            {
                WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"));
            }
            // The request payload is a one-element array holding only the last-sync date,
            // serialised with the same format code (512) that the reply is read back with.
            WDTableauSimple donnees_serialise_tableau_07239400EC7C11DC90A6001EC937FB7C = new WDTableauSimple(1, new int[]{0}, 0, 16);
            WDAPITableau.tableauAjoute(donnees_serialise_tableau_07239400EC7C11DC90A6001EC937FB7C, WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
            WDAPISerialise.serialise(donnees_serialise_tableau_07239400EC7C11DC90A6001EC937FB7C, donnees_serialise_buffer_07239380EC7C11DC90A6001EC937FB7C, 512);
            WDWSClientJNI ws_wsclient_07239422EC7C11DC90A6001EC937FB7C = WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard");
            // Web-service parameters are positional: the serialised payload first, then the
            // connection value.
            WDObjet[] p_tab_wb_07239423EC7C11DC90A6001EC937FB7C = new WDObjet[2];
            p_tab_wb_07239423EC7C11DC90A6001EC937FB7C[0] = donnees_serialise_buffer_07239380EC7C11DC90A6001EC937FB7C;
            p_tab_wb_07239423EC7C11DC90A6001EC937FB7C[1] = GWDPControlmaster_Android.getInstance().vWD_connexion15;
            resultat.setValeur(ws_wsclient_07239422EC7C11DC90A6001EC937FB7C.invoquerMethode("export_commentaire",p_tab_wb_07239423EC7C11DC90A6001EC937FB7C));
            // A reply under 10 characters counts as a failed call. The window title is reset and
            // the VM pauses before returning, as on every exit of this procedure.
            if (WDAPIChaine.taille(resultat).opInf(10))
            {
                WDAPIFenetre.titreSuivant("");
                WDAPIVM.multitache(new WDEntier4(-20));
                return new WDBooleen(false);
            }
            // These text renames must run on the raw reply before deserialising, so its names
            // match the local structure names (struccomcont).
            resultat.setValeur(WDAPIChaine.remplace(resultat, new WDChaineA("société"), new WDChaineA("societe")).getDonneeBinaire());
            resultat.setValeur(WDAPIChaine.remplace(resultat, new WDChaineA("struc_site"), new WDChaineA("struccomcont")).getDonneeBinaire());
            WDObjet p_struccomcont_0721BA00EC7C11DC90A6001EC937FB7C = new WDTableauSimple(1, new int[] {
                    0
                }, 0, new IWDAllocateur() {
                    public WDObjet creerInstance() {
                        return new GWDCstruccomcont();
                    }
    
                    public Class getClasseWD() {
                        return GWDCstruccomcont.class;
                    }
    
                    public int getTypeWL() {
                        return 36;
                    }
    
                    public boolean isDynamique() {
                        return false;
                    }
                });
            // Uses the same format code (512) as the serialisation above.
            WDAPISerialise.deserialise(p_struccomcont_0721BA00EC7C11DC90A6001EC937FB7C, resultat, 512);
            // An empty array means there is nothing to import, and this counts as success.
            if (WDAPITableau.tableauOccurrence(p_struccomcont_0721BA00EC7C11DC90A6001EC937FB7C).opEgal(0, 0))
            {
                WDAPIFenetre.titreSuivant("");
                WDAPIVM.multitache(new WDEntier4(-20));
                return new WDBooleen(true);
            }
            // The loop is 1-based and inclusive, running from 1 to the element count.
            WDEntier4 imax_07241200EC7C11DC90A6001EC937FB7C = new WDEntier4(WDAPITableau.tableauOccurrence(p_struccomcont_0721BA00EC7C11DC90A6001EC937FB7C));
            WDObjet i_07241200EC7C11DC90A6001EC937FB7C = new WDEntier4(1);
            for (; i_07241200EC7C11DC90A6001EC937FB7C.opInfEgal(imax_07241200EC7C11DC90A6001EC937FB7C); i_07241200EC7C11DC90A6001EC937FB7C.opInc())
            {
                // Upsert keyed on id_controle. A hit leaves the found record current, so hModifie
                // updates that record; a miss adds a new one. Both branches set export_bis to
                // true.
                if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"), WDAPIHF.getRubriqueSansCasseNiAccent("id_controle"), p_struccomcont_0721BA00EC7C11DC90A6001EC937FB7C.get(i_07241200EC7C11DC90A6001EC937FB7C).checkType(GWDCstruccomcont.class).mWD_id_controle).opEgal(true, 0))
                {
                    WDAPIHF.memoireVersFichier(p_struccomcont_0721BA00EC7C11DC90A6001EC937FB7C.get(i_07241200EC7C11DC90A6001EC937FB7C), WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"));
                    WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle").getRubriqueSansCasseNiAccent("export_bis").setValeur(true);
                    WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"));
                }
                else
                {
                    WDAPIHF.memoireVersFichier(p_struccomcont_0721BA00EC7C11DC90A6001EC937FB7C.get(i_07241200EC7C11DC90A6001EC937FB7C), WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"));
                    WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle").getRubriqueSansCasseNiAccent("export_bis").setValeur(true);
                    WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"));
                }
                // Let the UI process events every 100 records
                if (WDAPIMath.arrondi(i_07241200EC7C11DC90A6001EC937FB7C.opDiv(100), 0).opEgal(i_07241200EC7C11DC90A6001EC937FB7C.opDiv(100), 0))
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
            GWDCPCOL_maj.ms_instance.finExecProcGlobale();
        }
    }


    /**
     * Sends local data to the server step by step and advances the progress gauge after each step.
     * p_traitement 0 is the full run, which adds the agenda, agent and ODM steps.
     */
    public static void fWD_envoi_donnee(WDObjet p_traitement)
    {
        GWDCPCOL_maj.ms_instance.initExecProcGlobale("envoi_donnee");
        try
        {
            WDObjet p_ok = new WDBooleen();
            WDObjet p_current = new WDEntier4();
            WDObjet ser = new WDChaineA();
            WDObjet p_ydmsav = new WDEntier4();
            WDObjet p_odmdiff = new WDEntier4();
            p_traitement = WDParametre.traiterParametre(p_traitement, 1, false, 8);
            WDAPIDivers.sablier(65535);
            GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Vérification de la connexion"));
            // The connection result is only tested below, together with the FTP ping and demo
            // mode.
            p_ok.setValeur(fWD_structure_connect());
            // The password must be set before parametre_tablet can be read.
            WDAPIHF.hPasse(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"), GWDPControlmaster_Android.getInstance().vWD_monmdp.getString());
            WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"), WDAPIHF.getRubriqueSansCasseNiAccent("idparametre_tablet"));
            ser.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("serveur"));
            // Non-short-circuit |, so the FTP ping runs even in demo mode or after a failed
            // connection check.
            if (fWD_pINGFTP().opEgal(false, 0) | GWDPControlmaster_Android.getInstance().vWD_gbMode_demo.opEgal(true, 0) | p_ok.opEgal(false, 0))
            {
                WDAPIVM.multitache(new WDEntier4(-1));
                WDAPIFenetre.titreSuivant("");
                WDAPIVM.multitache(new WDEntier4(-20));
                WDAPIDialogue.info("L'envoi des données a échoué, problème de connexion");
                return ;
            }
            WDAPIVM.multitache(new WDEntier4(-1));
            WDAPIFenetre.titreSuivant("");
            WDAPIVM.multitache(new WDEntier4(-20));
            GWDPControlmaster_Android.getInstance().getFEN_ouverture().mWD_JAUGE_JaugeLCD.setValeur(0);
            p_current.setValeur(5);
            GWDPControlmaster_Android.getInstance().getFEN_ouverture().mWD_JAUGE_JaugeLCD.setValeur(p_current);
            WDAPIVM.multitache(new WDEntier4(-20));
            fWD_structure_Export_suivi_gps();
            p_current.setValeur(fWD_jauge_refresh(p_current));
            // A failed comment export aborts everything after it. The GPS export above has already
            // been sent by then.
            if (fWD_structure_EXPORT_commentaire_controle().opEgal(false, 0))
            {
                WDAPIDialogue.info("problème lors de l'envoi des commentaires");
                WDAPIDivers.sablier(new WDBooleen(false).getInt());
                WDAPIVM.multitache(new WDEntier4(-20));
                return ;
            }
            p_current.setValeur(fWD_jauge_refresh(p_current));
            // Full run only. The gauge restarts at 6.25 for this branch.
            if (p_traitement.opEgal(0, 0))
            {
                p_current.setValeur(6.25);
                fWD_structure_EXPORT_Agenda();
                p_current.setValeur(fWD_jauge_refresh(p_current));
                fWD_structure_Agenda();
                p_current.setValeur(fWD_jauge_refresh(p_current));
                fWD_structure_DAgenda();
                p_current.setValeur(fWD_jauge_refresh(p_current));
                fWD_structure_EXPORT_Photo_Agent();
                p_current.setValeur(fWD_jauge_refresh(p_current));
                fWD_structure_EXPORT_Agent_option();
                p_current.setValeur(fWD_jauge_refresh(p_current));
                fWD_structure_LigneCritique().opEgal(true, 0);
                p_current.setValeur(fWD_jauge_refresh(p_current));
                fWD_eXPPDSCOMT();
                p_current.setValeur(fWD_jauge_refresh(p_current));
                // ODM count taken before the remaining exports and compared with the count taken
                // after them.
                p_ydmsav.setValeur(GWDCPCOL_ProceduresGlobales.fWD_nBODM());
            }
            p_current.setValeur(fWD_jauge_refresh(p_current));
            fWD_structure_logtablette();
            p_current.setValeur(fWD_jauge_refresh(p_current));
            fWD_structure_EXPORT_base_document_pers_unite();
            p_current.setValeur(fWD_jauge_refresh(p_current));
            fWD_structure_EXPORT_base_controleunit();
            p_current.setValeur(fWD_jauge_refresh(p_current));
            fWD_structure_EXPORT_feuille_de_route();
            p_current.setValeur(fWD_jauge_refresh(p_current));
            fWD_structure_EXPORT_QCM();
            p_current.setValeur(fWD_jauge_refresh(p_current));
            fWD_structure_Export_ligne_critique();
            p_current.setValeur(fWD_jauge_refresh(p_current));
            fWD_structure_EXPORT_note();
            p_current.setValeur(fWD_jauge_refresh(p_current));
            // A failed satisfaction-comment export also aborts the remaining steps.
            if (fWD_structure_EXPORT_commentaire_controle_satisfaction().opEgal(false, 0))
            {
                WDAPIDialogue.info("Problème lors de l'export des commentaires satisfaction");
                WDAPIDivers.sablier(new WDBooleen(false).getInt());
                WDAPIVM.multitache(new WDEntier4(-20));
                return ;
            }
            p_current.setValeur(fWD_jauge_refresh(p_current));
            fWD_structure_EXPORT_base_controle_satisfaction();
            p_current.setValeur(fWD_jauge_refresh(p_current));
            fWD_structure_envoi_GOSPORT();
            p_current.setValeur(fWD_jauge_refresh(p_current));
            fWD_structure_feuille_de_route();
            p_current.setValeur(fWD_jauge_refresh(p_current));
            fWD_structure_EXPORT_base_document_inter_unite();
            p_current.setValeur(fWD_jauge_refresh(p_current));
            fWD_structure_EXPORT_base_magasin();
            // The gauge is forced to 100 whatever value the refresh steps reached.
            GWDPControlmaster_Android.getInstance().getFEN_ouverture().mWD_JAUGE_JaugeLCD.setValeur(100);
            WDAPIDivers.sablier(65535);
            WDAPIVM.multitache(new WDEntier4(-20));
            p_odmdiff.setValeur(GWDCPCOL_ProceduresGlobales.fWD_nBODM());
            boolean odmDifferent = p_ydmsav.opDiff(p_odmdiff);
            // p_ydmsav is only filled in a full run and stays 0 otherwise, so the mode test stops
            // a spurious ODM alert.
            if (p_traitement.opEgal(0, 0) & odmDifferent)
            {
                WDAPIDialogue.info("Attention des nouveaux ODM sont demandés");
                WDAPIFenetre.ouvreFille(GWDPControlmaster_Android.getInstance().mWD_FEN_odre_mission);
            }
        }
        finally
        {
            GWDCPCOL_maj.ms_instance.finExecProcGlobale();
        }
    }


    /**
     * Defaults to 0, the full run.
     */
    public static void fWD_envoi_donnee()
    {
        GWDCPCOL_maj.fWD_envoi_donnee(new WDEntier4(0));
    }


    /**
     * Sends rows of table_controle_a_effectuer that were viewed or completed to the web service as
     * GWDCstexfeuirte records.
     */
    public static void fWD_structure_EXPORT_feuille_de_route()
    {
        GWDCPCOL_maj.ms_instance.initExecProcGlobale("structure_EXPORT_feuille_de_route");
        try
        {
            WDBuffer donnees_serialise_buffer_07241315EC7C11DC90A6001EC937FB7C = new WDBuffer();
            WDVarNonAllouee nonAlloue = WDVarNonAllouee.ref;
            WDVarNonAllouee nonAlloue2 = WDVarNonAllouee.ref;
            WDObjet resultat = new WDBooleen();
            GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export feuilles de route"));
            WDTableauSimple donnees_serialise_tableau_07241316EC7C11DC90A6001EC937FB7C = new WDTableauSimple(1, new int[] {
                    0
                }, 0, new IWDAllocateur() {
                    public WDObjet creerInstance() {
                        return new GWDCstexfeuirte();
                    }
    
                    public Class getClasseWD() {
                        return GWDCstexfeuirte.class;
                    }
    
                    public int getTypeWL() {
                        return 36;
                    }
    
                    public boolean isDynamique() {
                        return false;
                    }
                });
            // One structure is refilled for every qualifying record before being appended.
            WDObjet p_struct_0723A305EC7C11DC90A6001EC937FB7C = new GWDCstexfeuirte();
            IWDParcours parcoursFichier_07241320EC7C11DC90A6001EC937FB7C = null;
            try
            {
                // The traversal starts null so the finally block can tell whether pourTout
                // returned one to close.
                parcoursFichier_07241320EC7C11DC90A6001EC937FB7C = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer"), null, true);
                while (parcoursFichier_07241320EC7C11DC90A6001EC937FB7C.testParcours())
                {
                    // A row is skipped only when both visualiser and effectuer are false. Either
                    // flag being true exports it.
                    if (!(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer").getRubriqueSansCasseNiAccent("visualiser").opEgal(false, 0) & WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer").getRubriqueSansCasseNiAccent("effectuer").opEgal(false, 0)))
                    {
                        // Copies the current record into the structure, then overrides fields
                        // whose names differ from the file's columns, and sets the company from
                        // the current session value.
                        WDAPIHF.fichierVersMemoire(p_struct_0723A305EC7C11DC90A6001EC937FB7C, WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer"));
                        p_struct_0723A305EC7C11DC90A6001EC937FB7C.checkType(GWDCstexfeuirte.class).mWD_IDFeuille_de_route_cs.setValeur(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer").getRubriqueSansCasseNiAccent("id_table_cs"));
                        p_struct_0723A305EC7C11DC90A6001EC937FB7C.checkType(GWDCstexfeuirte.class).mWD_effectue.setValeur(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer").getRubriqueSansCasseNiAccent("effectuer"));
                        p_struct_0723A305EC7C11DC90A6001EC937FB7C.checkType(GWDCstexfeuirte.class).mWD_reponse_consigne.setValeur(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer").getRubriqueSansCasseNiAccent("reponse_consigne"));
                        p_struct_0723A305EC7C11DC90A6001EC937FB7C.checkType(GWDCstexfeuirte.class).mWD_societe.setValeur(GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours);
                        p_struct_0723A305EC7C11DC90A6001EC937FB7C.checkType(GWDCstexfeuirte.class).mWD_date_effectuee.setValeur(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer").getRubriqueSansCasseNiAccent("date_effectuee"));
                        WDAPITableau.tableauAjoute(donnees_serialise_tableau_07241316EC7C11DC90A6001EC937FB7C, p_struct_0723A305EC7C11DC90A6001EC937FB7C);
                    }
                }
            }
            finally
            {
                // finParcours runs even if the loop throws, releasing the traversal.
                if (parcoursFichier_07241320EC7C11DC90A6001EC937FB7C != null)
                {
                    parcoursFichier_07241320EC7C11DC90A6001EC937FB7C.finParcours();
                }
            }
            // Serialised with the same format code (512) as the other exchanges.
            WDAPISerialise.serialise(donnees_serialise_tableau_07241316EC7C11DC90A6001EC937FB7C, donnees_serialise_buffer_07241315EC7C11DC90A6001EC937FB7C, 512);
            WDWSClientJNI ws_ws_0723A8F1EC7C11DC90A6001EC937FB7C = WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard");
            WDObjet[] p_tab_0723A8F3EC7C11DC90A6001EC937FB7C = new WDObjet[2];
            p_tab_0723A8F3EC7C11DC90A6001EC937FB7C[0] = donnees_serialise_buffer_07241315EC7C11DC90A6001EC937FB7C;
            p_tab_0723A8F3EC7C11DC90A6001EC937FB7C[1] = GWDPControlmaster_Android.getInstance().vWD_connexion15;
            resultat.setValeur(ws_ws_0723A8F1EC7C11DC90A6001EC937FB7C.invoquerMethode("Import_feuille_routeand",p_tab_0723A8F3EC7C11DC90A6001EC937FB7C));
            // Resets the window title set by fWD_alimtitre at the start of this procedure.
            WDAPIFenetre.titreSuivant("");
            WDAPIVM.multitache(new WDEntier4(-20));
        }
        finally
        {
            GWDCPCOL_maj.ms_instance.finExecProcGlobale();
        }
    }
/**
 * Collection of global export procedures; each procedure brackets its body with
 * initExecProcGlobale and finExecProcGlobale on the shared instance.
 */

/**
 * Sends every questionnaire that still has unexported rows, one web service call per questionnaire
 * id, then flags its rows and comment as exported when the call returns true.
 */
public static void fWD_structure_EXPORT_QCM()
{
	ms_instance.initExecProcGlobale("structure_EXPORT_QCM");
	try {
		// LOCAL WDMonétaire ¤id_questionnaire englobe double¤
		WDMonetaire vWD_id_questionnaire = new WDMonetaire();
		// LOCAL WDBuffer ¤qcm englobe WDBuffer¤
		WDBuffer vWD_qcm = new WDBuffer();
		// LOCAL WDBuffer ¤commentaire englobe WDBuffer¤
		WDBuffer vWD_commentaire = new WDBuffer();
		// LOCAL WDBooleen ¤Tst englobe boolean¤
		WDBooleen vWD_Tst = new WDBooleen();
		// LOCAL GWDCstrucQCM ¤strucqcm englobe GWDCstrucQCM¤
		GWDCstrucQCM1 vWD_strucqcm = new GWDCstrucQCM1();
		// LOCAL WDTableauSimple ¤t_strucqcm englobe GWDCstrucQCM[] alloué¤
		WDTableauSimple vWD_t_strucqcm = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() 
		{
			public WDObjet creerInstance() 
			{
				return new GWDCstrucQCM1();
			}
			public Class getClasseWD() 
			{
				return GWDCstrucQCM1.class;
			}
			public int getTypeWL() 
			{
				return 36;
			}
			public boolean isDynamique() 
			{
				return false;
			}
		});
		// LOCAL GWDCCommvar ¤strucQCMcomments englobe GWDCCommvar¤
		GWDCCommvar1 vWD_strucQCMcomments = new GWDCCommvar1();
		// LOCAL WDTableauSimple ¤tcomments englobe GWDCCommvar[] alloué¤
		WDTableauSimple vWD_tcomments = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() 
		{
			public WDObjet creerInstance() 
			{
				return new GWDCCommvar1();
			}
			public Class getClasseWD() 
			{
				return GWDCCommvar1.class;
			}
			public int getTypeWL() 
			{
				return 36;
			}
			public boolean isDynamique() 
			{
				return false;
			}
		});
		// LOCAL WDEntier4 ¤nbrqeusitonnaire¤
		WDEntier4 vWD_nbrqeusitonnaire = new WDEntier4();
		// LOCAL WDEntier4 ¤idx¤
		WDEntier4 vWD_idx = new WDEntier4();
		GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des QCM"));
		fWD_exportphotoQCM();
		// tableau des identifiants de questionnaires à exporter
		WDTableauSimple vWD_t_id_questionnaire = new WDTableauSimple(1, new int[]{0}, 0, 19);
		IWDParcours parcours = null;
		try
		{
			// Scans only rows whose exporter field is false.
			parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local"),WDAPIHF.getRubriqueSansCasseNiAccent("exporter"),new WDBooleen(false),1,true);
			while(parcours.testParcours())
			{
				// A search result below 1 means the id is not in the array yet, so each id is kept
				// once; rows with ids 7, 7, 9 give [7, 9].
				vWD_id_questionnaire.setValeur(WDAPITableau.tableauCherche(vWD_t_id_questionnaire,2,new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local").getRubriqueSansCasseNiAccent("id_qestionnaire")}));
				if (vWD_id_questionnaire.opInf(1)) {
					WDAPITableau.tableauAjoute(vWD_t_id_questionnaire, WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local").getRubriqueSansCasseNiAccent("id_qestionnaire"));
				}
			}
		}
		finally
		{
			if (parcours!=null)
			{
				parcours.finParcours();
			}
		}
		
		// The array is 1-based, so idx runs from 1 to the count; with no pending rows the loop
		// body never runs.
		vWD_nbrqeusitonnaire.setValeur(WDAPITableau.tableauOccurrence(vWD_t_id_questionnaire));
		vWD_idx.setValeur(1);
		while(vWD_idx.opInfEgal(vWD_nbrqeusitonnaire))
		{
			// Reset per questionnaire so the serialized buffers never carry rows or comments from
			// the previous id.
			WDAPIVM.variableRAZ(vWD_strucqcm);
			WDAPITableau.tableauSupprimeTout(vWD_t_strucqcm);
			WDAPIVM.variableRAZ(vWD_strucQCMcomments);
			WDAPITableau.tableauSupprimeTout(vWD_tcomments);
			IWDParcours parcours1 = null;
			try
			{
				// Filtered on the id only, so every row of this questionnaire is sent, whatever
				// its exporter value.
				parcours1 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local"),WDAPIHF.getRubriqueSansCasseNiAccent("id_qestionnaire"),WDAPIChaine.val(vWD_t_id_questionnaire.get(vWD_idx)),1,true);
				while(parcours1.testParcours())
				{
					WDAPIHF.fichierVersMemoire(vWD_strucqcm, WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local"));
					WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local").getRubriqueSansCasseNiAccent("societe_utlisateur").setValeur(GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours);
					// Agent and site are set on the structure explicitly after the record copy.
					vWD_strucqcm.checkType(GWDCstrucQCM1.class).mWD_Agent4.setValeur(WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local").getRubriqueSansCasseNiAccent("agent"));
					vWD_strucqcm.checkType(GWDCstrucQCM1.class).mWD_Site4.setValeur(WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local").getRubriqueSansCasseNiAccent("site"));
					WDAPITableau.tableauAjoute(vWD_t_strucqcm, vWD_strucqcm);
				}
			}
			finally
			{
				if (parcours1!=null)
				{
					parcours1.finParcours();
				}
			}
			
			// Serialized after the scan so the buffer holds all rows collected for this id.
			WDAPISerialise.serialise(vWD_t_strucqcm, vWD_qcm,512);
			// When no comment record matches, the record buffer is cleared so the copy below
			// yields blank values instead of the last comment read.
			if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("commentaire_questionnaire_local"),WDAPIHF.getRubriqueSansCasseNiAccent("id_questionnaire"),WDAPIChaine.val(vWD_t_id_questionnaire.get(vWD_idx))).opEgal(false, 0)) {
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("commentaire_questionnaire_local"));
			}
			WDAPIHF.fichierVersMemoire(vWD_strucQCMcomments, WDAPIHF.getFichierSansCasseNiAccent("commentaire_questionnaire_local"));
			// The comment array always holds exactly one element, possibly blank.
			WDAPITableau.tableauAjoute(vWD_tcomments, vWD_strucQCMcomments);
			WDAPISerialise.serialise(vWD_tcomments, vWD_commentaire,512);
			WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
			// appeler Import_base_qcm
			WDObjet[] tabParamServAppel = new WDObjet[4];
			tabParamServAppel[0] = vWD_qcm;
			GWDPControlmaster_Android.getInstance();
			tabParamServAppel[1] = GWDPControlmaster_Android.vWD_connexion15;
			tabParamServAppel[2] = vWD_commentaire;
			GWDPControlmaster_Android.getInstance();
			// Strips "ipad" from the tablet identifier, so "ipad12" is sent as "12".
			tabParamServAppel[3] = WDAPIChaine.remplace(GWDPControlmaster_Android.vWD_identifant_tablet, new WDChaineA("ipad"), new WDChaineA(""));
			vWD_Tst.setValeur(clientWS.invoquerMethode("Import_base_qcm", tabParamServAppel));
			// Rows are flagged only on a true result; otherwise they keep exporter false and the
			// next run picks them up again.
			if (vWD_Tst.opEgal(true, 0)) {
				IWDParcours parcours2 = null;
				try
				{
					// The scan key is the questionnaire id, not exporter, so changing exporter
					// inside this loop does not alter which records it visits.
					parcours2 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local"),WDAPIHF.getRubriqueSansCasseNiAccent("id_qestionnaire"),WDAPIChaine.val(vWD_t_id_questionnaire.get(vWD_idx)),1,true);
					while(parcours2.testParcours())
					{
						WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local").getRubriqueSansCasseNiAccent("exporter").setValeur(true);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local"), 0L);
					}
				}
				finally
				{
					if (parcours2!=null)
					{
						parcours2.finParcours();
					}
				}
				
				// The comment is flagged only if a record for this id exists.
				if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("commentaire_questionnaire_local"),WDAPIHF.getRubriqueSansCasseNiAccent("id_questionnaire"),WDAPIChaine.val(vWD_t_id_questionnaire.get(vWD_idx))).opEgal(true, 0)) {
					WDAPIHF.getFichierSansCasseNiAccent("commentaire_questionnaire_local").getRubriqueSansCasseNiAccent("exporter").setValeur(true);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("commentaire_questionnaire_local"));
				}
			}
			
			vWD_idx.opInc();
		}
		
		// Fin de la partie code de structure_EXPORT_QCM
		WDAPIFenetre.titreSuivant("");
		WDAPIVM.multitache(new WDEntier4(-20));
		
	} finally {
		// In finally so the execution context is closed even when a call above throws.
		finExecProcGlobale();
	}
}
/**
 * Only resets the global update path to an empty string.
 */
public static void fWD_verification_maj()
{
	ms_instance.initExecProcGlobale("Verification_maj");
	try {
		WDDateHeure vWD_date_maj = new WDDateHeure();
		WDChaineA vWD_chemin = new WDChaineA();
		GWDPControlmaster_Android.getInstance();
		GWDPControlmaster_Android.vWD_gsCheminmaj.setValeur("");
	} finally {
		finExecProcGlobale();
	}
}
/**
 * Sends each local critical line with its photos, one call per line, and on a true result deletes
 * the photos and the line locally; lines whose call fails stay for a later run.
 */
public static void fWD_structure_Export_ligne_critique()
{
	ms_instance.initExecProcGlobale("structure_Export_ligne_critique");
	try {
		// LOCAL WDBuffer ¤lignecritique englobe WDBuffer¤
		WDBuffer vWD_lignecritique = new WDBuffer();
		// LOCAL WDBuffer ¤photo englobe WDBuffer¤
		WDBuffer vWD_photo = new WDBuffer();
		// LOCAL WDBooleen ¤t englobe boolean¤
		WDBooleen vWD_t = new WDBooleen();
		GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des lignes critiques"));
		fWD_test_connexion();
		// LOCAL WDTableauSimple ¤t_structurlignecritique englobe GWDCstrucLgnCrit[] alloué¤
		WDTableauSimple vWD_t_structurlignecritique = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() 
		{
			public WDObjet creerInstance() 
			{
				return new GWDCstrucLgnCrit1();
			}
			public Class getClasseWD() 
			{
				return GWDCstrucLgnCrit1.class;
			}
			public int getTypeWL() 
			{
				return 36;
			}
			public boolean isDynamique() 
			{
				return false;
			}
		});
		// LOCAL GWDCstrucLgnCrit ¤structurelignecritique englobe GWDCstrucLgnCrit¤
		GWDCstrucLgnCrit1 vWD_structurelignecritique = new GWDCstrucLgnCrit1();
		// LOCAL WDTableauSimple ¤T_photoligne_critique englobe GWDCSTStrucPhoto[] alloué¤
		WDTableauSimple vWD_T_photoligne_critique = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() 
		{
			public WDObjet creerInstance() 
			{
				return new GWDCSTStrucPhoto2();
			}
			public Class getClasseWD() 
			{
				return GWDCSTStrucPhoto2.class;
			}
			public int getTypeWL() 
			{
				return 36;
			}
			public boolean isDynamique() 
			{
				return false;
			}
		});
		// LOCAL GWDCSTStrucPhoto ¤Structurephoto englobe GWDCSTStrucPhoto¤
		GWDCSTStrucPhoto2 vWD_Structurephoto = new GWDCSTStrucPhoto2();
		GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des lignes critiques"));
		fWD_test_connexion();
		IWDParcours parcours = null;
		try
		{
			// Full scan of the file with no key filter.
			parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("ligne_critique_local"),null,true);
			while(parcours.testParcours())
			{
				// Both buffers are reset per line so a line without photos sends an empty photo
				// buffer.
				WDAPIVM.variableRAZ(vWD_lignecritique);
				WDAPIVM.variableRAZ(vWD_photo);
				WDAPITableau.tableauSupprimeTout(vWD_T_photoligne_critique);
				IWDParcours parcours1 = null;
				try
				{
					// Photos are matched on idfiche against the current line's idligne_critique.
					parcours1 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_photo_anomalie"),WDAPIHF.getRubriqueSansCasseNiAccent("idfiche"),WDAPIHF.getFichierSansCasseNiAccent("ligne_critique_local").getRubriqueSansCasseNiAccent("idligne_critique"),1,true);
					while(parcours1.testParcours())
					{
						WDAPIHF.fichierVersMemoire(vWD_Structurephoto, WDAPIHF.getFichierSansCasseNiAccent("f_photo_anomalie"));
						vWD_Structurephoto.checkType(GWDCSTStrucPhoto2.class).mWD_photo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_photo_anomalie").getRubriqueSansCasseNiAccent("photo").getDonneeBinaire());
						WDAPITableau.tableauAjoute(vWD_T_photoligne_critique, vWD_Structurephoto);
					}
				}
				finally
				{
					if (parcours1!=null)
					{
						parcours1.finParcours();
					}
				}
				
				// Serialized only when at least one photo was found; otherwise the photo buffer
				// stays empty from the reset above.
				if (WDAPITableau.tableauOccurrence(vWD_T_photoligne_critique).opSup(0)) {
					WDAPISerialise.serialise(vWD_T_photoligne_critique, vWD_photo,512);
				}
				WDAPIHF.fichierVersMemoire(vWD_structurelignecritique, WDAPIHF.getFichierSansCasseNiAccent("ligne_critique_local"));
				vWD_structurelignecritique.checkType(GWDCstrucLgnCrit1.class).mWD_cle_du_controle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne_critique_local").getRubriqueSansCasseNiAccent("cle_du_controle"));
				vWD_structurelignecritique.checkType(GWDCstrucLgnCrit1.class).mWD_ecart_contate.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne_critique_local").getRubriqueSansCasseNiAccent("ecart_contate"));
				vWD_structurelignecritique.checkType(GWDCstrucLgnCrit1.class).mWD_controle_affecte.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne_critique_local").getRubriqueSansCasseNiAccent("controle_affecte"));
				// The array is emptied first so it holds exactly one line per call.
				WDAPITableau.tableauSupprimeTout(vWD_t_structurlignecritique);
				WDAPITableau.tableauAjoute(vWD_t_structurlignecritique, vWD_structurelignecritique);
				WDAPISerialise.serialise(vWD_t_structurlignecritique, vWD_lignecritique,512);
				WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
				// appeler Import_ligne_critiqueresol
				WDObjet[] tabParamServAppel = new WDObjet[3];
				tabParamServAppel[0] = vWD_lignecritique;
				GWDPControlmaster_Android.getInstance();
				tabParamServAppel[1] = GWDPControlmaster_Android.vWD_connexion15;
				tabParamServAppel[2] = vWD_photo;
				vWD_t.setValeur(clientWS.invoquerMethode("Import_ligne_critiqueresol", tabParamServAppel));
				if (vWD_t.opEgal(true, 0)) {
					IWDParcours parcours2 = null;
					try
					{
						// Photos are deleted before the line because the lookup reads
						// idligne_critique from the current line record.
						parcours2 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_photo_anomalie"),WDAPIHF.getRubriqueSansCasseNiAccent("idfiche"),WDAPIHF.getFichierSansCasseNiAccent("ligne_critique_local").getRubriqueSansCasseNiAccent("idligne_critique"),1,true);
						while(parcours2.testParcours())
						{
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("f_photo_anomalie"));
						}
					}
					finally
					{
						if (parcours2!=null)
						{
							parcours2.finParcours();
						}
					}
					
					// Deletes the current line only after its photos are gone.
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("ligne_critique_local"));
				}
				
			}
		}
		finally
		{
			if (parcours!=null)
			{
				parcours.finParcours();
			}
		}
		
		WDAPIFenetre.titreSuivant("");
		WDAPIVM.multitache(new WDEntier4(-20));
	} finally {
		// In finally so the execution context is closed even when a call above throws.
		finExecProcGlobale();
	}
}
/**
 * Procedure collection. Each procedure opens with initExecProcGlobale on the shared instance and
 * closes with finExecProcGlobale in a finally block, so the pair stays balanced on every return or
 * exception.
 */

	public static void fWD_bean() {
		ms_instance.initExecProcGlobale("bean");
		try {
			// A found record means this already ran. Otherwise the local synchro log is emptied
			// and a "Societe_agent" marker is added, so this block runs only while that marker is
			// absent.
			if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_bean"), WDAPIHF.getRubriqueSansCasseNiAccent("nom_bean"), new WDChaineA("Societe_agent")).opEgal(false, 0)) {
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local"));
				WDAPIHF.getFichierSansCasseNiAccent("f_bean").getRubriqueSansCasseNiAccent("nom_bean").setValeur("Societe_agent");
				WDAPIHF.getFichierSansCasseNiAccent("f_bean").getRubriqueSansCasseNiAccent("date_exc").setValeur(WDAPIDate.dateHeureSys());
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_bean"));
			}
		} finally {
			finExecProcGlobale();
		}

	}

	public static void fWD_bean2() {
		ms_instance.initExecProcGlobale("bean2");
		try {
			WDObjet vWD_suppressionisite = new WDBooleen();
			// A one-time purge guarded by the "epure_site" marker. The marker is added only after
			// the loop ends, so an exception from the web service leaves it unwritten and the
			// purge runs again on the next call.
			if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_bean"), WDAPIHF.getRubriqueSansCasseNiAccent("nom_bean"), new WDChaineA("epure_site")).opEgal(false, 0)) {
				IWDParcours vWD_parcourssite5 = null;
	
		    	try {
		    		vWD_parcourssite5=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("site"),null,true);
		    		while (vWD_parcourssite5.testParcours()) {
		    	    	vWD_suppressionisite.setValeur(WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard").invoquerMethode("site_Sup_plusactif",new WDObjet[] { GWDPControlmaster_Android.getInstance().vWD_connexion15,WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("id_site_comete")}));
		    			// A site row is deleted only when the service returns false for its
		    			// id_site_comete. Any other result keeps the row.
		    			if (vWD_suppressionisite.opEgal(false, 0)) {
						// suppression site	
		    				WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("site"), 0L);
		    			}
		    		}
	
		    	} finally {
		    		if (vWD_parcourssite5 != null) {
	    				vWD_parcourssite5.finParcours();
	    			}
		    	}
	
	
			WDAPIHF.getFichierSansCasseNiAccent("f_bean").getRubriqueSansCasseNiAccent("nom_bean").setValeur("epure_site");
			WDAPIHF.getFichierSansCasseNiAccent("f_bean").getRubriqueSansCasseNiAccent("date_exc").setValeur(WDAPIDate.dateHeureSys());
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_bean"));
			}

		} finally {
			finExecProcGlobale();
		}

	}

	// export
    public static void fWD_structure_EXPORT_note() {
    	try {
    	ms_instance.initExecProcGlobale("structure_EXPORT_note");
    	try {
    		final WDObjet vWD_buffernote=new WDBuffer();
    		WDVarNonAllouee ref = WDVarNonAllouee.ref;
    		WDVarNonAllouee ref2 = WDVarNonAllouee.ref;
    		final WDObjet vWD_json_out=new WDBooleen();
    		GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des notes"));
			// Element factory for the export array: every slot it creates is a GWDCstrexpnote.
			IWDAllocateur vWD_allocTableau = new IWDAllocateur(){
				@Override
				public WDObjet creerInstance() {
				return new GWDCstrexpnote();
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
				return GWDCstrexpnote.class;
				}};
    		WDTableauSimple vWD_tb_export_note = new WDTableauSimple(1,new int[] {0},0,vWD_allocTableau);
    		GWDCstrexpnote stcexpnote = new GWDCstrexpnote();
    		IWDParcours vWD_parcurs=null;
    		try {
    			// Browses only notes whose export flag is false. If there are none, an empty array
    			// is still serialised and sent.
    			vWD_parcurs=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_notes"),WDAPIHF.getRubriqueSansCasseNiAccent("export"),new WDBooleen(false),1,true);
    			while (vWD_parcurs.testParcours()) {
    				WDAPIHF.fichierVersMemoire(stcexpnote,WDAPIHF.getFichierSansCasseNiAccent("f_notes"));
    				WDAPITableau.tableauAjoute(vWD_tb_export_note,stcexpnote);
    			}

    		} finally {
    			if (vWD_parcurs != null) {
    				vWD_parcurs.finParcours();
    			}
    		}

    		WDAPISerialise.serialise(vWD_tb_export_note,vWD_buffernote,512);
           vWD_json_out.setValeur((WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard").invoquerMethode("Import_note",new WDObjet[] { vWD_buffernote,GWDPControlmaster_Android.getInstance().vWD_connexion15})));
           // On failure nothing has been flagged yet, so every unexported note is sent again next
           // time. The finally block still runs, but the title reset and multitache below are
           // skipped.
           if (vWD_json_out.opEgal(false,0)) {
    			return;
        	}

    		IWDParcours vWD_parcurs2=null;
    		try {
    			// This pass selects rows again by export = false rather than reusing the sent
    			// array. What it flags matches what was sent only if nothing writes f_notes
    			// between the upload and this loop.
    			vWD_parcurs2=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_notes"),WDAPIHF.getRubriqueSansCasseNiAccent("export"),new WDBooleen(false),1,true);
    			while (vWD_parcurs2.testParcours()) {
    				WDAPIHF.getFichierSansCasseNiAccent("f_notes").getRubriqueSansCasseNiAccent("export").setValeur(true);
    				WDAPIHF.getFichierSansCasseNiAccent("f_notes").getRubriqueSansCasseNiAccent("date__export").setValeur(WDAPIDate.dateHeureSys());
    				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_notes"), 0L);
    			}

    		} finally {
    			if (vWD_parcurs2 != null) {
    				vWD_parcurs2.finParcours();
    			}
    		}

    		WDAPIFenetre.titreSuivant("");
    		WDAPIVM.multitache(new WDEntier4(-20));

    	} finally {
			finExecProcGlobale();
		}
    	} catch (Throwable undeclared$) {
    		throw rethrow$(undeclared$);
    	}

    }
    //export photo

    public static void fWD_structure_EXPORT_base_controle_satisfaction() {
    	try {
    	ms_instance.initExecProcGlobale("structure_EXPORT_base_controle_satisfaction");
    	try {
    		final WDObjet vWD_buffer=new WDBuffer();
    		WDVarNonAllouee ref = WDVarNonAllouee.ref;
    		WDVarNonAllouee ref2 = WDVarNonAllouee.ref;
    		WDVarNonAllouee ref3 = WDVarNonAllouee.ref;
    		WDVarNonAllouee ref4 = WDVarNonAllouee.ref;
    		final WDObjet vWD_parcurs_flag_photo=new WDBooleen();
    		final WDObjet vWD_parcurs_flag_reponse=new WDBooleen();
    		GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des contrôles satisfaction"));
			IWDAllocateur vWD_allocTableau = new IWDAllocateur(){
				@Override
				public WDObjet creerInstance() {
				return new GWDCstrucphosat1();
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
				return GWDCstrucphosat1.class;
				}};
    		WDTableauSimple vWD_tb_export_photo = new WDTableauSimple(1,new int[] {0},0,vWD_allocTableau);
    		WDObjet stcphosat = new GWDCstrucphosat1();
			IWDAllocateur vWD_allocTableau2 = new IWDAllocateur(){
				@Override
				public WDObjet creerInstance() {
				return new GWDCstrucexpcontsat1();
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
				return GWDCstrucexpcontsat1.class;
				}};
    		WDTableauSimple vWD_tb_export_contsat = new WDTableauSimple(1,new int[] {0},0,vWD_allocTableau2);
    		WDObjet stcexpcontsat = new GWDCstrucexpcontsat1();
    		IWDParcours vWD_parcurs_phot=null;
    		try {
    			vWD_parcurs_phot=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("photo_controle_satisfaction"),WDAPIHF.getRubriqueSansCasseNiAccent("envoi_sur_serveur"),new WDBooleen(false),1,true);
    			while (vWD_parcurs_phot.testParcours()) {
    				// The array is cleared on every row, so each upload carries exactly one photo.
    				// A failure therefore leaves only the current photo and those after it unsent.
    				WDAPITableau.tableauSupprimeTout(vWD_tb_export_photo);
    				WDAPIHF.fichierVersMemoire(stcphosat,WDAPIHF.getFichierSansCasseNiAccent("photo_controle_satisfaction"));
    				// The binary photo field is copied into mWD_photo explicitly after the record
    				// is loaded into the structure.
    				stcphosat.checkType(GWDCstrucphosat1.class).mWD_photo.setValeur((WDAPIHF.getFichierSansCasseNiAccent("photo_controle_satisfaction").getRubriqueSansCasseNiAccent("photo").getDonneeBinaire()));
    				WDAPITableau.tableauAjoute(vWD_tb_export_photo,stcphosat);
    				// The buffer is reset before each serialisation so one photo's bytes are never
    				// sent along with the next.
    				WDAPIVM.variableRAZ(vWD_buffer);
    				WDAPISerialise.serialise(vWD_tb_export_photo,vWD_buffer,512);
    				vWD_parcurs_flag_photo.setValeur((WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard").invoquerMethode("Import_photo_controle_satisfaction",new WDObjet[] { vWD_buffer,GWDPControlmaster_Android.getInstance().vWD_connexion15})));
        			if (!vWD_parcurs_flag_photo.opEgal(false,0)) {
        				WDAPIHF.getFichierSansCasseNiAccent("photo_controle_satisfaction").getRubriqueSansCasseNiAccent("envoi_sur_serveur").setValeur(true);
        				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("photo_controle_satisfaction"), 0L);
        			}
            		else {
            			// Returning here also skips the base export below. Photos already uploaded
            			// in this run stay flagged, and the browse is still closed by the finally
            			// block.
            			WDAPIDialogue.info("problème photo");
            			// a failed photo upload stops the whole export
            			return;
            		}
    			}
    		} finally {
    			if (vWD_parcurs_phot != null) {
    				vWD_parcurs_phot.finParcours();
    			}
    		}

    		//export base
    		WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle_satisfaction"),WDAPIHF.getRubriqueSansCasseNiAccent("idbase_de_controle"),new WDEntier4(0),new WDEntier8(9999999999999L),"envoi_sur_serveur=0");
    		IWDParcours vWD_parcurs_reponse=null;
    		try {
    			vWD_parcurs_reponse=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle_satisfaction"),WDAPIHF.getRubriqueSansCasseNiAccent("idbase_de_controle"),true);
    			while (vWD_parcurs_reponse.testParcours()) {
    				WDAPIHF.fichierVersMemoire(stcexpcontsat,WDAPIHF.getFichierSansCasseNiAccent("base_de_controle_satisfaction"));
    				// Every exported row is stamped with the company currently in use, whatever
    				// the stored record holds.
    				stcexpcontsat.checkType(GWDCstrucexpcontsat1.class).mWD_societe.setValeur(GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours);
    				WDAPITableau.tableauAjoute(vWD_tb_export_contsat,stcexpcontsat);
    			}
    		} finally {
    			if (vWD_parcurs_reponse != null) {
    				vWD_parcurs_reponse.finParcours();
    			}
    		}

    		WDAPIVM.variableRAZ(vWD_buffer);
    		WDAPISerialise.serialise(vWD_tb_export_contsat,vWD_buffer,512);
    		vWD_parcurs_flag_reponse.setValeur((WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard").invoquerMethode("Import_base_controle_safisfaction",new WDObjet[] { vWD_buffer,GWDPControlmaster_Android.getInstance().vWD_connexion15,GWDPControlmaster_Android.getInstance().vWD_identifant_tablet})));

			// Only an exact true marks rows as sent. The photo loop instead treats anything other
			// than false as success.
			if (vWD_parcurs_flag_reponse.opEgal(true, 0)) {
	    		IWDParcours vWD_parcurs_reponse2=null;
	    		try {
					// Rows are marked with the same "not yet sent" selection that was exported, so
					// a rejected upload leaves them all to be resent.
					vWD_parcurs_reponse2 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle_satisfaction"), WDAPIHF.getRubriqueSansCasseNiAccent("envoi_sur_serveur"), new WDBooleen(false), 1, true);
					while (vWD_parcurs_reponse2.testParcours()) {
						WDAPIHF.getFichierSansCasseNiAccent("base_de_controle_satisfaction").getRubriqueSansCasseNiAccent("envoi_sur_serveur").setValeur(true);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle_satisfaction"), 0L);
					}
				} finally {
					if (vWD_parcurs_reponse2 != null) {
						vWD_parcurs_reponse2.finParcours();
					}
				}
			}
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));

    	} finally {
			finExecProcGlobale();
		}
    	} catch (Throwable undeclared$) {
    		throw rethrow$(undeclared$);
    	}

    }

	public static void fWD_structure_Export_suivi_gps() {
		ms_instance.initExecProcGlobale("structure_Export_suivi_gps");
		try {
			final WDObjet vWD_buffer=new WDBuffer();
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			WDVarNonAllouee ref2 = WDVarNonAllouee.ref;
			final WDObjet vWD_parcurs_flag_suivi_gps=new WDBooleen();
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des suivi GPS"));
			// Called before the GPS rows are read. Its outcome is not tested here, and the export
			// goes ahead regardless.
			fWD_test_connexion();
			IWDAllocateur vWD_allocTableau = new IWDAllocateur(){
				@Override
				public WDObjet creerInstance() {
					return new GWDCstrucgps();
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
					return GWDCstrucgps.class;
				}};
				WDTableauSimple vWD_tb_export_suivi_gps = new WDTableauSimple(1,new int[] {0},0,vWD_allocTableau);
				WDObjet stcexpsgps = new GWDCstrucgps();
			IWDParcours vWD_parcurs_gps=null;
			try {
				vWD_parcurs_gps=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo"),WDAPIHF.getRubriqueSansCasseNiAccent("envoi_sur_serveur"),new WDBooleen(false),1,true);
				while (vWD_parcurs_gps.testParcours()) {
					WDAPIHF.fichierVersMemoire(stcexpsgps,WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo"));
					// mWD_site_i is filled from the record's site field after the record is copied
					// into the structure.
					stcexpsgps.checkType(GWDCstrucgps.class).mWD_site_i.setValeur((WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("site")));
					WDAPITableau.tableauAjoute(vWD_tb_export_suivi_gps,stcexpsgps);
					 
		        }
			} finally {
				if (vWD_parcurs_gps != null) {
					vWD_parcurs_gps.finParcours();
				}
			}

			WDAPISerialise.serialise(vWD_tb_export_suivi_gps,vWD_buffer,512);
			vWD_parcurs_flag_suivi_gps.setValeur((WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard").invoquerMethode("Import_Suivi_GPS",new WDObjet[] { vWD_buffer,GWDPControlmaster_Android.getInstance().vWD_connexion15})));
			// Rows are flagged and given a send time only on an exact true. Otherwise they stay
			// unsent and go out again on the next export.
			if (vWD_parcurs_flag_suivi_gps.opEgal(true,0)) {
				IWDParcours vWD_parcurs_gps_up=null;
				try {
					vWD_parcurs_gps_up=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo"),WDAPIHF.getRubriqueSansCasseNiAccent("envoi_sur_serveur"),new WDBooleen(false),1,true);
					while (vWD_parcurs_gps_up.testParcours()) {
						WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("envoi_sur_serveur").setValeur(true);
						WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("date_envoi_serveur").setValeur(WDAPIDate.dateHeureSys());
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo"), 0L);
					}
				} finally {
					if (vWD_parcurs_gps_up != null) {
						vWD_parcurs_gps_up.finParcours();
					}
				}
			}
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
		} finally {
			finExecProcGlobale();
		}

	}
/**
 * Global procedures that exchange option tables and satisfaction-control comments with the
 * synchronisation web service. Each procedure brackets its work with initExecProcGlobale and
 * finExecProcGlobale.
 */

  /**
   * Sends every comment whose export_bis is false to the server, then flags them as exported.
   * Returns false if the server call reports failure, in which case no record is flagged and all
   * of them are sent again next time.
   */
  public static WDObjet fWD_structure_EXPORT_commentaire_controle_satisfaction()
  {
    ms_instance.initExecProcGlobale("structure_EXPORT_commentaire_controle_satisfaction");
    try
    {
      WDVarNonAllouee iNonAlloue = WDVarNonAllouee.ref;

      WDVarNonAllouee codeHfsqlNonAlloue = WDVarNonAllouee.ref;

      WDObjet resultat = new WDBooleen();

      GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des commentaires contrôles satisfaction"));

      WDTableauSimple tblCommentaire = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() { @Override public WDObjet creerInstance()
      {
        return new GWDCstexpcomsat1(); }

        @Override public int getTypeWL()
        {
          return 36;
        }

        @Override public Class getClasseWD()
        {
          return GWDCstexpcomsat1.class;
        }

        @Override public boolean isDynamique()
        {
          return false;
        }
      });
      WDObjet strucCommentaire = new GWDCstexpcomsat1();

      IWDParcours parcours = null;
      IWDParcours parcours_1 = null;
      try
      {
        // Collect the comments not yet exported
        parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle_satisfaction"), WDAPIHF.getRubriqueSansCasseNiAccent("export_bis"), new WDBooleen(false), 1, true);
        while (parcours.testParcours())
        {
          WDAPIHF.fichierVersMemoire(strucCommentaire, WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle_satisfaction"));
          // Set after fichierVersMemoire so the file-to-memory copy cannot overwrite it; every
          // entry carries the company currently selected in the project globals.
          strucCommentaire.checkType(GWDCstexpcomsat1.class).mWD_societe.setValeur(GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours);
          WDAPITableau.tableauAjoute(tblCommentaire, strucCommentaire);
        }

      }
      finally
      {
        if (parcours != null)
        {
          parcours.finParcours();
        }
      }
      WDBuffer tampon = new WDBuffer();
      WDAPISerialise.serialise(tblCommentaire, tampon, 512);

      WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
      // The reply is stored in a boolean, so only its truth value is tested below.
      resultat.setValeur(clientWS.invoquerMethode("Import_commentaire_controle_satisfaction", new WDObjet[] {tampon, GWDPControlmaster_Android.getInstance().vWD_connexion15}));

      // Returning here, before the flagging pass, is what keeps unsent comments selectable by the
      // export_bis filter.
      if (resultat.opEgal(false, 0))
      {
        WDAPIDialogue.info("Problème lors de l'envoi des commentaires");
        return new WDBooleen(false);
      }

      try
      {
        // Flag the sent comments as exported
        parcours_1 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle_satisfaction"), WDAPIHF.getRubriqueSansCasseNiAccent("export_bis"), new WDBooleen(false), 1, true);
        while (parcours_1.testParcours())
        {
          WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle_satisfaction").getRubriqueSansCasseNiAccent("export_bis").setValeur(true);
          WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle_satisfaction"), 0L);
        }

      }
      finally
      {
        if (parcours_1 != null)
        {
          parcours_1.finParcours();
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
   * Imports the f_option4 rows changed on the server since the last synchronisation date. Returns
   * false when the reply is too short to be data, and true when there is nothing to import or
   * after the upsert loop.
   */
  public static WDObjet fWD_structure_Option4()
  {
    ms_instance.initExecProcGlobale("structure_Option4");
    try
    {
      WDVarNonAllouee iNonAlloue = WDVarNonAllouee.ref;

      WDBuffer donnees = new WDBuffer();

      WDObjet retour = new WDBuffer();

      WDVarNonAllouee tblOptionNonAllouee = WDVarNonAllouee.ref;

      GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des options"));

      // A one-element array holding the last synchronisation date; its serialised form is the
      // whole request.
      WDTableauSimple dateSynchroEnvoyee = new WDTableauSimple(1, new int[] {0}, 0, 16);

      WDAPITableau.tableauAjoute(dateSynchroEnvoyee, WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
      WDAPISerialise.serialise(dateSynchroEnvoyee, donnees, 512);

      WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
      retour.setValeur(clientWS.invoquerMethode("Export_OPTION4", new WDObjet[] {donnees, GWDPControlmaster_Android.getInstance().vWD_connexion15}));

      // A reply under 10 characters is taken as failure, and the local file is left untouched.
      if ((WDAPIChaine.taille(retour)).opInf(10))
      {
        WDAPIFenetre.titreSuivant("");
        WDAPIVM.multitache(new WDEntier4(-20));
        return new WDBooleen(false);
      }

      WDObjet tblOption = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() { @Override public WDObjet creerInstance()
      {
        return new GWDCstrucopt4(); }

        @Override public int getTypeWL()
        {
          return 36;
        }

        @Override public Class getClasseWD()
        {
          return GWDCstrucopt4.class;
        }

        @Override public boolean isDynamique()
        {
          return false;
        }
      });
      // The server serialises under its own structure name; rename it before deserialising
      retour.setValeur(WDAPIChaine.remplace(retour, new WDChaineA("struc_site"), new WDChaineA("strucopt4")).getDonneeBinaire());
      WDAPISerialise.deserialise(tblOption, retour, 512);

      // An empty result counts as success. It also skips the first-synchronisation wipe, so
      // existing rows stay.
      if (WDAPITableau.tableauOccurrence(tblOption).opEgal(0, 0))
      {
        WDAPIFenetre.titreSuivant("");
        WDAPIVM.multitache(new WDEntier4(-20));
        return new WDBooleen(true);
      }

      // First synchronisation: start from an empty file
      if (WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").opEgal("00000000000000000", 0))
      {
        // Reached only after a non-empty reply has been deserialised, so a failed or empty fetch
        // never empties the file.
        WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_option4"));
      }

      WDEntier4 locVar1Fin = new WDEntier4(WDAPITableau.tableauOccurrence(tblOption));
      WDObjet i = new WDEntier4(1);
      while (true) {
        if (!(i.opInfEgal(locVar1Fin))) {
            break;
        }
        // Upsert keyed on idf_option4: a matching row is overwritten, otherwise a row is added. If
        // the same id appears twice in the reply, the later entry updates the row the earlier one
        // wrote.
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_option4"), WDAPIHF.getRubriqueSansCasseNiAccent("idf_option4"), tblOption.get(i).checkType(GWDCstrucopt4.class).mWD_IDF_OPTION4);
        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("f_option4")).getBoolean())
        {
          WDAPIHF.memoireVersFichier(tblOption.get(i), WDAPIHF.getFichierSansCasseNiAccent("f_option4"));
          WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_option4"));
        }
        else
        {
          WDAPIHF.memoireVersFichier(tblOption.get(i), WDAPIHF.getFichierSansCasseNiAccent("f_option4"));
          WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_option4"));
        }

        // Let the UI breathe every 100 records
        if (WDAPIMath.arrondi(i.opDiv(100), 0).opEgal(i.opDiv(100), 0))
        {
          // i = 200 gives 2 both rounded and unrounded, so this runs; i = 150 gives 2 against 1.5,
          // so it does not.
          WDAPIVM.multitache(new WDEntier4(-1));
        }

        i.opInc();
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
   * Copies the first f_option record, by idf_option, into the globals goption1 to goption10. When
   * the file has no record, nothing is assigned.
   */
  public static void fWD_affect_option()
  {
    ms_instance.initExecProcGlobale("affect_option");
    try
    {
      hb fichierOption = WDAPIHF.getFichierSansCasseNiAccent("f_option");
      // The file password must be set before the read below can open f_option.
      WDAPIHF.hPasse(fichierOption, GWDPControlmaster_Android.getInstance().vWD_monmdp.getString());
      if (WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("f_option"), WDAPIHF.getRubriqueSansCasseNiAccent("idf_option")).opEgal(true, 0))
      {
        // option1 must differ from all five values, and the comparison is case-sensitive, hence
        // both spellings. The non-short-circuit & evaluates every comparison.
        if ((WDAPIHF.getFichierSansCasseNiAccent("f_option").getRubriqueSansCasseNiAccent("option1").opDiff("Agent") & WDAPIHF.getFichierSansCasseNiAccent("f_option").getRubriqueSansCasseNiAccent("option1").opDiff("") & WDAPIHF.getFichierSansCasseNiAccent("f_option").getRubriqueSansCasseNiAccent("option1").opDiff("Agents") & WDAPIHF.getFichierSansCasseNiAccent("f_option").getRubriqueSansCasseNiAccent("option1").opDiff("agent")) & WDAPIHF.getFichierSansCasseNiAccent("f_option").getRubriqueSansCasseNiAccent("option1").opDiff("agents"))
        {
          // Options 1 to 7 are copied only when option1 passes the check above.
          WDObjet i = new WDEntier4(1);
          while (i.opInfEgal(7)) {
              // Builds the names by concatenation, e.g. i = 3 copies F_option.option3 into
              // goption3.
              WDIndirection.get(((WDObjet) new WDChaineA("goption")).opPlus(i).getString(), 5).setValeur(WDIndirection.get(((WDObjet) new WDChaineA("F_option.option")).opPlus(i).getString(), 6));
              i.opInc();
          }
        }
        // Options 8 to 10 are copied whenever a record was read, whatever option1 holds.
        WDObjet i = new WDEntier4(8);
        while (i.opInfEgal(10)) {
            WDIndirection.get(((WDObjet) new WDChaineA("goption")).opPlus(i).getString(), 5).setValeur(WDIndirection.get(((WDObjet) new WDChaineA("F_option.option")).opPlus(i).getString(), 6));
            i.opInc();
        }
      }
    }
    finally
    {
      finExecProcGlobale();
    }
  }

  /**
   * Same flow as fWD_structure_Option4, for f_option5 keyed on idf_option5. Here the structure
   * rename happens before the array is built, which is harmless since the rename only acts on the
   * reply buffer.
   */
  public static WDObjet fWD_structure_Option5()
  {
    ms_instance.initExecProcGlobale("structure_Option5");
    try
    {
      WDVarNonAllouee iNonAlloue = WDVarNonAllouee.ref;

      WDBuffer donnees = new WDBuffer();

      WDObjet retour = new WDBuffer();

      WDVarNonAllouee tblOpt5NonAllouee = WDVarNonAllouee.ref;

      GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des options"));

      WDTableauSimple dateSynchroEnvoyee = new WDTableauSimple(1, new int[] {0}, 0, 16);

      WDAPITableau.tableauAjoute(dateSynchroEnvoyee, WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
      WDAPISerialise.serialise(dateSynchroEnvoyee, donnees, 512);

      WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
      retour.setValeur(clientWS.invoquerMethode("Export_OPTION5", new WDObjet[] {donnees, GWDPControlmaster_Android.getInstance().vWD_connexion15}));

      if ((WDAPIChaine.taille(retour)).opInf(10))
      {
        WDAPIVM.multitache(new WDEntier4(-20));
        WDAPIFenetre.titreSuivant("");
        return new WDBooleen(false);
      }

      // The server serialises under its own structure name; rename it before deserialising
      retour.setValeur(WDAPIChaine.remplace(retour, new WDChaineA("struc_site"), new WDChaineA("struc_opt5")).getDonneeBinaire());
      WDObjet tblOpt5 = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() { @Override public WDObjet creerInstance()
      {
        return new GWDCstruc_opt5(); }

        @Override public int getTypeWL()
        {
          return 36;
        }

        @Override public Class getClasseWD()
        {
          return GWDCstruc_opt5.class;
        }

        @Override public boolean isDynamique()
        {
          return false;
        }
      });
      WDAPISerialise.deserialise(tblOpt5, retour, 512);

      if (WDAPITableau.tableauOccurrence(tblOpt5).opEgal(0, 0))
      {
        WDAPIVM.multitache(new WDEntier4(-20));
        WDAPIFenetre.titreSuivant("");
        return new WDBooleen(true);
      }

      // First synchronisation: start from an empty file
      if (WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").opEgal("00000000000000000", 0))
      {
        WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_option5"));
      }

      WDEntier4 locVar1Fin = new WDEntier4(WDAPITableau.tableauOccurrence(tblOpt5));
      WDObjet i = new WDEntier4(1);
      while (true) {
        if (!(i.opInfEgal(locVar1Fin))) {
            break;
        }
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_option5"), WDAPIHF.getRubriqueSansCasseNiAccent("idf_option5"), tblOpt5.get(i).checkType(GWDCstruc_opt5.class).mWD_IDF_OPTION5);
        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("f_option5")).getBoolean())
        {
          WDAPIHF.memoireVersFichier(tblOpt5.get(i), WDAPIHF.getFichierSansCasseNiAccent("f_option5"));
          WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_option5"));
        }
        else
        {
          WDAPIHF.memoireVersFichier(tblOpt5.get(i), WDAPIHF.getFichierSansCasseNiAccent("f_option5"));
          WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_option5"));
        }

        // Let the UI breathe every 100 records
        if (WDAPIMath.arrondi(i.opDiv(100), 0).opEgal(i.opDiv(100), 0))
        {
          WDAPIVM.multitache(new WDEntier4(-1));
        }

        i.opInc();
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
   * Same flow as fWD_structure_Option4, for f_option.
   */
  public static WDObjet fWD_structure_Option()
  {
    ms_instance.initExecProcGlobale("structure_Option");
    try
    {
      WDVarNonAllouee iNonAlloue = WDVarNonAllouee.ref;

      WDBuffer donnees = new WDBuffer();

      WDObjet retour = new WDBuffer();

      WDVarNonAllouee tblOptionNonAllouee = WDVarNonAllouee.ref;

      GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des options"));

      WDTableauSimple dateSynchroEnvoyee = new WDTableauSimple(1, new int[] {0}, 0, 16);

      WDAPITableau.tableauAjoute(dateSynchroEnvoyee, WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
      WDAPISerialise.serialise(dateSynchroEnvoyee, donnees, 512);

      WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
      retour.setValeur(clientWS.invoquerMethode("Export_OPTION", new WDObjet[] {donnees, GWDPControlmaster_Android.getInstance().vWD_connexion15}));

      if ((WDAPIChaine.taille(retour)).opInf(10))
      {
        WDAPIFenetre.titreSuivant("");
        WDAPIVM.multitache(new WDEntier4(-20));
        return new WDBooleen(false);
      }

      // The server serialises under its own structure name; rename it before deserialising
      retour.setValeur(WDAPIChaine.remplace(retour, new WDChaineA("struc_site"), new WDChaineA("strucopt1")).getDonneeBinaire());
      WDObjet tblOption = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() { @Override public WDObjet creerInstance()
      {
        return new GWDCstrucopt1(); }

        @Override public int getTypeWL()
        {
          return 36;
        }

        @Override public Class getClasseWD()
        {
          return GWDCstrucopt1.class;
        }

        @Override public boolean isDynamique()
        {
          return false;
        }
      });
      WDAPISerialise.deserialise(tblOption, retour, 512);

      if (WDAPITableau.tableauOccurrence(tblOption).opEgal(0, 0))
      {
        WDAPIFenetre.titreSuivant("");
        WDAPIVM.multitache(new WDEntier4(-20));
        return new WDBooleen(true);
      }

      // First synchronisation: start from an empty file
      if (WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").opEgal("00000000000000000", 0))
      {
        WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_option"));
      }

      WDEntier4 locVar1Fin = new WDEntier4(WDAPITableau.tableauOccurrence(tblOption));
      WDObjet i = new WDEntier4(1);
      while (true) {
        if (!(i.opInfEgal(locVar1Fin))) {
            break;
        }
        // This reads the first record by idf_option without a search value. While the file has any
        // record, each entry overwrites that record; a row is added only when the file is empty.
        WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("f_option"), WDAPIHF.getRubriqueSansCasseNiAccent("idf_option"));
        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("f_option")).getBoolean())
        {
          WDAPIHF.memoireVersFichier(tblOption.get(i), WDAPIHF.getFichierSansCasseNiAccent("f_option"));
          WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_option"));
        }
        else
        {
          WDAPIHF.memoireVersFichier(tblOption.get(i), WDAPIHF.getFichierSansCasseNiAccent("f_option"));
          WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_option"));
        }

        // Let the UI breathe every 100 records
        if (WDAPIMath.arrondi(i.opDiv(100), 0).opEgal(i.opDiv(100), 0))
        {
          WDAPIVM.multitache(new WDEntier4(-1));
        }

        i.opInc();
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
	public static void fWD_structure_EXPORT_Agent_option()
	{
		// Each procedure pairs this call with finExecProcGlobale in its outer finally, so every
		// return path, early ones included, closes the execution.
		ms_instance.initExecProcGlobale("structure_EXPORT_Agent_option");
		try
		{
		WDBuffer wL_buff= new WDBuffer();
		WDVarNonAllouee wL_chemin_externe= WDVarNonAllouee.ref;
		WDVarNonAllouee wL_Fichier= WDVarNonAllouee.ref;
		WDObjet wL_oui= new WDChaineA();
		GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des ressources"));
		WDTableauSimple wL_tab = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur()
				{
					@Override
					public WDObjet creerInstance()
					{
						return new GWDCstrucagtopt();
					}
					@Override
					public Class getClasseWD()
					{
						return GWDCstrucagtopt.class;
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
		WDObjet wL_ri= new GWDCstrucagtopt();
		IWDParcours wL_p  = null;
		IWDParcours wL_p_1= null;
		try
		{
			// This gathers every agent whose memo_valider is 1 into wL_tab. The same wL_ri
			// instance is refilled for each record.
			wL_p_1 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("agent"), WDAPIHF.getRubriqueSansCasseNiAccent("memo_valider"), new WDEntier4(1), 1, true);			while (wL_p_1.testParcours())
			{
				WDAPIHF.fichierVersMemoire(wL_ri, WDAPIHF.getFichierSansCasseNiAccent("agent"));
				// After the record is copied, the photo structure member is set from the binary
				// content of the "photo" item.
				wL_ri.checkType(GWDCstrucagtopt.class).mWD_Photo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("agent").getRubriqueSansCasseNiAccent("photo").getDonneeBinaire());
				WDAPITableau.tableauAjoute(wL_tab, wL_ri);
			}
		}
		finally
		{
			if (wL_p_1!=null)
			{
				wL_p_1.finParcours();
			}
		}
		// When no agent is flagged, the title is cleared and nothing is sent to the server.
		if (WDAPITableau.tableauOccurrence(wL_tab).opEgal(0,0))
		{
// Rien a mettre a jour sur le serveur
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
			return ;
		}
		WDAPISerialise.serialise(wL_tab, wL_buff, 512);
		// The buffer goes out with the connection and the current company.
		wL_oui.setValeur(WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard").invoquerMethode("Import_agent_option", new WDObjet[]{wL_buff, GWDPControlmaster_Android.getInstance().vWD_connexion15, GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours}));
		// The service reply is stored as a string and compared with "Faux". On that reply the
		// procedure leaves without touching any agent record.
		if (wL_oui.opEgal("Faux",0))
		{
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
			return ;
		}
		try
		{
			// This pass runs only after the server has accepted the batch, and it clears
			// memo_valider on every flagged agent. If the export fails, the flags stay set, so the
			// same agents are sent again on the next run.
			wL_p = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("agent"), WDAPIHF.getRubriqueSansCasseNiAccent("memo_valider"), new WDBooleen(true), 1, true);			while (wL_p.testParcours())
			{
				WDAPIHF.getFichierSansCasseNiAccent("agent").getRubriqueSansCasseNiAccent("memo_valider").setValeur(0);
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("agent"), 0L);
			}
		}
		finally
		{
			if (wL_p!=null)
			{
				wL_p.finParcours();
			}
		}
		WDAPIFenetre.titreSuivant("");
		WDAPIVM.multitache(new WDEntier4(-20));
		}finally{finExecProcGlobale();}
	}
	public static void fWD_structure_envoi_GOSPORT()
	{
		ms_instance.initExecProcGlobale("Structure_envoi_GOSPORT");
		try
		{
		WDBuffer wL_buff= new WDBuffer();
		WDVarNonAllouee wL_chemin_externe= WDVarNonAllouee.ref;
		WDVarNonAllouee wL_Fichier= WDVarNonAllouee.ref;
		WDObjet wL_oui= new WDBooleen();
		GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export sp\u00e9cifique"));
		WDTableauSimple wL_tab = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur()
				{
					@Override
					public WDObjet creerInstance()
					{
						return new GWDCstrugosport();
					}
					@Override
					public Class getClasseWD()
					{
						return GWDCstrugosport.class;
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
		WDObjet wL_ri= new GWDCstrugosport();
		IWDParcours wL_p  = null;
		try
		{
			// Only records with exporter = false are browsed.
			wL_p = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_gosport"), WDAPIHF.getRubriqueSansCasseNiAccent("exporter"), new WDBooleen(false), 1, true);			while (wL_p.testParcours())
			{
				WDAPIHF.fichierVersMemoire(wL_ri, WDAPIHF.getFichierSansCasseNiAccent("f_gosport"));
				wL_ri.checkType(GWDCstrugosport.class).mWD_signature1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_gosport").getRubriqueSansCasseNiAccent("signature1").getDonneeBinaire());
				wL_ri.checkType(GWDCstrugosport.class).mWD_signature2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_gosport").getRubriqueSansCasseNiAccent("signature2").getDonneeBinaire());
				// The array is emptied before each add, so every f_gosport record goes to the
				// server in its own call. One record is sent per call, never a batch.
				WDAPITableau.tableauSupprimeTout(wL_tab);
				WDAPITableau.tableauAjoute(wL_tab, wL_ri);
				WDAPISerialise.serialise(wL_tab, wL_buff, 512);
				// Each record goes out with the connection and the tablet identifier.
				wL_oui.setValeur(WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard").invoquerMethode("Import_GOSPORT", new WDObjet[]{wL_buff, GWDPControlmaster_Android.getInstance().vWD_connexion15, GWDPControlmaster_Android.getInstance().vWD_identifant_tablet}));
				// The first refused record stops the export. Records sent before it are already
				// marked exporter = true, while this one and the rest stay false and are picked up
				// on the next run. The finally blocks still end the browse and the procedure.
				if (wL_oui.opEgal(false,0))
				{
// erreur lors de l'export
					return ;
				}
				WDAPIHF.getFichierSansCasseNiAccent("f_gosport").getRubriqueSansCasseNiAccent("exporter").setValeur(true);
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_gosport"), 0L);
			}
		}
		finally
		{
			if (wL_p!=null)
			{
				wL_p.finParcours();
			}
		}
		WDAPIFenetre.titreSuivant("");
		WDAPIVM.multitache(new WDEntier4(-20));
		}finally{finExecProcGlobale();}
	}
	public static void fWD_voir_fenetre()
	{
		ms_instance.initExecProcGlobale("voir_fenetre");
		try
		{
		WDObjet wL_nomr= new WDChaineA();
		WDObjet wL_titre= new WDChaineA();
		wL_nomr.setValeur(WDAPIDivers.enumereElement(2));
		wL_titre.setValeur(WDIndirection.get(wL_nomr.getString(),1).getProp(EWDPropriete.PROP_TITRE));
		// The loop walks the enumeration until it returns an empty name, reading the title of each
		// element.
		while (wL_nomr.opDiff(""))
		{
			wL_nomr.setValeur(WDAPIDivers.enumereElement());
			wL_titre.setValeur(WDIndirection.get(wL_nomr.getString(),1).getProp(EWDPropriete.PROP_TITRE));
		}
		}finally{finExecProcGlobale();}
	}
	public static WDObjet fWD_test_secteur_site(WDObjet vWD_idclient)// Param par valeur idclient : monétaire = 0
	{
		ms_instance.initExecProcGlobale("Test_secteur_site");
		try
		{
		WDObjet wL_nivpetite= new WDEntier4();
		// An idclient of 0, which is the default, triggers the client and company check. Any other
		// value skips straight to the option test. The client lookup reads the current "site"
		// record, so the caller must have positioned "site" on the site to test.
		if (WDParametre.traiterParametre(vWD_idclient, 1, false,10).opEgal(0,0))
		{
// testdroit site :
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("id_client_comete"), WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("idclient"));
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("societes"), WDAPIHF.getRubriqueSansCasseNiAccent("idsocietecomete"), WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("id_societe"));
			if (WDAPIHF.getFichierSansCasseNiAccent("societes").getRubriqueSansCasseNiAccent("afficher").opEgal(1,0))
			{
// site ou presta desactive
				return new WDBooleen(false);
			}
		}
// on teste si le site est sous option
		if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_option_site"), WDAPIHF.getRubriqueSansCasseNiAccent("id_siteid_option"), new WDSerie(new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("id_site_comete"),new WDEntier4(1)})).opEgal(true,0)&&WDAPIHF.getFichierSansCasseNiAccent("f_option_site").getRubriqueSansCasseNiAccent("active_option").opEgal(1,0))
		{
			// This is reached when an f_option_site record exists for the key (site id, 1) and its
			// active_option is 1. Because this test comes before the company-rights test, an
			// active option denies even agents who hold rights on the company.
			return new WDBooleen(false);
		}
// on teste que le site soit sur la societe
		if (WDAPIChaine.contient(GWDPControlmaster_Android.getInstance().vWD_AgenceDroitPerso, new WDChaineA(";").opPlus(WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("idsociete")).opPlus(";")).opEgal(true,0))
		{
// agent ayant les droits sur cette société :
			return new WDBooleen(true);
		}
// Sécurité du perso champ et des secteurs
		wL_nivpetite.setValeur(WDAPITableau.tableauCherche(GWDPControlmaster_Android.getInstance().vWD_gtabDroit_site_tab, 2, new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("id_site_comete")}));
		// The sector is searched as "/" + id + ";", so sector 12 matches only "/12;". The value
		// wL_nivpetite is the position of the site in column 2 of gtabDroit_site_tab, and a value
		// below 1 means the site was not found there. Access is refused only when the sector is
		// absent and no per-site right exists. Because "&" is used, both sides are evaluated.
		if (WDAPIChaine.contient(GWDPControlmaster_Android.getInstance().vWD_gsEcteur_site, new WDChaineA("/").opPlus(WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("id_secteur")).opPlus(";")).opEgal(false,0) & wL_nivpetite.opInf(1))
		{
// on n'est pas dans le secteur et on n'a pas le droit
			return new WDBooleen(false);
		}
		return new WDBooleen(true);
		}finally{finExecProcGlobale();}
	}
	public static WDObjet fWD_test_secteur_site()
	{
		// This overload passes an idclient of 0, which selects the full client and company check.
		return fWD_test_secteur_site(new WDMonetaire(0.0));
	}
	public static WDObjet fWD_structure_droit_site()
	{
		ms_instance.initExecProcGlobale("structure_droit_site");
		try
		{
		WDObjet wL_buff= new WDBuffer();
		WDVarNonAllouee wL_Fichier= WDVarNonAllouee.ref;
		GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des droits sites"));
		wL_buff.setValeur(WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard").invoquerMethode("export_droit_site", new WDObjet[]{GWDPControlmaster_Android.getInstance().vWD_connexion15}));
		// Answers shorter than 10 characters are treated as nothing to fetch and return false.
		// Answers of 10 to 19 characters also return false, at the check below.
		if (WDAPIChaine.taille(wL_buff).opInf(10))
		{
// Rien à récupérer sur le serveur
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
			return new WDBooleen(false);
		}
		WDObjet wL_tab = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur()
				{
					@Override
					public WDObjet creerInstance()
					{
						return new GWDCstrudroitsite();
					}
					@Override
					public Class getClasseWD()
					{
						return GWDCstrudroitsite.class;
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
		if (WDAPIChaine.taille(wL_buff).opInf(20))
		{
			return new WDBooleen(false);
		}
		// Every "struc_site" in the received buffer is renamed to the local structure name before
		// deserialising. Deserialise uses the same 512 argument that serialise uses on the sending
		// side.
		wL_buff.setValeur(WDAPIChaine.remplace(wL_buff, new WDChaineA("struc_site"), new WDChaineA("strudroitsite")).getDonneeBinaire());
		WDAPISerialise.deserialise(wL_tab,wL_buff, 512);
		if (WDAPITableau.tableauOccurrence(wL_tab).opEgal(0,0))
		{
// Rien à récupérer sur le serveur
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
			return new WDBooleen(true);
		}
		// Existing rows are deleted only once the array holds at least one element, so an empty
		// server answer leaves the local table as it was. A non-empty answer replaces the whole
		// table.
		WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_droits_sites"));
		WDObjet wL_titi= new WDEntier4();
		WDEntier4 wL_tottiti=new WDEntier4(WDAPITableau.tableauOccurrence(wL_tab));
		wL_titi.setValeur(1);
		while (wL_titi.opInfEgal(wL_tottiti))
		{
			// Indices run from 1 to the count read before the loop, inclusive.
			WDAPIHF.memoireVersFichier(wL_tab.get(wL_titi), WDAPIHF.getFichierSansCasseNiAccent("f_droits_sites"));
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_droits_sites"));
			// This is true only when the index is a multiple of 100. For example, 200/100 = 2
			// equals its rounding, while 250/100 = 2.5 does not. The loop therefore yields once
			// every 100 added rows.
			if (WDAPIMath.arrondi(wL_titi.opDiv(100),0).opEgal(wL_titi.opDiv(100),0))
			{
				WDAPIVM.multitache(new WDEntier4(-1));
			}
			wL_titi.opInc();
		}
		WDAPIFenetre.titreSuivant("");
		WDAPIVM.multitache(new WDEntier4(-20));
		return new WDBooleen(true);
		}finally{finExecProcGlobale();}
	}
	public static WDObjet fWD_structure_profile_aff()
	{
		ms_instance.initExecProcGlobale("structure_profile_aff");
		try
		{
		WDObjet wL_buff= new WDBuffer();
		WDVarNonAllouee wL_Fichier= WDVarNonAllouee.ref;
		GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des Profils d'affectation"));
		wL_buff.setValeur(WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard").invoquerMethode("export_profile_aff", new WDObjet[]{GWDPControlmaster_Android.getInstance().vWD_connexion15}));
		// Answers shorter than 10 characters are treated as nothing to fetch and return false.
		// Answers of 10 to 19 characters also return false, at the check below.
		if (WDAPIChaine.taille(wL_buff).opInf(10))
		{
// Rien à récupérer sur le serveur
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
			return new WDBooleen(false);
		}
		WDObjet wL_tab = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur()
				{
					@Override
					public WDObjet creerInstance()
					{
						return new GWDCstrucproaff();
					}
					@Override
					public Class getClasseWD()
					{
						return GWDCstrucproaff.class;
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
		if (WDAPIChaine.taille(wL_buff).opInf(20))
		{
			return new WDBooleen(false);
		}
		// Every "struc_site" is renamed to "strucproaff" so that the buffer deserialises into this
		// structure.
		wL_buff.setValeur(WDAPIChaine.remplace(wL_buff, new WDChaineA("struc_site"), new WDChaineA("strucproaff")).getDonneeBinaire());
		WDAPISerialise.deserialise(wL_tab,wL_buff, 512);
		if (WDAPITableau.tableauOccurrence(wL_tab).opEgal(0,0))
		{
// Rien à récupérer sur le serveur
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
			return new WDBooleen(true);
		}
		// The profile table is replaced as a whole, and only when the server sent at least one
		// element.
		WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_profil_affectation"));
		WDObjet wL_titi= new WDEntier4();
		WDEntier4 wL_tottiti=new WDEntier4(WDAPITableau.tableauOccurrence(wL_tab));
		wL_titi.setValeur(1);
		while (wL_titi.opInfEgal(wL_tottiti))
		{
			WDAPIHF.memoireVersFichier(wL_tab.get(wL_titi), WDAPIHF.getFichierSansCasseNiAccent("f_profil_affectation"));
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_profil_affectation"));
			if (WDAPIMath.arrondi(wL_titi.opDiv(100),0).opEgal(wL_titi.opDiv(100),0))
			{
				WDAPIVM.multitache(new WDEntier4(-1));
			}
			wL_titi.opInc();
		}
		WDAPIFenetre.titreSuivant("");
		WDAPIVM.multitache(new WDEntier4(-20));
		return new WDBooleen(true);
		}finally{finExecProcGlobale();}
	}
	public static WDObjet fWD_structure_F_NOTE_FORM()
	{
		ms_instance.initExecProcGlobale("Structure_F_NOTE_FORM");
		try
		{
		WDObjet wL_buff= new WDBuffer();
		WDVarNonAllouee wL_Fichier= WDVarNonAllouee.ref;
		GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Configuration formulaire"));
		wL_buff.setValeur(WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard").invoquerMethode("Export_F_NOTE_FORMULAIRE", new WDObjet[]{GWDPControlmaster_Android.getInstance().vWD_connexion15}));
		if (WDAPIChaine.taille(wL_buff).opInf(10))
		{
// Rien à récupérer sur le serveur
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
			return new WDBooleen(false);
		}
		WDObjet wL_tab = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur()
				{
					@Override
					public WDObjet creerInstance()
					{
						return new GWDCstrucFnoteFo();
					}
					@Override
					public Class getClasseWD()
					{
						return GWDCstrucFnoteFo.class;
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
		// Every "struc_site" is renamed to "strucFnoteFo" before deserialising into this
		// structure.
		wL_buff.setValeur(WDAPIChaine.remplace(wL_buff, new WDChaineA("struc_site"), new WDChaineA("strucFnoteFo")).getDonneeBinaire());
		WDAPISerialise.deserialise(wL_tab,wL_buff, 512);
		if (WDAPITableau.tableauOccurrence(wL_tab).opEgal(0,0))
		{
// Rien à récupérer sur le serveur
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
			return new WDBooleen(true);
		}
		// The form table is replaced as a whole, and only when the server sent at least one
		// element.
		WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_note_formulaire"));
		WDObjet wL_titi= new WDEntier4();
		WDEntier4 wL_tottiti=new WDEntier4(WDAPITableau.tableauOccurrence(wL_tab));
		wL_titi.setValeur(1);
		while (wL_titi.opInfEgal(wL_tottiti))
		{
			WDAPIHF.memoireVersFichier(wL_tab.get(wL_titi), WDAPIHF.getFichierSansCasseNiAccent("f_note_formulaire"));
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_note_formulaire"));
			if (WDAPIMath.arrondi(wL_titi.opDiv(100),0).opEgal(wL_titi.opDiv(100),0))
			{
				WDAPIVM.multitache(new WDEntier4(-1));
			}
			wL_titi.opInc();
		}
		WDAPIFenetre.titreSuivant("");
		WDAPIVM.multitache(new WDEntier4(-20));
		return new WDBooleen(true);
		}finally{finExecProcGlobale();}
	}

	/**
	 * Imports the personal documents from the web service and writes them into f_document_pers.
	 */
	public static WDObjet fWD_structure_document_pers()
	{
		ms_instance.initExecProcGlobale("structure_document_pers");
		try {
			WDObjet pStruc_site = new WDBuffer();
			WDVarNonAllouee pNonAllouee = WDVarNonAllouee.ref;
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des documents personnels"));
			WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
			pStruc_site.setValeur(clientWS.invoquerMethode("export_form_doc", new WDObjet[]{GWDPControlmaster_Android.getInstance().vWD_connexion15}));
			// An answer shorter than 10 characters counts as a failed call: the method returns
			// false and f_document_pers is left untouched.
			if (WDAPIChaine.taille(pStruc_site).opInf(10)) {
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(false);
			}
			WDObjet pStruc_site2 = new WDTableauSimple(1,new int[]{0},0, new  IWDAllocateur(){ public WDObjet creerInstance(){ return new GWDCstrucdocpers2();}public Class getClasseWD(){return GWDCstrucdocpers2.class; }public boolean isDynamique(){ return false; }public int getTypeWL(){return 36;}});
			// the serialized buffer names the structure struc_site, the local array expects strucdocpers2
			pStruc_site.setValeur(WDAPIChaine.remplace(pStruc_site,new WDChaineA("struc_site"),new WDChaineA("strucdocpers2")).getDonneeBinaire());
			WDAPISerialise.deserialise(pStruc_site2,pStruc_site,512);
			// An empty array returns true without clearing the file, so an empty server answer
			// keeps the local records.
			if (WDAPITableau.tableauOccurrence(pStruc_site2).opEgal(0,0)) {
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(true);
			}
			// The file is emptied only once at least one record has been decoded, and always
			// before the first write.
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_document_pers"));
			// The count is read once, before any writes; w walks the array from 1 to pi_nb_enr,
			// inclusive.
			WDEntier4 pi_nb_enr = new WDEntier4(WDAPITableau.tableauOccurrence(pStruc_site2));
			WDObjet w = new WDEntier4(1);
			while (w.opInfEgal(pi_nb_enr)) {
				// Looks up the record by its identifier, so each array element either updates its
				// match or is added as a new record.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_document_pers"),
						WDAPIHF.getRubriqueSansCasseNiAccent("idf_document_pers"),
						pStruc_site2.get(w).checkType(GWDCstrucdocpers2.class).mWD_IDF_DOCUMENT_PERS);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("f_document_pers")).getBoolean()) {
					// Copies the structure fields into the file's record buffer; hModifie and
					// hAjoute write that buffer, so this copy must come first.
					WDAPIHF.memoireVersFichier(pStruc_site2.get(w),WDAPIHF.getFichierSansCasseNiAccent("f_document_pers")) ;
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_document_pers")) ;
				} else {
					WDAPIHF.memoireVersFichier(pStruc_site2.get(w),WDAPIHF.getFichierSansCasseNiAccent("f_document_pers")) ;
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_document_pers")) ;
				}
				// lets the UI breathe every 100 records
				if (WDAPIMath.arrondi(w.opDiv(100),0).opEgal(w.opDiv(100),0)) {
					// True only when w is a multiple of 100: w=300 gives 3.0, which rounds to 3
					// and matches; w=101 gives 1.01, which rounds to 1 and does not.
					WDAPIVM.multitache(new WDEntier4(-1));
				}
				w.opInc();
			}
			// Every exit after the title is set resets it and calls multitache(-20) the same way,
			// whether the import ran or returned early.
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
			return new WDBooleen(true);
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Imports the personal document lines from the web service and writes them into f_ligne_document_pers.
	 */
	public static WDObjet fWD_structure_document_ligne()
	{
		ms_instance.initExecProcGlobale("structure_document_ligne");
		try {
			WDObjet pStruc_site = new WDBuffer();
			WDVarNonAllouee pNonAllouee = WDVarNonAllouee.ref;
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des documents personnels"));
			WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
			pStruc_site.setValeur(clientWS.invoquerMethode("export_form_doc_ligne", new WDObjet[]{GWDPControlmaster_Android.getInstance().vWD_connexion15}));
			// An answer shorter than 10 characters returns false and leaves f_ligne_document_pers
			// untouched.
			if (WDAPIChaine.taille(pStruc_site).opInf(10)) {
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(false);
			}
			WDObjet pStruc_site2 = new WDTableauSimple(1,new int[]{0},0, new  IWDAllocateur(){ public WDObjet creerInstance(){ return new GWDCstrucDocLigne();}public Class getClasseWD(){return GWDCstrucDocLigne.class; }public boolean isDynamique(){ return false; }public int getTypeWL(){return 36;}});
			// the serialized buffer names the structure struc_site, the local array expects strucDocLigne
			pStruc_site.setValeur(WDAPIChaine.remplace(pStruc_site,new WDChaineA("struc_site"),new WDChaineA("strucDocLigne")).getDonneeBinaire());
			WDAPISerialise.deserialise(pStruc_site2,pStruc_site,512);
			// Zero decoded lines returns true without clearing the file.
			if (WDAPITableau.tableauOccurrence(pStruc_site2).opEgal(0,0)) {
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(true);
			}
			// The file is cleared only after at least one line has been decoded.
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_document_pers"));
			WDEntier4 pi_nb_enr = new WDEntier4(WDAPITableau.tableauOccurrence(pStruc_site2));
			WDObjet w = new WDEntier4(1);
			while (w.opInfEgal(pi_nb_enr)) {
				// Updates the line if its identifier is found, otherwise adds it.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_document_pers"),
						WDAPIHF.getRubriqueSansCasseNiAccent("idf_ligne_document_pers"),
						pStruc_site2.get(w).checkType(GWDCstrucDocLigne.class).mWD_IDF_LIGNE_DOCUMENT_PERS);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_document_pers")).getBoolean()) {
					WDAPIHF.memoireVersFichier(pStruc_site2.get(w),WDAPIHF.getFichierSansCasseNiAccent("f_ligne_document_pers")) ;
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_document_pers")) ;
				} else {
					WDAPIHF.memoireVersFichier(pStruc_site2.get(w),WDAPIHF.getFichierSansCasseNiAccent("f_ligne_document_pers")) ;
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_document_pers")) ;
				}
				// lets the UI breathe every 100 records
				if (WDAPIMath.arrondi(w.opDiv(100),0).opEgal(w.opDiv(100),0)) {
					// Runs when w is a multiple of 100, as in the import of document headers.
					WDAPIVM.multitache(new WDEntier4(-1));
				}
				w.opInc();
			}
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
			return new WDBooleen(true);
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Sends the not yet exported document headers and lines to the web service, then flags them as exported.
	 */
	public static void fWD_structure_EXPORT_base_document_pers()
	{
		// Any Throwable raised by the procedure is passed to rethrow$ and its result is thrown, so
		// the method declares no checked exception.
		try {
			ms_instance.initExecProcGlobale("structure_EXPORT_base_document_pers");
			try {
				WDBuffer pStruc_mess = new WDBuffer();
				WDBuffer pStruc_doc = new WDBuffer();
				WDBuffer pSqlResult = new WDBuffer();
				WDVarNonAllouee pi_nb_enr = WDVarNonAllouee.ref;
				WDVarNonAllouee pi_nb_composant = WDVarNonAllouee.ref;
				WDVarNonAllouee pi_nb_ligne = WDVarNonAllouee.ref;
				WDVarNonAllouee pi_nb_tableau = WDVarNonAllouee.ref;
				WDVarNonAllouee pi_indice = WDVarNonAllouee.ref;
				WDVarNonAllouee pi_indice_tableau = WDVarNonAllouee.ref;
				WDObjet pb_erreur = new WDBooleen();
				GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des documents libres"));
				WDTableauSimple pTableauCplexport = new WDTableauSimple(1,new int[]{0},0, new  IWDAllocateur(){ public WDObjet creerInstance(){ return new GWDCstrucTeteDocPers();}public Class getClasseWD(){return GWDCstrucTeteDocPers.class; }public boolean isDynamique(){ return false; }public int getTypeWL(){return 36;}});
				WDTableauSimple pTableauCplexport1 = new WDTableauSimple(1,new int[]{0},0, new  IWDAllocateur(){ public WDObjet creerInstance(){ return new GWDCstruexpdoc1();}public Class getClasseWD(){return GWDCstruexpdoc1.class; }public boolean isDynamique(){ return false; }public int getTypeWL(){return 36;}});
				GWDCstrucTeteDocPers ptstruc_mess1 = new GWDCstrucTeteDocPers();
				GWDCstruexpdoc1 ptstruc_export_doc1 = new GWDCstruexpdoc1();
				GWDCexpligntab pstruc_exp_lign_tab2 = new GWDCexpligntab();
				WDTableauSimple pTableauCplexport2 = new WDTableauSimple(1,new int[]{0},0, new  IWDAllocateur(){ public WDObjet creerInstance(){ return new GWDCexpligntab();}public Class getClasseWD(){return GWDCexpligntab.class; }public boolean isDynamique(){ return false; }public int getTypeWL(){return 36;}});
				IWDParcours parcoursTete = null;
				try {
					// Collects only the headers whose exporter flag is false.
					parcoursTete = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc"),
							WDAPIHF.getRubriqueSansCasseNiAccent("exporter"), new WDBooleen(false), 1, true);
					while (parcoursTete.testParcours()) {
						WDAPIHF.fichierVersMemoire(ptstruc_mess1,WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc")) ;
						WDAPITableau.tableauAjoute(pTableauCplexport,ptstruc_mess1) ;
					}
				} finally {
					if (parcoursTete != null) {
						parcoursTete.finParcours();
					}
				}
				WDAPISerialise.serialise(pTableauCplexport,pStruc_mess,512 ) ;
				// Restricts the pass over f_ligne_repo_doc to exporter=0 within the key range 0 to
				// 9999999999999. The filter stays active until hDesactiveFiltre, after the loop.
				WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc"),WDAPIHF.getRubriqueSansCasseNiAccent("idf_ligne_repo_doc"),new WDEntier4(0),new WDEntier8(9999999999999L),"exporter=0");
				IWDParcours parcoursLignes = null;
				try {
					parcoursLignes = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc"),
							WDAPIHF.getRubriqueSansCasseNiAccent("idf_ligne_repo_doc"), true);
					while (parcoursLignes.testParcours()) {
						WDAPIHF.fichierVersMemoire(ptstruc_export_doc1,WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc"));
						WDAPITableau.tableauAjoute(pTableauCplexport1,ptstruc_export_doc1) ;
						// table lines attached to the current document line
						IWDParcours parcoursTableau = null;
						try {
							// For each document line, gathers the table lines whose
							// idf_ligne_repo_pers equals the current line's idf_ligne_repo_doc.
							// This must run inside the outer loop, while that line is the current
							// record.
							parcoursTableau = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_tableau_doc_final"),
									WDAPIHF.getRubriqueSansCasseNiAccent("idf_ligne_repo_pers"),
									WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc").getRubriqueSansCasseNiAccent("idf_ligne_repo_doc"), 1, true);
							while (parcoursTableau.testParcours()) {
								WDAPIHF.fichierVersMemoire(pstruc_exp_lign_tab2,WDAPIHF.getFichierSansCasseNiAccent("f_ligne_tableau_doc_final")) ;
								WDAPITableau.tableauAjoute(pTableauCplexport2,pstruc_exp_lign_tab2) ;
							}
						} finally {
							if (parcoursTableau != null) {
								parcoursTableau.finParcours();
							}
						}
					}
				} finally {
					if (parcoursLignes != null) {
						parcoursLignes.finParcours();
					}
				}
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc"));
				WDAPISerialise.serialise(pTableauCplexport1,pStruc_doc,512 ) ;
				// With no table lines, pSqlResult is sent as an empty buffer.
				if (WDAPITableau.tableauOccurrence(pTableauCplexport2).opSup(0)) {
					WDAPISerialise.serialise(pTableauCplexport2,pSqlResult,512 ) ;
				}
				WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
				pb_erreur.setValeur(clientWS.invoquerMethode("Import_base_doc_perso",new WDObjet[]{pStruc_mess,pStruc_doc,GWDPControlmaster_Android.getInstance().vWD_connexion15,GWDPControlmaster_Android.getInstance().vWD_identifant_tablet,pSqlResult}));
				// Only a true answer marks the records as exported. Any other answer leaves their
				// flags false, so the next run sends them again.
				if (pb_erreur.opEgal(true,0)) {
					IWDParcours parcoursExportLignes = null;
					try {
						// Sets exporter to true on every line still flagged false at this point.
						parcoursExportLignes = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc"),
								WDAPIHF.getRubriqueSansCasseNiAccent("exporter"), new WDBooleen(false), 1, true);
						while (parcoursExportLignes.testParcours()) {
							WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc").getRubriqueSansCasseNiAccent("exporter").setValeur(true);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc"), 0L);
						}
					} finally {
						if (parcoursExportLignes != null) {
							parcoursExportLignes.finParcours();
						}
					}
					IWDParcours parcoursExportTete = null;
					try {
						// Headers also get envoi_sur_serveur set to true, alongside exporter.
						parcoursExportTete = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc"),
								WDAPIHF.getRubriqueSansCasseNiAccent("exporter"), new WDBooleen(false), 1, true);
						while (parcoursExportTete.testParcours()) {
							WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc").getRubriqueSansCasseNiAccent("exporter").setValeur(true);
							WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc").getRubriqueSansCasseNiAccent("envoi_sur_serveur").setValeur(true);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc"), 0L);
						}
					} finally {
						if (parcoursExportTete != null) {
							parcoursExportTete.finParcours();
						}
					}
				} else {
					// On failure no flag changes, and the user only gets an information message.
					WDAPIDialogue.info("Les lignes de contrôles n'ont pu être exportées");
				}
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
			} finally {
				finExecProcGlobale();
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Imports the company parameters from the web service into f_param_soc.
	 */
	public static WDObjet fWD_param_soc()
	{
		ms_instance.initExecProcGlobale("param_soc");
		try {
			WDObjet pStruc_site = new WDBuffer();
			WDVarNonAllouee pNonAllouee = WDVarNonAllouee.ref;
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des paramètres"));
			WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
			pStruc_site.setValeur(clientWS.invoquerMethode("export_param_soc", new WDObjet[]{GWDPControlmaster_Android.getInstance().vWD_connexion15}));
			// the serialized buffer names the structure struc_site, the local array expects strucPara1
			pStruc_site.setValeur(WDAPIChaine.remplace(pStruc_site,new WDChaineA("struc_site"),new WDChaineA("strucPara1")).getDonneeBinaire());
			// An answer shorter than 10 characters returns false and leaves f_param_soc untouched.
			if (WDAPIChaine.taille(pStruc_site).opInf(10)) {
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(false);
			}
			WDObjet pStruc_site2 = new WDTableauSimple(1,new int[]{0},0, new  IWDAllocateur(){ public WDObjet creerInstance(){ return new GWDCstrucPara1();}public Class getClasseWD(){return GWDCstrucPara1.class; }public boolean isDynamique(){ return false; }public int getTypeWL(){return 36;}});
			WDAPISerialise.deserialise(pStruc_site2,pStruc_site,512);
			// An empty array returns true and keeps the existing parameters.
			if (WDAPITableau.tableauOccurrence(pStruc_site2).opEgal(0,0)) {
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(true);
			}
			// f_param_soc is rebuilt from scratch, so every record is added without a lookup.
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_param_soc"));
			WDEntier4 pi_nb_enr = new WDEntier4(WDAPITableau.tableauOccurrence(pStruc_site2));
			WDObjet w = new WDEntier4(1);
			while (w.opInfEgal(pi_nb_enr)) {
				WDAPIHF.memoireVersFichier(pStruc_site2.get(w),WDAPIHF.getFichierSansCasseNiAccent("f_param_soc"));
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_param_soc")) ;
				// lets the UI breathe every 100 records
				if (WDAPIMath.arrondi(w.opDiv(100),0).opEgal(w.opDiv(100),0)) {
					// Runs when w is a multiple of 100, as in the other imports.
					WDAPIVM.multitache(new WDEntier4(-1));
				}
				w.opInc();
			}
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
			return new WDBooleen(true);
		} finally {
			finExecProcGlobale();
		}
	}
/**
 * Generated procedure collection: import procedures that pull structure and
 * synchronisation data from the web service into local files, plus a log
 * sender and a file clean-up routine.
 */
	
	
	

	/**
	 * Replaces f_droit_formulaire with the rows returned by export_droit_formulaire. Returns false
	 * when the payload is under 20 characters. Returns true without touching the file when the
	 * payload decodes to an empty array. Otherwise it empties the file and reloads every row.
	 */
	public static WDObjet fWD_structure_droit_formulaire()
	{
		ms_instance.initExecProcGlobale("structure_droit_formulaire");
		try
		{
			WDObjet sDroitFrom = new WDBuffer();
			// sDroitFrom = WLangage:export_droit_formulaire(connexion15)
			WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard");
			sDroitFrom.setValeur(clientWS.invoquerMethode("export_droit_formulaire",new WDObjet []{ GWDPControlmaster_Android.getInstance().vWD_connexion15 }));

			// sDroitFrom = Remplace(sDroitFrom, "struc_site","strucdroitform")
			sDroitFrom.setValeur(WDAPIChaine.remplace(sDroitFrom, new WDChaineA("struc_site"), new WDChaineA("strucdroitform")).getDonneeBinaire());

			// SI Taille(sDroitFrom)<10 ALORS
			if (WDAPIChaine.taille(sDroitFrom).opInf(10)) {
			    // TitreSuivant("")
			    WDAPIFenetre.titreSuivant("");
			    // Multitache(mtEvacuer)
			    WDAPIVM.multitache(new WDEntier4(-20));
			    // RENVOYER Faux
			    return new WDBooleen(false);
			}
			// The element type must match the structure name written into the payload by the
			// Remplace above, or Deserialise cannot map the rows.
			WDObjet vWD_l;
			WDObjet sdroitformulaire=new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur ()  {
			    public WDObjet creerInstance() {
			        return new GWDCstrucdroitform();
			    }
			    public int getTypeWL() {
			        return 36;
			    }
			    public Class getClasseWD() {
			        return GWDCstrucdroitform.class;
			    }
			    public boolean isDynamique() {
			        return false;
			    }
			}) ;
			
			// SI Taille(sDroitFrom)<20 ALORS
			if (WDAPIChaine.taille(sDroitFrom).opInf(20)) {
			    // A payload of 10 to 19 characters returns false here without the TitreSuivant and
			    // Multitache calls that the shorter-payload branch makes.
			    return new WDBooleen(false);
			}
			
			// Deserialise(sdroitformulaire, sDroitFrom, cpAnsi)
			WDAPISerialise.deserialise(sdroitformulaire, sDroitFrom, 512);
			
			// SI TableauOccurrence(sdroitformulaire)=0 ALORS
			if (WDAPITableau.tableauOccurrence(sdroitformulaire).opEgal(0, 0)) {
			    // An empty result returns true before the wipe below, so the existing rows of
			    // f_droit_formulaire are kept.
			    WDAPIFenetre.titreSuivant("");
			    WDAPIVM.multitache(new WDEntier4(-20));
			    return new WDBooleen(true);
			}
			// Vide(f_droit_formulaire)
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_droit_formulaire"));
			
			// POUR l = 1 _A_ TableauOccurrence(sdroitformulaire)
			WDEntier4 vWD_1t=new WDEntier4(WDAPITableau.tableauOccurrence(sdroitformulaire));
			// Indices are 1-based, running up to the occurrence count read once before the loop.
			for (vWD_l=new WDEntier4(1);vWD_l.opInfEgal(vWD_1t);vWD_l.opInc()) {
			    // MemoireVersFichier(sdroitformulaire[l],f_droit_formulaire)
			    WDAPIHF.memoireVersFichier(sdroitformulaire.get(vWD_l),WDAPIHF.getFichierSansCasseNiAccent("f_droit_formulaire"));
			    // HAjoute(f_droit_formulaire)
			    WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_droit_formulaire"));
			    // SI Arrondi(l/100,0)=(l/100) ALORS
			    if (WDAPIMath.arrondi(vWD_l.opDiv(100),0).opEgal(vWD_l.opDiv(100), 0)) {
			        // Arrondi(l/100) equals l/100 only for multiples of 100 (l=200 gives 2 = 2.0,
			        // l=150 gives 2 ≠ 1.5), so Multitache(-1) runs once per 100 rows rather than
			        // on every row.
			        WDAPIVM.multitache(new WDEntier4(-1));
			    }
			}
			// Multitache(mtEvacuer)
			WDAPIVM.multitache(new WDEntier4(-20));
			// RENVOYER Vrai
			return new WDBooleen(true);
		}
		
		 finally {
			// Runs on every exit, including the early returns and exceptions, so each
			// initExecProcGlobale is always paired with this call.
			finExecProcGlobale();
		}
	}

	
	/**
	 * Sends company, user name, tablet identifier and executable version to log_synchro_proc. The
	 * user name comes from gsNom_utilisateur when it is set. Otherwise it is the nom of the
	 * droit_utilisateur record matching the controller of the last suivi_gps_tempo record.
	 */
	public static void fWD_envoi_log_synchro()
	{
		ms_instance.initExecProcGlobale("Envoi_log_synchro");
		try
		{
			// Stays empty and is sent empty when gsNom_utilisateur is empty and suivi_gps_tempo
			// has no last record.
			WDObjet vWD_user_connecte=new WDChaineA();
			
			// user_connecte est une chaîne
			// SI gsNom_utilisateur="" ALORS SINON
			if (GWDPControlmaster_Android.getInstance().vWD_gsNom_utilisateur.opEgal("", 0)) {
				// SI HLitDernier(suivi_gps_tempo)=Vrai ALORS
				if (WDAPIHF.hLitDernier(WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo")).opEgal(true, 0)) {
				    // HLitRecherchePremier(droit_utilisateur, idutilisateur, suivi_gps_tempo.idcontrleur)
				    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("idcontrleur"));
				    // user_connecte = droit_utilisateur.nom
				    vWD_user_connecte.setValeur(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("nom"));
				    // HRAZ(droit_utilisateur)
				    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur"));
				}
			} else {
				// user_connecte = gsNom_utilisateur
				vWD_user_connecte.setValeur(GWDPControlmaster_Android.getInstance().vWD_gsNom_utilisateur);
			}
			
			// WLangage:log_synchro_proc(gsSociete_en_cours, user_connecte,...
			//  gsIdentifant_tablet, ExeInfo(exeVersion))
			WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("log_synchro_proc",new WDObjet []{ GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours , vWD_user_connecte , GWDPControlmaster_Android.getInstance().vWD_identifant_tablet , WDAPIExe.exeInfo("VERSION")});
		}
		
		 finally {
			finExecProcGlobale();
		}
	}
	
	
	

	/**
	 * Empties every HFSQL file whose .fic file sits in the data directory, except DATEQCM and Parametre_tablet, then
	 * calls raz_droit once all files are done.
	 */
	public static void fWD_efface_tout()
	{
		ms_instance.initExecProcGlobale("efface_tout");
		try
		{
			WDObjet sr_f=new WDChaineA();
			WDObjet sr_n=new WDChaineA();
			// sr_f = fListeFichier(fRepDonnées() + "\" + "*.fic")
			sr_f.setValeur(WDAPIFichier.fListeFichier(((WDObjet)WDAPIFichier.fRepDonnees()).opPlus(new WDChaineOptionnelle("\\")).opPlus("*.fic").getString()));
			
			// POUR TOUTE CHAINE entry DE sr_f SEPAREE PAR RC
			IWDParcours reservedParcours_sr_n=null;
			// finParcours in the finally releases the iteration even if emptying a file throws.
			try {
			    // Entries are separated by CR LF, and each holds one full path from fListeFichier.
			    reservedParcours_sr_n=WDParcoursSousChaine.pourTout(new WDChaineA(), null, null, sr_f, "\r\n", 2);
			    while(reservedParcours_sr_n.testParcours()) {
			        // sr_n = fExtraitChemin(entry, 4)
			        sr_n.setValeur(WDAPIFichier.fExtraitChemin(reservedParcours_sr_n.getVariableParcours().getString(), 4));
			        // SI Majuscule(sr_n) = "LIGNE_CRITIQUE" ALORS
			        if (WDAPIChaine.majuscule(sr_n).opEgal(WDAPIChaine.majuscule(new WDChaineA("Ligne_critique")), 0)) {
			            // sr_n = "Ligne_critique_FIC"
			            sr_n.setValeur("Ligne_critique_FIC");
			        }
			        // DATEQCM is kept, and Parametre_tablet, which test_serveur_base has just saved with the new settings
			        if (WDAPIChaine.majuscule(sr_n).opEgal(WDAPIChaine.majuscule(new WDChaineA("DATEQCM")), 0) | WDAPIChaine.majuscule(sr_n).opEgal("PARAMETRE_TABLET", 0)) {
			            // Skips the Vide below, so DATEQCM keeps its records. The comparison is
			            // case-insensitive because both sides are uppercased.
			            continue;
			        }
			        // Vide(sr_n)
			        WDAPIHF.hSupprimeTout(sr_n);
			    }
			} finally {
			    if (reservedParcours_sr_n!=null) {
			        reservedParcours_sr_n.finParcours();
			    }
			}
			// raz_droit()
			GWDCPCOL_ProceduresGlobales.fWD_raz_droit();
		}
		
		 finally {
			finExecProcGlobale();
		}
	}
	
	
	/**
	 * Sends the last synchro date and merges the returned articles into the articles file by
	 * art_numero. Returns false when the payload is under 10 characters. Returns true with no
	 * change when it decodes to an empty array.
	 */
	public static WDObjet fWD_structure_article()
	{
		ms_instance.initExecProcGlobale("structure_article");
		try
		{
			// Carries the request: a one-element array holding
			// log_synchro_local.date_dernier_synchro, serialised in ANSI.
			WDBuffer sarticle=new WDBuffer();
			WDObjet sArtFrom=new WDBuffer();
			
			// alimTitre("Import des articles")
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des articles"));
			// sdt: one-element array holding the last synchro date
			WDTableauSimple vWD_sdt=new WDTableauSimple(1,new int[]{0},0,16) ;
			// TableauAjoute(sdt, log_synchro_local.date_dernier_synchro)
			WDAPITableau.tableauAjoute(vWD_sdt, WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
			// Serialise(sdt, sarticle, cpAnsi)
			WDAPISerialise.serialise(vWD_sdt, sarticle, 512);
			// sArtFrom = WLangage:export_article(sarticle, connexion15)
			sArtFrom.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("export_article",new WDObjet []{ sarticle , GWDPControlmaster_Android.getInstance().vWD_connexion15}));
			// SI Taille(sArtFrom)<10 ALORS
			if (WDAPIChaine.taille(sArtFrom).opInf(10)) {
			    // TitreSuivant("")
			    WDAPIFenetre.titreSuivant("");
			    // Multitache(mtEvacuer)
			    WDAPIVM.multitache(new WDEntier4(-20));
			    // RENVOYER Faux
			    return new WDBooleen(false);
			}
			// sArtFrom = Remplace(sArtFrom, "struc_site","strucart")
			sArtFrom.setValeur(WDAPIChaine.remplace(sArtFrom, new WDChaineA("struc_site"), new WDChaineA("strucart")).getDonneeBinaire());
			WDObjet vWD_l;
			// Element type matches the "strucart" name substituted into the payload just before.
			WDObjet vWD_stabart=new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur ()  {
			    public WDObjet creerInstance() {
			        return new GWDCstrucart();
			    }
			    public int getTypeWL() {
			        return 36;
			    }
			    public Class getClasseWD() {
			        return GWDCstrucart.class;
			    }
			    public boolean isDynamique() {
			        return false;
			    }
			}) ;
			
			// Deserialise(stabArt, sArtFrom, cpAnsi)
			WDAPISerialise.deserialise(vWD_stabart, sArtFrom, 512);
			// SI TableauOccurrence(stabArt)=0 ALORS
			if (WDAPITableau.tableauOccurrence(vWD_stabart).opEgal(0, 0)) {
			    // TitreSuivant("")
			    WDAPIFenetre.titreSuivant("");
			    // Multitache(mtEvacuer)
			    WDAPIVM.multitache(new WDEntier4(-20));
			    // TableauSupprimeTout(stabArt)
			    WDAPITableau.tableauSupprimeTout(vWD_stabart);
			    // sArtFrom=""
			    sArtFrom.setValeur(new WDChaineA("").getDonneeBinaire());
			    // RENVOYER Vrai
			    return new WDBooleen(true);
			}
			// SI (log_synchro_local.date_dernier_synchro = "00000000000000000") ALORS
			if (WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").opEgal("00000000000000000", 0)) {
			    // Vide(articles)
			    WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("articles"));
			}
			// POUR l = 1 _A_ TableauOccurrence(stabArt)
			WDEntier4 vWD_1t=new WDEntier4(WDAPITableau.tableauOccurrence(vWD_stabart));
			// Upsert by art_numero: an existing record is modified and a missing one is added.
			// When art_numero repeats in the payload, the later row overwrites the record written
			// by the earlier one. Articles absent from the payload are left alone unless the file
			// was emptied above.
			for (vWD_l=new WDEntier4(1);vWD_l.opInfEgal(vWD_1t);vWD_l.opInc()) {
			    // HLitRecherchePremier(articles, art_numero, stabArt[l].art_numero)
			    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("articles"), WDAPIHF.getRubriqueSansCasseNiAccent("art_numero"), vWD_stabart.get(vWD_l).checkType(GWDCstrucart.class).mWD_ART_NUMERO);
			    // SI HTrouve(articles) ALORS
			    if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("articles")).getBoolean()) {
			        // MemoireVersFichier(stabArt[l],articles)
			        WDAPIHF.memoireVersFichier(vWD_stabart.get(vWD_l), WDAPIHF.getFichierSansCasseNiAccent("articles"));
			        // HModifie(articles)
			        WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("articles"));
			    } else {
			        // MemoireVersFichier(stabArt[l],articles)
			        WDAPIHF.memoireVersFichier(vWD_stabart.get(vWD_l), WDAPIHF.getFichierSansCasseNiAccent("articles"));
			        // HAjoute(articles)
			        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("articles"));
			    }
			    // SI Arrondi(l/100,0)=(l/100) ALORS
			    if (WDAPIMath.arrondi(vWD_l.opDiv(100),0).opEgal(vWD_l.opDiv(100), 0)) {
			        // Every 100th row, as in structure_droit_formulaire.
			        WDAPIVM.multitache(new WDEntier4(-1));
			    }
			}
			// TitreSuivant("")
			WDAPIFenetre.titreSuivant("");
			// Multitache(mtEvacuer)
			WDAPIVM.multitache(new WDEntier4(-20));
			// TableauSupprimeTout(stabArt)
			WDAPITableau.tableauSupprimeTout(vWD_stabart);
			// sArtFrom=""
			sArtFrom.setValeur(new WDChaineA("").getDonneeBinaire());
			// RENVOYER Vrai
			return new WDBooleen(true);
		}
		
		 finally {
			// Always closes the global procedure call, whichever return was taken.
			finExecProcGlobale();
		}
	}

	
	
	
	
	/**
	 * Same flow as structure_article for categ_articles, keyed on catart_numero, using the
	 * strucFamart structure. categ_articles is emptied first only when date_dernier_synchro is the
	 * 17-zero string.
	 */
	public static WDObjet fWD_structure_fam_article()
	{
		ms_instance.initExecProcGlobale("structure_fam_article");
		try
		{
			WDBuffer sCATART=new WDBuffer();
			WDObjet sCatartFrom=new WDBuffer();
			// alimTitre("Import des Familles articles")
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des Familles articles"));
			// sdt: one-element array holding the last synchro date
			WDTableauSimple vWD_sdt=new WDTableauSimple(1,new int[]{0},0,16) ;
			// TableauAjoute(sdt, log_synchro_local.date_dernier_synchro)
			WDAPITableau.tableauAjoute(vWD_sdt, WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
			// Serialise(sdt, sCATART, cpAnsi)
			WDAPISerialise.serialise(vWD_sdt, sCATART, 512);
			// sCatartFrom = WLangage:export_fam_article(sCATART, connexion15)
			sCatartFrom.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("export_fam_article",new WDObjet []{ sCATART , GWDPControlmaster_Android.getInstance().vWD_connexion15}));
			// SI Taille(sCatartFrom)<10 ALORS
			if (WDAPIChaine.taille(sCatartFrom).opInf(10)) {
			    // TitreSuivant("")
			    WDAPIFenetre.titreSuivant("");
			    // Multitache(mtEvacuer)
			    WDAPIVM.multitache(new WDEntier4(-20));
			    // RENVOYER Faux
			    return new WDBooleen(false);
			}
			// sCatartFrom = Remplace(sCatartFrom, "struc_site", "strucFamart")
			sCatartFrom.setValeur(WDAPIChaine.remplace(sCatartFrom, new WDChaineA("struc_site"), new WDChaineA("strucFamart")).getDonneeBinaire());
			// Element type matches the "strucFamart" name substituted into the payload just
			// before.
			WDObjet vWD_stabcatart=new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur ()  {
			    public WDObjet creerInstance() {
			        return new GWDCstrucFamart();
			    }
			    public int getTypeWL() {
			        return 36;
			    }
			    public Class getClasseWD() {
			        return GWDCstrucFamart.class;
			    }
			    public boolean isDynamique() {
			        return false;
			    }
			}) ;
			
			// Deserialise(stabCatArt, sCatartFrom, cpAnsi)
			WDAPISerialise.deserialise(vWD_stabcatart, sCatartFrom, 512);
			// SI TableauOccurrence(stabCatArt)=0 ALORS
			if (WDAPITableau.tableauOccurrence(vWD_stabcatart).opEgal(0, 0)) {
			    // TitreSuivant("")
			    WDAPIFenetre.titreSuivant("");
			    // Multitache(mtEvacuer)
			    WDAPIVM.multitache(new WDEntier4(-20));
			    // TableauSupprimeTout(stabCatArt)
			    WDAPITableau.tableauSupprimeTout(vWD_stabcatart);
			    // sCatartFrom = ""
			    sCatartFrom.setValeur(new WDChaineA("").getDonneeBinaire());
			    // RENVOYER Vrai
			    return new WDBooleen(true);
			}
			// SI (log_synchro_local.date_dernier_synchro = "00000000000000000") ALORS
			if (WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").opEgal("00000000000000000", 0)) {
			    // Vide(categ_articles)
			    WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("categ_articles"));
			}
			// POUR l = 1 _A_ TableauOccurrence(stabCatArt)
			WDEntier4 vWD_1t=new WDEntier4(WDAPITableau.tableauOccurrence(vWD_stabcatart));
			WDObjet l;
			// Loop bound is the occurrence count taken before the loop.
			for (l=new WDEntier4(1);l.opInfEgal(vWD_1t);l.opInc()) {
			    // HLitRecherchePremier(categ_articles, catart_numero, ...
			    //         stabCatArt[l].catart_numero)
			    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("categ_articles"), WDAPIHF.getRubriqueSansCasseNiAccent("catart_numero"), vWD_stabcatart.get(l).checkType(GWDCstrucFamart.class).mWD_CATART_NUMERO);
			    // SI HTrouve(categ_articles) ALORS
			    if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("categ_articles")).getBoolean()) {
			        // MemoireVersFichier(stabCatArt[l],categ_articles)
			        WDAPIHF.memoireVersFichier(vWD_stabcatart.get(l), WDAPIHF.getFichierSansCasseNiAccent("categ_articles"));
			        // HModifie(categ_articles)
			        WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("categ_articles"));
			    } else {
			        // MemoireVersFichier(stabCatArt[l],categ_articles)
			        WDAPIHF.memoireVersFichier(vWD_stabcatart.get(l), WDAPIHF.getFichierSansCasseNiAccent("categ_articles"));
			        // HAjoute(categ_articles)
			        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("categ_articles"));
			    }
			    // SI Arrondi(l/100,0)=(l/100) ALORS
			    if (WDAPIMath.arrondi(l.opDiv(100),0).opEgal(l.opDiv(100), 0)) {
			        // Every 100th row, as in the other imports.
			        WDAPIVM.multitache(new WDEntier4(-1));
			    }
			}
			// TitreSuivant("")
			WDAPIFenetre.titreSuivant("");
			// Multitache(mtEvacuer)
			WDAPIVM.multitache(new WDEntier4(-20));
			// TableauSupprimeTout(stabCatArt)
			WDAPITableau.tableauSupprimeTout(vWD_stabcatart);
			// sCatartFrom = ""
			sCatartFrom.setValeur(new WDChaineA("").getDonneeBinaire());
			// RENVOYER Vrai
			return new WDBooleen(true);
		}
		
		 finally {
			finExecProcGlobale();
		}
	}
	
	
	
	/**
	 * Full replacement of f_lien_inter_form_site; no date is sent. Under 10 characters returns
	 * false after resetting the title. 10 to 19 characters returns false without it. An empty
	 * decoded array returns true and keeps the file. Otherwise the file is emptied and reloaded.
	 */
	public static WDObjet fWD_structure_inter_site()
	{
		ms_instance.initExecProcGlobale("structure_inter_site");
		try
		{
			WDObjet sLiensintersite=new WDBuffer();
			// alimTitre("Import des paramètres intervention")
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des paramètres intervention"));
			
			// sLiensintersite = WLangage:export_lien_inter_site(connexion15)
			sLiensintersite.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("export_lien_inter_site",new WDObjet []{ GWDPControlmaster_Android.getInstance().vWD_connexion15 }));
			// SI Taille(sLiensintersite)<10 ALORS
			if (WDAPIChaine.taille(sLiensintersite).opInf(10)) {
			    // TitreSuivant("")
			    WDAPIFenetre.titreSuivant("");
			    // Multitache(mtEvacuer)
			    WDAPIVM.multitache(new WDEntier4(-20));
			    // RENVOYER Faux
			    return new WDBooleen(false);
			}
			// Element type matches the "strucIntersite" name substituted into the payload before
			// Deserialise.
			WDObjet vWD_stabliensitesites=new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur ()  {
			    public WDObjet creerInstance() {
			        return new GWDCstrucIntersite();
			    }
			    public int getTypeWL() {
			        return 36;
			    }
			    public Class getClasseWD() {
			        return GWDCstrucIntersite.class;
			    }
			    public boolean isDynamique() {
			        return false;
			    }
			}) ;
			
			// SI Taille(sLiensintersite)<20 ALORS
			if (WDAPIChaine.taille(sLiensintersite).opInf(20)) {
			    // Returns before Remplace and Deserialise, so the array stays empty and the file
			    // untouched.
			    return new WDBooleen(false);
			}
			// sLiensintersite = Remplace(sLiensintersite, "struc_site","strucIntersite")
			sLiensintersite.setValeur(WDAPIChaine.remplace(sLiensintersite, new WDChaineA("struc_site"), new WDChaineA("strucIntersite")).getDonneeBinaire());
			// Deserialise(stabLiensitesites, sLiensintersite, cpAnsi)
			WDAPISerialise.deserialise(vWD_stabliensitesites, sLiensintersite, 512);
			// SI TableauOccurrence(stabLiensitesites)=0 ALORS
			if (WDAPITableau.tableauOccurrence(vWD_stabliensitesites).opEgal(0, 0)) {
			    // TitreSuivant("")
			    WDAPIFenetre.titreSuivant("");
			    // Multitache(mtEvacuer)
			    WDAPIVM.multitache(new WDEntier4(-20));
			    // RENVOYER Vrai
			    return new WDBooleen(true);
			}
			
			// Vide(f_lien_inter_form_site)
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_lien_inter_form_site"));
			// POUR l = 1 _A_ TableauOccurrence(stabLiensitesites)
			{
				WDObjet vWD_l;
				// The bound is re-read on each pass. The loop does not change the array, so the
				// count stays the same throughout.
				for (vWD_l=new WDEntier4(1);vWD_l.opInfEgal(WDAPITableau.tableauOccurrence(vWD_stabliensitesites));vWD_l.opInc()) {
				    // MemoireVersFichier(stabLiensitesites[l],f_lien_inter_form_site)
				    WDAPIHF.memoireVersFichier(vWD_stabliensitesites.get(vWD_l), WDAPIHF.getFichierSansCasseNiAccent("f_lien_inter_form_site"));
				    // HAjoute(f_lien_inter_form_site)
				    WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_lien_inter_form_site"));
				}
			}
			// TitreSuivant("")
			WDAPIFenetre.titreSuivant("");
			// Multitache(mtEvacuer)
			WDAPIVM.multitache(new WDEntier4(-20));
			// RENVOYER Vrai
			return new WDBooleen(true);
		}
		
		 finally {
			// Paired with initExecProcGlobale on every exit path.
			finExecProcGlobale();
		}
	}

	/**
	 * Pulls the intervention document parameters from the web service and replaces the whole local
	 * f_doc_intervention file with them. Returns false when the response is too short, and true
	 * otherwise, including when nothing was received.
	 */
	public static WDObjet fWD_structure_inter_document_pers()
	{
		// Every exit path reaches finExecProcGlobale in the finally block, so this call and that
		// one always stay paired.
		ms_instance.initExecProcGlobale("structure_inter_document_pers");
		try
		{
			WDBuffer vWD_ReceiveData = new WDBuffer();

			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des paramètres intervention"));

			vWD_ReceiveData.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("export_form_doc_intervention",  new WDObjet[] {
							GWDPControlmaster_Android.getInstance().vWD_connexion15
					}));

			// Responses under 10 characters, including an empty one, are treated as an invalid
			// request: nothing local is touched and false is returned.
			if (WDAPIChaine.taille( vWD_ReceiveData).opInf(10))
			{
				// Requète Invalide
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(0xffffffec));
				return (WDObjet) (new WDBooleen(false));
			}

			WDTableauSimple vWD_ObjetTableau = new WDTableauSimple(1, new int[] { 0} , 0, new IWDAllocateur()
			{
				@Override
				public WDObjet creerInstance()
				{
					return new GWDCstrucintdocpers1();
				}
				@Override
				public Class getClasseWD()
				{
					return GWDCstrucintdocpers1.class;
				}
				@Override
				public int getTypeWL()
				{
					return (int) 0x24;
				}
				@Override
				public boolean isDynamique()
				{
					return false;
				}
			}
			);

			// Rewrites every "struc_site" in the raw received bytes to the local structure name
			// before deserialising into this array. This works on the text, so any field value
			// containing "struc_site" is rewritten too.
			vWD_ReceiveData.setValeur(WDAPIChaine.remplace( vWD_ReceiveData, new WDChaineA("struc_site"), new WDChaineA("strucintdocpers1")).getDonneeBinaire());

			WDAPISerialise.deserialise( vWD_ObjetTableau, vWD_ReceiveData, 0x200);
			// An empty array returns true before the delete below, so the existing local rows are
			// kept.
			if (WDAPITableau.tableauOccurrence( vWD_ObjetTableau).opEgal(0, 0))
			{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(0xffffffec));
				return (WDObjet) (new WDBooleen(true));
			}

			// The file is cleared before rows are re-added; if the loop fails partway, the file
			// holds only the rows written so far.
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_doc_intervention"));
			WDEntier4 _i_ = new WDEntier4(WDAPITableau.tableauOccurrence(vWD_ObjetTableau));
			WDObjet _j_ = new WDEntier4(1);
			// Array indexes are 1-based, so the loop runs from 1 to the element count inclusive.
			while ((_j_.opInfEgal( _i_)))
			{
				// Copying the element into the file buffer must come before hAjoute, which writes
				// whatever the buffer holds.
				WDAPIHF.memoireVersFichier( vWD_ObjetTableau.get( _j_),WDAPIHF.getFichierSansCasseNiAccent("f_doc_intervention"));
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_doc_intervention"));
				// True only when j is a multiple of 100: j=200 gives 2 = 2, while j=250 gives 2.5,
				// which rounds to a different value. This calls multitache once per 100 rows.
				if ((WDAPIMath.arrondi( _j_.opDiv(100), 0).opEgal(_j_.opDiv(100), 0)))
				{
					WDAPIVM.multitache(new WDEntier4(0xffffffff));
				}
				_j_.opInc();
			}

			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(0xffffffec));
			return (WDObjet) (new WDBooleen(true));

		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_structure_inter_doc_ligne()
	{
		ms_instance.initExecProcGlobale("structure_inter_doc_ligne");
		try
		{
			WDBuffer vWD_ReceiveData = new WDBuffer();


			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des paramètres intervention"));

			vWD_ReceiveData.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("export_inter_doc_ligne",  new WDObjet[] {
							GWDPControlmaster_Android.getInstance().vWD_connexion15
					}));

			if (WDAPIChaine.taille( vWD_ReceiveData).opInf(10))
			{
				// Requète Invalide
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(0xffffffec));
				return (WDObjet) (new WDBooleen(false));
			}

			WDTableauSimple vWD_ObjetTableau = new WDTableauSimple(1, new int[] { 0} , 0, new IWDAllocateur()
			{
				@Override
				public WDObjet creerInstance()
				{
					return new GWDCstrucintdoclgn();
				}
				@Override
				public Class getClasseWD()
				{
					return GWDCstrucintdoclgn.class;
				}
				@Override
				public int getTypeWL()
				{
					return (int) 0x24;
				}
				@Override
				public boolean isDynamique()
				{
					return false;
				}
			}
			);

			// Same name rewrite as the document import, here to "strucintdoclgn".
			vWD_ReceiveData.setValeur(( WDAPIChaine.remplace( vWD_ReceiveData, new WDChaineA("struc_site"), new WDChaineA("strucintdoclgn"))).getDonneeBinaire());

			WDAPISerialise.deserialise( vWD_ObjetTableau, vWD_ReceiveData, 0x200);
			if (WDAPITableau.tableauOccurrence( vWD_ObjetTableau).opEgal(0, 0))
			{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(0xffffffec));
				return (WDObjet) (new WDBooleen(true));
			}

			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_document_intervention"));

			WDEntier4 _i_ = new WDEntier4(WDAPITableau.tableauOccurrence(vWD_ObjetTableau));
			WDObjet _j_ = new WDEntier4(1);
			while ((_j_.opInfEgal( _i_)))
			{
				// Looks up by idf_ligne_document_pers. The file was just cleared, so a match only
				// comes from an earlier element in this array with the same id, and the later
				// element overwrites it.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_document_intervention"), WDAPIHF.getRubriqueSansCasseNiAccent("idf_ligne_document_pers"), (vWD_ObjetTableau.get( _j_).checkType(GWDCstrucintdoclgn.class)).mWD_IDF_LIGNE_DOCUMENT_PERS);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_document_intervention")).getBoolean())
				{
					WDAPIHF.memoireVersFichier(   vWD_ObjetTableau.get( _j_),  WDAPIHF.getFichierSansCasseNiAccent("f_ligne_document_intervention"));
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_document_intervention"));
				}
				else
				{
					WDAPIHF.memoireVersFichier(  vWD_ObjetTableau.get( _j_), WDAPIHF.getFichierSansCasseNiAccent("f_ligne_document_intervention"));
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_document_intervention"));
				}

				if ((WDAPIMath.arrondi( _j_.opDiv(100), 0).opEgal(_j_.opDiv(100), 0)))
				{
					WDAPIVM.multitache(new WDEntier4(0xffffffff));
				}
				_j_.opInc();
			}

			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(0xffffffec));
			return (WDObjet) (new WDBooleen(true));

		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Sends unexported response headers and lines to the web service. Local rows are flagged as
	 * exported only if the service returns true.
	 */
	public static void fWD_structure_EXPORT_base_document_inter()
	{
		ms_instance.initExecProcGlobale("structure_EXPORT_base_document_inter");
		try
		{
			WDBuffer vWD_ObjetSerial = new WDBuffer();
			WDBuffer vWD_ObjetSerialLgn = new WDBuffer();

			WDBooleen vWD_resultat = new WDBooleen();

			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des documents Intervention"));
			WDTableauSimple vWD_ObjetSerial1 = new WDTableauSimple(1, new int[] { 0} , 0, new IWDAllocateur()
			{
				@Override
				public WDObjet creerInstance()
				{
					return new GWDCstructet2();
				}
				@Override
				public Class getClasseWD()
				{
					return GWDCstructet2.class;
				}
				@Override
				public int getTypeWL()
				{
					return (int) 0x24;
				}
				@Override
				public boolean isDynamique()
				{
					return false;
				}
			}
			);
			WDTableauSimple vWD_TSstructureLgn = new WDTableauSimple(1, new int[] { 0} , 0, new IWDAllocateur()
			{
				@Override
				public WDObjet creerInstance()
				{
					return new GWDCstruclign1();
				}
				@Override
				public Class getClasseWD()
				{
					return GWDCstruclign1.class;
				}
				@Override
				public int getTypeWL()
				{
					return (int) 0x24;
				}
				@Override
				public boolean isDynamique()
				{
					return false;
				}
			}
			);
			GWDCstructet2 _struct1_ = new GWDCstructet2();
			GWDCstruclign1 _struct2_ = new GWDCstruclign1();

			IWDParcours _p1_ = null;
			try
			{
				// Visits only headers whose exporter key value is false.
				_p1_ = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_intervention"), WDAPIHF.getRubriqueSansCasseNiAccent("exporter"), new WDBooleen(false), 1, true);
				while (_p1_.testParcours())
				{
					WDAPIHF.fichierVersMemoire(_struct1_, WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_intervention"));
					WDAPITableau.tableauAjoute(vWD_ObjetSerial1, _struct1_);
				}
			}
			finally
			{
				if (_p1_!=null)
					_p1_.finParcours();
			}
			WDAPISerialise.serialise(vWD_ObjetSerial1, vWD_ObjetSerial, 0x200);

			// The filter stays on the file until hDesactiveFiltre below, so the read loop sees
			// only lines with exporter=0 in the given id range.
			WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_intervention"),
					WDAPIHF.getRubriqueSansCasseNiAccent("idf_ligne_repo_doc"),
					new WDEntier4(0), new WDEntier8(9999999999999L),"exporter=0");

			_p1_ = null;
			try
			{
				_p1_ = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_intervention"), WDAPIHF.getRubriqueSansCasseNiAccent("idf_ligne_repo_doc"), true);
				while (_p1_.testParcours())
				{
					WDAPIHF.fichierVersMemoire(_struct2_, WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_intervention"));
					WDAPITableau.tableauAjoute(vWD_TSstructureLgn, _struct2_);
				}
			}
			finally
			{
				if (_p1_!=null)
					_p1_.finParcours();
			}
			// Must run before the loops that flag lines, or they would still be restricted by this
			// filter.
			WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_intervention"));
			WDAPISerialise.serialise(vWD_TSstructureLgn, vWD_ObjetSerialLgn, 0x200);


			WDWSClientJNI _client_ = WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard");
			// The service receives both serialized arrays, the connection value and the tablet
			// identifier, and the result is read as a boolean.
			vWD_resultat.setValeur(_client_.invoquerMethode("Import_base_doc_intervention",  new WDObjet[] { vWD_ObjetSerial, vWD_ObjetSerialLgn, GWDPControlmaster_Android.getInstance().vWD_connexion15, GWDPControlmaster_Android.getInstance().vWD_identifant_tablet }));

			// When the result is not true, no flags change, so the same rows are sent again on the
			// next run.
			if (vWD_resultat.opEgal(true, 0))
			{
				_p1_ = null;
				try
				{
					_p1_ = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_intervention"), WDAPIHF.getRubriqueSansCasseNiAccent("exporter"), new WDBooleen(false), 1, true);
					while (_p1_.testParcours())
					{
						WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_intervention").getRubriqueSansCasseNiAccent("exporter").setValeur(true);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_intervention"), 0L);
					}
				}
				finally
				{
					if (_p1_!=null)
						_p1_.finParcours();
				}
				_p1_ = null;
				try
				{
					_p1_ = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_intervention"), WDAPIHF.getRubriqueSansCasseNiAccent("exporter"), new WDBooleen(false), 1, true);
					while (_p1_.testParcours())
					{
						WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_intervention").getRubriqueSansCasseNiAccent("exporter").setValeur(true);
						// Headers are also marked as sent to the server, which lines are not.
						WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_intervention").getRubriqueSansCasseNiAccent("envoi_sur_serveur").setValeur(true);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_intervention"), 0L);
					}
				}
				finally
				{
					if (_p1_!=null)
						_p1_.finParcours();
				}
			}
			else
			{
				WDAPIDialogue.info("Les lignes d'interventions n'ont pu être exportées");
			}

			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(0xffffffec));
		}
		finally
		{
			finExecProcGlobale();
		}

	}

	/**
	 * Sends the last sync date and refills the local f_signature file from the response. Return
	 * values match the other imports.
	 */
	public static WDObjet fWD_structure_signature()
	{
		ms_instance.initExecProcGlobale("structure_signature");
		try
		{
			WDBuffer vWD_ObjetSerial = new WDBuffer();
			WDBuffer vWD_ReceiveData = new WDBuffer();


			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des Signatures utilisateurs"));

			WDTableauSimple vWD_TS_DateImport = new WDTableauSimple(1,new int[] {0},0, 0x10);
			// Sends the date_dernier_synchro value from the current log_synchro_local record as a
			// one-element serialized array.
			WDAPITableau.tableauAjoute(vWD_TS_DateImport, WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
			WDAPISerialise.serialise(vWD_TS_DateImport, vWD_ObjetSerial, 0x200);

			vWD_ReceiveData.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("export_signature",  new WDObjet[] {
					vWD_ObjetSerial,GWDPControlmaster_Android.getInstance().vWD_connexion15
			}));

			if (WDAPIChaine.taille( vWD_ReceiveData).opInf(10))
			{
				// Requète Invalide
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(0xffffffec));
				return (WDObjet) (new WDBooleen(false));
			}

			WDTableauSimple vWD_ObjetTableau = new WDTableauSimple(1, new int[] { 0} , 0, new IWDAllocateur()
			{
				@Override
				public WDObjet creerInstance()
				{
					return new GWDCstrucSignature();
				}
				@Override
				public Class getClasseWD()
				{
					return GWDCstrucSignature.class;
				}
				@Override
				public int getTypeWL()
				{
					return (int) 0x24;
				}
				@Override
				public boolean isDynamique()
				{
					return false;
				}
			}
			);

			WDAPISerialise.deserialise( vWD_ObjetTableau, vWD_ReceiveData, 0x200);
			if (WDAPITableau.tableauOccurrence( vWD_ObjetTableau).opEgal(0, 0))
			{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(0xffffffec));
				return (WDObjet) (new WDBooleen(true));
			}

			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_signature"));


			WDEntier4 _i_ = new WDEntier4(WDAPITableau.tableauOccurrence(vWD_ObjetTableau));
			WDObjet _j_ = new WDEntier4(1);
			while ((_j_.opInfEgal( _i_)))
			{
				WDAPIHF.memoireVersFichier(   vWD_ObjetTableau.get( _j_),  WDAPIHF.getFichierSansCasseNiAccent("f_signature"));
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_signature"));

				if ((WDAPIMath.arrondi( _j_.opDiv(100), 0).opEgal(_j_.opDiv(100), 0)))
				{
					WDAPIVM.multitache(new WDEntier4(0xffffffff));
				}
				_j_.opInc();
			}

			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(0xffffffec));
			return (WDObjet) (new WDBooleen(true));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Sends the last sync date and replaces the local f_lien_agent_utilisateur file with the
	 * received links. Returns false on a short response and true otherwise.
	 */
	public static WDObjet fWD_structure_lien_agent_users()
	{
		ms_instance.initExecProcGlobale("structure_lien_agent_users");
		try
		{
			WDBuffer vWD_ObjetSerial = new WDBuffer();
			WDBuffer vWD_ReceiveData = new WDBuffer();

			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(GWDCPCOL_ProceduresGlobales.fWD_modifLibelle(new WDChaineA("Import des liens utilisateurs agents")));

			WDTableauSimple vWD_TS_DateImport = new WDTableauSimple(1,new int[] {0},0, 0x10);
			WDAPITableau.tableauAjoute(vWD_TS_DateImport, WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
			WDAPISerialise.serialise(vWD_TS_DateImport, vWD_ObjetSerial, 0x200);

			vWD_ReceiveData.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("export_lien_utilisateur_comete",  new WDObjet[] {
					vWD_ObjetSerial,GWDPControlmaster_Android.getInstance().vWD_connexion15
			}));

			if (WDAPIChaine.taille( vWD_ReceiveData).opInf(10))
			{
				// Requète Invalide
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(0xffffffec));
				return (WDObjet) (new WDBooleen(false));
			}

			WDTableauSimple vWD_ObjetTableau = new WDTableauSimple(1, new int[] { 0} , 0, new IWDAllocateur()
			{
				@Override
				public WDObjet creerInstance()
				{
					return new GWDCstruclienuser();
				}
				@Override
				public Class getClasseWD()
				{
					return GWDCstruclienuser.class;
				}
				@Override
				public int getTypeWL()
				{
					return (int) 0x24;
				}
				@Override
				public boolean isDynamique()
				{
					return false;
				}
			}
			);

			WDAPISerialise.deserialise( vWD_ObjetTableau, vWD_ReceiveData, 0x200);
			// An empty result keeps the existing local links and returns true.
			if (WDAPITableau.tableauOccurrence( vWD_ObjetTableau).opEgal(0, 0))
			{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(0xffffffec));
				return (WDObjet) (new WDBooleen(true));
			}

			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_lien_agent_utilisateur"));

			WDEntier4 _i_ = new WDEntier4(WDAPITableau.tableauOccurrence(vWD_ObjetTableau));
			WDObjet _j_ = new WDEntier4(1);
			while ((_j_.opInfEgal( _i_)))
			{
				WDAPIHF.memoireVersFichier(   vWD_ObjetTableau.get( _j_),  WDAPIHF.getFichierSansCasseNiAccent("f_lien_agent_utilisateur"));
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_lien_agent_utilisateur"));

				if ((WDAPIMath.arrondi( _j_.opDiv(100), 0).opEgal(_j_.opDiv(100), 0)))
				{
					WDAPIVM.multitache(new WDEntier4(0xffffffff));
				}
				_j_.opInc();
			}


			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(0xffffffec));

			return (WDObjet) (new WDBooleen(true));
		}
		finally
		{
			finExecProcGlobale();
		}
	}


    // importe les interventions externes depuis le serveur
    public static WDObjet fWD_structure_base_intervention() {
        // Every procedure opens its execution context here and closes it in the finally block, so
        // each return path must stay inside the try.
        ms_instance.initExecProcGlobale( "structure_base_intervention" );
       try
        {
            // The synchronisation is paged: the loop below ends only through one of its return
            // statements.
            WDVarNonAllouee vl_fvar=WDVarNonAllouee.ref;
            WDBuffer vL_Buf_Transport = new WDBuffer();
            WDObjet vL_Release_max = new WDBooleen();
            WDObjet vL_Idf_doc = new WDMonetaire();
			WDObjet vL_Buf_ret = new WDBuffer();
			WDObjet vL_tabstrucBaseInter = WDVarNonAllouee.ref;
			
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des interventions externes"));

			// aucune synchro précédente : on vide les interventions locales
			if (WDAPIHF.getFichierSansCasseNiAccent( "log_synchro_local")
					.getRubriqueSansCasseNiAccent("date_dernier_synchro").opEgal("00000000000000000", 0)) {
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent( "f_reponse_tete_intervention"));
			} 
			
			// la date de dernière synchro est envoyée sérialisée au service web
			WDTableauSimple vL_tabDate = new WDTableauSimple(1,new int[]{0},0,16);
			
			WDAPITableau.tableauAjoute(vL_tabDate, WDAPIHF.getFichierSansCasseNiAccent( "log_synchro_local")
					.getRubriqueSansCasseNiAccent("date_dernier_synchro") );
			
			WDAPISerialise.serialise(vL_tabDate, vL_Buf_Transport, 512);
			vL_Release_max.setValeur(false);
            // vL_Release_max is never set to true, so this loop runs until the server returns a
            // short buffer (result false) or an empty page (result true).
            while (vL_Release_max.opEgal(false,0))
            {
				// The page key is raised before each call, so the server is asked for documents
				// past the highest idf_reponse_tete_doc seen so far.
				vL_Idf_doc.opInc();
				// récupère les interventions suivantes
				vL_Buf_ret.setValeur(((WDWSClientJNI) WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard")).
				invoquerMethode("export_base_intervention",
				new WDObjet[] { vL_Buf_Transport, 
				GWDPControlmaster_Android.getInstance().vWD_connexion15,vL_Idf_doc}));
				
				// A reply under 10 bytes is taken as a failed call: the procedure stops with false
				// and keeps what it has already imported.
				if (WDAPIChaine.taille(vL_Buf_ret).opInf(10)) {
					WDAPIFenetre.titreSuivant("");
					WDAPIVM.multitache(new WDEntier4(-20));
					return new WDBooleen(false);
				} 
				// The serialized reply names its structure struc_site; renaming it lets it
				// deserialize into the strucBaseInter array.
				vL_Buf_ret.setValeur(WDAPIChaine.remplace(vL_Buf_ret,new WDChaineA("struc_site"),new WDChaineA("strucBaseInter")) .getDonneeBinaire());
				vL_tabstrucBaseInter= new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur() 
                {
                    public WDObjet creerInstance()
                    {
                        return new GWDCstrucBaseInter();
                    }
                    public Class getClasseWD()
                    {
                        return GWDCstrucBaseInter.class;
                    }
                    public int getTypeWL()
                    {
                        return 36;
                    }
                    public boolean isDynamique()
                    {
                        return false;
                    }
                });

				WDAPISerialise.deserialise(vL_tabstrucBaseInter, vL_Buf_ret, 512);

				// An empty page means nothing is left to import, which counts as success.
				if (WDAPITableau.tableauOccurrence(vL_tabstrucBaseInter).opEgal(0,0)) {
					WDAPIFenetre.titreSuivant("");
					WDAPIVM.multitache(new WDEntier4(-20));
					WDAPITableau.tableauSupprimeTout(vL_tabstrucBaseInter);
					vL_Buf_ret.setValeur(new WDChaineA("").getDonneeBinaire());
					return new WDBooleen(true);
				} 
				
				WDEntier4 vl_tot= new WDEntier4(WDAPITableau.tableauOccurrence(vL_tabstrucBaseInter));
				WDObjet vl_compt= new WDEntier4(1);
				while (vl_compt.opInfEgal(vl_tot))
				{
					// ajoute l'intervention si elle n'existe pas encore en local
					if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent( "f_reponse_tete_intervention"),
							WDAPIHF.getRubriqueSansCasseNiAccent("id_reponse_doc"),
							vL_tabstrucBaseInter.get(vl_compt).checkType(GWDCstrucBaseInter.class).mWD_ID_REPONSE_DOC).opEgal(false,0)) {
						// The record buffer takes the array element's fields; the two flags are
						// then forced to true before the record is added.
						WDAPIHF.memoireVersFichier( vL_tabstrucBaseInter.get( vl_compt),
								WDAPIHF.getFichierSansCasseNiAccent( "f_reponse_tete_intervention"));
						WDAPIHF.getFichierSansCasseNiAccent( "f_reponse_tete_intervention").getRubriqueSansCasseNiAccent("envoi_sur_serveur").
						setValeur(true);
						WDAPIHF.getFichierSansCasseNiAccent( "f_reponse_tete_intervention").getRubriqueSansCasseNiAccent("exporter").
						setValeur(true);
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent( "f_reponse_tete_intervention"));
					} 
					// After a search hit the buffer holds the existing record, after an add it
					// holds the new one, so both feed the page key. Example: if the highest id on
					// this page is 250, the next call sends 251.
					vL_Idf_doc.setValeur( WDAPINum.max(new WDObjet[] {vL_Idf_doc,WDAPIHF.getFichierSansCasseNiAccent( "f_reponse_tete_intervention").getRubriqueSansCasseNiAccent("idf_reponse_tete_doc")}));

					// laisse la main toutes les 100 lignes
					if (WDAPIMath.arrondi(vl_compt.opDiv(100),0).opEgal(vl_compt.opDiv( 100),0)) {
						WDAPIVM.multitache(new WDEntier4(-1));
					} 

					vl_compt.opInc();
				}
				
			}
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
			WDAPITableau.tableauSupprimeTout(vL_tabstrucBaseInter);
			vL_Buf_ret.setValeur(new WDChaineA("").getDonneeBinaire());
			return new WDBooleen(true);
            
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    public static WDObjet fWD_export_param2() {
        ms_instance.initExecProcGlobale( "Export_param2" );
        try {
        	WDObjet vL_Buf_ret = new WDBuffer();
			WDVarNonAllouee vl_fvar=WDVarNonAllouee.ref;
			WDObjet vL_tabstrucparam2 =null;

			 GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des paramètres Annexes"));
			// recupèrer les paramètre annexes
			vL_Buf_ret.setValeur(((WDWSClientJNI) WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard")).
			invoquerMethode("export_param2",
			new WDObjet[] { GWDPControlmaster_Android.getInstance().vWD_connexion15 }));

			// A reply under 10 bytes is a failure; f_params2 is left untouched.
			if (WDAPIChaine.taille(vL_Buf_ret).opInf(10)) {
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(false);
			} 
			
			vL_tabstrucparam2= new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur()
                {
                    public WDObjet creerInstance()
                    {
                        return new GWDCstrucparam2();
                    }
                    public Class getClasseWD()
                    {
                        return GWDCstrucparam2.class;
                    }
                    public int getTypeWL()
                    {
                        return 36;
                    }
                    public boolean isDynamique()
                    {
                        return false;
                    }
                });

			// Same renaming as for the interventions, so the payload deserializes into strucparam2
			// elements.
			vL_Buf_ret.setValeur(WDAPIChaine.remplace(vL_Buf_ret,new WDChaineA("struc_site"),new WDChaineA("strucparam2")) .getDonneeBinaire());
			WDAPISerialise.deserialise(vL_tabstrucparam2, vL_Buf_ret, 512);

			// An empty list also leaves the existing parameters in place.
			if (WDAPITableau.tableauOccurrence(vL_tabstrucparam2).opEgal(0,0)) {
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(true);

			} 
			// The local table is emptied only once a non-empty list is in hand, then fully
			// replaced by it.
			WDAPIHF.hSupprimeTout(WDAPIHF
			.getFichierSansCasseNiAccent( "f_params2"));
			WDEntier4 vl_tot= new WDEntier4(WDAPITableau
			.tableauOccurrence(vL_tabstrucparam2));
		
			WDObjet	vl_compt= new WDEntier4(1);
			while (vl_compt.opInfEgal(vl_tot))
			{
				WDAPIHF.memoireVersFichier( vL_tabstrucparam2.get( vl_compt),
					WDAPIHF.getFichierSansCasseNiAccent( "f_params2") );
				WDAPIHF.hAjoute(WDAPIHF
						.getFichierSansCasseNiAccent( "f_params2"));

				// laisse la main toutes les 100 lignes
				if (WDAPIMath.arrondi(vl_compt.opDiv(100),0).opEgal(vl_compt.opDiv( 100),0)) {
					 WDAPIVM.multitache(new WDEntier4(-1));
				} 

				vl_compt.opInc();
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
    
    public static WDObjet fWD_structure_verif_si_maj_encours() {
        ms_instance.initExecProcGlobale( "structure_verif_si_maj_encours" );
        try {
        	WDObjet vL_Buf_ret = new WDBooleen();
			
			 GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("vérification si Maj en cours..."));
			vL_Buf_ret.setValeur(((WDWSClientJNI) WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard")).
			invoquerMethode("verification_maj_encours",
			new WDObjet[] { new WDEntier4(0),
			GWDPControlmaster_Android.getInstance().vWD_connexion15 }));

			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));

			// The service's boolean answer is returned as a new WDBooleen.
			if (vL_Buf_ret.opEgal(false,0)) {
				return new WDBooleen(false);
			} else {
				return new WDBooleen(true);
			}
            
        }
        finally
        {
            finExecProcGlobale();
        }
        
    }
    
    public static WDObjet fWD_structure_pds_ftp(WDObjet pId_controleur) {
        ms_instance.initExecProcGlobale( "Structure_pds_ftp" );
        try {
        	WDObjet vL_Buf_ret = new WDBuffer();
            WDObjet vL_Nom_de_fichier = new WDChaineA();
            WDObjet vL_resultat = new WDBooleen();
            WDObjet vL_Archive = new WDEntier4();
            WDObjet vL_Fichier_extrait = new WDChaineA();
            WDObjet vL_Buf_wds = new WDBuffer();
            WDVarNonAllouee vl_fvar=WDVarNonAllouee.ref;
            WDObjet vl_tot=new WDEntier4();
            WDObjet vl_seuil= new WDEntier4();

            // Unless the update right is 4 or 5, the import goes through the http variant instead.
            if (GWDPControlmaster_Android.getInstance().vWD_gnMIseajourdroit.opDiff(5) & GWDPControlmaster_Android.getInstance().vWD_gnMIseajourdroit.opDiff(4))  {
				return fWD_structure_pds_ftphttp(pId_controleur);
			} 

			WDAPIDivers.sablier(new WDBooleen(false).getInt());
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
			WDAPIDivers.sablier(new WDBooleen(false).getInt());

			WDAPIVM.multitache(new WDEntier4(-1));
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des vacations"));
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des vacations"));

			vL_Buf_ret.setValeur(((WDWSClientJNI) WDWSManager.getClientWS("service_ifairyguard20","service_ifairyguard20")).
			invoquerMethode("PriseService_zip_80ID",
			new WDObjet[] { GWDPControlmaster_Android.getInstance().vWD_connexion15,GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours,
			GWDPControlmaster_Android.getInstance().vWD_identifant_tablet,
			GWDPControlmaster_Android.getInstance().vWD_gnId_controleur}));

			// Below 10 bytes the zip cannot be valid; the user is told and the application is
			// ended.
			if (WDAPIChaine.taille(vL_Buf_ret).opInf(10)) {
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				vL_Buf_ret.setValeur(new WDChaineA("").getDonneeBinaire());
				WDAPIDialogue.info("Le fichier PDS n'a pas pu être chargé Erreur 42");
				GWDCPCOL_ProceduresGlobales.fWD_terminerAPP();
			} 

			// le zip reçu est sauvé sur la carte puis son premier fichier est extrait
			vL_Nom_de_fichier.setValeur(((WDObjet) new WDChaineA("PDS")).opPlus(WDAPIDate.dateHeureSys()).opPlus(".zip"));
			vL_resultat.setValeur(WDAPIFichier.fSauveBuffer(GWDPControlmaster_Android.getInstance().vWD_gsChemincarte.opPlus(vL_Nom_de_fichier)
					.getString(), vL_Buf_ret));
			vL_Archive.setValeur(WDAPIZip.zipOuvre("monarchive",
					GWDPControlmaster_Android.getInstance().vWD_gsChemincarte.opPlus(vL_Nom_de_fichier).getString()));
			WDEntier4 vl_rang = new WDEntier4(1);
			// Because of the short-circuit, the first entry is extracted only after every entry
			// name has passed the folder check; a non-zero extraction result is a failure.
			if (!fichiersArchiveDansDossier(GWDPControlmaster_Android.getInstance().vWD_gsChemincarte.opPlus(vL_Nom_de_fichier).getString(),
					GWDPControlmaster_Android.getInstance().vWD_gsChemincarte.getString())
					|| WDAPIZip.zipExtraitFichier("monarchive", vl_rang, GWDPControlmaster_Android.getInstance().vWD_gsChemincarte).opDiff(0)) {
				WDAPIZip.zipFerme("monarchive");
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				WDAPIDialogue.info("Le fichier PDS n'a pas pu être ouvert Erreur 54");
				GWDCPCOL_ProceduresGlobales.fWD_terminerAPP();
			}
			// The extracted file is the archive's current entry, rank 1, resolved against the card
			// folder.
			vL_Fichier_extrait.setValeur(GWDPControlmaster_Android.getInstance().vWD_gsChemincarte.opPlus(WDAPIZip.zipFichierEnCours("monarchive")));
			WDAPIZip.zipFerme("monarchive");
			if (WDAPIChaine.contient(vL_Nom_de_fichier, new WDChaineA(".zip")).opEgal(false, 0)) {
				return new WDBooleen(false);
			}
			// The downloaded zip is deleted once its content has been extracted.
			WDAPIFichier.fSupprime(GWDPControlmaster_Android.getInstance().vWD_gsChemincarte.opPlus(vL_Nom_de_fichier).getString());
			vL_Buf_wds.setValeur(WDAPIFichier.fChargeBuffer(vL_Fichier_extrait.getString()));
			if (WDAPIChaine.contient(vL_Fichier_extrait, new WDChaineA(".txt")).opEgal(false, 0)) {
				return new WDBooleen(false);
			}
			// The extracted text file is deleted after its content has been loaded into memory.
			WDAPIFichier.fSupprime(vL_Fichier_extrait.getString());
			if (WDAPIChaine.taille(vL_Buf_wds).opInf(10)) {
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				WDAPIDialogue.info(vL_Fichier_extrait.getString(),
						new String[]{"Le fichier vacations n'a pas pu être chargé Erreur 65"});
				GWDCPCOL_ProceduresGlobales.fWD_terminerAPP();
			}
			WDObjet vL_tabPrisesDeService = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur()
                {
                    public WDObjet creerInstance()
                    {
                        return new GWDCprisesdeservic2();
                    }
                    public Class getClasseWD()
                    {
                        return GWDCprisesdeservic2.class;
                    }
                    public int getTypeWL()
                    {
                        return 36;
                    }
                    public boolean isDynamique()
                    {
                        return false;
                    }
                });
			WDAPISerialise.deserialise(vL_tabPrisesDeService, vL_Buf_wds, 1024);
			if (WDAPITableau.tableauOccurrence(vL_tabPrisesDeService).opEgal(0, 0)) {
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				WDAPIDialogue.info("Le fichier PDS n'a pas pu être chargé dans le tableau  Erreur 73");
				GWDCPCOL_ProceduresGlobales.fWD_terminerAPP();
			}
			vl_tot.setValeur(WDAPITableau.tableauOccurrence(vL_tabPrisesDeService));
			// Existing shifts are cleared only when the new list holds at least one row.
			if (vl_tot.opSup(0)) {
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service"));
			}
			WDEntier4 vl_fin = new WDEntier4(vl_tot);
			WDObjet vl_compt = new WDEntier4(1);
			while (vl_compt.opInfEgal(vl_fin))
			{
				WDAPIHF.memoireVersFichier(vL_tabPrisesDeService.get(vl_compt),
						WDAPIHF.getFichierSansCasseNiAccent("prises_de_service"));
				// date + heure sans les ":"
				WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("dateheure_deb")
						.setValeur(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service")
						.getRubriqueSansCasseNiAccent("date_debut")
						.opPlus(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service")
						.getRubriqueSansCasseNiAccent("heure_debut"), new WDChaineA(":"), new WDChaineA(""))));
				WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("dateheure_fin")
						.setValeur(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service")
						.getRubriqueSansCasseNiAccent("date_fin")
						.opPlus(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service")
						.getRubriqueSansCasseNiAccent("heure_fin"), new WDChaineA(":"), new WDChaineA(""))));
				WDAPIHF.getFichierSansCasseNiAccent("prises_de_service")
						.getRubriqueSansCasseNiAccent("idprise_de_service")
						.setValeur(vL_tabPrisesDeService.get(vl_compt).checkType(GWDCprisesdeservic2.class).mWD_idpdscomete);
				WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("agent")
						.setValeur(WDAPIChaine.remplace(vL_tabPrisesDeService.get(vl_compt).checkType(GWDCprisesdeservic2.class).mWD__Agent,
						new WDChaineA("."), new WDChaineA("")));
				WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("site")
						.setValeur(WDAPIChaine.remplace(vL_tabPrisesDeService.get(vl_compt).checkType(GWDCprisesdeservic2.class).mWD__Site,
						new WDChaineA("."), new WDChaineA("")));
				// sans identifiant comete, on reprend l'identifiant de la prise de service
				if (WDAPIHF.getFichierSansCasseNiAccent("prises_de_service")
						.getRubriqueSansCasseNiAccent("idprise_de_service").opEgal(0, 0)) {
					WDAPIHF.getFichierSansCasseNiAccent("prises_de_service")
							.getRubriqueSansCasseNiAccent("idprise_de_service")
							.setValeur(vL_tabPrisesDeService.get(vl_compt).checkType(GWDCprisesdeservic2.class).mWD_IDPrise_de_service);
				}
				// Writes at record number vl_compt, so array row n lands in record n of the
				// emptied file.
				WDAPIHF.hEcrit(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service"), vl_compt.getLong());
				// affiche la progression toutes les 3000 lignes
				if (vl_compt.opSup(vl_seuil)) {
					vl_seuil.setValeur(vl_compt.opPlus(3000));
					WDAPIDivers.sablier(new WDBooleen(false).getInt());
					WDAPIVM.multitache(new WDEntier4(-20));
					GWDCPCOL_ProceduresGlobales.fWD_alimtitre(((WDObjet) new WDChaineA("Import des vacations "))
							.opPlus(vl_compt).opPlus(" sur ").opPlus(vl_tot));
				}
				vl_compt.opInc();
			}
			// Indexes are rebuilt once after the bulk write rather than after each row.
			WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service"), 4);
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
     * Returns true only if no entry name is absolute and every entry resolves strictly inside the
     * folder; any I/O error gives false.
     */
    private static boolean fichiersArchiveDansDossier(String archive, String dossier) {
        ZipFile zip = null;
        try {
            // An empty or null folder means the current directory; canonical form resolves ".."
            // and links before comparing.
            File base = new File(dossier == null || dossier.length() == 0 ? "." : dossier).getCanonicalFile();
            zip = new ZipFile(archive);
            Enumeration<? extends ZipEntry> entrees = zip.entries();
            while (entrees.hasMoreElements()) {
                // Backslashes become slashes so a name using them is checked as path components.
                String nom = entrees.nextElement().getName().replace('\\', '/');
                if (new File(nom).isAbsolute()) {
                    return false;
                }
                File cible = new File(base, nom).getCanonicalFile();
                // The trailing separator rejects sibling folders sharing the prefix, such as
                // "/card/x2" for base "/card/x", and an entry resolving to the folder itself.
                if (!cible.getPath().startsWith(base.getPath() + File.separator)) {
                    return false;
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (zip != null) {
                try {
                    zip.close();
                } catch (IOException e) {
                    // fermeture sans effet sur le résultat
                }
            }
        }
    }

    public static WDObjet fWD_pINGFTP() {
        ms_instance.initExecProcGlobale( "PINGFTP" );
        try {
            WDObjet vL_serveur = new WDChaineA();
            
			// The server address is read from the first record of parametre_tablet.
			WDAPIHF.hLitPremier(WDAPIHF
			.getFichierSansCasseNiAccent( "parametre_tablet"));

			vL_serveur.setValeur(WDAPIHF
			.getFichierSansCasseNiAccent( "parametre_tablet")
							.getRubriqueSansCasseNiAccent("serveur")); 
			return fWD_pingProc(vL_serveur);
            
        }
        finally
        {
            finExecProcGlobale();
        }
        
    }

    public static WDObjet fWD_structure_agent_ftp() {
        ms_instance.initExecProcGlobale( "structure_agent_ftp" );
        try
        {
			return GWDCPCOL_MAJID.fWD_structure_agent_unite_ZIP();
        }
        finally
        {
            finExecProcGlobale();
        }
    }
/** 
 * collection des procédures globales de l'application <b>controlmaster</b>.
 */
	
	/**
	 * Sends each document head returned by req_tete_doc, its lines and their table rows to
	 * Import_base_doc_perso, one call per head. It flags the head and its lines as exported only
	 * when the call returns true.
	 */
	public static void fWD_structure_EXPORT_base_document_pers_unite()
	{
		try
		{
			ms_instance.initExecProcGlobale("structure_EXPORT_base_document_pers_unite");
			try
			{
				final WDBuffer mWD_buff_ligne_reponse = new WDBuffer();
				final WDBuffer mWD_buff_ligne = new WDBuffer();
				final WDBuffer mWD_buff_ligne_tab_doc = new WDBuffer();
				final WDBooleen mWD_reponse = new WDBooleen();
				GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des documents libres"));
				final WDTableauSimple mWD_Table_fichiers = new WDTableauSimple(1,new int[]{0}, 0, new IWDAllocateur() {
					public WDObjet creerInstance() {return new GWDCstructetdoc1();}
					public Class getClasseWD()     {return GWDCstructetdoc1.class;}
					public int getTypeWL()         {return 36;}
					public boolean isDynamique()   {return false;}
				});
				final WDTableauSimple mWD_Table_ligne = new WDTableauSimple(1,new int[]{0}, 0, new IWDAllocateur() {
					public WDObjet creerInstance() {return new GWDCstruclng1();}
					public Class getClasseWD()     {return GWDCstruclng1.class;}
					public int getTypeWL()         {return 36;}
					public boolean isDynamique()   {return false;}
				});
				final GWDCstructetdoc1 mWD_struct_ligne_reponse;
				mWD_struct_ligne_reponse = new GWDCstructetdoc1();
				final GWDCstruclng1 mWD_struct_ligne;
				mWD_struct_ligne = new GWDCstruclng1();
				// Parameters are set before hExecuteRequete, so this run uses prm_exporter false
				// and prm_id NULL.
				WDAPIHF.getFichierSansCasseNiAccent("req_tete_doc").getRubriqueSansCasseNiAccent("prm_exporter").setValeur(false);
				WDAPIHF.getFichierSansCasseNiAccent("req_tete_doc").getRubriqueSansCasseNiAccent("prm_id").setValeur(WDObjet.NULL);
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_tete_doc"));
				final GWDCmeslngtab mWD_struc_ligne_tab_doc;
				mWD_struc_ligne_tab_doc = new GWDCmeslngtab();
				final WDTableauSimple mWD_tab_ligne_tab_doc = new WDTableauSimple(1,new int[]{0}, 0, new IWDAllocateur() {
					public WDObjet creerInstance() {return new GWDCmeslngtab();}
					public Class getClasseWD()     {return GWDCmeslngtab.class;}
					public int getTypeWL()         {return 36;}
					public boolean isDynamique()   {return false;}
				});
				IWDParcours mWD_pcrs1 = null;
				try {
					mWD_pcrs1 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_tete_doc"), null, true);
					while (mWD_pcrs1.testParcours()) {
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc"), WDAPIHF.getRubriqueSansCasseNiAccent("id_reponse_doc"), WDAPIHF.getFichierSansCasseNiAccent("req_tete_doc").getRubriqueSansCasseNiAccent("idf_reponse_tete_doc"));
						// Emptied for each head so the serialised buffer holds only the current
						// head as a one-element array.
						WDAPITableau.tableauSupprimeTout(mWD_Table_fichiers);
						WDAPIHF.fichierVersMemoire(mWD_struct_ligne_reponse, WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc"));
						WDAPITableau.tableauAjoute(mWD_Table_fichiers, mWD_struct_ligne_reponse);
						WDAPISerialise.serialise(mWD_Table_fichiers, mWD_buff_ligne_reponse, 512);
						// Emptied for each head, so each call carries only the lines and table rows of
						// the current document.
						WDAPITableau.tableauSupprimeTout(mWD_Table_ligne);
						WDAPITableau.tableauSupprimeTout(mWD_tab_ligne_tab_doc);
						WDAPIVM.variableRAZ(mWD_buff_ligne_tab_doc);
						WDAPIHF.getFichierSansCasseNiAccent("req_liste_ligne_doc_email").getRubriqueSansCasseNiAccent("id_tete").setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc").getRubriqueSansCasseNiAccent("id_reponse_doc"));
						WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_ligne_doc_email"));
						IWDParcours mWD_pcrs2 = null;
						try {
							mWD_pcrs2 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_ligne_doc_email"), null, true);
							while (mWD_pcrs2.testParcours()) {
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc"), WDAPIHF.getRubriqueSansCasseNiAccent("idf_ligne_repo_doc"), WDAPIHF.getFichierSansCasseNiAccent("req_liste_ligne_doc_email").getRubriqueSansCasseNiAccent("idf_ligne_repo_doc"));
								WDAPIHF.fichierVersMemoire(mWD_struct_ligne, WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc"));
								// Lines of type 98 or 99 are sent as type 1. Only the in-memory
								// copy changes; the record in f_ligne_repo_doc keeps its type.
								if ( mWD_struct_ligne.checkType(GWDCstruclng1.class).mWD_type_lng.opEgal(98,0) | mWD_struct_ligne.checkType(GWDCstruclng1.class).mWD_type_lng.opEgal(99,0) ) {
									mWD_struct_ligne.checkType(GWDCstruclng1.class).mWD_type_lng.setValeur(1);
								}
								WDAPITableau.tableauAjoute(mWD_Table_ligne, mWD_struct_ligne);
								WDAPIHF.getFichierSansCasseNiAccent("req_tableauligne").getRubriqueSansCasseNiAccent("prm_ligne").setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc").getRubriqueSansCasseNiAccent("idf_ligne_repo_doc"));
								WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_tableauligne"));
								IWDParcours mWD_pcrs3 = null;
								try {
									mWD_pcrs3 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_tableauligne"), null, true);
									while (mWD_pcrs3.testParcours()) {
										WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_tableau_doc_final"), WDAPIHF.getRubriqueSansCasseNiAccent("idf_ligne_tableau_doc_final"), WDAPIHF.getFichierSansCasseNiAccent("req_tableauligne").getRubriqueSansCasseNiAccent("idf_ligne_tableau_doc_final"));
										WDAPIHF.fichierVersMemoire(mWD_struc_ligne_tab_doc, WDAPIHF.getFichierSansCasseNiAccent("f_ligne_tableau_doc_final"));
										WDAPITableau.tableauAjoute(mWD_tab_ligne_tab_doc, mWD_struc_ligne_tab_doc);
									}
								}
								finally {
									if ( mWD_pcrs3 != null ) { mWD_pcrs3.finParcours(); }
								}
								// The query is released after each line and run again with the
								// next line's prm_ligne.
								WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_tableauligne"));
							}
						}
						finally {
							if ( mWD_pcrs2 != null ) { mWD_pcrs2.finParcours(); }
						}
						// Released here, which is why it is set up and executed again below before
						// the lines are flagged.
						WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_ligne_doc_email"));
						WDAPISerialise.serialise(mWD_Table_ligne, mWD_buff_ligne, 512);
						if ( WDAPITableau.tableauOccurrence(mWD_tab_ligne_tab_doc).opSup(0) ) {
							WDAPISerialise.serialise(mWD_tab_ligne_tab_doc, mWD_buff_ligne_tab_doc, 512);
						}
						WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
						WDObjet[] parametres = new WDObjet[5];
						parametres[0] = mWD_buff_ligne_reponse;
						parametres[1] = mWD_buff_ligne;
						GWDPControlmaster_Android.getInstance();
						parametres[2] = GWDPControlmaster_Android.vWD_connexion15;
						GWDPControlmaster_Android.getInstance();
						parametres[3] = GWDPControlmaster_Android.vWD_identifant_tablet;
						parametres[4] = mWD_buff_ligne_tab_doc;
						// Any value other than true leaves the head and its lines unflagged and
						// only shows a message; the loop then goes on with the next head.
						mWD_reponse.setValeur(clientWS.invoquerMethode("Import_base_doc_perso", parametres));
						if ( mWD_reponse.opEgal(true, 0) ) {
							// flag every exported line, then the document head
							WDAPIHF.getFichierSansCasseNiAccent("req_liste_ligne_doc_email").getRubriqueSansCasseNiAccent("id_tete").setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc").getRubriqueSansCasseNiAccent("id_reponse_doc"));
							// Rerun with the same id_tete, so it walks the same lines that were
							// just sent.
							WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_ligne_doc_email"));
							IWDParcours mWD_pcrs4 = null;
							try {
								mWD_pcrs4 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_ligne_doc_email"), null, true);
								while (mWD_pcrs4.testParcours()) {
									WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc"), WDAPIHF.getRubriqueSansCasseNiAccent("idf_ligne_repo_doc"), WDAPIHF.getFichierSansCasseNiAccent("req_liste_ligne_doc_email").getRubriqueSansCasseNiAccent("idf_ligne_repo_doc"));
									WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc").getRubriqueSansCasseNiAccent("exporter").setValeur(true);
									WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_doc"), 0L);
								}
							}
							finally {
								if ( mWD_pcrs4 != null ) { mWD_pcrs4.finParcours(); }
							}
							// Set after all lines are saved. If the procedure stops between the
							// two steps, the head stays unflagged.
							WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc").getRubriqueSansCasseNiAccent("exporter").setValeur(true);
							WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc").getRubriqueSansCasseNiAccent("envoi_sur_serveur").setValeur(true);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_doc"), 0L);
						} else {
							WDAPIDialogue.info("Les lignes de document n\'ont pu être exportées");
						}
					}
				}
				finally {
					if ( mWD_pcrs1 != null ) { mWD_pcrs1.finParcours(); }
				}
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
			}
			finally {
				// Pairs with initExecProcGlobale and runs on every exit, including exceptions.
				finExecProcGlobale();
			}
		}
		catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
	
	/**
	 * Replaces the whole content of f_ligne_tableau_document with the rows returned by
	 * export_ligne_tab_doc. Returns false if the reply is too short, and true otherwise.
	 */
	public static WDObjet fWD_structure_ligne_tab_doc()
	{
		ms_instance.initExecProcGlobale("structure_ligne_tab_doc");
		try
		{
			final WDBuffer mWD_strucxdoc = new WDBuffer();
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des tableaux personnels"));
			WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
			WDObjet[] parametres = new WDObjet[1];
			GWDPControlmaster_Android.getInstance();
			parametres[0] = GWDPControlmaster_Android.vWD_connexion15;
			mWD_strucxdoc.setValeur(clientWS.invoquerMethode("export_ligne_tab_doc", parametres));
			// A reply under 10 characters counts as failure; the local file is left as it is.
			if ( WDAPIChaine.taille(mWD_strucxdoc).opInf(10) ) {
				// Every exit path clears the next title and calls multitache(-20) before
				// returning.
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(false);
			}
			final WDTableauSimple mWD_Table_struc = new WDTableauSimple(1,new int[]{0}, 0, new IWDAllocateur() {
				public WDObjet creerInstance() {return new GWDCstruimptab1();}
				public Class getClasseWD()     {return GWDCstruimptab1.class;}
				public int getTypeWL()         {return 36;}
				public boolean isDynamique()   {return false;}
			});
			// the received data is typed struc_site; rename it to the local structure before deserialising
			mWD_strucxdoc.setValeur(WDAPIChaine.remplace(mWD_strucxdoc,new WDChaineA("struc_site"),new WDChaineA("struimptab1")).getDonneeBinaire());
			WDAPISerialise.deserialise(mWD_Table_struc, mWD_strucxdoc, 512);
			// An empty array counts as success and leaves the existing rows in place.
			if ( WDAPITableau.tableauOccurrence(mWD_Table_struc).opEgal(0,0) ) {
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(true);
			}
			// Cleared only once the reply holds at least one row, so a failed or empty import
			// never empties the file.
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_tableau_document"));
			WDEntier4 mWD_nb = new WDEntier4(WDAPITableau.tableauOccurrence(mWD_Table_struc));
			WDObjet mWD_i = new WDEntier4(1);
			// Indexes run from 1 to nb inclusive.
			while (mWD_i.opInfEgal(mWD_nb)) {
				WDAPIHF.memoireVersFichier(mWD_Table_struc.get(mWD_i), WDAPIHF.getFichierSansCasseNiAccent("f_ligne_tableau_document"));
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_tableau_document"));
				// yield every 100 rows
				if ( WDAPIMath.arrondi(mWD_i.opDiv(100),0).opEgal(mWD_i.opDiv(100),0) ) {
					// Reached when i is a multiple of 100. For example, i=300 gives 3 both rounded
					// and unrounded, while i=150 gives 2 against 1.5.
					WDAPIVM.multitache(new WDEntier4(-1));
				}
				mWD_i.opInc();
			}
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
			return new WDBooleen(true);
		}
		finally {
			finExecProcGlobale();
		}
	}
	
	/**
	 * Merges the cards returned by export_Carte_prof into carte_prof, keyed on cprof_numero.
	 * Returns false if the reply is too short, and true otherwise.
	 */
	public static WDObjet fWD_structure_CARTE_PRO()
	{
		ms_instance.initExecProcGlobale("structure_CARTE_PRO");
		try
		{
			final WDBuffer mWD_buff_date = new WDBuffer();
			final WDBuffer mWD_dxd = new WDBuffer();
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des Cartes Pro"));
			final WDTableauSimple mWD_date = new WDTableauSimple(1,new int[]{0}, 0, 16);
			// The date of the last synchronisation is sent as a serialised one-element array.
			WDAPITableau.tableauAjoute(mWD_date, WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
			WDAPISerialise.serialise(mWD_date, mWD_buff_date, 512);
			WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
			WDObjet[] parametres = new WDObjet[2];
			parametres[0] = mWD_buff_date;
			GWDPControlmaster_Android.getInstance();
			parametres[1] = GWDPControlmaster_Android.vWD_connexion15;
			mWD_dxd.setValeur(clientWS.invoquerMethode("export_Carte_prof", parametres));
			// A reply under 10 characters counts as failure and changes nothing in carte_prof.
			if ( WDAPIChaine.taille(mWD_dxd).opInf(10) ) {
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(false);
			}
			final WDTableauSimple mWD_tableaudxd = new WDTableauSimple(1,new int[]{0}, 0, new IWDAllocateur() {
				public WDObjet creerInstance() {return new GWDCstruccartpro();}
				public Class getClasseWD()     {return GWDCstruccartpro.class;}
				public int getTypeWL()         {return 36;}
				public boolean isDynamique()   {return false;}
			});
			// the received data is typed struc_site; rename it to the local structure before deserialising
			mWD_dxd.setValeur(WDAPIChaine.remplace(mWD_dxd,new WDChaineA("struc_site"),new WDChaineA("struccartpro")).getDonneeBinaire());
			WDAPISerialise.deserialise(mWD_tableaudxd, mWD_dxd, 512);
			// No cards returned counts as success; carte_prof is not touched.
			if ( WDAPITableau.tableauOccurrence(mWD_tableaudxd).opEgal(0,0) ) {
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				WDAPITableau.tableauSupprimeTout(mWD_tableaudxd);
				mWD_dxd.setValeur(new WDChaineA("").getDonneeBinaire());
				return new WDBooleen(true);
			}
			// first synchronisation: start from an empty file
			if ( WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").opEgal("00000000000000000",0) ) {
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("carte_prof"));
			}
			WDEntier4 mWD_nb = new WDEntier4(WDAPITableau.tableauOccurrence(mWD_tableaudxd));
			WDObjet mWD_i = new WDEntier4(1);
			while (mWD_i.opInfEgal(mWD_nb)) {
				// A card whose cprof_numero is already on file is overwritten, and any other card
				// is added. This means repeated imports do not duplicate numbers already present.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("carte_prof"), WDAPIHF.getRubriqueSansCasseNiAccent("cprof_numero"), mWD_tableaudxd.get(mWD_i).checkType(GWDCstruccartpro.class).mWD_CPROF_NUMERO);
				if ( WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("carte_prof")).getBoolean() ) {
					WDAPIHF.memoireVersFichier(mWD_tableaudxd.get(mWD_i), WDAPIHF.getFichierSansCasseNiAccent("carte_prof"));
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("carte_prof"));
				} else {
					WDAPIHF.memoireVersFichier(mWD_tableaudxd.get(mWD_i), WDAPIHF.getFichierSansCasseNiAccent("carte_prof"));
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("carte_prof"));
				}
				// yield every 100 rows
				if ( WDAPIMath.arrondi(mWD_i.opDiv(100),0).opEgal(mWD_i.opDiv(100),0) ) {
					// Reached when i is a multiple of 100, e.g. i=200 gives 2 both ways.
					WDAPIVM.multitache(new WDEntier4(-1));
				}
				mWD_i.opInc();
			}
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
			WDAPITableau.tableauSupprimeTout(mWD_tableaudxd);
			mWD_dxd.setValeur(new WDChaineA("").getDonneeBinaire());
			return new WDBooleen(true);
		}
		finally {
			finExecProcGlobale();
		}
	}
	

	
	/**
	 * Sends each header returned by req_teteintervention, with its lines, to the web service one
	 * header at a time. On a true reply it sets exporter on the lines, and exporter and
	 * envoi_sur_serveur on the header. If the query returns no rows, no call is made.
	 */
	public static void fWD_structure_EXPORT_base_document_inter_unite()
	{
	    try
	    {
	        ms_instance.initExecProcGlobale("structure_EXPORT_base_document_inter_unite");
	        try
	        {
	            WDBuffer vWD_chainejson_mail=new WDBuffer();
	            WDBuffer vWD_chainejson_mail_2=new WDBuffer();
	            WDVarNonAllouee vWD_local=WDVarNonAllouee.ref;
	            WDVarNonAllouee vWD_i=WDVarNonAllouee.ref;
	            WDVarNonAllouee vWD_nligne=WDVarNonAllouee.ref;
	            WDVarNonAllouee vWD_index=WDVarNonAllouee.ref;
	            WDObjet vWD_reponse_json=new WDBooleen();
	            GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des documents Intervention"));
	            WDTableauSimple vWD_tab_mail_tete=new WDTableauSimple(1,new int[]{0},0,
	                    new IWDAllocateur()
	                        {

	                            @Override
	                            public WDObjet creerInstance()
	                            {
	                                return new GWDCstructete1();
	                            }

	                            @Override
	                            public Class getClasseWD()
	                            {
	                                return GWDCstructete1.class;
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
	            WDTableauSimple vWD_tab_mail_ligne=new WDTableauSimple(1,new int[]{0},0,
	                    new IWDAllocateur()
	                        {

	                            @Override
	                            public WDObjet creerInstance()
	                            {
	                                return new GWDCstruclgn1();
	                            }

	                            @Override
	                            public Class getClasseWD()
	                            {
	                                return GWDCstruclgn1.class;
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
	            GWDCstructete1 vWD_S_mail_tete=new GWDCstructete1();
	            GWDCstruclgn1 vWD_S_mail_ligne=new GWDCstruclgn1();
	            // The parameter must be set before the query is executed. The query runs once, and
	            // its declaration is cancelled after the loop.
	            WDAPIHF.getFichierSansCasseNiAccent("req_teteintervention").getRubriqueSansCasseNiAccent("prmexporter").setValeur(false);
	            WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_teteintervention"));
	            IWDParcours l_parcours = null;
	            try
	            {
	                l_parcours=WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_teteintervention"),null,true);
	                while (l_parcours.testParcours())
	                {
	                    // This positions f_reponse_tete_intervention on the header the query row
	                    // points to. Nothing else reads that file until the hModifie in the
	                    // success branch, and that call writes whichever record is current, so any
	                    // new read on this file in between would flag the wrong header.
	                    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_intervention"),WDAPIHF.getRubriqueSansCasseNiAccent("idf_reponse_tete_doc"),WDAPIHF.getFichierSansCasseNiAccent("req_teteintervention").getRubriqueSansCasseNiAccent("idf_reponse_tete_doc"));
	                    // Cleared on every row, so each call sends a one-element array holding
	                    // only the current header.
	                    WDAPITableau.tableauSupprimeTout(vWD_tab_mail_tete);
	                    WDAPIHF.fichierVersMemoire(vWD_S_mail_tete,WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_intervention"));
	                    WDAPITableau.tableauAjoute(vWD_tab_mail_tete,vWD_S_mail_tete);
	                    WDAPISerialise.serialise(vWD_tab_mail_tete,vWD_chainejson_mail,512);
	                    // Cleared before the line query so the previous header's lines are not
	                    // sent again with this one. A header with no lines still leads to a call,
	                    // with an empty lines array.
	                    WDAPITableau.tableauSupprimeTout(vWD_tab_mail_ligne);
	                    WDAPIHF.getFichierSansCasseNiAccent("req_ligne_inter_mail").getRubriqueSansCasseNiAccent("id_intervention").setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_intervention").getRubriqueSansCasseNiAccent("id_reponse_doc"));
	                    WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_ligne_inter_mail"));
	                    IWDParcours l_parcours_1 = null;
	                    try
	                    {
	                        l_parcours_1=WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_ligne_inter_mail"),null,true);
	                        while (l_parcours_1.testParcours())
	                        {
	                            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_intervention"),WDAPIHF.getRubriqueSansCasseNiAccent("idf_ligne_repo_doc"),WDAPIHF.getFichierSansCasseNiAccent("req_ligne_inter_mail").getRubriqueSansCasseNiAccent("idf_ligne_repo_doc"));
	                            WDAPIHF.fichierVersMemoire(vWD_S_mail_ligne,WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_intervention"));
	                            WDAPITableau.tableauAjoute(vWD_tab_mail_ligne,vWD_S_mail_ligne);
	                        }
	                    }
	                    finally
	                    {
	                        // The null check covers pourTout throwing before assignment.
	                        // finParcours releases the traversal even when the loop body throws.
	                        if (l_parcours_1!=null)
	                        {
	                            l_parcours_1.finParcours();
	                        }
	                    }
	                    WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_ligne_inter_mail"));
	                    WDAPISerialise.serialise(vWD_tab_mail_ligne,vWD_chainejson_mail_2,512);
	                    WDWSClientJNI l_ws_client = WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard");
	                    // Both export procedures pass these four arguments to
	                    // Import_base_doc_intervention in this order: header JSON, lines JSON,
	                    // then the two project-level values. Keep them in step.
	                    WDObjet []l_a_arguments = new WDObjet[4];
	                    l_a_arguments[0]=vWD_chainejson_mail;
	                    l_a_arguments[1]=vWD_chainejson_mail_2;
	                    GWDPControlmaster_Android.getInstance();
	                    l_a_arguments[2]=GWDPControlmaster_Android.vWD_connexion15;
	                    GWDPControlmaster_Android.getInstance();
	                    l_a_arguments[3]=GWDPControlmaster_Android.vWD_identifant_tablet;
	                    vWD_reponse_json.setValeur(l_ws_client.invoquerMethode("Import_base_doc_intervention",l_a_arguments));
	                    // Only a reply equal to true counts as success. Any other reply leaves the
	                    // header and its lines with their flags unchanged and shows a message,
	                    // once for each failed header.
	                    if (vWD_reponse_json.opEgal(true,0))
	                    {
	                        // The line query's declaration was cancelled after the payload was
	                        // built, so its parameter is set again and the query executed again to
	                        // walk the same lines a second time and flag them.
	                        WDAPIHF.getFichierSansCasseNiAccent("req_ligne_inter_mail").getRubriqueSansCasseNiAccent("id_intervention").setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_intervention").getRubriqueSansCasseNiAccent("id_reponse_doc"));
	                        WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_ligne_inter_mail"));
	                        IWDParcours l_parcours_2 = null;
	                        try
	                        {
	                            l_parcours_2=WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_ligne_inter_mail"),null,true);
	                            while (l_parcours_2.testParcours())
	                            {
	                                WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_intervention"),WDAPIHF.getRubriqueSansCasseNiAccent("idf_ligne_repo_doc"),WDAPIHF.getFichierSansCasseNiAccent("req_ligne_inter_mail").getRubriqueSansCasseNiAccent("idf_ligne_repo_doc"));
	                                WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_intervention").getRubriqueSansCasseNiAccent("exporter").setValeur(true);
	                                WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_intervention"),0L);
	                            }
	                        }
	                        finally
	                        {
	                            if (l_parcours_2!=null)
	                            {
	                                l_parcours_2.finParcours();
	                            }
	                        }
	                        WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_ligne_inter_mail"));
	                        // The header is flagged only after all its lines have been flagged,
	                        // and is then written by one hModifie on the record positioned above.
	                        WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_intervention").getRubriqueSansCasseNiAccent("exporter").setValeur(true);
	                        WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_intervention").getRubriqueSansCasseNiAccent("envoi_sur_serveur").setValeur(true);
	                        WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_intervention"),0L);
	                    }
	                    else
	                    {
	                        WDAPIDialogue.info("Les lignes d'interventions n'ont pu être exportées");
	                    }
	                }
	            }
	            finally
	            {
	                if (l_parcours!=null)
	                {
	                    l_parcours.finParcours();
	                }
	            }
	            WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_teteintervention"));
	            WDAPIFenetre.titreSuivant("");
	            WDAPIVM.multitache(new WDEntier4(-20));
	        }
	        finally
	        {
	            // Paired with initExecProcGlobale, and runs on every exit, exceptions included.
	            finExecProcGlobale();
	        }
	    }
	    catch (Throwable undeclared$)
	    {
	        // Every throwable passes through rethrow$, so the method declares no throws clause.
	        throw rethrow$(undeclared$);
	    }
	}


	/**
	 * Sends every header of f_reponse_tete_intervention, with the lines selected by a filter on
	 * its id, to the same web service. On a true reply it flags the lines and the header, as the
	 * other export does.
	 */
	public static void fWD_structure_export_tous_intervention()
	{
	    try
	    {
	        ms_instance.initExecProcGlobale("Structure_export_tous_intervention");
	        try
	        {
	            WDBuffer vWD_s_export_json=new WDBuffer();
	            WDBuffer vWD_s_export_json_2=new WDBuffer();
	            WDVarNonAllouee vWD_local=WDVarNonAllouee.ref;
	            WDVarNonAllouee vWD_i=WDVarNonAllouee.ref;
	            WDVarNonAllouee vWD_nligne=WDVarNonAllouee.ref;
	            WDVarNonAllouee vWD_index=WDVarNonAllouee.ref;
	            WDObjet vWD_tablet_recu=new WDBooleen();
	            GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des documents Intervention"));
	            WDTableauSimple vWD_tab_exp_intervention=new WDTableauSimple(1,new int[]{0},0,
	                    new IWDAllocateur()
	                        {

	                            @Override
	                            public WDObjet creerInstance()
	                            {
	                                return new GWDCstrexptetein1();
	                            }

	                            @Override
	                            public Class getClasseWD()
	                            {
	                                return GWDCstrexptetein1.class;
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
	            WDTableauSimple vWD_tab_exp_ligne=new WDTableauSimple(1,new int[]{0},0,
	                    new IWDAllocateur()
	                        {

	                            @Override
	                            public WDObjet creerInstance()
	                            {
	                                return new GWDCstexpligne();
	                            }

	                            @Override
	                            public Class getClasseWD()
	                            {
	                                return GWDCstexpligne.class;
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
	            GWDCstrexptetein1 vWD_S_exp_intervention=new GWDCstrexptetein1();
	            GWDCstexpligne vWD_S_exp_ligne=new GWDCstexpligne();
	            IWDParcours l_parcours = null;
	            try
	            {
	                // Every header record in the file is sent, whatever its flags. The other
	                // export procedure instead runs req_teteintervention with prmexporter set to
	                // false.
	                l_parcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_intervention"),null,true);
	                while (l_parcours.testParcours())
	                {
	                    WDAPITableau.tableauSupprimeTout(vWD_tab_exp_intervention);
	                    WDAPIHF.fichierVersMemoire(vWD_S_exp_intervention,WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_intervention"));
	                    WDAPITableau.tableauAjoute(vWD_tab_exp_intervention,vWD_S_exp_intervention);
	                    WDAPISerialise.serialise(vWD_tab_exp_intervention,vWD_s_export_json,512);
	                    // The filter covers keys 0 to 9999999999999 on idf_ligne_repo_doc and adds
	                    // a condition built from the current header id. For id 42 the condition
	                    // text is "ID_tete_doc=42". The traversal below uses the same key so that
	                    // the filter applies to it.
	                    WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_intervention"),WDAPIHF.getRubriqueSansCasseNiAccent("idf_ligne_repo_doc"),new WDEntier4(0),new WDEntier8(9999999999999L),((WDObjet) new WDChaineA("ID_tete_doc=")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_intervention").getRubriqueSansCasseNiAccent("id_reponse_doc"))
	                            .getString());
	                    WDAPITableau.tableauSupprimeTout(vWD_tab_exp_ligne);
	                    IWDParcours l_parcours_1 = null;
	                    try
	                    {
	                        l_parcours_1=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_intervention"),WDAPIHF.getRubriqueSansCasseNiAccent("idf_ligne_repo_doc"),true);
	                        while (l_parcours_1.testParcours())
	                        {
	                            WDAPIHF.fichierVersMemoire(vWD_S_exp_ligne,WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_intervention"));
	                            WDAPITableau.tableauAjoute(vWD_tab_exp_ligne,vWD_S_exp_ligne);
	                        }
	                    }
	                    finally
	                    {
	                        if (l_parcours_1!=null)
	                        {
	                            l_parcours_1.finParcours();
	                        }
	                    }
	                    // The filter is switched off before the web service call, so the traversal
	                    // that flags lines and the next header's processing start from an
	                    // unfiltered file.
	                    WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_intervention"));
	                    WDAPISerialise.serialise(vWD_tab_exp_ligne,vWD_s_export_json_2,512);
	                    WDWSClientJNI l_ws_client = WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard");
	                    WDObjet []l_a_arguments = new WDObjet[4];
	                    l_a_arguments[0]=vWD_s_export_json;
	                    l_a_arguments[1]=vWD_s_export_json_2;
	                    GWDPControlmaster_Android.getInstance();
	                    l_a_arguments[2]=GWDPControlmaster_Android.vWD_connexion15;
	                    GWDPControlmaster_Android.getInstance();
	                    l_a_arguments[3]=GWDPControlmaster_Android.vWD_identifant_tablet;
	                    vWD_tablet_recu.setValeur(l_ws_client.invoquerMethode("Import_base_doc_intervention",l_a_arguments));
	                    // Same rule as the other export: only a true reply flags anything, and
	                    // each failed header shows its own message.
	                    if (vWD_tablet_recu.opEgal(true,0))
	                    {
	                        IWDParcours l_parcours_2 = null;
	                        try
	                        {
	                            // Lines are flagged through the id_tete_doc key with the header id
	                            // as the searched value, so this step does not depend on the
	                            // filter.
	                            l_parcours_2=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_intervention"),WDAPIHF.getRubriqueSansCasseNiAccent("id_tete_doc"),WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_intervention").getRubriqueSansCasseNiAccent("id_reponse_doc"),1,true);
	                            while (l_parcours_2.testParcours())
	                            {
	                                WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_intervention").getRubriqueSansCasseNiAccent("exporter").setValeur(true);
	                                WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_intervention"),0L);
	                            }
	                        }
	                        finally
	                        {
	                            if (l_parcours_2!=null)
	                            {
	                                l_parcours_2.finParcours();
	                            }
	                        }
	                        WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_intervention").getRubriqueSansCasseNiAccent("exporter").setValeur(true);
	                        WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_intervention").getRubriqueSansCasseNiAccent("envoi_sur_serveur").setValeur(true);
	                        WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_intervention"),0L);
	                    }
	                    else
	                    {
	                        WDAPIDialogue.info("Les lignes d'interventions n'ont pu être exportées");
	                    }
	                }
	            }
	            finally
	            {
	                if (l_parcours!=null)
	                {
	                    l_parcours.finParcours();
	                }
	            }
	            WDAPIFenetre.titreSuivant("");
	            WDAPIVM.multitache(new WDEntier4(-20));
	            WDAPIDivers.sablier(new WDBooleen(false).getInt());
	            WDAPIDivers.sablier(new WDBooleen(false).getInt());
	            // This message is shown after the loop even when some headers failed to export.
	            WDAPIDialogue.info("Fin de procédure");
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

/**
 * Static procedures that exchange data with the service_ifairyguard web service. They export
 * satisfaction comments and agent photos, and import site and question options.
 */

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
				// A failed send shows a message and stops the procedure, so the comments stay
				// unexported and are sent again next time.
				if (wd_statut.opEgal(false, 0))
				{
					WDAPIFenetre.titreSuivant("");
					WDAPIVM.multitache(new WDEntier4(-20));
					WDAPIDialogue.info("Probl\u00e8me lors de l'envoi des commentaires");
					return ;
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




	/**
	 * Procédure structure_EXPORT_QCMPdf
	 * <br>
	 * <br>
	 * PARAMETRES :
	 * <br>
	 *
	 * .ogp_numQuestionnaire
	 */
	public static void fWD_structure_EXPORT_QCMPdf( WDObjet ogp_numQuestionnaire )
	{
		try{
			ms_instance.initExecProcGlobale("structure_EXPORT_QCMPdf");
			try{
				WDObjet pWD_xmlAgent_pdf=new WDBuffer();
				WDBuffer pWD_xmlCommentaire_pdf=new WDBuffer();
				// Nothing to do when an id has already been received
				if(GWDPControlmaster_Android.getInstance().vWD_gmoDernierIdQCM.opSup(0)){
					return;
				}
				GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA( "Export des QCM"));
				WDTableauSimple pWD_tabCommentaire=new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
					@Override
					public WDObjet creerInstance() {
						return new GWDCCommvar1();
					}

					@Override
					public Class getClasseWD() {
						return GWDCCommvar1.class;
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
				GWDCCommvar1 pWD_commentaire=new GWDCCommvar1();
				WDTableauSimple pWD_tabQcm=new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
					@Override
					public WDObjet creerInstance() {
						return new GWDCstrucQCM1();
					}

					@Override
					public Class getClasseWD() {
						return GWDCstrucQCM1.class;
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
				WDObjet pWD_strQcm=new GWDCstrucQCM1();
				// Both working records and both arrays are emptied before filling, so only rows
				// from this run are serialized.
				WDAPIVM.variableRAZ(pWD_strQcm);
				WDAPITableau.tableauSupprimeTout(pWD_tabQcm);
				WDAPIVM.variableRAZ(pWD_commentaire);
				WDAPITableau.tableauSupprimeTout(pWD_tabCommentaire);
				IWDParcours wdparcoursaucun_0_1=null;
				try{
					// This loop walks only the lines whose id_qestionnaire equals the given
					// questionnaire number.
					wdparcoursaucun_0_1=WDParcoursFichier.pourTout(
						WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local"),
						WDAPIHF.getRubriqueSansCasseNiAccent("id_qestionnaire"),
						ogp_numQuestionnaire,
						1,
						true);
					while(wdparcoursaucun_0_1.testParcours()){
						WDAPIHF.fichierVersMemoire(
							pWD_strQcm,
							WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local"));
						WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local").getRubriqueSansCasseNiAccent("societe_utlisateur").setValeur(
							GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours);
						pWD_strQcm.checkType(GWDCstrucQCM1.class).mWD_Agent4.setValeur(
							WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local").getRubriqueSansCasseNiAccent("agent"));
						pWD_strQcm.checkType(GWDCstrucQCM1.class).mWD_Site4.setValeur(
							WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local").getRubriqueSansCasseNiAccent("site"));
						WDAPITableau.tableauAjoute(pWD_tabQcm, pWD_strQcm);
					}
				}
				finally{
					// The traversal is released in finally, so the file is freed even if reading a
					// row throws.
					if(wdparcoursaucun_0_1!=null){
						wdparcoursaucun_0_1.finParcours();
					}
				}
				WDAPISerialise.serialise(pWD_tabQcm, pWD_xmlAgent_pdf, 512);
				// Rename the serialized member tags to the names expected by the web service
				pWD_xmlAgent_pdf.setValeur(WDAPIChaine.remplace(pWD_xmlAgent_pdf, new WDChaineA("<Agent4>"), new WDChaineA("<agent>")).getDonneeBinaire());
				pWD_xmlAgent_pdf.setValeur(WDAPIChaine.remplace(pWD_xmlAgent_pdf, new WDChaineA("</Agent4>"), new WDChaineA("</agent>")).getDonneeBinaire());
				pWD_xmlAgent_pdf.setValeur(WDAPIChaine.remplace(pWD_xmlAgent_pdf, new WDChaineA("<Site4>"), new WDChaineA("<site>")).getDonneeBinaire());
				pWD_xmlAgent_pdf.setValeur(WDAPIChaine.remplace(pWD_xmlAgent_pdf, new WDChaineA("</Site4>"), new WDChaineA("</site>")).getDonneeBinaire());
				// When no comment exists for this questionnaire, the record buffer is cleared.
				// This way a blank comment is serialized instead of whatever record was loaded
				// before.
				if(WDAPIHF.hLitRecherchePremier(
					WDAPIHF.getFichierSansCasseNiAccent("commentaire_questionnaire_local"),WDAPIHF.getRubriqueSansCasseNiAccent("id_questionnaire"),ogp_numQuestionnaire).opEgal(false, 0)){
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("commentaire_questionnaire_local"));
				}
				WDAPIHF.fichierVersMemoire(
					pWD_commentaire,
					WDAPIHF.getFichierSansCasseNiAccent("commentaire_questionnaire_local"));
				// The comment array always holds exactly one element, even when no comment was
				// found.
				WDAPITableau.tableauAjoute(pWD_tabCommentaire, pWD_commentaire);
				WDAPISerialise.serialise(pWD_tabCommentaire, pWD_xmlCommentaire_pdf, 512);
				// The service's return value becomes the global last id. Once it is above 0, every
				// later call stops at the early return, so this export runs at most once until
				// that id is reset elsewhere.
				GWDPControlmaster_Android.getInstance().vWD_gmoDernierIdQCM.setValeur(
					WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("Import_base_qcm_unite",new WDObjet[]{  pWD_xmlAgent_pdf,  GWDPControlmaster_Android.getInstance().vWD_connexion15,  pWD_xmlCommentaire_pdf,  GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours}));
				// Rows are flagged as exported only when the service returned an id above 0. A
				// zero or negative reply leaves them unflagged, so they are sent again on a later
				// call.
				if(GWDPControlmaster_Android.getInstance().vWD_gmoDernierIdQCM.opSup(0)){
					IWDParcours wdparcoursaucun_0_2=null;
					try{
						wdparcoursaucun_0_2=WDParcoursFichier.pourTout(
							WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local"),
							WDAPIHF.getRubriqueSansCasseNiAccent("id_qestionnaire"),
							ogp_numQuestionnaire,
							1,
							true);
						while(wdparcoursaucun_0_2.testParcours()){
							WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local").getRubriqueSansCasseNiAccent("exporter").setValeur(true);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local"), 0L);
						}
					}
					finally{
						if(wdparcoursaucun_0_2!=null){
							wdparcoursaucun_0_2.finParcours();
						}
					}
					// The comment record is searched again here so that only an existing record is
					// modified.
					if(WDAPIHF.hLitRecherchePremier(
						WDAPIHF.getFichierSansCasseNiAccent("commentaire_questionnaire_local"),WDAPIHF.getRubriqueSansCasseNiAccent("id_questionnaire"),ogp_numQuestionnaire).opEgal(true, 0)){
						WDAPIHF.getFichierSansCasseNiAccent("commentaire_questionnaire_local").getRubriqueSansCasseNiAccent("exporter").setValeur(true);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("commentaire_questionnaire_local"));
					}
				}
				// This clears the title set by fWD_alimtitre at the start.
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4( -20));
			}finally{
				// This runs on every exit, including the early return, so the begin/end
				// bookkeeping stays paired.
				finExecProcGlobale();
			}
		}catch(Throwable undeclared$){
			throw rethrow$(undeclared$);
		}
	}


/**
 * Collection of global procedures; ms_instance is the object each procedure registers on through
 * initExecProcGlobale and finExecProcGlobale.
 */
	
	// ===========================================================
	// Déclaration des procédures externes globales de la classe
	// ===========================================================
	// beanAndroid1
	public static WDObjet fWD_beanAndroid1()
	{
		try
		{
			ms_instance.initExecProcGlobale("beanAndroid1");
			try
			{
				WDObjet wd_pWDLocale_sServeur = new WDChaineA();
				WDObjet wd_pWDLocale_nTaille = new WDBuffer();
				WDObjet wd_pWDLocale_bThisBool = new WDBooleen();
				WDObjet wd_pWDLocale_nMonId = new WDMonetaire();
				WDObjet wd_pWDLocale_nSrv_Xml_BasContr_v2 = new WDBuffer();
				WDObjet wd_pWDLocale_iTypes = WDVarNonAllouee.ref;
				WDObjet wd_pWDLocale_nID1000EX = new WDMonetaire();
				WDObjet wd_pWDLocale_nMaxIDServeur = new WDMonetaire();
				WDObjet wd_pWDLocale_nMaxId = new WDMonetaire();
				WDObjet wd_pWDLocale_sSelectEXT_COMMENT = new WDChaineA();
				WDObjet wd_pWDLocale_sBCSelect = new WDChaineA();
				WDObjet wd_pWDLocale_sEXT_COMMENT = new WDChaineA();
				WDObjet wd_pWDLocale_sSelectRetourEXT_COMENT = new WDChaineA();
				WDObjet wd_pWDLocale_sThisTS = new WDBuffer();
				WDObjet wd_pWDLocale_nSRV_EXP_Comment = new WDBuffer();
				WDObjet wd_pWDLocale_sLocale_tStruc_sitesTcomment_vd_global = WDVarNonAllouee.ref;
				WDObjet wd_pWDLocale_sBCSelectEXT_COMMENT = new WDChaineA();
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"), WDAPIHF.getRubriqueSansCasseNiAccent("idparametre_tablet"));
				wd_pWDLocale_sServeur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("serveur"));
				// The non-short-circuit | evaluates both operands, so fWD_pINGFTP is always
				// called, even in demo mode.
				if(fWD_pINGFTP().opEgal(false, 0)
						| GWDPControlmaster_Android.getInstance().vWD_gbMode_demo.opEgal(true, 0))
				{
					WDAPIVM.multitache(new WDEntier4(-1));
					WDAPIDivers.sablier(new WDBooleen(false).getInt());
					WDAPIDivers.sablier(new WDBooleen(false).getInt());
					WDAPIDivers.sablier(new WDBooleen(false).getInt());
					WDAPIFenetre.titreSuivant("");
					WDAPIVM.multitache(new WDEntier4(-20));
					return new WDBooleen(false);
				}
				// When both local files are empty, it returns true before any server call is made.
				if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle")).opEgal(0, 0)
						& WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle")).opEgal(0, 0))
				{
					WDAPIVM.multitache(new WDEntier4(-1));
					return new WDBooleen(true);
				}
				// This field is reset before it is serialised, so both web-service requests below
				// carry the same value.
				WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").setValeur("00000000000000000");
				GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("MAJ base contrôle"));
				WDTableauSimple wd_pWDLocale_sTableTrame = new WDTableauSimple(1, new int[] { 0 }, 0, 16);
				WDAPITableau.tableauAjoute(wd_pWDLocale_sTableTrame, WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
				WDAPISerialise.serialise(wd_pWDLocale_sTableTrame, wd_pWDLocale_nTaille, 512);
				wd_pWDLocale_bThisBool.setValeur(false);
				wd_pWDLocale_nMonId.opInc();
				WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard");
				wd_pWDLocale_nSrv_Xml_BasContr_v2.setValeur(clientWS
						.invoquerMethode("export_base_controle", new WDObjet[] { wd_pWDLocale_nTaille, GWDPControlmaster_Android.getInstance().vWD_connexion15,
								WDAPIChaine.val(wd_pWDLocale_nMonId) }));
				// A response shorter than 10 characters is treated as a failed call.
				if(WDAPIChaine.taille(wd_pWDLocale_nSrv_Xml_BasContr_v2).opInf(10))
				{
					WDAPIFenetre.titreSuivant("");
					WDAPIVM.multitache(new WDEntier4(-20));
					return new WDBooleen(false);
				}
				wd_pWDLocale_nSrv_Xml_BasContr_v2.setValeur(WDAPIChaine.remplace(wd_pWDLocale_nSrv_Xml_BasContr_v2, new WDChaineA("société"), new WDChaineA("societe")).getDonneeBinaire());
				// struc_site becomes strucbascont, the element type of the array that the response
				// is deserialised into.
				wd_pWDLocale_nSrv_Xml_BasContr_v2.setValeur(WDAPIChaine.remplace(wd_pWDLocale_nSrv_Xml_BasContr_v2, new WDChaineA("struc_site"), new WDChaineA("strucbascont")).getDonneeBinaire());
				wd_pWDLocale_iTypes = new WDTableauSimple(1, new int[] { 0 }, 0, new IWDAllocateur()
				{
					public WDObjet creerInstance() { return new GWDCstrucbascont(); }
					public int getTypeWL() { return 36; }
					public boolean isDynamique() { return false; }
					public Class getClasseWD() { return GWDCstrucbascont.class; }
				});
				WDAPISerialise.deserialise(wd_pWDLocale_iTypes, wd_pWDLocale_nSrv_Xml_BasContr_v2, 512);
				// An empty server export ends the run here with true. The local renumbering and
				// replacement below are skipped.
				if(WDAPITableau.tableauOccurrence(wd_pWDLocale_iTypes).opEgal(0, 0))
				{
					WDAPIFenetre.titreSuivant("");
					WDAPIVM.multitache(new WDEntier4(-20));
					WDAPITableau.tableauSupprimeTout(wd_pWDLocale_iTypes);
					wd_pWDLocale_nSrv_Xml_BasContr_v2.setValeur(new WDChaineA("").getDonneeBinaire());
					return new WDBooleen(true);
				}
				// This sets the id window. For example, with vWD_gnStomper at 100000 the window is
				// 100000..199990.
				wd_pWDLocale_nID1000EX.setValeur(GWDPControlmaster_Android.getInstance().vWD_gnStomper.opPlus(99990));
				wd_pWDLocale_nMaxIDServeur.setValeur(0);
				wd_pWDLocale_nMaxIDServeur.setValeur(GWDPControlmaster_Android.getInstance().vWD_gnStomper);
				WDEntier4 wd_pWDLocale_nID1000E = new WDEntier4(WDAPITableau.tableauOccurrence(wd_pWDLocale_iTypes));
				WDObjet wd_pWDLocale1 = new WDEntier4(1);
				for(; wd_pWDLocale1.opInfEgal(wd_pWDLocale_nID1000E); wd_pWDLocale1.opInc())
				{
					// Only server idcontrole values inside the window count toward the highest
					// server id.
					if(wd_pWDLocale_iTypes.get(wd_pWDLocale1).checkType(GWDCstrucbascont.class).mWD_idcontrole.opSupEgal(GWDPControlmaster_Android.getInstance().vWD_gnStomper)
							& wd_pWDLocale_iTypes.get(wd_pWDLocale1).checkType(GWDCstrucbascont.class).mWD_idcontrole.opInfEgal(wd_pWDLocale_nID1000EX))
					{
						wd_pWDLocale_nMaxIDServeur.setValeur(WDAPINum.max(new WDObjet[] { wd_pWDLocale_nMaxIDServeur, wd_pWDLocale_iTypes.get(wd_pWDLocale1).checkType(GWDCstrucbascont.class).mWD_idcontrole }));
					}
				}
				WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"), WDAPIHF.getRubriqueSansCasseNiAccent("id_controle"),
						GWDPControlmaster_Android.getInstance().vWD_gnStomper, wd_pWDLocale_nID1000EX);
				WDAPIHF.hLitDernier(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"), WDAPIHF.getRubriqueSansCasseNiAccent("id_controle"));
				// nMaxId is the larger of the highest server id in the window and the last local
				// comment id in that window. The first free id is one above it. Example: a server
				// max of 100050 and a local last of 100070 give new ids 100071, 100072, and so on.
				wd_pWDLocale_nMaxId.setValeur(WDAPINum.max(new WDObjet[] { wd_pWDLocale_nMaxIDServeur, WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle").getRubriqueSansCasseNiAccent("id_controle") }));
				wd_pWDLocale_nMaxIDServeur.setValeur(wd_pWDLocale_nMaxId);
				wd_pWDLocale_nMaxIDServeur.opInc();
				// The filter's upper bound is nMaxId, and every new id lies above it. A comment
				// renumbered inside the scan therefore falls outside the filter and is not visited
				// again.
				wd_pWDLocale_sSelectEXT_COMMENT.setValeur(WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"),
						WDAPIHF.getRubriqueSansCasseNiAccent("id_controle"), GWDPControlmaster_Android.getInstance().vWD_gnStomper, wd_pWDLocale_nMaxId, "export_bis=0"));
				// Renumbers the local comments not yet exported, along with their controls and photos
				IWDParcours parcours1 = null;
				try
				{
					parcours1 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"),
							wd_pWDLocale_sSelectEXT_COMMENT, true);
					while(parcours1.testParcours())
					{
						// Controls and photos are matched on the comment's current id_controle.
						// They must be renumbered before the comment itself changes at the end of
						// the iteration.
						wd_pWDLocale_sBCSelect.setValeur(WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"), WDAPIHF.getRubriqueSansCasseNiAccent("idcontrole"),
								WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle").getRubriqueSansCasseNiAccent("id_controle"),
								WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle").getRubriqueSansCasseNiAccent("id_controle")));
						IWDParcours parcours = null;
						try
						{
							parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"),
									wd_pWDLocale_sBCSelect, true);
							while(parcours.testParcours())
							{
								WDAPIHF.getFichierSansCasseNiAccent("base_de_controle").getRubriqueSansCasseNiAccent("idcontrole").setValeur(wd_pWDLocale_nMaxIDServeur);
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"));
							}
						}
						finally
						{
							if(parcours != null)
							{
								parcours.finParcours();
							}
						}
						// Each filter is cleared after its scan, so the next comment's filter
						// starts fresh.
						WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"));
						wd_pWDLocale_sEXT_COMMENT.setValeur(WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("photo_controle"), WDAPIHF.getRubriqueSansCasseNiAccent("id_controle"),
								WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle").getRubriqueSansCasseNiAccent("id_controle"),
								WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle").getRubriqueSansCasseNiAccent("id_controle")));
						IWDParcours parcours2 = null;
						try
						{
							parcours2 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("photo_controle"),
									wd_pWDLocale_sEXT_COMMENT, true);
							while(parcours2.testParcours())
							{
								WDAPIHF.getFichierSansCasseNiAccent("photo_controle").getRubriqueSansCasseNiAccent("id_controle").setValeur(wd_pWDLocale_nMaxIDServeur);
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("photo_controle"));
							}
						}
						finally
						{
							if(parcours2 != null)
							{
								parcours2.finParcours();
							}
						}
						WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("photo_controle"));
						WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle").getRubriqueSansCasseNiAccent("id_controle").setValeur(wd_pWDLocale_nMaxIDServeur);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"));
						// Each renumbered comment consumes one id, which keeps the new ids
						// distinct.
						wd_pWDLocale_nMaxIDServeur.opInc();
					}
				}
				finally
				{
					if(parcours1 != null)
					{
						parcours1.finParcours();
					}
				}
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"));
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"));
				// This removes every control previously received from the server, flagged
				// envoi_sur_serveur=1, across the whole id range. Locally created controls are
				// kept. Repeated runs therefore replace server rows instead of duplicating them.
				wd_pWDLocale_sSelectRetourEXT_COMENT.setValeur(WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"), WDAPIHF.getRubriqueSansCasseNiAccent("idbase_de_controle"),
						new WDEntier4(0), new WDEntier8(9999999999999L), "envoi_sur_serveur=1"));
				IWDParcours parcours3 = null;
				try
				{
					parcours3 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"),
							wd_pWDLocale_sSelectRetourEXT_COMENT, true);
					while(parcours3.testParcours())
					{
						WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"));
					}
				}
				finally
				{
					if(parcours3 != null)
					{
						parcours3.finParcours();
					}
				}
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"));
				WDEntier4 wd_pWDLocale_nNbBase = new WDEntier4(WDAPITableau.tableauOccurrence(wd_pWDLocale_iTypes));
				WDObjet wd_pWDLocale2 = new WDEntier4(1);
				for(; wd_pWDLocale2.opInfEgal(wd_pWDLocale_nNbBase); wd_pWDLocale2.opInc())
				{
					WDAPIHF.memoireVersFichier(wd_pWDLocale_iTypes.get(wd_pWDLocale2),
							WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"));
					// Received rows are flagged with the current date and time. The flag is what
					// the deletion filter above matches on the next run.
					WDAPIHF.getFichierSansCasseNiAccent("base_de_controle").getRubriqueSansCasseNiAccent("envoi_sur_serveur").setValeur(true);
					WDAPIHF.getFichierSansCasseNiAccent("base_de_controle").getRubriqueSansCasseNiAccent("date_envoi_serveur").setValeur(
							((WDObjet) WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"));
					wd_pWDLocale_nMonId.setValeur(WDAPINum.max(new WDObjet[] { wd_pWDLocale_nMonId, wd_pWDLocale_iTypes.get(wd_pWDLocale2).checkType(GWDCstrucbascont.class).mWD_IDBase_de_controle }));
					// This is true only when the index is a multiple of 100, for example at 100
					// and 200. The multitache call therefore runs once per 100 inserted records.
					if(WDAPIMath.arrondi(wd_pWDLocale2.opDiv(100), 0).opEgal(wd_pWDLocale2.opDiv(100), 0))
					{
						WDAPIVM.multitache(new WDEntier4(-1));
					}
				}
				wd_pWDLocale_sTableTrame = new WDTableauSimple(1, new int[] { 0 }, 0, 16);
				WDAPITableau.tableauAjoute(wd_pWDLocale_sTableTrame, WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
				// The same date_dernier_synchro value is serialised again for the comment export
				// request.
				WDAPISerialise.serialise(wd_pWDLocale_sTableTrame, wd_pWDLocale_sThisTS, 512);
				clientWS = WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard");
				wd_pWDLocale_nSRV_EXP_Comment.setValeur(clientWS
						.invoquerMethode("export_commentaire", new WDObjet[] { wd_pWDLocale_sThisTS, GWDPControlmaster_Android.getInstance().vWD_connexion15 }));
				if(WDAPIChaine.taille(wd_pWDLocale_nSRV_EXP_Comment).opInf(10))
				{
					WDAPIFenetre.titreSuivant("");
					WDAPIVM.multitache(new WDEntier4(-20));
					return new WDBooleen(false);
				}
				wd_pWDLocale_nSRV_EXP_Comment.setValeur(WDAPIChaine.remplace(wd_pWDLocale_nSRV_EXP_Comment, new WDChaineA("société"), new WDChaineA("societe")).getDonneeBinaire());
				// struc_site becomes struccomcont, the element type of the array that the response
				// is deserialised into.
				wd_pWDLocale_nSRV_EXP_Comment.setValeur(WDAPIChaine.remplace(wd_pWDLocale_nSRV_EXP_Comment, new WDChaineA("struc_site"), new WDChaineA("struccomcont")).getDonneeBinaire());
				wd_pWDLocale_sLocale_tStruc_sitesTcomment_vd_global = new WDTableauSimple(1, new int[] { 0 }, 0, new IWDAllocateur()
				{
					public WDObjet creerInstance() { return new GWDCstruccomcont(); }
					public int getTypeWL() { return 36; }
					public boolean isDynamique() { return false; }
					public Class getClasseWD() { return GWDCstruccomcont.class; }
				});
				WDAPISerialise.deserialise(wd_pWDLocale_sLocale_tStruc_sitesTcomment_vd_global, wd_pWDLocale_nSRV_EXP_Comment, 512);
				// No server comments means the local comment file is left as it is, and the run
				// returns true.
				if(WDAPITableau.tableauOccurrence(wd_pWDLocale_sLocale_tStruc_sitesTcomment_vd_global).opEgal(0, 0))
				{
					WDAPIFenetre.titreSuivant("");
					WDAPIVM.multitache(new WDEntier4(-20));
					return new WDBooleen(true);
				}
				// Comments already received from the server (export_bis=1) are deleted. Unexported
				// local comments survive and can be matched below.
				wd_pWDLocale_sBCSelectEXT_COMMENT.setValeur(WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"), WDAPIHF.getRubriqueSansCasseNiAccent("id_controle"),
						new WDEntier4(0), new WDEntier8(9999999999999L), "export_bis=1"));
				IWDParcours parcours4 = null;
				try
				{
					parcours4 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"),
							wd_pWDLocale_sBCSelectEXT_COMMENT, true);
					while(parcours4.testParcours())
					{
						WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"));
					}
				}
				finally
				{
					if(parcours4 != null)
					{
						parcours4.finParcours();
					}
				}
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"));
				WDEntier4 wd_pWDLocale_nNbCommentaires = new WDEntier4(WDAPITableau.tableauOccurrence(wd_pWDLocale_sLocale_tStruc_sitesTcomment_vd_global));
				WDObjet wd_pWDLocale3 = new WDEntier4(1);
				for(; wd_pWDLocale3.opInfEgal(wd_pWDLocale_nNbCommentaires); wd_pWDLocale3.opInc())
				{
					// A surviving local comment with the same id_controle is overwritten with the
					// server version. Otherwise a new record is added. Both paths set export_bis,
					// so the next run deletes these records at the step above.
					if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"), WDAPIHF.getRubriqueSansCasseNiAccent("id_controle"),
							wd_pWDLocale_sLocale_tStruc_sitesTcomment_vd_global.get(wd_pWDLocale3).checkType(GWDCstruccomcont.class).mWD_id_controle).opEgal(true, 0))
					{
						WDAPIHF.memoireVersFichier(wd_pWDLocale_sLocale_tStruc_sitesTcomment_vd_global.get(wd_pWDLocale3),
								WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"));
						WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle").getRubriqueSansCasseNiAccent("export_bis").setValeur(true);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"));
					}
					else
					{
						WDAPIHF.memoireVersFichier(wd_pWDLocale_sLocale_tStruc_sitesTcomment_vd_global.get(wd_pWDLocale3),
								WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"));
						WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle").getRubriqueSansCasseNiAccent("export_bis").setValeur(true);
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"));
					}
				}
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				// The deserialised arrays and the response buffer are emptied before the
				// successful return.
				WDAPITableau.tableauSupprimeTout(wd_pWDLocale_iTypes);
				WDAPITableau.tableauSupprimeTout(wd_pWDLocale_sLocale_tStruc_sitesTcomment_vd_global);
				wd_pWDLocale_nSrv_Xml_BasContr_v2.setValeur(new WDChaineA("").getDonneeBinaire());
				return new WDBooleen(true);
			}
			finally
			{
				// This pairs with initExecProcGlobale and runs on every return path and on
				// exceptions.
				finExecProcGlobale();
			}
		}
		catch(Throwable undeclared$)
		{
			// Any Throwable, checked or not, is passed on through rethrow$.
			throw rethrow$(undeclared$);
		}
	}
	
	public static void fWD_parle(WDObjet pWD_parlerTexte)
    {
        ms_instance.initExecProcGlobale( "Parle" );
        try
        {
            // When the global speech flag is off the text is not spoken; the finally block still
            // closes the procedure context.
            if( GWDPControlmaster_Android.getInstance().vWD_parler.opEgal( false, 0 ) )
            {
                return;
            }
            WDAPISyntheseVocale.syntheseVocaleLitTexte( pWD_parlerTexte.getString(), false );
        }
        finally
        {
            finExecProcGlobale();
        }
    }

	public static WDObjet fWD_structure_EXPORT_base_magasin()
	{
		ms_instance.initExecProcGlobale( "structure_EXPORT_base_magasin" );
		try
		{
			WDVarNonAllouee WD_BalExport = WDVarNonAllouee.ref;
			WDVarNonAllouee WD_chaine = WDVarNonAllouee.ref;
			WDVarNonAllouee WD_position = WDVarNonAllouee.ref;
			WDVarNonAllouee WD_photo = WDVarNonAllouee.ref;
			WDObjet WD_txtctrlbd = new WDBuffer();
			WDObjet WD_txtlignedb = new WDBuffer();
			WDObjet WD_Photobd = new WDBuffer();
			WDVarNonAllouee WD_Erreur = WDVarNonAllouee.ref;
			WDVarNonAllouee WD_nbligne = WDVarNonAllouee.ref;
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des contrôles magasins"));
			WDObjet WD_Cma = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() { 
				public WDObjet creerInstance() { return new GWDCstruclngtmag();}
				public int getTypeWL() { return 36; }
				public Class getClasseWD(){ return GWDCstruclngtmag.class; }
				public boolean isDynamique() { return false;}
			});
			WDObjet WD_Cmagasin = new GWDCstruclngtmag();
			WDObjet WD_lma = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() { 
				public WDObjet creerInstance() { return new GWDCstrucDlngtmag();}
				public int getTypeWL() { return 36; }
				public Class getClasseWD(){ return GWDCstrucDlngtmag.class; }
				public boolean isDynamique() { return false;}
			});
			WDObjet WD_CLigne = new GWDCstrucDlngtmag();
			WDObjet WD_pm = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() { 
				public WDObjet creerInstance() { return new GWDCstrucphotomag();}
				public int getTypeWL() { return 36; }
				public Class getClasseWD(){ return GWDCstrucphotomag.class; }
				public boolean isDynamique() { return false;}
			});
			WDObjet WD_Cphoto = new GWDCstrucphotomag();
			// Recherche les magasins de la controlemagasin liée au contrôle
			
			WDAPIHF.hFiltre( WDAPIHF.getFichierSansCasseNiAccent("t_controlemagasin"),
					WDAPIHF.getRubriqueSansCasseNiAccent("export"),
					new WDEntier4( 0 ),
					new WDEntier4( 0 ));
			
			IWDParcours parcMorceaux = null;
			try
			{
				parcMorceaux = WDParcoursFichier.pourTout( 
						WDAPIHF.getFichierSansCasseNiAccent("t_controlemagasin"),
						WDAPIHF.getRubriqueSansCasseNiAccent("export"), true );
				while( parcMorceaux.testParcours() ) {
					// The variable and the one-element array are reset on each pass, so each call
					// carries only the current store.
					WDAPIVM.variableRAZ( WD_Cmagasin );
					WDAPITableau.tableauSupprimeTout( WD_Cma );
					WDAPIHF.fichierVersMemoire(WD_Cmagasin, WDAPIHF.getFichierSansCasseNiAccent("t_controlemagasin"));
					// The company sent is always the session's current one, whatever the record
					// holds.
					WD_Cmagasin.checkType(GWDCstruclngtmag.class).mWD_Societe.setValeur(
								(GWDPControlmaster_Android.getInstance()).vWD_gsSociete_en_cours);
				
						WDAPITableau.tableauAjoute( WD_Cma, WD_Cmagasin );
				//Transformation du tableau en Chaine pour envoie WS 
					WDAPISerialise.serialise(WD_Cma, WD_txtctrlbd, 512);
					// Recherche ligne de controlemagasin avec lidentifiant de la Control magasin lié au contrôle
					WDAPIHF.hFiltre( WDAPIHF.getFichierSansCasseNiAccent("lignecontrolemagasin"),
							WDAPIHF.getRubriqueSansCasseNiAccent("idlignecontrolemagasin"),
							IWDConstanteGen.WL_CARACT_MIN,
							IWDConstanteGen.WL_CARACT_MAX,
							(new WDChaineA("IDInterneTablet=")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("t_controlemagasin").getRubriqueSansCasseNiAccent("idinternetablet")).getString());
					
					// Cleared before the walk so lines from the previous store are not sent again.
					WDAPIVM.variableRAZ( WD_CLigne );
					WDAPITableau.tableauSupprimeTout( WD_lma );
					IWDParcours parcPvFgm = null;
					try
					{
						parcPvFgm = WDParcoursFichier.pourTout( 
								WDAPIHF.getFichierSansCasseNiAccent("lignecontrolemagasin"),
								WDAPIHF.getRubriqueSansCasseNiAccent("idlignecontrolemagasin"), true );
						while( parcPvFgm.testParcours() ) {
							WDAPIHF.fichierVersMemoire(WD_CLigne, WDAPIHF.getFichierSansCasseNiAccent("lignecontrolemagasin"));
								WDAPITableau.tableauAjoute( WD_lma, WD_CLigne );
						}
					}
					finally
					{
						if( parcPvFgm != null ) {
							parcPvFgm.finParcours();
						}
					}
					// The line filter is removed before the next store sets its own.
					WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("lignecontrolemagasin"));
					
					//Transformation du tableau en Chaine pour envoie WS 
					WDAPISerialise.serialise(WD_lma, WD_txtlignedb, 512);
					// Envoi la ligne du controle au serveur pour mise à jour
					if(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("Import_baseContMag", new WDObjet[] {
						WD_txtlignedb,(GWDPControlmaster_Android.getInstance()).vWD_connexion15
						, (GWDPControlmaster_Android.getInstance()).vWD_identifant_tablet
					}).opEgal( false, 0 )) {
						// The store keeps export 0 on a refusal and is picked up again on the next
						// run, so parts already sent may be sent again.
						return new WDBooleen(false);
					}
					WDAPIVM.variableRAZ( WD_Cphoto );
					WDAPITableau.tableauSupprimeTout( WD_pm );
					// Only the first photo with the same IDInterneTablet is sent. A store with no
					// photo skips this call and goes on to the store send.
					if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("photomagasin"),
							WDAPIHF.getRubriqueSansCasseNiAccent("idinternetablet"),
							WDAPIHF.getFichierSansCasseNiAccent("t_controlemagasin").getRubriqueSansCasseNiAccent("idinternetablet")).opEgal(true, 0)) {
						WDAPIHF.fichierVersMemoire(WD_Cphoto, WDAPIHF.getFichierSansCasseNiAccent("photomagasin"));
						WDAPITableau.tableauAjoute( WD_pm, WD_Cphoto );
						// Envoi de la photo au serveur pour mise à jour
						//Transformation du tableau en Chaine pour envoie WS 
						WDAPISerialise.serialise(WD_pm, WD_Photobd, 512);
						// This call carries no tablet identifier, unlike the two others.
						if(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("Import_photo_magasin", new WDObjet[] {
								WD_Photobd, (GWDPControlmaster_Android.getInstance()).vWD_connexion15
						}).opEgal( false, 0 )) {
							return new WDBooleen(false);
						}
					}
					// Envoi du tableau du control au serveur pour mise à jour
					if(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("Import_baseLContMag", new WDObjet[] {
							WD_txtctrlbd, (GWDPControlmaster_Android.getInstance()).vWD_connexion15
							, (GWDPControlmaster_Android.getInstance()).vWD_identifant_tablet
					}).opEgal( false, 0 )) {
						return new WDBooleen(false);
					}
					// mise à jour de l'envoi
					WDAPIHF.getFichierSansCasseNiAccent("t_controlemagasin").getRubriqueSansCasseNiAccent("export").setValeur(1);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("t_controlemagasin"));
				}
			}
			finally
			{
				if( parcMorceaux != null ) {
					parcMorceaux.finParcours();
				}
			}
			// Reached only when every store was sent; early returns leave this line unrun.
			WDAPIHF.hDesactiveFiltre( WDAPIHF.getFichierSansCasseNiAccent("t_controlemagasin"));
			// fin export
			WDAPIFenetre.titreSuivant( "" );
			// Every successful end of these exports resets the title and calls multitache with
			// -20.
			WDAPIVM.multitache( new WDEntier4( -20 ) );
			return new WDBooleen( true );
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_structure_Legende()
    {
        ms_instance.initExecProcGlobale( "structure_Legende" );
        try
        {
            WDVarNonAllouee WD_Elegende = WDVarNonAllouee.ref;
            WDObjet WD_DerniereMAj = new WDDateHeure();
            WDObjet WD_BalExport = new WDBuffer();
            WDObjet WD_chaine = new WDBuffer();
            WDVarNonAllouee WD_index = WDVarNonAllouee.ref;
            GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des légendes de contrôles"));
                // The request holds a one-element array with a fixed date of 1 January 2000, so it
                // never depends on a stored last update.
                WDObjet WD_tabDerniereMAj = new WDTableauSimple(1, new int[] {0}, 0, 16);
                // verification si modification 
                WD_DerniereMAj.setProp(EWDPropriete.PROP_JOUR, 1);
                WD_DerniereMAj.setProp(EWDPropriete.PROP_MOIS, 1);
                WD_DerniereMAj.setProp(EWDPropriete.PROP_ANNEE, 2000);
                WDAPITableau.tableauAjoute(WD_tabDerniereMAj,WD_DerniereMAj);
                WDAPISerialise.serialise(WD_tabDerniereMAj, WD_BalExport, 512);        
                WD_chaine.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("export_legendeForm", new WDObjet[] {
                    WD_BalExport,(GWDPControlmaster_Android.getInstance()).vWD_connexion15
                }));
                // Réponse trop courte : rien d'exploitable
                if(WDAPIChaine.taille(WD_chaine).opInf(10)) {
                    WDAPIFenetre.titreSuivant( "" );
                    WDAPIVM.multitache( new WDEntier4( -20 ) );
                    return new WDBooleen( false );
                }
                WDObjet WD_CtablCLforme = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() {
                    public WDObjet creerInstance(){
                        return new GWDCstrulegform();
                    }
                    public int getTypeWL(){
                        return 36;
                    }
                    public Class getClasseWD(){
                        return GWDCstrulegform.class;
                    }
                    public boolean isDynamique(){
                        return false;
                    }
                });
                WDAPISerialise.deserialise(WD_CtablCLforme, WD_chaine, 512);
                // An empty list counts as success and keeps the existing local legends; they are
                // wiped only once data is known to be present.
                if(WDAPITableau.tableauOccurrence(WD_CtablCLforme).opEgal( 0, 0 )) {
                    WDAPIFenetre.titreSuivant( "" );
                    WDAPIVM.multitache( new WDEntier4( -20 ) );
                    WDAPITableau.tableauSupprimeTout( WD_CtablCLforme );
                    WD_chaine.setValeur((new WDChaineA("")).getDonneeBinaire());
                    return new WDBooleen( true );
                }
                // The whole table is replaced, not merged: every local legend is deleted before
                // the new ones are added.
                WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("legendeformulaire"));
                WDEntier4 WD_nbLegende = new WDEntier4(WDAPITableau.tableauOccurrence(WD_CtablCLforme));
                // The array is 1-based, so the loop runs from 1 to the element count inclusive.
                for(WDObjet WD_i = new WDEntier4(1) ; WD_i.opInfEgal(WD_nbLegende) ; WD_i.opInc()) {
                    // Ajout de la legende à la base Sqlite
                    WDAPIHF.memoireVersFichier(WD_CtablCLforme.get(WD_i), WDAPIHF.getFichierSansCasseNiAccent("legendeformulaire"));
                    WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("legendeformulaire"));
                    // True only when i is a multiple of 100, e.g. with 250 legends multitache(-1)
                    // runs at 100 and 200.
                    if(WDAPIMath.arrondi((WD_i.opDiv(100)), 0).opEgal((WD_i.opDiv(100)), 0)) {
                        WDAPIVM.multitache( new WDEntier4( -1 ) );
                    }
                }
                WDAPIFenetre.titreSuivant( "" );
                WDAPIVM.multitache( new WDEntier4( -20 ) );
                // The array and reply buffer are emptied before returning so the deserialised data
                // is not held.
                WDAPITableau.tableauSupprimeTout(WD_CtablCLforme);
                WD_chaine.setValeur((new WDChaineA("")).getDonneeBinaire());
                return new WDBooleen( true );
        }
        finally
        {
            finExecProcGlobale();
        }
    }
	
	/**
	 * Copies every prise_de_service_cs record from the SQL connection into the local
	 * prises_de_service file and returns true, or false if either connection step fails.
	 */
	public static WDObjet fWD_structure_pds_HFSQL()
	{
		WDObjet vWD_connexion;
		WDObjet vWD_cptscpt;
		WDObjet vWD_tt;
		WDObjet vWD_cxn;
		ms_instance.initExecProcGlobale("Structure_pds_HFSQL");
		try
		{
			vWD_connexion=new WDHF_Connexion("cnxMaconnexionSQL");
			vWD_cxn=vWD_connexion;
			vWD_cptscpt=new WDEntier4();
			vWD_tt=new WDEntier4();
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des Prises de services"));
			{
				if(fWD_structure_connect().opEgal(false,0))
				{
					return new WDBooleen(false);
				}
				/*rechercher l'idparametre*/
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"),WDAPIHF.getRubriqueSansCasseNiAccent("idparametre_tablet"));
				
				/*Debut de mappage avec la rubrique dans WL*/
				vWD_cxn.setProp(EWDPropriete.PROP_UTILISATEUR,WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("login"));
				// These values come from the parametre_tablet record read just above by
				// hLitPremier.
				vWD_cxn.setProp(EWDPropriete.PROP_MOTDEPASSE,WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("mdp"));
				vWD_cxn.setProp(EWDPropriete.PROP_SERVEUR,WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("serveur"));
				vWD_cxn.setProp(EWDPropriete.PROP_BASEDEDONNEES,WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("base"));
				
				
				vWD_cxn.setProp(EWDPropriete.PROP_PROVIDER,"WinDevClientServeurHF");
				vWD_cxn.setProp(EWDPropriete.PROP_ACCES,1);
				vWD_cxn.setProp(EWDPropriete.PROP_INFOSETENDUES,"Infos étendues");
				
				if(WDAPIHF.hOuvreConnexion(vWD_cxn).opEgal(false,0))
				{
					WDAPIDialogue.info("Problème de connexion SQL");
					return new WDBooleen(false);
				}
				
				// If the connection cannot be applied to the file, the connection opened above is
				// closed before returning false.
				if(WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("prise_de_service_cs"),vWD_cxn).opEgal(false,0))
				{
					WDAPIHF.hFermeConnexion(vWD_cxn);
					WDAPIDialogue.info("Problème de connexion à la base PDS SQL");
					return new WDBooleen(false);
				}
				// The local file is emptied only after both connection checks pass, so a failed
				// connection leaves the existing local data in place.
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service"));
				vWD_tt.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("prise_de_service_cs")));
				IWDParcours vWD_parcoursfic = null;
				try
				{
					vWD_parcoursfic = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("prise_de_service_cs"),null,true);
					while(vWD_parcoursfic.testParcours())
					{
						vWD_cptscpt.opInc();
						WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service"),WDAPIHF.getFichierSansCasseNiAccent("prise_de_service_cs"));
						// Builds dateheure_deb from date_debut plus heure_debut with its colons
						// removed, so 08:30 becomes 0830.
						WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("dateheure_deb").setValeur(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("date_debut").opPlus(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("heure_debut"),new WDChaineA(":"),new WDChaineA(""))));
						WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("dateheure_fin").setValeur(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("date_fin").opPlus(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("heure_fin"),new WDChaineA(":"),new WDChaineA(""))));
						WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("idprise_de_service").setValeur(WDAPIHF.getFichierSansCasseNiAccent("prise_de_service_cs").getRubriqueSansCasseNiAccent("idpdscomete"));
						// When idpdscomete is 0, the record keeps the source's own
						// idprise_de_service.
						if(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("idprise_de_service").opEgal(0,0))
						{
							WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("idprise_de_service").setValeur(WDAPIHF.getFichierSansCasseNiAccent("prise_de_service_cs").getRubriqueSansCasseNiAccent("idprise_de_service"));
						}
						// Writes at record number cptscpt, so the nth record read is written at
						// position n, starting at 1.
						WDAPIHF.hEcrit(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service"),vWD_cptscpt.getLong());
						// Refresh the progress title every 100 records
						if(WDAPIMath.arrondi(vWD_cptscpt.opDiv(100),0).opEgal(vWD_cptscpt.opDiv(100),0))
						{
							WDAPIFenetre.titreEnCours(((WDObjet)(new WDChaineA("Import des Prises de services "))).opPlus(vWD_cptscpt).opPlus(" sur ").opPlus(vWD_tt).getString());
							WDAPIVM.multitache(new WDEntier4(-1));
						}
					}
				}
				finally
				{
					if(vWD_parcoursfic!=null)
					{
						// Ends the browse on every exit from the loop, including exceptions.
						vWD_parcoursfic.finParcours();
					}
				}
				WDAPIHF.hFermeConnexion(vWD_cxn);
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service"),4);
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(true);
			}
		}
		finally
		{
			// Runs on every exit, including the early returns, so each initExecProcGlobale is
			// always paired with finExecProcGlobale.
			finExecProcGlobale();
		}
	}
	/**
	 * Prototype de la méthode : 
	 * PROCEDURE Structure_Liste 
	 */
	public static WDObjet fWD_structure_Liste()
	{
		// Fetches a serialised list from the web service and reloads f_champsliste from it.
		// Returns false on a short response, otherwise true.
		ms_instance.initExecProcGlobale("structure_Liste");
		try
		{
			WDObjet vWD_resu_txt=new WDBuffer();
			WDObjet vWD_struc_site_w;
			{
				GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des documents personnels"));
				WDWSClientJNI vWD_ClientWS1=WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard");
				GWDPControlmaster_Android.getInstance();
				vWD_resu_txt.setValeur(vWD_ClientWS1.invoquerMethode("export_Liste",new WDObjet[] {GWDPControlmaster_Android.vWD_connexion15}));
				// A response under 10 characters is treated as a failure, and f_champsliste is
				// left untouched.
				if(WDAPIChaine.taille(vWD_resu_txt).opInf(10))
				{
					WDAPIFenetre.titreSuivant("");
					WDAPIVM.multitache(new WDEntier4(-20));
					return new WDBooleen(false);
				}
				// An empty one-dimension array whose elements are created as GWDCStrucListeD.
				vWD_struc_site_w=new WDTableauSimple(1,new int[] {0},0,new IWDAllocateur()
				{
					public WDObjet creerInstance()
					{
						return new GWDCStrucListeD();
					}
					public Class getClasseWD()
					{
						return GWDCStrucListeD.class;
					}
					public int getTypeWL()
					{
						return 36;
					}
					public boolean isDynamique()
					{
						return false;
					}
				});
				// Renames every struc_site occurrence in the received text to StrucListeD before
				// it is deserialised into the GWDCStrucListeD array.
				vWD_resu_txt.setValeur(WDAPIChaine.remplace(vWD_resu_txt,new WDChaineA("struc_site"),new WDChaineA("StrucListeD")).getDonneeBinaire());
				WDAPISerialise.deserialise(vWD_struc_site_w,vWD_resu_txt,512);
				// An empty list returns true before hSupprimeTout, so the existing rows are kept.
				if(WDAPITableau.tableauOccurrence(vWD_struc_site_w).opEgal(0,0))
				{
					WDAPIFenetre.titreSuivant("");
					WDAPIVM.multitache(new WDEntier4(-20));
					return new WDBooleen(true);
				}
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_champsliste"));
				WDObjet vWD_F=null;
				WDEntier4 compteurF = new WDEntier4(WDAPITableau.tableauOccurrence(vWD_struc_site_w));				
				// Array indexes run from 1 to the element count inclusive, and the count is read
				// once before the loop.
				for (vWD_F = (WDObjet)(new WDEntier4(1)); vWD_F.opInfEgal(compteurF); vWD_F.opInc())
				{
					WDAPIHF.memoireVersFichier(vWD_struc_site_w.get(vWD_F),WDAPIHF.getFichierSansCasseNiAccent("f_champsliste"));
					// Composite key built as typedoc, then "/", then idlignedocpers: typedoc A
					// with id 12 gives A/12.
					WDAPIHF.getFichierSansCasseNiAccent("f_champsliste").getRubriqueSansCasseNiAccent("typedocidlignedocpers").setValeur(((WDObjet)(WDAPIHF.getFichierSansCasseNiAccent("f_champsliste").getRubriqueSansCasseNiAccent("typedoc").opPlus("/")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("f_champsliste").getRubriqueSansCasseNiAccent("idlignedocpers"))));					
					
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_champsliste"));
				}
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				return new WDBooleen(true);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
/**
* Cette classe contient les procédures de la collection GWDCPCOL_maj.
*/

    /**
     * Copies agents from the server file agent_cs into the local file agent. It returns false if
     * the connection fails and true once the copy is done. P0 equal to 0 reuses the stored last
     * sync date as the lower bound of the copy. Any other value forces that date back to the year
     * 2000.
     */
    public static WDObjet fWD_structure_agent_unite_SQL(WDObjet pWDParamAppelant0)
    {
        GWDCPCOL_maj me = GWDCPCOL_maj.ms_instance;
        me.initExecProcGlobale("structure_agent_unité_SQL");
        try {
        	WDObjet vl_f_actuel = new WDMonetaire();
        	WDObjet vl_d_recup = new WDDateHeure();
        	WDObjet vl_cnx_local = new WDHF_Connexion("cnxMaconnexionSQL");
        	WDObjet vl_nb_recup = new WDChaineA();
        	WDObjet P0 = WDParametre.traiterParametre(pWDParamAppelant0, 1, false, 10);
        	GWDCPCOL_ProceduresGlobales.fWD_alimtitre(GWDCPCOL_ProceduresGlobales.fWD_modifLibelle(new WDChaineA("Import des agents")));
        	//test savoir si il y a deja execute l''installation
        	WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local"),WDAPIHF.getRubriqueSansCasseNiAccent("idlog_synchro"));
        	vl_f_actuel.setValeur(0);
        	
        	// First run: with no "Societe_agent" entry in f_bean, the log is emptied, the entry is
        	// registered, and the bound comes from a fixed string rather than from the log.
        	if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_bean"),WDAPIHF.getRubriqueSansCasseNiAccent("nom_bean"),new WDChaineA("Societe_agent")).opEgal(false, 0))
        	{//si on connait pas le bean, on ajoute le bean à la table des beans a traiter
        		WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local"));
        		WDAPIHF.getFichierSansCasseNiAccent("f_bean").getRubriqueSansCasseNiAccent("nom_bean").setValeur("Societe_agent");
        		WDAPIHF.getFichierSansCasseNiAccent("f_bean").getRubriqueSansCasseNiAccent("date_exc").setValeur(WDAPIDate.dateHeureSys());
        		WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_bean"));
        		vl_d_recup.setValeur("00000000000000000");
        	}
        	else
        	{
        		if(P0.opEgal(0, 0))
        		{//soit on enregistre l'ancienne date
        			vl_d_recup.setValeur(WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
        		}
        		else
        		{//soit on met la bonne date
        			// These lines only change the record buffer of log_synchro_local; nothing in
        			// this method writes it back. The same buffer is tested again further down.
        			WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").setProp(EWDPropriete.PROP_PARTIEDATE,"20000101");
        			WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").setProp(EWDPropriete.PROP_HEURE,23);
        			WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").setProp(EWDPropriete.PROP_MINUTE,23);
        			vl_d_recup.setValeur(WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
        		}
        	}
        	// If "AgentSQL2" is not registered yet, this overrides any bound chosen above. The
        	// bound becomes the current date and time with the year set to 2000.
        	if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_bean"),WDAPIHF.getRubriqueSansCasseNiAccent("nom_bean"),new WDChaineA("AgentSQL2")).opEgal(false, 0))
        	{//si on connait pas le bean, on ajoute le bean à la table des beans a traiter
        		WDAPIHF.getFichierSansCasseNiAccent("f_bean").getRubriqueSansCasseNiAccent("nom_bean").setValeur("AgentSQL2");
        		WDAPIHF.getFichierSansCasseNiAccent("f_bean").getRubriqueSansCasseNiAccent("date_exc").setValeur(WDAPIDate.dateHeureSys());
        		WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_bean"));
        		vl_d_recup.setValeur(WDAPIDate.dateHeureSys());
        		vl_d_recup.setProp(EWDPropriete.PROP_ANNEE,2000);
        	}
        	
        	// This tests the log field, not vl_d_recup. When P0 is not 0, the field was just set
        	// to 20000101 at 23:23, which is below 20010101 23:23:53. So every such call empties
        	// the local agent file before reloading it.
        	if(WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").opInf("20010101232353000"))
        	{//si voulu, on supprime les donees
        		WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("agent"));
        	}
        	
        	WDAPIVM.multitache(new WDEntier4(-100));
        	
        	if(fWD_structure_connect().opEgal(false, 0))
        	{
        		return new WDBooleen(false);
        	}
        	
        		// Connection settings come only from the first record of parametre_tablet.
        		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"),WDAPIHF.getRubriqueSansCasseNiAccent("idparametre_tablet"));
        	//permier enrgistrement
        		vl_cnx_local.setProp(EWDPropriete.PROP_UTILISATEUR, WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("login"));
        		vl_cnx_local.setProp(EWDPropriete.PROP_MOTDEPASSE, WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("mdp"));
        		vl_cnx_local.setProp(EWDPropriete.PROP_SERVEUR, WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("serveur"));
        		vl_cnx_local.setProp(EWDPropriete.PROP_BASEDEDONNEES, WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("base"));
        		vl_cnx_local.setProp(EWDPropriete.PROP_PROVIDER,"WinDevClientServeurHF");
        		vl_cnx_local.setProp(EWDPropriete.PROP_ACCES,1);
        		vl_cnx_local.setProp(EWDPropriete.PROP_INFOSETENDUES,"Infos étendues");
        		if(WDAPIHF.hOuvreConnexion(vl_cnx_local).opEgal(false, 0))
        		{// Echec de connexion
        			WDAPIDialogue.info("Problème de connexion SQL");
        			return new WDBooleen(false);
        		}
        		//change connexion
        		if(WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("agent_cs"), vl_cnx_local).opEgal(false, 0))
        		{
        			WDAPIHF.hFermeConnexion(vl_cnx_local);
        			WDAPIDialogue.info("Problème de connexion à la base PDS SQL");
        			return new WDBooleen(false);
        		}
        	
        	//test si agent est ok
        	vl_nb_recup.setValeur(WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("agent_cs"), WDAPIHF.getRubriqueSansCasseNiAccent("idagent"), IWDConstanteGen.WL_CARACT_MIN, IWDConstanteGen.WL_CARACT_MAX, new WDChaineA("date_modifié>='").opPlus(vl_d_recup).opPlus("'").getString()));
        	
        	boolean fin;
        	
        	IWDParcours parcours = null;
        	
        	try {
        		// The finally block ends the browse even if a record throws.
        		parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("agent_cs"), vl_nb_recup,true);
        		while(parcours.testParcours())
        		{
        			// Records are matched on idagent: a local match is updated, otherwise a new
        			// record is added.
        			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("agent"),WDAPIHF.getRubriqueSansCasseNiAccent("idagent"),WDAPIHF.getFichierSansCasseNiAccent("agent_cs").getRubriqueSansCasseNiAccent("idagent"));
        			fin = WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("agent")).getBoolean();
        			
        			if(fin)
        			{//verify si ne non pas deja la valeur
        				WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("agent"),WDAPIHF.getFichierSansCasseNiAccent("agent_cs"));
            			WDAPIHF.getFichierSansCasseNiAccent("agent").getRubriqueSansCasseNiAccent("societe").setValeur(WDAPIHF.getFichierSansCasseNiAccent("agent_cs").getRubriqueSansCasseNiAccent("societe_agent"));
            			WDAPIHF.getFichierSansCasseNiAccent("agent").getRubriqueSansCasseNiAccent("id_secteur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("agent_cs").getRubriqueSansCasseNiAccent("secteur"));
            			WDAPIHF.getFichierSansCasseNiAccent("agent").getRubriqueSansCasseNiAccent("agent_impersonnel").setValeur(WDAPIHF.getFichierSansCasseNiAccent("agent_cs").getRubriqueSansCasseNiAccent("peronnel_st"));
        				// Local agent_actif is 1 when the server value is "non" and 0 for any
        				// other value, empty included.
        				if(WDAPIHF.getFichierSansCasseNiAccent("agent_cs").getRubriqueSansCasseNiAccent("agent_actif").opEgal("non", 0))
            			{//gestion des agents inactif
            				WDAPIHF.getFichierSansCasseNiAccent("agent").getRubriqueSansCasseNiAccent("agent_actif").setValeur(1);
            			}
            			else
            			{
            				WDAPIHF.getFichierSansCasseNiAccent("agent").getRubriqueSansCasseNiAccent("agent_actif").setValeur(0);
            			}
        			
            			WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("agent"));
        			}
        			else
        			{
        				WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("agent"),WDAPIHF.getFichierSansCasseNiAccent("agent_cs"));
            			WDAPIHF.getFichierSansCasseNiAccent("agent").getRubriqueSansCasseNiAccent("societe").setValeur(WDAPIHF.getFichierSansCasseNiAccent("agent_cs").getRubriqueSansCasseNiAccent("societe_agent"));
            			WDAPIHF.getFichierSansCasseNiAccent("agent").getRubriqueSansCasseNiAccent("id_secteur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("agent_cs").getRubriqueSansCasseNiAccent("secteur"));
            			WDAPIHF.getFichierSansCasseNiAccent("agent").getRubriqueSansCasseNiAccent("agent_impersonnel").setValeur(WDAPIHF.getFichierSansCasseNiAccent("agent_cs").getRubriqueSansCasseNiAccent("peronnel_st"));
            			
            			if(WDAPIHF.getFichierSansCasseNiAccent("agent_cs").getRubriqueSansCasseNiAccent("agent_actif").opEgal("non", 0))
            			{//gestion des agents inactif
            				WDAPIHF.getFichierSansCasseNiAccent("agent").getRubriqueSansCasseNiAccent("agent_actif").setValeur(1);
            			}
            			else
            			{
            				WDAPIHF.getFichierSansCasseNiAccent("agent").getRubriqueSansCasseNiAccent("agent_actif").setValeur(0);
            			}
            			
            			// Only newly added agents get memo_valider set to 0; an update keeps
            			// whatever the record copy left there.
            			WDAPIHF.getFichierSansCasseNiAccent("agent").getRubriqueSansCasseNiAccent("memo_valider").setValeur(0);
            			// A failed add shows the error but does not stop the loop.
            			if(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("agent")).opEgal(false, 0))
            			{
            				WDAPIDialogue.info(WDAPIHF.hErreurInfo(1070).getString());
            			}
        			}
        		}
        	} finally {
        		if (parcours!=null) {
        			parcours.finParcours();
        		}
        	}
        	
        	// The filter is removed before the connection it belongs to is closed.
        	WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("agent_cs"));
        	
        	WDAPIHF.hFermeConnexion(vl_cnx_local);
        	WDAPIFenetre.titreSuivant("");
        	WDAPIVM.multitache(new WDEntier4(-20));
        	return new WDBooleen(true);
        } finally { me.finExecProcGlobale(); }
    }

    /**
     * With no argument P0 is 0, so the stored last sync date is kept.
     */
    public static WDObjet fWD_structure_agent_unite_SQL()
    {
        return fWD_structure_agent_unite_SQL(new WDMonetaire(0.0));
    }

	/* Pour récuperer les images du serveur  */
    public static WDObjet fWD_structure_ImageFichier()
    {
        GWDCPCOL_maj me = GWDCPCOL_maj.ms_instance;
        me.initExecProcGlobale("structure_ImageFichier");
        try {
        	WDObjet t_r = WDVarNonAllouee.ref;
        	WDObjet vl_valMemoire = new WDBuffer();
        	WDObjet vl_valeurstruc = new WDBuffer();
        	WDObjet t_concat = WDVarNonAllouee.ref;
			/* Titre de la fenêtre */
        	GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des images fixes"));
        	// The date is wrapped in a one-element array so it is serialized in the form the
        	// service call takes.
        	WDObjet vl_tabStrucImage = new WDTableauSimple(1, new int[] {0}, 0, 0x10);
        	WDAPITableau.tableauAjoute(vl_tabStrucImage, WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
        	WDAPISerialise.serialise(vl_tabStrucImage, vl_valMemoire, 512);
        	// Appel de la méthode export_imageliste :
        	vl_valeurstruc.setValeur((((WDWSClientJNI)WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard"))).invoquerMethode("export_imageliste",new WDObjet[] {vl_valMemoire, GWDPControlmaster_Android.getInstance().vWD_connexion15}));
        	// A reply shorter than 10 bytes is treated as a failed call. The title is cleared and
        	// the display refreshed before returning false.
        	if(WDAPIChaine.taille(vl_valeurstruc).opInf(10))
        	{
        		WDAPIFenetre.titreSuivant("");
        		WDAPIVM.multitache(new WDEntier4(-20));
        		return new WDBooleen(false);
        	}
        	// Renames the structure in the payload so it deserializes into the local
        	// GWDCSTStrucimgfich elements built below.
        	vl_valeurstruc.setValeur(WDAPIChaine.remplace(vl_valeurstruc, new WDChaineA("struc_site"), new WDChaineA("STStrucimgfich")).getDonneeBinaire());

        	WDObjet struc_img = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() {
				@Override
				public WDObjet creerInstance() {
					return new GWDCSTStrucimgfich();
				}

				@Override
				public Class<?> getClasseWD() {
					return GWDCSTStrucimgfich.class;
				}

				@Override
				public int getTypeWL() {
					return 36;
				}

				@Override
				public boolean isDynamique() {
					return false;
				}});

        	WDAPISerialise.deserialise(struc_img, vl_valeurstruc, 512);
        	// An empty list is not an error: it returns true after the same cleanup as the full
        	// path.
        	if (WDAPITableau.tableauOccurrence(struc_img).opEgal(0, 0)) {
        		WDAPIFenetre.titreSuivant("");
        		WDAPIVM.multitache(new WDEntier4(-20));
        		WDAPITableau.tableauSupprimeTout(struc_img);
        		vl_valeurstruc.setValeur(new WDChaineA("").getDonneeBinaire());
        		return new WDBooleen(true);
        	}
        	else {
        		WDEntier4 v_max = new WDEntier4(WDAPITableau.tableauOccurrence(struc_img));
        		// WL arrays are indexed from 1, so the loop runs 1 to v_max inclusive.
        		for (WDObjet v_i = new WDEntier4(1); v_i.opInfEgal(v_max); v_i.opInc()) {
        			if (WDAPIHF.
        					hLitRecherchePremier(WDAPIHF.
        							getFichierSansCasseNiAccent("f_imagefichier"),
        							WDAPIHF.
        							getRubriqueSansCasseNiAccent("idf_imagefichier"),
        							struc_img.get(v_i).checkType(GWDCSTStrucimgfich.class).mWD_IDF_IMAGEFICHIER
        							
        							).opEgal(false, 0)) {
        				// Clearing the buffer before an add keeps fields of the previously read
        				// record out of the new one.
        				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("f_imagefichier"));

        				WDAPIHF.memoireVersFichier(struc_img.get(v_i), WDAPIHF.getFichierSansCasseNiAccent("f_imagefichier"));
        				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_imagefichier"));

        			}
        			else {
        				WDAPIHF.memoireVersFichier(struc_img.get(v_i), WDAPIHF.getFichierSansCasseNiAccent("f_imagefichier"));

        				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_imagefichier"));

        			}
            		// The display is only refreshed on every 100th image. For 200, 200/100 = 2
            		// equals its rounding and the refresh runs; for 250, 2.5 does not and the loop
            		// moves on.
            		if (!WDAPIMath.arrondi(v_i.opDiv(100), 0).opEgal(v_i.opDiv(100), 0))
            			continue;
            		WDAPIVM.multitache(new WDEntier4(-1));
        		}
        		WDAPIFenetre.titreSuivant("");
        		WDAPIVM.multitache(new WDEntier4(-20));
        		WDAPITableau.tableauSupprimeTout(struc_img);
        		vl_valeurstruc.setValeur(new WDChaineA("").getDonneeBinaire());

        		return new WDBooleen(true);

        	}

        } finally { me.finExecProcGlobale(); }
    }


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


/**
 * Global procedures that synchronise local HFSQL files with the service_ifairyguard web service,
 * each passing the connection held in vWD_connexion15.
 */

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

/**
 * Global procedures that export a control's photos, lines and comments to the web service.
 */
	/**
	 * Exports the photos of one control one by one, then all its base lines in one call.
	 */
	public static void fWD_structure_EXPORT_base_controleID(WDObjet pWD_IDcontrole)
	{
		final String ms_nomLocalProcedure = "structure_EXPORT_base_controleID";
		try
		{
			// Paired with finExecProcGlobale in the finally below, which runs on every exit.
			ms_instance.initExecProcGlobale(ms_nomLocalProcedure);
			try {
				// Initialisation des variables de la page.
				WDObjet pWDVarstransfert = new WDBuffer();		
				WDObjet wDVarstructphoto = WDVarNonAllouee.ref;		
				WDObjet wDVarstrucphoto = WDVarNonAllouee.ref;		
				WDObjet wDVarstructbasescontroles = WDVarNonAllouee.ref;		
				WDObjet wDVarstrucbasecont = WDVarNonAllouee.ref;		
				WDObjet pWDVarsIDcontrole = new WDChaineA();		
				WDObjet pWDVarsfiltrephoto = new WDChaineA();		
				WDObjet pWDVarVbRet1 = new WDBooleen();		
				WDObjet pWDVar_bouf = new WDBooleen();		
				// Ajout du code exécutable de la procédure 
				// Alim variables 
				pWD_IDcontrole = WDParametre.traiterParametre(pWD_IDcontrole, 1, false, 13);
				GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des contrôles"));
				// Alim structphoto 
				wDVarstructphoto = new WDTableauSimple(1, 
				    new int[] { 0 }, 
				    0, new IWDAllocateur()
				{
					public WDObjet creerInstance()
					{
						return new GWDCSTStrucphoto1();
					}
					public Class getClasseWD()
					{
						return GWDCSTStrucphoto1.class;
					}
					public int getTypeWL()
					{
						return 36;
					}
					public boolean isDynamique()
					{
						return false;
					}
				});
				wDVarstrucphoto = (new GWDCSTStrucphoto1());

				// Alim structbase 
				wDVarstructbasescontroles = new WDTableauSimple(1, 
				    new int[] { 0 }, 
				    0, new IWDAllocateur()
				{
					public WDObjet creerInstance()
					{
						return new GWDCstrucbasecont2();
					}
					public Class getClasseWD()
					{
						return GWDCstrucbasecont2.class;
					}
					public int getTypeWL()
					{
						return 36;
					}
					public boolean isDynamique()
					{
						return false;
					}
				});
				wDVarstrucbasecont = (new GWDCstrucbasecont2());

				// Filtre et ouverture des photos 
				// Init variables 
				pWDVarsIDcontrole.setValeur(pWD_IDcontrole);
				// Both bounds are the same ID, so only photos of this control pass; the returned
				// filter is what the traversal below uses.
				pWDVarsfiltrephoto.setValeur(WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("photo_controle"), WDAPIHF.getRubriqueSansCasseNiAccent("id_controle"), pWDVarsIDcontrole, pWDVarsIDcontrole));
				// Export des photos via base donnee 
				// Alim structphoto 
				IWDParcours wDparcours = null;
				try
				{
					wDparcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("photo_controle"), pWDVarsfiltrephoto, true);
					while (wDparcours.testParcours())
					{
						// Tableau supprime 
						WDAPITableau.tableauSupprimeTout(wDVarstructphoto);
						// Alim structphoto 
						WDAPIHF.fichierVersMemoire(wDVarstrucphoto, WDAPIHF.getFichierSansCasseNiAccent("photo_controle"));
						((GWDCSTStrucphoto1)wDVarstrucphoto.checkType(GWDCSTStrucphoto1.class)).mWD_photo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("photo_controle").getRubriqueSansCasseNiAccent("photo").getDonneeBinaire());
						// Alim commentaire 
						if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_photocommentaire"), WDAPIHF.getRubriqueSansCasseNiAccent("idphototype"), WDAPIHF.getFichierSansCasseNiAccent("photo_controle").getRubriqueSansCasseNiAccent("idphoto_controle").opPlus("/1")).getBoolean())
						{
							((GWDCSTStrucphoto1)wDVarstrucphoto.checkType(GWDCSTStrucphoto1.class)).mWD_CommentairePhoto.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_photocommentaire").getRubriqueSansCasseNiAccent("commentaire"));
						}
						else
						{
							((GWDCSTStrucphoto1)wDVarstrucphoto.checkType(GWDCSTStrucphoto1.class)).mWD_CommentairePhoto.setValeur("");
						}
						// Ajout tableau photo 
						WDAPITableau.tableauAjoute(wDVarstructphoto, wDVarstrucphoto);
						// Export 
						WDAPIVM.variableRAZ(pWDVarstransfert);
						// The array is emptied at the top of each pass, so every call sends
						// exactly one photo, not the whole list.
						WDAPISerialise.serialise(wDVarstructphoto, pWDVarstransfert, 512);
						// Renames the structure type inside the serialized text to the name the
						// service expects; it acts on the whole text, so any value containing
						// "STStrucphoto1" changes too.
						pWDVarstransfert.setValeur(WDAPIChaine.remplace(pWDVarstransfert, (new WDChaineA("STStrucphoto1")), (new WDChaineA("struc_site"))).getDonneeBinaire());
						pWDVarVbRet1.setValeur(WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard").invoquerMethode("Import_photo_controle", new WDObjet[] { pWDVarstransfert, GWDPControlmaster_Android.getInstance().vWD_connexion15 } ));
						// Only an explicit false stops for confirmation; any other result moves on
						// to the next photo.
						if (pWDVarVbRet1.opEgal(false, 0))
						{
							// Sets the title of the next dialog only, the yes/no box below.
							WDAPIFenetre.titreSuivant("Confirmation");
							// Abandon de tout l'export si l'utilisateur refuse de passer outre
							if (WDAPIDialogue.ouiNon(new WDEntier4(0), new String[] {"Une photo de contrôle ne passe pas", "voulez vous passer outre ? "}).opEgal(false, 0))
							{
								// Leaving here also skips the base-line export and leaves the
								// photo filter on; the finally blocks still end the traversal and
								// the procedure.
								return;
							}
						}
					}
				}
				finally
				{
					// Also runs on the early return, so the traversal is always ended.
					if (wDparcours != null) wDparcours.finParcours();
				}
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("photo_controle"));
				// The key range covers every ID and the condition keeps only rows of this control;
				// the ID is concatenated into the condition text as is.
				WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"), WDAPIHF.getRubriqueSansCasseNiAccent("idbase_de_controle"), new WDEntier4(0), new WDEntier8(9999999999999L), (((WDObjet) (new WDChaineA("idcontrole="))).opPlus(pWDVarsIDcontrole)).getString());
				IWDParcours wDparcours_1 = null;
				try
				{
					// Walking by idbase_de_controle sends the lines in ascending key order.
					wDparcours_1 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"), WDAPIHF.getRubriqueSansCasseNiAccent("idbase_de_controle"), true);
					while (wDparcours_1.testParcours())
					{
						// Export base donnee 
						// Alim structbase 
						WDAPIHF.fichierVersMemoire(wDVarstrucbasecont, WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"));
						((GWDCstrucbasecont2)wDVarstrucbasecont.checkType(GWDCstrucbasecont2.class)).mWD_societe.setValeur(GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours);
						// Each row carries the company currently selected in the project.
						WDAPITableau.tableauAjoute(wDVarstructbasescontroles, wDVarstrucbasecont);
					}
				}
				catch (Throwable fwe_$p3){
					// The traversal is ended on the error path before rethrowing and again on the
					// normal path below.
					if (wDparcours_1 != null) wDparcours_1.finParcours();
					throw fwe_$p3;
				}
				if (wDparcours_1 != null) wDparcours_1.finParcours();
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"));
				// Export 
				WDAPIVM.variableRAZ(pWDVarstransfert);
				WDAPISerialise.serialise(wDVarstructbasescontroles, pWDVarstransfert, 512);
				pWDVarstransfert.setValeur(WDAPIChaine.remplace(pWDVarstransfert, (new WDChaineA("strucbasecont2")), (new WDChaineA("struc_site"))).getDonneeBinaire());
				// The field serializes as "societe" and the receiver expects the accented name;
				// like the rename above, this applies to every match in the text, data values
				// included.
				pWDVarstransfert.setValeur(WDAPIChaine.remplace(pWDVarstransfert, (new WDChaineA("societe")), (new WDChaineA("société"))).getDonneeBinaire());
				pWDVar_bouf.setValeur(WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard").invoquerMethode("Import_base_controleresol", new WDObjet[] { pWDVarstransfert, GWDPControlmaster_Android.getInstance().vWD_connexion15, GWDPControlmaster_Android.getInstance().vWD_identifant_tablet } ));
				// Anything other than true is a failure, but it is only reported and the procedure
				// still finishes normally.
				if (!pWDVar_bouf.opEgal(true, 0))
				{
					WDAPIDialogue.info("Les lignes de contrôles n'ont pu être exportées");
				}

				// Clears the title queued for the next window so later dialogs don't inherit it.
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
			}
			finally{
				finExecProcGlobale();
			}
		}
		catch (Throwable undeclared$)
		{
			// Rethrows any throwable without declaring it.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Exports all comments of one control in one call; returns true on success, false if the
	 * service refuses.
	 */
	public static WDObjet fWD_structure_EXPORT_commentaire_controleID(WDObjet pWD_controle)
	{
		final String ms_nomLocalProcedure = "structure_EXPORT_commentaire_controleID";
		try
		{
			ms_instance.initExecProcGlobale(ms_nomLocalProcedure);
			try {
				// Initialisation des variables de la page.
				WDObjet wDVarstrucbasecommentaire = WDVarNonAllouee.ref;		
				WDObjet wDVarstructcomentaireend = WDVarNonAllouee.ref;		
				WDObjet pWDVarVstransfert = new WDChaineA();		
				WDObjet pWDVarTableauComplet = new WDBuffer();		
				WDObjet pWDVar_bouf = new WDBooleen();		
				// Ajout du code exécutable de la procédure 
				// Alim variables 
				pWD_controle = WDParametre.traiterParametre(pWD_controle, 1, false, 13);
				GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des commentaires contrôles"));
				// Init variables 
				pWDVarVstransfert.setValeur(pWD_controle);
				// Alim structure comentaire de base 
				wDVarstructcomentaireend = new WDTableauSimple(1, 
				    new int[] { 0 }, 
				    0, new IWDAllocateur()
				{
					public WDObjet creerInstance()
					{
						return new GWDCstcomcont1();
					}
					public Class getClasseWD()
					{
						return GWDCstcomcont1.class;
					}
					public int getTypeWL()
					{
						return 36;
					}
					public boolean isDynamique()
					{
						return false;
					}
				});
				wDVarstrucbasecommentaire = (new GWDCstcomcont1());
				// Export des commentaires via requete 
				WDAPIHF.getFichierSansCasseNiAccent("req_listecomenvoi").getRubriqueSansCasseNiAccent("paramid_controle").setValeur(pWDVarVstransfert);
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_listecomenvoi"));
				IWDParcours wDparcours = null;
				try
				{
					wDparcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_listecomenvoi"), null, true);
					while (wDparcours.testParcours())
					{
						WDAPIHF.fichierVersMemoire(wDVarstrucbasecommentaire, WDAPIHF.getRequeteSansCasseNiAccent("req_listecomenvoi"));
						((GWDCstcomcont1)wDVarstrucbasecommentaire.checkType(GWDCstcomcont1.class)).mWD_societecom.setValeur(GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours);
						// Mise en forme du commentaire avec des formulaires 
						// Alim des formulaires : "0;" quand aucun formulaire n'est renseigné
						if (WDAPIHF.getFichierSansCasseNiAccent("req_listecomenvoi").getRubriqueSansCasseNiAccent("chaineformutil").opEgal("", 0))
						{
							// The query column is overwritten so the suffix below is never empty:
							// comment "abc" becomes "abc/IDform0;", and with "3;5;" it becomes
							// "abc/IDform3;5;".
							WDAPIHF.getFichierSansCasseNiAccent("req_listecomenvoi").getRubriqueSansCasseNiAccent("chaineformutil").setValeur("0;");
						}
						((GWDCstcomcont1)wDVarstrucbasecommentaire.checkType(GWDCstcomcont1.class)).mWD_Commentaire.setValeur(((GWDCstcomcont1)wDVarstrucbasecommentaire.checkType(GWDCstcomcont1.class)).mWD_Commentaire.opPlus("/IDform").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_listecomenvoi").getRubriqueSansCasseNiAccent("chaineformutil")));
						// Ajout tableau comentaire 
						WDAPITableau.tableauAjoute(wDVarstructcomentaireend, wDVarstrucbasecommentaire);
					}
				}
				catch (Throwable fwe_$p3){
					if (wDparcours != null) wDparcours.finParcours();
					throw fwe_$p3;
				}
				if (wDparcours != null) wDparcours.finParcours();
				WDAPISerialise.serialise(wDVarstructcomentaireend, pWDVarTableauComplet, 512);
				pWDVarTableauComplet.setValeur(WDAPIChaine.remplace(pWDVarTableauComplet, (new WDChaineA("societecom")), (new WDChaineA("société"))).getDonneeBinaire());
				if (WDAPIChaine.contient(pWDVarTableauComplet, (new WDChaineA("</DOCUMENT>"))).opEgal(false, 0))
				{
					// Runs only when the full closing tag is missing, completing a "</DOCUMENT"
					// left without its ">"; if neither form is present the buffer is unchanged.
					pWDVarTableauComplet.setValeur(WDAPIChaine.remplace(pWDVarTableauComplet, (new WDChaineA("</DOCUMENT")), (new WDChaineA("</DOCUMENT>"))).getDonneeBinaire());
				}

				pWDVar_bouf.setValeur(WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard").invoquerMethode("Import_commentaire_controle", new WDObjet[] { pWDVarTableauComplet, GWDPControlmaster_Android.getInstance().vWD_connexion15 } ));
				if (pWDVar_bouf.opEgal(false, 0))
				{
					// On failure the title is not reset; the caller receives false and decides
					// what to do.
					return new WDBooleen(false);
				}
				else
				{
					WDAPIFenetre.titreSuivant("");
					WDAPIVM.multitache(new WDEntier4(-20));
					return new WDBooleen(true);
				}

			}
			finally{
				finExecProcGlobale();
			}
		}
		catch (Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
	}


	static public void fWD_lanceMajProc()
	{
		ms_instance.initExecProcGlobale("LanceMajProc");
		try
		{
			WDObjet vWD_gnHEUREDENMAJ = new WDEntier4();
			WDObjet vWD_gbOKSYNCHRO = new WDMonetaire();
			WDObjet vWD_chNONFICHIER = new WDChaineA();
			WDObjet vWD_chIDENTITE = new WDChaineA();
			WDObjet vWD_nnNbJauge = new WDMonetaire();
			WDObjet vWD_nNBPDSAVANT = new WDEntier4();
			WDObjet vWD_nNBPDSAPRES = new WDEntier4();
			WDObjet vWD_nDUREEMAJ = new WDDuree();
			WDObjet vWD_nDUREETOTAL = new WDDuree();

			WDAPIVM.chronoDebut(1);
			vWD_gnHEUREDENMAJ.setValeur(WDAPIDate.heureVersEntier(WDAPIDate.heureSys()));
			vWD_gbOKSYNCHRO.setValeur(1);
			// Number of service records on the server before the update
			vWD_nNBPDSAVANT.setValeur(((WDWSClientJNI)WDWSManager.getClientWS("service_ifairyguard20","service_ifairyguard20")).invoquerMethode("verification_nbpds",new WDObjet[] {new WDEntier4(0),GWDPControlmaster_Android.getInstance().vWD_connexion15}));
			GWDPControlmaster_Android.getInstance().getFEN_ouverture().mWD_JAUGE_JaugeLCD.setProp(EWDPropriete.PROP_VISIBLE, true);
			WDAPIFenetre.fenEtat(GWDPControlmaster_Android.getInstance().mWD_FEN_ouverture, new WDChaineA("\u0001"));
			GWDPControlmaster_Android.getInstance().mWD_FEN_ouverture.setProp(EWDPropriete.PROP_PLAN, 1);
			vWD_nnNbJauge.setValeur(1.88679245283);
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Mise à jour en cours...."));
			fWD_droit_utilisateur();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_option_site();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_signature();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_lien_agent_users();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_param_soc();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_export_param2();
			fWD_structure_EXPORT_Photo_Agent();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_EXPORT_Agent_option();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			if(GWDCPCOL_MAJID.fWD_structure_agent_unite_ZIP(new WDMonetaire(0.0),vWD_gnHEUREDENMAJ).opEgal(false,0))
			{
				vWD_gbOKSYNCHRO.setValeur(0);
				vWD_chNONFICHIER.setValeur(vWD_chNONFICHIER.opPlus(" Agent "));
			}
			// Full agent load only once, then incremental loads
			if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_bean"),WDAPIHF.getRubriqueSansCasseNiAccent("nom_bean"),new WDChaineA("STRUCAGENTALL")).opEgal(false,0))
			{
				GWDCPCOL_MAJID.fWD_structure_agentall();
				WDAPIHF.getFichierSansCasseNiAccent("f_bean").getRubriqueSansCasseNiAccent("nom_bean").setValeur("STRUCAGENTALL");
				WDAPIHF.getFichierSansCasseNiAccent("f_bean").getRubriqueSansCasseNiAccent("date_exc").setValeur(WDAPIDate.dateHeureSys());
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_bean"));
			}else
			{
				GWDCPCOL_MAJID.fWD_structure_agent2(vWD_gnHEUREDENMAJ);
			}
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_secteur_agent();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_secteur_site();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_societe();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			if(GWDCPCOL_MAJID.fWD_structure_site(vWD_gnHEUREDENMAJ).opEgal(false,0))
			{
				vWD_gbOKSYNCHRO.setValeur(0);
				vWD_chNONFICHIER.setValeur(vWD_chNONFICHIER.opPlus(" site "));
			}
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			if(fWD_structure_client().opEgal(false,0))
			{
				vWD_gbOKSYNCHRO.setValeur(0);
				vWD_chNONFICHIER.setValeur(vWD_chNONFICHIER.opPlus(" Client  "));
			}
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			// Stop if the planning base changed on the server meanwhile
			vWD_nNBPDSAPRES.setValeur(((WDWSClientJNI)WDWSManager.getClientWS("service_ifairyguard20","service_ifairyguard20")).invoquerMethode("verification_nbpds",new WDObjet[] {new WDEntier4(0),GWDPControlmaster_Android.getInstance().vWD_connexion15}));
			if(vWD_nNBPDSAPRES.opDiff(vWD_nNBPDSAVANT))
			{
				WDAPIVibration.vibrationDeclenche();
				WDAPIDialogue.erreur("Désolé, la base planning est en mise à jour",new String[] {"Pouvez vous réessayer d'ici quelques minutes svp"});
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				WDAPIVM.multitache(new WDEntier4(-20));
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				GWDCPCOL_ProceduresGlobales.fWD_terminerAPP();
			}
			if(fWD_structure_pds_ftp(vWD_gnHEUREDENMAJ).opEgal(false,0))
			{
				vWD_gbOKSYNCHRO.setValeur(0);
				vWD_chNONFICHIER.setValeur(vWD_chNONFICHIER.opPlus(" PDS "));
			}
			vWD_nNBPDSAPRES.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service")));
			if(vWD_nNBPDSAPRES.opDiff(vWD_nNBPDSAVANT) & GWDPControlmaster_Android.getInstance().vWD_gnMIseajourdroit.opEgal( 3, 0 ))
			{
				WDAPIVibration.vibrationDeclenche();
				WDAPIDialogue.erreur("Désolé, la base planning est en mise à jour",new String[] {"Pouvez vous réessayer d'ici quelques minutes svp"});
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				WDAPIVM.multitache(new WDEntier4(-20));
				WDAPIDivers.sablier(65535);
				GWDCPCOL_ProceduresGlobales.fWD_terminerAPP();
			}
			vWD_nDUREEMAJ.setValeur(WDAPIVM.chronoFin(1));
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_activite();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			GWDCPCOL_MAJID.fWD_structure_profile_prest(vWD_gnHEUREDENMAJ);
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			if(GWDCPCOL_MAJID.fWD_structure_base_controle(vWD_gnHEUREDENMAJ).opEgal(false,0))
			{
				WDAPIVibration.vibrationDeclenche();
				WDAPIDialogue.erreur("Problème sur la base : Contrôles",new String[] {"Il y a eu une coupure réseau"});
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				WDAPIVM.multitache(new WDEntier4(-20));
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				GWDCPCOL_ProceduresGlobales.fWD_terminerAPP();
			}
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_libelle();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_titre();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_chapitre();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_matrice_annexe();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_formulaire();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_F_NOTE_FORM();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_document();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_questionnaire();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_titre_questionnaire();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_question_questionnaire();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_commentaire_controle();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_Option4();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_Option5();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_Option();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_droit_site();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_profile_aff();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_document_pers();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_document_ligne();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_article();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_fam_article();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_inter_site();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_inter_document_pers();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_inter_doc_ligne();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_Liste();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_base_intervention();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_ligne_tab_doc();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_optionlib();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			if(fWD_structure_CARTE_PRO().opEgal(false,0))
			{
				WDAPIVibration.vibrationDeclenche();
				WDAPIDialogue.erreur("Problème sur la base : Carte Pro",new String[] {"Il y a eu une coupure réseau"});
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				WDAPIVM.multitache(new WDEntier4(-20));
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				GWDCPCOL_ProceduresGlobales.fWD_terminerAPP();
			}
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_Legende();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_LigneCritique();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_LogoClient();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_ImageFichier();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_EXPORT_Agenda();
			fWD_structure_Agenda();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_DAgenda();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_FICHIERMULTI();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_dateDocPers();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_structure_dateQCM();
			vWD_nnNbJauge.setValeur(fWD_jauge_refresh(vWD_nnNbJauge));
			fWD_eXPPDSCOMT();
			GWDPControlmaster_Android.getInstance().getFEN_ouverture().mWD_JAUGE_JaugeLCD.setValeur(100);
			fWD_envoi_log_synchro();
			fWD_envoi_donnee(new WDEntier4(1));
			GWDCPCOL_ProceduresGlobales.fWD_donnedatesynchroid(new WDEntier4(1));
			WDAPIDivers.sablier(65535);
			WDAPIHF.hPasse(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"),GWDPControlmaster_Android.getInstance().vWD_monmdp.getString());
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"),WDAPIHF.getRubriqueSansCasseNiAccent("idparametre_tablet"));
			WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("synchro_faite").setValeur(1);
			WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("dernier_profile_aff").setValeur(GWDPControlmaster_Android.getInstance().vWD_id_profile_gl);
			WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("dernier_profile_id").setValeur(GWDPControlmaster_Android.getInstance().vWD_gnId_controleur);
			WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"));
			vWD_chIDENTITE.setValeur(WDAPISys.sysIdentifiant());
			fWD_verification_maj();
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("f_option")).opSup(0))
			{
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("f_option"),WDAPIHF.getRubriqueSansCasseNiAccent("idf_option"));
				GWDPControlmaster_Android.getInstance().vWD_goption7.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_option").getRubriqueSansCasseNiAccent("option7"));
			}
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
			vWD_nDUREETOTAL.setValeur(WDAPIVM.chronoFin(1));
			fWD_parle(new WDChaineA("Synchronisation terminée, Veuillez redémarrer le logiciel, Une nouvelle synchronisation n'est pas nécessaire"));
			WDAPIFenetre.titreSuivant("Information");
			WDAPIDialogue.info("Synchronisation terminée",new String[] {"Veuillez redémarrer le logiciel","Une nouvelle synchronisation n'est pas nécessaire"});
			GWDCPCOL_ProceduresGlobales.fWD_terminerAPP();
		}finally
		{
			finExecProcGlobale();
		}
	}

	// Returns a text describing how long ago the last synchronisation was done.
	static public WDObjet fWD_infotempsdernieresynchro()
	{
		ms_instance.initExecProcGlobale("infotempsdernieresynchro");
		try
		{
			WDObjet vWD_chRETOURDATE = new WDChaineA();
			WDObjet vWD_ddDIFF = new WDDuree();

			WDAPIHF.hLitDernier(WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local"),WDAPIHF.getRubriqueSansCasseNiAccent("idlog_synchro"));
			if(WDAPIDate.dateheureValide(WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro")).getBoolean())
			{
				WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").setValeur(WDAPIDate.DateHeureUTCVersLocale(WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro")));
				vWD_chRETOURDATE.setValeur(((WDObjet)new WDChaineA("Dernière mise a jour : ")).opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").getProp(EWDPropriete.PROP_PARTIEDATE),"JJ/MM/AAAA")).opPlus(" à ").opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM")).opPlus("\r\n"));
				vWD_ddDIFF.setValeur(WDAPIDate.chaineVersDuree(WDAPIDate.dateHeureDifference(WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"),WDAPIDate.dateHeureSys()).getString(),new WDEntier4(1)));
				if(vWD_ddDIFF.getProp(EWDPropriete.PROP_ENMINUTES).opInf(30))
				{
					vWD_chRETOURDATE.setValeur("La dernière synchronisation date de moins de 30 mins\r\n");
				}else if(vWD_ddDIFF.getProp(EWDPropriete.PROP_ENHEURES).opInf(1))
				{
					vWD_chRETOURDATE.setValeur("La dernière synchronisation date de moins d'une heure\r\n");
				}else if(vWD_ddDIFF.getProp(EWDPropriete.PROP_ENHEURES).opInf(4))
				{
					vWD_chRETOURDATE.setValeur("La dernière synchronisation date de moins de 4 heures\r\n");
				}else if(vWD_ddDIFF.getProp(EWDPropriete.PROP_ENJOURS).opSup(1))
				{
					vWD_chRETOURDATE.setValeur("La dernière synchronisation date de plus d\'un jour, il faut faire une synchronisation\r\n");
				}
			}
			return vWD_chRETOURDATE;
		}finally
		{
			finExecProcGlobale();
		}
	}

	// Reads the IMEI, checks for an update, then reloads option7 from f_option.
	static public void fWD_tESTEMEIETMAJ()
	{
		ms_instance.initExecProcGlobale("TESTEMEIETMAJ");
		try
		{
			WDObjet vWD_chRETOURDATE = new WDChaineA();

			vWD_chRETOURDATE.setValeur(GWDCPCOL_ProceduresGlobales.fWD_iMEI_VALUE());
			fWD_verification_maj();
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("f_option")).opSup(0))
			{
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("f_option"),WDAPIHF.getRubriqueSansCasseNiAccent("idf_option"));
				GWDPControlmaster_Android.getInstance().vWD_goption7.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_option").getRubriqueSansCasseNiAccent("option7"));
			}
		}finally
		{
			finExecProcGlobale();
		}
	}


	/**
	 * Export des suivis GPS (tracking) sous format texte
	 */
	public static void fWD_structure_Export_suivi_gpstexte()
	{
		// This is paired with finExecProcGlobale in the finally block, so it runs even when an
		// exception is thrown.
		ms_instance.initExecProcGlobale("structure_Export_suivi_gpstexte");

		try
		{
			WDBuffer wDVarContenu_suivigps = new WDBuffer();
			WDVarNonAllouee wDVarRef1 = WDVarNonAllouee.ref;
			WDVarNonAllouee wDVarRef2 = WDVarNonAllouee.ref;
			WDChaineA wDVarContenu_chaine = new WDChaineA();
			WDChaineA wDVarNom_fichier_exporgps = new WDChaineA();

			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des suivi GPS"));
			fWD_test_connexion();
			WDTableauSimple wDVarSuiviGPS = new WDTableauSimple(1, new int[] {0}, 0, new fr.pcsoft.wdjava.core.allocation.IWDAllocateur()
			{
			    public fr.pcsoft.wdjava.core.WDObjet creerInstance()
			    {
			        return new GWDCstrucgps();
			    }

			    public boolean isDynamique()
			    {
			        return false;
			    }

			    public Class getClasseWD()
			    {
			        return GWDCstrucgps.class;
			    }

			    public int getTypeWL()
			    {
			    	return 36;
			    }
			});

			WDObjet wDParamDULAN_VIE = new GWDCstrucgps();
			fr.pcsoft.wdjava.core.parcours.IWDParcours ParcoursDULAN_VIE = null;
			try
			{
				// The traversal is closed in the finally block even if reading a record throws.
				ParcoursDULAN_VIE = fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo"), null, true);
				while(ParcoursDULAN_VIE.testParcours())
				{
					// Each record is loaded into the same wDParamDULAN_VIE object, with site
					// copied in from the file's field before it is added to the array.
					WDAPIHF.fichierVersMemoire(wDParamDULAN_VIE, WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo"));
					((GWDCstrucgps)wDParamDULAN_VIE.checkType(GWDCstrucgps.class)).mWD_site_i.setValeur(WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("site"));

					WDAPITableau.tableauAjoute(wDVarSuiviGPS, wDParamDULAN_VIE);
				} // ParcoursDULAN_VIE.testParcours()
			}
			finally
			{
				if (ParcoursDULAN_VIE != null)
				{
					ParcoursDULAN_VIE.finParcours();
				}
			}

			wDVarContenu_chaine.setValeur(WDAPITableau.tableauVersChaine(wDVarSuiviGPS));

			// The export is written to the Controlmaster folder of the storage card. Its name is
			// built from the system date and time.
			wDVarNom_fichier_exporgps.setValeur(((WDObjet)WDAPISys.sysRepCarteStockage()).opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("Controlmaster").opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(WDAPIDate.dateHeureSys()).opPlus(".txt"));

			WDAPIFichier.fSauveTexte(wDVarNom_fichier_exporgps.getString(), wDVarContenu_chaine);

			// The title is cleared before the final message is shown.
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));

			WDAPIDialogue.info("terminé");

		}
		finally
		{
			finExecProcGlobale();
		}

	} // Structure_Export_suivi_gpstexte
	/**
	 * Import des vacations
	 */
	public static WDObjet fWD_structure_pds_ftphttp(WDObjet wDParamFTP)
	{
		ms_instance.initExecProcGlobale("Structure_pds_ftphttp");

		try
		{
			WDBooleen wDVarFinAssociationTotale = new WDBooleen();
			WDBooleen wDVarAvantAssoc = new WDBooleen();
			// The cursor starts at zero, so the first request asks from the beginning.
			WDMonetaire wDVarIDPrisedeServiceMaxi = new WDMonetaire();
			WDChaineA wDVarIDPrisedeServicePrecedent = new WDChaineA();
			WDEntier4 wDVarnbtotal = new WDEntier4();
			WDEntier4 wDVarnbtotal_h = new WDEntier4();
			WDBuffer wDVarBuffer = new WDBuffer();
			WDChaineA wDVarZip_pds = new WDChaineA();
			WDBooleen wDVarecrit = new WDBooleen();
			WDEntier4 wDVarOuvre = new WDEntier4();
			WDChaineA wDVarFichier_en_cours = new WDChaineA();
			WDBuffer wDVarcontenu_buffer = new WDBuffer();
			WDVarNonAllouee wDVarID_de_la_prise_de_service = WDVarNonAllouee.ref;
			WDEntier4 wDVarnb = new WDEntier4();
			WDEntier4 wDVarnb_copie = new WDEntier4();


			// Sablier - Mode Sablier
			WDAPIDivers.sablier(new WDBooleen(false).getInt());

			WDAPIDivers.sablier(new WDBooleen(false).getInt());

			WDAPIDivers.sablier(new WDBooleen(false).getInt());
			WDAPIVM.multitache(new WDEntier4(-1));

			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des vacations"));

			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des vacations"));

			wDVarFinAssociationTotale.setValeur(false);
			// Initialisation de la variable wDVarAvantAssoc

			wDVarAvantAssoc.setValeur(true);
			WDObjet wDVarCompteurAttente = new WDEntier4(1);

			for (; wDVarCompteurAttente.opInfEgal(100);)
			{
				// Sablier - Mode Sablier
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				wDVarCompteurAttente.opInc();
			} // Fin Tant que
			// Each pass asks the service for the records that follow wDVarIDPrisedeServiceMaxi,
			// writes them, and moves that cursor forward. The loop ends through the break when a
			// reply holds fewer than 3 records, or with false when no archive comes.
			while (wDVarFinAssociationTotale.opEgal(false, 0))
			{
				// Sablier - Mode Sablier
				WDAPIDivers.sablier(new WDBooleen(false).getInt());

				WDAPIVM.multitache(new WDEntier4(-10));


				GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des vacations"));
				wDVarIDPrisedeServicePrecedent.setValeur(wDVarIDPrisedeServiceMaxi);

				// ------------------------------
				// Import des ID sur agent
				// Connexion sur le service
				// ------------------------------
				fr.pcsoft.wdjava.ws.WDWSClientJNI wDClient1 = fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("service_ifairyguard20", "service_ifairyguard20");
				wDVarBuffer.setValeur(wDClient1.invoquerMethode("PriseService_zip_80ID2018", new WDObjet[]{GWDPControlmaster_Android.getInstance().vWD_connexion15, GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours, GWDPControlmaster_Android.getInstance().vWD_identifant_tablet, GWDPControlmaster_Android.getInstance().vWD_gnId_controleur, wDVarIDPrisedeServiceMaxi}));

				// Relance l'appel tant que l'archive reçue est trop courte, une seconde d'intervalle,
				// cinq fois au plus ; ensuite l'import échoue
					WDEntier4 wDVarEssai = new WDEntier4(0);
					while (WDAPIChaine.taille(wDVarBuffer).opInf(10)) {
						wDVarEssai.opInc();
						if (wDVarEssai.opSup(5))
						{
							WDAPIFenetre.titreSuivant("");
							WDAPIVM.multitache(new WDEntier4(-20));
							return new WDBooleen(false);
						}
						WDAPIVM.multitache(new WDEntier4(100));
						fr.pcsoft.wdjava.ws.WDWSClientJNI wDClient = fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("service_ifairyguard20", "service_ifairyguard20");
						wDVarBuffer.setValeur(wDClient.invoquerMethode("PriseService_zip_80ID2018", new WDObjet[]{GWDPControlmaster_Android.getInstance().vWD_connexion15, GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours, GWDPControlmaster_Android.getInstance().vWD_identifant_tablet, GWDPControlmaster_Android.getInstance().vWD_gnId_controleur, wDVarIDPrisedeServiceMaxi}).getDonneeBinaire());
					}

				wDVarZip_pds.setValeur(((WDObjet)new WDChaineA("PDS")).opPlus(WDAPIDate.dateHeureSys()).opPlus(".zip"));

				// Sauvegarde l'archive reçue
				wDVarecrit.setValeur(WDAPIFichier.fSauveBuffer(GWDPControlmaster_Android.getInstance().vWD_gsChemincarte.opPlus(wDVarZip_pds).getString(), wDVarBuffer));

				// ouvre l'archive
				wDVarOuvre.setValeur(WDAPIZip.zipOuvre("monarchive", GWDPControlmaster_Android.getInstance().vWD_gsChemincarte.opPlus(wDVarZip_pds).getString()));

				// extrait le premier fichier
				WDEntier4 wDVarnumfan = new WDEntier4(1);
				// A non-zero result means the first entry could not be extracted. The archive is
				// closed before the message so the "monarchive" handle is released.
				if (WDAPIZip.zipExtraitFichier("monarchive", wDVarnumfan, GWDPControlmaster_Android.getInstance().vWD_gsChemincarte).opDiff(0))

				{
					WDAPIZip.zipFerme("monarchive");

					WDAPIFenetre.titreSuivant("");
					WDAPIVM.multitache(new WDEntier4(-20));

					WDAPIDialogue.info("Le fichier PDS n'a pas pu être ouvert Erreur 54");
					GWDCPCOL_ProceduresGlobales.fWD_terminerAPP();
				}

				// determine le nom du fichier
				if (WDAPIVM.enModeSimulateur().opEgal(false, 0))
				{
					wDVarFichier_en_cours.setValeur(GWDPControlmaster_Android.getInstance().vWD_gsChemincarte.opPlus(WDAPIZip.zipFichierEnCours("monarchive")));
				}
				else
				{
					wDVarFichier_en_cours.setValeur(WDAPIZip.zipFichierEnCours("monarchive"));
				}

				// The archive must be closed before its file is deleted below.
				WDAPIZip.zipFerme("monarchive");

				if (WDAPIChaine.contient(wDVarZip_pds, new WDChaineA(".zip")).opEgal(false, 0))

				{
					return new WDBooleen(false);
				} // fr.pcsoft.wdjava.api.WDAPIChaine.contient(wDVarZip_pds, ".zip")=Faux

				// Supprime le fichier archive
				WDAPIFichier.fSupprime(GWDPControlmaster_Android.getInstance().vWD_gsChemincarte.opPlus(wDVarZip_pds).getString());

				// charge le buffer
				wDVarcontenu_buffer.setValeur(WDAPIFichier.fChargeBuffer(wDVarFichier_en_cours.getString()));
				if (WDAPIChaine.contient(wDVarFichier_en_cours, new WDChaineA(".txt")).opEgal(false, 0))

				{
					return new WDBooleen(false);
				} // fr.pcsoft.wdjava.api.WDAPIChaine.contient(wDVarFichier_en_cours, ".txt")=Faux

				// supprime le fichier extrait
				WDAPIFichier.fSupprime(wDVarFichier_en_cours.getString());
				// Under 10 bytes, the extracted file is treated as not loaded.
				if (WDAPIChaine.taille(wDVarcontenu_buffer).opInf(10))

				{
					WDAPIFenetre.titreSuivant("");
					WDAPIVM.multitache(new WDEntier4(-20));

					WDAPIDialogue.info(wDVarFichier_en_cours.getString(), new String[] {"Le fichier vacations n'a pas pu être chargé Erreur 65"});
					GWDCPCOL_ProceduresGlobales.fWD_terminerAPP();
				} // fr.pcsoft.wdjava.api.WDAPIChaine.taille(wDVarcontenu_buffer)<10

				// Assignation de la variable wDVarCaracteristiques
				WDObjet wDVarCaracteristiques = new WDTableauSimple(1, new int[] {0}, 0, new fr.pcsoft.wdjava.core.allocation.IWDAllocateur()
				{
				    public fr.pcsoft.wdjava.core.WDObjet creerInstance()
				    {
				        return new GWDCprisesdeservic2();
				    }

				    public boolean isDynamique()
				    {
				        return false;
				    }

				    public Class getClasseWD()
				    {
				        return GWDCprisesdeservic2.class;
				    }

				    public int getTypeWL()
				    {
				    	return 36;
				    }
				});

				// désérialisation du contenu
				WDAPISerialise.deserialise(wDVarCaracteristiques, wDVarcontenu_buffer, 1024);

				// An empty page ends the import.
				if (WDAPITableau.tableauOccurrence(wDVarCaracteristiques).opInf(1))

				{
					WDAPIFenetre.titreSuivant("");
					WDAPIVM.multitache(new WDEntier4(-20));

					wDVarFinAssociationTotale.setValeur(true);
					// Quitte la boucle
					break;
				} // fr.pcsoft.wdjava.api.WDAPITableau.tableauOccurrence(wDVarCaracteristiques)<1

				wDVarnb.setValeur(WDAPITableau.tableauOccurrence(wDVarCaracteristiques));
				// This is true only on the first page, so prises_de_service is emptied once,
				// just before the first write. If the very first reply is empty,
				// the file is left as it was.
				if (wDVarAvantAssoc.getBoolean())
				{
					// déjà associé sur cette tablette on efface le fichier de prise
					WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service"));
					wDVarAvantAssoc.setValeur(false);
				} // wDVarAvantAssoc

				wDVarnb_copie.setValeur(0);
				// The total shown in the progress title grows page by page, so "X sur Y" reflects
				// only the pages received so far.
				wDVarnbtotal.setValeur(wDVarnbtotal.opPlus(wDVarnb));
				WDEntier4 wDVarnb_occurrence = new WDEntier4(wDVarnb);
				WDObjet wDVarI = new WDEntier4(1);
				for (; wDVarI.opInfEgal(wDVarnb_occurrence); wDVarI.opInc())
				{
					wDVarnbtotal_h.setValeur(wDVarnbtotal_h.opPlus(1));
					// memoire vers fichier pour copie
					WDAPIHF.memoireVersFichier(wDVarCaracteristiques.get(wDVarI), WDAPIHF.getFichierSansCasseNiAccent("prises_de_service"));

					WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("dateheure_deb").setValeur(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("date_debut").opPlus(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("heure_debut"), new WDChaineA(":"), new WDChaineA(""))));
					WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("dateheure_fin").setValeur(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("date_fin").opPlus(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("heure_fin"), new WDChaineA(":"), new WDChaineA(""))));
					// Récupération de l'identifiant d'association - idservice
					WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("idprise_de_service").setValeur(((GWDCprisesdeservic2)wDVarCaracteristiques.get(wDVarI).checkType(GWDCprisesdeservic2.class)).mWD_idpdscomete);
					WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("agent").setValeur(WDAPIChaine.remplace(((GWDCprisesdeservic2)wDVarCaracteristiques.get(wDVarI).checkType(GWDCprisesdeservic2.class)).mWD__Agent, new WDChaineA("."), new WDChaineA("")));
					WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("site").setValeur(WDAPIChaine.remplace(((GWDCprisesdeservic2)wDVarCaracteristiques.get(wDVarI).checkType(GWDCprisesdeservic2.class)).mWD__Site, new WDChaineA("."), new WDChaineA("")));
				            // When idpdscomete is zero, the record falls back to the
				            // IDPrise_de_service value.
				            if 	(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("idprise_de_service").opEgal(0, 0))

							{
								WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("idprise_de_service").setValeur(((GWDCprisesdeservic2)wDVarCaracteristiques.get(wDVarI).checkType(GWDCprisesdeservic2.class)).mWD_IDPrise_de_service);
							} // WDAPIHF.getFichierSansCasseNiAccent("prises_de_service").getRubriqueSansCasseNiAccent("idprise_de_service")=0

					// wDVarnbtotal_h keeps counting across pages, so record numbers continue
					// between pages and never restart at 1.
					WDAPIHF.hEcrit(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service"), wDVarnbtotal_h.getLong());

					// The next request is paged on IDPrise_de_service, not on the idpdscomete
					// value stored in idprise_de_service. For page IDs 12, 40 and 31 the cursor
					// becomes 40.
					wDVarIDPrisedeServiceMaxi.setValeur(WDAPINum.max(new WDObjet[]{wDVarIDPrisedeServiceMaxi, ((GWDCprisesdeservic2)wDVarCaracteristiques.get(wDVarI).checkType(GWDCprisesdeservic2.class)).mWD_IDPrise_de_service}));

					// wDVarnb_copie is reset to 0 on each page. The progress title is refreshed at
					// I = 1, then at I = 2002, 4003 and so on.
					if (wDVarI.opSup(wDVarnb_copie))
					{
						wDVarnb_copie.setValeur(wDVarI.opPlus(2000));

						// Sablier - Mode Sablier
						WDAPIDivers.sablier(new WDBooleen(false).getInt());

						WDAPIVM.multitache(new WDEntier4(-5));


						GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des vacations ").opPlus(wDVarnbtotal_h).opPlus(" sur ").opPlus(wDVarnbtotal));
					} // wDVarI>wDVarnb_copie
				} // fin du for des occurrences de prise de service

			} // Fin Tant que
			// Reindexing runs once, after every page has been written.
			WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("prises_de_service"), 4);

		WDAPIFenetre.titreSuivant("");
		WDAPIVM.multitache(new WDEntier4(-20));

		return new WDBooleen(true);
		}
		finally
		{
			// This runs on every exit, including the early returns that report false.
			finExecProcGlobale();
		}

	} // fWD_Structure_pds_ftphttp
	
/**
 * This class holds global procedures. The single instance tracks the start and end of each
 * procedure call.
 */




/**
 * This procedure exports unsent control photos first, then the unsent control lines grouped by
 * control id. It flags each record as sent once the server accepts it.
 */
public static void fWD_structure_EXPORT_base_controleunit()
{
	try
	{
	ms_instance.initExecProcGlobale( "structure_EXPORT_base_controleunit" );
	try
	{	
		WDObjet vWD_gsbuffer = new WDBuffer();
		WDObjet vWD_ok = new WDBooleen();
		WDObjet vWD_iIDcontrole = new WDEntier4();
		WDObjet vWD_okBase = new WDBooleen();
	
		WDAPIDivers.sablier(new WDBooleen(false).getInt());
		WDAPIDivers.sablier(new WDBooleen(false).getInt());
		WDAPIDivers.sablier(new WDBooleen(false).getInt());
		WDAPIVM.multitache(new WDEntier4(-1));
		WDAPIFenetre.titreSuivant("Export des contrôles");
		GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des contrôles"));
		for(WDObjet vWD_i = new WDEntier4(1); vWD_i.opInfEgal(100); vWD_i.opInc())
		{
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
		}
		GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des contrôles"));
		WDTableauSimple vWD_tstruc_site = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur() {
@Override
public WDObjet creerInstance(){return new GWDCSTStrucphoto1();}
@Override
public Class<?> getClasseWD(){return GWDCSTStrucphoto1.class;}
@Override
public int getTypeWL(){return 36;}
@Override
public boolean isDynamique(){return false;}
}
);
		WDObjet vWD_gstrucphoto1 = new GWDCSTStrucphoto1();
		WDTableauSimple vWD_tstrucbasecont2 = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur() {
@Override
public WDObjet creerInstance(){return new GWDCstrucbasecont2();}
@Override
public Class<?> getClasseWD(){return GWDCstrucbasecont2.class;}
@Override
public int getTypeWL(){return 36;}
@Override
public boolean isDynamique(){return false;}
}
);
		WDObjet vWD_gstrucbasecont2 = new GWDCstrucbasecont2();
		WDTableauSimple vWD_tIDcontrole = new WDTableauSimple(1,new int[]{0},0,8);
		IWDParcours PCRParcoursfichier = null;
		try
		{
			// This loop visits only photo_controle records whose envoi_sur_serveur key is false,
			// meaning photos not yet sent.
			PCRParcoursfichier = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("photo_controle"),WDAPIHF.getRubriqueSansCasseNiAccent("envoi_sur_serveur"),new WDBooleen(false) ,1,true);
			while(PCRParcoursfichier.testParcours())
			{
				// The array is emptied on every pass, so each web service call carries exactly one
				// photo.
				WDAPITableau.tableauSupprimeTout(vWD_tstruc_site);
				WDAPIHF.fichierVersMemoire(vWD_gstrucphoto1,WDAPIHF.getFichierSansCasseNiAccent("photo_controle"));
				((GWDCSTStrucphoto1)vWD_gstrucphoto1.checkType(GWDCSTStrucphoto1.class)).mWD_photo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("photo_controle").getRubriqueSansCasseNiAccent("photo").getDonneeBinaire());
				// The lookup key is the photo id followed by "/1", so photo 42 is searched as
				// "42/1".
				if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_photocommentaire"),WDAPIHF.getRubriqueSansCasseNiAccent("idphototype"),WDAPIHF.getFichierSansCasseNiAccent("photo_controle").getRubriqueSansCasseNiAccent("idphoto_controle").opPlus("/1")).getBoolean())
				{
					((GWDCSTStrucphoto1)vWD_gstrucphoto1.checkType(GWDCSTStrucphoto1.class)).mWD_CommentairePhoto.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_photocommentaire").getRubriqueSansCasseNiAccent("commentaire"));
				} else {
					((GWDCSTStrucphoto1)vWD_gstrucphoto1.checkType(GWDCSTStrucphoto1.class)).mWD_CommentairePhoto.setValeur("");
				}
				WDAPITableau.tableauAjoute(vWD_tstruc_site,vWD_gstrucphoto1);
				WDAPIVM.variableRAZ(vWD_gsbuffer);
				WDAPISerialise.serialise(vWD_tstruc_site,vWD_gsbuffer,512);
				// The serialized type name is renamed to struc_site before sending, so the server
				// reads the buffer as that type.
				vWD_gsbuffer.setValeur(WDAPIChaine.remplace(vWD_gsbuffer,new WDChaineA("STStrucphoto1"),new WDChaineA("struc_site")).getDonneeBinaire());
				vWD_ok.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("Import_photo_controle",new WDObjet[] {vWD_gsbuffer, GWDPControlmaster_Android.getInstance().vWD_connexion15}));
				if (vWD_ok.opEgal(false, 0))
				{
					WDAPIFenetre.titreSuivant("Confirmation");
					// Answering yes marks the failed photo as sent, so later runs skip it and it
					// is never retried.
					if (!WDAPIDialogue.ouiNon(new WDEntier4(0),new String[] {"Une photo de contrôle ne passe pas", "voulez vous passer outre ? "}).opEgal(false, 0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("photo_controle").getRubriqueSansCasseNiAccent("envoi_sur_serveur").setValeur(true);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("photo_controle"), 0L);
					} else {
						// The user refused to skip the failed photo: the whole export stops here
						return;
					}
				} else {
					WDAPIHF.getFichierSansCasseNiAccent("photo_controle").getRubriqueSansCasseNiAccent("envoi_sur_serveur").setValeur(true);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("photo_controle"), 0L);
				}
			}
		}
		finally
		{
			// Each traversal is closed in finally, so an early return or an exception does not
			// leave it open.
			if (PCRParcoursfichier != null)
			{
				PCRParcoursfichier.finParcours();
			}
		}
		// The id list is emptied so each run collects its control ids from scratch.
		WDAPITableau.tableauSupprimeTout(vWD_tIDcontrole);
		WDAPIDivers.sablier(new WDBooleen(false).getInt());
		WDAPIVM.multitache(new WDEntier4(-10));
		GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Analyse des contrôles à exporter"));
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_voirbasecontrole"));
		IWDParcours PCRParcoursrequete = null;
		try
		{
			PCRParcoursrequete = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_voirbasecontrole"),null,true);
			while(PCRParcoursrequete.testParcours())
			{
				// A search result below 1 means the id is not in the array yet. This keeps each
				// control id only once, even when the query returns several lines for it.
				if (WDAPITableau.tableauCherche(vWD_tIDcontrole,2,new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("req_voirbasecontrole").getRubriqueSansCasseNiAccent("idcontrole")}).opInf(1))
				{
					WDAPITableau.tableauAjoute(vWD_tIDcontrole,WDAPIHF.getFichierSansCasseNiAccent("req_voirbasecontrole").getRubriqueSansCasseNiAccent("idcontrole"));
				}
			}
		}
		finally
		{
			if (PCRParcoursrequete != null)
			{
				PCRParcoursrequete.finParcours();
			}
		}
		WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_voirbasecontrole"));
		IWDParcours PCRParcoursvaleur = null;
		try
		{
			PCRParcoursvaleur = WDParcoursFactory.pourTout(vWD_tIDcontrole,WDParcoursFactory.creerVariableParcours(vWD_tIDcontrole),null,null,null,0,2);
			while(PCRParcoursvaleur.testParcours())
			{
				// The counter starts at 0, so the first control shows as 1, for example "Export
				// contrôle 1 sur 4".
				vWD_iIDcontrole.opInc();
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				WDAPIVM.multitache(new WDEntier4(-10));
				GWDCPCOL_ProceduresGlobales.fWD_alimtitre(((WDObjet) new WDChaineA("Export contrôle ")).opPlus(vWD_iIDcontrole).opPlus(" sur ").opPlus(WDAPITableau.tableauOccurrence(vWD_tIDcontrole)));
				WDAPIVM.variableRAZ(vWD_gsbuffer);
				WDAPIVM.variableRAZ(vWD_gstrucbasecont2);
				WDAPITableau.tableauSupprimeTout(vWD_tstrucbasecont2);
				// The query parameter must be set before the query runs, or the query would list
				// lines for the wrong control.
				WDAPIHF.getFichierSansCasseNiAccent("req_listebasecontrolenvoi").getRubriqueSansCasseNiAccent("paramidcontrole").setValeur(PCRParcoursvaleur.getVariableParcours());
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_listebasecontrolenvoi"));
				IWDParcours PCRParcoursliste = null;
				try
				{
					PCRParcoursliste = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_listebasecontrolenvoi"),null,true);
					while(PCRParcoursliste.testParcours())
					{
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"),WDAPIHF.getRubriqueSansCasseNiAccent("idbase_de_controle"),WDAPIHF.getFichierSansCasseNiAccent("req_listebasecontrolenvoi").getRubriqueSansCasseNiAccent("idbase_de_controle"));
						WDAPIHF.fichierVersMemoire(vWD_gstrucbasecont2,WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"));
						((GWDCstrucbasecont2)vWD_gstrucbasecont2.checkType(GWDCstrucbasecont2.class)).mWD_societe.setValeur(GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours);
						WDAPITableau.tableauAjoute(vWD_tstrucbasecont2,vWD_gstrucbasecont2);
					}
				}
				finally
				{
					if (PCRParcoursliste != null)
					{
						PCRParcoursliste.finParcours();
					}
				}
				WDAPIVM.variableRAZ(vWD_gsbuffer);
				WDAPISerialise.serialise(vWD_tstrucbasecont2,vWD_gsbuffer,512);
				vWD_gsbuffer.setValeur(WDAPIChaine.remplace(vWD_gsbuffer,new WDChaineA("strucbasecont2"),new WDChaineA("struc_site")).getDonneeBinaire());
				// This replaces every occurrence of "societe" in the serialized buffer, data
				// values included, not only the member name.
				vWD_gsbuffer.setValeur(WDAPIChaine.remplace(vWD_gsbuffer,new WDChaineA("societe"),new WDChaineA("société")).getDonneeBinaire());
				WDAPIVM.multitache(new WDEntier4(-5));
				vWD_okBase.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("Import_base_controleresol",new WDObjet[] {vWD_gsbuffer, GWDPControlmaster_Android.getInstance().vWD_connexion15, GWDPControlmaster_Android.getInstance().vWD_identifant_tablet}));
				// Lines are flagged as sent only after the server accepts them. On failure they
				// stay unsent and are picked up again by a later run.
				if (vWD_okBase.opEgal(true, 0))
				{
					IWDParcours PCRParcoursenvoi = null;
					try
					{
						// This walks the same query result a second time, so exactly the lines
						// that were sent get flagged.
						PCRParcoursenvoi = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_listebasecontrolenvoi"),null,true);
						while(PCRParcoursenvoi.testParcours())
						{
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"),WDAPIHF.getRubriqueSansCasseNiAccent("idbase_de_controle"),WDAPIHF.getFichierSansCasseNiAccent("req_listebasecontrolenvoi").getRubriqueSansCasseNiAccent("idbase_de_controle"));
							WDAPIHF.getFichierSansCasseNiAccent("base_de_controle").getRubriqueSansCasseNiAccent("envoi_sur_serveur").setValeur(true);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"), 0L);
						}
					}
					finally
					{
						if (PCRParcoursenvoi != null)
						{
							PCRParcoursenvoi.finParcours();
						}
					}
					WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_voirbasecontrole"));
				} else {
					WDAPIDialogue.info(((WDObjet) new WDChaineA("Les lignes de contrôles n\'ont pu être exportées ID ")).opPlus(PCRParcoursvaleur.getVariableParcours()).getString());
				}
			}
		}
		finally
		{
			if (PCRParcoursvaleur != null)
			{
				PCRParcoursvaleur.finParcours();
			}
		}
		WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"));
		WDAPIDivers.sablier(new WDBooleen(false).getInt());
		WDAPIVM.multitache(new WDEntier4(-10));
		WDAPIFenetre.titreSuivant("");
		WDAPIVM.multitache(new WDEntier4(-20));	
	}
	finally
	{
		// This always runs, including after the early return in the photo loop.
		finExecProcGlobale();
	}
	}
	catch(Throwable undeclared$)
	{
		// Checked exceptions are passed back up through the framework's rethrow.
		throw rethrow$(undeclared$);
	}
}



/**
 * Global procedure collection "COL_maj". Every procedure brackets its work between
 * initExecProcGlobale on the single shared instance and finExecProcGlobale in a finally block, so
 * the end call runs even when the body throws.
 */
	
	//////////////////////////////////////////////////////////////
	// Constantes de la collection de procédures globales
	@Override
	protected String getNomCollection(){
		return "COL_maj";
	}


	
	// Procédure l'exportation en ligne des log de controle des tablettes
	public static WDObjet fWD_structure_logtablette(){
		ms_instance.initExecProcGlobale("structure_logtablette");
		try {
			// Variables de la procédure
			WDBuffer wd_buffercheck = new WDBuffer();
			WDVarNonAllouee wd_fichiercheck = WDVarNonAllouee.ref ;
			WDVarNonAllouee wd_rubriquecheck = WDVarNonAllouee.ref ;
			WDObjet wd_compteur = new WDEntier4();
			WDObjet wd_pbchec = new WDEntier4();
			WDObjet wd_retour = new WDBooleen();
			GWDCSTStrucLogBoutton wd_strucerr;
			
			// Instructions de la procédure
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des LOGS"));

			fWD_test_connexion();
			WDTableauSimple wd_tbexport = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() {
				@Override
				public WDObjet creerInstance() {
					return new GWDCSTStrucLogBoutton();
				}
				@Override
				public Class getClasseWD() {
					return GWDCSTStrucLogBoutton.class;
				}
				@Override
				public int getTypeWL() {
					return 36;
				}
				@Override
				public boolean isDynamique() {
					return false;
				}
			}) ;
			wd_strucerr = new GWDCSTStrucLogBoutton();
			wd_pbchec.setValeur(0);
			// The loop is left through the return when a pass finds no unexported rows, or when
			// the service does not answer true: wd_pbchec is then set and the rows stay unflagged
			// for the next export.
			while(wd_pbchec.opEgal(0, 0)) {
				// Each pass clears the batch, the work structure and the buffer so that nothing
				// from the previous pass is sent twice.
				WDAPITableau.tableauSupprimeTout(wd_tbexport);
				WDAPIVM.variableRAZ(wd_strucerr);
				WDAPIVM.variableRAZ(wd_buffercheck);
				IWDParcours wd_parcfichcheck = null;
				try {
					// Only rows with exporter false are visited. Rows flagged at the end of a pass
					// drop out of the next pass.
					wd_parcfichcheck = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_logbutton"), WDAPIHF.getRubriqueSansCasseNiAccent("exporter"),new WDBooleen(false), 1, true);
					while (wd_parcfichcheck.testParcours()) {
						WDAPIHF.fichierVersMemoire(wd_strucerr, WDAPIHF.getFichierSansCasseNiAccent("f_logbutton"));
						// This is set after the record is copied into the structure, so that copy
						// cannot replace it. Every sent row carries this tablet's identifier.
						wd_strucerr.checkType(GWDCSTStrucLogBoutton.class).mWD_IDIPAD.setValeur(GWDPControlmaster_Android.getInstance().vWD_identifant_tablet);
						WDAPITableau.tableauAjoute(wd_tbexport, wd_strucerr);
						wd_compteur.opInc();
						// The counter is never reset, so it counts across batches. The first batch
						// stops after row 2001, and every later batch stops after its first row.
						if (wd_compteur.opSup(2000)) {
							break;
						} ;
					}
				} finally {
					if (wd_parcfichcheck != null ) {
						wd_parcfichcheck.finParcours();
					}
				}
				// An empty batch means everything has been exported. This is the normal way out of
				// the loop.
				if (WDAPITableau.tableauOccurrence(wd_tbexport).opInf(1)) {
					return new WDBooleen(true);
				} ;
				WDAPISerialise.serialise(wd_tbexport, wd_buffercheck, 512);
				wd_retour.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("Import_LOGBUTTON",wd_buffercheck,GWDPControlmaster_Android.getInstance().vWD_connexion15));
				// Rows are flagged only after the service answers true. Each row is found again by
				// idf_logbutton, because the traversal of the file has already ended.
				if (wd_retour.opEgal(true, 0)) {
					IWDParcours wd_parcexport = null;
					try {
						wd_parcexport = WDParcoursFactory.pourTout(wd_tbexport,WDParcoursFactory.creerVariableParcours(wd_tbexport),null,null,null, 0, 2);
						while (wd_parcexport.testParcours()) {
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_logbutton"), WDAPIHF.getRubriqueSansCasseNiAccent("idf_logbutton"), wd_parcexport.getVariableParcours().checkType(GWDCSTStrucLogBoutton.class).mWD_IDF_LOGBUTTON);
							WDAPIHF.getFichierSansCasseNiAccent("f_logbutton").getRubriqueSansCasseNiAccent("exporter").setValeur(true);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_logbutton"));
						}
					} finally {
						if (wd_parcexport != null) {
							wd_parcexport.finParcours();
						}
					}
				} else {
					wd_pbchec.setValeur(1);
				} ;
			}
            
			WDAPIFenetre.titreSuivant("");
			
			// Effectuation de quelques traitements automatiques et permet a vos autres taches de s'executer.
			WDAPIVM.multitache(new WDEntier4( - 20 ));
			return new WDBooleen(false);
            
		} finally {
			finExecProcGlobale();
		}
	}
	

	// Les fonctions d'export des photographies des de signature
	public static void fWD_exportphotoQCM(){
		ms_instance.initExecProcGlobale("exportphotoQCM");
		try {
			// Variables de la procédure
			WDVarNonAllouee wd_fichiercheck = WDVarNonAllouee.ref ;
			WDVarNonAllouee wd_rubriquecheck = WDVarNonAllouee.ref ;
			WDBuffer wd_bufferphoto = new WDBuffer();
			GWDCSTStructrurePHOTOQCM wd_strucerr = new GWDCSTStructrurePHOTOQCM();
			
			// Instructions de la procédure
			WDTableauSimple wd_tbexport = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() {
				@Override
				public WDObjet creerInstance() {
					return new GWDCSTStructrurePHOTOQCM();
				}
				@Override
				public Class getClasseWD() {
					return GWDCSTStructrurePHOTOQCM.class;
				}
				@Override
				public int getTypeWL() {
					return 36;
				}
				@Override
				public boolean isDynamique() {
					return false;
				}
			}) ;
			IWDParcours wd_parcfichcheck = null;
			try {
				wd_parcfichcheck = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("signatureqcm"), WDAPIHF.getRubriqueSansCasseNiAccent("exporter"),new WDBooleen(false), 1, true);
				while (wd_parcfichcheck.testParcours()) {
					WDAPIVM.variableRAZ(wd_strucerr);
					WDAPITableau.tableauSupprimeTout(wd_tbexport);
					wd_strucerr.checkType(GWDCSTStructrurePHOTOQCM.class).mWD_SIGNATURECont.setValeur(WDAPIHF.getFichierSansCasseNiAccent("signatureqcm").getRubriqueSansCasseNiAccent("signaturecont").getDonneeBinaire());
					wd_strucerr.checkType(GWDCSTStructrurePHOTOQCM.class).mWD_IDQCMAVANT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("signatureqcm").getRubriqueSansCasseNiAccent("idqcm"));
					// IDQCM holds the tablet identifier with "ipad" removed, so "ipad12" becomes
					// "12".
					wd_strucerr.checkType(GWDCSTStructrurePHOTOQCM.class).mWD_IDQCM.setValeur(WDAPIChaine.remplace(GWDPControlmaster_Android.getInstance().vWD_identifant_tablet,new WDChaineA("ipad"),new WDChaineA("")));
					WDAPICollection.ajoute(wd_tbexport, wd_strucerr);
					WDAPISerialise.serialise(wd_tbexport, wd_bufferphoto, 512);
					// Only a true answer flags the row. A failed row keeps exporter false and is
					// sent again on the next run.
					if (WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("Import_photo_QCM",wd_bufferphoto,GWDPControlmaster_Android.getInstance().vWD_connexion15).opEgal(true, 0)) {
						WDAPIHF.getFichierSansCasseNiAccent("signatureqcm").getRubriqueSansCasseNiAccent("exporter").setValeur(true);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("signatureqcm"));
					} ;
				}
			} finally {
				if (wd_parcfichcheck != null ) {
					wd_parcfichcheck.finParcours();
				}
			}
            
		} finally {
			finExecProcGlobale();
		}
	}
	
	// Procédure de mise a jour des structure bets
	public static WDObjet fWD_structure_dateDocPers(){
		ms_instance.initExecProcGlobale("structure_dateDocPers");
		try {
			// Variables de la procédure
			WDObjet wd__iddocupdate = new WDNumerique(32,6);
			WDObjet wd_retour = new WDBuffer();
			WDVarNonAllouee wd_compteur = WDVarNonAllouee.ref ;
			
			// Instructions de la procédure
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des dates de Documents personnalisés"));
			WDAPIHF.hLitDernier(WDAPIHF.getFichierSansCasseNiAccent("datedocpers"), WDAPIHF.getRubriqueSansCasseNiAccent("iddoc"));
			wd__iddocupdate.setValeur(WDAPIHF.getFichierSansCasseNiAccent("datedocpers").getRubriqueSansCasseNiAccent("iddoc"));
			wd_retour.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("Export_DateDOCPERS",wd__iddocupdate,GWDPControlmaster_Android.getInstance().vWD_connexion15));
			// Every return first resets the title and yields to other tasks, so the screen state
			// is the same on every path.
			if (WDAPIChaine.taille(wd_retour).opInf(10)) {
				WDAPIFenetre.titreSuivant("");
				
				// Effectuation de quelques traitements automatiques et permet a vos autres taches de s'executer.
				WDAPIVM.multitache(new WDEntier4( - 20 ));
				return new WDBooleen(false);
			} ;
			// The structure name in the answer is changed to strucdatdoc before it is deserialised
			// into the GWDCstrucdatdoc array.
			wd_retour.setValeur(WDAPIChaine.remplace(wd_retour,new WDChaineA("struc_site"),new WDChaineA("strucdatdoc")).getDonneeBinaire());
			WDTableauSimple wd_tbimport = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() {
				@Override
				public WDObjet creerInstance() {
					return new GWDCstrucdatdoc();
				}
				@Override
				public Class getClasseWD() {
					return GWDCstrucdatdoc.class;
				}
				@Override
				public int getTypeWL() {
					return 36;
				}
				@Override
				public boolean isDynamique() {
					return false;
				}
			}) ;
			WDAPISerialise.deserialise(wd_tbimport, wd_retour, 512);
			if (WDAPITableau.tableauOccurrence(wd_tbimport).opEgal(0, 0)) {
				WDAPIFenetre.titreSuivant("");
				
				// Effectuation de quelques traitements automatiques et permet a vos autres taches de s'executer.
				WDAPIVM.multitache(new WDEntier4( - 20 ));
				WDAPITableau.tableauSupprimeTout(wd_tbimport);
				wd_retour.setValeur(new WDChaineA("").getDonneeBinaire());
				return new WDBooleen(true);
			} ;
			WDEntier4 wd_nbimport = new WDEntier4(WDAPITableau.tableauOccurrence(wd_tbimport));
			WDObjet wd_indice = new WDEntier4(1);
			// Array indices are 1-based. They run from 1 up to and including the number of rows.
			while (wd_indice.opInfEgal(wd_nbimport)) {
				//------------ Mettre a jour
				if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("datedocpers"), WDAPIHF.getRubriqueSansCasseNiAccent("iddoc"),wd_tbimport.get(wd_indice).checkType(GWDCstrucdatdoc.class).mWD_IDDOC).opEgal(true, 0)) {
					WDAPIHF.memoireVersFichier(wd_tbimport.get(wd_indice), WDAPIHF.getFichierSansCasseNiAccent("datedocpers"));
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("datedocpers"));
				} else {
					//-------------- Sinon ajouert
					WDAPIHF.memoireVersFichier(wd_tbimport.get(wd_indice), WDAPIHF.getFichierSansCasseNiAccent("datedocpers"));
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("datedocpers"));
				}
				wd_indice.opInc();
			}
            
			WDAPIFenetre.titreSuivant("");
			
			// Effectuation de quelques traitements automatiques et permet a vos autres taches de s'executer.
			WDAPIVM.multitache(new WDEntier4( - 20 ));
			WDAPITableau.tableauSupprimeTout(wd_tbimport);
			wd_retour.setValeur(new WDChaineA("").getDonneeBinaire());
			return new WDBooleen(true);
            
		} finally {
			finExecProcGlobale();
		}
	}
	
	// Import des dates du QCM
	public static WDObjet fWD_structure_dateQCM(){
		ms_instance.initExecProcGlobale("structure_dateQCM");
		try {
			// Variables de la procédure
			WDObjet wd__idqcmupdate = new WDNumerique(32,6);
			WDObjet wd_retour = new WDBuffer();
			WDVarNonAllouee wd_compteur = WDVarNonAllouee.ref ;
			
			// Instructions de la procédure
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des dates de QCM"));
			WDAPIHF.hLitDernier(WDAPIHF.getFichierSansCasseNiAccent("dateqcm2"), WDAPIHF.getRubriqueSansCasseNiAccent("idqcm"));
			wd__idqcmupdate.setValeur(WDAPIHF.getFichierSansCasseNiAccent("dateqcm2").getRubriqueSansCasseNiAccent("idqcm"));
			wd_retour.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("Export_DateQCM",wd__idqcmupdate,GWDPControlmaster_Android.getInstance().vWD_connexion15));
			// An answer shorter than 10 characters is treated as a failed call and returns false.
			if (WDAPIChaine.taille(wd_retour).opInf(10)) {
				WDAPIFenetre.titreSuivant("");
				
				// Effectuation de quelques traitements automatiques et permet a vos autres taches de s'executer.
				WDAPIVM.multitache(new WDEntier4( - 20 ));
				return new WDBooleen(false);
			} ;
			wd_retour.setValeur(WDAPIChaine.remplace(wd_retour,new WDChaineA("struc_site"),new WDChaineA("strucdatqcm")).getDonneeBinaire());
			WDTableauSimple wd_tbimport = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() {
				@Override
				public WDObjet creerInstance() {
					return new GWDCstrucdatqcm();
				}
				@Override
				public Class getClasseWD() {
					return GWDCstrucdatqcm.class;
				}
				@Override
				public int getTypeWL() {
					return 36;
				}
				@Override
				public boolean isDynamique() {
					return false;
				}
			}) ;
			WDAPISerialise.deserialise(wd_tbimport, wd_retour, 512);
			if (WDAPITableau.tableauOccurrence(wd_tbimport).opEgal(0, 0)) {
				WDAPIFenetre.titreSuivant("");
				
				// Effectuation de quelques traitements automatiques et permet a vos autres taches de s'executer.
				WDAPIVM.multitache(new WDEntier4( - 20 ));
				WDAPITableau.tableauSupprimeTout(wd_tbimport);
				wd_retour.setValeur(new WDChaineA("").getDonneeBinaire());
				return new WDBooleen(true);
			} ;
			WDEntier4 wd_nbimport = new WDEntier4(WDAPITableau.tableauOccurrence(wd_tbimport));
			WDObjet wd_indice = new WDEntier4(1);
			while (wd_indice.opInfEgal(wd_nbimport)) {
				//------------ Mettre a jour
				if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("dateqcm2"), WDAPIHF.getRubriqueSansCasseNiAccent("idqcm"),wd_tbimport.get(wd_indice).checkType(GWDCstrucdatqcm.class).mWD_IDQCM).opEgal(true, 0)) {
					WDAPIHF.memoireVersFichier(wd_tbimport.get(wd_indice), WDAPIHF.getFichierSansCasseNiAccent("dateqcm2"));
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("dateqcm2"));
				} else {
					//-------------- Sinon ajouert
					WDAPIHF.memoireVersFichier(wd_tbimport.get(wd_indice), WDAPIHF.getFichierSansCasseNiAccent("dateqcm2"));
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("dateqcm2"));
				}
				wd_indice.opInc();
			}
            
			WDAPIFenetre.titreSuivant("");
			
			// Effectuation de quelques traitements automatiques et permet a vos autres taches de s'executer.
			WDAPIVM.multitache(new WDEntier4( - 20 ));
			WDAPITableau.tableauSupprimeTout(wd_tbimport);
			wd_retour.setValeur(new WDChaineA("").getDonneeBinaire());
			return new WDBooleen(true);
            
		} finally {
			finExecProcGlobale();
		}
	}
	
}
// ******************************************************************************
// COLLECTION DE PROCEDURES GLOBALES
// ******************************************************************************
