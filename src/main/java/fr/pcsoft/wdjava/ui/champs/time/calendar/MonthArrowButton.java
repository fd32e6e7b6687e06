/*
 * Draws and drives one of the two month-navigation arrows of a calendar. onDraw paints the arrow
 * frame. It then draws the calendar's image for this direction, or a vector arrow drawn with
 * drawArrow. A press starts the calendar's timed month change, and releasing or cancelling stops
 * it. isEnabled also checks the calendar state and the min and max dates, and it stops the timer
 * whenever it reports false. The drawing reuses tempRect, arrowPath and arrowPaint owned by the
 * calendar, so their contents are only meaningful within a single draw call.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import fr.pcsoft.wdjava.ui.cadre.FrameDrawer;
import fr.pcsoft.wdjava.ui.utils.ImageUtils;
import fr.pcsoft.wdjava.ui.utils.UiMetrics;

class MonthArrowButton
				extends
				View
{
	final WDCalendrier calendar;

	/**
	 * Chooses the image, the arrow orientation, the date bound checked in isEnabled, and the
	 * direction passed to changerMoisParTimer.
	 */
	private boolean forward=false; // true si on est sur la flèche à droite false sinon.

	public MonthArrowButton( WDCalendrier component, Context context, boolean arrowMonthForward )
	{
		super(context);
		calendar=component;
		forward=arrowMonthForward;
	}
	@Override
	protected void onDraw( Canvas canvas )
	{
		super.onDraw(canvas);
		FrameDrawer oCadre=(FrameDrawer)calendar.arrowStyle.getProperty(
						1,false);
		if( oCadre!=null )
		{
			oCadre.drawBackground(canvas,this,null);
		}
		// A bitmap is used only when one exists for this direction. With, say, only a next image
		// set, the backward arrow still falls through to the vector drawing.
		if( (forward) && (calendar.nextArrowImage!=null) || (!forward) && (calendar.previousArrowImage!=null) )
		{
			calendar.tempRect.set(0,0,getWidth(),getHeight());
			ImageUtils.drawImage((forward?calendar.nextArrowImage:calendar.previousArrowImage), canvas, calendar.tempRect,true);
		}
		else
		{
			int themeCouleur=UiMetrics.arrowMargin;
			// With margin m = UiMetrics.arrowMargin, the gap is width - 2m, which is then reduced
			// to m/2 or m. For example, m=10 and width 25 give 5 <= 10, so the gap is 5. Width 40
			// gives 20, so the gap is 10.
			int gapWidth=getWidth()-themeCouleur*2;
			gapWidth=(gapWidth<=themeCouleur?themeCouleur/2:themeCouleur);
			int arrowColor=(isEnabled()?
							((fr.pcsoft.wdjava.ui.color.ColorValue)
							calendar.arrowStyle.getProperty(2,
											true)).getColor():Color.LTGRAY);
			// Disabled arrows are drawn light gray, which reflects the date bounds checked in
			// isEnabled. Orientation 4 is passed for forward and 8 for backward.
			drawArrow(canvas,gapWidth, arrowColor,isPressed(),forward?4:8);
		}
	}

	// arrowOrientation : 4 pour une flèche vers la droite, 8 pour une flèche vers la gauche (dessinée en miroir)
	void drawArrow( Canvas canvas, int gap, int clrFleche, boolean bPressed, int arrowOrientation )
	{
		// Any orientation other than 4 or 8 draws nothing.
		switch( arrowOrientation )
		{
			case 8:
			case 4:
				break;
			default:
				return;
		}
		boolean bRight=(arrowOrientation!=8);
		int width=getWidth();
		int height=getHeight();
		final int NB_LINES=10; // Nombre de lignes de la flèche.
		final int NB_COLS=6; // Nombre de colonnes de la flèche.
		calendar.tempRect.set(0,0,width,height);
		calendar.tempRect.inset(gap,gap);
		if( isPressed() )
		{
			calendar.tempRect.offset(UiMetrics.pressedOffset,UiMetrics.pressedOffset);
		}
		// The arrow is laid out on a 6-column by 10-row grid, and the scale is the smaller fit. An
		// inset rect of 30x40 gives min(5, 4) = 4. That makes the arrow 24x40, centered by moving
		// left by (30-24)/2 = 3.
		double fScale=Math.min((double)calendar.tempRect.width()/NB_COLS,(double)calendar.tempRect.height()/NB_LINES);
		if( fScale<0.2 )
		{
			return; // pas assez de place
		}
		int dw=(int)(fScale*NB_COLS);
		int dh=(int)(fScale*NB_LINES);
		calendar.tempRect.left=calendar.tempRect.left+(calendar.tempRect.width()-dw)/2;
		calendar.tempRect.right=calendar.tempRect.left+dw;
		calendar.tempRect.top=calendar.tempRect.top+(calendar.tempRect.height()-dh)/2;
		calendar.tempRect.bottom=calendar.tempRect.top+dh;
		calendar.arrowPath.reset();
		// Also the grid unit, used as the thickness offset for the arrow's notch and its corner
		// points.
		int decal=(int)fScale;
		// The six points trace a chevron whose tip is at the right middle. For the left arrow,
		// each x becomes width - x, mirroring it about the view's width.
		calendar.arrowPath.moveTo((bRight?calendar.tempRect.right:width-calendar.tempRect.right),(int)(calendar.tempRect.top+calendar.tempRect.height()/2));
		calendar.arrowPath.lineTo((bRight?calendar.tempRect.left+decal:width-(calendar.tempRect.left+decal)),calendar.tempRect.top);
		calendar.arrowPath.lineTo((bRight?calendar.tempRect.left:width-calendar.tempRect.left),calendar.tempRect.top+decal);
		calendar.arrowPath.lineTo((bRight?calendar.tempRect.right-decal*2:width-(calendar.tempRect.right-decal*2)),(int)(calendar.tempRect.top+calendar.tempRect.height()/2));
		calendar.arrowPath.lineTo((bRight?calendar.tempRect.left:width-calendar.tempRect.left),calendar.tempRect.bottom-decal);
		calendar.arrowPath.lineTo((bRight?calendar.tempRect.left+decal:width-(calendar.tempRect.left+decal)),calendar.tempRect.bottom);
		calendar.arrowPath.close();
		calendar.arrowPaint.setStyle(Paint.Style.FILL);
		calendar.arrowPaint.setColor(clrFleche);
		canvas.drawPath(calendar.arrowPath,calendar.arrowPaint);
	}
	@Override
	protected void dispatchSetPressed( boolean pressed )
	{
		// Redrawing on every pressed change lets drawArrow apply the pressed offset and show the
		// arrow as pushed in.
		super.dispatchSetPressed(pressed);
		// invalidé pour forcer l'affichage avec bouton "enfoncé" si necessaire :
		invalidate();
	}
	@Override
	public boolean onTouchEvent( MotionEvent event )
	{
		switch( event.getAction()&MotionEvent.ACTION_MASK )
		{
			case MotionEvent.ACTION_OUTSIDE:
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				setPressed(false);
				calendar.stoppperTimerChangementMois();
				break;
			case MotionEvent.ACTION_DOWN:
				// ACTION_DOWN is consumed even when disabled, so a disabled arrow still swallows
				// the gesture but starts no timer.
				if( isEnabled() )
				{
					setPressed(true);
					calendar.changerMoisParTimer(forward);
				}
				return true;
		}
		return super.onTouchEvent(event);
	}

	@Override
	public boolean isEnabled()
	{
		boolean ret=super.isEnabled();

		MonthModel datas=calendar.getModeleDonnees();

		if( forward )
		{
			// Forward is allowed only while the displayed year and month are before maxDate's year
			// and month, compared as a pair. For example, when the display is at max's year and
			// month, it is disabled. Backward mirrors this against minDate.
			ret=(ret) && (calendar._getEtat()==0) && ((calendar.maxDate==null) ||
							(datas.getYear()<calendar.maxDate.getYear()) ||
							((datas.getYear()==calendar.maxDate.getYear()) && (datas.getMonth()<calendar.maxDate.getMonth())));
		}
		else
		{
			ret=(ret) && (calendar._getEtat()==0) && ((calendar.minDate==null) ||
							(datas.getYear()>calendar.minDate.getYear()) ||
							((datas.getYear()==calendar.minDate.getYear()) && (datas.getMonth()>calendar.minDate.getMonth())));
		}
		// Stopping here ends a held press as soon as the displayed month reaches a bound, even
		// without an ACTION_UP.
		if( !ret )
			calendar.stoppperTimerChangementMois();
		return ret;
	}

	@Override
	protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec )
	{
		// The view is made square, using the height offered by the parent for both sides and
		// ignoring the width spec.
		int iSize=MeasureSpec.getSize(heightMeasureSpec);
		setMeasuredDimension(iSize,iSize);
	}
}
