// Stand-in for the WL runtime's text column (the real runtime is not part of this repository):
// its cells show as text.
package fr.pcsoft.wdjava.ui.champs.table.colonne;

public class WDColonneTexteSimple extends WDColonne
{
}
