/*
 * Holds a query on F_LIGNE_REPO_DOC whose SQL text compares ID_tete_doc with toto and orders by
 * ordre, but initArbre builds no tree and throws instead. getAliasFichier and getNomFichier return
 * null for every index, while the resource and logical names are still given.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_vuelngdoc1 extends WDDescRequeteWDR
{

	public String getCodeSQLOriginal()
	{
		return " SELECT  F_LIGNE_REPO_DOC.IDF_LIGNE_REPO_DOC AS IDF_LIGNE_REPO_DOC,\t F_LIGNE_REPO_DOC.ID_tete_doc AS ID_tete_doc,\t F_LIGNE_REPO_DOC.contenu AS contenu,\t F_LIGNE_REPO_DOC.int_visible AS int_visible,\t F_LIGNE_REPO_DOC.gras AS gras,\t F_LIGNE_REPO_DOC.cadre AS cadre,\t F_LIGNE_REPO_DOC.hauteur AS hauteur,\t F_LIGNE_REPO_DOC.image AS image,\t F_LIGNE_REPO_DOC.image_oui AS image_oui,\t F_LIGNE_REPO_DOC.type_lng AS type_lng,\t F_LIGNE_REPO_DOC.exporter AS exporter,\t F_LIGNE_REPO_DOC.ordre AS ordre,\t F_LIGNE_REPO_DOC.valeur_int AS valeur_int,\t F_LIGNE_REPO_DOC.ValeurIDFSource AS ValeurIDFSource  FROM  F_LIGNE_REPO_DOC  WHERE   F_LIGNE_REPO_DOC.ID_tete_doc = toto  ORDER BY  ordre ASC";
	}

	public Requete initArbre() throws WDInvalidSQLException
	{
		// The query refers to an item missing from the file description, so no tree can be built
		throw new WDInvalidSQLException("Rubrique toto inconnue dans le fichier . V\u00e9rifiez que la requ\u00eate est en phase avec la description des fichiers.", true);
	}

	public int getIdWDR()
	{
		return com.fendenex.controlmaster_android.R.raw.req_vuelngdoc1;
	}

	public String getNomFichierWDR()
	{
		return "req_vuelngdoc1";
	}

	public String getNomLogique()
	{
		return "REQ_vuelngdoc1";
	}

	public String getAliasFichier(int indice)
	{
		// No table is reported at any index, index 0 included, unlike the other queries in these
		// files.
		return null;
	}

	public String getNomFichier(int indice)
	{
		return null;
	}
}
