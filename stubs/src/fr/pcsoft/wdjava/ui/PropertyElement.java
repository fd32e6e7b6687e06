// Stand-in for the WL runtime's element with display properties (the real runtime is not part of
// this repository): the properties a WL element such as a calendar day answers.
package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ProjectElement;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public abstract class PropertyElement extends WDObjet
{
	public abstract boolean isEvaluable();
	public abstract String getNomType();
	public abstract String getName();
	public abstract ProjectElement getElementProjet();
	public abstract WDChaine getBulle();
	public abstract void setBulle(String bulle);
	public abstract WDEntier4 getCouleur();
	public abstract void setCouleur(int couleur);
	public abstract WDEntier4 getCouleurFond();
	public abstract void setCouleurFond(int couleur);
	public abstract WDBooleen getPoliceGras();
	public abstract void setPoliceGras(boolean b);
	public abstract WDBooleen getPoliceItalique();
	public abstract void setPoliceItalique(boolean b);
	public abstract WDBooleen getPoliceSoulignee();
	public abstract void setPoliceSoulignee(boolean b);
	public abstract WDBooleen getPoliceBarree();
	public abstract void setPoliceBarree(boolean b);
	public abstract WDChaine getPoliceNom();
	public abstract void setPoliceNom(String nom);
	public abstract WDEntier4 getPoliceTaille();
	public abstract void setPoliceTaille(int taille);

	@Override
	public String getString()
	{
		return getValeur().getString();
	}
}
