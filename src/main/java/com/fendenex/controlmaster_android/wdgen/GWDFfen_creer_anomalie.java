/*
 * Sets up one maximised window that declares no controls. A nested activity class obtains the
 * window from a field of the project singleton. initialiserObjet applies constant display settings
 * through the WDFenetre base and then closes initialisation. Each other override returns a fixed
 * value to the framework.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFfen_creer_anomalie extends WDFenetre
{
	/**
	 * Returns mWD_fen_creer_anomalie held on the project singleton rather than its own window, so
	 * the activity and the project use one instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPControlmaster_Android.getInstance().mWD_fen_creer_anomalie;
		}
	}

	protected void creerChamps()
	{
	}
	/**
	 * terminerInitialisation is the final call, after all setters and after activerEcoute. Put any
	 * new property call above it.
	 */
	public void initialiserObjet()
	{
		super.setNom("fen_creer_anomalie");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", ""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(1024, 575);
		super.setTitre(WDChaineMultilangue.getString("fen_creer_anomalie","fen_creer_anomalie"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		// activerEcoute is empty in this class, so nothing is done here.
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
	/**
	 * Hands back the same singleton that getProjet returns.
	 */
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPControlmaster_Android.getInstance();
	}
	public void activerEcoute()
	{
	}
}
