/*
 * Describes the query that takes IDF_LIGNE_REPO_DOC and ID_tete_doc from F_LIGNE_REPO_INTERVENTION
 * for one value of the parameter id_intervention. getCodeSQLOriginal holds the SQL text, and
 * initArbre builds the same query as Select, From, Where and Limit clauses. The other methods give
 * the query's raw resource, its names and its single file.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Describes REQ_ligne_inter_mail: the lines of F_LIGNE_REPO_INTERVENTION of the intervention head
 * given as id_intervention.
 */
public class GWDRREQ_ligne_inter_mail extends WDDescRequeteWDR
{

	/**
	 * {id_intervention#0} is the only parameter, so it is numbered 0. The text has no ORDER BY, so
	 * it sets no order for the lines.
	 */
	public String getCodeSQLOriginal()
	{
		// id_intervention is the id_reponse_doc of the head, which its lines hold in ID_tete_doc.
		return " SELECT  F_LIGNE_REPO_INTERVENTION.IDF_LIGNE_REPO_DOC AS IDF_LIGNE_REPO_DOC,\t F_LIGNE_REPO_INTERVENTION.ID_tete_doc AS ID_tete_doc  FROM  F_LIGNE_REPO_INTERVENTION  WHERE   F_LIGNE_REPO_INTERVENTION.ID_tete_doc = {id_intervention#0}";
	}

	/**
	 * Builds the tree in the order of the SQL text, so a change to the columns or the condition
	 * belongs in both methods.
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
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("IDF_LIGNE_REPO_DOC");
		((Rubrique) elementRequete).setAlias("IDF_LIGNE_REPO_DOC");
		((Rubrique) elementRequete).setNomFichier("F_LIGNE_REPO_INTERVENTION");
		((Rubrique) elementRequete).setAliasFichier("F_LIGNE_REPO_INTERVENTION");
		requeteSelect.ajouterElement(elementRequete);
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("ID_tete_doc");
		((Rubrique) elementRequete).setAlias("ID_tete_doc");
		((Rubrique) elementRequete).setNomFichier("F_LIGNE_REPO_INTERVENTION");
		((Rubrique) elementRequete).setAliasFichier("F_LIGNE_REPO_INTERVENTION");
		requeteSelect.ajouterElement(elementRequete);
		arbre.ajouterClause(requeteSelect);
		requeteFrom = new From();
		fichier = new Fichier();
		((Fichier) fichier).setNom("F_LIGNE_REPO_INTERVENTION");
		((Fichier) fichier).setAlias("F_LIGNE_REPO_INTERVENTION");
		requeteFrom.ajouterElement(fichier);
		arbre.ajouterClause(requeteFrom);
		requeteWhere = new Where();
		// The left operand is the prefixed column F_LIGNE_REPO_INTERVENTION.ID_tete_doc with alias
		// ID_tete_doc. It is added before the Parametre id_intervention, following the order of
		// the expression text.
		elementExpression = new Expression(9, "=", "F_LIGNE_REPO_INTERVENTION.ID_tete_doc = {id_intervention}");
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("F_LIGNE_REPO_INTERVENTION.ID_tete_doc");
		((Rubrique) elementRequete).setAlias("ID_tete_doc");
		((Rubrique) elementRequete).setNomFichier("F_LIGNE_REPO_INTERVENTION");
		((Rubrique) elementRequete).setAliasFichier("F_LIGNE_REPO_INTERVENTION");
		elementExpression.ajouterElement(elementRequete);
		elementRequete = new Parametre();
		((Parametre) elementRequete).setNom("id_intervention");
		elementExpression.ajouterElement(elementRequete);
		requeteWhere.ajouterElement(elementExpression);
		arbre.ajouterClause(requeteWhere);
		
		// The SQL text has no LIMIT, yet a Limit clause with type, record count and offset all 0
		// still ends the tree.
		requeteLimit = new Limit();
		requeteLimit.setType(0);
		requeteLimit.setNbEnregs(0);
		requeteLimit.setOffset(0);
		arbre.ajouterClause(requeteLimit);

		return arbre;
	}

	public int getIdWDR()
	{
		return com.fendenex.controlmaster_android.R.raw.req_ligne_inter_mail;
	}

	public String getNomFichierWDR()
	{
		return "req_ligne_inter_mail";
	}

	public String getNomLogique()
	{
		return "REQ_ligne_inter_mail";
	}

	/**
	 * One file is read, so only index 0 returns its name; any other index returns null.
	 */
	public String getAliasFichier(int indice)
	{
		switch (indice)
		{
			case 0:
				return "F_LIGNE_REPO_INTERVENTION";
		}
		return null;
	}

	/**
	 * Returns the same name as the alias, since From sets both to F_LIGNE_REPO_INTERVENTION.
	 */
	public String getNomFichier(int indice)
	{
		switch (indice)
		{
			case 0:
				return "F_LIGNE_REPO_INTERVENTION";
		}
		return null;
	}
}
