/*
 * Describes one query over F_REPONSE_TETE_DOC in two forms that must match. getCodeSQLOriginal
 * returns its SQL text with two numbered parameters, and initArbre builds the same SELECT as a
 * tree of Select, From, Where and Limit clauses. The Where clause holds an AND of two equality
 * tests, one on exporter and one on IDF_REPONSE_TETE_DOC. The remaining methods give the raw
 * resource, the names and, at index 0, the single file read.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Describes REQ_TETE_DOC: the document heads of F_REPONSE_TETE_DOC whose exporter equals
 * prm_exporter and whose IDF_REPONSE_TETE_DOC equals prm_id. The export procedures set prm_id to
 * NULL to take every head, or to one head's id.
 */
public class GWDRREQ_TETE_DOC extends WDDescRequeteWDR
{

	/**
	 * The number after # follows the order in which the parameters appear in the WHERE text:
	 * prm_exporter is #0 and prm_id is #1.
	 */
	public String getCodeSQLOriginal()
	{
		// Both conditions take their values as parameters; a parameter set to NULL drops its
		// condition, so prm_id NULL lists every head whose exporter is prm_exporter.
		return " SELECT  F_REPONSE_TETE_DOC.IDF_REPONSE_TETE_DOC AS IDF_REPONSE_TETE_DOC,\t F_REPONSE_TETE_DOC.id_reponse_doc AS id_reponse_doc,\t F_REPONSE_TETE_DOC.exporter AS exporter  FROM  F_REPONSE_TETE_DOC  WHERE   F_REPONSE_TETE_DOC.exporter = {prm_exporter#0}\r\n\tAND\tF_REPONSE_TETE_DOC.IDF_REPONSE_TETE_DOC = {prm_id#1}";
	}

	/**
	 * Mirrors the SQL text clause by clause; a column, file or condition changed in one form and
	 * not in the other leaves them describing different queries.
	 */
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete arbre;
		Intermediate elementRequete, fichier;
		Expression elementExpression;
		Expression expressionEt;
		Select requeteSelect;
		From requeteFrom;
		Where requeteWhere;
		Limit requeteLimit;

		arbre = new Requete(1);

		// The three columns go in the SQL order IDF_REPONSE_TETE_DOC, id_reponse_doc, exporter,
		// each with an alias equal to its name.
		requeteSelect = new Select();
		requeteSelect.setType(1);
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("IDF_REPONSE_TETE_DOC");
		((Rubrique) elementRequete).setAlias("IDF_REPONSE_TETE_DOC");
		((Rubrique) elementRequete).setNomFichier("F_REPONSE_TETE_DOC");
		((Rubrique) elementRequete).setAliasFichier("F_REPONSE_TETE_DOC");
		requeteSelect.ajouterElement(elementRequete);
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("id_reponse_doc");
		((Rubrique) elementRequete).setAlias("id_reponse_doc");
		((Rubrique) elementRequete).setNomFichier("F_REPONSE_TETE_DOC");
		((Rubrique) elementRequete).setAliasFichier("F_REPONSE_TETE_DOC");
		requeteSelect.ajouterElement(elementRequete);
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("exporter");
		((Rubrique) elementRequete).setAlias("exporter");
		((Rubrique) elementRequete).setNomFichier("F_REPONSE_TETE_DOC");
		((Rubrique) elementRequete).setAliasFichier("F_REPONSE_TETE_DOC");
		requeteSelect.ajouterElement(elementRequete);
		arbre.ajouterClause(requeteSelect);
		requeteFrom = new From();
		fichier = new Fichier();
		((Fichier) fichier).setNom("F_REPONSE_TETE_DOC");
		((Fichier) fichier).setAlias("F_REPONSE_TETE_DOC");
		requeteFrom.ajouterElement(fichier);
		arbre.ajouterClause(requeteFrom);
		requeteWhere = new Where();
		// The AND node is created first and holds the full WHERE text; each equality below is
		// built whole and then attached to it, the exporter test first and the
		// IDF_REPONSE_TETE_DOC test second, as in the text.
		expressionEt = new Expression(24, "AND", "F_REPONSE_TETE_DOC.exporter = {prm_exporter}\r\n\tAND\tF_REPONSE_TETE_DOC.IDF_REPONSE_TETE_DOC = {prm_id}");
		elementExpression = new Expression(9, "=", "F_REPONSE_TETE_DOC.exporter = {prm_exporter}");
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("F_REPONSE_TETE_DOC.exporter");
		((Rubrique) elementRequete).setAlias("exporter");
		((Rubrique) elementRequete).setNomFichier("F_REPONSE_TETE_DOC");
		((Rubrique) elementRequete).setAliasFichier("F_REPONSE_TETE_DOC");
		elementExpression.ajouterElement(elementRequete);
		elementRequete = new Parametre();
		((Parametre) elementRequete).setNom("prm_exporter");
		elementExpression.ajouterElement(elementRequete);
		expressionEt.ajouterElement(elementExpression);
		// elementExpression is reassigned for the second test only after the first has been added
		// to expressionEt, so both conditions stay under the AND.
		elementExpression = new Expression(9, "=", "F_REPONSE_TETE_DOC.IDF_REPONSE_TETE_DOC = {prm_id}");
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("F_REPONSE_TETE_DOC.IDF_REPONSE_TETE_DOC");
		((Rubrique) elementRequete).setAlias("IDF_REPONSE_TETE_DOC");
		((Rubrique) elementRequete).setNomFichier("F_REPONSE_TETE_DOC");
		((Rubrique) elementRequete).setAliasFichier("F_REPONSE_TETE_DOC");
		elementExpression.ajouterElement(elementRequete);
		elementRequete = new Parametre();
		((Parametre) elementRequete).setNom("prm_id");
		elementExpression.ajouterElement(elementRequete);
		expressionEt.ajouterElement(elementExpression);
		// Only the AND node is placed in the Where clause; the two tests reach the tree through
		// it.
		requeteWhere.ajouterElement(expressionEt);
		arbre.ajouterClause(requeteWhere);
		
		// No LIMIT appears in the SQL text; the tree still closes with a Limit clause whose type,
		// record count and offset are all 0.
		requeteLimit = new Limit();
		requeteLimit.setType(0);
		requeteLimit.setNbEnregs(0);
		requeteLimit.setOffset(0);
		arbre.ajouterClause(requeteLimit);

		return arbre;
	}

	public int getIdWDR()
	{
		return com.fendenex.controlmaster_android.R.raw.req_tete_doc;
	}

	public String getNomFichierWDR()
	{
		return "req_tete_doc";
	}

	public String getNomLogique()
	{
		return "REQ_TETE_DOC";
	}

	/**
	 * Only index 0 returns F_REPONSE_TETE_DOC, the one file in the From clause; every other index
	 * returns null.
	 */
	public String getAliasFichier(int indice)
	{
		switch (indice)
		{
			case 0:
				return "F_REPONSE_TETE_DOC";
		}
		return null;
	}

	/**
	 * Same answer as getAliasFichier, since the From clause gives the file an alias equal to its
	 * name.
	 */
	public String getNomFichier(int indice)
	{
		switch (indice)
		{
			case 0:
				return "F_REPONSE_TETE_DOC";
		}
		return null;
	}
}
