/*
 * Describes a query that reads the reponse column of every row of Liste_controle_en_cours, with no
 * filter and no DISTINCT. The query exists as SQL text in getCodeSQLOriginal and as a clause tree
 * in initArbre. Because nothing is filtered or merged, the result has one row per stored row, with
 * repeated answers kept. The text and the tree must be edited together.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_nbtot extends WDDescRequeteWDR
{
	public int getIdWDR()
	{
		return com.fendenex.controlmaster_android.R.raw.req_nbtot;
	}
	
	public String getNomLogique()
	{
		return "REQ_nbtot";
	}
	
	public String getNomFichierWDR()
	{
		return "req_nbtot";
	}
	
	public String getCodeSQLOriginal()
	{
		StringBuilder sb = new StringBuilder();
		sb.append(" SELECT").append("  Liste_controle_en_cours.reponse AS reponse");
		// Each fragment starts with spaces so the keywords never run into the alias or the file
		// name when joined.
		sb.append("  ").append("FROM").append("  Liste_controle_en_cours");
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
				return "Liste_controle_en_cours";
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
		// Name and alias are the same string, so index 0 answers both lookups alike, and every
		// other index gives null.
		switch (soi)
		{
			case 0 :
				return "Liste_controle_en_cours";
			default :
				return null;
		}
	}

	
	public Requete initArbre() throws WDInvalidSQLException
	{
		int liTypeRequete = 1;
		Requete lRequete = new Requete( liTypeRequete );
		
		Select lClauseSELECT;
	
		{
			lClauseSELECT = new Select();
			lClauseSELECT.setType(1);
			
			Rubrique lRubrique = new Rubrique();
			lRubrique.setNom("reponse");
			lRubrique.setAlias("reponse");
			lRubrique.setNomFichier("Liste_controle_en_cours");
			lRubrique.setAliasFichier("Liste_controle_en_cours");
			lClauseSELECT.ajouterElement(lRubrique);
		}
		lRequete.ajouterClause(lClauseSELECT);
		
		
		{
			From lClause = new From();
			Fichier lFichier = new Fichier();
			lFichier.setNom("Liste_controle_en_cours");
			lFichier.setAlias("Liste_controle_en_cours");
			lClause.ajouterElement(lFichier);
			lRequete.ajouterClause(lClause);
		}
		{
			// The Limit gets the same zero type, count and offset as the other queries in this
			// document.
			Limit lClause = new Limit();
			lClause.setType(0);
			lClause.setNbEnregs(0);
			lClause.setOffset(0);
			lRequete.ajouterClause(lClause);
		}
		
		return lRequete;
	}

}
