/*
 * Describes the query that lists IDF_LIGNE_REPO_DOC, ID_tete_doc and ordre from F_LIGNE_REPO_DOC
 * for one value of id_tete, sorted on ordre. getCodeSQLOriginal holds the SQL text, and initArbre
 * builds the same query as Select, From, Where, OrderBy and Limit clauses. The other methods give
 * the raw resource, the names and the single file read.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Describes REQ_liste_ligne_doc_email: the lines of F_LIGNE_REPO_DOC of the document head given as
 * id_tete, in their order.
 */
public class GWDRREQ_liste_ligne_doc_email extends WDDescRequeteWDR
{

	/**
	 * Unlike REQ_ligne_inter_mail, this text ends with ORDER BY ordre ASC, and ordre is also the
	 * third selected column; id_tete, numbered #0, is the only parameter.
	 */
	public String getCodeSQLOriginal()
	{
		// id_tete is the id_reponse_doc of the head; the lines come back sorted on ordre, as
		// REQ_vuelngdoc1 sorts them.
		return " SELECT  F_LIGNE_REPO_DOC.IDF_LIGNE_REPO_DOC AS IDF_LIGNE_REPO_DOC,\t F_LIGNE_REPO_DOC.ID_tete_doc AS ID_tete_doc,\t F_LIGNE_REPO_DOC.ordre AS ordre  FROM  F_LIGNE_REPO_DOC  WHERE   F_LIGNE_REPO_DOC.ID_tete_doc = {id_tete#0}  ORDER BY  ordre ASC";
	}

	/**
	 * Adds the clauses in SQL order, with the OrderBy clause after Where and before Limit; the
	 * columns, condition and sort must stay in step with the text of getCodeSQLOriginal.
	 */
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete arbre;
		Intermediate elementRequete, fichier;
		Expression elementExpression;
		Select requeteSelect;
		From requeteFrom;
		Where requeteWhere;
		OrderBy requeteOrderBy;
		Limit requeteLimit;

		arbre = new Requete(1);

		requeteSelect = new Select();
		requeteSelect.setType(1);
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("IDF_LIGNE_REPO_DOC");
		((Rubrique) elementRequete).setAlias("IDF_LIGNE_REPO_DOC");
		((Rubrique) elementRequete).setNomFichier("F_LIGNE_REPO_DOC");
		((Rubrique) elementRequete).setAliasFichier("F_LIGNE_REPO_DOC");
		requeteSelect.ajouterElement(elementRequete);
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("ID_tete_doc");
		((Rubrique) elementRequete).setAlias("ID_tete_doc");
		((Rubrique) elementRequete).setNomFichier("F_LIGNE_REPO_DOC");
		((Rubrique) elementRequete).setAliasFichier("F_LIGNE_REPO_DOC");
		requeteSelect.ajouterElement(elementRequete);
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("ordre");
		((Rubrique) elementRequete).setAlias("ordre");
		((Rubrique) elementRequete).setNomFichier("F_LIGNE_REPO_DOC");
		((Rubrique) elementRequete).setAliasFichier("F_LIGNE_REPO_DOC");
		requeteSelect.ajouterElement(elementRequete);
		arbre.ajouterClause(requeteSelect);
		requeteFrom = new From();
		fichier = new Fichier();
		((Fichier) fichier).setNom("F_LIGNE_REPO_DOC");
		((Fichier) fichier).setAlias("F_LIGNE_REPO_DOC");
		requeteFrom.ajouterElement(fichier);
		arbre.ajouterClause(requeteFrom);
		requeteWhere = new Where();
		// The condition compares the prefixed column F_LIGNE_REPO_DOC.ID_tete_doc with the
		// Parametre id_tete, added in that order as in the expression text.
		elementExpression = new Expression(9, "=", "F_LIGNE_REPO_DOC.ID_tete_doc = {id_tete}");
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("F_LIGNE_REPO_DOC.ID_tete_doc");
		((Rubrique) elementRequete).setAlias("ID_tete_doc");
		((Rubrique) elementRequete).setNomFichier("F_LIGNE_REPO_DOC");
		((Rubrique) elementRequete).setAliasFichier("F_LIGNE_REPO_DOC");
		elementExpression.ajouterElement(elementRequete);
		elementRequete = new Parametre();
		((Parametre) elementRequete).setNom("id_tete");
		elementExpression.ajouterElement(elementRequete);
		requeteWhere.ajouterElement(elementExpression);
		arbre.ajouterClause(requeteWhere);
		// The sort column is a fresh Rubrique rather than the one in the Select list. The value 2
		// given with INDEX_RUB equals ordre's place in that list counted from 0:
		// IDF_LIGNE_REPO_DOC 0, ID_tete_doc 1, ordre 2. Reordering the selected columns would
		// leave that value pointing elsewhere.
		requeteOrderBy = new OrderBy();
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("ordre");
		((Rubrique) elementRequete).setAlias("ordre");
		((Rubrique) elementRequete).setNomFichier("F_LIGNE_REPO_DOC");
		((Rubrique) elementRequete).setAliasFichier("F_LIGNE_REPO_DOC");
		((Rubrique) elementRequete).ajouterOption(EWDOptionRequete.TRI, "0");
		((Rubrique) elementRequete).ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
		requeteOrderBy.ajouterElement(elementRequete);
		arbre.ajouterClause(requeteOrderBy);
		
		// The SQL text has no LIMIT; the tree still ends with a Limit clause set to 0 for type,
		// record count and offset.
		requeteLimit = new Limit();
		requeteLimit.setType(0);
		requeteLimit.setNbEnregs(0);
		requeteLimit.setOffset(0);
		arbre.ajouterClause(requeteLimit);

		return arbre;
	}

	public int getIdWDR()
	{
		return com.fendenex.controlmaster_android.R.raw.req_liste_ligne_doc_email;
	}

	public String getNomFichierWDR()
	{
		return "req_liste_ligne_doc_email";
	}

	public String getNomLogique()
	{
		return "REQ_liste_ligne_doc_email";
	}

	/**
	 * Only index 0 names F_LIGNE_REPO_DOC; every other index returns null.
	 */
	public String getAliasFichier(int indice)
	{
		switch (indice)
		{
			case 0:
				return "F_LIGNE_REPO_DOC";
		}
		return null;
	}

	/**
	 * Same name as getAliasFichier, because the From clause uses the file name as its alias.
	 */
	public String getNomFichier(int indice)
	{
		switch (indice)
		{
			case 0:
				return "F_LIGNE_REPO_DOC";
		}
		return null;
	}
}
