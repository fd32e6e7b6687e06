package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * This class holds global procedures. The single instance tracks the start and end of each
 * procedure call.
 */
public class GWDCPCOL_maj extends WDCollProcAndroid
{

private static final GWDCPCOL_maj ms_instance = new GWDCPCOL_maj();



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



}
