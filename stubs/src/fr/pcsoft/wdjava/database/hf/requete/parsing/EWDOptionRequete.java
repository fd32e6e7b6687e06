// Stand-in for the WL runtime's query-tree options (the real runtime is not part of this
// repository): the options the generated query trees put on their nodes.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public enum EWDOptionRequete
{
	INDEX_RUB,
	NB_EXPRESSIONS_IN,
	NOT_BETWEEN,
	NOT_IN,
	SELECT,
	TRI;
}
