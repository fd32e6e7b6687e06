package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.IWDConstanteGen;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.ws.WDWSClientJNI;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
* Cette classe contient les procédures de la collection GWDCPCOL_maj.
*/
public class GWDCPCOL_maj extends WDCollProcAndroid
{
    private static final GWDCPCOL_maj ms_instance = new GWDCPCOL_maj();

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

}
