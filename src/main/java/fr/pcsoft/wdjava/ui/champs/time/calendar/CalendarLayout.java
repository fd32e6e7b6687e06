package fr.pcsoft.wdjava.ui.champs.time.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.LinearLayout;

/**
 * Layout utilisé comme conteneur du backdrop du champ calendrier.
 */
class CalendarLayout
	extends LinearLayout
{
	final WDCalendrier calendrier;

	/**
	 * Constructeur
	 * @param wdCalendrier Instance du champ calendrier
	 * @param context Instanced du contexte propre à la vue
	 */
	CalendarLayout( WDCalendrier wdCalendrier , Context context )
	{
		super( context );
		calendrier = wdCalendrier;
	}

	@Override
	protected void dispatchDraw( Canvas canvas )
	{
		// On affiche le cadre du calendrier.
		if( calendrier.calendarFrame != null )
			calendrier.calendarFrame.draw( canvas , this , null );
		// The children must come after calendarFrame.draw, or the frame would cover them.
		super.dispatchDraw( canvas );

	}

	@Override
	public void setOnTouchListener( OnTouchListener l )
	{
		// On ne permet pas de changer cette propriété ici
	}
}
