package fr.pcsoft.wdjava.ui.champs.time.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.couleur.Couleur;

/**
 * Vue du bouton permettant de se ramener au jour actuelle dans le composant calendrier.
 */
class TodayButtonView
	extends TextView
{
	final WDCalendrier calendrier;

	@Override
	protected void onDraw( Canvas canvas )
	{
		// The frame is drawn before super.onDraw so that the text is painted over it.
		Cadre cadre = (Cadre)calendrier.todayButtonStyle.getAttribute( 1 , false );
		if( cadre != null )
		{
			cadre.draw( canvas , this , null );
		}

		// On affiche le texte
		super.onDraw( canvas );
		
		if( isPressed() && calendrier.highlightStyle != null )
		{
			// The paint belongs to the field and is shared. Only its alpha is restored afterwards,
			// so later users must set their own colour and style.
			final int alpha = calendrier.paint.getAlpha();
			calendrier.paint.setColor( ( (Couleur)calendrier.highlightStyle.getAttribute( 3 , true ) ).toArgb() );
			// An alpha of 40 out of 255 leaves a faint tint of the highlight colour over the
			// button.
			calendrier.paint.setAlpha( 40 );
			calendrier.paint.setStyle( Paint.Style.FILL );
			// On dessine un rectangle de selection.
			canvas.drawRect( 0 , 0 , getWidth() , getHeight() , calendrier.paint );
			calendrier.paint.setAlpha( alpha );
		}		
	}

	@Override
	public boolean onTouchEvent( MotionEvent ev )
	{
		// Masking drops the pointer index bits, so the actions compare correctly with multi-touch
		// events.
		switch( ev.getAction() & MotionEvent.ACTION_MASK )
		{
			// Quand doigt relâché ou hors de la vue
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_OUTSIDE:
				setPressed( false );
				break;

			case MotionEvent.ACTION_DOWN:
				if( !isEnabled() )
					break;
				setPressed( true );
				// The action fires on press, not on release. In mode 2 the context menu opens
				// instead of moving to today.
				if( calendrier.todayButtonOptions.getMode() == 2 )
					fr.pcsoft.wdjava.ui.activite.ActivityHelper.getCurrentActivity().openContextMenu( this );
				else
					calendrier.onClicBtnAjourdhui();
				break;
		}

		// Super still receives every event, so the standard click and pressed handling keeps
		// running.
		return super.onTouchEvent( ev );
	}

	/**
	 * Constructeur
	 * @param wdCalendrier Instance du champ calendrier
	 * @param context Instance du contexte propre à la vue
	 */
	public TodayButtonView( WDCalendrier wdCalendrier , Context context )
	{
		super( context );
		this.calendrier = wdCalendrier;
		setClickable( true );

	}

	@Override
	protected void dispatchSetPressed( boolean pressed )
	{
		super.dispatchSetPressed( pressed );
		// Redraws so that onDraw adds or removes the pressed overlay.
		invalidate();
	}

	@Override
	public boolean isEnabled()
	{
		// The button counts as enabled only when both the view and the field state (0) allow it.
		return super.isEnabled() && calendrier._getEtat() == 0;
	}

}
