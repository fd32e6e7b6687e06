/*
 * Runs a site-selection screen with three panes: pane 1 lists sites in a table with an A–Z jump
 * column, pane 2 shows a pending site instruction that must be acknowledged, and pane 3 collects
 * the controller's reply to it. Opening the window declares its globals, builds the
 * pending-mission list once and arms a system timer named after fWD_listesite; that procedure
 * stops the timer by its id and fills the table. Choosing a site runs fWD_valide_site, which
 * publishes the site, client and form in project-wide variables. It then either diverts to pane 2
 * through fWD_trv_consigne or goes straight to fWD_suivi_GPS_PRC, which records the site change
 * and opens the next window. Every button handler first passes its own full name and the window's
 * to fWD_auditbouton.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIGeo;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.champ.WDParcoursChamp;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocherNatif;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneImage;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFsite_sans_gps extends WDFenetre {
	// Déclaration des champs
	public GWDBTN_SansNom5 mWD_BTN_SansNom5;
	public GWDBTN_continuer mWD_BTN_continuer;
	public GWDBTN_continuer1 mWD_BTN_continuer1;
	public GWDBTN_finpds mWD_BTN_finpds;
	public GWDBTN_finpds1 mWD_BTN_finpds1;
	public GWDBTN_finpds17 mWD_BTN_finpds17;
	public GWDBTN_finpds2 mWD_BTN_finpds2;
	public GWDBTN_finpds3 mWD_BTN_finpds3;
	public GWDBTN_finpds4 mWD_BTN_finpds4;
	public GWDBTN_finpds5 mWD_BTN_finpds5;
	/**
	 * Group that LIB_Libellé2 joins inside its own initialiserObjet, which is why initialiserObjet
	 * initialises and adds this group before that label.
	 */
	public WDGroupe mWD_GR_Groupe2;
	public GWDIMG_Image1 mWD_IMG_Image1;
	public GWDIMG_SansNom2 mWD_IMG_SansNom2;
	public GWDINT_SansNom1 mWD_INT_SansNom1;
	public GWDLIB_Libelle1 mWD_LIB_Libelle1;
	public GWDLIB_Libelle2 mWD_LIB_Libelle2;
	public GWDLIB_Libelle4 mWD_LIB_Libelle4;
	public GWDLIB_Libelle5 mWD_LIB_Libelle5;
	public GWDLIB_Libelle6 mWD_LIB_Libelle6;
	public GWDLIB_SansNom1 mWD_LIB_SansNom1;
	public GWDLIB_bendeau mWD_LIB_bendeau;
	public GWDLIB_imprimante mWD_LIB_imprimante;
	public GWDLIB_nomcontroleur mWD_LIB_nomcontroleur;
	public GWDMMENU_SansNom1 mWD_MENU_SansNom1;
	public GWDSAI_SansNom1 mWD_SAI_SansNom1;
	public GWDSAI_SansNom2 mWD_SAI_SansNom2;
	/**
	 * Site list; its hidden COL_id column carries id_site_comete, the key every handler uses to
	 * re-read the site record before acting on it.
	 */
	public GWDTABLE_SansNom1 mWD_TABLE_SansNom1;
	/**
	 * Letter column beside the table; selecting a letter scrolls the table to the first site whose
	 * name starts at or after that letter.
	 */
	public GWDZR_SansNom2 mWD_ZR_SansNom2;
	public GWDsite_sans_gps_LeftSliding mWD_site_sans_gps_LeftSliding;
	// Déclaration des variables globales
	public WDObjet vWD_gbFiltrepds = WDVarNonAllouee.ref;
	/**
	 * id_table_cs of the instruction record fWD_trv_consigne last displayed; BTN_continuer1
	 * re-reads that record by this id to save the reply against it.
	 */
	public WDObjet vWD_gxMaconsigne = WDVarNonAllouee.ref;
	/**
	 * Copied from the gps item of parametre_tablet at opening; when false, fWD_test_gps accepts
	 * any position without measuring a distance.
	 */
	public WDObjet vWD_gbPs_active = WDVarNonAllouee.ref;
	/**
	 * Built once at opening by fWD_filtrer_sur_ODM as a string of '/id/' entries for sites with
	 * pending missions; both listing passes of fWD_listesite test a site's membership in it.
	 */
	public WDObjet vWD_ma_chaine = WDVarNonAllouee.ref;
	/**
	 * Chooses the window fWD_suivi_GPS_PRC opens: true leads to the agent search window, false to
	 * the store-control window with the site id. BTN_finpds1 sets it before each launch.
	 */
	public WDObjet vWD_gbControleStandard = WDVarNonAllouee.ref;
	/**
	 * Holds the COL_id text of the row currently showing the check image, so the next selection
	 * can find that row and clear its mark.
	 */
	public WDObjet vWD_gnLigneactive = WDVarNonAllouee.ref;

	// Déclaration des classes de champs
	class GWDBTN_finpds5 extends WDBouton
	{
		/**
		 * Opens FEN_INFOSITE for the selected row, passing the site's id_site_comete and 1 as its
		 * two parameters.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDObjet vLD_nIdSite = new WDMonetaire();
			GWDCPCOL_ProceduresGlobales.fWD_auditbouton(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOMCOMPLET), WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOMCOMPLET));

			// A COL_id below 1 means the current row carries no usable site id, so a toast is
			// shown instead of the window; the message text also goes through fWD_modifLibelle
			// first.
			if (mWD_TABLE_SansNom1.mWD_COL_id.opInf(1)) {
				WDAPIToast.toastAffiche(GWDCPCOL_ProceduresGlobales.fWD_modifLibelle(new WDChaineA("Pas de site en cours")).getString(), 0, 1, 1);
				return;
			}
			// Makes the site record current so that the id handed to the child window is read from
			// the file buffer rather than from the table cell.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("site"), WDAPIHF.getRubriqueSansCasseNiAccent("id_site_comete"), mWD_TABLE_SansNom1.mWD_COL_id);
			vLD_nIdSite.setValeur(WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("id_site_comete"));
			WDAPIFenetre.ouvreFille(GWDPControlmaster_Android.getInstance().mWD_FEN_INFOSITE, new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("id_site_comete"), new WDEntier4(1) });
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
			super.setQuid(2912958986056091553l);
			super.setChecksum("-778782844");
			super.setNom("BTN_finpds5");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Informations site", "Informations site"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The five action buttons of pane 1 share y 459 and a height of 112, standing side by
			// side at x 18, 218, 419, 622 and 823.
			super.setPositionInitiale(18, 459);
			super.setTailleInitiale(199, 112);
			// setPlan ties the control to pane 1; the window switches panes by setting PROP_PLAN
			// on itself, so a control shows only while its pane is active.
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(26);
			super.setAncrageInitial(5, 0, 1000, 500, 1000, 0);
			super.setNumTab(15);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(2);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\oeil11.png", "D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\oeil11.png"), 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 8, 12, 14, 13);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Runs when the control is initialised at display; the label is passed through
		 * fWD_modifLibelle and the result written back, the same pattern LIB_Libellé5 and
		 * LIB_SansNom1 use for their labels and COL_Site for its title.
		 */
		public void init() {
			super.init();
			WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_LIBELLE, GWDCPCOL_ProceduresGlobales.fWD_modifLibelle(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE)));
		}
	}

	class GWDIMG_SansNom2 extends WDChampImage
	{
		/**
		 * No listener is registered: this image only displays.
		 */
		public void activerEcoute() {
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
			super.setQuid(2820952281282655860l);
			super.setChecksum("-2058072613");
			super.setNom("IMG_SansNom2");
			// Same image file that the table's selectionLigne writes by name into COL_Valide to
			// mark the active row.
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(1096, 90);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\valider1.png", "D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\valider1.png"));
			super.setPlan(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(25);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("Arial", -8d, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDTABLE_SansNom1 extends WDTable
	{
		// Déclaration des colonnes
		class GWDCOL_Site extends WDColonneTexteSimple
		{
			/**
			 * Here it is the column title, not a label, that goes through fWD_modifLibelle.
			 */
			public void init() {
				super.init();
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_TITRE, GWDCPCOL_ProceduresGlobales.fWD_modifLibelle(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_TITRE)));
			}
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
				super.setQuid(2642933092554647846l);
				super.setNom("COL_Site");
				super.setType(20001);
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(592);
				// The column registered as COL_Site receives the site name, the first value of
				// each row added by fWD_listesite, and is the key tableTrie sorts on.
				super.setTitre(WDChaineMultilangue.getString("Site", "Site"));
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}
			protected void initChampAssocie() {
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);
			}
		}

		class GWDCOL_Client extends WDColonneTexteSimple
		{
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
				super.setQuid(2642933092554713382l);
				super.setNom("COL_Client");
				super.setType(20001);
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(332);
				// Receives the client name, the second value of each added row; it stays empty
				// when the client buffer was reset.
				super.setTitre(WDChaineMultilangue.getString("Client", "Client"));
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}
			protected void initChampAssocie() {
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);
			}
		}

		class GWDCOL_id extends WDColonneTexteSimple
		{
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
				super.setQuid(2642933092554778918l);
				super.setNom("COL_id");
				super.setType(20001);
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(31);
				super.setTitre(WDChaineMultilangue.getString("id", "id"));
				super.setLargeurMin(14);
				// Hidden column: users never see the id, but fWD_listesite writes id_site_comete
				// into it as the third value of each row, tableCherche tests it to avoid
				// duplicates, and every handler looks the site up by it.
				super.setVisibleInitial(false);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}
			protected void initChampAssocie() {
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);
			}
		}

		class GWDCOL_Valide extends WDColonneImage
		{
			/**
			 * Image column for the check mark on the active row; fWD_listesite passes only three
			 * values per row, so this column starts empty and only selectionLigne fills it.
			 */
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
				super.setQuid(2820951959157084305l);
				super.setNom("COL_Valide");
				super.setType(8);
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(49);
				super.setTitre(WDChaineMultilangue.getString("", ""));
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}
			protected void initChampAssocie() {
				super.setTransparence(1);
				super.setPositionImage(6);
				super.setSymetrie(0);
				super.setMargeImage(0);
			}
		}

		public void selectionLigne() {
			// Moves the single check mark from the previously active row to the newly selected
			// one.
			super.selectionLigne();
			WDObjet vLD_litem = new WDEntier4();
			// Looks up the row whose id equals the previously stored id; only a result above 0
			// leads to clearing, so the very first selection, when gnLigneactive is still empty,
			// clears nothing unless that search returns a positive row.
			vLD_litem.setValeur(WDAPITable.tableCherche(mWD_COL_id, vWD_gnLigneactive.getString()));

			// Retire la coche de la ligne précédemment active
			if (vLD_litem.opSup(0)) {

				// Example: if the previous id was found at row 4, row 4's COL_Valide becomes
				// empty.
				mWD_TABLE_SansNom1.get(vLD_litem).get("COL_Valide").setValeur("");
			}
			// Reads COL_id of the selected row and keeps it as text for the next selection's
			// search.
			vWD_gnLigneactive.setValeur(mWD_COL_id);

			// Indexing the table by itself uses its value, the selected row, so the check image
			// lands on the row just chosen.
			mWD_TABLE_SansNom1.get(mWD_TABLE_SansNom1).get("COL_Valide").setValeur("valider1.png");
		}
		public void activerEcoute() {
			// Registers the selection listener so selectionLigne runs on each row change.
			super.activerEcouteurSelection();
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
			super.setQuid(2642933092554582310l);
			super.setChecksum("931450579");
			super.setNom("TABLE_SansNom1");
			super.setType(9);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Table", "Table"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(2, 50);
			super.setTailleInitiale(977, 406);
			super.setValeurInitiale("");
			super.setPlan(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(24);
			super.setTailleCellule(36, 1, 0, 3, 0, 2);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(14);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setNumColonneAncree(1);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("Arial", -8d, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(true, 14737632);
			super.setStyleSeparateurHorizontaux(3, 8421504);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 3158064, 0, 16777215, 2.0, 2.0, 1, 1));
			super.setDessinerLigneVide(true);
			super.setCouleursLigne(0, 14737632, 0, 16777215);
			super.setStyleSelection(16777215, 6684876, creerPolice_GEN("Arial", -8d, 1));
			super.setStyleEnteteColonne(16, 1, WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, 8404736, 2.0, 2.0, 1, 1), creerPolice_GEN("Arial", -8d, 0), 16777215);
			super.setStyleIconeTri(true, "D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\ActivPhone 5_Table_ColPict.png", 0, 0, 0, 0, 0, 1, 1);
			super.setPoliceColonne(creerPolice_GEN("Arial", -8d, 0));
			super.setScrollRapideTable(false, null);
			super.setBtnEnrouleDeroule(true);
			super.setSwipe(0);
			super.setNbMaxLignes(0);
			super.setImagePlusMoins("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\ActivPhone 5_Break_Pict.png?E2_4O");
			super.setMargeInterneEnteteColonne(0, 0, 0, 0);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		/**
		 * Registers the four columns by name before initialising each; those names are the strings
		 * used by get("COL_Valide") in selectionLigne and by tableTrie in fWD_listesite.
		 */
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			super.ajouterColonne("COL_Site", mWD_COL_Site);
			super.ajouterColonne("COL_Client", mWD_COL_Client);
			super.ajouterColonne("COL_id", mWD_COL_id);
			super.ajouterColonne("COL_Valide", mWD_COL_Valide);
			mWD_COL_Site.initialiserObjet();
			mWD_COL_Client.initialiserObjet();
			mWD_COL_id.initialiserObjet();
			mWD_COL_Valide.initialiserObjet();
		}
		/**
		 * Columns are created as field initialisers, so they already exist when
		 * initialiserSousObjets registers them.
		 */
		public GWDCOL_Site mWD_COL_Site = new GWDCOL_Site();
		public GWDCOL_Client mWD_COL_Client = new GWDCOL_Client();
		public GWDCOL_id mWD_COL_id = new GWDCOL_id();
		public GWDCOL_Valide mWD_COL_Valide = new GWDCOL_Valide();
		/**
		 * Both header lookups are fixed: every point maps to header id 0 and every id to a null
		 * label.
		 */
		@Override protected final int getIdEnteteAt(int vpX, int vpY) { return 0; }
		@Override protected final String getLibelleEnteteFromId(int vpId) { return null; }
	}

	class GWDBTN_SansNom5 extends WDBouton
	{
		/**
		 * Shows the left sliding pane at index 0, the index under which initialiserObjet registers
		 * the pane built on internal window FI_slide.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			GWDCPCOL_ProceduresGlobales.fWD_auditbouton(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOMCOMPLET), WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOMCOMPLET));
			WDAPIFenetre.fenCoulissanteVisible(0, true);
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
			super.setQuid(2513259388581217323l);
			super.setChecksum("1068330852");
			super.setNom("BTN_SansNom5");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Top-left corner at (2, 2) on plan 0, the same plan LIB_SansNom1 and LIB_Libellé2
			// use.
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(53, 46);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(23);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(13);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(0, creerPolice_GEN("Arial", -8d, 1), 0, 8421504);
			super.setStyleLibelleSurvol(0, creerPolice_GEN("Arial", -8d, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -8d, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 10053959, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 10053959, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 10053959, 2.0, 2.0, 1, 1));
			super.setImageFond(WDChaineMultilangue.getString("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\liste2xs.png", "D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\liste2xs.png"), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBTN_finpds17 extends WDBouton
	{
		/**
		 * Opens the custom-document window for the selected site, after three guards that end the
		 * handler without any message.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			GWDCPCOL_ProceduresGlobales.fWD_auditbouton(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOMCOMPLET), WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOMCOMPLET));

			// Character 3 of the project's rights string must be '1': with droit_fenetre '0010',
			// milieu(…, 3, 1) yields '1' and the click proceeds, any other character ends it.
			if (WDAPIChaine.milieu(GWDPControlmaster_Android.getInstance().vWD_droit_fenetre, 3, 1).opDiff("1")) {

				return;
			}
			// A table value below 1 means no row is selected.
			if (mWD_TABLE_SansNom1.opInf(1)) {

				return;
			}
			// A zero id is rejected as well, so a row without a site id opens nothing.
			if (mWD_TABLE_SansNom1.mWD_COL_id.opEgal(0, 0)) {
				return;
			}
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("site"), WDAPIHF.getRubriqueSansCasseNiAccent("id_site_comete"), mWD_TABLE_SansNom1.mWD_COL_id);
			// Publishes the site id project-wide before opening the child; the child receives it
			// both through this global and as its first parameter.
			GWDPControlmaster_Android.getInstance().vWD_gnId_site_en_cours.setValeur(WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("id_site_comete"));
			// When no client matches the site's idclient, hRaz resets the client buffer so
			// nom_client below reads empty rather than whatever the buffer last held.
			if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("id_client_comete"), WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("idclient")).opEgal(false, 0)) {
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("client"));
			}
			GWDPControlmaster_Android.getInstance().vWD_gsClient_en_cours.setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom_client"));
			// The second parameter is 0 here, whereas BTN_finpds5 passes 1 to its own child.
			WDAPIFenetre.ouvreFille(GWDPControlmaster_Android.getInstance().mWD_fen_document_pers, new WDObjet[] { GWDPControlmaster_Android.getInstance().vWD_gnId_site_en_cours, new WDEntier4(0) });
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		/**
		 * Applies the same rights test at display time: without the right the button is set to
		 * state 4, and the click handler repeats the test in case it is pressed anyway.
		 */
		public void init() {
			super.init();
			if (WDAPIChaine.milieu(GWDPControlmaster_Android.getInstance().vWD_droit_fenetre, 3, 1).opDiff("1")) {
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_ETAT, 4);
			}
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
			super.setQuid(2476880792301952083l);
			super.setChecksum("1116014952");
			super.setNom("BTN_finpds17");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Document personnalisé", "Document personnalisé"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(218, 459);
			super.setTailleInitiale(199, 112);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(22);
			super.setAncrageInitial(5, 0, 1000, 500, 1000, 0);
			super.setNumTab(12);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(2);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\editer.png", "D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\editer.png"), 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 8, 12, 14, 13);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDZR_SansNom2 extends WDZoneRepetee
	{
		class GWDATT_Attribut1 extends WDAttributZR
		{
			/**
			 * Binds the zone attribute to the value of LIB_SansNom3, so reading mWD_ATT_Attribut1
			 * in selectionLigne yields the letter shown on the selected row.
			 */
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_Attribut1");
				super.setChampAssocie(GWDZR_SansNom2.this.mWD_LIB_SansNom3);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Calls the zone's activerEcoute, which registers its selection listener again.
				GWDZR_SansNom2.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDLIB_SansNom3 extends WDLibelle
		{
			public void activerEcoute() {
			}
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
				super.setQuid(2315566407171699391l);
				super.setChecksum("560890744");
				super.setNom("LIB_SansNom3");
				// The single label inside each repeated row; its value is the letter that init
				// adds for that row.
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("Libellé", "Libellé"));
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(2, 2);
				super.setTailleInitiale(36, 12);
				super.setPlan(1);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice_GEN("Arial", -5d, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		// Positionne la table sur le premier site dont l'initiale est au moins la lettre choisie
		public void selectionLigne() {
			// Walks the table rows in order, counting positions from 1, and stops at the first
			// site whose name starts with a character code at or above the chosen letter's. With
			// rows Amiens, Lyon, Marseille and letter M (77): Amiens gives 65 and Lyon 76, both
			// below, Marseille gives 77 at position 3 and is shown and selected. The search
			// assumes rows sorted by site name as tableTrie leaves them; after a sort on another
			// column it stops at the first qualifying row in that order.
			super.selectionLigne();
			WDObjet vLD_nposit = new WDMonetaire();

			IWDParcours parcours1 = null;
			try {
				parcours1 = WDParcoursChamp.pourTout(mWD_TABLE_SansNom1, 2);
				while (parcours1.testParcours()) {
					// The counter is incremented before the test, so the first row is position 1.
					vLD_nposit.opInc();

					// Asc of the upper-cased text looks only at the first character, so
					// 'marseille' and 'Marseille' both give 77.
					if (WDAPIChaine.asc(WDAPIChaine.majuscule(mWD_TABLE_SansNom1.mWD_COL_Site)).opSupEgal(WDAPIChaine.asc(WDAPIChaine.majuscule(mWD_ATT_Attribut1)))) {

						// Scrolls to the row, then selects it; when no row qualifies the loop ends
						// without moving the table.
						WDAPITable.tablePosition(mWD_TABLE_SansNom1, vLD_nposit.getInt());
						WDAPITable.tableSelectPlus(mWD_TABLE_SansNom1, new int[] { vLD_nposit.getInt() });

						break;
					}
				}
			} finally {
				// The finally block ends the traversal even when break leaves the loop early.
				if (parcours1 != null) {
					parcours1.finParcours();
				}
			}
		}
		public void activerEcoute() {
			super.activerEcouteurSelection();
		}
		// Une ligne par lettre de A à Z
		public void init() {
			// Adds 26 rows, one per letter: indexes 0 to 25 added to 65 give codes 65 to 90, so
			// index 3 produces caract(68), which is 'D'.
			super.init();
			WDObjet vLD_nIdx = new WDEntier4(0);

			while (vLD_nIdx.opInfEgal(25)) {
				WDAPIZoneRepetee.zoneRepeteeAjoute(this, WDAPIChaine.caract(((WDObjet) new WDEntier4(65)).opPlus(vLD_nIdx).getInt()).getString());
				// The loop ends once the index passes 25, after 'Z'.
				vLD_nIdx.opInc();
			}
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 43, 15);
			super.setQuid(2315566407171568319l);
			super.setChecksum("560771984");
			super.setNom("ZR_SansNom2");
			super.setType(30);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Zone répétée", "Zone répétée"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(979, 50);
			super.setTailleInitiale(43, 404);
			super.setValeurInitiale("");
			super.setPlan(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(21);
			super.setAncrageInitial(6, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(11);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 0, 1, 43, 15);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("Arial", -8d, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(true, 14737632);
			super.setStyleSeparateurHorizontaux(3, 14737632);
			super.setDessinerLigneVide(false);
			super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\ActivPhone 5_Select.png?E5_3NP_4_4_4_4", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 4, 4, 4, 4 }, 15627522, 1, 5));
			super.setCouleurCellule(16777215, 16777215, 16777215, 15627522, -1);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 4, 4, 4, 4 }, -1, 0, 5));
			super.setImagePlusMoins("");
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			// The attribute is initialised before LIB_SansNom3 yet binds to it; this works because
			// both are field initialisers, so the label object already exists.
			mWD_ATT_Attribut1.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Attribut1);
			mWD_LIB_SansNom3.initialiserObjet();
			super.ajouterChamp("LIB_SansNom3", mWD_LIB_SansNom3);
			// Runs after the explicit attribute and the label are registered.
			creerAttributAuto();
		}
		public GWDATT_Attribut1 mWD_ATT_Attribut1 = new GWDATT_Attribut1();
		public GWDLIB_SansNom3 mWD_LIB_SansNom3 = new GWDLIB_SansNom3();
	}

	class GWDBTN_finpds4 extends WDBouton
	{
		/**
		 * Leaves pane 3 for pane 1 without saving anything; the typed reply stays in SAI_SansNom2
		 * and visualiser stays unset, so the instruction appears again on the next attempt.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			GWDCPCOL_ProceduresGlobales.fWD_auditbouton(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOMCOMPLET), WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOMCOMPLET));
			// Targets the window through the project's mWD_site_sans_gps reference, the same
			// instance WDActiviteFenetre returns to the activity.
			GWDPControlmaster_Android.getInstance().mWD_site_sans_gps.setProp(EWDPropriete.PROP_PLAN, 1);
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
			super.setQuid(2309691166794482055l);
			super.setChecksum("565326984");
			super.setNom("BTN_finpds4");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Retour", "Retour"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Pane 3's buttons stand at x 920 to the right of the reply field: Continuer at y 56
			// and this Retour at y 177.
			super.setPositionInitiale(920, 177);
			super.setTailleInitiale(102, 113);
			super.setPlan(3);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(20);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(10);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(2);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\retour.png", "D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\retour.png"), 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 8, 12, 14, 13);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBTN_continuer1 extends WDBouton
	{
		/**
		 * Saves the typed reply against the displayed instruction, then either shows the next
		 * pending instruction or carries on to the control.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			GWDCPCOL_ProceduresGlobales.fWD_auditbouton(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOMCOMPLET), WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOMCOMPLET));
			// Repositions on the instruction by the id kept in gxMaconsigne, which
			// fWD_trv_consigne set when it displayed the instruction.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer"), WDAPIHF.getRubriqueSansCasseNiAccent("id_table_cs"), vWD_gxMaconsigne);
			// The same reply text goes into both commentaire and reponse_consigne.
			WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer").getRubriqueSansCasseNiAccent("commentaire").setValeur(mWD_SAI_SansNom2);
			WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer").getRubriqueSansCasseNiAccent("reponse_consigne").setValeur(mWD_SAI_SansNom2);
			// visualiser set to true keeps this record out of the next fWD_trv_consigne search,
			// whose condition only matches visualiser=0.
			WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer").getRubriqueSansCasseNiAccent("visualiser").setValeur(true);
			WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer"));
			// Emptying the field leaves it blank for the next instruction.
			mWD_SAI_SansNom2.setValeur("");
			// A second pending instruction for the same site switches back to pane 2 and ends
			// here; with two unread instructions, the first reply shows the second, and the second
			// reply proceeds to the control.
			if (fWD_trv_consigne().opEgal(true, 0)) {
				return;
			}
			// Back to the site list pane before the tracking step opens its child window.
			WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);

			fWD_suivi_GPS_PRC();
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
			super.setQuid(2309691166794350968l);
			super.setChecksum("565195897");
			super.setNom("BTN_continuer1");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Continuer", "Continuer"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(920, 56);
			super.setTailleInitiale(102, 113);
			super.setPlan(3);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(19);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(9);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(2);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\valider.png", "D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\valider.png"), 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 8, 12, 14, 13);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDSAI_SansNom2 extends WDChampSaisieMultiLigne
	{
		public void activerEcoute() {
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
			super.setRectLibelle(1, 1, 899, 21);
			super.setRectCompPrincipal(3, 22, 895, 176);
			super.setQuid(2309690505367660645l);
			super.setChecksum("563475950");
			super.setNom("SAI_SansNom2");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			// Reply entry on pane 3; BTN_continuer1 copies its value into the instruction record
			// and then clears it.
			super.setLibelle(WDChaineMultilangue.getString("Réponse Consigne", "Réponse Consigne"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(12, 56);
			super.setTailleInitiale(901, 201);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(3);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(18);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("Merci de détailler toute information à remonter à la direction", "Merci de détailler toute information à remonter à la direction"));
			super.setNumTab(8);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3158064, creerPolice_GEN("Arial", -8d, 1), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 16777215, 5.0, 5.0, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -251658240, 2.0, 2.0, 1, 1));
			super.setStyleSaisie(3158064, creerPolice_GEN("Arial", -7d, 0));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1), 16777215, -16777215, "", 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDLIB_Libelle1 extends WDLibelle
	{
		public void activerEcoute() {
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
			super.setQuid(3454403094829959272l);
			super.setChecksum("843714320");
			super.setNom("LIB_Libellé1");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			// Acknowledgement text shown on pane 2 beside INT_SansNom1, which stands at x 903 on
			// nearly the same line.
			super.setLibelle(WDChaineMultilangue.getString("J'ai bien pris connaissance de la consigne", "J'ai bien pris connaissance de la consigne"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(435, 281);
			super.setTailleInitiale(456, 30);
			super.setPlan(2);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(17);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3158064, -1, creerPolice_GEN("Arial", -11d, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 11842740, 3421236, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDINT_SansNom1 extends WDInterrupteur
	{
		// Déclaration des options de champ interrupteur
		class GWDINT_SansNom1_Option_0 extends WDCaseACocherNatif
		{
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setLibelle(WDChaineMultilangue.getString("", ""));
				super.setHauteurOption(0);
				super.setStyleLibelleOption(0, GWDINT_SansNom1.this.creerPolice_GEN("Arial", -8d, 0));
				super.terminerInitialisation();
			}
		}

		// Le bouton Continuer n'est actif qu'une fois la consigne acceptée
		public void modification() {
			// Enables or disables BTN_continuer from the switch: a true value gives state 0, any
			// other value state 4; fWD_trv_consigne resets the switch to false and the button to 4
			// each time it shows an instruction.
			super.modification();
			GWDCPCOL_ProceduresGlobales.fWD_auditbouton(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOMCOMPLET), WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOMCOMPLET));
			// WDContexte.getMoiMeme() here is the switch itself, so vLD_nCB holds its current
			// value.
			WDObjet vLD_nCB = WDContexte.getMoiMeme();
			if (vLD_nCB.opEgal(true, 0)) {
				mWD_BTN_continuer.setProp(EWDPropriete.PROP_ETAT, 0);
			} else {
				mWD_BTN_continuer.setProp(EWDPropriete.PROP_ETAT, 4);
			}
		}
		public void activerEcoute() {
			super.activerEcouteurModification();
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 112, 36);
			super.setQuid(3454402961684237957l);
			super.setChecksum("841980062");
			super.setNom("INT_SansNom1");
			super.setType(5);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Interrupteur", "Interrupteur"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(903, 277);
			super.setTailleInitiale(112, 36);
			// Starts off; BTN_continuer itself starts in state 0 and is only put in state 4 by
			// fWD_trv_consigne before pane 2 is shown.
			super.setValeurInitiale("0");
			super.setPlan(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(16);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(7);
			super.setLettreAppel(65535);
			super.setPersistant(false);
			super.setParamOptions(false, 1, true, true, false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("Arial", -8d, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 1, 1));
			super.setParamAnimationChamp(18, 19, 300);
			super.setParamAnimationChamp(19, 20, 300);
			super.setImageCoche("", 6);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			// A single option is added, so the switch acts as one on/off box.
			super.ajouterOption(mWD_INT_SansNom1_Option_0);
			positionnerOptions();
		}
		public GWDINT_SansNom1_Option_0 mWD_INT_SansNom1_Option_0 = new GWDINT_SansNom1_Option_0();
	}

	class GWDLIB_Libelle4 extends WDLibelle
	{
		public void activerEcoute() {
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
			super.setQuid(3454402858601590544l);
			super.setChecksum("838546817");
			super.setNom("LIB_Libellé4");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			// Static heading on pane 2, shown beside the warning image IMG_Image1.
			super.setLibelle(WDChaineMultilangue.getString("Avertissement", "Avertissement"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(45, 136);
			super.setTailleInitiale(219, 25);
			super.setPlan(2);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(15);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3158064, -1, creerPolice_GEN("Arial", -11d, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 11842740, 3421236, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDIMG_Image1 extends WDChampImage
	{
		public void activerEcoute() {
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
			super.setQuid(3454402858601328400l);
			super.setChecksum("838286953");
			super.setNom("IMG_Image1");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(75, 50);
			super.setTailleInitiale(80, 80);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\MessageWarning.png", "D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\MessageWarning.png"));
			super.setPlan(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(14);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setTransparence(3);
			super.setParamImage(1, 0, true, 2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 10, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -11d, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 11842740, 3421236, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDLIB_Libelle6 extends WDLibelle
	{
		public void activerEcoute() {
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
			super.setQuid(3454402450576456586l);
			super.setChecksum("835305884");
			super.setNom("LIB_Libellé6");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			// Heading placed above SAI_SansNom1, where the instruction text is shown.
			super.setLibelle(WDChaineMultilangue.getString("Consigne", "Consigne"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(463, 108);
			super.setTailleInitiale(109, 40);
			super.setPlan(2);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3158064, -1, creerPolice_GEN("Arial", -11d, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 11842740, 3421236, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDLIB_Libelle5 extends WDLibelle
	{
		public void activerEcoute() {
		}
		public void init() {
			super.init();
			WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_LIBELLE, GWDCPCOL_ProceduresGlobales.fWD_modifLibelle(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE)));
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
			super.setQuid(3454402450576325514l);
			super.setChecksum("835174812");
			super.setNom("LIB_Libellé5");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			// Pane 2 headline; init passes it through fWD_modifLibelle before display.
			super.setLibelle(WDChaineMultilangue.getString("Une consigne site a été déposée", "Une consigne site a été déposée"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(266, 50);
			super.setTailleInitiale(492, 43);
			super.setPlan(2);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3158064, -1, creerPolice_GEN("Arial", -11d, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 11842740, 3421236, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDSAI_SansNom1 extends WDChampSaisieMultiLigne
	{
		public void activerEcoute() {
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
			// Shows the instruction text on pane 2; fWD_trv_consigne writes the record's consigne
			// item into it.
			super.setRectCompPrincipal(1, 3, 1002, 106);
			super.setQuid(3454402025373416244l);
			super.setChecksum("834035149");
			super.setNom("SAI_SansNom1");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Champ de saisie", "Champ de saisie"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(11, 165);
			super.setTailleInitiale(1006, 112);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(2);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("", ""));
			super.setNumTab(6);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("Arial", -8d, 1), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, -1, 5.0, 5.0, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -251658240, 2.0, 2.0, 1, 1));
			super.setStyleSaisie(8868920, creerPolice_GEN("Arial", -7d, 0));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1), 16777215, -16777215, "", 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBTN_continuer extends WDBouton
	{
		/**
		 * Moves from the instruction pane to the reply pane; the switch handler keeps this button
		 * in state 4 until the acknowledgement is on.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			GWDCPCOL_ProceduresGlobales.fWD_auditbouton(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOMCOMPLET), WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOMCOMPLET));
			GWDPControlmaster_Android.getInstance().mWD_site_sans_gps.setProp(EWDPropriete.PROP_PLAN, 3);
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
			super.setQuid(3454401862159967502l);
			super.setChecksum("829336671");
			super.setNom("BTN_continuer");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Continuer", "Continuer"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Shares position (823, 459) with BTN_finpds1 but lives on pane 2, so the two never
			// show together.
			super.setPositionInitiale(823, 459);
			super.setTailleInitiale(199, 114);
			super.setPlan(2);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(2);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\valider.png", "D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\valider.png"), 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 8, 12, 14, 13);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBTN_finpds3 extends WDBouton
	{
		/**
		 * Returns from pane 2 to the site list; visualiser is only set by BTN_continuer1, so the
		 * instruction is found again the next time this site is launched.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			GWDCPCOL_ProceduresGlobales.fWD_auditbouton(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOMCOMPLET), WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOMCOMPLET));
			GWDPControlmaster_Android.getInstance().mWD_site_sans_gps.setProp(EWDPropriete.PROP_PLAN, 1);
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
			super.setQuid(3454401862159836430l);
			super.setChecksum("829205599");
			super.setNom("BTN_finpds3");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Retour", "Retour"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(622, 459);
			super.setTailleInitiale(199, 114);
			super.setPlan(2);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(2);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\retour.png", "D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\retour.png"), 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 8, 12, 14, 13);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDLIB_SansNom1 extends WDLibelle
	{
		public void activerEcoute() {
		}
		/**
		 * The label is also replaced later by fWD_listesite with a text naming the list mode just
		 * built.
		 */
		public void init() {
			super.init();
			WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_LIBELLE, GWDCPCOL_ProceduresGlobales.fWD_modifLibelle(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE)));
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
			super.setQuid(3452479336003696090l);
			super.setChecksum("818554588");
			super.setNom("LIB_SansNom1");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Choix site à contrôler", "Choix site à contrôler"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(60, 10);
			super.setTailleInitiale(596, 32);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice_GEN("Arial", -11d, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBTN_finpds1 extends WDBouton
	{
		/**
		 * Starts the control on the selected site; when legendeformulaire holds at least one
		 * record the user chooses between the standard control and the other type first.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			GWDCPCOL_ProceduresGlobales.fWD_auditbouton(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOMCOMPLET), WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOMCOMPLET));
			// Choix du type de contrôle quand une légende de formulaire existe
			if (WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("legendeformulaire")).opEgal(true, 0)) {
				// dialogue(0) returns the chosen answer: 1 selects the standard control, 2 the
				// other type, and any other answer leaves the handler without starting anything.
				WDObjet vLD_nD = WDAPIDialogue.dialogue(0);
				if (vLD_nD.opEgal(1, 0)) {
					// A second audit entry is recorded for the choice, with the same names as the
					// first.
					GWDCPCOL_ProceduresGlobales.fWD_auditbouton(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOMCOMPLET), WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOMCOMPLET));
					vWD_gbControleStandard.setValeur(true);
					fWD_valide_site();
					return;
				}
				if (vLD_nD.opEgal(2, 0)) {
					GWDCPCOL_ProceduresGlobales.fWD_auditbouton(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOMCOMPLET), WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOMCOMPLET));
					vWD_gbControleStandard.setValeur(false);
					fWD_valide_site();
					return;
				}
			} else {

				// With no legend record there is nothing to choose, so the standard control runs.
				vWD_gbControleStandard.setValeur(true);
				fWD_valide_site();
			}
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
			super.setQuid(3451840287832735621l);
			super.setChecksum("831417625");
			super.setNom("BTN_finpds1");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Lancer contrôle", "Lancer contrôle"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(823, 459);
			super.setTailleInitiale(199, 112);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(5, 0, 1000, 500, 1000, 0);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(2);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\valider.png", "D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\valider.png"), 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 8, 12, 14, 13);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBTN_finpds extends WDBouton
	{
		/**
		 * Closes the window with return value 0; fermetureFenetre then logs the closing through
		 * fWD_ouvrefillelog with 1.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			GWDCPCOL_ProceduresGlobales.fWD_auditbouton(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOMCOMPLET), WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOMCOMPLET));
			WDAPIFenetre.ferme(WDContexte.getMaFenetre(), new WDEntier4(0));
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
			super.setQuid(3451840287832604549l);
			super.setChecksum("831286553");
			super.setNom("BTN_finpds");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Retour", "Retour"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(622, 459);
			super.setTailleInitiale(199, 112);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(5, 0, 1000, 500, 1000, 0);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(2);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\retour.png", "D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\retour.png"), 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 8, 12, 14, 13);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBTN_finpds2 extends WDBouton
	{
		/**
		 * Rebuilds the list in the other mode on each press, alternating between req_pds sites and
		 * all active sites.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			GWDCPCOL_ProceduresGlobales.fWD_auditbouton(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOMCOMPLET), WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOMCOMPLET));
			fWD_listesite();
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
			super.setQuid(3451840287832473477l);
			super.setChecksum("831155481");
			super.setNom("BTN_finpds2");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Filtrer par PDS", "Filtrer par PDS"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(419, 459);
			super.setTailleInitiale(200, 112);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(5, 0, 1000, 500, 1000, 0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(2);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\mise ajour11.png", "D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\mise ajour11.png"), 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 8, 12, 14, 13);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDLIB_Libelle2 extends WDLibelle
	{
		public void activerEcoute() {
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
			// Joins GR_Groupe2; initialiserObjet has already initialised and added that group
			// before reaching this label.
			super.setGroupe(GWDFsite_sans_gps.this.mWD_GR_Groupe2);
			super.setQuid(3451840189047481789l);
			super.setChecksum("830411122");
			super.setNom("LIB_Libellé2");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(57, 5);
			super.setTailleInitiale(887, 40);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			// Largest text on the window, drawn on plan 0 over the banner.
			super.setStyleLibelle(0, -1, creerPolice_GEN("Arial", -15d, 1), 3, 1, -251658240);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDLIB_imprimante extends WDLibelle
	{
		public void activerEcoute() {
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
			super.setQuid(3451840189047285181l);
			super.setChecksum("830214514");
			super.setNom("LIB_imprimante");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(112, 157);
			super.setTailleInitiale(100, 20);
			super.setPlan(1);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685, -1, creerPolice_GEN("Trebuchet MS", -11d, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 11842740, 3421236, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDLIB_nomcontroleur extends WDLibelle
	{
		public void activerEcoute() {
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
			super.setQuid(3451840189047023037l);
			super.setChecksum("829952370");
			super.setNom("LIB_nomcontroleur");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(221, 98);
			super.setTailleInitiale(100, 20);
			super.setPlan(1);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685, -1, creerPolice_GEN("Trebuchet MS", -11d, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 11842740, 3421236, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDLIB_bendeau extends WDLibelle
	{
		public void activerEcoute() {
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
			super.setQuid(3406490702952731695l);
			super.setChecksum("661742277");
			super.setNom("LIB_bendeau");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(1, 1);
			// Full-width banner: 1024 wide like the window itself and 49 high, ending just above
			// the table and letter column at y 50.
			super.setTailleInitiale(1024, 49);
			super.setPlan(1);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, 8404736, creerPolice_GEN("Arial", -8d, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, 8404736, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	// Déclaration des slidingmenu
	class GWDsite_sans_gps_LeftSliding extends WDSlidingMenu
	{
		/**
		 * Left sliding pane embedding internal window FI_slide; BTN_SansNom5 opens it by index 0.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
			super.setFenetreInterne("FI_slide");
			super.setParamSlidingMenu(0, true, 0);
			super.terminerInitialisation();
		}
	}

	// Déclaration du menu contextuel
	class GWDMMENU_SansNom1 extends WDMenuContextuel
	{
		/**
		 * Each option is built with true, then initialised and attached in initialiserSousObjets;
		 * this one carries number 5 and the standard-control option number 4.
		 */
		class GWDMOPT_Demarque_inconnue1 extends WDOptionMenu
		{
			public GWDMOPT_Demarque_inconnue1(boolean bValeur) {
				super(bValeur);
			}
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_SansNom1.this);
				super.setQuid(3406491871569067562l);
				super.setNom("OPT_Demarque_inconnue1");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Demarque inconnue", "Demarque inconnue"));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(5);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				// The window's activerEcoute is empty, so this call registers nothing.
				GWDFsite_sans_gps.this.activerEcoute();
			}
		}

		class GWDMOPT_CONTSTAND extends WDOptionMenu
		{
			public GWDMOPT_CONTSTAND(boolean bValeur) {
				super(bValeur);
			}
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_SansNom1.this);
				super.setQuid(3406491553739971413l);
				super.setNom("OPT_CONTSTAND");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Contrôle standard", "Contrôle standard"));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(4);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				GWDFsite_sans_gps.this.activerEcoute();
			}
		}

		public GWDMOPT_CONTSTAND mWD_OPT_CONTSTAND = new GWDMOPT_CONTSTAND(true);
		public GWDMOPT_Demarque_inconnue1 mWD_OPT_Demarque_inconnue1 = new GWDMOPT_Demarque_inconnue1(true);

		/**
		 * Each option is initialised before ajouterMenu attaches it, the standard-control option
		 * first.
		 */
		public void initialiserSousObjets() {
			mWD_OPT_CONTSTAND.initialiserObjet();
			super.ajouterMenu(mWD_OPT_CONTSTAND);
			mWD_OPT_Demarque_inconnue1.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Demarque_inconnue1);
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFsite_sans_gps.this.getWDFenetreThis());
			super.setQuid(3406491553739905877l);
			super.setNom("MENU_SansNom1");
			super.setType(40001);
			super.setTitreMenu(WDChaineMultilangue.getString("Menu", "Menu"));
			super.setStyleOptionRepos(-16777215, -16777215, GWDFsite_sans_gps.this.creerPolice_GEN("Segoe UI", -12d, 0));
			super.setStyleOptionSurvol(-16777215, -16777215, GWDFsite_sans_gps.this.creerPolice_GEN("Segoe UI", -12d, 0));
			GWDFsite_sans_gps.this.activerEcoute();
			initialiserSousObjets();
		}
		/**
		 * Declares that this menu is presented in the action bar, matching
		 * setAffichageDansActionBar(true) on both options.
		 */
		public boolean isModeActionBar() {
			return true;
		}
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		/**
		 * Android activity for this window; getFenetre hands back the single instance kept by the
		 * project, so the activity and the project share one window object.
		 */
		protected WDFenetre getFenetre() {
			return GWDPControlmaster_Android.getInstance().mWD_site_sans_gps;
		}
	}

	// Fin des déclarations

	public void declarerGlobale(WDObjet [ ] param) {
		// Creates and registers the window globals in order. fWD_filtrer_sur_ODM runs here, so the
		// mission list reflects the data at opening and is not rebuilt while the window stays
		// open.
		vWD_gbFiltrepds = new WDBooleen();
		// 0 selects the req_pds mode for the first fWD_listesite call.
		vWD_gbFiltrepds.setValeur(0);
		super.ajouterVariableGlobale("gbFiltrepds", vWD_gbFiltrepds);
		// Opens on pane 1, the site list.
		WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_PLAN, 1);
		vWD_gxMaconsigne = new WDMonetaire();
		super.ajouterVariableGlobale("gxMaconsigne", vWD_gxMaconsigne);
		vWD_gbPs_active = new WDBooleen();
		vWD_gbPs_active.setValeur(false);
		super.ajouterVariableGlobale("gbPs_active", vWD_gbPs_active);
		// hPasse is applied to parametre_tablet before the file is read; the read that follows
		// takes its first record in idparametre_tablet order.
		WDAPIHF.hPasse(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"), "<HF_FILE_PASSWORD>");
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"), WDAPIHF.getRubriqueSansCasseNiAccent("idparametre_tablet"));
		// The gps item of that first record decides whether fWD_test_gps measures any distance.
		vWD_gbPs_active.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("gps"));
		vWD_ma_chaine = new WDChaineA();
		vWD_ma_chaine.setValeur(fWD_filtrer_sur_ODM());
		super.ajouterVariableGlobale("ma_chaine", vWD_ma_chaine);
		vWD_gbControleStandard = new WDBooleen();
		// The standard control is the default until BTN_finpds1 records a choice.
		vWD_gbControleStandard.setValeur(true);
		super.ajouterVariableGlobale("gbControleStandard", vWD_gbControleStandard);
		// Logs the opening with 0; fermetureFenetre logs the closing with 1 through the same
		// procedure.
		GWDCPCOL_ProceduresGlobales.fWD_ouvrefillelog(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOMCOMPLET), new WDMonetaire(0.0));
		// Kept as a string because selectionLigne passes it to tableCherche as search text.
		vWD_gnLigneactive = new WDChaineA();
		super.ajouterVariableGlobale("gnLigneactive", vWD_gnLigneactive);
	}
	// Déclaration des actions
	public void fWD_listesite() {
		// Rebuilds the table in the mode held by gbFiltrepds, sorts it by site name and flips the
		// mode, so consecutive calls alternate. vLD_ch collects each site considered in this call
		// as '/id/', so a site is added at most once.
		initExecProcLocale("listesite");
		try {
			WDObjet vLD_ch = new WDChaineA();
			WDObjet vLD_valjour = new WDDateHeure();
			// Stops the start-up timer armed in init under the same id, so the automatic fill
			// happens once; later fills come from BTN_finpds2.
			WDAPITimer.finTimerSys(20182206);
			// The title text and hourglass set here are reset on the normal path after the list is
			// built.
			WDAPIFenetre.titreSuivant("Construction de la liste ...");
			WDAPIVM.multitache(new WDEntier4(-1));
			WDAPIDivers.sablier(new WDBooleen(true).getInt());
			WDAPIVM.multitache(new WDEntier4(-20));
			// Current date plus current time gives the date-time passed as param1 of req_pds.
			vLD_valjour.setValeur(((WDObjet) WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));

			WDAPIHF.getFichierSansCasseNiAccent("req_pds").getRubriqueSansCasseNiAccent("param1").setValeur(vLD_valjour);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_pds"));
			// Emptied before either branch adds rows, so rows never accumulate across calls.
			WDAPITable.tableSupprimeTout(mWD_TABLE_SansNom1);

			if (vWD_gbFiltrepds.opEgal(0, 0)) {

				// Sites ayant une prise de service en cours
				IWDParcours parcours1 = null;
				// req_pds pass: only sites appearing in the query results are considered.
				try {
					parcours1 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_pds"), null, true);
					while (parcours1.testParcours()) {

						// Skips sites already seen in this call. The slashes make the test exact:
						// with vLD_ch '/12/', site 1 searches '/1/' and is not found, while site
						// 12 is.
						if (!(WDAPIChaine.contient(vLD_ch, ((WDObjet) new WDChaineA("/")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_pds").getRubriqueSansCasseNiAccent("site")).opPlus("/")).opEgal(true, 0))) {

							// Each distinct site from the query is recorded here, even one
							// rejected below, which also keeps it out of the fallback pass.
							vLD_ch.setValeur(vLD_ch.opPlus(((WDObjet) new WDChaineA("/")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_pds").getRubriqueSansCasseNiAccent("site")).opPlus("/")));

							// Only sites not yet present in COL_id are read and tested further.
							if (WDAPITable.tableCherche(mWD_TABLE_SansNom1.mWD_COL_id, WDAPIHF.getFichierSansCasseNiAccent("req_pds").getRubriqueSansCasseNiAccent("site").getString(), new WDBooleen(true).getInt()).opInf(1)) {

								// Makes the site record current; the items read and written into
								// the row below come from it.
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("site"), WDAPIHF.getRubriqueSansCasseNiAccent("id_site_comete"), WDAPIHF.getFichierSansCasseNiAccent("req_pds").getRubriqueSansCasseNiAccent("site"));

								// A site is dropped when fWD_test_secteur_site returns false.
								if (!(GWDCPCOL_maj.fWD_test_secteur_site().opEgal(false, 0))) {

									// A site is dropped only when it is absent from ma_chaine and
									// character 19 of droit_fenetre is not '1'. With that
									// character '1' every site passes; with '0' only sites in
									// ma_chaine pass; with any other value ma_chaine is empty, so
									// every site is dropped.
									if (!(WDAPIChaine.contient(vWD_ma_chaine, ((WDObjet) new WDChaineA("/")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("id_site_comete")).opPlus("/")).opEgal(0, 0) & WDAPIChaine.milieu(GWDPControlmaster_Android.getInstance().vWD_droit_fenetre, 19, 1).opDiff("1"))) {

										// A site without a matching client gets a reset client
										// buffer, so its client cell is empty.
										if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("id_client_comete"), WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("idclient")).opEgal(false, 0)) {
											WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("client"));
										}

										// A non-empty goption8 resets the client buffer as well,
										// leaving the client column empty for every row.
										if (GWDPControlmaster_Android.getInstance().vWD_goption8.opDiff("")) {
											WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("client"));
										}

										// The row is added only when site_actif is empty.
										if (!(WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("site_actif").opDiff(""))) {

											// Values fill the columns in order: site name, client
											// name, id; COL_Valide gets nothing.
											WDAPITable.tableAjouteLigne(mWD_TABLE_SansNom1, new Object[] { WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("nom_du_site"), WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom_client"), WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("id_site_comete") });
										}
									}
								}
							}
						}
					}
				} finally {
					if (parcours1 != null) {
						parcours1.finParcours();
					}
				}

				// Aucune prise de service : liste de tous les sites actifs
				if (WDAPITable.tableOccurrence(mWD_TABLE_SansNom1).opEgal(0, 0)) {

					// When the query pass added no row, every site is listed instead, except those
					// already recorded in vLD_ch by that pass. The label set at the end still
					// depends only on the flag, not on this fallback.
					IWDParcours parcours2 = null;
					try {
						parcours2 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("site"), null, true);
						while (parcours2.testParcours()) {

							// Three conditions, all required: site_actif empty; not both an id
							// above 999000000000 and an id_secteur starting with '999'; not
							// already in vLD_ch. Id 999000000005 with sector '999AB' is skipped,
							// while the same id with sector '12' is kept.
							if (!(WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("site_actif").opDiff("")) && !(WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("id_site_comete").opSup(999000000000l) & WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("id_secteur"), 3).opEgal("999", 0)) && !(WDAPIChaine.contient(vLD_ch, ((WDObjet) new WDChaineA("/")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("id_site_comete")).opPlus("/")).opEgal(true, 0))) {

								vLD_ch.setValeur(vLD_ch.opPlus(((WDObjet) new WDChaineA("/")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("id_site_comete")).opPlus("/")));

								// Rights test as in the query pass; && evaluates
								// fWD_test_secteur_site only once the first test passes, and the
								// site record is the one the loop made current.
								if (!(WDAPIChaine.contient(vWD_ma_chaine, ((WDObjet) new WDChaineA("/")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("id_site_comete")).opPlus("/")).opEgal(0, 0) & WDAPIChaine.milieu(GWDPControlmaster_Android.getInstance().vWD_droit_fenetre, 19, 1).opDiff("1")) && !(GWDCPCOL_maj.fWD_test_secteur_site().opEgal(false, 0))) {

									if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("id_client_comete"), WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("idclient")).opEgal(false, 0)) {
										WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("client"));
									}

									if (GWDPControlmaster_Android.getInstance().vWD_goption8.opDiff("")) {
										WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("client"));
									}
									WDAPITable.tableAjouteLigne(mWD_TABLE_SansNom1, new Object[] { WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("nom_du_site"), WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom_client"), WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("id_site_comete") });
								}
							}
						}
					} finally {
						if (parcours2 != null) {
							parcours2.finParcours();
						}
					}
				}
			} else {

				// All-sites mode: the same conditions as the fallback pass, with vLD_ch still
				// empty because no query pass ran in this call.
				IWDParcours parcours1 = null;
				try {
					parcours1 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("site"), null, true);
					while (parcours1.testParcours()) {

						if (!(WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("site_actif").opDiff("")) && !(WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("id_site_comete").opSup(999000000000l) & WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("id_secteur"), 3).opEgal("999", 0)) && !(WDAPIChaine.contient(vLD_ch, ((WDObjet) new WDChaineA("/")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("id_site_comete")).opPlus("/")).opEgal(true, 0))) {

							vLD_ch.setValeur(vLD_ch.opPlus(((WDObjet) new WDChaineA("/")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("id_site_comete")).opPlus("/")));

							if (!(WDAPIChaine.contient(vWD_ma_chaine, ((WDObjet) new WDChaineA("/")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("id_site_comete")).opPlus("/")).opEgal(0, 0) & WDAPIChaine.milieu(GWDPControlmaster_Android.getInstance().vWD_droit_fenetre, 19, 1).opDiff("1")) && !(GWDCPCOL_maj.fWD_test_secteur_site().opEgal(false, 0))) {

								if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("id_client_comete"), WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("idclient")).opEgal(false, 0)) {
									WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("client"));
								}

								if (GWDPControlmaster_Android.getInstance().vWD_goption8.opDiff("")) {
									WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("client"));
								}
								WDAPITable.tableAjouteLigne(mWD_TABLE_SansNom1, new Object[] { WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("nom_du_site"), WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom_client"), WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("id_site_comete") });
							}
						}
					}
				} finally {
					if (parcours1 != null) {
						parcours1.finParcours();
					}
				}
			}
			// Flipped after the list is built, so the flag names the mode of the next call while
			// the label below describes the list just built: after a req_pds pass the flag is true
			// and the label says only sites in activity are shown.
			vWD_gbFiltrepds.setValeur(!vWD_gbFiltrepds.getBoolean());

			// Sorting by COL_Site is what the letter column's first-match search relies on.
			WDAPITable.tableTrie(mWD_TABLE_SansNom1, new WDChaineA("COL_Site"));

			if (vWD_gbFiltrepds.opEgal(0, 0)) {
				mWD_LIB_SansNom1.setValeur(GWDCPCOL_ProceduresGlobales.fWD_modifLibelle(new WDChaineA("Choix site à contrôler - tous visibles")));
			} else {
				mWD_LIB_SansNom1.setValeur(GWDCPCOL_ProceduresGlobales.fWD_modifLibelle(new WDChaineA("Choix site à contrôler - Sites uniquement en cours d'activité")));
			}
			// Undoes the title, hourglass and multitache settings made at the start.
			WDAPIVM.multitache(new WDEntier4(-1));
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(-20));
		} finally {
			// Pairs with initExecProcLocale on every exit, including exceptions.
			finExecProcLocale();
		}
	}
	/**
	 * Repaints the window, then arms system timer 20182206 on site_sans_gps.listesite with 70 as
	 * its delay argument, so the list is built from the timer rather than inside init.
	 */
	public void init() {
		super.init();
		WDAPIFenetre.multitacheRepeint(WDContexte.getMaFenetre());
		WDAPITimer.timerSys(new WDChaineA("site_sans_gps.listesite"), new WDEntier4(70), 20182206L);
	}
	/**
	 * Logs the closing with 1, the counterpart of the 0 logged in declarerGlobale.
	 */
	public void fermetureFenetre() {
		super.fermetureFenetre();
		GWDCPCOL_ProceduresGlobales.fWD_ouvrefillelog(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOMCOMPLET), new WDMonetaire(1.0));
	}
	/**
	 * Whenever a child window closes, quiouvre is reset to empty; fWD_suivi_GPS_PRC sets it to
	 * 'Site_sans_gps' before opening a child when droits1 is positive.
	 */
	public void fermetureFenetreFille() {
		super.fermetureFenetreFille();
		GWDPControlmaster_Android.getInstance().vWD_quiouvre.setValeur("");
	}
	/**
	 * Publishes the selected row's site context project-wide and starts the control flow;
	 * BTN_finpds1 reaches it on each launch path.
	 */
	public void fWD_valide_site() {
		initExecProcLocale("valide_site");
		try {
			// Same guards as BTN_finpds17: no selected row or a zero id ends the call silently.
			if (mWD_TABLE_SansNom1.opInf(1)) {
				return;
			}
			if (mWD_TABLE_SansNom1.mWD_COL_id.opEgal(0, 0)) {
				return;
			}
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("site"), WDAPIHF.getRubriqueSansCasseNiAccent("id_site_comete"), mWD_TABLE_SansNom1.mWD_COL_id);
			// formulaire goes into gnId_controle_site and id_site_comete into gnId_site_en_cours;
			// fWD_trv_consigne and fWD_suivi_GPS_PRC both read gnId_site_en_cours, so it must be
			// set before either runs.
			GWDPControlmaster_Android.getInstance().vWD_gnId_controle_site.setValeur(WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("formulaire"));
			GWDPControlmaster_Android.getInstance().vWD_gnId_site_en_cours.setValeur(WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("id_site_comete"));

			// A missing client resets the buffer so gsClient_en_cours becomes empty.
			if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("id_client_comete"), WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("idclient")).opEgal(false, 0)) {
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("client"));
			}
			GWDPControlmaster_Android.getInstance().vWD_gsClient_en_cours.setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom_client"));
			GWDPControlmaster_Android.getInstance().vWD_gnId_controle_site.setValeur(WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("formulaire"));

			// Une consigne à lire passe avant le lancement du contrôle
			if (fWD_trv_consigne().opEgal(true, 0)) {
				// Pane 2 is now showing; the control resumes from BTN_continuer1 after the reply,
				// or not at all if the user goes back with Retour.
				return;
			}

			// No pending instruction: the tracking step and the next window follow at once.
			fWD_suivi_GPS_PRC();
		} finally {
			finExecProcLocale();
		}
	}
	/**
	 * Returns true when GPS checking is off or when the site's stored position lies closer than 2
	 * to the given position, in the unit chosen by geoDistance's third argument. The site record
	 * must be current before the call, since the position is read from its buffer.
	 */
	public WDObjet fWD_test_gps(WDObjet param1) {
		initExecProcLocale("test_gps");
		try {
			WDObjet vLD_rlat = WDVarNonAllouee.ref;
			WDObjet vLD_distance = new WDMonetaire();
			// Turns param1 into a WDGeoPosition parameter before it is used.
			WDObjet l_param1 = WDParametre.traiterParametreClasse(param1, 1, false, WDGeoPosition.class, 111);

			// With gbPs_active false the position is not examined at all.
			if (vWD_gbPs_active.opEgal(false, 0)) {

				return new WDBooleen(true);
			}
			vLD_rlat = new WDInstance(new WDGeoPosition());
			// position_x_gps is taken as latitude and position_y_gps as longitude, the same
			// mapping fWD_suivi_GPS_PRC uses when writing suivi_gps_tempo.
			vLD_rlat.setProp(EWDPropriete.PROP_LATITUDE, WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("position_x_gps"));
			vLD_rlat.setProp(EWDPropriete.PROP_LONGITUDE, WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("position_y_gps"));
			vLD_distance.setValeur(WDAPIGeo.geoDistance(vLD_rlat, l_param1, 2));

			// A distance of exactly 2 fails; only values below it pass.
			if (vLD_distance.opInf(2)) {

				return new WDBooleen(true);
			}
			return new WDBooleen(false);
		} finally {
			finExecProcLocale();
		}
	}
	// Liste des sites ayant un ordre de mission à effectuer, sous la forme /id/
	public WDObjet fWD_filtrer_sur_ODM() {
		// Returns the ids of sites with missions due up to today and not yet done, each wrapped as
		// '/id/', or '' unless character 19 of droit_fenetre is '0'. Rows for sites 5 and 12 give
		// '/5//12/'; a site with two rows appears twice, which membership tests ignore.
		initExecProcLocale("filtrer_sur_ODM");
		WDObjet retour;
		try {
			WDObjet vLD_filtre = new WDChaineA();
			retour = new WDChaineA();
			if (WDAPIChaine.milieu(GWDPControlmaster_Android.getInstance().vWD_droit_fenetre, 19, 1).opDiff("0")) {

				return new WDChaineA("");
			}
			// Filters date_pour_execution from 19500101 to today with the condition effectuer=0;
			// the filter string hFiltre returns is then passed to pourTout.
			vLD_filtre.setValeur(WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer"), WDAPIHF.getRubriqueSansCasseNiAccent("date_pour_execution"), new WDChaineA("19500101"), WDAPIDate.dateSys(), "effectuer=0"));

			retour.setValeur("");

			IWDParcours parcours1 = null;
			try {
				parcours1 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer"), vLD_filtre, true);
				while (parcours1.testParcours()) {

					// Each matching row appends '/', its id_site and '/', keeping the delimiters
					// the membership tests search for.
					retour.setValeur(retour.opPlus("/").opPlus(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer").getRubriqueSansCasseNiAccent("id_site")).opPlus("/"));
				}
			} finally {
				if (parcours1 != null) {
					parcours1.finParcours();
				}
			}

			// The filter is removed after the loop, so later reads of this file are not limited by
			// it.
			WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer"));
		} finally {
			finExecProcLocale();
		}
		return retour;
	}
	// Recherche une consigne non visualisée pour le site en cours et l'affiche sur le plan 2
	public WDObjet fWD_trv_consigne() {
		// Looks for the first unseen, due, not-done instruction of the current site that
		// fWD_voirODM accepts; if found it shows it on pane 2 and returns true, otherwise it
		// returns false and leaves the screen unchanged.
		initExecProcLocale("trv_consigne");
		try {
			WDObjet vLD_cConsigne = new WDChaineA();
			WDObjet vLD_trouve = new WDBooleen();

			// chaineConstruit fills %1 with 0 and %2 with today's date, and the key range runs
			// from gnId_site_en_cours to itself, so only this site's unseen records due today or
			// earlier qualify.
			vLD_cConsigne.setValeur(WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer"), WDAPIHF.getRubriqueSansCasseNiAccent("id_site"), GWDPControlmaster_Android.getInstance().vWD_gnId_site_en_cours, GWDPControlmaster_Android.getInstance().vWD_gnId_site_en_cours, WDAPIChaine.chaineConstruit(new WDChaineA("visualiser=%1 et date_pour_execution<='%2'"), new String[] { new WDEntier4(0).getString(), WDAPIDate.dateSys().getString() }).getString()));
			// Starts false, so an empty traversal returns false.
			vLD_trouve.setValeur(false);

			IWDParcours parcours1 = null;
			try {
				parcours1 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer"), vLD_cConsigne, true);
				while (parcours1.testParcours()) {

					// A record with effectuer true is skipped, and fWD_voirODM must also return
					// true; the first record passing both stops the loop.
					if (!(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer").getRubriqueSansCasseNiAccent("effectuer").opEgal(true, 0)) && GWDCPCOL_ProceduresGlobales.fWD_voirODM().opEgal(true, 0)) {

						vLD_trouve.setValeur(true);
						break;
					}
				}
			} finally {
				if (parcours1 != null) {
					parcours1.finParcours();
				}
			}

			// The filter is removed before the found record's items are read below.
			WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer"));

			if (vLD_trouve.opEgal(true, 0)) {

				// consigne is replaced in the buffer by fWD_alimheureODM's result before it is
				// copied to SAI_SansNom1, so the field shows that result.
				WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer").getRubriqueSansCasseNiAccent("consigne").setValeur(GWDCPCOL_ProceduresGlobales.fWD_alimheureODM(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer").getRubriqueSansCasseNiAccent("consigne")));
				// Keeps the id so BTN_continuer1 can find this same record when saving the reply.
				vWD_gxMaconsigne.setValeur(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer").getRubriqueSansCasseNiAccent("id_table_cs"));
				mWD_SAI_SansNom1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer").getRubriqueSansCasseNiAccent("consigne"));
				// Switch off and Continuer in state 4 force a fresh acknowledgement for each
				// instruction shown.
				mWD_INT_SansNom1.setValeur(false);

				mWD_BTN_continuer.setProp(EWDPropriete.PROP_ETAT, 4);

				WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 2);
				return new WDBooleen(true);
			}
			return new WDBooleen(false);
		} finally {
			finExecProcLocale();
		}
	}
	// Trace l'arrivée sur le site puis ouvre la fenêtre de contrôle
	public void fWD_suivi_GPS_PRC() {
		// Adds a suivi_gps_tempo entry when the current site differs from the last one recorded,
		// publishes the window-handoff globals, then opens the next window according to
		// gbControleStandard.
		initExecProcLocale("suivi_GPS_PRC");
		try {
			WDObjet vLD_nIdSiteCompte = new WDEntier4();
			WDObjet vLD_cC_Valeur_Max = new WDChaineA();
			// Reads the last record by idsuivi_gps; its site is compared below and its
			// id_site_compte incremented.
			WDAPIHF.hLitDernier(WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo"), WDAPIHF.getRubriqueSansCasseNiAccent("idsuivi_gps"));

			// Staying on the same site adds nothing, so repeated launches on one site produce a
			// single entry.
			if (GWDPControlmaster_Android.getInstance().vWD_gnId_site_en_cours.opDiff(WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("site"))) {

				GWDCPCOL_ProceduresGlobales.fWD_log_GPS();
				// id_site_compte continues from the last record: a last value of 7 gives 8.
				vLD_nIdSiteCompte.setValeur(WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("id_site_compte").opPlus(1));
				// Start and end both take the current date-time.
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("dateheure_fin").setValeur(((WDObjet) WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("dateheuredebut").setValeur(((WDObjet) WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("prise_de_service").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("idcontrleur").setValeur(GWDPControlmaster_Android.getInstance().vWD_gnId_controleur);
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("site").setValeur(GWDPControlmaster_Android.getInstance().vWD_gnId_site_en_cours);
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("idagent").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("id_site_compte").setValeur(vLD_nIdSiteCompte);
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("id_agent_compte").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("commentaire").setValeur("");
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("societe").setValeur(GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours);
				// Latitude and longitude come from the project's vWD_gLat position.
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("position_x_gps").setValeur(GWDPControlmaster_Android.getInstance().vWD_gLat.getProp(EWDPropriete.PROP_LATITUDE));
				WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo").getRubriqueSansCasseNiAccent("position_y_gps").setValeur(GWDPControlmaster_Android.getInstance().vWD_gLat.getProp(EWDPropriete.PROP_LONGITUDE));

				// These two hRaz calls reset only date_envoi_serveur and envoi_sur_serveur,
				// keeping the values set above for hAjoute.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo"), WDAPIHF.getRubriqueSansCasseNiAccent("date_envoi_serveur"));

				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo"), WDAPIHF.getRubriqueSansCasseNiAccent("envoi_sur_serveur"));
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("suivi_gps_tempo"));
			}
			// Publishes the name of the window to close and of the one to open for other parts of
			// the program.
			GWDPControlmaster_Android.getInstance().vWD_gsFenetreafermer.setValeur("site_sans_gps");
			GWDPControlmaster_Android.getInstance().vWD_gsFenetreaouvrir.setValeur("FEN_recherche_agent");
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("f_params2"));

			// A value of droits1 above 0 marks this window as the opener in quiouvre;
			// fermetureFenetreFille clears it again.
			if (WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("f_params2").getRubriqueSansCasseNiAccent("droits1")).opSup(0)) {

				GWDPControlmaster_Android.getInstance().vWD_quiouvre.setValeur("Site_sans_gps");
			}

			// Filters base_de_controle on this site with resultat '0:1:0:', reads the first match
			// and drops the filter; hTrouve below reports whether that read found a record.
			vLD_cC_Valeur_Max.setValeur(WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"), WDAPIHF.getRubriqueSansCasseNiAccent("idsite"), GWDPControlmaster_Android.getInstance().vWD_gnId_site_en_cours, GWDPControlmaster_Android.getInstance().vWD_gnId_site_en_cours, "resultat='0:1:0:'"));
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"), vLD_cC_Valeur_Max);
			WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle"));

			if (vWD_gbControleStandard.opEgal(true, 0)) {

				// Both sides of & are evaluated. A match with an empty goption1 opens the agent
				// search with 1; no match or a non-empty goption1 opens it with 0.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("base_de_controle")).opEgal(true, 0) & GWDPControlmaster_Android.getInstance().vWD_goption1.opEgal("", 0)) {

					WDAPIFenetre.ouvreFille(GWDPControlmaster_Android.getInstance().mWD_FEN_recherche_agent, new WDObjet[] { new WDEntier4(1) });
				} else {

					WDAPIFenetre.ouvreFille(GWDPControlmaster_Android.getInstance().mWD_FEN_recherche_agent, new WDObjet[] { new WDEntier4(0) });
				}
			} else {

				// The other control type opens the store-control window with only the site id.
				WDAPIFenetre.ouvreFille(GWDPControlmaster_Android.getInstance().mWD_FEN_FEN_controle_magasin, new WDObjet[] { GWDPControlmaster_Android.getInstance().vWD_gnId_site_en_cours });
			}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Allocates every control before initialiserObjet runs; GR_Groupe2 is created first.
	 */
	protected void creerChamps() {
		mWD_GR_Groupe2 = new WDGroupe();
		mWD_LIB_bendeau = new GWDLIB_bendeau();
		mWD_LIB_nomcontroleur = new GWDLIB_nomcontroleur();
		mWD_LIB_imprimante = new GWDLIB_imprimante();
		mWD_LIB_Libelle2 = new GWDLIB_Libelle2();
		mWD_BTN_finpds2 = new GWDBTN_finpds2();
		mWD_BTN_finpds = new GWDBTN_finpds();
		mWD_BTN_finpds1 = new GWDBTN_finpds1();
		mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
		mWD_BTN_finpds3 = new GWDBTN_finpds3();
		mWD_BTN_continuer = new GWDBTN_continuer();
		mWD_SAI_SansNom1 = new GWDSAI_SansNom1();
		mWD_LIB_Libelle5 = new GWDLIB_Libelle5();
		mWD_LIB_Libelle6 = new GWDLIB_Libelle6();
		mWD_IMG_Image1 = new GWDIMG_Image1();
		mWD_LIB_Libelle4 = new GWDLIB_Libelle4();
		mWD_INT_SansNom1 = new GWDINT_SansNom1();
		mWD_LIB_Libelle1 = new GWDLIB_Libelle1();
		mWD_SAI_SansNom2 = new GWDSAI_SansNom2();
		mWD_BTN_continuer1 = new GWDBTN_continuer1();
		mWD_BTN_finpds4 = new GWDBTN_finpds4();
		mWD_ZR_SansNom2 = new GWDZR_SansNom2();
		mWD_BTN_finpds17 = new GWDBTN_finpds17();
		mWD_BTN_SansNom5 = new GWDBTN_SansNom5();
		mWD_TABLE_SansNom1 = new GWDTABLE_SansNom1();
		mWD_IMG_SansNom2 = new GWDIMG_SansNom2();
		mWD_BTN_finpds5 = new GWDBTN_finpds5();
		mWD_site_sans_gps_LeftSliding = new GWDsite_sans_gps_LeftSliding();
		mWD_MENU_SansNom1 = new GWDMMENU_SansNom1();
	}

	/**
	 * Configures the window, then initialises and registers each control in turn; GR_Groupe2 is
	 * initialised and added before LIB_Libellé2, which joins it during its own initialisation.
	 */
	public void initialiserObjet() {
		super.setQuid(3451840189046891965l);
		super.setChecksum("836593939");
		super.setNom("site_sans_gps");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", ""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// 1024 by 575, the width the banner and the bottom button row are laid out against.
		super.setTailleInitiale(1024, 575);
		super.setTitre(WDChaineMultilangue.getString("SansNom1", "SansNom1"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\principal3.jpg", "D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\principal3.jpg"), 8, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		mWD_GR_Groupe2.init("GR_Groupe2");
		ajouter("GR_Groupe2", mWD_GR_Groupe2);
		mWD_LIB_bendeau.initialiserObjet();
		super.ajouter("LIB_bendeau", mWD_LIB_bendeau);
		mWD_LIB_nomcontroleur.initialiserObjet();
		super.ajouter("LIB_nomcontroleur", mWD_LIB_nomcontroleur);
		mWD_LIB_imprimante.initialiserObjet();
		super.ajouter("LIB_imprimante", mWD_LIB_imprimante);
		mWD_LIB_Libelle2.initialiserObjet();
		super.ajouter("LIB_Libellé2", mWD_LIB_Libelle2);
		mWD_BTN_finpds2.initialiserObjet();
		super.ajouter("BTN_finpds2", mWD_BTN_finpds2);
		mWD_BTN_finpds.initialiserObjet();
		super.ajouter("BTN_finpds", mWD_BTN_finpds);
		mWD_BTN_finpds1.initialiserObjet();
		super.ajouter("BTN_finpds1", mWD_BTN_finpds1);
		mWD_LIB_SansNom1.initialiserObjet();
		super.ajouter("LIB_SansNom1", mWD_LIB_SansNom1);
		mWD_BTN_finpds3.initialiserObjet();
		super.ajouter("BTN_finpds3", mWD_BTN_finpds3);
		mWD_BTN_continuer.initialiserObjet();
		super.ajouter("BTN_continuer", mWD_BTN_continuer);
		mWD_SAI_SansNom1.initialiserObjet();
		super.ajouter("SAI_SansNom1", mWD_SAI_SansNom1);
		mWD_LIB_Libelle5.initialiserObjet();
		super.ajouter("LIB_Libellé5", mWD_LIB_Libelle5);
		mWD_LIB_Libelle6.initialiserObjet();
		super.ajouter("LIB_Libellé6", mWD_LIB_Libelle6);
		mWD_IMG_Image1.initialiserObjet();
		super.ajouter("IMG_Image1", mWD_IMG_Image1);
		mWD_LIB_Libelle4.initialiserObjet();
		super.ajouter("LIB_Libellé4", mWD_LIB_Libelle4);
		mWD_INT_SansNom1.initialiserObjet();
		super.ajouter("INT_SansNom1", mWD_INT_SansNom1);
		mWD_LIB_Libelle1.initialiserObjet();
		super.ajouter("LIB_Libellé1", mWD_LIB_Libelle1);
		mWD_SAI_SansNom2.initialiserObjet();
		super.ajouter("SAI_SansNom2", mWD_SAI_SansNom2);
		mWD_BTN_continuer1.initialiserObjet();
		super.ajouter("BTN_continuer1", mWD_BTN_continuer1);
		mWD_BTN_finpds4.initialiserObjet();
		super.ajouter("BTN_finpds4", mWD_BTN_finpds4);
		mWD_ZR_SansNom2.initialiserObjet();
		super.ajouter("ZR_SansNom2", mWD_ZR_SansNom2);
		mWD_BTN_finpds17.initialiserObjet();
		super.ajouter("BTN_finpds17", mWD_BTN_finpds17);
		mWD_BTN_SansNom5.initialiserObjet();
		super.ajouter("BTN_SansNom5", mWD_BTN_SansNom5);
		mWD_TABLE_SansNom1.initialiserObjet();
		super.ajouter("TABLE_SansNom1", mWD_TABLE_SansNom1);
		mWD_IMG_SansNom2.initialiserObjet();
		super.ajouter("IMG_SansNom2", mWD_IMG_SansNom2);
		mWD_BTN_finpds5.initialiserObjet();
		super.ajouter("BTN_finpds5", mWD_BTN_finpds5);
		mWD_site_sans_gps_LeftSliding.initialiserObjet();
		// Registered at index 0, the index BTN_SansNom5 passes to fenCoulissanteVisible.
		super.ajouterSlidingMenu(mWD_site_sans_gps_LeftSliding, 0);
		mWD_MENU_SansNom1.initialiserObjet();
		// The context menu is built last, after every control is registered.
		ajouterMenuContextuel(mWD_MENU_SansNom1);
		super.terminerInitialisation();
	}

	/**
	 * Both the project and the element set resolve to the project singleton.
	 */
	public WDProjet getProjet() {
		return GWDPControlmaster_Android.getInstance();
	}

	public IWDEnsembleElement getEnsemble() {
		return GWDPControlmaster_Android.getInstance();
	}

	/**
	 * The window itself listens to nothing; the menu and its options call this and register
	 * nothing.
	 */
	public void activerEcoute() {
	}

	public int getModeActionBar() {
		return 0;
	}

	public int getModeBarreSysteme() {
		return 1;
	}

	public int getModeContexteHF() {
		return 1;
	}

	public String getNomGabarit() {
		return "170 ACTIVPHONE 5#WM";
	}

	public boolean isAvecAscenseurAuto() {
		return false;
	}

	/**
	 * No title bar, so the banner and LIB_Libellé2 serve as the header.
	 */
	public boolean isAvecBarreDeTitre() {
		return false;
	}

	public boolean isGabaritSombre() {
		return false;
	}

	public boolean isIgnoreModeNuit() {
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	/**
	 * Opens maximised.
	 */
	public boolean isMaximisee() {
		return true;
	}

	public boolean isUniteAffichageLogique() {
		return false;
	}
}
