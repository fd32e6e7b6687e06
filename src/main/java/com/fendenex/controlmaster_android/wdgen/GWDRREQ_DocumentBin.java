package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Registers the query REQ_DocumentBin under its names. Its SQL is not in the code and no present code runs
 * it, so it holds no SQL and no tree.
 */
public class GWDRREQ_DocumentBin extends WDDescRequeteWDR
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
		return com.fendenex.controlmaster_android.R.raw.req_documentbin;
	}

	public String getNomFichierWDR()
	{
		return "req_documentbin";
	}

	public String getNomLogique()
	{
		return "REQ_DocumentBin";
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
