/*
 * Describes a query that returns one value: the largest idcontrole in Base_de_controle lying
 * between two caller-supplied bounds, PRMMIN and PRMMAX. The SQL text from getCodeSQLOriginal and
 * the tree from initArbre express the same query. The tree wraps the column in a MAX expression
 * for the SELECT. For the WHERE it uses a BETWEEN expression holding the column and two Parametre
 * nodes.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_trouvedernierIDCONT extends WDDescRequeteWDR
{

	public String getCodeSQLOriginal()
	{
		return " SELECT  MAX(Base_de_controle.idcontrole) AS le_maximum_idcontrole  FROM  Base_de_controle  WHERE   Base_de_controle.idcontrole BETWEEN {PRMMIN#0} AND {PRMMAX#1}";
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

		requeteSelect = new Select();
		requeteSelect.setType(1);
		// The column is not added to the Select directly but nested inside the MAX expression,
		// which carries the result alias le_maximum_idcontrole. Under standard SQL, an empty range
		// still yields one row whose maximum is NULL.
		elementExpression = new Expression(30, "MAX", "MAX(Base_de_controle.idcontrole)");
		elementExpression.ajouterOption(EWDOptionRequete.SELECT, "1");
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("Base_de_controle.idcontrole");
		((Rubrique) elementRequete).setAlias("idcontrole");
		((Rubrique) elementRequete).setNomFichier("Base_de_controle");
		((Rubrique) elementRequete).setAliasFichier("Base_de_controle");
		elementExpression.setAlias("le_maximum_idcontrole");
		elementExpression.ajouterElement(elementRequete);
		requeteSelect.ajouterElement(elementExpression);
		arbre.ajouterClause(requeteSelect);
		requeteFrom = new From();
		fichier = new Fichier();
		((Fichier) fichier).setNom("Base_de_controle");
		((Fichier) fichier).setAlias("Base_de_controle");
		requeteFrom.ajouterElement(fichier);
		arbre.ajouterClause(requeteFrom);
		requeteWhere = new Where();
		// The expression text names the parameters without the #0 and #1 suffixes that appear in
		// getCodeSQLOriginal. BETWEEN is inclusive in standard SQL, so with PRMMIN 100 and PRMMAX
		// 199, ids 100 and 199 both match.
		elementExpression = new Expression(23, "BETWEEN", "Base_de_controle.idcontrole BETWEEN {PRMMIN} AND {PRMMAX}");
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("Base_de_controle.idcontrole");
		((Rubrique) elementRequete).setAlias("idcontrole");
		((Rubrique) elementRequete).setNomFichier("Base_de_controle");
		((Rubrique) elementRequete).setAliasFichier("Base_de_controle");
		elementExpression.ajouterElement(elementRequete);
		// Operands are added in the order the text reads them: the column, then the lower bound,
		// then the upper bound.
		elementRequete = new Parametre();
		((Parametre) elementRequete).setNom("PRMMIN");
		elementExpression.ajouterElement(elementRequete);
		elementRequete = new Parametre();
		((Parametre) elementRequete).setNom("PRMMAX");
		elementExpression.ajouterElement(elementRequete);
		elementExpression.ajouterOption(EWDOptionRequete.NOT_BETWEEN, "0");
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
		return com.fendenex.controlmaster_android.R.raw.req_trouvedernieridcont;
	}

	public String getNomFichierWDR()
	{
		return "req_trouvedernieridcont";
	}

	public String getNomLogique()
	{
		return "REQ_trouvedernierIDCONT";
	}

	public String getAliasFichier(int indice)
	{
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
