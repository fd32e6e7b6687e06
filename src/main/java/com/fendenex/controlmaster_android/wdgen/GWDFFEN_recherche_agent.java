package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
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
		super.ajouterVariableGlobale("pnMode", vWD_pnMode);
	}
	protected void creerChamps()
	{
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
}
