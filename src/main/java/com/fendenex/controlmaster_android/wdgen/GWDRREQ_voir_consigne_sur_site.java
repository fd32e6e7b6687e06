/*
 * Lists the instructions for one site from Table_Controle_a_effectuer. It keeps only rows whose
 * visualiser flag is 0 and whose execution date, cut to its first eight characters, is no later
 * than SYSDATE. getCodeSQLOriginal holds the SQL text, and initArbre rebuilds it as a clause tree.
 * That tree has six aliased columns in the Select, one table in From, and a Where made of nested
 * AND expressions ending in a comparison with the id_site parameter. The remaining methods name
 * the raw resource, the query and its single table.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_voir_consigne_sur_site extends WDDescRequeteWDR
{

	public String getCodeSQLOriginal()
	{
		return " SELECT  Table_Controle_a_effectuer.id_site AS IDSite,\t Table_Controle_a_effectuer.Consigne AS Consigne,\t Table_Controle_a_effectuer.date_demande AS date_demande,\t Table_Controle_a_effectuer.visualiser AS visualiser,\t Table_Controle_a_effectuer.id_table_cs AS id_table_cs,\t Table_Controle_a_effectuer.date_pour_execution AS date_controle  FROM  Table_Controle_a_effectuer  WHERE   Table_Controle_a_effectuer.visualiser = 0 AND\tLEFT(Table_Controle_a_effectuer.date_pour_execution,8) <= SYSDATE AND\tTable_Controle_a_effectuer.id_site = {id_site#0}";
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
		// Select items use bare column names with the table given separately, while the Where
		// items below use table-qualified names. Two columns are renamed, id_site to IDSite and
		// date_pour_execution to date_controle, so result readers must use those aliases.
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("id_site");
		((Rubrique) elementRequete).setAlias("IDSite");
		((Rubrique) elementRequete).setNomFichier("Table_Controle_a_effectuer");
		((Rubrique) elementRequete).setAliasFichier("Table_Controle_a_effectuer");
		requeteSelect.ajouterElement(elementRequete);
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("Consigne");
		((Rubrique) elementRequete).setAlias("Consigne");
		((Rubrique) elementRequete).setNomFichier("Table_Controle_a_effectuer");
		((Rubrique) elementRequete).setAliasFichier("Table_Controle_a_effectuer");
		requeteSelect.ajouterElement(elementRequete);
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("date_demande");
		((Rubrique) elementRequete).setAlias("date_demande");
		((Rubrique) elementRequete).setNomFichier("Table_Controle_a_effectuer");
		((Rubrique) elementRequete).setAliasFichier("Table_Controle_a_effectuer");
		requeteSelect.ajouterElement(elementRequete);
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("visualiser");
		((Rubrique) elementRequete).setAlias("visualiser");
		((Rubrique) elementRequete).setNomFichier("Table_Controle_a_effectuer");
		((Rubrique) elementRequete).setAliasFichier("Table_Controle_a_effectuer");
		requeteSelect.ajouterElement(elementRequete);
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("id_table_cs");
		((Rubrique) elementRequete).setAlias("id_table_cs");
		((Rubrique) elementRequete).setNomFichier("Table_Controle_a_effectuer");
		((Rubrique) elementRequete).setAliasFichier("Table_Controle_a_effectuer");
		requeteSelect.ajouterElement(elementRequete);
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("date_pour_execution");
		((Rubrique) elementRequete).setAlias("date_controle");
		((Rubrique) elementRequete).setNomFichier("Table_Controle_a_effectuer");
		((Rubrique) elementRequete).setAliasFichier("Table_Controle_a_effectuer");
		requeteSelect.ajouterElement(elementRequete);
		arbre.ajouterClause(requeteSelect);
		requeteFrom = new From();
		fichier = new Fichier();
		((Fichier) fichier).setNom("Table_Controle_a_effectuer");
		((Fichier) fichier).setAlias("Table_Controle_a_effectuer");
		requeteFrom.ajouterElement(fichier);
		arbre.ajouterClause(requeteFrom);
		requeteWhere = new Where();
		// The Where is left-nested: this outer AND holds an inner AND of the first two conditions,
		// then the id_site test. That gives (visualiser = 0 AND date test) AND id_site =
		// parameter. Its text uses CR-LF and tab separators rather than the spacing in
		// getCodeSQLOriginal.
		elementExpression = new Expression(24, "AND", "Table_Controle_a_effectuer.visualiser = 0\r\n\tAND\tLEFT(Table_Controle_a_effectuer.date_pour_execution,8) <= SYSDATE\r\n\tAND\tTable_Controle_a_effectuer.id_site = {id_site}");
		Intermediate requeteTemp = new Expression(24, "AND", "Table_Controle_a_effectuer.visualiser = 0\r\n\tAND\tLEFT(Table_Controle_a_effectuer.date_pour_execution,8) <= SYSDATE");
		Intermediate requeteTampon = new Expression(9, "=", "Table_Controle_a_effectuer.visualiser = 0");
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("Table_Controle_a_effectuer.visualiser");
		((Rubrique) elementRequete).setAlias("visualiser");
		((Rubrique) elementRequete).setNomFichier("Table_Controle_a_effectuer");
		((Rubrique) elementRequete).setAliasFichier("Table_Controle_a_effectuer");
		requeteTampon.ajouterElement(elementRequete);
		// The literal 0 is stored as a string value with its own type code. The literal 8 further
		// down is built the same way but with a different type code.
		elementRequete = new Literal();
		((Literal) elementRequete).setValeur("0");
		((Literal) elementRequete).setTypeWL(1);
		requeteTampon.ajouterElement(elementRequete);
		requeteTemp.ajouterElement(requeteTampon);
		requeteTampon = new Expression(12, "<=", "LEFT(Table_Controle_a_effectuer.date_pour_execution,8) <= SYSDATE");
		// LEFT takes the column and the count 8 as its two operands, in that order. A
		// fourteen-character stored value is therefore compared using only its first eight
		// characters.
		Intermediate requeteTampon2 = new Expression(42, "LEFT", "LEFT(Table_Controle_a_effectuer.date_pour_execution,8)");
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("Table_Controle_a_effectuer.date_pour_execution");
		((Rubrique) elementRequete).setAlias("date_pour_execution");
		((Rubrique) elementRequete).setNomFichier("Table_Controle_a_effectuer");
		((Rubrique) elementRequete).setAliasFichier("Table_Controle_a_effectuer");
		requeteTampon2.ajouterElement(elementRequete);
		elementRequete = new Literal();
		((Literal) elementRequete).setValeur("8");
		((Literal) elementRequete).setTypeWL(8);
		requeteTampon2.ajouterElement(elementRequete);
		requeteTampon.ajouterElement(requeteTampon2);
		// SYSDATE has no operands of its own and is attached directly as the right side of the <=
		// comparison.
		requeteTampon.ajouterElement(new Expression(97, "SYSDATE", "SYSDATE"));
		requeteTemp.ajouterElement(requeteTampon);
		elementExpression.ajouterElement(requeteTemp);
		// Reassigning requeteTemp leaves the inner AND already attached above as it was. The
		// variable now holds the third condition: the column first, then the id_site parameter,
		// whose text drops the #0 suffix seen in getCodeSQLOriginal.
		requeteTemp = new Expression(9, "=", "Table_Controle_a_effectuer.id_site = {id_site}");
		elementRequete = new Rubrique();
		((Rubrique) elementRequete).setNom("Table_Controle_a_effectuer.id_site");
		((Rubrique) elementRequete).setAlias("id_site");
		((Rubrique) elementRequete).setNomFichier("Table_Controle_a_effectuer");
		((Rubrique) elementRequete).setAliasFichier("Table_Controle_a_effectuer");
		requeteTemp.ajouterElement(elementRequete);
		elementRequete = new Parametre();
		((Parametre) elementRequete).setNom("id_site");
		requeteTemp.ajouterElement(elementRequete);
		elementExpression.ajouterElement(requeteTemp);
		requeteWhere.ajouterElement(elementExpression);
		arbre.ajouterClause(requeteWhere);
		
		// As in the sibling queries, Limit gets a type, count and offset of zero even though the
		// SQL text has no LIMIT clause.
		requeteLimit = new Limit();
		requeteLimit.setType(0);
		requeteLimit.setNbEnregs(0);
		requeteLimit.setOffset(0);
		arbre.ajouterClause(requeteLimit);

		return arbre;
	}

	public int getIdWDR()
	{
		return com.fendenex.controlmaster_android.R.raw.req_voir_consigne_sur_site;
	}

	public String getNomFichierWDR()
	{
		return "req_voir_consigne_sur_site";
	}

	public String getNomLogique()
	{
		return "REQ_voir_consigne_sur_site";
	}

	public String getAliasFichier(int indice)
	{
		// Only index 0 maps to a table. getNomFichier uses the same index, so both return null
		// together for any other index, such as 1.
		switch (indice)
		{
			case 0:
				return "Table_Controle_a_effectuer";
		}
		return null;
	}

	public String getNomFichier(int indice)
	{
		switch (indice)
		{
			case 0:
				return "Table_Controle_a_effectuer";
		}
		return null;
	}
}
