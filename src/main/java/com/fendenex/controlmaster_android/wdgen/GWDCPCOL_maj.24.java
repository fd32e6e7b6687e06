package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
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
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSClientJNI;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Collection of global procedures; ms_instance is the object each procedure registers on through
 * initExecProcGlobale and finExecProcGlobale.
 */
public class GWDCPCOL_maj extends WDCollProcAndroid
{
	private static final GWDCPCOL_maj ms_instance = new GWDCPCOL_maj();
	
	// ===========================================================
	// Déclaration des procédures externes globales de la classe
	// ===========================================================
	// beanAndroid1
	public static WDObjet fWD_beanAndroid1()
	{
		try
		{
			ms_instance.initExecProcGlobale("beanAndroid1");
			try
			{
				WDObjet wd_pWDLocale_sServeur = new WDChaineA();
				WDObjet wd_pWDLocale_nTaille = new WDBuffer();
				WDObjet wd_pWDLocale_bThisBool = new WDBooleen();
				WDObjet wd_pWDLocale_nMonId = new WDMonetaire();
				WDObjet wd_pWDLocale_nSrv_Xml_BasContr_v2 = new WDBuffer();
				WDObjet wd_pWDLocale_iTypes = WDVarNonAllouee.ref;
				WDObjet wd_pWDLocale_nID1000EX = new WDMonetaire();
				WDObjet wd_pWDLocale_nMaxIDServeur = new WDMonetaire();
				WDObjet wd_pWDLocale_nMaxId = new WDMonetaire();
				WDObjet wd_pWDLocale_sSelectEXT_COMMENT = new WDChaineA();
				WDObjet wd_pWDLocale_sBCSelect = new WDChaineA();
				WDObjet wd_pWDLocale_sEXT_COMMENT = new WDChaineA();
				WDObjet wd_pWDLocale_sSelectRetourEXT_COMENT = new WDChaineA();
				WDObjet wd_pWDLocale_sThisTS = new WDBuffer();
				WDObjet wd_pWDLocale_nSRV_EXP_Comment = new WDBuffer();
				WDObjet wd_pWDLocale_sLocale_tStruc_sitesTcomment_vd_global = WDVarNonAllouee.ref;
				WDObjet wd_pWDLocale_sBCSelectEXT_COMMENT = new WDChaineA();
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"), WDAPIHF.getRubriqueSansCasseNiAccent("idparametre_tablet"));
				wd_pWDLocale_sServeur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("serveur"));
				// The non-short-circuit | evaluates both operands, so fWD_pINGFTP is always
				// called, even in demo mode.
				if(fWD_pINGFTP().opEgal(false, 0)
						| GWDPControlmaster_Android.getInstance().vWD_gbMode_demo.opEgal(true, 0))
				{
					WDAPIVM.multitache(new WDEntier4(-1));
					WDAPIDivers.sablier(new WDBooleen(false).getInt());
					WDAPIDivers.sablier(new WDBooleen(false).getInt());
					WDAPIDivers.sablier(new WDBooleen(false).getInt());
					WDAPIFenetre.titreSuivant("");
					WDAPIVM.multitache(new WDEntier4(-20));
					return new WDBooleen(false);
				}
				// When both local files are empty, it returns true before any server call is made.
				if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle")).opEgal(0, 0)
						& WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle")).opEgal(0, 0))
				{
					WDAPIVM.multitache(new WDEntier4(-1));
					return new WDBooleen(true);
				}
				// This field is reset before it is serialised, so both web-service requests below
				// carry the same value.
				WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").setValeur("00000000000000000");
				GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("MAJ base contrôle"));
				WDTableauSimple wd_pWDLocale_sTableTrame = new WDTableauSimple(1, new int[] { 0 }, 0, 16);
				WDAPITableau.tableauAjoute(wd_pWDLocale_sTableTrame, WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
				WDAPISerialise.serialise(wd_pWDLocale_sTableTrame, wd_pWDLocale_nTaille, 512);
				wd_pWDLocale_bThisBool.setValeur(false);
				wd_pWDLocale_nMonId.opInc();
				WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard");
				wd_pWDLocale_nSrv_Xml_BasContr_v2.setValeur(clientWS
						.invoquerMethode("export_base_controle", new WDObjet[] { wd_pWDLocale_nTaille, GWDPControlmaster_Android.getInstance().vWD_connexion15,
								WDAPIChaine.val(wd_pWDLocale_nMonId) }));
				// A response shorter than 10 characters is treated as a failed call.
				if(WDAPIChaine.taille(wd_pWDLocale_nSrv_Xml_BasContr_v2).opInf(10))
				{
					WDAPIFenetre.titreSuivant("");
					WDAPIVM.multitache(new WDEntier4(-20));
					return new WDBooleen(false);
				}
				wd_pWDLocale_nSrv_Xml_BasContr_v2.setValeur(WDAPIChaine.remplace(wd_pWDLocale_nSrv_Xml_BasContr_v2, new WDChaineA("société"), new WDChaineA("societe")).getDonneeBinaire());
				// struc_site becomes strucbascont, the element type of the array that the response
				// is deserialised into.
				wd_pWDLocale_nSrv_Xml_BasContr_v2.setValeur(WDAPIChaine.remplace(wd_pWDLocale_nSrv_Xml_BasContr_v2, new WDChaineA("struc_site"), new WDChaineA("strucbascont")).getDonneeBinaire());
				wd_pWDLocale_iTypes = new WDTableauSimple(1, new int[] { 0 }, 0, new IWDAllocateur()
				{
					public WDObjet creerInstance() { return new GWDCstrucbascont(); }
					public int getTypeWL() { return 36; }
					public boolean isDynamique() { return false; }
					public Class getClasseWD() { return GWDCstrucbascont.class; }
				});
				WDAPISerialise.deserialise(wd_pWDLocale_iTypes, wd_pWDLocale_nSrv_Xml_BasContr_v2, 512);
				// An empty server export ends the run here with true. The local renumbering and
				// replacement below are skipped.
				if(WDAPITableau.tableauOccurrence(wd_pWDLocale_iTypes).opEgal(0, 0))
				{
					WDAPIFenetre.titreSuivant("");
					WDAPIVM.multitache(new WDEntier4(-20));
					WDAPITableau.tableauSupprimeTout(wd_pWDLocale_iTypes);
					wd_pWDLocale_nSrv_Xml_BasContr_v2.setValeur(new WDChaineA("").getDonneeBinaire());
					return new WDBooleen(true);
				}
				// This sets the id window. For example, with vWD_gnStomper at 100000 the window is
				// 100000..199990.
				wd_pWDLocale_nID1000EX.setValeur(GWDPControlmaster_Android.getInstance().vWD_gnStomper.opPlus(99990));
				wd_pWDLocale_nMaxIDServeur.setValeur(0);
				wd_pWDLocale_nMaxIDServeur.setValeur(GWDPControlmaster_Android.getInstance().vWD_gnStomper);
				WDEntier4 wd_pWDLocale_nID1000E = new WDEntier4(WDAPITableau.tableauOccurrence(wd_pWDLocale_iTypes));
				WDObjet wd_pWDLocale1 = new WDEntier4(1);
				for(; wd_pWDLocale1.opInfEgal(wd_pWDLocale_nID1000E); wd_pWDLocale1.opInc())
				{
					// Only server idcontrole values inside the window count toward the highest
					// server id.
					if(wd_pWDLocale_iTypes.get(wd_pWDLocale1).checkType(GWDCstrucbascont.class).mWD_idcontrole.opSupEgal(GWDPControlmaster_Android.getInstance().vWD_gnStomper)
							& wd_pWDLocale_iTypes.get(wd_pWDLocale1).checkType(GWDCstrucbascont.class).mWD_idcontrole.opInfEgal(wd_pWDLocale_nID1000EX))
					{
						wd_pWDLocale_nMaxIDServeur.setValeur(WDAPINum.max(new WDObjet[] { wd_pWDLocale_nMaxIDServeur, wd_pWDLocale_iTypes.get(wd_pWDLocale1).checkType(GWDCstrucbascont.class).mWD_idcontrole }));
					}
				}
				WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"), WDAPIHF.getRubriqueSansCasseNiAccent("id_controle"),
						GWDPControlmaster_Android.getInstance().vWD_gnStomper, wd_pWDLocale_nID1000EX);
				WDAPIHF.hLitDernier(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"), WDAPIHF.getRubriqueSansCasseNiAccent("id_controle"));
				// nMaxId is the larger of the highest server id in the window and the last local
				// comment id in that window. The first free id is one above it. Example: a server
				// max of 100050 and a local last of 100070 give new ids 100071, 100072, and so on.
				wd_pWDLocale_nMaxId.setValeur(WDAPINum.max(new WDObjet[] { wd_pWDLocale_nMaxIDServeur, WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle").getRubriqueSansCasseNiAccent("id_controle") }));
				wd_pWDLocale_nMaxIDServeur.setValeur(wd_pWDLocale_nMaxId);
				wd_pWDLocale_nMaxIDServeur.opInc();
				// The filter's upper bound is nMaxId, and every new id lies above it. A comment
				// renumbered inside the scan therefore falls outside the filter and is not visited
				// again.
				wd_pWDLocale_sSelectEXT_COMMENT.setValeur(WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"),
						WDAPIHF.getRubriqueSansCasseNiAccent("id_controle"), GWDPControlmaster_Android.getInstance().vWD_gnStomper, wd_pWDLocale_nMaxId, "export_bis=0"));
				// Renumbers the local comments not yet exported, along with their controls and photos
				IWDParcours parcours1 = null;
				try
				{
					parcours1 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"),
							wd_pWDLocale_sSelectEXT_COMMENT, true);
					while(parcours1.testParcours())
					{
						// Controls and photos are matched on the comment's current id_controle.
						// They must be renumbered before the comment itself changes at the end of
						// the iteration.
						wd_pWDLocale_sBCSelect.setValeur(WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"), WDAPIHF.getRubriqueSansCasseNiAccent("idcontrole"),
								WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle").getRubriqueSansCasseNiAccent("id_controle"),
								WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle").getRubriqueSansCasseNiAccent("id_controle")));
						IWDParcours parcours = null;
						try
						{
							parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"),
									wd_pWDLocale_sBCSelect, true);
							while(parcours.testParcours())
							{
								WDAPIHF.getFichierSansCasseNiAccent("base_de_controle").getRubriqueSansCasseNiAccent("idcontrole").setValeur(wd_pWDLocale_nMaxIDServeur);
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"));
							}
						}
						finally
						{
							if(parcours != null)
							{
								parcours.finParcours();
							}
						}
						// Each filter is cleared after its scan, so the next comment's filter
						// starts fresh.
						WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"));
						wd_pWDLocale_sEXT_COMMENT.setValeur(WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("photo_controle"), WDAPIHF.getRubriqueSansCasseNiAccent("id_controle"),
								WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle").getRubriqueSansCasseNiAccent("id_controle"),
								WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle").getRubriqueSansCasseNiAccent("id_controle")));
						IWDParcours parcours2 = null;
						try
						{
							parcours2 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("photo_controle"),
									wd_pWDLocale_sEXT_COMMENT, true);
							while(parcours2.testParcours())
							{
								WDAPIHF.getFichierSansCasseNiAccent("photo_controle").getRubriqueSansCasseNiAccent("id_controle").setValeur(wd_pWDLocale_nMaxIDServeur);
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("photo_controle"));
							}
						}
						finally
						{
							if(parcours2 != null)
							{
								parcours2.finParcours();
							}
						}
						WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("photo_controle"));
						WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle").getRubriqueSansCasseNiAccent("id_controle").setValeur(wd_pWDLocale_nMaxIDServeur);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"));
						// Each renumbered comment consumes one id, which keeps the new ids
						// distinct.
						wd_pWDLocale_nMaxIDServeur.opInc();
					}
				}
				finally
				{
					if(parcours1 != null)
					{
						parcours1.finParcours();
					}
				}
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"));
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"));
				// This removes every control previously received from the server, flagged
				// envoi_sur_serveur=1, across the whole id range. Locally created controls are
				// kept. Repeated runs therefore replace server rows instead of duplicating them.
				wd_pWDLocale_sSelectRetourEXT_COMENT.setValeur(WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"), WDAPIHF.getRubriqueSansCasseNiAccent("idbase_de_controle"),
						new WDEntier4(0), new WDEntier8(9999999999999L), "envoi_sur_serveur=1"));
				IWDParcours parcours3 = null;
				try
				{
					parcours3 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"),
							wd_pWDLocale_sSelectRetourEXT_COMENT, true);
					while(parcours3.testParcours())
					{
						WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"));
					}
				}
				finally
				{
					if(parcours3 != null)
					{
						parcours3.finParcours();
					}
				}
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"));
				WDEntier4 wd_pWDLocale_nNbBase = new WDEntier4(WDAPITableau.tableauOccurrence(wd_pWDLocale_iTypes));
				WDObjet wd_pWDLocale2 = new WDEntier4(1);
				for(; wd_pWDLocale2.opInfEgal(wd_pWDLocale_nNbBase); wd_pWDLocale2.opInc())
				{
					WDAPIHF.memoireVersFichier(wd_pWDLocale_iTypes.get(wd_pWDLocale2),
							WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"));
					// Received rows are flagged with the current date and time. The flag is what
					// the deletion filter above matches on the next run.
					WDAPIHF.getFichierSansCasseNiAccent("base_de_controle").getRubriqueSansCasseNiAccent("envoi_sur_serveur").setValeur(true);
					WDAPIHF.getFichierSansCasseNiAccent("base_de_controle").getRubriqueSansCasseNiAccent("date_envoi_serveur").setValeur(
							((WDObjet) WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"));
					wd_pWDLocale_nMonId.setValeur(WDAPINum.max(new WDObjet[] { wd_pWDLocale_nMonId, wd_pWDLocale_iTypes.get(wd_pWDLocale2).checkType(GWDCstrucbascont.class).mWD_IDBase_de_controle }));
					// This is true only when the index is a multiple of 100, for example at 100
					// and 200. The multitache call therefore runs once per 100 inserted records.
					if(WDAPIMath.arrondi(wd_pWDLocale2.opDiv(100), 0).opEgal(wd_pWDLocale2.opDiv(100), 0))
					{
						WDAPIVM.multitache(new WDEntier4(-1));
					}
				}
				wd_pWDLocale_sTableTrame = new WDTableauSimple(1, new int[] { 0 }, 0, 16);
				WDAPITableau.tableauAjoute(wd_pWDLocale_sTableTrame, WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
				// The same date_dernier_synchro value is serialised again for the comment export
				// request.
				WDAPISerialise.serialise(wd_pWDLocale_sTableTrame, wd_pWDLocale_sThisTS, 512);
				clientWS = WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard");
				wd_pWDLocale_nSRV_EXP_Comment.setValeur(clientWS
						.invoquerMethode("export_commentaire", new WDObjet[] { wd_pWDLocale_sThisTS, GWDPControlmaster_Android.getInstance().vWD_connexion15 }));
				if(WDAPIChaine.taille(wd_pWDLocale_nSRV_EXP_Comment).opInf(10))
				{
					WDAPIFenetre.titreSuivant("");
					WDAPIVM.multitache(new WDEntier4(-20));
					return new WDBooleen(false);
				}
				wd_pWDLocale_nSRV_EXP_Comment.setValeur(WDAPIChaine.remplace(wd_pWDLocale_nSRV_EXP_Comment, new WDChaineA("société"), new WDChaineA("societe")).getDonneeBinaire());
				// struc_site becomes struccomcont, the element type of the array that the response
				// is deserialised into.
				wd_pWDLocale_nSRV_EXP_Comment.setValeur(WDAPIChaine.remplace(wd_pWDLocale_nSRV_EXP_Comment, new WDChaineA("struc_site"), new WDChaineA("struccomcont")).getDonneeBinaire());
				wd_pWDLocale_sLocale_tStruc_sitesTcomment_vd_global = new WDTableauSimple(1, new int[] { 0 }, 0, new IWDAllocateur()
				{
					public WDObjet creerInstance() { return new GWDCstruccomcont(); }
					public int getTypeWL() { return 36; }
					public boolean isDynamique() { return false; }
					public Class getClasseWD() { return GWDCstruccomcont.class; }
				});
				WDAPISerialise.deserialise(wd_pWDLocale_sLocale_tStruc_sitesTcomment_vd_global, wd_pWDLocale_nSRV_EXP_Comment, 512);
				// No server comments means the local comment file is left as it is, and the run
				// returns true.
				if(WDAPITableau.tableauOccurrence(wd_pWDLocale_sLocale_tStruc_sitesTcomment_vd_global).opEgal(0, 0))
				{
					WDAPIFenetre.titreSuivant("");
					WDAPIVM.multitache(new WDEntier4(-20));
					return new WDBooleen(true);
				}
				// Comments already received from the server (export_bis=1) are deleted. Unexported
				// local comments survive and can be matched below.
				wd_pWDLocale_sBCSelectEXT_COMMENT.setValeur(WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"), WDAPIHF.getRubriqueSansCasseNiAccent("id_controle"),
						new WDEntier4(0), new WDEntier8(9999999999999L), "export_bis=1"));
				IWDParcours parcours4 = null;
				try
				{
					parcours4 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"),
							wd_pWDLocale_sBCSelectEXT_COMMENT, true);
					while(parcours4.testParcours())
					{
						WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"));
					}
				}
				finally
				{
					if(parcours4 != null)
					{
						parcours4.finParcours();
					}
				}
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"));
				WDEntier4 wd_pWDLocale_nNbCommentaires = new WDEntier4(WDAPITableau.tableauOccurrence(wd_pWDLocale_sLocale_tStruc_sitesTcomment_vd_global));
				WDObjet wd_pWDLocale3 = new WDEntier4(1);
				for(; wd_pWDLocale3.opInfEgal(wd_pWDLocale_nNbCommentaires); wd_pWDLocale3.opInc())
				{
					// A surviving local comment with the same id_controle is overwritten with the
					// server version. Otherwise a new record is added. Both paths set export_bis,
					// so the next run deletes these records at the step above.
					if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"), WDAPIHF.getRubriqueSansCasseNiAccent("id_controle"),
							wd_pWDLocale_sLocale_tStruc_sitesTcomment_vd_global.get(wd_pWDLocale3).checkType(GWDCstruccomcont.class).mWD_id_controle).opEgal(true, 0))
					{
						WDAPIHF.memoireVersFichier(wd_pWDLocale_sLocale_tStruc_sitesTcomment_vd_global.get(wd_pWDLocale3),
								WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"));
						WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle").getRubriqueSansCasseNiAccent("export_bis").setValeur(true);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"));
					}
					else
					{
						WDAPIHF.memoireVersFichier(wd_pWDLocale_sLocale_tStruc_sitesTcomment_vd_global.get(wd_pWDLocale3),
								WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"));
						WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle").getRubriqueSansCasseNiAccent("export_bis").setValeur(true);
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"));
					}
				}
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
				// The deserialised arrays and the response buffer are emptied before the
				// successful return.
				WDAPITableau.tableauSupprimeTout(wd_pWDLocale_iTypes);
				WDAPITableau.tableauSupprimeTout(wd_pWDLocale_sLocale_tStruc_sitesTcomment_vd_global);
				wd_pWDLocale_nSrv_Xml_BasContr_v2.setValeur(new WDChaineA("").getDonneeBinaire());
				return new WDBooleen(true);
			}
			finally
			{
				// This pairs with initExecProcGlobale and runs on every return path and on
				// exceptions.
				finExecProcGlobale();
			}
		}
		catch(Throwable undeclared$)
		{
			// Any Throwable, checked or not, is passed on through rethrow$.
			throw rethrow$(undeclared$);
		}
	}
	
}
