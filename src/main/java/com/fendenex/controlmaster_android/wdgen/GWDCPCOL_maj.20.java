package com.fendenex.controlmaster_android.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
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
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSClientJNI;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDCPCOL_maj extends WDCollProcAndroid
{
	/**
	 * This single instance carries the execution context that the static procedures open and
	 * close.
	 */
	private static final GWDCPCOL_maj ms_instance = new GWDCPCOL_maj();

	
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

}
