package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDCPCOL_maj extends WDCollProcAndroid
{

	/**
	 * This single shared instance carries the begin/end execution bookkeeping for these static
	 * procedures.
	 */
	static private final GWDCPCOL_maj ms_instance = new GWDCPCOL_maj();

	/**
	 * Procédure structure_EXPORT_QCMPdf
	 * <br>
	 * <br>
	 * PARAMETRES :
	 * <br>
	 *
	 * .ogp_numQuestionnaire
	 */
	public static void fWD_structure_EXPORT_QCMPdf( WDObjet ogp_numQuestionnaire )
	{
		try{
			ms_instance.initExecProcGlobale("structure_EXPORT_QCMPdf");
			try{
				WDObjet pWD_xmlAgent_pdf=new WDBuffer();
				WDBuffer pWD_xmlCommentaire_pdf=new WDBuffer();
				// Nothing to do when an id has already been received
				if(GWDPControlmaster_Android.getInstance().vWD_gmoDernierIdQCM.opSup(0)){
					return;
				}
				GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA( "Export des QCM"));
				WDTableauSimple pWD_tabCommentaire=new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
					@Override
					public WDObjet creerInstance() {
						return new GWDCCommvar1();
					}

					@Override
					public Class getClasseWD() {
						return GWDCCommvar1.class;
					}

					@Override
					public int getTypeWL() {
						return 36;
					}

					@Override
					public boolean isDynamique() {
						return false;
					}
				});
				GWDCCommvar1 pWD_commentaire=new GWDCCommvar1();
				WDTableauSimple pWD_tabQcm=new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
					@Override
					public WDObjet creerInstance() {
						return new GWDCstrucQCM1();
					}

					@Override
					public Class getClasseWD() {
						return GWDCstrucQCM1.class;
					}

					@Override
					public int getTypeWL() {
						return 36;
					}

					@Override
					public boolean isDynamique() {
						return false;
					}
				});
				WDObjet pWD_strQcm=new GWDCstrucQCM1();
				// Both working records and both arrays are emptied before filling, so only rows
				// from this run are serialized.
				WDAPIVM.variableRAZ(pWD_strQcm);
				WDAPITableau.tableauSupprimeTout(pWD_tabQcm);
				WDAPIVM.variableRAZ(pWD_commentaire);
				WDAPITableau.tableauSupprimeTout(pWD_tabCommentaire);
				IWDParcours wdparcoursaucun_0_1=null;
				try{
					// This loop walks only the lines whose id_qestionnaire equals the given
					// questionnaire number.
					wdparcoursaucun_0_1=WDParcoursFichier.pourTout(
						WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local"),
						WDAPIHF.getRubriqueSansCasseNiAccent("id_qestionnaire"),
						ogp_numQuestionnaire,
						1,
						true);
					while(wdparcoursaucun_0_1.testParcours()){
						WDAPIHF.fichierVersMemoire(
							pWD_strQcm,
							WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local"));
						WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local").getRubriqueSansCasseNiAccent("societe_utlisateur").setValeur(
							GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours);
						pWD_strQcm.checkType(GWDCstrucQCM1.class).mWD_Agent4.setValeur(
							WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local").getRubriqueSansCasseNiAccent("agent"));
						pWD_strQcm.checkType(GWDCstrucQCM1.class).mWD_Site4.setValeur(
							WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local").getRubriqueSansCasseNiAccent("site"));
						WDAPITableau.tableauAjoute(pWD_tabQcm, pWD_strQcm);
					}
				}
				finally{
					// The traversal is released in finally, so the file is freed even if reading a
					// row throws.
					if(wdparcoursaucun_0_1!=null){
						wdparcoursaucun_0_1.finParcours();
					}
				}
				WDAPISerialise.serialise(pWD_tabQcm, pWD_xmlAgent_pdf, 512);
				// Rename the serialized member tags to the names expected by the web service
				pWD_xmlAgent_pdf.setValeur(WDAPIChaine.remplace(pWD_xmlAgent_pdf, new WDChaineA("<Agent4>"), new WDChaineA("<agent>")).getDonneeBinaire());
				pWD_xmlAgent_pdf.setValeur(WDAPIChaine.remplace(pWD_xmlAgent_pdf, new WDChaineA("</Agent4>"), new WDChaineA("</agent>")).getDonneeBinaire());
				pWD_xmlAgent_pdf.setValeur(WDAPIChaine.remplace(pWD_xmlAgent_pdf, new WDChaineA("<Site4>"), new WDChaineA("<site>")).getDonneeBinaire());
				pWD_xmlAgent_pdf.setValeur(WDAPIChaine.remplace(pWD_xmlAgent_pdf, new WDChaineA("</Site4>"), new WDChaineA("</site>")).getDonneeBinaire());
				// When no comment exists for this questionnaire, the record buffer is cleared.
				// This way a blank comment is serialized instead of whatever record was loaded
				// before.
				if(WDAPIHF.hLitRecherchePremier(
					WDAPIHF.getFichierSansCasseNiAccent("commentaire_questionnaire_local"),WDAPIHF.getRubriqueSansCasseNiAccent("id_questionnaire"),ogp_numQuestionnaire).opEgal(false, 0)){
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("commentaire_questionnaire_local"));
				}
				WDAPIHF.fichierVersMemoire(
					pWD_commentaire,
					WDAPIHF.getFichierSansCasseNiAccent("commentaire_questionnaire_local"));
				// The comment array always holds exactly one element, even when no comment was
				// found.
				WDAPITableau.tableauAjoute(pWD_tabCommentaire, pWD_commentaire);
				WDAPISerialise.serialise(pWD_tabCommentaire, pWD_xmlCommentaire_pdf, 512);
				// The service's return value becomes the global last id. Once it is above 0, every
				// later call stops at the early return, so this export runs at most once until
				// that id is reset elsewhere.
				GWDPControlmaster_Android.getInstance().vWD_gmoDernierIdQCM.setValeur(
					WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("Import_base_qcm_unite",new WDObjet[]{  pWD_xmlAgent_pdf,  GWDPControlmaster_Android.getInstance().vWD_connexion15,  pWD_xmlCommentaire_pdf,  GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours}));
				// Rows are flagged as exported only when the service returned an id above 0. A
				// zero or negative reply leaves them unflagged, so they are sent again on a later
				// call.
				if(GWDPControlmaster_Android.getInstance().vWD_gmoDernierIdQCM.opSup(0)){
					IWDParcours wdparcoursaucun_0_2=null;
					try{
						wdparcoursaucun_0_2=WDParcoursFichier.pourTout(
							WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local"),
							WDAPIHF.getRubriqueSansCasseNiAccent("id_qestionnaire"),
							ogp_numQuestionnaire,
							1,
							true);
						while(wdparcoursaucun_0_2.testParcours()){
							WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local").getRubriqueSansCasseNiAccent("exporter").setValeur(true);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("questionnaire_agent_ligne_local"), 0L);
						}
					}
					finally{
						if(wdparcoursaucun_0_2!=null){
							wdparcoursaucun_0_2.finParcours();
						}
					}
					// The comment record is searched again here so that only an existing record is
					// modified.
					if(WDAPIHF.hLitRecherchePremier(
						WDAPIHF.getFichierSansCasseNiAccent("commentaire_questionnaire_local"),WDAPIHF.getRubriqueSansCasseNiAccent("id_questionnaire"),ogp_numQuestionnaire).opEgal(true, 0)){
						WDAPIHF.getFichierSansCasseNiAccent("commentaire_questionnaire_local").getRubriqueSansCasseNiAccent("exporter").setValeur(true);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("commentaire_questionnaire_local"));
					}
				}
				// This clears the title set by fWD_alimtitre at the start.
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4( -20));
			}finally{
				// This runs on every exit, including the early return, so the begin/end
				// bookkeeping stays paired.
				finExecProcGlobale();
			}
		}catch(Throwable undeclared$){
			throw rethrow$(undeclared$);
		}
	}


}
