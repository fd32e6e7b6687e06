package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Registers the query stat_date_agent under its names. Its SQL is not in the code and no present code runs
 * it, so it holds no SQL and no tree.
 */
public class GWDRstat_date_agent extends WDDescRequeteWDR
{

	public String getCodeSQLOriginal()
	{
		return "";
	}

	public Requete initArbre() throws WDInvalidSQLException
	{
		return null;
	}

	public int getIdWDR()
	{
		return com.fendenex.controlmaster_android.R.raw.stat_date_agent;
	}

	public String getNomFichierWDR()
	{
		return "stat_date_agent";
	}

	public String getNomLogique()
	{
		return "stat_date_agent";
	}

	public String getAliasFichier(int indice)
	{
		return null;
	}

	public String getNomFichier(int indice)
	{
		return null;
	}
}
