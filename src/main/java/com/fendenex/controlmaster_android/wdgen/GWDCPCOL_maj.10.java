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
import fr.pcsoft.wdjava.core.application.WDParametre;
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
 * Holds global procedures; the shared instance brackets each procedure with initExecProcGlobale
 * and finExecProcGlobale, and each procedure's finally block closes that bracket on every return
 * path.
 */
public class GWDCPCOL_maj extends WDCollProcAndroid {
    private static final GWDCPCOL_maj ms_instance = new GWDCPCOL_maj();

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
}
