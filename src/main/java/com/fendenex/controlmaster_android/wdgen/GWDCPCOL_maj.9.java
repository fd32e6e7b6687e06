package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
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
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDCPCOL_maj extends WDCollProcAndroid
{
	private static final GWDCPCOL_maj ms_instance=new GWDCPCOL_maj();

	/**
	 * Sends unsent control photos one by one, then all unsent control lines in one call, and flags
	 * what the service accepted. Refusing to skip a failed photo stops the procedure before the
	 * control lines are exported.
	 */
	public static void fWD_structure_EXPORT_base_controle()
	{
		try
		{
			ms_instance.initExecProcGlobale("structure_EXPORT_base_controle");
			try
			{
				WDVarNonAllouee wdVarsortie = WDVarNonAllouee.ref;
				WDVarNonAllouee wdVarssortie = WDVarNonAllouee.ref;
				WDVarNonAllouee wdVarsstruc_base_controle = WDVarNonAllouee.ref;
				WDVarNonAllouee wdVarsstruc_photo_controle = WDVarNonAllouee.ref;
				WDObjet wdEXPORT_base_controle_memoire = new WDBuffer();
				WDObjet wdEXPORT_base_controle_ok = new WDBooleen();
				WDObjet wdEXPORT_photo_controle_ok = new WDBooleen();
				GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des contrôles"));
				WDTableauSimple wdVarstruc_photo_controle=
					new WDTableauSimple(
						1,
						new int[]{0},
						0,
						new IWDAllocateur()
						{
							@Override
							public WDObjet creerInstance() { return new GWDCSTStrucphoto1();}
							@Override
							public Class getClasseWD() { return GWDCSTStrucphoto1.class;}
							@Override
							public int getTypeWL() { return 36;}
							@Override
							public boolean isDynamique(){ return false;}
						});
				WDObjet wdVarstruc_photo_controle_2 = new GWDCSTStrucphoto1();
				// The photos and the control lines are serialised into the same buffer
				WDObjet wdEXPORT_photo_controle_memoire = wdEXPORT_base_controle_memoire;
				WDTableauSimple wdVarstruc_base_controle=
					new WDTableauSimple(
						1,
						new int[]{0},
						0,
						new IWDAllocateur()
						{
							@Override
							public WDObjet creerInstance() { return new GWDCstrucbasecont2();}
							@Override
							public Class getClasseWD() { return GWDCstrucbasecont2.class;}
							@Override
							public int getTypeWL() { return 36;}
							@Override
							public boolean isDynamique(){ return false;}
						});
				WDObjet wdVarstruc_base_controle_4 = new GWDCstrucbasecont2();
				IWDParcours wdParcours=null;
				try
				{
					wdParcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("photo_controle"),WDAPIHF.getRubriqueSansCasseNiAccent("envoi_sur_serveur"),new WDBooleen(false),1,true);
					while (wdParcours.testParcours())
					{
						// The array is emptied on every pass, so each call to
						// Import_photo_controle carries exactly one photo.
						WDAPITableau.tableauSupprimeTout(wdVarstruc_photo_controle);
						WDAPIHF.fichierVersMemoire(wdVarstruc_photo_controle_2,WDAPIHF.getFichierSansCasseNiAccent("photo_controle"));
						wdVarstruc_photo_controle_2.checkType(GWDCSTStrucphoto1.class).mWD_photo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("photo_controle").getRubriqueSansCasseNiAccent("photo").getDonneeBinaire());
						// The comment is looked up with idphoto_controle followed by "/1"; when
						// none is found, an empty comment is sent rather than the previous
						// photo's.
						if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_photocommentaire"),WDAPIHF.getRubriqueSansCasseNiAccent("idphototype"),WDAPIHF.getFichierSansCasseNiAccent("photo_controle").getRubriqueSansCasseNiAccent("idphoto_controle").opPlus("/1")).getBoolean())
						{
							wdVarstruc_photo_controle_2.checkType(GWDCSTStrucphoto1.class).mWD_CommentairePhoto.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_photocommentaire").getRubriqueSansCasseNiAccent("commentaire"));
						}
						else
						{
							wdVarstruc_photo_controle_2.checkType(GWDCSTStrucphoto1.class).mWD_CommentairePhoto.setValeur("");
						}
						WDAPITableau.tableauAjoute(wdVarstruc_photo_controle,wdVarstruc_photo_controle_2);
						// The buffer must be cleared before each serialisation because it is
						// shared with the control-line export below.
						WDAPIVM.variableRAZ(wdEXPORT_photo_controle_memoire);
						WDAPISerialise.serialise(wdVarstruc_photo_controle,wdEXPORT_photo_controle_memoire,512);
						// The serialised type name is rewritten to struc_site, so the service
						// receives that name instead of STStrucphoto1.
						wdEXPORT_photo_controle_memoire.setValeur(WDAPIChaine.remplace(wdEXPORT_photo_controle_memoire,new WDChaineA("STStrucphoto1"),new WDChaineA("struc_site")).getDonneeBinaire());
						wdEXPORT_photo_controle_ok.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("Import_photo_controle",new WDObjet[]{wdEXPORT_photo_controle_memoire,GWDPControlmaster_Android.getInstance().vWD_connexion15}));
						// On failure, answering yes still flags the photo as sent, so it is never
						// offered again; answering no leaves it unsent for the next run.
						if (wdEXPORT_photo_controle_ok.opEgal(false,0))
						{
							WDAPIFenetre.titreSuivant("Confirmation");
							if (WDAPIDialogue.ouiNon(new WDEntier4(0),new String[]{"Une photo de contrôle ne passe pas","voulez vous passer outre ? "}).opEgal(false,0))
							{
								// Refusing to skip the photo stops the whole export
								return;
							}
							else
							{
								WDAPIHF.getFichierSansCasseNiAccent("photo_controle").getRubriqueSansCasseNiAccent("envoi_sur_serveur").setValeur(true);
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("photo_controle"),0L);
							}
						}
						else
						{
							// A photo is flagged as sent only after the service has accepted it.
							WDAPIHF.getFichierSansCasseNiAccent("photo_controle").getRubriqueSansCasseNiAccent("envoi_sur_serveur").setValeur(true);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("photo_controle"),0L);
						}
					}
				}
				finally
				{
					if (wdParcours!=null)
					{
						wdParcours.finParcours();
					}
				}
				// The filter spans the whole id range and keeps only records not yet sent. It must
				// be turned off before the flagging pass below, which walks the file on another
				// key.
				WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"),WDAPIHF.getRubriqueSansCasseNiAccent("idbase_de_controle"),new WDEntier4(0),new WDEntier8(9999999999999L),"envoi_sur_serveur=0");
				wdParcours=null;
				try
				{
					wdParcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"),WDAPIHF.getRubriqueSansCasseNiAccent("idbase_de_controle"),true);
					while (wdParcours.testParcours())
					{
						WDAPIHF.fichierVersMemoire(wdVarstruc_base_controle_4,WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"));
						// Every line is stamped with the company of the current session before it
						// is added.
						wdVarstruc_base_controle_4.checkType(GWDCstrucbasecont2.class).mWD_societe.setValeur(GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours);
						WDAPITableau.tableauAjoute(wdVarstruc_base_controle,wdVarstruc_base_controle_4);
					}
				}
				finally
				{
					if (wdParcours!=null)
					{
						wdParcours.finParcours();
					}
				}
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"));
				// The buffer still holds the last photo payload, so it is cleared first.
				WDAPIVM.variableRAZ(wdEXPORT_base_controle_memoire);
				WDAPISerialise.serialise(wdVarstruc_base_controle,wdEXPORT_base_controle_memoire,512);
				wdEXPORT_base_controle_memoire.setValeur(WDAPIChaine.remplace(wdEXPORT_base_controle_memoire,new WDChaineA("strucbasecont2"),new WDChaineA("struc_site")).getDonneeBinaire());
				// This replacement runs after the type rename and acts on the whole text, so any
				// "societe" inside the data is also turned into "société".
				wdEXPORT_base_controle_memoire.setValeur(WDAPIChaine.remplace(wdEXPORT_base_controle_memoire,new WDChaineA("societe"),new WDChaineA("société")).getDonneeBinaire());
				wdEXPORT_base_controle_ok.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("Import_base_controleresol",new WDObjet[]{wdEXPORT_base_controle_memoire,GWDPControlmaster_Android.getInstance().vWD_connexion15,GWDPControlmaster_Android.getInstance().vWD_identifant_tablet}));
				// Lines are flagged as sent only when the service returns true; otherwise they
				// stay unsent and are exported again on the next run.
				if (wdEXPORT_base_controle_ok.opEgal(true,0))
				{
					wdParcours=null;
					try
					{
						wdParcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"),WDAPIHF.getRubriqueSansCasseNiAccent("envoi_sur_serveur"),new WDBooleen(false),1,true);
						while (wdParcours.testParcours())
						{
							WDAPIHF.getFichierSansCasseNiAccent("base_de_controle").getRubriqueSansCasseNiAccent("envoi_sur_serveur").setValeur(true);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"),0L);
						}
					}
					finally
					{
						if (wdParcours!=null)
						{
							wdParcours.finParcours();
						}
					}
				}
				else
				{
					WDAPIDialogue.info("Les lignes de contrôles n'ont pu être exportées");
				}
				// Clears the title set for the confirmation dialog so later dialogs do not reuse
				// it.
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(-20));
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

	/**
	 * Sends every comment whose export_bis flag is false in one call. Returns true and flags them
	 * when the service accepts, and false with nothing flagged otherwise.
	 */
	public static WDObjet fWD_structure_EXPORT_commentaire_controle()
	{
		try
		{
			ms_instance.initExecProcGlobale("structure_EXPORT_commentaire_controle");
			try
			{
				WDVarNonAllouee wdVarsortie = WDVarNonAllouee.ref;
				WDVarNonAllouee wdVarsstruc_comment_controle = WDVarNonAllouee.ref;
				WDObjet wdEXPORT_Comment_controle_memoire = new WDBuffer();
				WDObjet wdEXPORT_commentaire_ok = new WDBooleen();
				GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des commentaires contrôles"));
				WDTableauSimple wdVarstruc_comment_controle=
					new WDTableauSimple(
						1,
						new int[]{0},
						0,
						new IWDAllocateur()
						{
							@Override
							public WDObjet creerInstance() { return new GWDCstcomcont1();}
							@Override
							public Class getClasseWD() { return GWDCstcomcont1.class;}
							@Override
							public int getTypeWL() { return 36;}
							@Override
							public boolean isDynamique(){ return false;}
						});
				WDObjet wdVarstruc_comment_controle_2 = new GWDCstcomcont1();
				IWDParcours wdParcours=null;
				try
				{
					wdParcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"),WDAPIHF.getRubriqueSansCasseNiAccent("export_bis"),new WDBooleen(false),1,true);
					while (wdParcours.testParcours())
					{
						WDAPIHF.fichierVersMemoire(wdVarstruc_comment_controle_2,WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"));
						wdVarstruc_comment_controle_2.checkType(GWDCstcomcont1.class).mWD_societecom.setValeur(GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours);
						// The empty value is replaced in the file buffer after it was copied to
						// the structure, so only the suffix built below picks up "0;".
						if (WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle").getRubriqueSansCasseNiAccent("chaineformutil").opEgal("",0))
						{
							WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle").getRubriqueSansCasseNiAccent("chaineformutil").setValeur("0;");
						}
						// The form string is appended to the comment, e.g. comment "abc" with an
						// empty form string gives "abc/IDform0;".
						wdVarstruc_comment_controle_2.checkType(GWDCstcomcont1.class).mWD_Commentaire.setValeur(wdVarstruc_comment_controle_2.checkType(GWDCstcomcont1.class).mWD_Commentaire.opPlus("/IDform").opPlus(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle").getRubriqueSansCasseNiAccent("chaineformutil")));
						WDAPITableau.tableauAjoute(wdVarstruc_comment_controle,wdVarstruc_comment_controle_2);
					}
				}
				finally
				{
					if (wdParcours!=null)
					{
						wdParcours.finParcours();
					}
				}
				WDAPISerialise.serialise(wdVarstruc_comment_controle,wdEXPORT_Comment_controle_memoire,512);
				wdEXPORT_Comment_controle_memoire.setValeur(WDAPIChaine.remplace(wdEXPORT_Comment_controle_memoire,new WDChaineA("societecom"),new WDChaineA("société")).getDonneeBinaire());
				// A closing tag missing its final ">" is completed. This runs only when the full
				// tag is absent, so no tag ends up with two ">".
				if (WDAPIChaine.contient(wdEXPORT_Comment_controle_memoire,new WDChaineA("</DOCUMENT>")).opEgal(false,0))
				{
					wdEXPORT_Comment_controle_memoire.setValeur(WDAPIChaine.remplace(wdEXPORT_Comment_controle_memoire,new WDChaineA("</DOCUMENT"),new WDChaineA("</DOCUMENT>")).getDonneeBinaire());
				}
				wdEXPORT_commentaire_ok.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("Import_commentaire_controle",new WDObjet[]{wdEXPORT_Comment_controle_memoire,GWDPControlmaster_Android.getInstance().vWD_connexion15}));
				if (wdEXPORT_commentaire_ok.opEgal(false,0))
				{
					// Returning here leaves the window title set and every comment unflagged, so
					// all of them are sent again next time.
					return new WDBooleen(false);
				}
				else
				{
					wdParcours=null;
					try
					{
						// Every record still flagged false is marked as exported, which relies on
						// the same set that was just sent.
						wdParcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"),WDAPIHF.getRubriqueSansCasseNiAccent("export_bis"),new WDBooleen(false),1,true);
						while (wdParcours.testParcours())
						{
							WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle").getRubriqueSansCasseNiAccent("export_bis").setValeur(true);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle"),0L);
						}
					}
					finally
					{
						if (wdParcours!=null)
						{
							wdParcours.finParcours();
						}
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
		catch (Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
	}

}
