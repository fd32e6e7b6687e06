// Stand-in for the WL runtime's month change listener of the calendar (the real runtime is not part
// of this repository).
package fr.pcsoft.wdjava.ui.champs.time.calendar;

interface MonthChangeListener
{
	void onChangementMois();
}
