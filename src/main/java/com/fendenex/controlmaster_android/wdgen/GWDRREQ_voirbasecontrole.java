/*
 * Lists the distinct idcontrole values of Base_de_controle rows whose envoi_sur_serveur column
 * equals 0, returning that column alongside each id. getCodeSQLOriginal gives the text, and
 * initArbre gives the equivalent tree of Select, From, Where and Limit clauses. The rest names the
 * raw resource, the query and its only table.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_voirbasecontrole extends WDDescRequeteWDR
{

	public String getCodeSQLOriginal()
	{
		return " SELECT DISTINCT  Base_de_controle.idcontrole AS idcontrole,\t Base_de_controle.envoi_sur_serveur AS envoi_sur_serveur  FROM  Base_de_controle  WHERE   Base_de_controle.envoi_sur_serveur = 0";
	}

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

		// The Where makes envoi_sur_serveur equal 0 in every returned row, so DISTINCT over the
		// two columns gives one row per idcontrole. For example, three rows with idcontrole 5 and
		// flag 0 collapse into one.
		requeteSelect = new Select();
		requeteSelect.setType(0);
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("idcontrole");
		((Rubrique) elementRequete).setAlias("idcontrole");
		((Rubrique) elementRequete).setNomFichier("Base_de_controle");
		((Rubrique) elementRequete).setAliasFichier("Base_de_controle");
		requeteSelect.ajouterElement(elementRequete);
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("envoi_sur_serveur");
		((Rubrique) elementRequete).setAlias("envoi_sur_serveur");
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
		// The comparison holds the qualified column as its left operand and the literal 0 as its
		// right, matching the order in the text. The literal is a string whose type code is set
		// separately.
		elementExpression = new Expression(9, "=", "Base_de_controle.envoi_sur_serveur = 0");
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("Base_de_controle.envoi_sur_serveur");
		((Rubrique) elementRequete).setAlias("envoi_sur_serveur");
		((Rubrique) elementRequete).setNomFichier("Base_de_controle");
		((Rubrique) elementRequete).setAliasFichier("Base_de_controle");
		elementExpression.ajouterElement(elementRequete);
		elementRequete = new Literal();
		((Literal) elementRequete).setValeur("0");
		((Literal) elementRequete).setTypeWL(1);
		elementExpression.ajouterElement(elementRequete);
		requeteWhere.ajouterElement(elementExpression);
		arbre.ajouterClause(requeteWhere);
		
		requeteLimit = new Limit();
		requeteLimit.setType(0);
		requeteLimit.setNbEnregs(0);
		requeteLimit.setOffset(0);
		arbre.ajouterClause(requeteLimit);

		return arbre;
	}

	public int getIdWDR()
	{
		return com.fendenex.controlmaster_android.R.raw.req_voirbasecontrole;
	}

	public String getNomFichierWDR()
	{
		return "req_voirbasecontrole";
	}

	public String getNomLogique()
	{
		return "REQ_voirbasecontrole";
	}

	public String getAliasFichier(int indice)
	{
		// Index 0 returns the table and any other index returns null. The name and alias are equal
		// because the SQL gives no table alias.
		switch (indice)
		{
			case 0:
				return "Base_de_controle";
		}
		return null;
	}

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
