/*
 * Builds the Menu_principal window, the only window here with a control. That control is a single
 * button whose left click hands the button and window names to fWD_auditbouton, then opens
 * mWD_site_sans_gps from the project singleton. Calls must run in order. creerChamps creates the
 * button object, then initialiserObjet configures it and registers it under "BTN_choix_site" with
 * ajouter, and only afterwards closes with terminerInitialisation. The hosting activity finds this
 * window through mWD_Menu_principal on the singleton.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFMenu_principal extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPControlmaster_Android.getInstance().mWD_Menu_principal;
		}
	}

	/**
	 * Null until creerChamps runs; initialiserObjet dereferences it, so creerChamps must be called
	 * first or a NullPointerException follows.
	 */
	public GWDBTN_choix_site mWD_BTN_choix_site;

	protected void creerChamps()
	{
		mWD_BTN_choix_site = new GWDBTN_choix_site();
	}
	public void initialiserObjet()
	{
		super.setNom("Menu_principal");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", ""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(1024, 575);
		super.setTitre(WDChaineMultilangue.getString("Menu_principal","Menu_principal"));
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
		// The button is initialised before it is added, so it is fully configured when ajouter
		// registers it and terminerInitialisation closes the window.
		mWD_BTN_choix_site.initialiserObjet();
		super.ajouter("BTN_choix_site", mWD_BTN_choix_site);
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
	 * The control round: the choice of the site to control, as a child window.
	 */
	class GWDBTN_choix_site extends WDBouton
	{
		/**
		 * Starts with the base initialiserObjet, then binds the button to its enclosing window
		 * through getWDFenetreThis before any other setter.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setNom("BTN_choix_site");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Choix du site","Choix du site"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Centres the 300 by 110 button in the 1024 by 575 window. Horizontally, 362 + 300/2 =
			// 512 = 1024/2. Vertically, 232 + 110/2 = 287, just under 575/2 = 287.5.
			super.setPositionInitiale(362, 232);
			super.setTailleInitiale(300, 110);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			// The three label styles, Repos, Survol and Enfonce, take identical arguments.
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -10.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -10.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -10.0, 0), 0, 8421504);
			// The Repos and Survol frames are identical; the Enfonce frame differs only in its
			// fourth argument.
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, 13864544, 2.0, 2.0, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, 13864544, 2.0, 2.0, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, 8421504, 2.0, 2.0, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * The only listener switched on anywhere in these files; every window's own activerEcoute
		 * is empty.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		/**
		 * Runs the base handler first. It then passes the full name of the current control and of
		 * its window to fWD_auditbouton, and only then opens the window. If the audit call throws,
		 * the window is not opened.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			GWDCPCOL_ProceduresGlobales.fWD_auditbouton(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOMCOMPLET),WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOMCOMPLET));
			WDAPIFenetre.ouvreFille(GWDPControlmaster_Android.getInstance().mWD_site_sans_gps);
		}
	}
}
