/*
 * Describes a fixed query that reads two columns of every F_DONNEEAGENDA row, with no filter, both
 * as SQL text and as a parsed clause tree. getCodeSQLOriginal supplies the text, and initArbre
 * rebuilds the same query as Select, From and Limit nodes. The remaining methods give the raw
 * resource id, the resource and logical names, and the single table by index.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_testagenda extends WDDescRequeteWDR
{

	public String getCodeSQLOriginal()
	{
		return " SELECT  F_DONNEEAGENDA.IDF_DONNEEAGENDA AS IDF_DONNEEAGENDA,\t F_DONNEEAGENDA.dateheuredebut AS dateheuredebut  FROM  F_DONNEEAGENDA";
	}

	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete arbre;
		Intermediate elementRequete, fichier;
		Select requeteSelect;
		From requeteFrom;
		Limit requeteLimit;

		arbre = new Requete(1);

		// Each SELECT item pairs a column name with its result alias, and the table name with the
		// table alias. The two are identical because the SQL renames nothing, so results are read
		// under these same strings.
		requeteSelect = new Select();
		requeteSelect.setType(1);
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("IDF_DONNEEAGENDA");
		((Rubrique) elementRequete).setAlias("IDF_DONNEEAGENDA");
		((Rubrique) elementRequete).setNomFichier("F_DONNEEAGENDA");
		((Rubrique) elementRequete).setAliasFichier("F_DONNEEAGENDA");
		requeteSelect.ajouterElement(elementRequete);
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("dateheuredebut");
		((Rubrique) elementRequete).setAlias("dateheuredebut");
		((Rubrique) elementRequete).setNomFichier("F_DONNEEAGENDA");
		((Rubrique) elementRequete).setAliasFichier("F_DONNEEAGENDA");
		requeteSelect.ajouterElement(elementRequete);
		arbre.ajouterClause(requeteSelect);
		requeteFrom = new From();
		fichier = new Fichier();
		((Fichier) fichier).setNom("F_DONNEEAGENDA");
		((Fichier) fichier).setAlias("F_DONNEEAGENDA");
		requeteFrom.ajouterElement(fichier);
		arbre.ajouterClause(requeteFrom);
		
		// The tree ends with a Limit whose type, record count and offset are all zero, although
		// the SQL text has no LIMIT clause.
		requeteLimit = new Limit();
		requeteLimit.setType(0);
		requeteLimit.setNbEnregs(0);
		requeteLimit.setOffset(0);
		arbre.ajouterClause(requeteLimit);

		return arbre;
	}

	public int getIdWDR()
	{
		return com.fendenex.controlmaster_android.R.raw.req_testagenda;
	}

	public String getNomFichierWDR()
	{
		return "req_testagenda";
	}

	public String getNomLogique()
	{
		return "REQ_testagenda";
	}

	public String getAliasFichier(int indice)
	{
		// Index 0 is the only table, and any other index, negatives included, falls through to
		// null. getNomFichier below follows the same scheme.
		switch (indice)
		{
			case 0:
				return "F_DONNEEAGENDA";
		}
		return null;
	}

	public String getNomFichier(int indice)
	{
		switch (indice)
		{
			case 0:
				return "F_DONNEEAGENDA";
		}
		return null;
	}
}
