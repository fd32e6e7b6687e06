// Stand-in for the WL runtime's data engine (the real runtime is not part of this repository):
// the SQL database a data file's records live in. Two kinds: the local database (Android's
// SQLite, BaseSQLite) and a served database reached by JDBC through a connection (BaseJDBC).
package fr.pcsoft.wdjava.database.hf;

import java.util.List;
import java.util.Set;

abstract class BaseSQL
{
	/** Runs a SELECT; fills colonnes with the result's column labels and returns the rows. */
	abstract List<Object[]> lire(String sql, Object[] args, List<String> colonnes);

	/** Runs an INSERT (returns the new row id) or another statement (returns the rows changed). */
	abstract long executer(String sql, Object[] args);

	/** The columns of a table, in lower case; empty when the table does not exist. */
	abstract Set<String> colonnes(String table);

	/** True for the local database, whose tables have a record number and are created on demand. */
	abstract boolean estLocale();

	/** A table or column name as the database reads it. */
	abstract String id(String nom);
}
