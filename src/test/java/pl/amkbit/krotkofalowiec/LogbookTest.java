// The log: adding a contact through the form, keeping it in the JSON file, deleting it.
package pl.amkbit.krotkofalowiec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class LogbookTest extends AppTest {
    /**
     * The log is kept in krotkofalowiec/dane.json under the internal files directory. These tests
     * read that file directly to check what was saved.
     */
    private File dataFile() {
        return new File(activity.getFilesDir(), "krotkofalowiec/dane.json");
    }

    private JSONArray stored() throws Exception {
        return new JSONArray(new String(Files.readAllBytes(dataFile().toPath()), StandardCharsets.UTF_8));
    }

    private void addQso(String call) {
        screen.click("+");
        screen.type("Znak korespondenta", call);
        screen.type("Godz. UTC", "18:42");
        screen.type("Częstotliwość (MHz) — pasmo ustawi się samo", "14,074");
        screen.click("FT8");
        screen.click("Zapisz");
    }

    @Test
    public void savedQsoIsListedAndStaysAfterRestart() throws Exception {
        start(false);
        addQso("sp5abc");
        assertTrue(screen.texts(), shows("SP5ABC"));
        // The list subtitle joins the band, the mode and the country derived from the call's
        // prefix.
        assertTrue(shows("20m · FT8 · Polska"));
        JSONObject item = stored().getJSONObject(0);
        assertEquals("qso", item.getString("typ"));
        // The call typed in lowercase is stored uppercased under dane.z, and the band is stored as
        // M20 under dane.p.
        assertEquals("SP5ABC", item.getJSONObject("dane").getString("z"));
        assertEquals("M20", item.getJSONObject("dane").getString("p"));

        // The activity is destroyed and a new one reads the same files. Seeing the contact again
        // proves it was loaded back from dane.json.
        restart();
        assertTrue(screen.texts(), shows("SP5ABC"));
    }

    @Test
    public void deletedQsoLeavesTheListButStaysAsMarker() throws Exception {
        start(false);
        addQso("SP5ABC");
        addQso("DL1XYZ");
        long savedVersion = stored().getJSONObject(0).getLong("zmieniono");
        screen.click("SP5ABC");
        screen.click("Usuń");
        // The delete needs this confirmation. Without it the contact stays.
        screen.click("Na pewno usunąć?");
        assertFalse(screen.texts(), shows("SP5ABC"));
        assertTrue(shows("DL1XYZ"));

        JSONArray items = stored();
        // Deletion keeps the item in the file with usuniety set, so the array still holds two
        // items, and exactly one of them is marked.
        assertEquals(2, items.length());
        int deleted = 0;
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (item.getBoolean("usuniety")) {
                deleted++;
                assertEquals("SP5ABC", item.getJSONObject("dane").getString("z"));
                assertTrue(item.getLong("zmieniono") > savedVersion);
            }
        }
        assertEquals(1, deleted);
        // After a restart the marked item is still kept off the list.
        restart();
        assertFalse(shows("SP5ABC"));
    }

    @Test
    public void handWrittenFileLoadsOnlyLocalLiveQsos() throws Exception {
        start(false);
        JSONArray items = new JSONArray()
                .put(item("a1", "qso", "lokalne", false, "OK1AB"))
                .put(item("a2", "qso", "lokalne", true, "OK2GONE"))
                .put(item("a3", "qso", "inne", false, "OK3OTHER"))
                .put(item("a4", "notatka", "lokalne", false, "OK4NOTE"));
        // The directory may not exist yet when nothing has been saved, so it is created before the
        // write.
        dataFile().getParentFile().mkdirs();
        Files.write(dataFile().toPath(), items.toString().getBytes(StandardCharsets.UTF_8));
        restart();
        // Only a1 should load: a2 is marked deleted, a3 belongs to a group other than lokalne, and
        // a4 has a type other than qso. The list puts two spaces between the call and the date.
        assertTrue(screen.texts(), shows("OK1AB  2026-01-05 09:15"));
        assertTrue(shows("15m · CW · Czechy"));
        assertFalse(shows("OK2GONE"));
        assertFalse(shows("OK3OTHER"));
        assertFalse(shows("OK4NOTE"));
    }

    private static JSONObject item(String id, String type, String group, boolean deleted, String call) throws Exception {
        // Every field except the id, type, group, deleted flag and call is fixed, so the four
        // items differ only in those.
        JSONObject data = new JSONObject().put("d", "2026-01-05").put("t", "09:15").put("z", call)
                .put("p", "M15").put("f", "21.020").put("e", "CW").put("rw", "599").put("ro", "579");
        return new JSONObject().put("uuid", id).put("typ", type).put("grupa", group).put("lokal", "")
                .put("dane", data).put("zmieniono", 5).put("usuniety", deleted);
    }

    @Test
    public void onboardingShowsOnceThenTheLog() {
        // Uses launch instead of start so the onboarding is not skipped. Its three pages are
        // clicked through.
        launch();
        screen.click("Dalej");
        screen.click("Dalej");
        screen.click("Zaczynamy");
        assertTrue(screen.texts(), shows("Brak łączności — dodaj pierwszą przyciskiem +"));
        restart();
        // After a restart the onboarding does not show, so finishing it is remembered across
        // activity instances.
        assertNull(screen.find("Dalej"));
        assertNotNull(screen.find("+"));
    }

    @Test
    public void everyScreenOpensFromNavigation() {
        // Sample data gives each screen content to show. The sample log has four contacts whose
        // QSL card is still to be sent.
        start(true);
        screen.click("QSL");
        assertTrue(screen.texts(), shows("Do wysłania: 4"));
        assertTrue(shows("OH2ABC"));
        screen.click("Dyplomy");
        assertTrue(shows("Kontynenty (WAC)"));
        assertTrue(shows("Finlandia · Europa · 1 QSO · 40m"));
        screen.click("Pasma");
        assertTrue(shows("Statystyki"));
        screen.click("Ustawienia");
        assertTrue(shows("Moja stacja"));
        screen.click("Dziennik");
        assertNotNull(screen.find("Szukaj znaku lub kraju"));
    }
}
