// The weekly QSL reminder: the 19:00 alarm, the Monday notification and the cases that post none.
package pl.amkbit.krotkofalowiec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.mockito.MockedStatic;
import org.mockito.Mockito;

import app.qso.Band;
import app.qso.Emission;
import app.qso.Qso;

public class ReminderTest extends AppTest {
    private MockedStatic<LocalDate> date;
    private MockedStatic<LocalDateTime> time;

    /** Makes the app see the given local time from here on. */
    private void clock(String when) {
        // Closes any earlier mocks first, because Mockito refuses a second static mock of the same
        // class on one thread while the first is still open.
        close();
        LocalDateTime now = LocalDateTime.parse(when);
        // CALLS_REAL_METHODS keeps parse and the other static methods working, so only now() is
        // replaced. Both classes are mocked so either call the app makes sees the same moment.
        date = Mockito.mockStatic(LocalDate.class, Mockito.CALLS_REAL_METHODS);
        date.when(LocalDate::now).thenReturn(now.toLocalDate());
        time = Mockito.mockStatic(LocalDateTime.class, Mockito.CALLS_REAL_METHODS);
        time.when(LocalDateTime::now).thenReturn(now);
    }

    /**
     * Runs after every test to release the static mocks, which would otherwise stay active on the
     * thread. The null check covers tests that never called clock.
     */
    @After
    public void close() {
        if (date != null) {
            date.close();
            time.close();
        }
    }

    private AlarmManager alarms() {
        return activity.getSystemService(AlarmManager.class);
    }

    private long millis(String when) {
        // Converts with the system default zone, so a local 19:00 compares directly with the
        // alarm's epoch-millisecond trigger time.
        return LocalDateTime.parse(when).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Fires the pending alarm as the system would and returns the notifications posted so far. */
    private List<Notification> fire() throws Exception {
        // Sends the next alarm's PendingIntent as AlarmManager would when it expires. If nothing
        // is scheduled, peekNextScheduledAlarm returns null and this line throws.
        shadowOf(alarms()).peekNextScheduledAlarm().operation.send();
        // Idling the main looper lets the receiver finish before the notifications are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns every notification posted so far, not only those from this firing. Callers
        // cancel first when they need a fresh count.
        return shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    private void addUnsent(int count) {
        for (int i = 0; i < count; i++) {
            // Each call differs (DL0AA, DL1AA and so on), so no two contacts are duplicates. The
            // minute repeats every ten, e.g. i = 12 gives 10:02 and DL12AA.
            activity.repository.saveQso(new Qso("", "2026-12-20", "10:0" + i % 10, "DL" + i + "AA",
                    Band.M40, "", Emission.CW, "599", "599", "", "", "", false, false, ""));
        }
    }

    private void grant() {
        // The permission is granted after start. Without it nothing is posted, as the third test
        // shows.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void mondayReminderPostsOnceAndOpensTheApp() throws Exception {
        // 2026-12-28 is a Monday. At 10:00 the first alarm is set for 19:00 the same day.
        clock("2026-12-28T10:00");
        start(true);
        grant();
        assertEquals(1, shadowOf(alarms()).getScheduledAlarms().size());
        assertEquals(millis("2026-12-28T19:00"), shadowOf(alarms()).peekNextScheduledAlarm().triggerAtTime);

        clock("2026-12-28T19:00");
        List<Notification> posted = fire();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("\ud83d\udcfb Masz 4 karty QSL do wysłania", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // The receiver set the next alarm, for tomorrow 19:00.
        assertEquals(1, shadowOf(alarms()).getScheduledAlarms().size());
        assertEquals(millis("2026-12-29T19:00"), shadowOf(alarms()).peekNextScheduledAlarm().triggerAtTime);

        // A second alarm on the same day posts nothing again.
        activity.getSystemService(NotificationManager.class).cancelAll();
        assertEquals(0, fire().size());
    }

    @Test
    public void titleTakesThePolishPluralOfTheCount() throws Exception {
        clock("2026-12-28T20:00");
        start(false);
        grant();
        // Polish plural forms: 1 takes kartę; 2 and 22 take karty; 5 and 12 take kart. Counts add
        // up, because each round adds only the difference from the last one, e.g. 5 - 2 = 3 new
        // contacts.
        String[] words = {"1 kartę", "2 karty", "5 kart", "12 kart", "22 karty"};
        int[] counts = {1, 2, 5, 12, 22};
        int added = 0;
        for (int i = 0; i < counts.length; i++) {
            addUnsent(counts[i] - added);
            added = counts[i];
            // Each round moves the clock one week ahead to the next Monday, so a new post is
            // allowed. The count stays 1 because each new notification replaces the last.
            clock(LocalDate.parse("2026-12-28").plusWeeks(i) + "T20:00");
            List<Notification> posted = fire();
            assertEquals(1, posted.size());
            String title = posted.get(0).extras.getString(Notification.EXTRA_TITLE);
            assertTrue(title, title.endsWith("Masz " + words[i] + " QSL do wysłania"));
        }
    }

    @Test
    public void nothingIsPostedOffMondayWithNothingToSendOrWithTheReminderOff() throws Exception {
        // 2026-12-29 is a Tuesday, so nothing is posted even with cards waiting.
        clock("2026-12-29T19:00");
        start(true);
        grant();
        assertEquals(0, fire().size());

        // This is the next Monday, but the denied permission still keeps the notification back.
        clock("2027-01-04T19:00");
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertEquals(0, fire().size());
        grant();

        screen.click("QSL");
        // Marks all four sample cards as sent, leaving nothing to remind about.
        for (int i = 0; i < 4; i++) {
            screen.click("Wysłana");
        }
        assertEquals(0, fire().size());

        // Adds one unsent card again, so only the switch can stop the reminder now.
        addUnsent(1);
        screen.click("Ustawienia");
        screen.act(screen.all("switch").get(0), false);
        assertNull(shadowOf(alarms()).peekNextScheduledAlarm());
        // Runs the receiver directly with a null intent, since no alarm remains to fire. With the
        // reminder off it must neither post nor schedule again.
        new OdbiorcaPrzypomnien().onReceive(activity, null);
        assertEquals(0, shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications().size());
        assertNull(shadowOf(alarms()).peekNextScheduledAlarm());
    }
}
