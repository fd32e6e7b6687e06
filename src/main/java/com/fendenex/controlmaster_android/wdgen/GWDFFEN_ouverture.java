/*
 * Builds the opening window and its seven controls, and ties the window start and the button
 * clicks to the update and navigation steps. creerChamps instantiates one inner class per control.
 * initialiserObjet then sets the window's own properties, initialises each control and registers
 * it by name, and only then calls terminerInitialisation. init calls the inherited start and then
 * mise_a_jour, and from there it either opens the login window at once or leaves the buttons to
 * decide. Every button click records an audit entry through fWD_auditbouton before it opens
 * another window or, for the full synchronisation, calls lanceMajProc.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Opening window, the first window of the program. Its start runs COL_maj.mise_a_jour, which
 * drives its planes: plane 1 shows the progress of a synchronisation (LIB_titre and the gauge),
 * plane 2 greets the last user ("Êtes-vous bien … ?") and plane 3 offers a full synchronisation
 * or none. LIB_maj, on every plane, holds the text of planes 2 and 3.
 */
public class GWDFFEN_ouverture extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// The window is looked up on every call, so the activity uses whatever object the
			// project holds in mWD_FEN_ouverture.
			return GWDPControlmaster_Android.getInstance().mWD_FEN_ouverture;
		}
	}

	/**
	 * There is one field per inner control, and each stays null until creerChamps runs.
	 * initialiserObjet dereferences all seven, so calling it before creerChamps throws
	 * NullPointerException.
	 */
	public GWDLIB_titre mWD_LIB_titre;
	public GWDJAUGE_JaugeLCD mWD_JAUGE_JaugeLCD;
	public GWDLIB_maj mWD_LIB_maj;
	public GWDBTN_oui mWD_BTN_oui;
	public GWDBTN_non mWD_BTN_non;
	public GWDBTN_synchronisation mWD_BTN_synchronisation;
	public GWDBTN_sans_synchronisation mWD_BTN_sans_synchronisation;

	public void init()
	{
		// The inherited init runs first, so mise_a_jour starts only after it returns. This is the
		// only call to mise_a_jour in the window.
		super.init();
		// mise_a_jour returns true when nothing is left to ask: the login window opens. Otherwise
		// it has put this window on plane 2 or 3, and the buttons there carry on.
		if (GWDCPCOL_maj.fWD_mise_a_jour().opEgal(true, 0))
		{
			// Opened as a child window from the project's mWD_identification_fen_1280x800 field,
			// the same target as BTN_non and BTN_sans_synchronisation. When mise_a_jour returns
			// false, nothing is opened here.
			WDAPIFenetre.ouvreFille(GWDPControlmaster_Android.getInstance().mWD_identification_fen_1280x800);
		}
	}
	protected void creerChamps()
	{
		// The controls are created in the same order in which initialiserObjet initialises and
		// adds them. Their altitudes follow that order too, from LIB_titre at 1 up to
		// BTN_sans_synchronisation at 7.
		mWD_LIB_titre = new GWDLIB_titre();
		mWD_JAUGE_JaugeLCD = new GWDJAUGE_JaugeLCD();
		mWD_LIB_maj = new GWDLIB_maj();
		mWD_BTN_oui = new GWDBTN_oui();
		mWD_BTN_non = new GWDBTN_non();
		mWD_BTN_synchronisation = new GWDBTN_synchronisation();
		mWD_BTN_sans_synchronisation = new GWDBTN_sans_synchronisation();
	}
	public void initialiserObjet()
	{
		super.setNom("FEN_ouverture");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", ""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(13864544);
		super.setPositionInitiale(0, 0);
		// Every control coordinate below is laid out against this 1024 by 575 size. The buttons
		// end at y 530, which leaves 45 pixels beneath them.
		super.setTailleInitiale(1024, 575);
		super.setTitre(WDChaineMultilangue.getString("FEN_ouverture","FEN_ouverture"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		// The window's own activerEcoute is empty, so only the buttons listen for clicks, through
		// their own activerEcoute.
		activerEcoute();
		// Each control is initialised before ajouter registers it. The name passed to ajouter
		// matches the one that control's initialiserObjet sets with setNom, for all seven.
		mWD_LIB_titre.initialiserObjet();
		super.ajouter("LIB_titre", mWD_LIB_titre);
		mWD_JAUGE_JaugeLCD.initialiserObjet();
		super.ajouter("JAUGE_JaugeLCD", mWD_JAUGE_JaugeLCD);
		mWD_LIB_maj.initialiserObjet();
		super.ajouter("LIB_maj", mWD_LIB_maj);
		mWD_BTN_oui.initialiserObjet();
		super.ajouter("BTN_oui", mWD_BTN_oui);
		mWD_BTN_non.initialiserObjet();
		super.ajouter("BTN_non", mWD_BTN_non);
		mWD_BTN_synchronisation.initialiserObjet();
		super.ajouter("BTN_synchronisation", mWD_BTN_synchronisation);
		mWD_BTN_sans_synchronisation.initialiserObjet();
		super.ajouter("BTN_sans_synchronisation", mWD_BTN_sans_synchronisation);
		// Called only after all seven controls have been added.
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
	 * Title of the opening steps ("Vérification de la connexion", "Mise à jour en cours....",
	 * "Import n sur m"). On every plane.
	 */
	class GWDLIB_titre extends WDLibelle
	{
		public void initialiserObjet()
		{
			// The inherited initialiserObjet runs first, and setFenetre ties the label to this
			// window before any property is set. Every control in this window opens with the same
			// two steps.
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setNom("LIB_titre");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// At x 2 with width 1020 the title spans 2 to 1022 of the 1024-pixel width. It is 40
			// high, from y 5 to 45, so it sits above LIB_maj, which starts at y 70.
			super.setPositionInitiale(2, 5);
			super.setTailleInitiale(1020, 40);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice_GEN("Arial", -12.0, 1), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			// Each control calls terminerInitialisation after its activerEcoute, closing its own
			// setup before the window adds it.
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Progress of the synchronisation, 0 to 100 (COL_maj.jauge_refresh). Hidden until
	 * lanceMajProc shows it.
	 */
	class GWDJAUGE_JaugeLCD extends WDJauge
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setNom("JAUGE_JaugeLCD");
			// x 112 plus width 800 ends at 912, leaving 112 on the right of 1024, so the gauge is
			// centred. Its band from y 250 to 290 lies inside LIB_maj's band from 70 to 390.
			super.setPositionInitiale(112, 250);
			super.setTailleInitiale(800, 40);
			super.setValeurInitiale("0");
			super.setPlan(1);
			super.setVisibleInitial(false);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Text of plane 2 (the greeting) and of plane 3 (the synchronisation choice and the time of
	 * the last synchronisation), several lines. On every plane.
	 */
	class GWDLIB_maj extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setNom("LIB_maj");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// It has the same horizontal span as the gauge, 112 to 912, so both are centred. It is
			// 320 high, from y 70 to 390, which keeps it clear of the buttons that start at y 420.
			super.setPositionInitiale(112, 70);
			super.setTailleInitiale(800, 320);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice_GEN("Arial", -10.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * This label and LIB_titre leave activerEcoute empty, so they react to no click.
		 */
		public void activerEcoute()
		{
		}
	}
	/**
	 * Plane 2, "Oui": the last user carries on, to the main menu.
	 */
	class GWDBTN_oui extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setNom("BTN_oui");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Oui","Oui"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// On plane 2, BTN_oui spans 302 to 502 and BTN_non spans 522 to 722. The 20-pixel gap
			// between them has its middle at 512, the centre of the 1024-wide window.
			super.setPositionInitiale(302, 420);
			super.setTailleInitiale(200, 110);
			super.setPlan(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			// Tab numbers 1 to 4 follow declaration order across both planes: BTN_oui 1, BTN_non
			// 2, BTN_synchronisation 3 and BTN_sans_synchronisation 4.
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -10.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -10.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -10.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			// Only the four buttons switch on a click listener in this window; the labels and the
			// gauge leave activerEcoute empty.
			super.activerEcouteurClic();
		}
		public void clicSurBoutonGauche()
		{
			// The inherited click handling runs before the audit and the navigation, as it does in
			// all four buttons.
			super.clicSurBoutonGauche();
			// Logs the click with the full name of the clicked control (getMoiMeme) and of its
			// window (getMaFenetre), before anything leaves this window.
			GWDCPCOL_ProceduresGlobales.fWD_auditbouton(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOMCOMPLET),WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOMCOMPLET));
			// Goes straight to the main menu, the only exit here that skips the login window.
			WDAPIFenetre.ouvreFille(GWDPControlmaster_Android.getInstance().mWD_Menu_principal);
		}
	}
	/**
	 * Plane 2, "Non": another user, to the login window.
	 */
	class GWDBTN_non extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setNom("BTN_non");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Non","Non"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Same position, 522, 420, as BTN_sans_synchronisation. They lie on different planes,
			// 2 and 3, so the two never sit on the same plane together.
			super.setPositionInitiale(522, 420);
			super.setTailleInitiale(200, 110);
			super.setPlan(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -10.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -10.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -10.0, 0), 0, 8421504);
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
			// Same target as the true branch of init and as BTN_sans_synchronisation: the
			// project's mWD_identification_fen_1280x800.
			WDAPIFenetre.ouvreFille(GWDPControlmaster_Android.getInstance().mWD_identification_fen_1280x800);
		}
	}
	/**
	 * Plane 3, the full synchronisation.
	 */
	class GWDBTN_synchronisation extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setNom("BTN_synchronisation");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Synchronisation complète","Synchronisation complète"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The plane 3 pair is wider, spanning 262 to 502 and 522 to 762. They are again 20
			// pixels apart and centred on 512.
			super.setPositionInitiale(262, 420);
			super.setTailleInitiale(240, 110);
			super.setPlan(3);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -10.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -10.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -10.0, 0), 0, 8421504);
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
			// No window is opened here; whatever follows is left to lanceMajProc.
			GWDCPCOL_maj.fWD_lanceMajProc();
		}
	}
	/**
	 * Plane 3, no synchronisation: to the login window.
	 */
	class GWDBTN_sans_synchronisation extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setNom("BTN_sans_synchronisation");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Pas de synchronisation","Pas de synchronisation"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(522, 420);
			super.setTailleInitiale(240, 110);
			super.setPlan(3);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -10.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -10.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -10.0, 0), 0, 8421504);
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
			// Same exit as BTN_non, reached from plane 3 instead of plane 2.
			WDAPIFenetre.ouvreFille(GWDPControlmaster_Android.getInstance().mWD_identification_fen_1280x800);
		}
	}
}
