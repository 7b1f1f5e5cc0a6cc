// The settings screen: my station, the reminder switch, language, backup and sample data.
package pl.amkbit.krotkofalowiec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppTest {
    @Test
    public void myStationIsStoredAndShownOnSummary() {
        start(false);
        screen.click("Ustawienia");
        screen.type("Mój znak", "SP9ZZZ");
        screen.type("Mój lokator", "KN19");
        screen.click("Dziennik");
        // The call is saved under "znak" in the shared preferences.
        assertEquals("SP9ZZZ", activity.repository.prefs.getString("znak", ""));
        assertTrue(screen.texts(), shows("SP9ZZZ"));
        // The summary shows the call, and the locator after the word "lokator".
        assertTrue(shows("lokator KN19"));
    }

    @Test
    public void reminderOffIsStoredAndCancelsTheAlarm() {
        start(false);
        AlarmManager alarms = activity.getSystemService(AlarmManager.class);
        // A fresh start already has an alarm scheduled, so the reminder starts on.
        assertNotNull(shadowOf(alarms).peekNextScheduledAlarm());
        screen.click("Ustawienia");
        V.p_2.Node toggle = screen.all("switch").get(0);
        screen.act(toggle, false);
        assertFalse(activity.repository.prefs.getBoolean("przypominaj", true));
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());

        screen.act(screen.all("switch").get(0), true);
        assertTrue(activity.repository.prefs.getBoolean("przypominaj", false));
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        // Turning the reminder on also requests the notification permission.
        assertEquals(android.Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void englishSwitchesTexts() {
        start(false);
        screen.click("Ustawienia");
        // The texts change at once, including the navigation labels.
        screen.click("English");
        assertTrue(screen.texts(), shows("My station"));
        assertNotNull(screen.find("Log"));
        assertNotNull(screen.find("Awards"));
        screen.click("Polski");
        assertTrue(screen.texts(), shows("Moja stacja"));
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void systemFollowsTheDeviceLanguage() {
        launch();
        screen.click("Skip");
        screen.click("Settings");
        screen.click("Polski");
        assertTrue(screen.texts(), shows("Moja stacja"));
        screen.click("Systemowy");
        assertTrue(screen.texts(), shows("My station"));
    }

    @Test
    public void backupWritesEveryQsoToTheChosenDocument() throws Exception {
        start(true);
        screen.click("Ustawienia");
        screen.click("Kopia zapasowa");
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.getAction());
        // The suggested file name starts with kopia- and the sample station's call.
        assertTrue(request.intent.getStringExtra(Intent.EXTRA_TITLE).startsWith("kopia-SP9XYZ-"));
        Uri uri = Uri.parse("content://docs/kopia.json");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Registers an in-memory stream for the URI, so whatever the app writes to the document
        // lands in out.
        shadowOf(activity.getContentResolver()).registerOutputStream(uri, out);
        // Delivers the chosen document as a successful activity result, which is what triggers the
        // write.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        JSONArray items = new JSONArray(out.toString(StandardCharsets.UTF_8.name()));
        // All 12 sample contacts are written.
        assertEquals(12, items.length());
        assertEquals("qso", items.getJSONObject(0).getString("typ"));
        assertEquals("Kopia zapisana", ShadowToast.getTextOfLatestToast());
    }
}
