package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSClientJNI;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Generated procedure collection: import procedures that pull structure and
 * synchronisation data from the web service into local files, plus a log
 * sender and a file clean-up routine.
 */
public class GWDCPCOL_maj extends WDCollProcAndroid
{
	
	/**
	 * Shared instance so the static procedures can open and close each call through
	 * initExecProcGlobale and finExecProcGlobale.
	 */
	private static final GWDCPCOL_maj ms_instance = new GWDCPCOL_maj();
	
	

	/**
	 * Replaces f_droit_formulaire with the rows returned by export_droit_formulaire. Returns false
	 * when the payload is under 20 characters. Returns true without touching the file when the
	 * payload decodes to an empty array. Otherwise it empties the file and reloads every row.
	 */
	public static WDObjet fWD_structure_droit_formulaire()
	{
		ms_instance.initExecProcGlobale("structure_droit_formulaire");
		try
		{
			WDObjet sDroitFrom = new WDBuffer();
			// sDroitFrom = WLangage:export_droit_formulaire(connexion15)
			WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard");
			sDroitFrom.setValeur(clientWS.invoquerMethode("export_droit_formulaire",new WDObjet []{ GWDPControlmaster_Android.getInstance().vWD_connexion15 }));

			// sDroitFrom = Remplace(sDroitFrom, "struc_site","strucdroitform")
			sDroitFrom.setValeur(WDAPIChaine.remplace(sDroitFrom, new WDChaineA("struc_site"), new WDChaineA("strucdroitform")).getDonneeBinaire());

			// SI Taille(sDroitFrom)<10 ALORS
			if (WDAPIChaine.taille(sDroitFrom).opInf(10)) {
			    // TitreSuivant("")
			    WDAPIFenetre.titreSuivant("");
			    // Multitache(mtEvacuer)
			    WDAPIVM.multitache(new WDEntier4(-20));
			    // RENVOYER Faux
			    return new WDBooleen(false);
			}
			// The element type must match the structure name written into the payload by the
			// Remplace above, or Deserialise cannot map the rows.
			WDObjet vWD_l;
			WDObjet sdroitformulaire=new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur ()  {
			    public WDObjet creerInstance() {
			        return new GWDCstrucdroitform();
			    }
			    public int getTypeWL() {
			        return 36;
			    }
			    public Class getClasseWD() {
			        return GWDCstrucdroitform.class;
			    }
			    public boolean isDynamique() {
			        return false;
			    }
			}) ;
			
			// SI Taille(sDroitFrom)<20 ALORS
			if (WDAPIChaine.taille(sDroitFrom).opInf(20)) {
			    // A payload of 10 to 19 characters returns false here without the TitreSuivant and
			    // Multitache calls that the shorter-payload branch makes.
			    return new WDBooleen(false);
			}
			
			// Deserialise(sdroitformulaire, sDroitFrom, cpAnsi)
			WDAPISerialise.deserialise(sdroitformulaire, sDroitFrom, 512);
			
			// SI TableauOccurrence(sdroitformulaire)=0 ALORS
			if (WDAPITableau.tableauOccurrence(sdroitformulaire).opEgal(0, 0)) {
			    // An empty result returns true before the wipe below, so the existing rows of
			    // f_droit_formulaire are kept.
			    WDAPIFenetre.titreSuivant("");
			    WDAPIVM.multitache(new WDEntier4(-20));
			    return new WDBooleen(true);
			}
			// Vide(f_droit_formulaire)
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_droit_formulaire"));
			
			// POUR l = 1 _A_ TableauOccurrence(sdroitformulaire)
			WDEntier4 vWD_1t=new WDEntier4(WDAPITableau.tableauOccurrence(sdroitformulaire));
			// Indices are 1-based, running up to the occurrence count read once before the loop.
			for (vWD_l=new WDEntier4(1);vWD_l.opInfEgal(vWD_1t);vWD_l.opInc()) {
			    // MemoireVersFichier(sdroitformulaire[l],f_droit_formulaire)
			    WDAPIHF.memoireVersFichier(sdroitformulaire.get(vWD_l),WDAPIHF.getFichierSansCasseNiAccent("f_droit_formulaire"));
			    // HAjoute(f_droit_formulaire)
			    WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_droit_formulaire"));
			    // SI Arrondi(l/100,0)=(l/100) ALORS
			    if (WDAPIMath.arrondi(vWD_l.opDiv(100),0).opEgal(vWD_l.opDiv(100), 0)) {
			        // Arrondi(l/100) equals l/100 only for multiples of 100 (l=200 gives 2 = 2.0,
			        // l=150 gives 2 ≠ 1.5), so Multitache(-1) runs once per 100 rows rather than
			        // on every row.
			        WDAPIVM.multitache(new WDEntier4(-1));
			    }
			}
			// Multitache(mtEvacuer)
			WDAPIVM.multitache(new WDEntier4(-20));
			// RENVOYER Vrai
			return new WDBooleen(true);
		}
		
		 finally {
			// Runs on every exit, including the early returns and exceptions, so each
			// initExecProcGlobale is always paired with this call.
			finExecProcGlobale();
		}
	}

	
	/**
	 * Sends company, user name, tablet identifier and executable version to log_synchro_proc. The
	 * user name comes from gsNom_utilisateur when it is set. Otherwise it is the nom of the
	 * droit_utilisateur record matching the controller of the last suivi_gps_tempo record.
	 */
	public static void fWD_envoi_log_synchro()
	{
		ms_instance.initExecProcGlobale("Envoi_log_synchro");
		try
		{
			// Stays empty and is sent empty when gsNom_utilisateur is empty and suivi_gps_tempo
			// has no last record.
			WDObjet vWD_user_connecte=new WDChaineA();
			
			// user_connecte est une chaîne
			// SI gsNom_utilisateur="" ALORS SINON
			if (GWDPControlmaster_Android.getInstance().vWD_gsNom_utilisateur.opEgal("", 0)) {
				// SI HLitDernier(suivi_gps_tempo)=Vrai ALORS
				if (WDAPIHF.hLitDernier(WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo")).opEgal(true, 0)) {
				    // HLitRecherchePremier(droit_utilisateur, idutilisateur, suivi_gps_tempo.idcontrleur)
				    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("idcontrleur"));
				    // user_connecte = droit_utilisateur.nom
				    vWD_user_connecte.setValeur(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur").getRubriqueSansCasseNiAccent("nom"));
				    // HRAZ(droit_utilisateur)
				    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("droit_utilisateur"));
				}
			} else {
				// user_connecte = gsNom_utilisateur
				vWD_user_connecte.setValeur(GWDPControlmaster_Android.getInstance().vWD_gsNom_utilisateur);
			}
			
			// WLangage:log_synchro_proc(gsSociete_en_cours, user_connecte,...
			//  gsIdentifant_tablet, ExeInfo(exeVersion))
			WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("log_synchro_proc",new WDObjet []{ GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours , vWD_user_connecte , GWDPControlmaster_Android.getInstance().vWD_identifant_tablet , WDAPIExe.exeInfo("VERSION")});
		}
		
		 finally {
			finExecProcGlobale();
		}
	}
	
	
	

	/**
	 * Empties every HFSQL file whose .fic file sits in the data directory, except DATEQCM, then
	 * calls raz_droit once all files are done.
	 */
	public static void fWD_efface_tout()
	{
		ms_instance.initExecProcGlobale("efface_tout");
		try
		{
			WDObjet sr_f=new WDChaineA();
			WDObjet sr_n=new WDChaineA();
			// sr_f = fListeFichier(fRepDonnées() + "\" + "*.fic")
			sr_f.setValeur(WDAPIFichier.fListeFichier(((WDObjet)WDAPIFichier.fRepDonnees()).opPlus(new WDChaineOptionnelle("\\")).opPlus("*.fic").getString()));
			
			// POUR TOUTE CHAINE entry DE sr_f SEPAREE PAR RC
			IWDParcours reservedParcours_sr_n=null;
			// finParcours in the finally releases the iteration even if emptying a file throws.
			try {
			    // Entries are separated by CR LF, and each holds one full path from fListeFichier.
			    reservedParcours_sr_n=WDParcoursSousChaine.pourTout(new WDChaineA(), null, null, sr_f, "\r\n", 2);
			    while(reservedParcours_sr_n.testParcours()) {
			        // sr_n = fExtraitChemin(entry, 4)
			        sr_n.setValeur(WDAPIFichier.fExtraitChemin(reservedParcours_sr_n.getVariableParcours().getString(), 4));
			        // SI Majuscule(sr_n) = "LIGNE_CRITIQUE" ALORS
			        if (WDAPIChaine.majuscule(sr_n).opEgal(WDAPIChaine.majuscule(new WDChaineA("Ligne_critique")), 0)) {
			            // sr_n = "Ligne_critique_FIC"
			            sr_n.setValeur("Ligne_critique_FIC");
			        }
			        // DATEQCM is kept
			        if (WDAPIChaine.majuscule(sr_n).opEgal(WDAPIChaine.majuscule(new WDChaineA("DATEQCM")), 0)) {
			            // Skips the Vide below, so DATEQCM keeps its records. The comparison is
			            // case-insensitive because both sides are uppercased.
			            continue;
			        }
			        // Vide(sr_n)
			        WDAPIHF.hSupprimeTout(sr_n);
			    }
			} finally {
			    if (reservedParcours_sr_n!=null) {
			        reservedParcours_sr_n.finParcours();
			    }
			}
			// raz_droit()
			GWDCPCOL_ProceduresGlobales.fWD_raz_droit();
		}
		
		 finally {
			finExecProcGlobale();
		}
	}
	
	
	/**
	 * Sends the last synchro date and merges the returned articles into the articles file by
	 * art_numero. Returns false when the payload is under 10 characters. Returns true with no
	 * change when it decodes to an empty array.
	 */
	public static WDObjet fWD_structure_article()
	{
		ms_instance.initExecProcGlobale("structure_article");
		try
		{
			// Carries the request: a one-element array holding
			// log_synchro_local.date_dernier_synchro, serialised in ANSI.
			WDBuffer sarticle=new WDBuffer();
			WDObjet sArtFrom=new WDBuffer();
			
			// alimTitre("Import des articles")
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des articles"));
			// sdt: one-element array holding the last synchro date
			WDTableauSimple vWD_sdt=new WDTableauSimple(1,new int[]{0},0,16) ;
			// TableauAjoute(sdt, log_synchro_local.date_dernier_synchro)
			WDAPITableau.tableauAjoute(vWD_sdt, WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
			// Serialise(sdt, sarticle, cpAnsi)
			WDAPISerialise.serialise(vWD_sdt, sarticle, 512);
			// sArtFrom = WLangage:export_article(sarticle, connexion15)
			sArtFrom.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("export_article",new WDObjet []{ sarticle , GWDPControlmaster_Android.getInstance().vWD_connexion15}));
			// SI Taille(sArtFrom)<10 ALORS
			if (WDAPIChaine.taille(sArtFrom).opInf(10)) {
			    // TitreSuivant("")
			    WDAPIFenetre.titreSuivant("");
			    // Multitache(mtEvacuer)
			    WDAPIVM.multitache(new WDEntier4(-20));
			    // RENVOYER Faux
			    return new WDBooleen(false);
			}
			// sArtFrom = Remplace(sArtFrom, "struc_site","strucart")
			sArtFrom.setValeur(WDAPIChaine.remplace(sArtFrom, new WDChaineA("struc_site"), new WDChaineA("strucart")).getDonneeBinaire());
			WDObjet vWD_l;
			// Element type matches the "strucart" name substituted into the payload just before.
			WDObjet vWD_stabart=new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur ()  {
			    public WDObjet creerInstance() {
			        return new GWDCstrucart();
			    }
			    public int getTypeWL() {
			        return 36;
			    }
			    public Class getClasseWD() {
			        return GWDCstrucart.class;
			    }
			    public boolean isDynamique() {
			        return false;
			    }
			}) ;
			
			// Deserialise(stabArt, sArtFrom, cpAnsi)
			WDAPISerialise.deserialise(vWD_stabart, sArtFrom, 512);
			// SI TableauOccurrence(stabArt)=0 ALORS
			if (WDAPITableau.tableauOccurrence(vWD_stabart).opEgal(0, 0)) {
			    // TitreSuivant("")
			    WDAPIFenetre.titreSuivant("");
			    // Multitache(mtEvacuer)
			    WDAPIVM.multitache(new WDEntier4(-20));
			    // TableauSupprimeTout(stabArt)
			    WDAPITableau.tableauSupprimeTout(vWD_stabart);
			    // sArtFrom=""
			    sArtFrom.setValeur(new WDChaineA("").getDonneeBinaire());
			    // RENVOYER Vrai
			    return new WDBooleen(true);
			}
			// SI (log_synchro_local.date_dernier_synchro = "00000000000000000") ALORS
			if (WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").opEgal("00000000000000000", 0)) {
			    // Vide(articles)
			    WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("articles"));
			}
			// POUR l = 1 _A_ TableauOccurrence(stabArt)
			WDEntier4 vWD_1t=new WDEntier4(WDAPITableau.tableauOccurrence(vWD_stabart));
			// Upsert by art_numero: an existing record is modified and a missing one is added.
			// When art_numero repeats in the payload, the later row overwrites the record written
			// by the earlier one. Articles absent from the payload are left alone unless the file
			// was emptied above.
			for (vWD_l=new WDEntier4(1);vWD_l.opInfEgal(vWD_1t);vWD_l.opInc()) {
			    // HLitRecherchePremier(articles, art_numero, stabArt[l].art_numero)
			    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("articles"), WDAPIHF.getRubriqueSansCasseNiAccent("art_numero"), vWD_stabart.get(vWD_l).checkType(GWDCstrucart.class).mWD_ART_NUMERO);
			    // SI HTrouve(articles) ALORS
			    if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("articles")).getBoolean()) {
			        // MemoireVersFichier(stabArt[l],articles)
			        WDAPIHF.memoireVersFichier(vWD_stabart.get(vWD_l), WDAPIHF.getFichierSansCasseNiAccent("articles"));
			        // HModifie(articles)
			        WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("articles"));
			    } else {
			        // MemoireVersFichier(stabArt[l],articles)
			        WDAPIHF.memoireVersFichier(vWD_stabart.get(vWD_l), WDAPIHF.getFichierSansCasseNiAccent("articles"));
			        // HAjoute(articles)
			        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("articles"));
			    }
			    // SI Arrondi(l/100,0)=(l/100) ALORS
			    if (WDAPIMath.arrondi(vWD_l.opDiv(100),0).opEgal(vWD_l.opDiv(100), 0)) {
			        // Every 100th row, as in structure_droit_formulaire.
			        WDAPIVM.multitache(new WDEntier4(-1));
			    }
			}
			// TitreSuivant("")
			WDAPIFenetre.titreSuivant("");
			// Multitache(mtEvacuer)
			WDAPIVM.multitache(new WDEntier4(-20));
			// TableauSupprimeTout(stabArt)
			WDAPITableau.tableauSupprimeTout(vWD_stabart);
			// sArtFrom=""
			sArtFrom.setValeur(new WDChaineA("").getDonneeBinaire());
			// RENVOYER Vrai
			return new WDBooleen(true);
		}
		
		 finally {
			// Always closes the global procedure call, whichever return was taken.
			finExecProcGlobale();
		}
	}

	
	
	
	
	/**
	 * Same flow as structure_article for categ_articles, keyed on catart_numero, using the
	 * strucFamart structure. categ_articles is emptied first only when date_dernier_synchro is the
	 * 17-zero string.
	 */
	public static WDObjet fWD_structure_fam_article()
	{
		ms_instance.initExecProcGlobale("structure_fam_article");
		try
		{
			WDBuffer sCATART=new WDBuffer();
			WDObjet sCatartFrom=new WDBuffer();
			// alimTitre("Import des Familles articles")
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des Familles articles"));
			// sdt: one-element array holding the last synchro date
			WDTableauSimple vWD_sdt=new WDTableauSimple(1,new int[]{0},0,16) ;
			// TableauAjoute(sdt, log_synchro_local.date_dernier_synchro)
			WDAPITableau.tableauAjoute(vWD_sdt, WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
			// Serialise(sdt, sCATART, cpAnsi)
			WDAPISerialise.serialise(vWD_sdt, sCATART, 512);
			// sCatartFrom = WLangage:export_fam_article(sCATART, connexion15)
			sCatartFrom.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("export_fam_article",new WDObjet []{ sCATART , GWDPControlmaster_Android.getInstance().vWD_connexion15}));
			// SI Taille(sCatartFrom)<10 ALORS
			if (WDAPIChaine.taille(sCatartFrom).opInf(10)) {
			    // TitreSuivant("")
			    WDAPIFenetre.titreSuivant("");
			    // Multitache(mtEvacuer)
			    WDAPIVM.multitache(new WDEntier4(-20));
			    // RENVOYER Faux
			    return new WDBooleen(false);
			}
			// sCatartFrom = Remplace(sCatartFrom, "struc_site", "strucFamart")
			sCatartFrom.setValeur(WDAPIChaine.remplace(sCatartFrom, new WDChaineA("struc_site"), new WDChaineA("strucFamart")).getDonneeBinaire());
			// Element type matches the "strucFamart" name substituted into the payload just
			// before.
			WDObjet vWD_stabcatart=new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur ()  {
			    public WDObjet creerInstance() {
			        return new GWDCstrucFamart();
			    }
			    public int getTypeWL() {
			        return 36;
			    }
			    public Class getClasseWD() {
			        return GWDCstrucFamart.class;
			    }
			    public boolean isDynamique() {
			        return false;
			    }
			}) ;
			
			// Deserialise(stabCatArt, sCatartFrom, cpAnsi)
			WDAPISerialise.deserialise(vWD_stabcatart, sCatartFrom, 512);
			// SI TableauOccurrence(stabCatArt)=0 ALORS
			if (WDAPITableau.tableauOccurrence(vWD_stabcatart).opEgal(0, 0)) {
			    // TitreSuivant("")
			    WDAPIFenetre.titreSuivant("");
			    // Multitache(mtEvacuer)
			    WDAPIVM.multitache(new WDEntier4(-20));
			    // TableauSupprimeTout(stabCatArt)
			    WDAPITableau.tableauSupprimeTout(vWD_stabcatart);
			    // sCatartFrom = ""
			    sCatartFrom.setValeur(new WDChaineA("").getDonneeBinaire());
			    // RENVOYER Vrai
			    return new WDBooleen(true);
			}
			// SI (log_synchro_local.date_dernier_synchro = "00000000000000000") ALORS
			if (WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").opEgal("00000000000000000", 0)) {
			    // Vide(categ_articles)
			    WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("categ_articles"));
			}
			// POUR l = 1 _A_ TableauOccurrence(stabCatArt)
			WDEntier4 vWD_1t=new WDEntier4(WDAPITableau.tableauOccurrence(vWD_stabcatart));
			WDObjet l;
			// Loop bound is the occurrence count taken before the loop.
			for (l=new WDEntier4(1);l.opInfEgal(vWD_1t);l.opInc()) {
			    // HLitRecherchePremier(categ_articles, catart_numero, ...
			    //         stabCatArt[l].catart_numero)
			    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("categ_articles"), WDAPIHF.getRubriqueSansCasseNiAccent("catart_numero"), vWD_stabcatart.get(l).checkType(GWDCstrucFamart.class).mWD_CATART_NUMERO);
			    // SI HTrouve(categ_articles) ALORS
			    if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("categ_articles")).getBoolean()) {
			        // MemoireVersFichier(stabCatArt[l],categ_articles)
			        WDAPIHF.memoireVersFichier(vWD_stabcatart.get(l), WDAPIHF.getFichierSansCasseNiAccent("categ_articles"));
			        // HModifie(categ_articles)
			        WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("categ_articles"));
			    } else {
			        // MemoireVersFichier(stabCatArt[l],categ_articles)
			        WDAPIHF.memoireVersFichier(vWD_stabcatart.get(l), WDAPIHF.getFichierSansCasseNiAccent("categ_articles"));
			        // HAjoute(categ_articles)
			        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("categ_articles"));
			    }
			    // SI Arrondi(l/100,0)=(l/100) ALORS
			    if (WDAPIMath.arrondi(l.opDiv(100),0).opEgal(l.opDiv(100), 0)) {
			        // Every 100th row, as in the other imports.
			        WDAPIVM.multitache(new WDEntier4(-1));
			    }
			}
			// TitreSuivant("")
			WDAPIFenetre.titreSuivant("");
			// Multitache(mtEvacuer)
			WDAPIVM.multitache(new WDEntier4(-20));
			// TableauSupprimeTout(stabCatArt)
			WDAPITableau.tableauSupprimeTout(vWD_stabcatart);
			// sCatartFrom = ""
			sCatartFrom.setValeur(new WDChaineA("").getDonneeBinaire());
			// RENVOYER Vrai
			return new WDBooleen(true);
		}
		
		 finally {
			finExecProcGlobale();
		}
	}
	
	
	
	/**
	 * Full replacement of f_lien_inter_form_site; no date is sent. Under 10 characters returns
	 * false after resetting the title. 10 to 19 characters returns false without it. An empty
	 * decoded array returns true and keeps the file. Otherwise the file is emptied and reloaded.
	 */
	public static WDObjet fWD_structure_inter_site()
	{
		ms_instance.initExecProcGlobale("structure_inter_site");
		try
		{
			WDObjet sLiensintersite=new WDBuffer();
			// alimTitre("Import des paramètres intervention")
			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des paramètres intervention"));
			
			// sLiensintersite = WLangage:export_lien_inter_site(connexion15)
			sLiensintersite.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("export_lien_inter_site",new WDObjet []{ GWDPControlmaster_Android.getInstance().vWD_connexion15 }));
			// SI Taille(sLiensintersite)<10 ALORS
			if (WDAPIChaine.taille(sLiensintersite).opInf(10)) {
			    // TitreSuivant("")
			    WDAPIFenetre.titreSuivant("");
			    // Multitache(mtEvacuer)
			    WDAPIVM.multitache(new WDEntier4(-20));
			    // RENVOYER Faux
			    return new WDBooleen(false);
			}
			// Element type matches the "strucIntersite" name substituted into the payload before
			// Deserialise.
			WDObjet vWD_stabliensitesites=new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur ()  {
			    public WDObjet creerInstance() {
			        return new GWDCstrucIntersite();
			    }
			    public int getTypeWL() {
			        return 36;
			    }
			    public Class getClasseWD() {
			        return GWDCstrucIntersite.class;
			    }
			    public boolean isDynamique() {
			        return false;
			    }
			}) ;
			
			// SI Taille(sLiensintersite)<20 ALORS
			if (WDAPIChaine.taille(sLiensintersite).opInf(20)) {
			    // Returns before Remplace and Deserialise, so the array stays empty and the file
			    // untouched.
			    return new WDBooleen(false);
			}
			// sLiensintersite = Remplace(sLiensintersite, "struc_site","strucIntersite")
			sLiensintersite.setValeur(WDAPIChaine.remplace(sLiensintersite, new WDChaineA("struc_site"), new WDChaineA("strucIntersite")).getDonneeBinaire());
			// Deserialise(stabLiensitesites, sLiensintersite, cpAnsi)
			WDAPISerialise.deserialise(vWD_stabliensitesites, sLiensintersite, 512);
			// SI TableauOccurrence(stabLiensitesites)=0 ALORS
			if (WDAPITableau.tableauOccurrence(vWD_stabliensitesites).opEgal(0, 0)) {
			    // TitreSuivant("")
			    WDAPIFenetre.titreSuivant("");
			    // Multitache(mtEvacuer)
			    WDAPIVM.multitache(new WDEntier4(-20));
			    // RENVOYER Vrai
			    return new WDBooleen(true);
			}
			
			// Vide(f_lien_inter_form_site)
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_lien_inter_form_site"));
			// POUR l = 1 _A_ TableauOccurrence(stabLiensitesites)
			{
				WDObjet vWD_l;
				// The bound is re-read on each pass. The loop does not change the array, so the
				// count stays the same throughout.
				for (vWD_l=new WDEntier4(1);vWD_l.opInfEgal(WDAPITableau.tableauOccurrence(vWD_stabliensitesites));vWD_l.opInc()) {
				    // MemoireVersFichier(stabLiensitesites[l],f_lien_inter_form_site)
				    WDAPIHF.memoireVersFichier(vWD_stabliensitesites.get(vWD_l), WDAPIHF.getFichierSansCasseNiAccent("f_lien_inter_form_site"));
				    // HAjoute(f_lien_inter_form_site)
				    WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_lien_inter_form_site"));
				}
			}
			// TitreSuivant("")
			WDAPIFenetre.titreSuivant("");
			// Multitache(mtEvacuer)
			WDAPIVM.multitache(new WDEntier4(-20));
			// RENVOYER Vrai
			return new WDBooleen(true);
		}
		
		 finally {
			// Paired with initExecProcGlobale on every exit path.
			finExecProcGlobale();
		}
	}
}
