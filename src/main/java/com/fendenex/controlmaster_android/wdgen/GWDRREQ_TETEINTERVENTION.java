/*
 * Describes one query over F_REPONSE_TETE_INTERVENTION in two forms. getCodeSQLOriginal returns
 * its SQL text, and initArbre builds the same SELECT as a tree of Select, From, Where and Limit
 * clauses, with the three columns and the test exporter = prmexporter in both. The other methods
 * give the query's raw resource, its names and, at index 0, the one file it reads.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Describes REQ_TETEINTERVENTION: the intervention heads of F_REPONSE_TETE_INTERVENTION whose
 * exporter equals prmexporter.
 */
public class GWDRREQ_TETEINTERVENTION extends WDDescRequeteWDR
{

	/**
	 * The placeholder {prmexporter#0} is the only parameter, so it is numbered 0; REQ_TETE_DOC
	 * numbers its second parameter 1.
	 */
	public String getCodeSQLOriginal()
	{
		// The export sets prmexporter to false, so the heads not yet exported come back.
		return " SELECT  F_REPONSE_TETE_INTERVENTION.IDF_REPONSE_TETE_DOC AS IDF_REPONSE_TETE_DOC,\t F_REPONSE_TETE_INTERVENTION.id_reponse_doc AS id_reponse_doc,\t F_REPONSE_TETE_INTERVENTION.exporter AS exporter  FROM  F_REPONSE_TETE_INTERVENTION  WHERE   F_REPONSE_TETE_INTERVENTION.exporter = {prmexporter#0}";
	}

	/**
	 * Adds the clauses to arbre in SQL order, each once it is filled, and repeats the columns,
	 * file and condition of getCodeSQLOriginal; editing one form without the other leaves the two
	 * disagreeing.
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
		// Each selected column is a Rubrique with its bare name, an alias equal to that name, and
		// the file as both name and alias; elementRequete is reused for the next column after this
		// one is added.
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("IDF_REPONSE_TETE_DOC");
		((Rubrique) elementRequete).setAlias("IDF_REPONSE_TETE_DOC");
		((Rubrique) elementRequete).setNomFichier("F_REPONSE_TETE_INTERVENTION");
		((Rubrique) elementRequete).setAliasFichier("F_REPONSE_TETE_INTERVENTION");
		requeteSelect.ajouterElement(elementRequete);
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("id_reponse_doc");
		((Rubrique) elementRequete).setAlias("id_reponse_doc");
		((Rubrique) elementRequete).setNomFichier("F_REPONSE_TETE_INTERVENTION");
		((Rubrique) elementRequete).setAliasFichier("F_REPONSE_TETE_INTERVENTION");
		requeteSelect.ajouterElement(elementRequete);
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("exporter");
		((Rubrique) elementRequete).setAlias("exporter");
		((Rubrique) elementRequete).setNomFichier("F_REPONSE_TETE_INTERVENTION");
		((Rubrique) elementRequete).setAliasFichier("F_REPONSE_TETE_INTERVENTION");
		requeteSelect.ajouterElement(elementRequete);
		arbre.ajouterClause(requeteSelect);
		requeteFrom = new From();
		fichier = new Fichier();
		((Fichier) fichier).setNom("F_REPONSE_TETE_INTERVENTION");
		((Fichier) fichier).setAlias("F_REPONSE_TETE_INTERVENTION");
		requeteFrom.ajouterElement(fichier);
		arbre.ajouterClause(requeteFrom);
		requeteWhere = new Where();
		// In the condition the column carries its file prefix, while its alias stays exporter; the
		// column goes in before the Parametre, following the order of the expression text.
		elementExpression = new Expression(9, "=", "F_REPONSE_TETE_INTERVENTION.exporter = {prmexporter}");
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("F_REPONSE_TETE_INTERVENTION.exporter");
		((Rubrique) elementRequete).setAlias("exporter");
		((Rubrique) elementRequete).setNomFichier("F_REPONSE_TETE_INTERVENTION");
		((Rubrique) elementRequete).setAliasFichier("F_REPONSE_TETE_INTERVENTION");
		elementExpression.ajouterElement(elementRequete);
		elementRequete = new Parametre();
		((Parametre) elementRequete).setNom("prmexporter");
		elementExpression.ajouterElement(elementRequete);
		requeteWhere.ajouterElement(elementExpression);
		arbre.ajouterClause(requeteWhere);
		
		// The SQL text has no LIMIT, yet the tree still ends with a Limit clause whose type,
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
		return com.fendenex.controlmaster_android.R.raw.req_teteintervention;
	}

	public String getNomFichierWDR()
	{
		return "req_teteintervention";
	}

	public String getNomLogique()
	{
		return "REQ_TETEINTERVENTION";
	}

	/**
	 * The query reads one file, so only index 0 returns a name; 1, -1 or any other index falls
	 * through to null.
	 */
	public String getAliasFichier(int indice)
	{
		switch (indice)
		{
			case 0:
				return "F_REPONSE_TETE_INTERVENTION";
		}
		return null;
	}

	/**
	 * Gives the same name as getAliasFichier, because the From clause sets the file's alias equal
	 * to its name.
	 */
	public String getNomFichier(int indice)
	{
		switch (indice)
		{
			case 0:
				return "F_REPONSE_TETE_INTERVENTION";
		}
		return null;
	}
}
