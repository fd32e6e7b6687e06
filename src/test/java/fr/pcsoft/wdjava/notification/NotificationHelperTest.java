/*
 * Robolectric tests of NotificationHelper against the shadow NotificationManager. They show,
 * update and cancel a WDNotification, turn a category into a channel, run a procedure from a
 * notification action, and show a timed LED notification. Before each test an activity is made
 * current and a WDProjet that registers COL_Notif is created, so the name COL_Notif.surAction can
 * be resolved. Shown notifications are found again through getNotificationId.
 */
package fr.pcsoft.wdjava.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDUi;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest
{
	/** A collection of procedures whose procedure a notification's action names. */
	public static class COL_Notif extends WDCollProcAndroid
	{
		/**
		 * Static and never reset, so the action test compares the count before and after instead
		 * of checking a fixed number.
		 */
		static int ms_appels = 0;

		public static void fWD_surAction()
		{
			ms_appels++;
		}
	}

	@Before
	public void activite()
	{
		WDUi.activiteCreee(Robolectric.buildActivity(Activity.class).setup().get());
		// The project instance is not stored; the test relies on its creation alone to make the
		// procedures of COL_Notif reachable.
		new WDProjet()
		{
			{
				ajouterCollectionProcedures(new COL_Notif());
			}
		};
	}

	/** The next test (of any part) starts without this one's activities. */
	@After
	public void fin()
	{
		WDUi.reinitialiser();
	}

	private static NotificationManager systeme()
	{
		return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	private static ShadowNotificationManager gestionnaire()
	{
		return shadowOf(systeme());
	}

	private static WDNotification notification(String titre, String message)
	{
		WDNotification n = new WDNotification();
		n.setProp(EWDPropriete.PROP_TITRE, titre);
		n.setProp(EWDPropriete.PROP_MESSAGE, message);
		return n;
	}

	/** Shown, shown again with a new message (the same notification is updated), then cancelled. */
	@Test
	public void creerModifierAnnuler() throws Exception
	{
		WDNotification n = notification("Ronde", "Site A");
		NotificationHelper.show(n);
		assertEquals(1, gestionnaire().size());
		n.setProp(EWDPropriete.PROP_MESSAGE, "Site B");
		// Showing the same object again keeps its identifier, so the manager still holds one
		// notification, now with the new message.
		NotificationHelper.show(n);
		assertEquals(1, gestionnaire().size());
		Notification affichee = gestionnaire().getNotification(n.getNotificationId());
		assertEquals("Ronde", affichee.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Site B", affichee.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		NotificationHelper.cancel(n);
		assertEquals(0, gestionnaire().size());
	}

	/** A category becomes the notification's channel; it is listed, then deleted; deleting an unknown one fails. */
	@Test
	public void categoriesEtCanaux() throws Exception
	{
		WDNotificationCategorie categorie = new WDNotificationCategorie();
		categorie.setProp(EWDPropriete.PROP_IDENTIFIANT, "alertes");
		categorie.setProp(EWDPropriete.PROP_NOM, "Alertes");
		WDNotification n = notification("Alerte", "Contrôle en retard");
		n.setProp(EWDPropriete.PROP_CATEGORIE, categorie);
		// createChannel returns the category's identifier, and the shown notification must carry
		// it as its channel id.
		assertEquals("alertes", NotificationHelper.createChannel(n));
		NotificationHelper.show(n);
		assertEquals("alertes", gestionnaire().getNotification(n.getNotificationId()).getChannelId());
		boolean listee = false;
		// The channels are matched by identifier, and |= keeps listee true once any channel
		// matches.
		for (WDNotificationCategorie c : NotificationHelper.getChannels())
			listee |= c.getProp(EWDPropriete.PROP_IDENTIFIANT).getString().equals("alertes");
		assertTrue(listee);
		NotificationHelper.deleteChannel("alertes");
		assertNull(systeme().getNotificationChannel("alertes"));
		try
		{
			// The channel is already gone, so a second deletion must throw
			// WDNotificationException.
			NotificationHelper.deleteChannel("alertes");
			fail("unknown channel deleted");
		}
		catch (WDNotificationException e)
		{
			// expected
		}
	}

	/** Choosing an extra action of a notification runs the procedure it names. */
	@Test
	public void actionLanceSaProcedure() throws Exception
	{
		WDNotificationAction action = new WDNotificationAction();
		action.setProp(EWDPropriete.PROP_LIBELLEACTION, "Valider");
		action.setProp(EWDPropriete.PROP_ACTIONCLIC, "COL_Notif.surAction");
		WDNotification n = notification("Ronde", "Terminée ?");
		n.setProp(EWDPropriete.PROP_ACTIONSUPPLEMENTAIRE, action);
		NotificationHelper.show(n);
		Notification affichee = gestionnaire().getNotification(n.getNotificationId());
		assertEquals("Valider", affichee.actions[0].title.toString());
		int avant = COL_Notif.ms_appels;
		// Sending the action's PendingIntent and then idling the main looper must run surAction
		// exactly once.
		affichee.actions[0].actionIntent.send();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(avant + 1, COL_Notif.ms_appels);
	}

	/** The LED notification, asked from a thread without a looper (the WL thread), goes away after its time. */
	@Test
	public void ledHorsThreadPrincipal() throws Exception
	{
		final Throwable[] erreur = new Throwable[1];
		// The call runs on a plain thread with no Looper, and any Throwable it raises is kept so
		// the test can assert that there was none.
		Thread t = new Thread(() -> {
			try
			{
				// 1000 is the time in milliseconds after which the notification must be removed.
				NotificationHelper.showNotification(0xFF0000, 1000, true);
			}
			catch (Throwable e)
			{
				erreur[0] = e;
			}
		});
		t.start();
		t.join();
		assertNull(erreur[0]);
		assertEquals(1, gestionnaire().size());
		// Advancing the main looper by 1100 ms, just past the 1000 given, runs the scheduled
		// removal.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		assertEquals(0, gestionnaire().size());
	}
}
