// Stand-in for the WL runtime's query description (the real runtime is not part of this
// repository). A generated query (GWDR*) gives its SQL (getCodeSQLOriginal, parameters written
// {name#n}), its files and its tree (initArbre); the data functions run the SQL
// (fr.pcsoft.wdjava.database.hf.WDRequeteDonnees) and take the tree as the check that the query is valid.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public abstract class WDDescRequeteWDR
{
	public WDDescRequeteWDR() { }

	/** The SQL code, with its parameters written {name#index}. */
	public abstract String getCodeSQLOriginal();
	/** The query's tree; throws when the query does not agree with the data description. */
	public abstract Requete initArbre() throws WDInvalidSQLException;
	/** The WL name of the query. */
	public abstract String getNomLogique();
	public abstract String getNomFichierWDR();
	public abstract int getIdWDR();
	/** The i-th file of the query (null past the last). */
	public abstract String getNomFichier(int i);
	public abstract String getAliasFichier(int i);

	// ---- the tree ----

	/** A node of the tree; nodes hold their children in order. */
	public static class Intermediate
	{
		protected final List<Intermediate> m_fils = new ArrayList<Intermediate>();
		protected final Map<EWDOptionRequete, String> m_options = new EnumMap<EWDOptionRequete, String>(EWDOptionRequete.class);
		protected String m_strAlias;

		public void ajouterElement(Intermediate fils) { m_fils.add(fils); }
		public void ajouterOption(EWDOptionRequete option, String valeur) { m_options.put(option, valeur); }
		public void setAlias(String alias) { m_strAlias = alias; }
		public List<Intermediate> getFils() { return m_fils; }
	}

	/** A clause of the query (SELECT, FROM, WHERE, ORDER BY, LIMIT). */
	public static class Clause extends Intermediate
	{
		protected int m_nType;
		public void setType(int type) { m_nType = type; }
	}

	public static class Requete
	{
		private final int m_nType;
		private final List<Clause> m_clauses = new ArrayList<Clause>();
		public Requete(int type) { m_nType = type; }
		public void ajouterClause(Clause clause) { m_clauses.add(clause); }
		public List<Clause> getClauses() { return m_clauses; }
		public int getType() { return m_nType; }
	}

	public static class Select extends Clause { }
	public static class From extends Clause { }
	public static class Where extends Clause { }
	public static class OrderBy extends Clause { }

	public static class Limit extends Clause
	{
		private int m_nNbEnregs, m_nOffset;
		public void setNbEnregs(int n) { m_nNbEnregs = n; }
		public void setOffset(int n) { m_nOffset = n; }
		public int getNbEnregs() { return m_nNbEnregs; }
		public int getOffset() { return m_nOffset; }
	}

	/** An item of a file. */
	public static class Rubrique extends Intermediate
	{
		private String m_strNom, m_strNomFichier, m_strAliasFichier;
		public void setNom(String nom) { m_strNom = nom; }
		public void setNomFichier(String nom) { m_strNomFichier = nom; }
		public void setAliasFichier(String alias) { m_strAliasFichier = alias; }
		public String getNom() { return m_strNom; }
		public String getNomFichier() { return m_strNomFichier; }
	}

	public static class Fichier extends Intermediate
	{
		private String m_strNom;
		public void setNom(String nom) { m_strNom = nom; }
		public String getNom() { return m_strNom; }
	}

	/** An operator or function and its operands. */
	public static class Expression extends Intermediate
	{
		private final int m_nOperateur;
		private final String m_strOperateur, m_strTexte;
		public Expression(int operateur, String nomOperateur, String texte)
		{
			m_nOperateur = operateur;
			m_strOperateur = nomOperateur;
			m_strTexte = texte;
		}
		public String getTexte() { return m_strTexte; }
	}

	public static class Parametre extends Intermediate
	{
		private String m_strNom;
		public void setNom(String nom) { m_strNom = nom; }
		public String getNom() { return m_strNom; }
	}

	public static class Literal extends Intermediate
	{
		private String m_strValeur;
		private int m_nTypeWL;
		public void setValeur(String valeur) { m_strValeur = valeur; }
		public void setTypeWL(int type) { m_nTypeWL = type; }
		public String getValeur() { return m_strValeur; }
	}

	/** A join of two parts of the FROM clause. */
	public static class Jointure extends Intermediate
	{
		private int m_nType;
		private Intermediate m_gauche, m_droite;
		private boolean m_bGaucheExterne, m_bDroiteExterne;
		private Expression m_condition;
		public void setType(int type) { m_nType = type; }
		public void setPartieGauche(Intermediate partie, boolean externe) { m_gauche = partie; m_bGaucheExterne = externe; }
		public void setPartieDroite(Intermediate partie, boolean externe) { m_droite = partie; m_bDroiteExterne = externe; }
		public void setConditionON(Expression condition) { m_condition = condition; }
	}
}
