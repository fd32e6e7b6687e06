// Stand-in for the WL runtime's image column (the real runtime is not part of this repository):
// its cells show the project image their text names.
package fr.pcsoft.wdjava.ui.champs.table.colonne;

public class WDColonneImage extends WDColonne
{
}
