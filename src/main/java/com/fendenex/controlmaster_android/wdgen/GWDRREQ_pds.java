/*
 * Describes a query on the Prises_de_service data file that returns sixteen columns of each row
 * whose span from dateheure_deb to dateheure_fin contains one given value, passed as Param1.
 * getCodeSQLOriginal holds the SQL text, and initArbre builds the same query as a tree of Select,
 * From, Where and Limit clauses. In that tree, the WHERE part is an AND node over two comparisons,
 * each holding a column and the parameter. The name methods tie the query to a raw resource and a
 * logical name, and the index lookups expose the single file read. Adding or removing a column
 * means changing both the SQL text and the tree.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_pds extends WDDescRequeteWDR
{
	public int getIdWDR()
	{
		// The returned id is the raw Android resource whose name matches the string from
		// getNomFichierWDR.
		return com.fendenex.controlmaster_android.R.raw.req_pds;
	}
	
	public String getNomLogique()
	{
		return "REQ_pds";
	}
	
	public String getNomFichierWDR()
	{
		return "req_pds";
	}
	
	public String getCodeSQLOriginal()
	{
		StringBuilder sb = new StringBuilder();
		sb.append(" SELECT").append("  Prises_de_service.IDPrise_de_service AS IDPrise_de_service");
		sb.append(",\t Prises_de_service.Site AS Site");
		sb.append(",\t Prises_de_service.Agent AS Agent");
		sb.append(",\t Prises_de_service.date_debut AS date_debut");
		sb.append(",\t Prises_de_service.date_fin AS date_fin");
		sb.append(",\t Prises_de_service.HEURE_debut AS HEURE_debut");
		sb.append(",\t Prises_de_service.Heure_fin AS Heure_fin");
		sb.append(",\t Prises_de_service.Heuredebutentier AS Heuredebutentier");
		sb.append(",\t Prises_de_service.Heurefinentier AS Heurefinentier");
		sb.append(",\t Prises_de_service.datedenentier AS datedenentier");
		sb.append(",\t Prises_de_service.datefinentier AS datefinentier");
		sb.append(",\t Prises_de_service.activite AS activite");
		sb.append(",\t Prises_de_service.activite_chaine AS activite_chaine");
		sb.append(",\t Prises_de_service.id_profil_prestation AS id_profil_prestation");
		sb.append(",\t Prises_de_service.dateheure_fin AS dateheure_fin");
		sb.append(",\t Prises_de_service.dateheure_deb AS dateheure_deb");
		// Both conditions read the same Param1, so a row matches when dateheure_deb <= Param1 <=
		// dateheure_fin. With deb 10 and fin 20, values 10 through 20 match with both ends
		// included, while 9 and 21 do not.
		sb.append("  ").append("FROM").append("  Prises_de_service  ").append("WHERE").append("   Prises_de_service.dateheure_fin >= {Param1#0}");
		sb.append(" AND\tPrises_de_service.dateheure_deb <= {Param1#0}");
		return sb.toString();
	}
	
	/**
	 * Retourne le nom du fichier de données d'indice donné.
	 * 
	 */
	public String getNomFichier(int soi)
	{
		switch (soi)
		{
			case 0 :
				return "Prises_de_service";
			default :
				return null;
		}
	}
	
	/**
	 * Retourne l'alias du fichier de données d'indice donné.
	 * 
	 */
	public String getAliasFichier(int soi)
	{
		switch (soi)
		{
			case 0 :
				return "Prises_de_service";
			default :
				return null;
		}
	}

	
	public Requete initArbre() throws WDInvalidSQLException
	{
		int liTypeRequete = 1;
		Requete lRequete = new Requete( liTypeRequete );
		
		// Declared outside the blocks so each following block can append its column, and the
		// clause is added to the request only after the last one.
		Select lClauseSELECT;
	
		{
			lClauseSELECT = new Select();
			// Type 1, as in the other query without DISTINCT; the DISTINCT query in this document
			// sets 0.
			lClauseSELECT.setType(1);
			
			// Each block adds one column with equal name and alias and the same file name and
			// alias. The sixteen blocks follow the column order of the SQL text, so a new column
			// belongs at the same position in both.
			Rubrique lRubrique = new Rubrique();
			lRubrique.setNom("IDPrise_de_service");
			lRubrique.setAlias("IDPrise_de_service");
			lRubrique.setNomFichier("Prises_de_service");
			lRubrique.setAliasFichier("Prises_de_service");
			lClauseSELECT.ajouterElement(lRubrique);
		}
		{
			Rubrique lRubrique = new Rubrique();
			lRubrique.setNom("Site");
			lRubrique.setAlias("Site");
			lRubrique.setNomFichier("Prises_de_service");
			lRubrique.setAliasFichier("Prises_de_service");
			lClauseSELECT.ajouterElement(lRubrique);
		}
		{
			Rubrique lRubrique = new Rubrique();
			lRubrique.setNom("Agent");
			lRubrique.setAlias("Agent");
			lRubrique.setNomFichier("Prises_de_service");
			lRubrique.setAliasFichier("Prises_de_service");
			lClauseSELECT.ajouterElement(lRubrique);
		}
		{
			Rubrique lRubrique = new Rubrique();
			lRubrique.setNom("date_debut");
			lRubrique.setAlias("date_debut");
			lRubrique.setNomFichier("Prises_de_service");
			lRubrique.setAliasFichier("Prises_de_service");
			lClauseSELECT.ajouterElement(lRubrique);
		}
		{
			Rubrique lRubrique = new Rubrique();
			lRubrique.setNom("date_fin");
			lRubrique.setAlias("date_fin");
			lRubrique.setNomFichier("Prises_de_service");
			lRubrique.setAliasFichier("Prises_de_service");
			lClauseSELECT.ajouterElement(lRubrique);
		}
		{
			Rubrique lRubrique = new Rubrique();
			lRubrique.setNom("HEURE_debut");
			lRubrique.setAlias("HEURE_debut");
			lRubrique.setNomFichier("Prises_de_service");
			lRubrique.setAliasFichier("Prises_de_service");
			lClauseSELECT.ajouterElement(lRubrique);
		}
		{
			Rubrique lRubrique = new Rubrique();
			lRubrique.setNom("Heure_fin");
			lRubrique.setAlias("Heure_fin");
			lRubrique.setNomFichier("Prises_de_service");
			lRubrique.setAliasFichier("Prises_de_service");
			lClauseSELECT.ajouterElement(lRubrique);
		}
		{
			Rubrique lRubrique = new Rubrique();
			lRubrique.setNom("Heuredebutentier");
			lRubrique.setAlias("Heuredebutentier");
			lRubrique.setNomFichier("Prises_de_service");
			lRubrique.setAliasFichier("Prises_de_service");
			lClauseSELECT.ajouterElement(lRubrique);
		}
		{
			Rubrique lRubrique = new Rubrique();
			lRubrique.setNom("Heurefinentier");
			lRubrique.setAlias("Heurefinentier");
			lRubrique.setNomFichier("Prises_de_service");
			lRubrique.setAliasFichier("Prises_de_service");
			lClauseSELECT.ajouterElement(lRubrique);
		}
		{
			Rubrique lRubrique = new Rubrique();
			lRubrique.setNom("datedenentier");
			lRubrique.setAlias("datedenentier");
			lRubrique.setNomFichier("Prises_de_service");
			lRubrique.setAliasFichier("Prises_de_service");
			lClauseSELECT.ajouterElement(lRubrique);
		}
		{
			Rubrique lRubrique = new Rubrique();
			lRubrique.setNom("datefinentier");
			lRubrique.setAlias("datefinentier");
			lRubrique.setNomFichier("Prises_de_service");
			lRubrique.setAliasFichier("Prises_de_service");
			lClauseSELECT.ajouterElement(lRubrique);
		}
		{
			Rubrique lRubrique = new Rubrique();
			lRubrique.setNom("activite");
			lRubrique.setAlias("activite");
			lRubrique.setNomFichier("Prises_de_service");
			lRubrique.setAliasFichier("Prises_de_service");
			lClauseSELECT.ajouterElement(lRubrique);
		}
		{
			Rubrique lRubrique = new Rubrique();
			lRubrique.setNom("activite_chaine");
			lRubrique.setAlias("activite_chaine");
			lRubrique.setNomFichier("Prises_de_service");
			lRubrique.setAliasFichier("Prises_de_service");
			lClauseSELECT.ajouterElement(lRubrique);
		}
		{
			Rubrique lRubrique = new Rubrique();
			lRubrique.setNom("id_profil_prestation");
			lRubrique.setAlias("id_profil_prestation");
			lRubrique.setNomFichier("Prises_de_service");
			lRubrique.setAliasFichier("Prises_de_service");
			lClauseSELECT.ajouterElement(lRubrique);
		}
		{
			// dateheure_fin and dateheure_deb are both returned here and also compared against
			// Param1 in the WHERE clause below.
			Rubrique lRubrique = new Rubrique();
			lRubrique.setNom("dateheure_fin");
			lRubrique.setAlias("dateheure_fin");
			lRubrique.setNomFichier("Prises_de_service");
			lRubrique.setAliasFichier("Prises_de_service");
			lClauseSELECT.ajouterElement(lRubrique);
		}
		{
			Rubrique lRubrique = new Rubrique();
			lRubrique.setNom("dateheure_deb");
			lRubrique.setAlias("dateheure_deb");
			lRubrique.setNomFichier("Prises_de_service");
			lRubrique.setAliasFichier("Prises_de_service");
			lClauseSELECT.ajouterElement(lRubrique);
		}
		lRequete.ajouterClause(lClauseSELECT);
		
		
		{
			// The file name and alias set here are the ones every Rubrique above refers to through
			// setNomFichier and setAliasFichier.
			From lClause = new From();
			Fichier lFichier = new Fichier();
			lFichier.setNom("Prises_de_service");
			lFichier.setAlias("Prises_de_service");
			lClause.ajouterElement(lFichier);
			lRequete.ajouterClause(lClause);
		}
		{
			// These variables are reused: lExpression and lRubrique are reassigned for the second
			// comparison. Each comparison must therefore be attached to the AND node before its
			// variable is overwritten.
			Expression lExpressionAnd;
			Expression lExpression;
			Parametre lParametre;
			Rubrique lRubrique;
			// The text argument of each Expression repeats its part of the condition, written with
			// {Param1} and without the #0 suffix that the SQL text carries.
			lExpressionAnd = new Expression(24,"AND","Prises_de_service.dateheure_fin >= {Param1}\r\n\tAND\tPrises_de_service.dateheure_deb <= {Param1}");
			lExpression = new Expression(14,">=","Prises_de_service.dateheure_fin >= {Param1}");
			{
				lRubrique = new Rubrique();
				// Inside the WHERE tree, the column name is qualified with the file name while the
				// alias is not, unlike the SELECT columns, where both are bare.
				lRubrique.setNom("Prises_de_service.dateheure_fin");
				lRubrique.setAlias("dateheure_fin");
				lRubrique.setNomFichier("Prises_de_service");
				lRubrique.setAliasFichier("Prises_de_service");
				lExpression.ajouterElement(lRubrique);
			}
			{
				// Each comparison gets its own Parametre object, and both are named Param1, the
				// same name the SQL text uses twice, so the two bounds are tested against one
				// name.
				lParametre = new Parametre();
				lParametre.setNom("Param1");
				lExpression.ajouterElement(lParametre);
			}
			lExpressionAnd.ajouterElement(lExpression);
			lExpression = new Expression(12,"<=","Prises_de_service.dateheure_deb <= {Param1}");
			{
				lRubrique = new Rubrique();
				lRubrique.setNom("Prises_de_service.dateheure_deb");
				lRubrique.setAlias("dateheure_deb");
				lRubrique.setNomFichier("Prises_de_service");
				lRubrique.setAliasFichier("Prises_de_service");
				lExpression.ajouterElement(lRubrique);
			}
			{
				lParametre = new Parametre();
				lParametre.setNom("Param1");
				lExpression.ajouterElement(lParametre);
			}
			lExpressionAnd.ajouterElement(lExpression);
			// The AND node is the only element of the Where, so a row is returned only when both
			// comparisons hold.
			Where lWhere = new Where();
			lWhere.ajouterElement(lExpressionAnd);
			lRequete.ajouterClause(lWhere);
		}
		{
			// Added last, after the WHERE, following the same clause order as the other queries in
			// this document.
			Limit lClause = new Limit();
			lClause.setType(0);
			lClause.setNbEnregs(0);
			lClause.setOffset(0);
			lRequete.ajouterClause(lClause);
		}
		
		return lRequete;
	}

}
