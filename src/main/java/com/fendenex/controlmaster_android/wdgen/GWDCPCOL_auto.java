package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * The COL_auto collection. The project declares it last and terminates it first; it holds no
 * procedure that the project calls.
 */
public class GWDCPCOL_auto extends WDCollProcAndroid
{

	/**
	 * The single instance through which init and term declare and terminate the collection.
	 */
	private final static GWDCPCOL_auto ms_instance = new GWDCPCOL_auto();

	@Override
	public WDProjet getProjet()
	{
		return GWDPControlmaster_Android.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPControlmaster_Android.getInstance();
	}

	public final static GWDCPCOL_auto getInstance()
	{
		return ms_instance;
	}

	public static void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	@Override
	protected String getNomCollection()
	{
		return "COL_auto";
	}
}
