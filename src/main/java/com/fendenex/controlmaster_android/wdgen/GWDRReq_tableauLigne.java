/*
 * Describes the parameterised query Req_tableauLigne over F_LIGNE_TABLEAU_DOC_FINAL: the SQL text,
 * and, built by initArbre, the same query as a clause tree whose columns, table and parameter must
 * match the text by name. The other methods give the resource id, the file and logical names, and
 * the single table for index 0.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Describes Req_tableauLigne: the table rows of F_LIGNE_TABLEAU_DOC_FINAL that belong to the
 * document line given as prm_ligne.
 */
public class GWDRReq_tableauLigne extends WDDescRequeteWDR
{

	public String getCodeSQLOriginal()
	{
		// prm_ligne is the IDF_LIGNE_REPO_DOC of the line, which the rows hold in IDF_LIGNE_REPO_PERS.
		return " SELECT  F_LIGNE_TABLEAU_DOC_FINAL.IDF_LIGNE_TABLEAU_DOC_FINAL AS IDF_LIGNE_TABLEAU_DOC_FINAL,\t F_LIGNE_TABLEAU_DOC_FINAL.IDF_LIGNE_REPO_PERS AS IDF_LIGNE_REPO_PERS  FROM  F_LIGNE_TABLEAU_DOC_FINAL  WHERE   F_LIGNE_TABLEAU_DOC_FINAL.IDF_LIGNE_REPO_PERS = {prm_ligne#0}";
	}

	/**
	 * Builds a new tree on each call, adding Select, From, Where and Limit in SQL order.
	 */
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete arbre;
		Intermediate elementRequete, fichier;
		Expression elementExpression;
		Select requeteSelect;
		From requeteFrom;
		Where requeteWhere;
		Limit requeteLimit;

		arbre = new Requete(1);

		requeteSelect = new Select();
		requeteSelect.setType(1);
		// Both selected columns repeat their names as aliases, matching the AS names of the SQL
		// text.
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("IDF_LIGNE_TABLEAU_DOC_FINAL");
		((Rubrique) elementRequete).setAlias("IDF_LIGNE_TABLEAU_DOC_FINAL");
		((Rubrique) elementRequete).setNomFichier("F_LIGNE_TABLEAU_DOC_FINAL");
		((Rubrique) elementRequete).setAliasFichier("F_LIGNE_TABLEAU_DOC_FINAL");
		requeteSelect.ajouterElement(elementRequete);
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("IDF_LIGNE_REPO_PERS");
		((Rubrique) elementRequete).setAlias("IDF_LIGNE_REPO_PERS");
		((Rubrique) elementRequete).setNomFichier("F_LIGNE_TABLEAU_DOC_FINAL");
		((Rubrique) elementRequete).setAliasFichier("F_LIGNE_TABLEAU_DOC_FINAL");
		requeteSelect.ajouterElement(elementRequete);
		arbre.ajouterClause(requeteSelect);
		requeteFrom = new From();
		fichier = new Fichier();
		((Fichier) fichier).setNom("F_LIGNE_TABLEAU_DOC_FINAL");
		((Fichier) fichier).setAlias("F_LIGNE_TABLEAU_DOC_FINAL");
		requeteFrom.ajouterElement(fichier);
		arbre.ajouterClause(requeteFrom);
		requeteWhere = new Where();
		// The Expression text mirrors the SQL WHERE; its operands follow left to right, the
		// table-qualified column and then the parameter.
		elementExpression = new Expression(9, "=", "F_LIGNE_TABLEAU_DOC_FINAL.IDF_LIGNE_REPO_PERS = {prm_ligne}");
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("F_LIGNE_TABLEAU_DOC_FINAL.IDF_LIGNE_REPO_PERS");
		((Rubrique) elementRequete).setAlias("IDF_LIGNE_REPO_PERS");
		((Rubrique) elementRequete).setNomFichier("F_LIGNE_TABLEAU_DOC_FINAL");
		((Rubrique) elementRequete).setAliasFichier("F_LIGNE_TABLEAU_DOC_FINAL");
		elementExpression.ajouterElement(elementRequete);
		// Bound by the name prm_ligne, without the #0 of the SQL placeholder; a rename has to
		// touch the SQL text, the expression text and this name.
		elementRequete = new Parametre();
		((Parametre) elementRequete).setNom("prm_ligne");
		elementExpression.ajouterElement(elementRequete);
		requeteWhere.ajouterElement(elementExpression);
		arbre.ajouterClause(requeteWhere);
		
		// Appended although the SQL text has no LIMIT, with type, count and offset all 0.
		requeteLimit = new Limit();
		requeteLimit.setType(0);
		requeteLimit.setNbEnregs(0);
		requeteLimit.setOffset(0);
		arbre.ajouterClause(requeteLimit);

		return arbre;
	}

	public int getIdWDR()
	{
		return com.fendenex.controlmaster_android.R.raw.req_tableauligne;
	}

	public String getNomFichierWDR()
	{
		// The lowercase form of the logical name, the same as the raw resource used by getIdWDR.
		return "req_tableauligne";
	}

	public String getNomLogique()
	{
		return "Req_tableauLigne";
	}

	/**
	 * Only index 0 names a table; any other index returns null.
	 */
	public String getAliasFichier(int indice)
	{
		switch (indice)
		{
			case 0:
				return "F_LIGNE_TABLEAU_DOC_FINAL";
		}
		return null;
	}

	public String getNomFichier(int indice)
	{
		switch (indice)
		{
			case 0:
				return "F_LIGNE_TABLEAU_DOC_FINAL";
		}
		return null;
	}
}
