/*
 * Builds the control-entry screen from the liste_controle_en_cours file and keeps three window
 * globals in step with it. init empties MontableauControle and ZM_CONT, then adds one array
 * element and one zone row per record so that a row's LIB_id is its element's position. It then
 * calls fWD_calcul_tot to fill LIB_total from the REQ_nbtot query. The buttons change planes
 * through PROP_PLAN, reading gnMaligneEnCours and gbCommentaire_erreur. BTN_valider_commentaire
 * writes the comment back to the file.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIZoneMultiligne;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocherNatif;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Control entry. Plane 1 shows the lines of the control in progress (liste_controle_en_cours),
 * one row of the internal window FI_ALIMLIGNECONTROLE each, and the totals of the answers. The
 * row handlers of FI_ALIMLIGNECONTROLE use plane 3 (the comment of an anomaly), plane 8 (the help
 * rows of a question) and plane 9 (the corrective action of factionfaute).
 */
public class GWDFFEN_controle_saisie extends WDFenetre
{
	/**
	 * The activity gets this window from the singleton's mWD_FEN_controle_saisie field rather than
	 * creating one.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPControlmaster_Android.getInstance().mWD_FEN_controle_saisie;
		}
	}

	/**
	 * Each control field stays null until creerChamps assigns it, and it is only ready after
	 * initialiserObjet has initialised it and added it to the window.
	 */
	public GWDCFI_ALIMLIGNECONTROLE mWD_CFI_ALIMLIGNECONTROLE;
	public GWDLIB_total mWD_LIB_total;
	public GWDSAI_commentaire1 mWD_SAI_commentaire1;
	public GWDBTN_valider_commentaire mWD_BTN_valider_commentaire;
	public GWDTABLE_infoquestion mWD_TABLE_infoquestion;
	public GWDBTN_retour_info mWD_BTN_retour_info;
	public GWDLIB_texte mWD_LIB_texte;
	public GWDINT_Interrupteur1 mWD_INT_Interrupteur1;
	public GWDBTN_continuer mWD_BTN_continuer;
	// Déclaration des variables globales
	public WDObjet vWD_gnMaligneEnCours = WDVarNonAllouee.ref;
	/**
	 * Holds the unallocated placeholder until declarerGlobale assigns the array that init clears
	 * and refills.
	 */
	public WDObjet vWD_MontableauControle = WDVarNonAllouee.ref;
	/**
	 * Read by BTN_continuer to pick the next plane. BTN_valider_commentaire sets it to 0 after
	 * saving, so a Continuer that follows returns to plane 1.
	 */
	public WDObjet vWD_gbCommentaire_erreur = WDVarNonAllouee.ref;
	public WDObjet vWD_gsCommentaire_en_cours = WDVarNonAllouee.ref;

	/**
	 * param is not read here, so this window takes no opening values. Every global is created
	 * afresh and registered under the name the window code uses.
	 */
	public void declarerGlobale(WDObjet[] param)
	{
		// gnMaligneEnCours: LIB_id of the current row, an index of MontableauControle
		vWD_gnMaligneEnCours = new WDEntier4();
		super.ajouterVariableGlobale("gnMaligneEnCours", vWD_gnMaligneEnCours);
		// MontableauControle is array of STMastrucureZMControle: one element a row, id of its line
		vWD_MontableauControle = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
		{
			@Override
			public WDObjet creerInstance()
			{
				return new GWDCSTMastrucureZMControle();
			}
			@Override
			public Class getClasseWD()
			{
				return GWDCSTMastrucureZMControle.class;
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
		super.ajouterVariableGlobale("MontableauControle", vWD_MontableauControle);
		vWD_gbCommentaire_erreur = new WDBooleen();
		super.ajouterVariableGlobale("gbCommentaire_erreur", vWD_gbCommentaire_erreur);
		vWD_gsCommentaire_en_cours = new WDChaineA();
		super.ajouterVariableGlobale("gsCommentaire_en_cours", vWD_gsCommentaire_en_cours);
	}
	/**
	 * One row of ZM_CONT a line of liste_controle_en_cours. The row's LIB_id is the index of the
	 * line in MontableauControle, whose ATT_id is the line's id, as the row handlers read them.
	 */
	public void init()
	{
		// The base init runs first, before the rows and the totals are rebuilt from the file.
		super.init();
		// vLD_ligne receives the index of each new zone row. vLD_structure is replaced by a new
		// object for each record, so no two array slots share an element.
		WDObjet vLD_ligne = new WDEntier4();
		WDObjet vLD_structure = null;
		// The array and the zone are emptied together. Because both start from zero, the n-th
		// record becomes array element n and zone row n, and reopening the window rebuilds the
		// rows instead of appending to them.
		WDAPITableau.tableauSupprimeTout(vWD_MontableauControle);
		WDAPIZoneMultiligne.zoneMultiligneSupprimeTout(GWDPControlmaster_Android.getInstance().getFI_ALIMLIGNECONTROLE().mWD_ZM_CONT);
		IWDParcours parcours = null;
		try
		{
			// Walks every record of liste_controle_en_cours along the idliste_controle_en_cours
			// key, so rows appear in key order.
			parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours"), WDAPIHF.getRubriqueSansCasseNiAccent("idliste_controle_en_cours"), true);
			while(parcours.testParcours())
			{
				vLD_structure = new GWDCSTMastrucureZMControle();
				// ATT_id keeps the record's key so that BTN_valider_commentaire can find the same
				// record again with hLitRecherchePremier.
				vLD_structure.checkType(GWDCSTMastrucureZMControle.class).mWD_ATT_id.setValeur(WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("idliste_controle_en_cours"));
				// Each flag is true only for its own code: reponse 1 sets ATT_vrai, 2 sets
				// ATT_faux and 3 sets ATT_na. Any other value, such as 0, leaves all three false.
				// Example: reponse 2 gives vrai false, faux true and na false.
				vLD_structure.checkType(GWDCSTMastrucureZMControle.class).mWD_ATT_vrai.setValeur(WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("reponse").opEgal(1, 0));
				vLD_structure.checkType(GWDCSTMastrucureZMControle.class).mWD_ATT_faux.setValeur(WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("reponse").opEgal(2, 0));
				vLD_structure.checkType(GWDCSTMastrucureZMControle.class).mWD_ATT_na.setValeur(WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("reponse").opEgal(3, 0));
				// The element is added before tableauOccurrence is read, so the count equals the
				// position of the element just added: for the third record it is 3, and LIB_id
				// stores that value.
				WDAPICollection.ajoute(vWD_MontableauControle, vLD_structure);
				// The returned row index addresses the controls of the new row in the setValeur
				// calls that follow.
				vLD_ligne.setValeur(WDAPIZoneMultiligne.zoneMultiligneAjouteLigne(GWDPControlmaster_Android.getInstance().getFI_ALIMLIGNECONTROLE().mWD_ZM_CONT, 1));
				GWDPControlmaster_Android.getInstance().getFI_ALIMLIGNECONTROLE().mWD_ZM_CONT.get(vLD_ligne).get("LIB_id").setValeur(WDAPITableau.tableauOccurrence(vWD_MontableauControle));
				// INT_OUI, INT_NON and INT_NA copy the three flags, so a record whose reponse is
				// outside 1 to 3 shows all three switches off.
				GWDPControlmaster_Android.getInstance().getFI_ALIMLIGNECONTROLE().mWD_ZM_CONT.get(vLD_ligne).get("INT_OUI").setValeur(vLD_structure.checkType(GWDCSTMastrucureZMControle.class).mWD_ATT_vrai);
				GWDPControlmaster_Android.getInstance().getFI_ALIMLIGNECONTROLE().mWD_ZM_CONT.get(vLD_ligne).get("INT_NON").setValeur(vLD_structure.checkType(GWDCSTMastrucureZMControle.class).mWD_ATT_faux);
				GWDPControlmaster_Android.getInstance().getFI_ALIMLIGNECONTROLE().mWD_ZM_CONT.get(vLD_ligne).get("INT_NA").setValeur(vLD_structure.checkType(GWDCSTMastrucureZMControle.class).mWD_ATT_na);
				// The help button shows only for a question that has help rows (f_fichiermulti 601)
				if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_fichiermulti"), WDAPIHF.getRubriqueSansCasseNiAccent("type1id_alfa"), new WDSerie(new WDObjet[]{new WDEntier4(601),WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("id_libelle")})).opEgal(true, 0))
				{
					// The search uses the composite key type1id_alfa with 601 and the line's
					// id_libelle. When it finds nothing, this code leaves BTN_questionin as the
					// new row set it.
					GWDPControlmaster_Android.getInstance().getFI_ALIMLIGNECONTROLE().mWD_ZM_CONT.get(vLD_ligne).get("BTN_questionin").setProp(EWDPropriete.PROP_VISIBLE, true);
				}
			}
		}
		finally
		{
			// The walk is ended in finally, so the file iteration is closed even when a row
			// throws; in that case fWD_calcul_tot is not reached.
			if(parcours!=null)
				parcours.finParcours();
		}
		// Totals are recounted after the rows are rebuilt, so LIB_total is refreshed each time
		// init runs.
		fWD_calcul_tot();
	}
	/**
	 * Totals of the answers of liste_controle_en_cours (REQ_nbtot): 1 OUI, 2 NON, 3 NA, 0 none.
	 */
	public void fWD_calcul_tot()
	{
		// initExecProcLocale is paired with finExecProcLocale in the outer finally, so the local
		// procedure context is closed even if the query or the label update fails.
		initExecProcLocale("calcul_tot");
		try
		{
			// The four counters are local and start afresh on every call, so repeated calls do not
			// add to earlier totals.
			WDObjet vLD_nOui = new WDEntier4();
			WDObjet vLD_nNon = new WDEntier4();
			WDObjet vLD_nNa = new WDEntier4();
			WDObjet vLD_nSansReponse = new WDEntier4();
			// The query is executed before it is walked, so the loop reads the current contents of
			// the file.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_nbtot"));
			IWDParcours parcours = null;
			try
			{
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_nbtot"), null, true);
				while(parcours.testParcours())
				{
					// The codes are tested in order 1, 2, 3, and every other value, including 0,
					// counts as no answer. Example: answers 1, 1, 2, 0 give OUI 2, NON 1, NA 0 and
					// Sans réponse 1.
					if (WDAPIHF.getFichierSansCasseNiAccent("req_nbtot").getRubriqueSansCasseNiAccent("reponse").opEgal(1, 0))
					{
						vLD_nOui.opInc();
					}
					else if (WDAPIHF.getFichierSansCasseNiAccent("req_nbtot").getRubriqueSansCasseNiAccent("reponse").opEgal(2, 0))
					{
						vLD_nNon.opInc();
					}
					else if (WDAPIHF.getFichierSansCasseNiAccent("req_nbtot").getRubriqueSansCasseNiAccent("reponse").opEgal(3, 0))
					{
						vLD_nNa.opInc();
					}
					else
					{
						vLD_nSansReponse.opInc();
					}
				}
			}
			finally
			{
				if(parcours!=null)
					parcours.finParcours();
			}
			// Concatenation produces for example "OUI : 2   NON : 1   NA : 0   Sans réponse : 1",
			// with three spaces before each later group.
			mWD_LIB_total.setValeur(new WDChaineA("OUI : ").opPlus(vLD_nOui).opPlus("   NON : ").opPlus(vLD_nNon).opPlus("   NA : ").opPlus(vLD_nNa).opPlus("   Sans réponse : ").opPlus(vLD_nSansReponse));
		}
		finally
		{
			finExecProcLocale();
		}
	}
	protected void creerChamps()
	{
		// Only builds the control objects. Their properties are set and they are added to the
		// window later, in initialiserObjet.
		mWD_CFI_ALIMLIGNECONTROLE = new GWDCFI_ALIMLIGNECONTROLE();
		mWD_LIB_total = new GWDLIB_total();
		mWD_SAI_commentaire1 = new GWDSAI_commentaire1();
		mWD_BTN_valider_commentaire = new GWDBTN_valider_commentaire();
		mWD_TABLE_infoquestion = new GWDTABLE_infoquestion();
		mWD_BTN_retour_info = new GWDBTN_retour_info();
		mWD_LIB_texte = new GWDLIB_texte();
		mWD_INT_Interrupteur1 = new GWDINT_Interrupteur1();
		mWD_BTN_continuer = new GWDBTN_continuer();
	}
	public void initialiserObjet()
	{
		super.setNom("FEN_controle_saisie");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", ""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(1024, 575);
		super.setTitre(WDChaineMultilangue.getString("FEN_controle_saisie","FEN_controle_saisie"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		// Each control is initialised and then added under its name. The order follows the tab
		// numbers of the focusable controls: SAI_commentaire1 1, BTN_valider_commentaire 2,
		// TABLE_infoquestion 3, BTN_retour_info 4, INT_Interrupteur1 5, BTN_continuer 6.
		mWD_CFI_ALIMLIGNECONTROLE.initialiserObjet();
		super.ajouter("CFI_ALIMLIGNECONTROLE", mWD_CFI_ALIMLIGNECONTROLE);
		mWD_LIB_total.initialiserObjet();
		super.ajouter("LIB_total", mWD_LIB_total);
		mWD_SAI_commentaire1.initialiserObjet();
		super.ajouter("SAI_commentaire1", mWD_SAI_commentaire1);
		mWD_BTN_valider_commentaire.initialiserObjet();
		super.ajouter("BTN_valider_commentaire", mWD_BTN_valider_commentaire);
		mWD_TABLE_infoquestion.initialiserObjet();
		super.ajouter("TABLE_infoquestion", mWD_TABLE_infoquestion);
		mWD_BTN_retour_info.initialiserObjet();
		super.ajouter("BTN_retour_info", mWD_BTN_retour_info);
		mWD_LIB_texte.initialiserObjet();
		super.ajouter("LIB_texte", mWD_LIB_texte);
		mWD_INT_Interrupteur1.initialiserObjet();
		super.ajouter("INT_Interrupteur1", mWD_INT_Interrupteur1);
		mWD_BTN_continuer.initialiserObjet();
		super.ajouter("BTN_continuer", mWD_BTN_continuer);
		// terminerInitialisation runs only after every control has been added.
		super.terminerInitialisation();
	}
	public String getNomGabarit()
	{
		return "170 ACTIVPHONE 5#WM";
	}
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	public int getModeBarreSysteme()
	{
		return 1;
	}
	public int getModeContexteHF()
	{
		return 1;
	}
	public boolean isMaximisee()
	{
		return true;
	}
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	public int getModeActionBar()
	{
		return 0;
	}
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	public boolean isGabaritSombre()
	{
		return false;
	}
	public WDProjet getProjet()
	{
		return GWDPControlmaster_Android.getInstance();
	}
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPControlmaster_Android.getInstance();
	}
	public void activerEcoute()
	{
	}
	/**
	 * Plane 1: the internal window FI_ALIMLIGNECONTROLE, whose zone ZM_CONT holds the rows.
	 */
	class GWDCFI_ALIMLIGNECONTROLE extends WDChampFenetreInterne
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setNom("CFI_ALIMLIGNECONTROLE");
			// The internal window starts at y 50, just under LIB_total (y 5, height 40). With
			// height 525 it reaches the window's bottom, since 50 + 525 = 575.
			super.setPositionInitiale(0, 50);
			super.setTailleInitiale(1024, 525);
			super.setPlan(1);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			// init fills the ZM_CONT zone of this internal window, reaching it through
			// getFI_ALIMLIGNECONTROLE() on the singleton.
			super.setFenetreInterne("FI_ALIMLIGNECONTROLE");
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Plane 1: the totals that fWD_calcul_tot writes.
	 */
	class GWDLIB_total extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setNom("LIB_total");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// Spans x 2 to 1022 of the 1024-wide window and y 5 to 45, leaving the band above the
			// internal window at 50.
			super.setPositionInitiale(2, 5);
			super.setTailleInitiale(1020, 40);
			super.setPlan(1);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3158064, -1, creerPolice_GEN("Arial", -10.0, 1), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Plane 3: the comment of the anomaly of the current line (NON).
	 */
	class GWDSAI_commentaire1 extends WDChampSaisieMultiLigne
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setNom("SAI_commentaire1");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Commentaire de l'anomalie","Commentaire de l'anomalie"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(12, 56);
			super.setTailleInitiale(901, 201);
			// Starts empty. BTN_valider_commentaire copies its content into commentaire_champs of
			// the current record.
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(3);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setNumTab(1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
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
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Plane 3: saves the comment into the current line and goes back to the lines.
	 */
	class GWDBTN_valider_commentaire extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setNom("BTN_valider_commentaire");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Valider","Valider"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(823, 459);
			super.setTailleInitiale(199, 114);
			super.setPlan(3);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setStyleLibelleRepos(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// fWD_auditbouton receives the full names of the clicked button and of its window.
			// Each of the three button handlers here calls it before doing anything else.
			GWDCPCOL_ProceduresGlobales.fWD_auditbouton(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOMCOMPLET),WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOMCOMPLET));
			// Finds the record again by the key stored in the current row's element:
			// gnMaligneEnCours indexes MontableauControle, and ATT_id holds
			// idliste_controle_en_cours as init saved it. Example: gnMaligneEnCours 3 picks the
			// third element and its id.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours"), WDAPIHF.getRubriqueSansCasseNiAccent("idliste_controle_en_cours"), vWD_MontableauControle.get(vWD_gnMaligneEnCours).checkType(GWDCSTMastrucureZMControle.class).mWD_ATT_id);
			WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("commentaire_champs").setValeur(mWD_SAI_commentaire1);
			// hModifie writes the current record of liste_controle_en_cours, the one the search
			// just positioned on, with its new commentaire_champs.
			WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours"));
			// Clearing the flag after the save means a later BTN_continuer returns to plane 1
			// rather than to the comment plane.
			vWD_gbCommentaire_erreur.setValeur(0);
			WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);
		}
	}
	/**
	 * Plane 8: the help rows of a question (f_fichiermulti texte1, texte2), sorted on COL_ordre.
	 */
	class GWDTABLE_infoquestion extends WDTable
	{
		class GWDCOL_ordre extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setNom("COL_ordre");
				super.setType(20001);
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				// Column widths 100 + 870 = 970 fit inside the table's 977 width. Only COL_texte
				// has a nonzero width anchor rate, so it takes up any change in width.
				super.setLargeurInitiale(100);
				super.setTitre(WDChaineMultilangue.getString("Ordre","Ordre"));
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				super.terminerInitialisation();
			}
		}
		class GWDCOL_texte extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setNom("COL_texte");
				super.setType(20001);
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(870);
				super.setTitre(WDChaineMultilangue.getString("Information","Information"));
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(1000);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				super.terminerInitialisation();
			}
		}
		public GWDCOL_ordre mWD_COL_ordre = new GWDCOL_ordre();
		public GWDCOL_texte mWD_COL_texte = new GWDCOL_texte();
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Column order is the value order of tableAjouteLigne in FI_ALIMLIGNECONTROLE: texte1, texte2.
			super.ajouterColonne("COL_ordre", mWD_COL_ordre);
			super.ajouterColonne("COL_texte", mWD_COL_texte);
			// Both columns are registered with the table first and initialised afterwards, inside
			// initialiserSousObjets.
			mWD_COL_ordre.initialiserObjet();
			mWD_COL_texte.initialiserObjet();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setNom("TABLE_infoquestion");
			super.setType(9);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Table","Table"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(2, 50);
			super.setTailleInitiale(977, 400);
			super.setValeurInitiale("");
			super.setPlan(8);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(3);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("Arial", -8d, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setDessinerLigneVide(true);
			activerEcoute();
			// Columns are set up after activerEcoute and before terminerInitialisation, so the
			// table is complete when its initialisation ends.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Plane 8: back to the lines.
	 */
	class GWDBTN_retour_info extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setNom("BTN_retour_info");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Retour","Retour"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(823, 459);
			super.setTailleInitiale(199, 114);
			super.setPlan(8);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setStyleLibelleRepos(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			GWDCPCOL_ProceduresGlobales.fWD_auditbouton(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOMCOMPLET),WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOMCOMPLET));
			// Only switches back to plane 1; unlike BTN_continuer, it neither reads nor changes
			// gbCommentaire_erreur.
			WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);
		}
	}
	/**
	 * Plane 9: the action to take for the question: fichierVersEcran fills it from factionfaute.texte.
	 */
	class GWDLIB_texte extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setNom("LIB_texte");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// Shares SAI_commentaire1's rectangle (12, 56; 901 by 201) but belongs to plane 9
			// instead of plane 3.
			super.setPositionInitiale(12, 56);
			super.setTailleInitiale(901, 201);
			super.setPlan(9);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3158064, -1, creerPolice_GEN("Arial", -9.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Plane 9: the action must be acknowledged before "Continuer" is active.
	 */
	class GWDINT_Interrupteur1 extends WDInterrupteur
	{
		class GWDINT_Interrupteur1_Option_0 extends WDCaseACocherNatif
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setLibelle(WDChaineMultilangue.getString("J'ai bien pris note de l'action à réaliser","J'ai bien pris note de l'action à réaliser"));
				super.setHauteurOption(0);
				super.setStyleLibelleOption(0, GWDINT_Interrupteur1.this.creerPolice_GEN("Arial", -8d, 0));
				super.terminerInitialisation();
			}
		}
		public GWDINT_Interrupteur1_Option_0 mWD_INT_Interrupteur1_Option_0 = new GWDINT_Interrupteur1_Option_0();
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterOption(mWD_INT_Interrupteur1_Option_0);
			// Options are laid out only after the single option has been added.
			positionnerOptions();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 500, 36);
			super.setNom("INT_Interrupteur1");
			super.setType(5);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(12, 277);
			super.setTailleInitiale(500, 36);
			// Starts unticked, matching BTN_continuer's initial state 4, so the button stays
			// inactive until the box is ticked.
			super.setValeurInitiale("0");
			super.setPlan(9);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setPersistant(false);
			super.setParamOptions(false, 1, true, true, false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("Arial", -8d, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 1, 1));
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			super.activerEcouteurModification();
		}
		public void modification()
		{
			super.modification();
			// getMoiMeme() is this switch, and its value equals true only while its single option
			// is ticked. Ticking sets BTN_continuer's state to 0 and unticking sets it back to 4,
			// so the button follows every change of the box.
			if (WDContexte.getMoiMeme().opEgal(true, 0))
			{
				mWD_BTN_continuer.setProp(EWDPropriete.PROP_ETAT, 0);
			}
			else
			{
				mWD_BTN_continuer.setProp(EWDPropriete.PROP_ETAT, 4);
			}
		}
	}
	/**
	 * Plane 9: back to the comment when NON asked for one, else to the lines.
	 */
	class GWDBTN_continuer extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setNom("BTN_continuer");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Continuer","Continuer"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			// Created in state 4, the same value the click handler restores. Only the switch's
			// modification handler sets it to 0.
			super.setEtatInitial(4);
			super.setPositionInitiale(823, 459);
			super.setTailleInitiale(199, 114);
			super.setPlan(9);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(6);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setStyleLibelleRepos(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Arial", -8d, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			GWDCPCOL_ProceduresGlobales.fWD_auditbouton(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOMCOMPLET),WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOMCOMPLET));
			// Inactive again until the next action is acknowledged
			mWD_BTN_continuer.setProp(EWDPropriete.PROP_ETAT, 4);
			// When the flag is true, Continuer leads to plane 3 so that the comment can be entered
			// after the action has been read. Once BTN_valider_commentaire has cleared the flag,
			// Continuer leads to plane 1.
			if (vWD_gbCommentaire_erreur.opEgal(true, 0))
			{
				WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 3);
			}
			else
			{
				WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);
			}
		}
	}
}
