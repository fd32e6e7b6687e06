/*
 * Configures FI_ALIMLIGNEINTER, an internal window with no controls. initialiserObjet calls the
 * base setters, and getProjet and getEnsemble return the project singleton.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public class GWDFIFI_ALIMLIGNEINTER extends WDFenetreInterne
{
	public GWDFIFI_ALIMLIGNEINTER()
	{
		super();
	}
	public void declarerGlobale(WDObjet[] ref)
	{
		super.declarerGlobale(ref, 0, 0);
	}
	protected void creerChamps()
	{
	}
	/**
	 * Base initialisation runs before the setters, and terminerInitialisation stays the last call.
	 */
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setNom("FI_ALIMLIGNEINTER");
		super.setMenuContextuelSysteme();
		super.setNote("", WDChaineMultilangue.getString("",""));
		// Starts at 1024 by 575, may shrink to 0 by 0 and may grow up to Integer.MAX_VALUE each
		// way.
		super.setTailleInitiale(1024, 575);
		super.setTailleMin(0, 0);
		super.setTailleMax(2147483647, 2147483647);
		super.setCouleurFond(-1);
		activerEcoute();
		super.terminerInitialisation();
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
	public int getModeContexteHF()
	{
		return 1;
	}
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
}
