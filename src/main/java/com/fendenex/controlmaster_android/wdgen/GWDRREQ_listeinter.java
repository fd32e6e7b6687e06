/*
 * Describes one fixed, parameterized query as an object tree for the WDDescRequeteWDR base class.
 * initArbre builds a select list, a nested join of Site, F_LIEN_INTER_FORM_SITE, Sociétés and
 * Client, a WHERE filter with three list parameters, an ORDER BY clause and a limit clause. The
 * other overrides return identifiers for the same query: a raw resource id, a file name and a
 * logical name, the equivalent SQL text, and the table name and alias for each table index from 0
 * to 3. The tree, the SQL text and the index lookups all describe the same four tables. No state
 * is kept between calls, and initArbre builds a new tree each time it runs.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Holds no fields, so each override either returns a constant or builds its result fresh on each
 * call.
 */
public class GWDRREQ_listeinter extends WDDescRequeteWDR {
	/**
	 * Links the query to a packaged raw resource through the generated R class, so renaming or
	 * removing req_listeinter in the resources breaks compilation here.
	 */
	@Override
	public int getIdWDR() {
		return com.fendenex.controlmaster_android.R.raw.req_listeinter;
	}

	/**
	 * Returns the resource name without a folder or extension, the same name used by getIdWDR.
	 */
	@Override
	public String getNomFichierWDR() {
		return "req_listeinter";
	}

	/**
	 * Returns the name the query goes by in application code. It differs from the resource name
	 * only in the case of its prefix.
	 */
	@Override
	public String getNomLogique() {
		return "REQ_listeinter";
	}

	/**
	 * Builds the tree bottom-up: each leaf is configured, then attached to its parent with
	 * ajouterElement or setConditionON. The finished clauses are added to the Requete in SQL
	 * order: select, from, where, order by, limit. Throws WDInvalidSQLException only as the
	 * overridden signature allows, since every value here is a constant.
	 */
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {

		// Each of the 17 braced blocks below adds one output column as a Rubrique. Each column
		// carries its own name and alias plus the name and alias of its source table, and the SQL
		// text lists the columns in the same order.
		WDDescRequeteWDR.Select siSelect0 = new WDDescRequeteWDR.Select();
		siSelect0.setType( 0 );
		{
			WDDescRequeteWDR.Rubrique siRubrique0 = new WDDescRequeteWDR.Rubrique();
			siRubrique0.setNom( "IDClient" );
			siRubrique0.setAlias( "IDClient" );
			siRubrique0.setNomFichier( "Site" );
			siRubrique0.setAliasFichier( "Site" );
			siSelect0.ajouterElement( siRubrique0 );
		}
		{
			WDDescRequeteWDR.Rubrique siRubrique0 = new WDDescRequeteWDR.Rubrique();
			siRubrique0.setNom( "nom_du_site" );
			siRubrique0.setAlias( "nom_du_site" );
			siRubrique0.setNomFichier( "Site" );
			siRubrique0.setAliasFichier( "Site" );
			siSelect0.ajouterElement( siRubrique0 );
		}
		{
			WDDescRequeteWDR.Rubrique siRubrique0 = new WDDescRequeteWDR.Rubrique();
			siRubrique0.setNom( "site_actif" );
			siRubrique0.setAlias( "site_actif" );
			siRubrique0.setNomFichier( "Site" );
			siRubrique0.setAliasFichier( "Site" );
			siSelect0.ajouterElement( siRubrique0 );
		}
		{
			WDDescRequeteWDR.Rubrique siRubrique0 = new WDDescRequeteWDR.Rubrique();
			siRubrique0.setNom( "id_secteur" );
			siRubrique0.setAlias( "id_secteur" );
			siRubrique0.setNomFichier( "Site" );
			siRubrique0.setAliasFichier( "Site" );
			siSelect0.ajouterElement( siRubrique0 );
		}
		{
			WDDescRequeteWDR.Rubrique siRubrique0 = new WDDescRequeteWDR.Rubrique();
			siRubrique0.setNom( "id_site_comete" );
			siRubrique0.setAlias( "id_site_comete" );
			siRubrique0.setNomFichier( "Site" );
			siRubrique0.setAliasFichier( "Site" );
			siSelect0.ajouterElement( siRubrique0 );
		}
		{
			WDDescRequeteWDR.Rubrique siRubrique0 = new WDDescRequeteWDR.Rubrique();
			siRubrique0.setNom( "IDSOCIETE" );
			siRubrique0.setAlias( "IDSOCIETE" );
			siRubrique0.setNomFichier( "Site" );
			siRubrique0.setAliasFichier( "Site" );
			siSelect0.ajouterElement( siRubrique0 );
		}
		{
			// Sociétés.IDSociété is exposed under the alias IDSociété_So rather than its own name,
			// so callers must read it by that alias.
			WDDescRequeteWDR.Rubrique siRubrique0 = new WDDescRequeteWDR.Rubrique();
			siRubrique0.setNom( "IDSociété" );
			siRubrique0.setAlias( "IDSociété_So" );
			siRubrique0.setNomFichier( "Sociétés" );
			siRubrique0.setAliasFichier( "Sociétés" );
			siSelect0.ajouterElement( siRubrique0 );
		}
		{
			WDDescRequeteWDR.Rubrique siRubrique0 = new WDDescRequeteWDR.Rubrique();
			siRubrique0.setNom( "societes" );
			siRubrique0.setAlias( "societes" );
			siRubrique0.setNomFichier( "Sociétés" );
			siRubrique0.setAliasFichier( "Sociétés" );
			siSelect0.ajouterElement( siRubrique0 );
		}
		{
			WDDescRequeteWDR.Rubrique siRubrique0 = new WDDescRequeteWDR.Rubrique();
			siRubrique0.setNom( "idsociétécomete" );
			siRubrique0.setAlias( "idsociétécomete" );
			siRubrique0.setNomFichier( "Sociétés" );
			siRubrique0.setAliasFichier( "Sociétés" );
			siSelect0.ajouterElement( siRubrique0 );
		}
		{
			WDDescRequeteWDR.Rubrique siRubrique0 = new WDDescRequeteWDR.Rubrique();
			siRubrique0.setNom( "societe_actif" );
			siRubrique0.setAlias( "societe_actif" );
			siRubrique0.setNomFichier( "Sociétés" );
			siRubrique0.setAliasFichier( "Sociétés" );
			siSelect0.ajouterElement( siRubrique0 );
		}
		{
			WDDescRequeteWDR.Rubrique siRubrique0 = new WDDescRequeteWDR.Rubrique();
			siRubrique0.setNom( "afficher" );
			siRubrique0.setAlias( "afficher" );
			siRubrique0.setNomFichier( "Sociétés" );
			siRubrique0.setAliasFichier( "Sociétés" );
			siSelect0.ajouterElement( siRubrique0 );
		}
		{
			WDDescRequeteWDR.Rubrique siRubrique0 = new WDDescRequeteWDR.Rubrique();
			siRubrique0.setNom( "IDClient_CS" );
			siRubrique0.setAlias( "IDClient_CS" );
			siRubrique0.setNomFichier( "Client" );
			siRubrique0.setAliasFichier( "Client" );
			siSelect0.ajouterElement( siRubrique0 );
		}
		{
			WDDescRequeteWDR.Rubrique siRubrique0 = new WDDescRequeteWDR.Rubrique();
			siRubrique0.setNom( "nom_client" );
			siRubrique0.setAlias( "nom_client" );
			siRubrique0.setNomFichier( "Client" );
			siRubrique0.setAliasFichier( "Client" );
			siSelect0.ajouterElement( siRubrique0 );
		}
		{
			WDDescRequeteWDR.Rubrique siRubrique0 = new WDDescRequeteWDR.Rubrique();
			siRubrique0.setNom( "adresse_client" );
			siRubrique0.setAlias( "adresse_client" );
			siRubrique0.setNomFichier( "Client" );
			siRubrique0.setAliasFichier( "Client" );
			siSelect0.ajouterElement( siRubrique0 );
		}
		{
			WDDescRequeteWDR.Rubrique siRubrique0 = new WDDescRequeteWDR.Rubrique();
			siRubrique0.setNom( "code_postal" );
			siRubrique0.setAlias( "code_postal" );
			siRubrique0.setNomFichier( "Client" );
			siRubrique0.setAliasFichier( "Client" );
			siSelect0.ajouterElement( siRubrique0 );
		}
		{
			WDDescRequeteWDR.Rubrique siRubrique0 = new WDDescRequeteWDR.Rubrique();
			siRubrique0.setNom( "id_societe" );
			siRubrique0.setAlias( "id_societe" );
			siRubrique0.setNomFichier( "Client" );
			siRubrique0.setAliasFichier( "Client" );
			siSelect0.ajouterElement( siRubrique0 );
		}
		{
			// The only column taken from the link table. Its value equals Site.id_site_comete on
			// every row because of the join condition below.
			WDDescRequeteWDR.Rubrique siRubrique0 = new WDDescRequeteWDR.Rubrique();
			siRubrique0.setNom( "id_site" );
			siRubrique0.setAlias( "id_site" );
			siRubrique0.setNomFichier( "F_LIEN_INTER_FORM_SITE" );
			siRubrique0.setAliasFichier( "F_LIEN_INTER_FORM_SITE" );
			siSelect0.ajouterElement( siRubrique0 );
		}

		// The FROM clause holds a single element, the outermost join. Inner joins sit as the left
		// side of the join above them, which gives ((Site ⋈ link) ⋈ Sociétés) ⋈ Client, matching
		// the parenthesized FROM in getCodeSQLOriginal.
		WDDescRequeteWDR.From siFrom0 = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Jointure siJointure0 = new WDDescRequeteWDR.Jointure();
		// The SQL text renders this outermost join as a LEFT OUTER JOIN on Client, so a site with
		// no matching client still appears, with null Client columns.
		siJointure0.setType( 3 );
		{
			WDDescRequeteWDR.Jointure siJointure1 = new WDDescRequeteWDR.Jointure();
			siJointure1.setType( 0 );
			{
				// The innermost join, which the SQL text shows as INNER JOIN. A Site row with
				// id_site_comete 5 yields one row per link row whose id_site is 5, and no row at
				// all if there is none.
				WDDescRequeteWDR.Jointure siJointure2 = new WDDescRequeteWDR.Jointure();
				siJointure2.setType( 0 );
				{
					WDDescRequeteWDR.Fichier siFichier3 = new WDDescRequeteWDR.Fichier();
					siFichier3.setNom( "Site" );
					siFichier3.setAlias( "Site" );
					WDDescRequeteWDR.Fichier siFichier4 = new WDDescRequeteWDR.Fichier();
					siFichier4.setNom( "F_LIEN_INTER_FORM_SITE" );
					siFichier4.setAlias( "F_LIEN_INTER_FORM_SITE" );
					// Plain tables are attached with true and nested joins with false in the
					// second argument, as the later setPartieGauche calls show.
					siJointure2.setPartieGauche( siFichier3, true );
					siJointure2.setPartieDroite( siFichier4, true );
					{
						// Join and filter expressions take their operator and their source text as
						// constructor arguments. Their operands are added as children, using
						// table-qualified names with the bare column as alias.
						WDDescRequeteWDR.Expression expression5 = new WDDescRequeteWDR.Expression( 9, "=", "F_LIEN_INTER_FORM_SITE.id_site = Site.id_site_comete" );
						{
							WDDescRequeteWDR.Rubrique siRubrique0 = new WDDescRequeteWDR.Rubrique();
							siRubrique0.setNom( "F_LIEN_INTER_FORM_SITE.id_site" );
							siRubrique0.setAlias( "id_site" );
							siRubrique0.setNomFichier( "F_LIEN_INTER_FORM_SITE" );
							siRubrique0.setAliasFichier( "F_LIEN_INTER_FORM_SITE" );
							expression5.ajouterElement( siRubrique0 );
						}
						{
							WDDescRequeteWDR.Rubrique siRubrique0 = new WDDescRequeteWDR.Rubrique();
							siRubrique0.setNom( "Site.id_site_comete" );
							siRubrique0.setAlias( "id_site_comete" );
							siRubrique0.setNomFichier( "Site" );
							siRubrique0.setAliasFichier( "Site" );
							expression5.ajouterElement( siRubrique0 );
						}
						siJointure2.setConditionON( expression5 );
					}
				}
				// Sociétés is the right side of the middle join, whose left side is the Site and
				// link join built above.
				WDDescRequeteWDR.Fichier siFichier3 = new WDDescRequeteWDR.Fichier();
				siFichier3.setNom( "Sociétés" );
				siFichier3.setAlias( "Sociétés" );
				siJointure1.setPartieGauche( siJointure2, false );
				siJointure1.setPartieDroite( siFichier3, true );
				{
					// Matches Site.IDSOCIETE against Sociétés.idsociétécomete, not against the
					// IDSociété column that is also selected.
					WDDescRequeteWDR.Expression expression4 = new WDDescRequeteWDR.Expression( 9, "=", "Site.IDSOCIETE = Sociétés.idsociétécomete" );
					{
						WDDescRequeteWDR.Rubrique siRubrique0 = new WDDescRequeteWDR.Rubrique();
						siRubrique0.setNom( "Site.IDSOCIETE" );
						siRubrique0.setAlias( "IDSOCIETE" );
						siRubrique0.setNomFichier( "Site" );
						siRubrique0.setAliasFichier( "Site" );
						expression4.ajouterElement( siRubrique0 );
					}
					{
						WDDescRequeteWDR.Rubrique siRubrique0 = new WDDescRequeteWDR.Rubrique();
						siRubrique0.setNom( "Sociétés.idsociétécomete" );
						siRubrique0.setAlias( "idsociétécomete" );
						siRubrique0.setNomFichier( "Sociétés" );
						siRubrique0.setAliasFichier( "Sociétés" );
						expression4.ajouterElement( siRubrique0 );
					}
					siJointure1.setConditionON( expression4 );
				}
			}
			WDDescRequeteWDR.Fichier siFichier3 = new WDDescRequeteWDR.Fichier();
			siFichier3.setNom( "Client" );
			siFichier3.setAlias( "Client" );
			// The middle join becomes the left operand of the outermost join, so the Client match
			// runs on rows that already passed both inner joins.
			siJointure0.setPartieGauche( siJointure1, false );
			siJointure0.setPartieDroite( siFichier3, true );
			{
				// Matches Site.IDClient against Client.id_client_comete, a column that is used
				// only here and is not in the select list.
				WDDescRequeteWDR.Expression expression3 = new WDDescRequeteWDR.Expression( 9, "=", "Site.IDClient = Client.id_client_comete" );
				{
					WDDescRequeteWDR.Rubrique siRubrique0 = new WDDescRequeteWDR.Rubrique();
					siRubrique0.setNom( "Site.IDClient" );
					siRubrique0.setAlias( "IDClient" );
					siRubrique0.setNomFichier( "Site" );
					siRubrique0.setAliasFichier( "Site" );
					expression3.ajouterElement( siRubrique0 );
				}
				{
					WDDescRequeteWDR.Rubrique siRubrique0 = new WDDescRequeteWDR.Rubrique();
					siRubrique0.setNom( "Client.id_client_comete" );
					siRubrique0.setAlias( "id_client_comete" );
					siRubrique0.setNomFichier( "Client" );
					siRubrique0.setAliasFichier( "Client" );
					expression3.ajouterElement( siRubrique0 );
				}
				siJointure0.setConditionON( expression3 );
			}
		}
		// Only the outermost join is added. The inner joins and tables reach the FROM clause
		// through it.
		siFrom0.ajouterElement( siJointure0 );
		// Clauses are added in SQL order here and below. The SQL text calls for DISTINCT, so rows
		// that repeat because several link rows share one id_site collapse into one.
		WDDescRequeteWDR.Requete siRequete = new WDDescRequeteWDR.Requete( 1 );
		siRequete.ajouterClause( siSelect0 );
		siRequete.ajouterClause( siFrom0 );
		// The WHERE tree holds only binary operators: AND(AND(afficher, site_actif), OR(OR(sector
		// IN, site IN), company IN)). A further condition needs one more nesting level rather than
		// a third child.
		WDDescRequeteWDR.Where siWhere0 = new WDDescRequeteWDR.Where();
		{
			// The source text of each expression mirrors the full subtree beneath it, including
			// the line breaks and tabs of the query editor.
			WDDescRequeteWDR.Expression expression1 = new WDDescRequeteWDR.Expression( 24, "AND", "Sociétés.afficher = 0\r\n	AND	Site.site_actif = ''\r\n	AND	\r\n	(\r\n		Site.id_secteur IN ({Paramid_secteur}) \r\n		OR	Site.id_site_comete IN ({Paramid_site_comete}) \r\n		OR	Sociétés.idsociétécomete IN ({Paramidsociétécomete}) \r\n	)" );
			{
				// Both checks must hold for every row, whatever the parameter lists contain.
				WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression( 24, "AND", "Sociétés.afficher = 0\r\n	AND	Site.site_actif = ''" );
				{
					WDDescRequeteWDR.Expression expression3 = new WDDescRequeteWDR.Expression( 9, "=", "Sociétés.afficher = 0" );
					{
						WDDescRequeteWDR.Rubrique siRubrique0 = new WDDescRequeteWDR.Rubrique();
						siRubrique0.setNom( "Sociétés.afficher" );
						siRubrique0.setAlias( "afficher" );
						siRubrique0.setNomFichier( "Sociétés" );
						siRubrique0.setAliasFichier( "Sociétés" );
						expression3.ajouterElement( siRubrique0 );
					}
					{
						// The literal keeps its value as a string and its type as a separate code,
						// so a comparison with 0 and one with an empty string are both built as
						// Literal objects.
						WDDescRequeteWDR.Literal siLiteral0 = new WDDescRequeteWDR.Literal();
						siLiteral0.setValeur( "0" );
						siLiteral0.setTypeWL( 8 );
						expression3.ajouterElement( siLiteral0 );
					}
					expression2.ajouterElement( expression3 );
				}
				{
					WDDescRequeteWDR.Expression expression3 = new WDDescRequeteWDR.Expression( 9, "=", "Site.site_actif = ''" );
					{
						WDDescRequeteWDR.Rubrique siRubrique0 = new WDDescRequeteWDR.Rubrique();
						siRubrique0.setNom( "Site.site_actif" );
						siRubrique0.setAlias( "site_actif" );
						siRubrique0.setNomFichier( "Site" );
						siRubrique0.setAliasFichier( "Site" );
						expression3.ajouterElement( siRubrique0 );
					}
					{
						WDDescRequeteWDR.Literal siLiteral0 = new WDDescRequeteWDR.Literal();
						siLiteral0.setValeur( "" );
						siLiteral0.setTypeWL( 19 );
						expression3.ajouterElement( siLiteral0 );
					}
					expression2.ajouterElement( expression3 );
				}
				expression1.ajouterElement( expression2 );
			}
			{
				// A row passes this branch when any one of the three IN tests matches. For
				// example, a site whose id_secteur is in Paramid_secteur passes even if neither
				// its own id nor its company id is listed.
				WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression( 25, "OR", "Site.id_secteur IN ({Paramid_secteur}) \r\n		OR	Site.id_site_comete IN ({Paramid_site_comete}) \r\n		OR	Sociétés.idsociétécomete IN ({Paramidsociétécomete})" );
				{
					WDDescRequeteWDR.Expression expression3 = new WDDescRequeteWDR.Expression( 25, "OR", "Site.id_secteur IN ({Paramid_secteur}) \r\n		OR	Site.id_site_comete IN ({Paramid_site_comete})" );
					{
						WDDescRequeteWDR.Expression expression4 = new WDDescRequeteWDR.Expression( 22, "IN", "Site.id_secteur IN ({Paramid_secteur})" );
						{
							WDDescRequeteWDR.Rubrique siRubrique0 = new WDDescRequeteWDR.Rubrique();
							siRubrique0.setNom( "Site.id_secteur" );
							siRubrique0.setAlias( "id_secteur" );
							siRubrique0.setNomFichier( "Site" );
							siRubrique0.setAliasFichier( "Site" );
							expression4.ajouterElement( siRubrique0 );
						}
						{
							// Parameters are referenced by name only. The value is supplied when
							// the query runs, matching the {Paramid_secteur} placeholder in the
							// SQL text.
							WDDescRequeteWDR.Parametre siParametre0 = new WDDescRequeteWDR.Parametre();
							siParametre0.setNom( "Paramid_secteur" );
							expression4.ajouterElement( siParametre0 );
						}
						// The same pair of options is set on all three IN tests: one list
						// expression, and NOT_IN set to "0", which matches the plain IN written in
						// the SQL text.
						expression4.ajouterOption( EWDOptionRequete.NB_EXPRESSIONS_IN, "1" );
						expression4.ajouterOption( EWDOptionRequete.NOT_IN, "0" );
						expression3.ajouterElement( expression4 );
					}
					{
						WDDescRequeteWDR.Expression expression4 = new WDDescRequeteWDR.Expression( 22, "IN", "Site.id_site_comete IN ({Paramid_site_comete})" );
						{
							WDDescRequeteWDR.Rubrique siRubrique0 = new WDDescRequeteWDR.Rubrique();
							siRubrique0.setNom( "Site.id_site_comete" );
							siRubrique0.setAlias( "id_site_comete" );
							siRubrique0.setNomFichier( "Site" );
							siRubrique0.setAliasFichier( "Site" );
							expression4.ajouterElement( siRubrique0 );
						}
						{
							WDDescRequeteWDR.Parametre siParametre0 = new WDDescRequeteWDR.Parametre();
							siParametre0.setNom( "Paramid_site_comete" );
							expression4.ajouterElement( siParametre0 );
						}
						expression4.ajouterOption( EWDOptionRequete.NB_EXPRESSIONS_IN, "1" );
						expression4.ajouterOption( EWDOptionRequete.NOT_IN, "0" );
						expression3.ajouterElement( expression4 );
					}
					expression2.ajouterElement( expression3 );
				}
				{
					// The third IN test sits beside the nested OR, not inside it, because the OR
					// tree is binary.
					WDDescRequeteWDR.Expression expression3 = new WDDescRequeteWDR.Expression( 22, "IN", "Sociétés.idsociétécomete IN ({Paramidsociétécomete})" );
					{
						WDDescRequeteWDR.Rubrique siRubrique0 = new WDDescRequeteWDR.Rubrique();
						siRubrique0.setNom( "Sociétés.idsociétécomete" );
						siRubrique0.setAlias( "idsociétécomete" );
						siRubrique0.setNomFichier( "Sociétés" );
						siRubrique0.setAliasFichier( "Sociétés" );
						expression3.ajouterElement( siRubrique0 );
					}
					{
						WDDescRequeteWDR.Parametre siParametre0 = new WDDescRequeteWDR.Parametre();
						siParametre0.setNom( "Paramidsociétécomete" );
						expression3.ajouterElement( siParametre0 );
					}
					expression3.ajouterOption( EWDOptionRequete.NB_EXPRESSIONS_IN, "1" );
					expression3.ajouterOption( EWDOptionRequete.NOT_IN, "0" );
					expression2.ajouterElement( expression3 );
				}
				expression1.ajouterElement( expression2 );
			}
			siWhere0.ajouterElement( expression1 );
		}
		siRequete.ajouterClause( siWhere0 );
		// Sorts on nom_du_site from Site. The SQL text renders this sort as ascending.
		WDDescRequeteWDR.OrderBy siOrderBy0 = new WDDescRequeteWDR.OrderBy();
		{
			WDDescRequeteWDR.Rubrique siRubrique0 = new WDDescRequeteWDR.Rubrique();
			siRubrique0.setNom( "nom_du_site" );
			siRubrique0.setAlias( "nom_du_site" );
			siRubrique0.setNomFichier( "Site" );
			siRubrique0.setAliasFichier( "Site" );
			siRubrique0.ajouterOption( EWDOptionRequete.TRI, "0" );
			siRubrique0.ajouterOption( EWDOptionRequete.INDEX_RUB, "1" );
			siOrderBy0.ajouterElement( siRubrique0 );
		}
		siRequete.ajouterClause( siOrderBy0 );
		// The limit clause is added with type, record count and offset all set to zero, and the
		// SQL text has no LIMIT part.
		WDDescRequeteWDR.Limit siLimit0 = new WDDescRequeteWDR.Limit();
		siLimit0.setType( 0 );
		siLimit0.setNbEnregs( 0 );
		siLimit0.setOffset( 0 );
		siRequete.ajouterClause( siLimit0 );

		// Returns the completed query. Nothing is cached, so a caller that changes the tree
		// affects only its own copy.
		return siRequete;
	}

	/**
	 * Returns the same query as a single SQL string. The three placeholders carry the suffixes #0
	 * to #2 in the order they appear in the WHERE clause.
	 */
	@Override
	public String getCodeSQLOriginal() {
		return " SELECT DISTINCT  Site.IDClient AS IDClient,	 Site.nom_du_site AS nom_du_site,	 Site.site_actif AS site_actif,	 Site.id_secteur AS id_secteur,	 Site.id_site_comete AS id_site_comete,	 Site.IDSOCIETE AS IDSOCIETE,	 Sociétés.IDSociété AS IDSociété_So,	 Sociétés.societes AS societes,	 Sociétés.idsociétécomete AS idsociétécomete,	 Sociétés.societe_actif AS societe_actif,	 Sociétés.afficher AS afficher,	 Client.IDClient_CS AS IDClient_CS,	 Client.nom_client AS nom_client,	 Client.adresse_client AS adresse_client,	 Client.code_postal AS code_postal,	 Client.id_societe AS id_societe,	 F_LIEN_INTER_FORM_SITE.id_site AS id_site  FROM  ( ( Site INNER JOIN F_LIEN_INTER_FORM_SITE ON F_LIEN_INTER_FORM_SITE.id_site = Site.id_site_comete ) INNER JOIN Sociétés ON Site.IDSOCIETE = Sociétés.idsociétécomete ) LEFT OUTER JOIN Client ON Site.IDClient = Client.id_client_comete  WHERE   ( Sociétés.afficher = 0 AND	Site.site_actif = '' AND	 ( Site.id_secteur IN ({Paramid_secteur#0})  OR	Site.id_site_comete IN ({Paramid_site_comete#1})  OR	Sociétés.idsociétécomete IN ({Paramidsociétécomete#2})  ) )  ORDER BY  nom_du_site ASC";
	}

	/**
	 * Maps a table index to its name, in the order the tables appear in the FROM clause: 0 Site, 1
	 * F_LIEN_INTER_FORM_SITE, 2 Sociétés, 3 Client.
	 */
	@Override
	public String getNomFichier( int indiceFichier ) {
		switch ( indiceFichier ) {
			case 3:
				return "Client";
			case 2:
				return "Sociétés";
			case 1:
				return "F_LIEN_INTER_FORM_SITE";
			case 0:
				return "Site";
		}
		// Any index outside 0 to 3, including a negative one, falls through to null instead of
		// raising an error.
		return null;
	}

	/**
	 * Uses the same index order as getNomFichier and returns the same strings, because every table
	 * here is aliased with its own name. Indexes outside 0 to 3 give null.
	 */
	@Override
	public String getAliasFichier( int indiceFichier ) {
		switch ( indiceFichier ) {
			case 3:
				return "Client";
			case 2:
				return "Sociétés";
			case 1:
				return "F_LIEN_INTER_FORM_SITE";
			case 0:
				return "Site";
		}
		return null;
	}
}
