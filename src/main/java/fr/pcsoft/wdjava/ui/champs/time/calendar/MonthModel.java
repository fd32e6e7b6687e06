package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.core.CoreUtils;
import fr.pcsoft.wdjava.core.utils.DateHelper;
import fr.pcsoft.wdjava.core.utils.SimpleDate;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * month runs 1 to 12 and year 1 to 9999. Both stay -1 until setMonth is called. The grid is always
 * 6 weeks of 7 days.
 */
class MonthModel
{
	// Modèle de données du mois
	protected int year = -1;
	protected int month = -1;

	protected SimpleDate[][] dayGrid = new SimpleDate[6][7];
	
	private MonthChangeListener listener = null;

	/**
	 * Affecte un mois donné au modèle de mois. Si le mois est un nouveau mois. On notifie alors le MonthChangeListener associé via onChangementMois().
	 * 
	 * @param newMonth New month
	 * @param y Année du mois à affecter.
	 */
	protected void setMonth( int newMonth , int y , int firstDay )
	{
		// The grid is rebuilt and the listener notified only when the month or the year changes. A
		// new firstDay alone rebuilds nothing.
		if( newMonth != this.month || this.year != y )
		{	this.month = newMonth;
			this.year = y;			
			fillGrid(firstDay);
			
			if( this.listener != null ) this.listener.onChangementMois();
		}
	}
	
	public final MonthModel copyFrom(MonthModel session)
	{
		this.year=session.year;
		this.month=session.month;
		
		// The cells are copied by reference, so both models share the same SimpleDate objects.
		// Both grids must be non-null and 6 by 7.
		for(int i=0,iLen0=dayGrid.length;i<iLen0;i++)
			for(int j=0,jLen0=dayGrid[i].length;j<jLen0;j++)
				dayGrid[i][j]=session.dayGrid[i][j];
		
		return this;	
	}
	
	/**
	 * Constructeur
	 * @param listener Listener notifié en cas de modification du mois dans le modèle.
	 */
	MonthModel( MonthChangeListener listener )
	{
		this.listener = listener;
	}

	public final void clearGrid()
	{
		if( dayGrid != null )
		{	
			for(int i=0,iLen0=dayGrid.length;i<iLen0;i++)
				for(int j=0,jLen0=dayGrid[i].length;j<jLen0;j++)
					dayGrid[i][j] = null;
			
			// After this, dayGrid is null, and getDay, isRangeValid, fillGrid and copyFrom would
			// throw.
			dayGrid = null;			
		}		
	}
	
	/**
	 * Affecte le mois suivant au modèle de mois
	 *
	 */
	protected void goToNextMonth( int firstDay )
	{
		int nouveauMois = this.month;
		int nouvelleAnnee = this.year;
		if( nouveauMois == 12 )
		{
			// December 9999 is the last month: going further is silently ignored.
			if( nouvelleAnnee >= 9999 )
				return;
			nouveauMois = 1;
			nouvelleAnnee++;
		}
		else
			nouveauMois++;
		
		setMonth( nouveauMois, nouvelleAnnee, firstDay );
	}
	
	final SimpleDate getDay( int i, int j )
	{
		// Out-of-range indices give null instead of throwing.
		if( i < 0 || i >= dayGrid.length || j < 0 || j >= dayGrid[i].length )
			return null;
		return dayGrid[i][j];
	}
	
	
	public boolean isRangeValid(SimpleDate day)
	{
		final SimpleDate minJour = (SimpleDate)dayGrid[0][0];
		final SimpleDate maxJour = (SimpleDate)dayGrid[5][6];
		
		// Inclusive bounds check against the first and last grid cells. A missing cell rejects
		// every day.
		return (minJour != null && !minJour.isAfter( day ) ) && (maxJour != null && !day.isAfter( maxJour ) );		
	}
	
	public final void fillGrid(int firstDay)
	{
		GregorianCalendar cal = CoreUtils.createCalendar();
		cal.set( this.year , DateHelper.toCalendarMonth( this.month ) , 1 );

		// Recherche du premier jour du mois.
		final byte b = DateHelper.toDayOfWeek( cal.get( Calendar.DAY_OF_WEEK ) );

		// Moves back to the first grid day. Example: with firstDay 1 and the 1st on day 3, go back
		// 2 days. With firstDay 3 and the 1st on day 1, go back 2-7 = 5 days.
		if( b != firstDay )
		{
			int decalage = firstDay - b;
			cal.add( Calendar.DAY_OF_YEAR , ( b < firstDay ) ? decalage - 7 : decalage );
		}
		else
			cal.add( Calendar.DAY_OF_YEAR , -7 ); // On remonte d'une semaine

		// 6 lignes de 7 jours
		for( int i = 0 ; i < 6 ; i++ )
			for( int j = 0 ; j < 7 ; j++ )
			{
				dayGrid[i][j] = new SimpleDate( cal );
				cal.add( Calendar.DAY_OF_YEAR , 1 ); // Jour suivant

			}
		
	}
	
	/**
	 * Affecte le mois precedent au modèle de mois
	 *
	 */
	protected void goToPreviousMonth( int firstDay )
	{
		int nouveauMois = this.month;
		int nouvelleAnnee = this.year;
		if( nouveauMois == 1 )
		{
			// Year 1 is the floor: going back from January of year 1 does nothing.
			if( nouvelleAnnee <= 1 )
				return;
			nouveauMois = 12;
			nouvelleAnnee--;
		}
		else
			nouveauMois--;
		
		setMonth( nouveauMois, nouvelleAnnee, firstDay );
	}

	final int getYear()
	{
		return year;
	}

	final int getMonth()
	{
		return month;
	}

	public final void setListener(MonthChangeListener listener)
	{
		this.listener = listener;
	}
}
