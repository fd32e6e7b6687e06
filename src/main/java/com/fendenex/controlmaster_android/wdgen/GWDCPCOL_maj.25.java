package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPISyntheseVocale;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.IWDConstanteGen;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDCPCOL_maj extends WDCollProcAndroid 
{
	private static final GWDCPCOL_maj ms_instance = new GWDCPCOL_maj();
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
}
