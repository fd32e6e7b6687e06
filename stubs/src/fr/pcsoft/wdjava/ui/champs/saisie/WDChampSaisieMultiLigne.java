// Stand-in for the WL runtime's multi-line entry field (the real runtime is not part of this
// repository): a multi-line EditText.
package fr.pcsoft.wdjava.ui.champs.saisie;

public class WDChampSaisieMultiLigne extends WDChampSaisieSimple
{
	protected boolean isMultiLigne()
	{
		return true;
	}
}
