package com.fendenex.controlmaster_android.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVibration;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.ws.WDWSClientJNI;
import fr.pcsoft.wdjava.ws.WDWSManager;

@SuppressWarnings("all")
public class GWDCPCOL_maj extends WDCollProcAndroid
{

	static private final GWDCPCOL_maj ms_instance = new GWDCPCOL_maj();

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

}
// ******************************************************************************
// COLLECTION DE PROCEDURES GLOBALES
// ******************************************************************************
