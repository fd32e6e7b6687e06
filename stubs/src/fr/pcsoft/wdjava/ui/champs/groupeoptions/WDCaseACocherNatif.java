// Stand-in for the WL runtime's native-style option of a switch (the real runtime is not part of
// this repository): same as WDCaseACocher.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

public class WDCaseACocherNatif extends WDCaseACocher
{
}
