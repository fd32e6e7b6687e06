/*
 * Describes the query that lists IDBase_de_controle and idcontrole from Base_de_controle for the
 * control given as paramidcontrole, keeping only rows whose envoi_sur_serveur is 0.
 * getCodeSQLOriginal holds the SQL text, and initArbre builds the same query as Select, From,
 * Where and Limit clauses. Its Where clause is an AND that joins a parameter test and a test
 * against a fixed literal. The remaining methods give the raw resource, the names and the single
 * file.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Describes REQ_listebasecontrolenvoi: the lines of Base_de_controle of the control given as
 * paramidcontrole that are not yet sent to the server.
 */
public class GWDRREQ_listebasecontrolenvoi extends WDDescRequeteWDR
{

	/**
	 * Only paramidcontrole is a parameter, numbered #0. The 0 compared with envoi_sur_serveur is
	 * written into the text, so a caller cannot change it.
	 */
	public String getCodeSQLOriginal()
	{
		// Like REQ_voirbasecontrole, which lists the controls to send, only the lines whose
		// envoi_sur_serveur is 0 come back.
		return " SELECT  Base_de_controle.IDBase_de_controle AS IDBase_de_controle,\t Base_de_controle.idcontrole AS idcontrole  FROM  Base_de_controle  WHERE   Base_de_controle.idcontrole = {paramidcontrole#0}\r\n\tAND\tBase_de_controle.envoi_sur_serveur = 0";
	}

	/**
	 * Repeats the SQL text as a tree, clause by clause; a change to a column or condition in one
	 * method needs the same change in the other.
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

		requeteSelect = new Select();
		requeteSelect.setType(1);
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("IDBase_de_controle");
		((Rubrique) elementRequete).setAlias("IDBase_de_controle");
		((Rubrique) elementRequete).setNomFichier("Base_de_controle");
		((Rubrique) elementRequete).setAliasFichier("Base_de_controle");
		requeteSelect.ajouterElement(elementRequete);
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("idcontrole");
		((Rubrique) elementRequete).setAlias("idcontrole");
		((Rubrique) elementRequete).setNomFichier("Base_de_controle");
		((Rubrique) elementRequete).setAliasFichier("Base_de_controle");
		requeteSelect.ajouterElement(elementRequete);
		arbre.ajouterClause(requeteSelect);
		requeteFrom = new From();
		fichier = new Fichier();
		((Fichier) fichier).setNom("Base_de_controle");
		((Fichier) fichier).setAlias("Base_de_controle");
		requeteFrom.ajouterElement(fichier);
		arbre.ajouterClause(requeteFrom);
		requeteWhere = new Where();
		// The AND node holds the full WHERE text and gets its two tests in text order: first
		// idcontrole against the parameter, then envoi_sur_serveur against 0.
		expressionEt = new Expression(24, "AND", "Base_de_controle.idcontrole = {paramidcontrole}\r\n\tAND\tBase_de_controle.envoi_sur_serveur = 0");
		elementExpression = new Expression(9, "=", "Base_de_controle.idcontrole = {paramidcontrole}");
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("Base_de_controle.idcontrole");
		((Rubrique) elementRequete).setAlias("idcontrole");
		((Rubrique) elementRequete).setNomFichier("Base_de_controle");
		((Rubrique) elementRequete).setAliasFichier("Base_de_controle");
		elementExpression.ajouterElement(elementRequete);
		elementRequete = new Parametre();
		((Parametre) elementRequete).setNom("paramidcontrole");
		elementExpression.ajouterElement(elementRequete);
		expressionEt.ajouterElement(elementExpression);
		// elementExpression is reassigned only after the first test has been attached to
		// expressionEt, so both tests stay under the AND.
		elementExpression = new Expression(9, "=", "Base_de_controle.envoi_sur_serveur = 0");
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("Base_de_controle.envoi_sur_serveur");
		((Rubrique) elementRequete).setAlias("envoi_sur_serveur");
		((Rubrique) elementRequete).setNomFichier("Base_de_controle");
		((Rubrique) elementRequete).setAliasFichier("Base_de_controle");
		elementExpression.ajouterElement(elementRequete);
		// The right operand here is a Literal, not a Parametre: the value "0" is fixed in the
		// tree, just as it is in the text.
		elementRequete = new Literal();
		((Literal) elementRequete).setValeur("0");
		((Literal) elementRequete).setTypeWL(1);
		elementExpression.ajouterElement(elementRequete);
		expressionEt.ajouterElement(elementExpression);
		requeteWhere.ajouterElement(expressionEt);
		arbre.ajouterClause(requeteWhere);
		
		// No LIMIT is in the text; the tree still closes with a Limit clause whose type, record
		// count and offset are all 0.
		requeteLimit = new Limit();
		requeteLimit.setType(0);
		requeteLimit.setNbEnregs(0);
		requeteLimit.setOffset(0);
		arbre.ajouterClause(requeteLimit);

		return arbre;
	}

	public int getIdWDR()
	{
		return com.fendenex.controlmaster_android.R.raw.req_listebasecontrolenvoi;
	}

	public String getNomFichierWDR()
	{
		return "req_listebasecontrolenvoi";
	}

	public String getNomLogique()
	{
		return "REQ_listebasecontrolenvoi";
	}

	/**
	 * Base_de_controle is the one file in the From clause, so only index 0 returns it; any other
	 * index returns null.
	 */
	public String getAliasFichier(int indice)
	{
		switch (indice)
		{
			case 0:
				return "Base_de_controle";
		}
		return null;
	}

	/**
	 * Returns the same name as getAliasFichier, since the file's alias in From is its own name.
	 */
	public String getNomFichier(int indice)
	{
		switch (indice)
		{
			case 0:
				return "Base_de_controle";
		}
		return null;
	}
}
