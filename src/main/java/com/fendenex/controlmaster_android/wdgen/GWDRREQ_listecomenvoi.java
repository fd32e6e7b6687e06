/*
 * Describes one parameterised query over Commentaire_controle for the query engine:
 * getCodeSQLOriginal gives its SQL text, and initArbre builds the same query as a tree of Select,
 * From, Where and Limit clauses. The tree repeats each column, the table and the parameter by
 * name, so the text and the tree have to be kept in step by hand. The remaining methods name the
 * query and the single table it reads.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Describes REQ_listecomenvoi: the comments of Commentaire_controle of the control given as
 * paramid_controle.
 */
public class GWDRREQ_listecomenvoi extends WDDescRequeteWDR
{

	public String getCodeSQLOriginal()
	{
		// The columns carry the names of the members of GWDCstcomcont1, since the export copies each
		// row into that structure by name.
		return " SELECT  Commentaire_controle.id_controle AS id_controle,\t Commentaire_controle.Commentaire AS Commentaire,\t Commentaire_controle.chaineformutil AS chaineformutil,\t Commentaire_controle.export_bis AS export_bis  FROM  Commentaire_controle  WHERE   Commentaire_controle.id_controle = {paramid_controle#0}";
	}

	/**
	 * Adds the clauses in SQL order (Select, From, Where, Limit) and returns a new tree on each
	 * call; every clause object is local, so nothing is shared between calls.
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
		// Each selected column is a Rubrique naming the column and its table, with aliases equal
		// to the names, so they line up with the AS names of the SQL text.
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("id_controle");
		((Rubrique) elementRequete).setAlias("id_controle");
		((Rubrique) elementRequete).setNomFichier("Commentaire_controle");
		((Rubrique) elementRequete).setAliasFichier("Commentaire_controle");
		requeteSelect.ajouterElement(elementRequete);
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("Commentaire");
		((Rubrique) elementRequete).setAlias("Commentaire");
		((Rubrique) elementRequete).setNomFichier("Commentaire_controle");
		((Rubrique) elementRequete).setAliasFichier("Commentaire_controle");
		requeteSelect.ajouterElement(elementRequete);
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("chaineformutil");
		((Rubrique) elementRequete).setAlias("chaineformutil");
		((Rubrique) elementRequete).setNomFichier("Commentaire_controle");
		((Rubrique) elementRequete).setAliasFichier("Commentaire_controle");
		requeteSelect.ajouterElement(elementRequete);
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("export_bis");
		((Rubrique) elementRequete).setAlias("export_bis");
		((Rubrique) elementRequete).setNomFichier("Commentaire_controle");
		((Rubrique) elementRequete).setAliasFichier("Commentaire_controle");
		requeteSelect.ajouterElement(elementRequete);
		arbre.ajouterClause(requeteSelect);
		requeteFrom = new From();
		fichier = new Fichier();
		((Fichier) fichier).setNom("Commentaire_controle");
		((Fichier) fichier).setAlias("Commentaire_controle");
		requeteFrom.ajouterElement(fichier);
		arbre.ajouterClause(requeteFrom);
		requeteWhere = new Where();
		// The Expression text mirrors the SQL WHERE, and its operands are added left to right
		// after it: the column first, then the parameter.
		elementExpression = new Expression(9, "=", "Commentaire_controle.id_controle = {paramid_controle}");
		// Unlike the selected columns, this operand's name is qualified by the table, while its
		// alias stays the bare column name.
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("Commentaire_controle.id_controle");
		((Rubrique) elementRequete).setAlias("id_controle");
		((Rubrique) elementRequete).setNomFichier("Commentaire_controle");
		((Rubrique) elementRequete).setAliasFichier("Commentaire_controle");
		elementExpression.ajouterElement(elementRequete);
		// The parameter is matched by name, here without the #0 that the SQL placeholder carries;
		// renaming it means changing the SQL text, the expression text and this name together.
		elementRequete = new Parametre();
		((Parametre) elementRequete).setNom("paramid_controle");
		elementExpression.ajouterElement(elementRequete);
		requeteWhere.ajouterElement(elementExpression);
		arbre.ajouterClause(requeteWhere);
		
		// A Limit clause is appended although the SQL text has no LIMIT; its type, count and
		// offset are all 0.
		requeteLimit = new Limit();
		requeteLimit.setType(0);
		requeteLimit.setNbEnregs(0);
		requeteLimit.setOffset(0);
		arbre.ajouterClause(requeteLimit);

		return arbre;
	}

	public int getIdWDR()
	{
		return com.fendenex.controlmaster_android.R.raw.req_listecomenvoi;
	}

	public String getNomFichierWDR()
	{
		// The lowercase form of the logical name, the same as the raw resource name returned by
		// getIdWDR.
		return "req_listecomenvoi";
	}

	public String getNomLogique()
	{
		return "REQ_listecomenvoi";
	}

	/**
	 * Only index 0 exists because the query reads one table; any other index, such as 1 or -1,
	 * falls through to null.
	 */
	public String getAliasFichier(int indice)
	{
		switch (indice)
		{
			case 0:
				return "Commentaire_controle";
		}
		return null;
	}

	/**
	 * Gives the same name as getAliasFichier, since the table's alias equals its name.
	 */
	public String getNomFichier(int indice)
	{
		switch (indice)
		{
			case 0:
				return "Commentaire_controle";
		}
		return null;
	}
}
