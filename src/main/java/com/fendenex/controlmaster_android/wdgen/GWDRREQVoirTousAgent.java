package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Registers the query REQVoirTousAgent under its names. Its SQL is not in the code and no present code runs
 * it, so it holds no SQL and no tree.
 */
public class GWDRREQVoirTousAgent extends WDDescRequeteWDR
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
		return com.fendenex.controlmaster_android.R.raw.reqvoirtousagent;
	}

	public String getNomFichierWDR()
	{
		return "reqvoirtousagent";
	}

	public String getNomLogique()
	{
		return "REQVoirTousAgent";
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
