// Stand-in for the WL runtime's notion of a field made of rows (the real runtime is not part of
// this repository): tables, looping zones and multiline zones, walked by WDParcoursChamp.
package fr.pcsoft.wdjava.ui.champs;

public interface IWDZoneLignes
{
	/** Number of rows. */
	int getNbLignes();

	/** The row the fields of the zone read while a loop walks it (1-based; 0 ends the walk). */
	void setLigneParcours(int ligne);
}
