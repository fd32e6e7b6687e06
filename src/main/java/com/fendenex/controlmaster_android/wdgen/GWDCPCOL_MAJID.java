/*
 * Downloads sites, service profiles, agents and control records from web services and merges them
 * into local HF data files, through static procedures that share one collection instance. Each
 * import serialises a one-element array holding a reference date and calls one of two web service
 * clients, chosen by fWD_enmodeIDUSER from a project global. A response under 10 bytes ends the
 * import at once. Otherwise the response is deserialised into a typed array of structures, and
 * each element adds or modifies one local record. A log_synchro_local date or a marker record in
 * f_bean decides whether an import starts from scratch, and in that case some imports first empty
 * their target file. The working procedures bracket their body with initExecProcGlobale and
 * finExecProcGlobale, and every import that calls a service clears the next window title and
 * yields through multitache before returning.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZip;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSClientJNI;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDCPCOL_MAJID extends WDCollProcAndroid
{

	/**
	 * Single instance that the static procedures use to register each call with the collection
	 * framework; init and term run the collection's declaration and termination phases on it.
	 */
	private final static GWDCPCOL_MAJID ms_instance = new GWDCPCOL_MAJID();
	
	/**
	 * Both the owning project and the element set are the GWDPControlmaster_Android singleton,
	 * whose globals (connection, controller identifier, tablet identifier) the imports pass to the
	 * web services.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPControlmaster_Android.getInstance();
	}
	
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPControlmaster_Android.getInstance();
	}
	
	public final static GWDCPCOL_MAJID getInstance()
	{
		return ms_instance;
	}
	
	/**
	 * initDeclarationCollection opens the declaration phase on the instance and the static
	 * finDeclarationCollection closes it, so the two calls stay in this order.
	 */
	public static void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	/**
	 * Same open-then-close pairing as init, for the termination phase of the collection.
	 */
	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}


    /**
     * Name under which the framework knows this collection; each procedure gives its own name
     * separately to initExecProcGlobale.
     */
    @Override
    protected String getNomCollection()
    {
        return "COL_MAJID";
    }


    /**
     * Imports sites into the site file and returns a boolean: false when the service answers with
     * fewer than 10 bytes, true when the returned array is empty or once every element has been
     * merged.
     */
    public static WDObjet fWD_structure_site(WDObjet __WD_param1)
    {
        // Registers the call under structure_site; the finally block pairs it with
        // finExecProcGlobale on every exit, including the early returns and any exception.
        ms_instance.initExecProcGlobale("structure_site");
        try {
            WDVarNonAllouee __WD_non_alloue = WDVarNonAllouee.ref;
            WDObjet __WD_date_export = new WDDateHeure();
            WDBuffer __WD_reponse2 = new WDBuffer();
            WDObjet __WD_reponse = new WDBuffer();
            WDVarNonAllouee __WD_non_alloue2 = WDVarNonAllouee.ref;

            // Shows the progress title through fWD_alimtitre, after the label has passed through
            // fWD_modifLibelle.
            GWDCPCOL_ProceduresGlobales.fWD_alimtitre(GWDCPCOL_ProceduresGlobales.fWD_modifLibelle(new WDChaineA("Import des sites")));
            // Starts empty and receives exactly one value, the reference date, in either branch
            // below; it is then serialised into __WD_reponse2 with option 512.
            WDTableauSimple __WD_envoi = new WDTableauSimple(1, new int[] {0}, 0, 16);
            // First import: start from 01/01/2000 and remember it in f_bean
            if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_bean"), WDAPIHF.getRubriqueSansCasseNiAccent("nom_bean"), new WDChaineA("AJTSOC2911")).opEgal(false, 0))
            {
                // Year 2000, month 1 and day 1 are set one by one on a fresh date-time before it
                // is added to the array sent to the service.
                __WD_date_export.setProp(EWDPropriete.PROP_ANNEE,2000 );
                __WD_date_export.setProp(EWDPropriete.PROP_MOIS,1 );
                __WD_date_export.setProp(EWDPropriete.PROP_JOUR,1 );
                WDAPITableau.tableauAjoute(__WD_envoi, __WD_date_export);
                // hRaz clears the f_bean buffer, so the new marker record holds only the name and
                // the current date-time set next; its presence sends later runs to the else
                // branch.
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("f_bean"));
                WDAPIHF.getFichierSansCasseNiAccent("f_bean").getRubriqueSansCasseNiAccent("nom_bean").setValeur("AJTSOC2911");
                WDAPIHF.getFichierSansCasseNiAccent("f_bean").getRubriqueSansCasseNiAccent("date_exc").setValeur(WDAPIDate.dateHeureSys());
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_bean"));
            }
            else
            {
                // Reads the first log_synchro_local record so that its date_dernier_synchro
                // becomes the reference date; that record stays current and is tested again after
                // the download.
                WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local"));
                WDAPITableau.tableauAjoute(__WD_envoi, WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
            }
            // The serialised one-element array is the first parameter of the service call in both
            // modes.
            WDAPISerialise.serialise(__WD_envoi, __WD_reponse2, 512);
            // Receives the service rows; the allocator creates one GWDCstrucimpsit1 per element
            // during deserialisation, so the loop can read each element's members by name.
            WDObjet __WD_liste_site = new WDTableauSimple(1, new int[] {0},0, new IWDAllocateur()
            {
                @Override
                public WDObjet creerInstance()
                {
                    return new GWDCstrucimpsit1();
                }

                @Override
                public Class getClasseWD()
                {
                    return GWDCstrucimpsit1.class;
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
            // In ID mode the call goes to site_export_ID on the service_ifairyguard20 client with
            // the controller and tablet identifiers added; otherwise site_export on
            // service_ifairyguard receives only the date buffer and the connection.
            if ( GWDCPCOL_MAJID.fWD_enmodeIDUSER().opEgal(true, 0))
            {
                {
                    WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard20", "service_ifairyguard20");
                    WDObjet parametres[] = { __WD_reponse2, GWDPControlmaster_Android.getInstance().vWD_connexion15, GWDPControlmaster_Android.getInstance().vWD_gnId_controleur, GWDPControlmaster_Android.getInstance().vWD_identifant_tablet };
                    // Keeps the binary payload of the web service result as is; nothing is decoded
                    // until deserialise.
                    __WD_reponse.setValeur(clientWS.invoquerMethode("site_export_ID", parametres).getDonneeBinaire());
                }
            }
            else
            {
                {
                    WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
                    WDObjet parametres[] = { __WD_reponse2, GWDPControlmaster_Android.getInstance().vWD_connexion15 };
                    __WD_reponse.setValeur(clientWS.invoquerMethode("site_export", parametres).getDonneeBinaire());
                    // Rename the server structure and members to the local ones before deserialising
                    __WD_reponse.setValeur(WDAPIChaine.remplace(__WD_reponse, new WDChaineA("struc_site"), new WDChaineA("strucimpsit1")).getDonneeBinaire());
                    // Each replacement runs over the whole serialised text of the response, so the
                    // renamed words are rewritten wherever they occur in it.
                    __WD_reponse.setValeur(WDAPIChaine.remplace(__WD_reponse, new WDChaineA("ID_société"), new WDChaineA("ID_societe")).getDonneeBinaire());
                    __WD_reponse.setValeur(WDAPIChaine.remplace(__WD_reponse, new WDChaineA("date_modifié"), new WDChaineA("date_modifie")).getDonneeBinaire());
                }
            }
            // A response under 10 bytes counts as a failed call and returns false before the site
            // file is touched.
            if (WDAPIChaine.taille(__WD_reponse).opInf(10))
            {
                // Clears the title set for the next window and yields; the imports repeat this
                // pair before each of their returns.
                WDAPIFenetre.titreSuivant("");
                WDAPIVM.multitache(new WDEntier4(-20));
                return (new WDBooleen(false));
            }
            // The mode is queried again to choose the deserialisation option that matches the
            // service that answered: 1024 after site_export_ID, 512 after site_export.
            if ( GWDCPCOL_MAJID.fWD_enmodeIDUSER().opEgal(true, 0))
            {
                WDAPISerialise.deserialise(__WD_liste_site, __WD_reponse, 1024);
            }
            else
            {
                WDAPISerialise.deserialise(__WD_liste_site, __WD_reponse, 512);
            }
            // An empty array is not an error: the array and response are emptied and true is
            // returned, with no change to the site file.
            if (WDAPITableau.tableauOccurrence(__WD_liste_site).opEgal(0, 0))
            {
                WDAPITableau.tableauSupprimeTout(__WD_liste_site);
                __WD_reponse.setValeur(new WDChaineA("").getDonneeBinaire());
                WDAPIFenetre.titreSuivant("");
                WDAPIVM.multitache(new WDEntier4(-20));
                return (new WDBooleen(true));
            }
            else
            {
                // When the current log_synchro_local buffer holds the all-zero value in
                // date_dernier_synchro, every site record is deleted, so the loop rebuilds the
                // file from the downloaded rows only; the first-import branch above did not read
                // that buffer in this procedure.
                if (WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").opEgal("00000000000000000", 0))
                {
                    WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("site"));
                }
                // The loop walks the array from index 1 up to and including the element count.
                WDEntier4 __WD_nombre = new WDEntier4(WDAPITableau.tableauOccurrence(__WD_liste_site));
                WDObjet __WD_indice = new WDEntier4(1);
                while(__WD_indice.opInfEgal(__WD_nombre)) {
                    // Searches the site file on id_site_comete; hTrouve then reports whether a
                    // record matched, which chooses between modifying that record and adding a new
                    // one.
                    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("site"), WDAPIHF.getRubriqueSansCasseNiAccent("id_site_comete"), __WD_liste_site.get(__WD_indice).checkType(GWDCstrucimpsit1.class).mWD_id_site_comete);
                    if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("site")).getBoolean())
                    {
                        // memoireVersFichier copies the structure members into the site items with
                        // the same names; formulaire and idsociete are then set explicitly because
                        // their values come from members with other names.
                        WDAPIHF.memoireVersFichier(__WD_liste_site.get(__WD_indice), WDAPIHF.getFichierSansCasseNiAccent("site"));
                        WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("formulaire").setValeur(__WD_liste_site.get(__WD_indice).checkType(GWDCstrucimpsit1.class).mWD_id_formualaire);
                        WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("idsociete").setValeur(__WD_liste_site.get(__WD_indice).checkType(GWDCstrucimpsit1.class).mWD_ID_societe);
                        // idsociete first takes mWD_ID_societe and is overwritten by
                        // mWD_id_societee when that value converts to a number above 0: for "12"
                        // val gives 12 and the second value wins, for "0" val gives 0 and the
                        // first value stays.
                        if (WDAPIChaine.val(__WD_liste_site.get(__WD_indice).checkType(GWDCstrucimpsit1.class).mWD_id_societee).opSup(0))
                        {
                            WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("idsociete").setValeur(__WD_liste_site.get(__WD_indice).checkType(GWDCstrucimpsit1.class).mWD_id_societee);
                        }
                        WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("site"));
                    }
                    else
                    {
                        // Same mapping as the modify branch, ending in hAjoute because no site
                        // record has this id_site_comete.
                        WDAPIHF.memoireVersFichier(__WD_liste_site.get(__WD_indice), WDAPIHF.getFichierSansCasseNiAccent("site"));
                        WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("formulaire").setValeur(__WD_liste_site.get(__WD_indice).checkType(GWDCstrucimpsit1.class).mWD_id_formualaire);
                        WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("idsociete").setValeur(__WD_liste_site.get(__WD_indice).checkType(GWDCstrucimpsit1.class).mWD_ID_societe);
                        if (WDAPIChaine.val(__WD_liste_site.get(__WD_indice).checkType(GWDCstrucimpsit1.class).mWD_id_societee).opSup(0))
                        {
                            WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("idsociete").setValeur(__WD_liste_site.get(__WD_indice).checkType(GWDCstrucimpsit1.class).mWD_id_societee);
                        }
                        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("site"));
                    }
                    // Let the UI breathe every 100 records
                    if (WDAPIMath.arrondi(__WD_indice.opDiv(100),0).opEgal(__WD_indice.opDiv(100), 0))
                    {
                        // Example: at index 300, 300 divided by 100 is 3, which rounds to itself,
                        // so the test holds and the code yields; at index 250 the quotient 2.5
                        // rounds to a whole number other than 2.5, so it does not.
                        WDAPIVM.multitache(new WDEntier4(-1));
                    }
                    __WD_indice.opInc();
                }
                // The array and the response buffer are emptied before returning, so the
                // downloaded rows are not held once the import ends.
                WDAPITableau.tableauSupprimeTout(__WD_liste_site);
                __WD_reponse.setValeur(new WDChaineA("").getDonneeBinaire());
                WDAPIFenetre.titreSuivant("");
                WDAPIVM.multitache(new WDEntier4(-20));
                return (new WDBooleen(true));
            }
        } finally {
            finExecProcGlobale();
        }
    }


    /**
     * Imports service profiles into profile_prestation and returns false on a response under 10
     * bytes, true otherwise. It reads no log_synchro_local record itself: the date sent is
     * whatever date_dernier_synchro the current buffer holds when the procedure is called.
     */
    public static WDObjet fWD_structure_profile_prest(WDObjet __WD_param1)
    {
        ms_instance.initExecProcGlobale("structure_profile_prest");
        try {
            WDVarNonAllouee __WD_non_alloue = WDVarNonAllouee.ref;
            WDVarNonAllouee __WD_non_alloue2 = WDVarNonAllouee.ref;
            WDBuffer __WD_reponse2 = new WDBuffer();
            WDObjet __WD_reponse = new WDBuffer();

            // Here the title is passed to fWD_alimtitre directly, without fWD_modifLibelle.
            GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des profils prestations"));
            // Typed array that deserialise fills with GWDCstrucprofpres elements, one per profile
            // row.
            WDObjet __WD_liste_site = new WDTableauSimple(1, new int[] {0},0, new IWDAllocateur()
            {
                @Override
                public WDObjet creerInstance()
                {
                    return new GWDCstrucprofpres();
                }

                @Override
                public Class getClasseWD()
                {
                    return GWDCstrucprofpres.class;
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
            WDTableauSimple __WD_envoi = new WDTableauSimple(1, new int[] {0}, 0, 16);
            WDAPITableau.tableauAjoute(__WD_envoi, WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
            WDAPISerialise.serialise(__WD_envoi, __WD_reponse2, 512);
            if ( GWDCPCOL_MAJID.fWD_enmodeIDUSER().opEgal(true, 0))
            {
                {
                    WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard20", "service_ifairyguard20");
                    // In ID mode __WD_param1 is forwarded as the fifth parameter of
                    // profile_prestation_export_ID, after the controller and tablet identifiers.
                    WDObjet parametres[] = { __WD_reponse2, GWDPControlmaster_Android.getInstance().vWD_connexion15, GWDPControlmaster_Android.getInstance().vWD_gnId_controleur, GWDPControlmaster_Android.getInstance().vWD_identifant_tablet, __WD_param1 };
                    __WD_reponse.setValeur(clientWS.invoquerMethode("profile_prestation_export_ID", parametres).getDonneeBinaire());
                }
            }
            else
            {
                {
                    WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
                    WDObjet parametres[] = { __WD_reponse2, GWDPControlmaster_Android.getInstance().vWD_connexion15 };
                    __WD_reponse.setValeur(clientWS.invoquerMethode("profile_prestation_export", parametres).getDonneeBinaire());
                }
            }
            // A response under 10 bytes returns false and leaves profile_prestation unchanged.
            if (WDAPIChaine.taille(__WD_reponse).opInf(10))
            {
                WDAPIFenetre.titreSuivant("");
                WDAPIVM.multitache(new WDEntier4(-20));
                return (new WDBooleen(false));
            }
            // Option 1024 is used after the ID-mode service and 512 after the other one, as in the
            // site import.
            if ( GWDCPCOL_MAJID.fWD_enmodeIDUSER().opEgal(true, 0))
            {
                WDAPISerialise.deserialise(__WD_liste_site, __WD_reponse, 1024);
            }
            else
            {
                // Only outside ID mode are the server names in the text rewritten, to
                // strucprofpres and ID_activite, so they match the local structure before
                // deserialising.
                __WD_reponse.setValeur(WDAPIChaine.remplace(__WD_reponse, new WDChaineA("struc_site"), new WDChaineA("strucprofpres")).getDonneeBinaire());
                __WD_reponse.setValeur(WDAPIChaine.remplace(__WD_reponse, new WDChaineA("ID_activité"), new WDChaineA("ID_activite")).getDonneeBinaire());
                WDAPISerialise.deserialise(__WD_liste_site, __WD_reponse, 512);
            }
            // An empty array returns true with no change to profile_prestation.
            if (WDAPITableau.tableauOccurrence(__WD_liste_site).opEgal(0, 0))
            {
                WDAPIFenetre.titreSuivant("");
                WDAPIVM.multitache(new WDEntier4(-20));
                WDAPITableau.tableauSupprimeTout(__WD_liste_site);
                __WD_reponse.setValeur(new WDChaineA("").getDonneeBinaire());
                return (new WDBooleen(true));
            }
            else
            {
                // The all-zero synchronisation date in the current buffer empties
                // profile_prestation first, so the loop rebuilds it entirely.
                if (WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").opEgal("00000000000000000", 0))
                {
                    WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("profile_prestation"));
                }
                WDEntier4 __WD_nombre = new WDEntier4(WDAPITableau.tableauOccurrence(__WD_liste_site));
                WDObjet __WD_indice = new WDEntier4(1);
                while(__WD_indice.opInfEgal(__WD_nombre)) {
                    // Searches on id_profil_prestation; unlike the site import, memoireVersFichier
                    // alone fills the record and no item is mapped by hand.
                    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("profile_prestation"), WDAPIHF.getRubriqueSansCasseNiAccent("id_profil_prestation"), __WD_liste_site.get(__WD_indice).checkType(GWDCstrucprofpres.class).mWD_id_profil_prestation);
                    if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("profile_prestation")).getBoolean())
                    {
                        WDAPIHF.memoireVersFichier(__WD_liste_site.get(__WD_indice), WDAPIHF.getFichierSansCasseNiAccent("profile_prestation"));
                        WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("profile_prestation"));
                    }
                    else
                    {
                        WDAPIHF.memoireVersFichier(__WD_liste_site.get(__WD_indice), WDAPIHF.getFichierSansCasseNiAccent("profile_prestation"));
                        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("profile_prestation"));
                    }
                    if (WDAPIMath.arrondi(__WD_indice.opDiv(100),0).opEgal(__WD_indice.opDiv(100), 0))
                    {
                        // Yields once each time the index reaches a multiple of 100, as in the
                        // site import.
                        WDAPIVM.multitache(new WDEntier4(-1));
                    }
                    __WD_indice.opInc();
                }
                // The array and the response are emptied after the title is cleared, just before
                // returning true.
                WDAPIFenetre.titreSuivant("");
                WDAPIVM.multitache(new WDEntier4(-20));
                WDAPITableau.tableauSupprimeTout(__WD_liste_site);
                __WD_reponse.setValeur(new WDChaineA("").getDonneeBinaire());
                return (new WDBooleen(true));
            }
        } finally {
            finExecProcGlobale();
        }
    }


    /**
     * Entry point of the agent import. Outside ID mode it hands the converted company identifier
     * to fWD_structure_agent_unite_ZIPHTTP and returns that result; in ID mode it performs no
     * import and returns a WDVoid named after itself.
     */
    public static WDObjet fWD_structure_agent_unite_ZIP(WDObjet __WD_p_ID_societe, WDObjet __WD_param2)
    {
        ms_instance.initExecProcGlobale("structure_agent_unité_ZIP");
        try {
            WDObjet __WD_date_secteur = new WDDateHeure();
            // traiterParametre converts the raw argument before use, with the same arguments as in
            // fWD_structure_agent_unite_ZIPHTTP.
            WDObjet __WD_ID_societe = WDParametre.traiterParametre(__WD_p_ID_societe, 1, false, 10);

            // The date variable above is not read; the only decision here is the service mode.
            if ( GWDCPCOL_MAJID.fWD_enmodeIDUSER().opEgal(false, 0))
            {
                return GWDCPCOL_MAJID.fWD_structure_agent_unite_ZIPHTTP(__WD_ID_societe);
            }
            return new WDVoid("fWD_structure_agent_unite_ZIP");
        } finally {
            finExecProcGlobale();
        }
    }

    /**
     * Overload without arguments: passes 0 as the company identifier, which makes
     * fWD_structure_agent_unite_ZIPHTTP send the stored date once its Societe_agent marker exists,
     * and 0 as the second argument.
     */
    public static WDObjet fWD_structure_agent_unite_ZIP()
    {
    	final WDObjet p1 = new WDMonetaire(0.0);
    	final WDObjet p2 = new WDEntier4(0);
        return fWD_structure_agent_unite_ZIP(p1, p2);
    }


    /**
     * Overload with a company identifier only; the second argument defaults to 0.
     */
    public static WDObjet fWD_structure_agent_unite_ZIP(WDObjet __WD_p_ID_societe)
    {
    	final WDObjet p1 = new WDEntier4(0);
        return fWD_structure_agent_unite_ZIP(__WD_p_ID_societe, p1);
    }


    /**
     * Decides the web service family for every import here, reading vWD_gnMIseajourdroit from the
     * project on each call, so each procedure that asks twice gets the same answer as long as that
     * global does not change.
     */
    public static WDObjet fWD_enmodeIDUSER()
    {
        ms_instance.initExecProcGlobale("EnmodeIDUSER");
        try {
            // ID user mode is active only for update rights 4 and 5
            if (GWDPControlmaster_Android.getInstance().vWD_gnMIseajourdroit.opDiff(5) & GWDPControlmaster_Android.getInstance().vWD_gnMIseajourdroit.opDiff(4))
            {
                // The non-short-circuit & evaluates both comparisons: with 3, both differ and the
                // result is false; with 4, the second comparison fails, the whole test fails and
                // the result is true.
                return (new WDBooleen(false));
            }
            else
            {
                return (new WDBooleen(true));
            }
        } finally {
            finExecProcGlobale();
        }
    }


    /**
     * Refreshes four items of agents already present in the agent file. It never adds agents, and
     * rows whose IDAgent has no local record are skipped. Returns false on a response under 10
     * bytes and true otherwise.
     */
    public static WDObjet fWD_structure_agent2(WDObjet __WD_param1)
    {
        ms_instance.initExecProcGlobale("structure_agent2");
        try {
            WDVarNonAllouee __WD_non_alloue = WDVarNonAllouee.ref;
            WDObjet __WD_date_secteur = new WDDateHeure();
            WDBuffer __WD_reponse2 = new WDBuffer();
            WDObjet __WD_reponse = new WDBuffer();
            WDVarNonAllouee __WD_non_alloue2 = WDVarNonAllouee.ref;

            GWDCPCOL_ProceduresGlobales.fWD_alimtitre(GWDCPCOL_ProceduresGlobales.fWD_modifLibelle(new WDChaineA("Import des agents")));
            WDTableauSimple __WD_envoi = new WDTableauSimple(1, new int[] {0}, 0, 16);
            // Start value for the reference date, kept if log_synchro_local yields no record.
            __WD_date_secteur.setProp(EWDPropriete.PROP_ANNEE,2000 );
            if (WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local"), WDAPIHF.getRubriqueSansCasseNiAccent("idlog_synchro")).opEgal(true, 0))
            {
                // A valid stored date-time is moved back five months before it is sent; for
                // example a stored July date becomes a February date of the same year.
                __WD_date_secteur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
                if (WDAPIDate.dateheureValide(__WD_date_secteur).getBoolean())
                {
                    __WD_date_secteur.opDecProp(EWDPropriete.PROP_MOIS, new WDEntier4(5));
                }
            }
            // If the result is not a valid date, the system date-time with its year replaced by
            // 2000 is sent instead.
            if (WDAPIDate.dateValide(__WD_date_secteur).opEgal(false, 0))
            {
                __WD_date_secteur.setValeur(WDAPIDate.dateHeureSys());
                __WD_date_secteur.setProp(EWDPropriete.PROP_ANNEE,2000 );
            }
            WDAPITableau.tableauAjoute(__WD_envoi, __WD_date_secteur);
            WDAPISerialise.serialise(__WD_envoi, __WD_reponse2, 512);
            // Outside ID mode export_Agent2 on service_ifairyguard answers and struc_site is
            // renamed to strucagt2; in ID mode export_Agent2ID on service_ifairyguard20 also
            // receives the controller and tablet identifiers and __WD_param1.
            if ( GWDCPCOL_MAJID.fWD_enmodeIDUSER().opEgal(false, 0))
            {
                {
                    WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
                    WDObjet parametres[] = { __WD_reponse2, GWDPControlmaster_Android.getInstance().vWD_connexion15 };
                    __WD_reponse.setValeur(clientWS.invoquerMethode("export_Agent2", parametres).getDonneeBinaire());
                    __WD_reponse.setValeur(WDAPIChaine.remplace(__WD_reponse, new WDChaineA("struc_site"), new WDChaineA("strucagt2")).getDonneeBinaire());
                }
            }
            else
            {
                {
                    WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard20", "service_ifairyguard20");
                    WDObjet parametres[] = { __WD_reponse2, GWDPControlmaster_Android.getInstance().vWD_connexion15, GWDPControlmaster_Android.getInstance().vWD_gnId_controleur, GWDPControlmaster_Android.getInstance().vWD_identifant_tablet, __WD_param1 };
                    __WD_reponse.setValeur(clientWS.invoquerMethode("export_Agent2ID", parametres).getDonneeBinaire());
                }
            }
            // A response under 10 bytes is cleared and false is returned before any structure
            // array is built.
            if (WDAPIChaine.taille(__WD_reponse).opInf(10))
            {
                WDAPIFenetre.titreSuivant("");
                WDAPIVM.multitache(new WDEntier4(-20));
                __WD_reponse.setValeur(new WDChaineA("").getDonneeBinaire());
                return (new WDBooleen(false));
            }
            // Each element becomes a GWDCstrucagt2, whose IDAgent, EMPLOIS, dAteEntree, MAIL and
            // EQUIPEMENTS members the loop reads.
            WDObjet __WD_liste_site = new WDTableauSimple(1, new int[] {0},0, new IWDAllocateur()
            {
                @Override
                public WDObjet creerInstance()
                {
                    return new GWDCstrucagt2();
                }

                @Override
                public Class getClasseWD()
                {
                    return GWDCstrucagt2.class;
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
            // Option 512 follows the non-ID service and 1024 the ID-mode service, matching the
            // call made above.
            if ( GWDCPCOL_MAJID.fWD_enmodeIDUSER().opEgal(false, 0))
            {
                WDAPISerialise.deserialise(__WD_liste_site, __WD_reponse, 512);
            }
            else
            {
                WDAPISerialise.deserialise(__WD_liste_site, __WD_reponse, 1024);
            }
            // An empty array returns true without touching the agent file.
            if (WDAPITableau.tableauOccurrence(__WD_liste_site).opEgal(0, 0))
            {
                WDAPIFenetre.titreSuivant("");
                WDAPIVM.multitache(new WDEntier4(-20));
                WDAPITableau.tableauSupprimeTout(__WD_liste_site);
                __WD_reponse.setValeur(new WDChaineA("").getDonneeBinaire());
                return (new WDBooleen(true));
            }
            else
            {
                WDEntier4 __WD_nombre = new WDEntier4(WDAPITableau.tableauOccurrence(__WD_liste_site));
                WDObjet __WD_indice = new WDEntier4(1);
                while(__WD_indice.opInfEgal(__WD_nombre)) {
                    // Here the boolean result of hLitRecherchePremier itself selects the agents to
                    // update; when no record matches, the row is skipped.
                    if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("agent"), WDAPIHF.getRubriqueSansCasseNiAccent("idagent"), __WD_liste_site.get(__WD_indice).checkType(GWDCstrucagt2.class).mWD_IDAgent).opEgal(true, 0))
                    {
                        // Only emploisal, dateentree, mailagent and equipement are written; every
                        // other item keeps the value of the record just read, because the buffer
                        // still holds it.
                        WDAPIHF.getFichierSansCasseNiAccent("agent").getRubriqueSansCasseNiAccent("emploisal").setValeur(__WD_liste_site.get(__WD_indice).checkType(GWDCstrucagt2.class).mWD_EMPLOIS);
                        // dateentree is left as stored when the incoming entry date is not a valid
                        // date.
                        if (WDAPIDate.dateValide(__WD_liste_site.get(__WD_indice).checkType(GWDCstrucagt2.class).mWD_dAteEntree).getBoolean())
                        {
                            WDAPIHF.getFichierSansCasseNiAccent("agent").getRubriqueSansCasseNiAccent("dateentree").setValeur(__WD_liste_site.get(__WD_indice).checkType(GWDCstrucagt2.class).mWD_dAteEntree);
                        }
                        WDAPIHF.getFichierSansCasseNiAccent("agent").getRubriqueSansCasseNiAccent("mailagent").setValeur(__WD_liste_site.get(__WD_indice).checkType(GWDCstrucagt2.class).mWD_MAIL);
                        WDAPIHF.getFichierSansCasseNiAccent("agent").getRubriqueSansCasseNiAccent("equipement").setValeur(__WD_liste_site.get(__WD_indice).checkType(GWDCstrucagt2.class).mWD_EQUIPEMENTS);
                        WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("agent"));
                    }
                    __WD_indice.opInc();
                }
                // Clears the title, yields, then empties the array and response before returning
                // true.
                WDAPIFenetre.titreSuivant("");
                WDAPIVM.multitache(new WDEntier4(-20));
                WDAPITableau.tableauSupprimeTout(__WD_liste_site);
                __WD_reponse.setValeur(new WDChaineA("").getDonneeBinaire());
                return (new WDBooleen(true));
            }
        } finally {
            finExecProcGlobale();
        }
    }


    /**
     * Downloads control records page by page and adds each row to base_de_controle without
     * searching for an existing record. Inside the loop __WD_loop is never set to true, so the
     * loop ends through a return: true when a response under 10 bytes or an empty page arrives.
     */
    public static WDObjet fWD_structure_base_controle(WDObjet __WD_param1)
    {
        ms_instance.initExecProcGlobale("structure_base_controle");
        try {
            WDVarNonAllouee __WD_non_alloue = WDVarNonAllouee.ref;
            WDObjet __WD_date_export = new WDDateHeure();
            WDBuffer __WD_reponse2 = new WDBuffer();
            WDObjet __WD_loop = new WDBooleen();
            WDObjet __WD_loop_nb = new WDMonetaire();
            WDObjet __WD_reponse = new WDBuffer();
            WDObjet __WD_liste_site = WDVarNonAllouee.ref;

            GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des contrôles externes"));
            WDTableauSimple __WD_envoi = new WDTableauSimple(1, new int[] {0}, 0, 16);
            // With the all-zero synchronisation date, base_de_controle is emptied and the date
            // sent is derived from the current system date-time; otherwise the stored
            // date_dernier_synchro is sent as is.
            if (WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").opEgal("00000000000000000", 0))
            {
                WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"));
                __WD_date_export.setValeur(WDAPIDate.dateHeureSys());
                __WD_date_export.opDecProp(EWDPropriete.PROP_MOIS, (WDObjet)null);
                WDAPITableau.tableauAjoute(__WD_envoi, __WD_date_export);
            }
            else
            {
                WDAPITableau.tableauAjoute(__WD_envoi, WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
            }
            WDAPISerialise.serialise(__WD_envoi, __WD_reponse2, 512);
            __WD_loop.setValeur(false);
            // Fetch page by page, starting after the highest identifier received so far
            while (__WD_loop.opEgal(false, 0))
            {
                // __WD_loop_nb counts requests and also carries the resume point. It is
                // incremented before each call and sent through val. Example: the first call sends
                // 1; if that page holds identifiers up to 40, the max below sets it to 40 and the
                // next call sends 41.
                __WD_loop_nb.opInc();
                if ( GWDCPCOL_MAJID.fWD_enmodeIDUSER().opEgal(false, 0))
                {
                    {
                        WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
                        WDObjet parametres[] = { __WD_reponse2, GWDPControlmaster_Android.getInstance().vWD_connexion15, WDAPIChaine.val(__WD_loop_nb) };
                        __WD_reponse.setValeur(clientWS.invoquerMethode("export_base_controle", parametres).getDonneeBinaire());
                        // Outside ID mode société is renamed to societe and struc_site to
                        // strucbascont before deserialising.
                        __WD_reponse.setValeur(WDAPIChaine.remplace(__WD_reponse, new WDChaineA("société"), new WDChaineA("societe")).getDonneeBinaire());
                        __WD_reponse.setValeur(WDAPIChaine.remplace(__WD_reponse, new WDChaineA("struc_site"), new WDChaineA("strucbascont")).getDonneeBinaire());
                    }
                }
                else
                {
                    {
                        WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard20", "service_ifairyguard20");
                        // In this ID-mode call the tablet identifier comes before the controller
                        // identifier, the reverse of the other ID-mode calls, and __WD_param1 is
                        // last.
                        WDObjet parametres[] = { __WD_reponse2, GWDPControlmaster_Android.getInstance().vWD_connexion15, WDAPIChaine.val(__WD_loop_nb), GWDPControlmaster_Android.getInstance().vWD_identifant_tablet, GWDPControlmaster_Android.getInstance().vWD_gnId_controleur, __WD_param1 };
                        __WD_reponse.setValeur(clientWS.invoquerMethode("export_base_controleID", parametres).getDonneeBinaire());
                    }
                }
                // A response under 10 bytes returns true here, so it ends the import as a success
                // in the same way as an empty page.
                if (WDAPIChaine.taille(__WD_reponse).opInf(10))
                {
                    WDAPIFenetre.titreSuivant("");
                    WDAPIVM.multitache(new WDEntier4(-20));
                    return (new WDBooleen(true));
                }
                // A new typed array is built for every page, so the rows of the previous page are
                // dropped before the next deserialisation.
                __WD_liste_site = new WDTableauSimple(1, new int[] {0},0, new IWDAllocateur()
                {
                    @Override
                    public WDObjet creerInstance()
                    {
                        return new GWDCstrucbascont();
                    }

                    @Override
                    public Class getClasseWD()
                    {
                        return GWDCstrucbascont.class;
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
                if ( GWDCPCOL_MAJID.fWD_enmodeIDUSER().opEgal(false, 0))
                {
                    WDAPISerialise.deserialise(__WD_liste_site, __WD_reponse, 512);
                }
                else
                {
                    WDAPISerialise.deserialise(__WD_liste_site, __WD_reponse, 1024);
                }
                // An empty page ends the import and returns true.
                if (WDAPITableau.tableauOccurrence(__WD_liste_site).opInf(1))
                {
                    WDAPIFenetre.titreSuivant("");
                    WDAPIVM.multitache(new WDEntier4(-20));
                    WDAPITableau.tableauSupprimeTout(__WD_liste_site);
                    __WD_reponse.setValeur(new WDChaineA("").getDonneeBinaire());
                    return (new WDBooleen(true));
                }
                else
                {
                    WDEntier4 __WD_nombre = new WDEntier4(WDAPITableau.tableauOccurrence(__WD_liste_site));
                    WDObjet __WD_indice = new WDEntier4(1);
                    while(__WD_indice.opInfEgal(__WD_nombre)) {
                        // Each row becomes a new record, flagged with envoi_sur_serveur true and
                        // stamped with the system date plus the system time.
                        WDAPIHF.memoireVersFichier(__WD_liste_site.get(__WD_indice), WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"));
                        WDAPIHF.getFichierSansCasseNiAccent("base_de_controle").getRubriqueSansCasseNiAccent("envoi_sur_serveur").setValeur(true);
                        WDAPIHF.getFichierSansCasseNiAccent("base_de_controle").getRubriqueSansCasseNiAccent("date_envoi_serveur").setValeur(((WDObjet)WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));
                        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"));
                        // Raises the resume point to the highest IDBase_de_controle seen so far;
                        // see the worked example at the top of the loop.
                        __WD_loop_nb.setValeur(WDAPINum.max(new WDObjet[] {__WD_loop_nb, __WD_liste_site.get(__WD_indice).checkType(GWDCstrucbascont.class).mWD_IDBase_de_controle}));
                        if (WDAPIMath.arrondi(__WD_indice.opDiv(100),0).opEgal(__WD_indice.opDiv(100), 0))
                        {
                            // Yields at each multiple of 100 rows, as in the other imports.
                            WDAPIVM.multitache(new WDEntier4(-1));
                        }
                        __WD_indice.opInc();
                    }
                }
            }
            WDAPIFenetre.titreSuivant("");
            WDAPIVM.multitache(new WDEntier4(-20));
            WDAPITableau.tableauSupprimeTout(__WD_liste_site);
            __WD_reponse.setValeur(new WDChaineA("").getDonneeBinaire());
            return (new WDBooleen(true));
        } finally {
            finExecProcGlobale();
        }
    }


    /**
     * Downloads agents in pages, each delivered as a zip archive that is written to the
     * vWD_gsChemincarte folder, extracted, read back and deserialised into GWDCSTStructurezip
     * elements, then merged into agent. It always calls service_ifairyguard20, whatever the mode.
     * __WD_champ_provisoire, the highest idagent merged so far, is sent with each call to request
     * the next page. Returns false only when extraction fails and true in every other case.
     */
    public static WDObjet fWD_structure_agent_unite_ZIPHTTP(WDObjet __WD_p_ID_societe)
    {
        ms_instance.initExecProcGlobale("structure_agent_unité_ZIPHTTP");
        try {
            WDObjet __WD_date_secteur = new WDDateHeure();
            WDObjet __WD_champ_provisoire = new WDMonetaire();
            WDVarNonAllouee __WD_non_alloue = WDVarNonAllouee.ref;
            WDBuffer __WD_reponse3 = new WDBuffer();
            WDObjet __WD_loop = new WDBooleen();
            WDObjet __WD_reponse = new WDBuffer();
            WDObjet __WD_ID_agent = new WDChaineA();
            WDObjet __WD_ID_societe2 = new WDChaineA();
            WDObjet __WD_ID_societe3 = new WDEntier4();
            WDObjet __WD_champ_provisoire2 = new WDChaineA();
            WDObjet __WD_contenu_zip = new WDBuffer();

            WDObjet __WD_liste_agent = WDVarNonAllouee.ref;

            WDObjet __WD_zipcompil = new WDEntier4();
            WDObjet __WD_A_faire = new WDEntier4();

            // Converts the raw company identifier in the same way as
            // fWD_structure_agent_unite_ZIP.
            WDObjet __WD_ID_societe = WDParametre.traiterParametre(__WD_p_ID_societe, 1, false, 10);

            GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des agents"));
            // Reads the first log_synchro_local record by idlog_synchro, so the branches below see
            // its date_dernier_synchro.
            WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local"), WDAPIHF.getRubriqueSansCasseNiAccent("idlog_synchro"));
            __WD_champ_provisoire.setValeur(0);
            WDTableauSimple __WD_envoi = new WDTableauSimple(1, new int[] {0}, 0, 16);
            // On the first run, with no Societe_agent record in f_bean, log_synchro_local is
            // emptied, the marker is written with the current date-time and the all-zero string is
            // sent instead of a date.
            if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_bean"), WDAPIHF.getRubriqueSansCasseNiAccent("nom_bean"), new WDChaineA("Societe_agent")).opEgal(false, 0))
            {
                WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local"));
                WDAPIHF.getFichierSansCasseNiAccent("f_bean").getRubriqueSansCasseNiAccent("nom_bean").setValeur("Societe_agent");
                WDAPIHF.getFichierSansCasseNiAccent("f_bean").getRubriqueSansCasseNiAccent("date_exc").setValeur(WDAPIDate.dateHeureSys());
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_bean"));
                WDAPITableau.tableauAjoute(__WD_envoi, new WDChaineA("00000000000000000"));
            }
            else
            {
                // Otherwise a company identifier of 0 sends the stored synchronisation date, and
                // any other identifier rewrites the date in the log_synchro_local buffer to year
                // 2000, month 1, day 1 at 23:23 and sends that; no hModifie saves the change here.
                if (__WD_ID_societe.opEgal(0, 0))
                {
                    __WD_date_secteur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
                    WDAPITableau.tableauAjoute(__WD_envoi, __WD_date_secteur);
                }
                else
                {
                    WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").setProp(EWDPropriete.PROP_PARTIEDATE, "20000101");
                    WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").setProp(EWDPropriete.PROP_HEURE,23 );
                    WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").setProp(EWDPropriete.PROP_MINUTE,23 );
                    WDAPITableau.tableauAjoute(__WD_envoi, WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
                }
            }
            WDAPISerialise.serialise(__WD_envoi, __WD_reponse3, 512);
            __WD_loop.setValeur(false);
            // The date-time is compared as text: the value set in the company branch starts with
            // 20000101, sorts below 20010101232353000, and so every agent is deleted before the
            // import; a stored date in a later year keeps the existing agents.
            if (WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").opInf("20010101232353000"))
            {
                WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("agent"));
            }
            // Turns off any filter on agent, so the idagent searches below see every record.
            WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("agent"));
            // When fenEtat on FEN_ouverture returns 0, its LIB_titre label is cleared; the same
            // test guards the progress label inside the loop.
            if (WDAPIFenetre.fenEtat(GWDPControlmaster_Android.getInstance().mWD_FEN_ouverture).opEgal(0, 0))
            {
                GWDPControlmaster_Android.getInstance().getFEN_ouverture().mWD_LIB_titre.setValeur("");
            }
            // Fetch the agents page by page, each page being a zip archive
            while (__WD_loop.opEgal(false, 0))
            {
                // Yields at the start of each page and resets the response buffer before the next
                // call.
                WDAPIVM.multitache(new WDEntier4(-1));
                WDAPIVM.variableRAZ(__WD_reponse);
                // The resume key is sent as text: 0 on the first call, then the highest idagent
                // merged so far.
                __WD_ID_agent.setValeur(WDAPINum.numeriqueVersChaine(__WD_champ_provisoire));
                {
                    WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard20", "service_ifairyguard20");
                    WDObjet parametres[] = { new WDEntier4(0), __WD_reponse3, GWDPControlmaster_Android.getInstance().vWD_connexion15, GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours, GWDPControlmaster_Android.getInstance().vWD_identifant_tablet, new WDBooleen(true), __WD_ID_agent, GWDPControlmaster_Android.getInstance().vWD_gnId_controleur };
                    // The eight parameters include the current company global, the boolean true
                    // and the resume key; the result is kept as raw binary, which is the zip
                    // archive.
                    __WD_reponse.setValeur(clientWS.invoquerMethode("agent_export_ZIP_2018", parametres).getDonneeBinaire());
                }
                // A response under 10 bytes ends the import with true, whether or not earlier
                // pages were merged.
                if (WDAPIChaine.taille(__WD_reponse).opInf(10))
                {
                    WDAPIFenetre.titreSuivant("");
                    WDAPIVM.multitache(new WDEntier4(-20));
                    __WD_reponse.setValeur(new WDChaineA("").getDonneeBinaire());
                    return (new WDBooleen(true));
                }
                // The zip is saved in the vWD_gsChemincarte folder under a name built from Agent,
                // the current date-time and .zip, then opened under the archive name monarchive
                // that the later zip calls use.
                __WD_ID_societe2.setValeur(((WDObjet)new WDChaineA("Agent")).opPlus(WDAPIDate.dateHeureSys()).opPlus(".zip"));
                WDAPIFichier.fSauveBuffer(GWDPControlmaster_Android.getInstance().vWD_gsChemincarte.opPlus(__WD_ID_societe2).getString(), __WD_reponse);
                __WD_ID_societe3.setValeur(WDAPIZip.zipOuvre("monarchive", GWDPControlmaster_Android.getInstance().vWD_gsChemincarte.opPlus(__WD_ID_societe2).getString()));
                // Extracts entry 1 into the same folder; a nonzero result shows an information
                // message, closes the archive and returns false.
                if (WDAPIZip.zipExtraitFichier("monarchive", new WDEntier4(1), GWDPControlmaster_Android.getInstance().vWD_gsChemincarte).opDiff(0))
                {
                    WDAPIDialogue.info("PB FICHIER ZIP");
                    WDAPIZip.zipFerme("monarchive");
                    WDAPIFenetre.titreSuivant("");
                    WDAPIVM.multitache(new WDEntier4(-20));
                    return (new WDBooleen(false));
                }
                __WD_champ_provisoire2.setValeur(GWDPControlmaster_Android.getInstance().vWD_gsChemincarte.opPlus(WDAPIZip.zipFichierEnCours("monarchive")));
                // Outside the simulator the extracted file's path is the folder plus
                // zipFichierEnCours; in the simulator zipFichierEnCours is used as it stands.
                if (WDAPIVM.enModeSimulateur().opEgal(false, 0))
                {
                    __WD_champ_provisoire2.setValeur(GWDPControlmaster_Android.getInstance().vWD_gsChemincarte.opPlus(WDAPIZip.zipFichierEnCours("monarchive")));
                }
                else
                {
                    __WD_champ_provisoire2.setValeur(WDAPIZip.zipFichierEnCours("monarchive"));
                }
                // The archive is closed and the zip deleted before the extracted file is loaded,
                // and the extracted file is deleted once its content is in __WD_contenu_zip.
                WDAPIZip.zipFerme("monarchive");
                WDAPIFichier.fSupprime(GWDPControlmaster_Android.getInstance().vWD_gsChemincarte.opPlus(__WD_ID_societe2).getString());
                __WD_contenu_zip.setValeur(WDAPIFichier.fChargeBuffer(__WD_champ_provisoire2.getString()));
                WDAPIFichier.fSupprime(__WD_champ_provisoire2.getString());
                // Allocated before either break can leave the loop, so tableauSupprimeTout after
                // the loop always receives an allocated array.
                __WD_liste_agent = new WDTableauSimple(1, new int[] {0},0, new IWDAllocateur()
                {
                    @Override
                    public WDObjet creerInstance()
                    {
                        return new GWDCSTStructurezip();
                    }

                    @Override
                    public Class getClasseWD()
                    {
                        return GWDCSTStructurezip.class;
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
                // Extracted content under 10 bytes ends paging with break, which leads to the true
                // return after the loop.
                if (WDAPIChaine.taille(__WD_contenu_zip).opInf(10))
                {
                    break;
                }
                // The extracted content is deserialised with option 512 and no names rewritten.
                WDAPISerialise.deserialise(__WD_liste_agent, __WD_contenu_zip, 512);
                if (WDAPITableau.tableauOccurrence(__WD_liste_agent).opEgal(0, 0))
                {
                    WDAPIFenetre.titreSuivant("");
                    WDAPIVM.multitache(new WDEntier4(-20));
                    break;
                }
                else
                {
                    // __WD_zipcompil holds the page size for the progress label, and __WD_A_faire
                    // the index at which the label last changed.
                    __WD_zipcompil.setValeur(WDAPITableau.tableauOccurrence(__WD_liste_agent));
                    __WD_A_faire.setValeur(0);
                    WDEntier4 __WD_nombre = new WDEntier4(WDAPITableau.tableauOccurrence(__WD_liste_agent));
                    WDObjet __WD_indice = new WDEntier4(1);
                    while(__WD_indice.opInfEgal(__WD_nombre)) {
                        // Searches agent on idagent; hTrouve then decides between merging into the
                        // existing record and adding a new one.
                        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("agent"), WDAPIHF.getRubriqueSansCasseNiAccent("idagent"), __WD_liste_agent.get(__WD_indice).checkType(GWDCSTStructurezip.class).mWD_IDAgent);
                        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("agent")).getBoolean())
                        {
                            WDAPIHF.memoireVersFichier(__WD_liste_agent.get(__WD_indice), WDAPIHF.getFichierSansCasseNiAccent("agent"));
                            // An existing agent takes societe from mWD_societe_ and date_modifie
                            // from the row.
                            WDAPIHF.getFichierSansCasseNiAccent("agent").getRubriqueSansCasseNiAccent("societe").setValeur(__WD_liste_agent.get(__WD_indice).checkType(GWDCSTStructurezip.class).mWD_societe_);
                            WDAPIHF.getFichierSansCasseNiAccent("agent").getRubriqueSansCasseNiAccent("date_modifie").setValeur(__WD_liste_agent.get(__WD_indice).checkType(GWDCSTStructurezip.class).mWD_date_modifie);
                            // Both branches raise __WD_champ_provisoire to the idagent just
                            // written, which becomes the resume key of the next page; a page with
                            // identifiers 101 to 150 leaves it at 150 when nothing higher was
                            // merged before.
                            __WD_champ_provisoire.setValeur(WDAPINum.max(new WDObjet[] {__WD_champ_provisoire, WDAPIHF.getFichierSansCasseNiAccent("agent").getRubriqueSansCasseNiAccent("idagent")}));
                            // id_secteur is copied from the secteur item that memoireVersFichier
                            // has just filled.
                            WDAPIHF.getFichierSansCasseNiAccent("agent").getRubriqueSansCasseNiAccent("id_secteur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("agent").getRubriqueSansCasseNiAccent("secteur"));
                            WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("agent"));
                        }
                        else
                        {
                            WDAPIHF.memoireVersFichier(__WD_liste_agent.get(__WD_indice), WDAPIHF.getFichierSansCasseNiAccent("agent"));
                            // A new agent takes societe from mWD_societe_agent instead, and
                            // memo_valider is reset to 0 before hAjoute.
                            WDAPIHF.getFichierSansCasseNiAccent("agent").getRubriqueSansCasseNiAccent("societe").setValeur(__WD_liste_agent.get(__WD_indice).checkType(GWDCSTStructurezip.class).mWD_societe_agent);
                            __WD_champ_provisoire.setValeur(WDAPINum.max(new WDObjet[] {__WD_champ_provisoire, WDAPIHF.getFichierSansCasseNiAccent("agent").getRubriqueSansCasseNiAccent("idagent")}));
                            WDAPIHF.getFichierSansCasseNiAccent("agent").getRubriqueSansCasseNiAccent("id_secteur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("agent").getRubriqueSansCasseNiAccent("secteur"));
                            WDAPIHF.getFichierSansCasseNiAccent("agent").getRubriqueSansCasseNiAccent("memo_valider").setValeur(0);
                            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("agent"));
                        }
                        // Refresh the progress label every 20 agents
                        if (__WD_indice.opSup(__WD_A_faire.opPlus(20)))
                        {
                            // Example: with __WD_A_faire at 0 the label changes at index 21, then
                            // at 42, then at 63, each time showing Import, the index, sur and the
                            // page size.
                            __WD_A_faire.setValeur(__WD_indice);
                            if (WDAPIFenetre.fenEtat(GWDPControlmaster_Android.getInstance().mWD_FEN_ouverture).opEgal(0, 0))
                            {
                                GWDPControlmaster_Android.getInstance().getFEN_ouverture().mWD_LIB_titre.setValeur(((WDObjet)((WDObjet)new WDChaineA("Import ")).opPlus(__WD_indice)).opPlus(" sur ").opPlus(__WD_zipcompil));
                            }
                        }
                        __WD_indice.opInc();
                    }
                }
            }
            // Reached only through a break; the last page's array and the loaded content are
            // emptied before returning true.
            WDAPITableau.tableauSupprimeTout(__WD_liste_agent);
            __WD_contenu_zip.setValeur(new WDChaineA("").getDonneeBinaire());
            WDAPIFenetre.titreSuivant("");
            WDAPIVM.multitache(new WDEntier4(-20));
            return (new WDBooleen(true));
        } finally {
            finExecProcGlobale();
        }
    }

    /**
     * Overload without arguments: company identifier 0, so the stored synchronisation date is sent
     * once the Societe_agent marker exists.
     */
    public static WDObjet fWD_structure_agent_unite_ZIPHTTP() {
    	final WDObjet p1 = new WDMonetaire(0.0);
    	return fWD_structure_agent_unite_ZIPHTTP(p1);
    }


    /**
     * Applies the same update-only merge as fWD_structure_agent2 and takes no parameter; in ID
     * mode it sends 0 where fWD_structure_agent2 forwards __WD_param1, and it prepares the date
     * differently.
     */
    public static WDObjet fWD_structure_agentall()
    {
        ms_instance.initExecProcGlobale("structure_agentall");
        try {
            WDVarNonAllouee __WD_non_alloue = WDVarNonAllouee.ref;
            WDObjet __WD_date_secteur = new WDDateHeure();
            WDBuffer __WD_reponse2 = new WDBuffer();
            WDObjet __WD_reponse = new WDBuffer();
            WDVarNonAllouee __WD_non_alloue2 = WDVarNonAllouee.ref;

            GWDCPCOL_ProceduresGlobales.fWD_alimtitre(GWDCPCOL_ProceduresGlobales.fWD_modifLibelle(new WDChaineA("Import des agents")));
            WDTableauSimple __WD_envoi = new WDTableauSimple(1, new int[] {0}, 0, 16);
            // Year 2000 is preset; it stays the only value set when log_synchro_local yields no
            // record.
            __WD_date_secteur.setProp(EWDPropriete.PROP_ANNEE,2000 );
            if (WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local"), WDAPIHF.getRubriqueSansCasseNiAccent("idlog_synchro")).opEgal(true, 0))
            {
                __WD_date_secteur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
                if (WDAPIDate.dateheureValide(__WD_date_secteur).getBoolean())
                {
                    // A valid stored date keeps its month, day and time but takes year 2000 before
                    // going back five months.
                    __WD_date_secteur.setProp(EWDPropriete.PROP_ANNEE,2000 );
                    __WD_date_secteur.opDecProp(EWDPropriete.PROP_MOIS, new WDEntier4(5));
                }
            }
            WDAPITableau.tableauAjoute(__WD_envoi, __WD_date_secteur);
            WDAPISerialise.serialise(__WD_envoi, __WD_reponse2, 512);
            // Outside ID mode export_Agent2 answers and struc_site is renamed to strucagt2, as in
            // fWD_structure_agent2.
            if ( GWDCPCOL_MAJID.fWD_enmodeIDUSER().opEgal(false, 0))
            {
                {
                    WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
                    WDObjet parametres[] = { __WD_reponse2, GWDPControlmaster_Android.getInstance().vWD_connexion15 };
                    __WD_reponse.setValeur(clientWS.invoquerMethode("export_Agent2", parametres).getDonneeBinaire());
                    __WD_reponse.setValeur(WDAPIChaine.remplace(__WD_reponse, new WDChaineA("struc_site"), new WDChaineA("strucagt2")).getDonneeBinaire());
                }
            }
            else
            {
                {
                    WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard20", "service_ifairyguard20");
                    // The fifth ID-mode parameter is a fixed 0 rather than a caller value.
                    WDObjet parametres[] = { __WD_reponse2, GWDPControlmaster_Android.getInstance().vWD_connexion15, GWDPControlmaster_Android.getInstance().vWD_gnId_controleur, GWDPControlmaster_Android.getInstance().vWD_identifant_tablet, new WDEntier4(0) };
                    __WD_reponse.setValeur(clientWS.invoquerMethode("export_Agent2ID", parametres).getDonneeBinaire());
                }
            }
            // A response under 10 bytes is cleared and false is returned.
            if (WDAPIChaine.taille(__WD_reponse).opInf(10))
            {
                WDAPIFenetre.titreSuivant("");
                WDAPIVM.multitache(new WDEntier4(-20));
                __WD_reponse.setValeur(new WDChaineA("").getDonneeBinaire());
                return (new WDBooleen(false));
            }
            WDObjet __WD_liste_site = new WDTableauSimple(1, new int[] {0},0, new IWDAllocateur()
            {
                @Override
                public WDObjet creerInstance()
                {
                    return new GWDCstrucagt2();
                }

                @Override
                public Class getClasseWD()
                {
                    return GWDCstrucagt2.class;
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
            // The deserialisation option follows the mode: 512 for export_Agent2, 1024 for
            // export_Agent2ID.
            if ( GWDCPCOL_MAJID.fWD_enmodeIDUSER().opEgal(false, 0))
            {
                WDAPISerialise.deserialise(__WD_liste_site, __WD_reponse, 512);
            }
            else
            {
                WDAPISerialise.deserialise(__WD_liste_site, __WD_reponse, 1024);
            }
            // An empty array returns true without touching the agent file.
            if (WDAPITableau.tableauOccurrence(__WD_liste_site).opEgal(0, 0))
            {
                WDAPIFenetre.titreSuivant("");
                WDAPIVM.multitache(new WDEntier4(-20));
                WDAPITableau.tableauSupprimeTout(__WD_liste_site);
                __WD_reponse.setValeur(new WDChaineA("").getDonneeBinaire());
                return (new WDBooleen(true));
            }
            else
            {
                WDEntier4 __WD_nombre = new WDEntier4(WDAPITableau.tableauOccurrence(__WD_liste_site));
                WDObjet __WD_indice = new WDEntier4(1);
                while(__WD_indice.opInfEgal(__WD_nombre)) {
                    // Only agents already stored are updated; rows whose IDAgent is not found are
                    // skipped and none is added.
                    if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("agent"), WDAPIHF.getRubriqueSansCasseNiAccent("idagent"), __WD_liste_site.get(__WD_indice).checkType(GWDCstrucagt2.class).mWD_IDAgent).opEgal(true, 0))
                    {
                        WDAPIHF.getFichierSansCasseNiAccent("agent").getRubriqueSansCasseNiAccent("emploisal").setValeur(__WD_liste_site.get(__WD_indice).checkType(GWDCstrucagt2.class).mWD_EMPLOIS);
                        // dateentree is overwritten only when the incoming entry date is valid.
                        if (WDAPIDate.dateValide(__WD_liste_site.get(__WD_indice).checkType(GWDCstrucagt2.class).mWD_dAteEntree).getBoolean())
                        {
                            WDAPIHF.getFichierSansCasseNiAccent("agent").getRubriqueSansCasseNiAccent("dateentree").setValeur(__WD_liste_site.get(__WD_indice).checkType(GWDCstrucagt2.class).mWD_dAteEntree);
                        }
                        WDAPIHF.getFichierSansCasseNiAccent("agent").getRubriqueSansCasseNiAccent("mailagent").setValeur(__WD_liste_site.get(__WD_indice).checkType(GWDCstrucagt2.class).mWD_MAIL);
                        WDAPIHF.getFichierSansCasseNiAccent("agent").getRubriqueSansCasseNiAccent("equipement").setValeur(__WD_liste_site.get(__WD_indice).checkType(GWDCstrucagt2.class).mWD_EQUIPEMENTS);
                        WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("agent"));
                    }
                    __WD_indice.opInc();
                }
                // Clears the title, yields, and empties the array and response before returning
                // true.
                WDAPIFenetre.titreSuivant("");
                WDAPIVM.multitache(new WDEntier4(-20));
                WDAPITableau.tableauSupprimeTout(__WD_liste_site);
                __WD_reponse.setValeur(new WDChaineA("").getDonneeBinaire());
                return (new WDBooleen(true));
            }
        } finally {
            finExecProcGlobale();
        }
    }

}
