/*
 * Sets up FEN_recherche_agent, a window with a single button and one window-global parameter,
 * pnMode. declarerGlobale stores the first argument, or an integer 0 when none is passed, and
 * registers it under the name pnMode. The button's click empties liste_controle_en_cours, refills
 * it from libelle_controle and then opens FEN_controle_saisie. creerChamps must run before
 * initialiserObjet, which initialises and adds the button before closing initialisation.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_recherche_agent extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPControlmaster_Android.getInstance().mWD_FEN_recherche_agent;
		}
	}

	// Déclaration des variables globales
	public WDObjet vWD_pnMode = WDVarNonAllouee.ref;

	public void declarerGlobale(WDObjet[] param)
	{
		// PROCEDURE FEN_recherche_agent(pnMode)
		// pnMode: 1 when the site has a base_de_controle row with resultat '0:1:0:' and goption1 is empty, else 0
		vWD_pnMode = WDParametre.traiterParametre((param != null && param.length > 0) ? param[0] : new WDEntier4(0), 1, false, 8);
		// Registers the value returned by traiterParametre, not the raw argument.
		super.ajouterVariableGlobale("pnMode", vWD_pnMode);
	}
	public GWDBTN_controle_saisie mWD_BTN_controle_saisie;

	protected void creerChamps()
	{
		// Must exist before initialiserObjet, which calls its initialiserObjet and then adds it.
		mWD_BTN_controle_saisie = new GWDBTN_controle_saisie();
	}
	public void initialiserObjet()
	{
		super.setNom("FEN_recherche_agent");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", ""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(1024, 575);
		super.setTitre(WDChaineMultilangue.getString("FEN_recherche_agent","FEN_recherche_agent"));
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
		mWD_BTN_controle_saisie.initialiserObjet();
		super.ajouter("BTN_controle_saisie", mWD_BTN_controle_saisie);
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
	 * On to the control entry: one line of liste_controle_en_cours a control label, then FEN_controle_saisie.
	 */
	class GWDBTN_controle_saisie extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setNom("BTN_controle_saisie");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Saisie du contrôle","Saisie du contrôle"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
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
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -10.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -10.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -10.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, 13864544, 2.0, 2.0, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, 13864544, 2.0, 2.0, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, 8421504, 2.0, 2.0, 0, 1));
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
			// Empties the list first, because hAjoute below only appends. Without this, every
			// click would stack another copy of each label row.
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours"));
			IWDParcours parcours = null;
			try
			{
				// Visits every libelle_controle record along the id_libelle key. If the file is
				// empty the loop is skipped and the list stays empty, but FEN_controle_saisie
				// still opens.
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("libelle_controle"), WDAPIHF.getRubriqueSansCasseNiAccent("id_libelle"), true);
				while (parcours.testParcours())
				{
					// hRaz resets the list record before each add, so no value from the previous
					// row carries over. For example, three label records with ids 4, 7 and 9 give
					// three list rows holding 4, 7 and 9.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours"));
					// Only id_libelle is copied from the current label record into the list
					// record.
					WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("id_libelle").setValeur(WDAPIHF.getFichierSansCasseNiAccent("libelle_controle").getRubriqueSansCasseNiAccent("id_libelle"));
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours"));
				}
			}
			finally
			{
				// parcours stays null if pourTout throws, hence the null check. finParcours runs
				// whether the loop ends normally or through an exception.
				if (parcours != null)
				{
					parcours.finParcours();
				}
			}
			// Opened only after the loop has finished and the traversal has been closed.
			WDAPIFenetre.ouvreFille(GWDPControlmaster_Android.getInstance().mWD_FEN_controle_saisie);
		}
	}
}
