// Stand-in for the WL runtime's calendar field (the real runtime is not part of this repository),
// written from what the calendar pieces of this repository call: a month grid in a three-page pager
// between two arrows and the month's title, a today button with its context menu, the selection of
// days, the styles of the days and the per-day overrides.
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.SimpleDate;
import fr.pcsoft.wdjava.thread.ThreadUtils;
import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.cadre.FrameDrawer;
import fr.pcsoft.wdjava.ui.champs.BaseField;
import fr.pcsoft.wdjava.ui.color.ColorValue;
import fr.pcsoft.wdjava.ui.font.DefaultFont;
import fr.pcsoft.wdjava.ui.font.FontInfo;
import fr.pcsoft.wdjava.ui.style.DynamicStyle;
import fr.pcsoft.wdjava.ui.style.Style;
import fr.pcsoft.wdjava.ui.style.StyleSet;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class WDCalendrier extends BaseField implements MonthChangeListener
{
	/** The today button: mode 2 opens the period menu, any other moves to today. */
	public static class TodayButtonOptions
	{
		private int m_mode = 0;
		public int getMode() { return m_mode; }
		public void setMode(int mode) { m_mode = mode; }
	}

	// styles (properties: 1 frame, 2 text colour, 3 background colour, 4 font)
	StyleSet defaultStyle, headerStyle, arrowStyle, todayButtonStyle, highlightStyle;
	Style selectionStyle, holidayStyle, sundayStyle, saturdayStyle, evenRowStyle, oddRowStyle, otherMonthStyle, todayStyle;
	private final DynamicStyle dayStyle;
	Map<SimpleDate, StyleSet> dayStyles = null;
	Map<SimpleDate, String> tooltips = null;
	Cadre calendarFrame;
	Bitmap nextArrowImage = null, previousArrowImage = null;
	final Rect tempRect = new Rect();
	final Path arrowPath = new Path();
	final Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	// dates
	SimpleDate minDate = null, maxDate = null;
	SimpleDate renderedDay = null;
	int rowIndex = 0;
	SimpleDate selectionStart = null, selectionEnd = null;
	boolean showOtherMonthDays = true;
	int longDayNameWidth, mediumDayNameWidth;
	/** WL week day the grid starts on: 1 Monday .. 7 Sunday. */
	int firstDayOfWeek;
	public final TodayButtonOptions todayButtonOptions = new TodayButtonOptions();

	private final DaySelection m_selection = new DaySelection(this);
	private boolean m_bMultiselection = false;
	private int m_etat = 0;
	private String m_strBulle = "";
	private String m_strPeriode = "";
	private MonthNavigationTimer m_timer = null;
	private int m_touchDownX;

	// views
	private CalendarLayout m_vue = null;
	private MonthPagerAdapter m_pager = null;
	private TextView m_libelleMois = null;
	private TodayButtonView m_boutonAujourdhui = null;

	public WDCalendrier()
	{
		int noir = Color.BLACK, blanc = Color.WHITE, gris = Color.rgb(0xE8, 0xE8, 0xE8);
		defaultStyle = style(noir, blanc);
		headerStyle = style(Color.DKGRAY, gris);
		arrowStyle = style(Color.DKGRAY, gris);
		todayButtonStyle = style(noir, gris);
		highlightStyle = style(Color.rgb(0x21, 0x96, 0xF3), Color.TRANSPARENT);
		evenRowStyle = style(noir, blanc);
		oddRowStyle = style(noir, Color.rgb(0xF6, 0xF6, 0xF6));
		saturdayStyle = style(Color.rgb(0x60, 0x60, 0x60), blanc);
		sundayStyle = style(Color.rgb(0xC6, 0x28, 0x28), blanc);
		holidayStyle = style(Color.rgb(0xC6, 0x28, 0x28), Color.rgb(0xFF, 0xEB, 0xEE));
		otherMonthStyle = style(Color.rgb(0xB0, 0xB0, 0xB0), blanc);
		selectionStyle = style(blanc, Color.rgb(0x19, 0x76, 0xD2));
		todayStyle = style(Color.rgb(0x19, 0x76, 0xD2), Color.rgb(0xE3, 0xF2, 0xFD));
		calendarFrame = new Cadre(blanc, Color.GRAY);
		dayStyle = new TodayStyleSelector(this, null, DefaultFont.get(), null, null);
		firstDayOfWeek = fr.pcsoft.wdjava.core.utils.DateHelper.toDayOfWeek(Calendar.getInstance().getFirstDayOfWeek());
	}

	private static StyleSet style(int couleur, int fond)
	{
		StyleSet s = new StyleSet();
		s.setProperty(1, new FrameDrawer(fond, Color.TRANSPARENT));
		s.setProperty(2, new ColorValue(couleur));
		s.setProperty(3, new ColorValue(fond));
		return s;
	}

	// ---- the views ----
	/** Builds the field's view: arrows and month title, the month pager, the today button. */
	public View creerVue(Context context)
	{
		m_vue = new CalendarLayout(this, context);
		m_vue.setOrientation(LinearLayout.VERTICAL);
		LinearLayout entete = new LinearLayout(context);
		entete.setOrientation(LinearLayout.HORIZONTAL);
		int hauteur = Math.round(40 * context.getResources().getDisplayMetrics().density);
		entete.addView(new MonthArrowButton(this, context, false), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, hauteur));
		m_libelleMois = new TextView(context);
		m_libelleMois.setGravity(Gravity.CENTER);
		m_libelleMois.setTag("LIB_MOIS");
		entete.addView(m_libelleMois, new LinearLayout.LayoutParams(0, hauteur, 1));
		entete.addView(new MonthArrowButton(this, context, true), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, hauteur));
		m_vue.addView(entete, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, hauteur));
		m_pager = new MonthPagerAdapter(this, context);
		m_vue.addView(m_pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		m_boutonAujourdhui = new TodayButtonView(this, context);
		m_boutonAujourdhui.setGravity(Gravity.CENTER);
		m_boutonAujourdhui.setText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(new java.util.Date()));
		m_boutonAujourdhui.setOnCreateContextMenuListener(new CalendarContextMenu(this));
		m_vue.addView(m_boutonAujourdhui, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, hauteur));
		paint.setTextSize((float) DefaultFont.get().getSize());
		longDayNameWidth = largeurNoms(false);
		mediumDayNameWidth = largeurNoms(true);
		SimpleDate jour = selectionStart != null ? selectionStart : SimpleDate.today();
		afficherMois(jour.getMonth(), jour.getYear());
		return m_vue;
	}

	private int largeurNoms(boolean abreges)
	{
		float max = 0;
		for (int j = 1; j <= 7; j++)
			max = Math.max(max, paint.measureText(abreges ? fr.pcsoft.wdjava.core.utils.DayNames.getName(j, false) : fr.pcsoft.wdjava.core.utils.DayNames.getLongName(j)));
		return Math.round(max);
	}

	/** Shows this month on the current page and its neighbours on the other two. */
	private void afficherMois(int mois, int annee)
	{
		if (m_pager == null)
			return;
		MonthModel precedent = m_pager.getPreviousPage().getModel(), courant = m_pager.getCurrentPage().getModel(), suivant = m_pager.getNextPage().getModel();
		precedent.setListener(null);
		suivant.setListener(null);
		courant.setListener(null);
		courant.setMonth(mois, annee, firstDayOfWeek);
		courant.fillGrid(firstDayOfWeek);
		precedent.copyFrom(courant).goToPreviousMonth(firstDayOfWeek);
		suivant.copyFrom(courant).goToNextMonth(firstDayOfWeek);
		courant.setListener(this);
		updateLibelleMoisCourant();
		repeindreChamp();
	}

	MonthModel getModeleDonnees()
	{
		return m_pager.getCurrentPage().getModel();
	}

	void updateLibelleMoisCourant()
	{
		MonthModel m = getModeleDonnees();
		if (m_libelleMois != null)
			m_libelleMois.setText(DateFormatSymbols.getInstance().getMonths()[m.getMonth() - 1] + " " + m.getYear());
	}

	public void onChangementMois()
	{
		updateLibelleMoisCourant();
	}

	void repeindreChamp()
	{
		if (m_pager != null)
			m_pager.getCurrentPage().invalidate();
		if (m_vue != null)
			m_vue.invalidate();
	}

	// ---- drawing ----
	/** The style of a day of the grid (row 0..5): chosen when a property is read. */
	StyleSet getStyle(SimpleDate date, int row)
	{
		renderedDay = date;
		rowIndex = row;
		return dayStyle;
	}

	void drawCellText(Canvas canvas, String text, StyleSet style, int x, int y, int w, int h)
	{
		Object couleur = style.getProperty(2, true);
		Object police = style.getProperty(4, true);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(couleur instanceof ColorValue ? ((ColorValue) couleur).getColor() : Color.BLACK);
		if (police instanceof FontInfo)
			((FontInfo) police).appliquer(paint, DefaultFont.get());
		else
			DefaultFont.get().appliquer(paint, DefaultFont.get());
		paint.setTextAlign(Paint.Align.CENTER);
		Paint.FontMetrics fm = paint.getFontMetrics();
		canvas.drawText(text, x + w / 2f, y + h / 2f - (fm.ascent + fm.descent) / 2f, paint);
		paint.setTextAlign(Paint.Align.LEFT);
	}

	// ---- navigation ----
	void afficherMoisSuivant(boolean premier)
	{
		MonthModel m = getModeleDonnees();
		if (maxDate != null && (m.getYear() > maxDate.getYear() || (m.getYear() == maxDate.getYear() && m.getMonth() >= maxDate.getMonth())))
			return;
		m_pager.showNextPage();
	}

	void afficherMoisPrecedent(boolean premier)
	{
		MonthModel m = getModeleDonnees();
		if (minDate != null && (m.getYear() < minDate.getYear() || (m.getYear() == minDate.getYear() && m.getMonth() <= minDate.getMonth())))
			return;
		m_pager.showPreviousPage();
	}

	/** While an arrow is held, the months go by, faster and faster. */
	void changerMoisParTimer(boolean suivant)
	{
		stoppperTimerChangementMois();
		m_timer = new MonthNavigationTimer(this, 400, suivant);
	}

	void stoppperTimerChangementMois()
	{
		if (m_timer != null)
		{
			ThreadUtils.post(new TimerCancelTask(this, m_timer));
			m_timer = null;
		}
	}

	/** A swipe across the grid moves to the next or previous month. */
	boolean onTouch(View v, MotionEvent event)
	{
		switch (event.getAction() & MotionEvent.ACTION_MASK)
		{
			case MotionEvent.ACTION_DOWN:
				m_touchDownX = (int) event.getX();
				break;
			case MotionEvent.ACTION_UP:
				int dx = (int) event.getX() - m_touchDownX;
				if (Math.abs(dx) >= v.getWidth() / 4 && dx != 0)
				{
					if (dx < 0)
						afficherMoisSuivant(true);
					else
						afficherMoisPrecedent(true);
					return true;
				}
				break;
		}
		return false;
	}

	void onClicBtnAjourdhui()
	{
		SimpleDate aujourdhui = SimpleDate.today();
		afficherMois(aujourdhui.getMonth(), aujourdhui.getYear());
		onSelectJour(aujourdhui, false, false, false);
	}

	/** A period chosen in the today button's menu (by its title). */
	void onSelectPeriode(String periode)
	{
		m_strPeriode = periode;
		repeindreChamp();
	}

	public String getPeriode()
	{
		return m_strPeriode;
	}

	// ---- selection ----
	boolean isMultiselection()
	{
		return m_bMultiselection;
	}

	public void setMultiselection(boolean multi)
	{
		m_bMultiselection = multi;
	}

	/** The day within the minimum and maximum dates. */
	SimpleDate verifBorneJour(SimpleDate jour)
	{
		if (minDate != null && minDate.isAfter(jour))
			return minDate;
		if (maxDate != null && jour.isAfter(maxDate))
			return maxDate;
		return jour;
	}

	/** Selects a day (a range from the first selected day in multiselection), then runs the field's code. */
	void onSelectJour(SimpleDate jour, boolean b1, boolean b2, boolean multi)
	{
		if (jour == null || _getEtat() != 0 || verifBorneJour(jour) != jour)
			return;
		SimpleDate premier = m_selection.getFirstDay();
		if (multi && premier != null && !premier.isSameDay(jour))
			m_selection.selectRange(premier, jour);
		else
			m_selection.addDay(jour, false);
		selectionStart = m_selection.getDayAt(1, true);
		selectionEnd = m_selection.getDayAt(m_selection.getDayCount(), true);
		repeindreChamp();
		ThreadUtils.post(new PCodeCallbackTask(this));
	}

	/** The field's WL code for a runtime event (a generated field class overrides it). */
	public void appelPCode(int evenement)
	{
	}

	// ---- state, tooltip, per-day overrides ----
	int _getEtat()
	{
		return m_etat;
	}

	WDChaine getBulle()
	{
		return new WDChaine(m_strBulle);
	}

	void setDayStyle(SimpleDate date, StyleSet style)
	{
		if (dayStyles == null)
			dayStyles = new HashMap<SimpleDate, StyleSet>();
		dayStyles.put(date, style);
	}

	void setDayTooltip(SimpleDate date, String bulle)
	{
		if (tooltips == null)
			tooltips = new HashMap<SimpleDate, String>();
		tooltips.put(date, bulle);
	}

	fr.pcsoft.wdjava.core.application.ProjectElement getElementProjet()
	{
		return this;
	}

	private static SimpleDate versDate(String s)
	{
		s = s.trim();
		if (s.length() < 8)
			return null;
		return new SimpleDate(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(4, 6)), Integer.parseInt(s.substring(6, 8)));
	}

	/** CAL[date]: the day's own display properties. */
	@Override
	public WDObjet get(WDObjet indice)
	{
		return new ElementPropertyOverride(this, versDate(indice.getString()));
	}

	/** The (first) selected day, AAAAMMJJ, or "". */
	@Override
	public String getString()
	{
		return selectionStart == null ? "" : selectionStart.toString();
	}

	/** Selects the day AAAAMMJJ and shows its month. */
	@Override
	public void setValeur(String valeur)
	{
		SimpleDate d = versDate(valeur == null ? "" : valeur);
		if (d == null)
		{
			m_selection.clearDays();
			selectionStart = selectionEnd = null;
			repeindreChamp();
			return;
		}
		m_selection.addDay(d, false);
		selectionStart = selectionEnd = d;
		afficherMois(d.getMonth(), d.getYear());
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		switch (p)
		{
			case PROP_ETAT: return new WDEntier4(m_etat);
			case PROP_MOIS: return new WDEntier4(m_pager == null ? 0 : getModeleDonnees().getMonth());
			case PROP_ANNEE: return new WDEntier4(m_pager == null ? 0 : getModeleDonnees().getYear());
			default: return super.getProp(p);
		}
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v)
	{
		switch (p)
		{
			case PROP_ETAT:
				m_etat = v.getInt();
				repeindreChamp();
				break;
			default:
				super.setProp(p, v);
		}
	}
}
