/*
 * Describes one fixed query over the Liste_controle_en_cours data file in two forms.
 * getCodeSQLOriginal gives its SQL text, and initArbre builds the same query as a tree of Select,
 * From and Limit clauses. The name methods tie it to a raw resource, a logical name and a file
 * name, and the two index lookups expose the single file it reads. A column or clause changed in
 * one form has to be changed in the other so the two stay in step.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_nbchapitre extends WDDescRequeteWDR
{
	public int getIdWDR()
	{
		return com.fendenex.controlmaster_android.R.raw.req_nbchapitre;
	}
	
	public String getNomLogique()
	{
		return "REQ_nbchapitre";
	}
	
	public String getNomFichierWDR()
	{
		return "req_nbchapitre";
	}
	
	public String getCodeSQLOriginal()
	{
		StringBuilder sb = new StringBuilder();
		// DISTINCT covers the pair of selected columns, not id_chapitre alone: rows with chapter 3
		// and list ids 10 and 11 both come back, and only a repeated (3, 10) pair is merged.
		sb.append(" SELECT").append(" ").append("DISTINCT").append("  Liste_controle_en_cours.id_chapitre AS id_chapitre");
		sb.append(",\t Liste_controle_en_cours.IDListe_controle_en_cours AS IDListe_controle_en_cours ");
		sb.append(" ").append("FROM").append("  Liste_controle_en_cours");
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
			// Only index 0 maps to a file; any other index, negative ones included, falls through
			// to null.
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
			// Type 0 goes with the DISTINCT in the SQL text; the two queries in this document
			// without DISTINCT set 1 instead.
			lClauseSELECT.setType(0);
			
			Rubrique lRubrique = new Rubrique();
			lRubrique.setNom("id_chapitre");
			lRubrique.setAlias("id_chapitre");
			lRubrique.setNomFichier("Liste_controle_en_cours");
			lRubrique.setAliasFichier("Liste_controle_en_cours");
			lClauseSELECT.ajouterElement(lRubrique);
		}
		{
			Rubrique lRubrique = new Rubrique();
			lRubrique.setNom("IDListe_controle_en_cours");
			lRubrique.setAlias("IDListe_controle_en_cours");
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
			Limit lClause = new Limit();
			lClause.setType(0);
			lClause.setNbEnregs(0);
			lClause.setOffset(0);
			lRequete.ajouterClause(lClause);
		}
		
		return lRequete;
	}

}
