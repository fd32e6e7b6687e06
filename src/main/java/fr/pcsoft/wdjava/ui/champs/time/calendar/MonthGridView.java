/*
 * Draws one month as a grid of 7 columns by 7 rows: a weekday header row, then six rows of days
 * taken from its MonthModel. Each day's style comes from the calendar, and the text is drawn
 * through the calendar's drawCellText. Touches are first forwarded to the calendar. A down
 * followed by an up, with no movement beyond the touch slop, maps the up position to a date and
 * posts a SelectJourTask. Movement beyond the slop switches the gesture to SCROLL, so no day is
 * selected on release.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import fr.pcsoft.wdjava.core.utils.SimpleDate;
import fr.pcsoft.wdjava.core.utils.DayNames;
import fr.pcsoft.wdjava.thread.ThreadUtils;
import fr.pcsoft.wdjava.ui.cadre.FrameDrawer;
import fr.pcsoft.wdjava.ui.style.StyleSet;
import fr.pcsoft.wdjava.ui.utils.UiMetrics;

class MonthGridView
				extends
				View
{

	final WDCalendrier calendar;
	MonthModel model=null;

	private TouchState touchState=TouchState.NONE; // Etat courant du geste de l'utilisateur

	int downX=0, downY=0;

	public MonthGridView( WDCalendrier calendrier, Context context )
	{
		super(context);
		calendar=calendrier;
		model=new MonthModel(null);
	}

	public final MonthModel getModel()
	{
		return model;
	}

	private void drawDay( Canvas canvas, SimpleDate date, int row, int col )
	{
		if( date==null )
			return;

		// Set before the style lookup and text drawing, so the calendar can see which day and row
		// are being drawn. renderedDay is cleared after the text is drawn.
		calendar.renderedDay=date;
		calendar.rowIndex=row;
		final int CELL_WIDTH=getCellWidth();
		final int CELL_HEIGHT=getCellHeight();
		final int SX=col*CELL_WIDTH;
		final int SY=row*CELL_HEIGHT;

		StyleSet oStyle=calendar.getStyle(date, row);

		// Days outside the model's month still have their style looked up, but they are skipped
		// entirely unless showOtherMonthDays is set.
		if( (date.getMonth()!=model.getMonth()) && (!calendar.showOtherMonthDays) )
		{
			return;
		}
		// Dessinage du cadre des jour :
		FrameDrawer theCadre=(FrameDrawer)oStyle.getProperty(
						1,true);
		if( theCadre!=null )
		{
			fr.pcsoft.wdjava.ui.color.ColorValue theColor=(fr.pcsoft.wdjava.ui.color.ColorValue)oStyle.getProperty(
							3,true);
			if( theColor!=null )
			{
				// The style's background color is pushed into the shared frame before drawing it.
				theCadre.setBackgroundColor(theColor.getColor());// Pour forcer la couleur de fond
			}
			theCadre.draw(canvas,SX,SY,CELL_WIDTH,CELL_HEIGHT,null);
			if( theColor!=null )
			{
				if( !theCadre.hasBackgroundColor() )
				{
					theCadre.setBackgroundColor(Color.TRANSPARENT);
				}
			}
		}
		calendar.drawCellText(canvas,String.valueOf(date.getDay()),oStyle,SX,SY,CELL_WIDTH,CELL_HEIGHT);

		// Libération des variables temporaires inutiles
		calendar.renderedDay=null;
	}
	private void drawWeekdayHeader( Canvas canvas, int weekday, int col )
	{
		final int CELL_WIDTH=getCellWidth();
		final int CELL_HEIGHT=getCellHeight();
		final int SX=col*CELL_WIDTH; // coordonnée X à l'afficheage
		FrameDrawer theCadre=(FrameDrawer)calendar.headerStyle.getProperty(
						1,true);

		if( theCadre!=null )
		{
			fr.pcsoft.wdjava.ui.color.ColorValue theColor=(fr.pcsoft.wdjava.ui.color.ColorValue)calendar.headerStyle.getProperty(
							3,true);
			if( theColor!=null )
			{
				theCadre.setBackgroundColor(theColor.getColor());
			}
			theCadre.draw(canvas,SX,0,CELL_WIDTH,CELL_HEIGHT,null);
		}
		String chJour=null;
		// Chooses the longest day name that fits with 10 pixels to spare. For example, with
		// longDayNameWidth 80, a 95-pixel cell shows the long name, while an 85-pixel cell falls
		// back to the medium name if mediumDayNameWidth + 10 <= 85. Otherwise it uses the
		// uppercase short name.
		if( CELL_WIDTH>=calendar.longDayNameWidth+10 )
		{
			chJour=DayNames.getLongName(weekday);
		}
		else
		if( CELL_WIDTH>=calendar.mediumDayNameWidth+10 )
		{
			chJour=DayNames.getName(weekday,false);
		}
		else
		{
			chJour=DayNames.getShortName(weekday).toUpperCase();
		}
		calendar.drawCellText(canvas,chJour,calendar.headerStyle,SX,0,CELL_WIDTH,CELL_HEIGHT);
	}
	private SimpleDate getDateAt( int x, int y )
	{
		// The minus one skips the header row. With a cell height of 50, y=120 gives 120/50 - 1 =
		// 1, the second row of days.
		final int row=(y/getCellHeight())-1;
		final int col=x/getCellWidth();
		MonthModel theModel=getModel();
		return( theModel.getDay(row,col));
	}
	@Override
	protected void onDraw( Canvas canvas )
	{
		super.onDraw(canvas);
		for( int day=0;day<7;day++ )
		{
			int iJour=calendar.firstDayOfWeek+day;
			// Wraps day numbers into 1..7. For example, firstDayOfWeek 2 and column 6 give 8,
			// which becomes 8 % 7 = 1.
			if( iJour>7 )
			{
				iJour=iJour%7;
			}
			drawWeekdayHeader(canvas,iJour,day);
		}
		// Shifts the canvas down by one cell, so drawDay can place week row 0 directly under the
		// header at y = 0.
		canvas.translate(0,getCellHeight());
		for( int line=0;line<6;line++ )
		{
			for( int day=0;day<7;day++ )
			{
				drawDay(canvas, getModel().getDay(line, day), line, day);
			}
		}
	}

	int getCellWidth()
	{
		// Integer division: a width that is not a multiple of 7 leaves up to 6 unused pixels on
		// the right. getCellHeight does the same with the height.
		return getWidth()/7;
	}

	public final void releaseModel()
	{
		if( model!=null )
		{
			// The grid is cleared but the model reference stays, so the view keeps pointing at the
			// same MonthModel.
			model.clearGrid();
		}
	}

	public final void setModel( MonthModel valeur )
	{
		model=valeur;
	}

	int getCellHeight()
	{
		return getHeight()/7;
	}
	@Override
	public boolean onTouchEvent( MotionEvent event )
	{
		int ex=(int)event.getX();
		int ey=(int)event.getY();

		int eAction=event.getAction()&MotionEvent.ACTION_MASK;

		// The calendar sees every event, including moves and cancels, before this view's own tap
		// handling.
		calendar.onTouch(this,event);

		switch( eAction )
		{
			case MotionEvent.ACTION_DOWN:
				downX=ex;
				downY=ey;
				touchState=TouchState.DOWN;
				break;
			case MotionEvent.ACTION_UP:
				if( touchState==TouchState.DOWN )
				{
					SimpleDate date=getDateAt(ex,ey);
					// Selection is posted through ThreadUtils.post rather than run inside the
					// touch handler. The date may be whatever getDay returns for the tapped cell.
					ThreadUtils.post(new
								SelectJourTask(this,date));
				}
				touchState=TouchState.NONE;
				break;
			case MotionEvent.ACTION_MOVE:
				float diffx=downX-ex;
				float diffy=downY-ey;
				// Once the distance from the down point reaches UiMetrics.touchSlop, the state
				// becomes SCROLL. It is not reset until the next up.
				if( (float)Math.sqrt(diffx*diffx+diffy*diffy)>=UiMetrics.touchSlop )
				{
					touchState=TouchState.SCROLL;
				}
				break;
		}
		return true;
	}
}
