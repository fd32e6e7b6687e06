// Stand-in for the WL runtime's platform criteria (the real runtime is not part of this
// repository), answered by WDProjet.getInfoPlateforme.
package fr.pcsoft.wdjava.core.application;

public enum EWDInfoPlateforme
{
	LARGEUR_ECRAN,
	HAUTEUR_ECRAN,
	DPI_ECRAN,
	HAUTEUR_BARRE_SYSTEME,
	HAUTEUR_BARRE_TITRE,
	HAUTEUR_ACTION_BAR,
	HAUTEUR_BARRE_BAS;
}
