package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.ws.WDWSClientJNI;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDCPCOL_maj extends WDCollProcAndroid
{
	private static final GWDCPCOL_maj ms_instance = new GWDCPCOL_maj();
	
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
}
