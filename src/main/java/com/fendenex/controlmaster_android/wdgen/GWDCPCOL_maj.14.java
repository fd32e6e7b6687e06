package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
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
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDCPCOL_maj extends WDCollProcAndroid
{
	private static final GWDCPCOL_maj ms_instance = new GWDCPCOL_maj();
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
}
