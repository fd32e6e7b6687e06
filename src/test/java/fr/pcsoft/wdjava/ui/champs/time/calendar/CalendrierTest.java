/*
 * Robolectric tests of the WDCalendrier field's view. They cover the month arrows, holding an
 * arrow, tapping a day, per-day styles, the today button and its menu, and the disabled state.
 * Each test builds the view in a fresh activity and sets the value to 15 March 2024, so each
 * starts on March 2024. appelPCode is overridden to record event numbers instead of running the
 * field's code. Child views are found by position: in the header, the first and third children are
 * the arrows; the root's second child is the month pager and its third the today button.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.SimpleDate;
import fr.pcsoft.wdjava.ui.PropertyElement;
import fr.pcsoft.wdjava.ui.activite.WDUi;
import fr.pcsoft.wdjava.ui.color.ColorUtils;
import fr.pcsoft.wdjava.ui.color.ColorValue;

@RunWith(RobolectricTestRunner.class)
public class CalendrierTest
{
	/**
	 * Event numbers that the field raised, in the order it raised them.
	 */
	private final List<Integer> m_evenements = new ArrayList<Integer>();
	private WDCalendrier m_calendrier;
	private ViewGroup m_vue;

	/** A calendar field filling the screen, showing March 2024, 15 selected. */
	@Before
	public void vue()
	{
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		WDUi.activiteCreee(a);
		m_calendrier = new WDCalendrier()
		{
			@Override
			public void appelPCode(int evenement)
			{
				m_evenements.add(evenement);
			}
		};
		m_vue = (ViewGroup) m_calendrier.creerVue(a);
		a.setContentView(m_vue);
		// Runs the main-looper work posted while the view was attached, before the value is set.
		shadowOf(Looper.getMainLooper()).idle();
		m_calendrier.setValeur("20240315");
		// Clearing after setValeur keeps the events raised during setup out of the assertions.
		m_evenements.clear();
	}

	/** The next test (of any part) starts without this one's activities. */
	@After
	public void fin()
	{
		WDUi.reinitialiser();
	}

	private static void toucher(View v, int action, int x, int y)
	{
		// Down and up share one time stamp. Each event is followed by idling the main looper so
		// the work it posts runs at once.
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void taper(View v, int x, int y)
	{
		toucher(v, MotionEvent.ACTION_DOWN, x, y);
		toucher(v, MotionEvent.ACTION_UP, x, y);
	}

	private View fleche(boolean suivante)
	{
		// The header row is the root's first child, with the previous arrow at index 0 and the
		// next arrow at index 2.
		return ((ViewGroup) m_vue.getChildAt(0)).getChildAt(suivante ? 2 : 0);
	}

	private View boutonAujourdhui()
	{
		return m_vue.getChildAt(2);
	}

	private int mois()
	{
		return m_calendrier.getProp(EWDPropriete.PROP_MOIS).getInt();
	}

	/** The shown month counted from January 2024 (1), across years. */
	private int moisDepuis2024()
	{
		// For example, December 2024 gives 12 and January 2025 gives 13, so a count that crosses
		// the year end stays comparable.
		return mois() + 12 * (m_calendrier.getProp(EWDPropriete.PROP_ANNEE).getInt() - 2024);
	}

	/** The arrows show the next and previous months, and the field's code hears of the change. */
	@Test
	public void navigation()
	{
		assertEquals(3, mois());
		taper(fleche(true), 5, 5);
		assertEquals(4, mois());
		assertEquals(2024, m_calendrier.getProp(EWDPropriete.PROP_ANNEE).getInt());
		// The test expects event 118 for a change of the shown month.
		assertTrue(m_evenements.contains(118));
		taper(fleche(false), 5, 5);
		assertEquals(3, mois());
	}

	/** Holding an arrow goes through the months faster and faster; letting go, or a parent taking the gesture, stops it. */
	@Test
	public void flecheMaintenue()
	{
		toucher(fleche(true), MotionEvent.ACTION_DOWN, 5, 5);
		// One second held from March (3) must reach at least thirteen, that is ten months or more
		// past the start.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		toucher(fleche(true), MotionEvent.ACTION_UP, 5, 5);
		int mois = moisDepuis2024();
		assertTrue("month " + mois, mois >= 3 + 10);
		// After letting go, another second must leave the month unchanged.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertEquals(mois, moisDepuis2024());
		toucher(fleche(true), MotionEvent.ACTION_DOWN, 5, 5);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		// ACTION_CANCEL, as sent when a parent takes the gesture, must also clear the pressed
		// state and stop the repeat.
		toucher(fleche(true), MotionEvent.ACTION_CANCEL, 5, 5);
		assertFalse(fleche(true).isPressed());
		mois = moisDepuis2024();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertEquals(mois, moisDepuis2024());
	}

	/** Tapping a day of the grid selects it and runs the field's selection code. */
	@Test
	public void selection()
	{
		// The current page is the March 2024 grid; its cell width and height turn a cell into a
		// touch point.
		MonthGridView grille = ((MonthPagerAdapter) m_vue.getChildAt(1)).getCurrentPage();
		int l = grille.getCellWidth(), h = grille.getCellHeight();
		SimpleDate jour = grille.getModel().getDay(2, 3);
		// The tap lands at the centre of the fourth cell across and fourth down, and that cell
		// must hold the model's day at (2, 3).
		taper(grille, 3 * l + l / 2, 3 * h + h / 2);
		assertEquals(jour.toString(), m_calendrier.getString());
		// The test expects event 120 for a day selection.
		assertTrue(m_evenements.contains(120));
	}

	/** A day's own background colour wins over every rule; its other properties still follow the rules (Sunday). */
	@Test
	public void styleDUnJour()
	{
		SimpleDate dimanche = new SimpleDate(2024, 3, 17);
		PropertyElement jour = (PropertyElement) m_calendrier.get(new WDChaine("20240317"));
		jour.setCouleurFond(0x00FF00);
		// Property 3 of Sunday the 17th's style must be the day's own colour. Property 2 must
		// still equal the Sunday rule's value.
		assertEquals(ColorUtils.toAndroidColor(0x00FF00), ((ColorValue) m_calendrier.getStyle(dimanche, 2).getProperty(3, true)).getColor());
		assertEquals(((ColorValue) m_calendrier.sundayStyle.getProperty(2, true)).getColor(), ((ColorValue) m_calendrier.getStyle(dimanche, 2).getProperty(2, true)).getColor());
		// Monday the 18th has no colour of its own and must not show that colour.
		assertNotEquals(ColorUtils.toAndroidColor(0x00FF00), ((ColorValue) m_calendrier.getStyle(new SimpleDate(2024, 3, 18), 3).getProperty(3, true)).getColor());
		// Drawing the whole view only checks that painting with a coloured day does not throw.
		m_vue.draw(new Canvas(Bitmap.createBitmap(m_vue.getWidth(), m_vue.getHeight(), Bitmap.Config.ARGB_8888)));
	}

	/** The today button shows and selects today; in mode 2 it opens the period menu instead. */
	@Test
	public void boutonAujourdhuiEtMenu()
	{
		SimpleDate aujourdhui = SimpleDate.today();
		// Only ACTION_DOWN is sent, and it must already select today.
		toucher(boutonAujourdhui(), MotionEvent.ACTION_DOWN, 5, 5);
		assertEquals(aujourdhui.toString(), m_calendrier.getString());
		assertEquals(aujourdhui.getMonth(), mois());
		// In mode 2 the button leaves the value at the 15th and opens a menu of 11 entries.
		m_calendrier.todayButtonOptions.setMode(2);
		m_calendrier.setValeur("20240315");
		toucher(boutonAujourdhui(), MotionEvent.ACTION_DOWN, 5, 5);
		assertEquals("20240315", m_calendrier.getString());
		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(menu.isShowing());
		assertEquals(11, menu.getListView().getAdapter().getCount());
	}

	/** A disabled calendar ignores the today button and the arrows. */
	@Test
	public void champGrise()
	{
		// State 1 greys the field: the value, the month and the event list must all stay as they
		// were.
		m_calendrier.setProp(EWDPropriete.PROP_ETAT, new WDEntier4(1));
		toucher(boutonAujourdhui(), MotionEvent.ACTION_DOWN, 5, 5);
		taper(fleche(true), 5, 5);
		assertEquals("20240315", m_calendrier.getString());
		assertEquals(3, mois());
		assertTrue(m_evenements.isEmpty());
	}
}
