package com.fendenex.controlmaster_android.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

public class GWDCPCOL_maj extends WDCollProcAndroid
{
	private final static GWDCPCOL_maj ms_instance = new GWDCPCOL_maj();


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

}
