// Stand-in for the WL runtime's touch state of the calendar's grid (the real runtime is not part of
// this repository).
package fr.pcsoft.wdjava.ui.champs.time.calendar;

enum TouchState
{
	NONE, DOWN, SCROLL
}
