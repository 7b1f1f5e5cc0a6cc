// Figures the app derives from the log: summary, awards, the form's hints and the language.
package pl.amkbit.krotkofalowiec;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StatsTest extends AppTest {
    /**
     * The locator may be empty, which leaves the contact with no distance. When received is set,
     * the second checkbox is ticked, which counts the country as confirmed.
     */
    private void addQso(String call, String mhz, String locator, boolean received) {
        screen.click("+");
        screen.type("Znak korespondenta", call);
        screen.type("Godz. UTC", "10:00");
        screen.type("Częstotliwość (MHz) — pasmo ustawi się samo", mhz);
        screen.type("Lokator (np. JO61)", locator);
        if (received) {
            screen.act(screen.all("checkbox").get(1), true);
        }
        screen.click("Zapisz");
    }

    @Test
    public void summaryAndAwardsCountCountriesContinentsAndDistance() {
        start(false);
        screen.click("Ustawienia");
        screen.type("Mój znak", "SP3AAA");
        screen.type("Mój lokator", "JO62");
        screen.click("Dziennik");
        addQso("DL1ABC", "7.040", "JO63", true);
        addQso("DL2XYZ", "14.200", "", false);
        addQso("W1AW", "14.250", "FN31", false);
        // Three contacts make two countries, since two calls are German. One is confirmed through
        // DL1ABC, and two of six continents are counted: Europe and North America.
        assertTrue(screen.texts(), shows("3 łączności · 2 krajów (potw. 1) · kontynenty 2/6"));
        // JO62 and JO63 lie one degree of latitude apart on one meridian: 111 km.
        assertTrue(shows("40m · SSB · Niemcy · 111 km"));
        assertTrue(shows("najdalej: W1AW — 6240 km"));
        screen.click("Dyplomy");
        // Europe has a confirmed contact, North America one that is not confirmed, and Asia none.
        // The marks ✓, • and – follow those three cases.
        assertTrue(screen.texts(), shows("Europa ✓"));
        assertTrue(shows("Ameryka Płn. •"));
        assertTrue(shows("Azja –"));
        assertTrue(shows("Kraje: 2"));
        assertTrue(shows("Niemcy · Europa · 2 QSO · 40m 20m ✓"));
        // The trailing newline proves no ✓ follows 20m for the unconfirmed US contact.
        assertTrue(shows("USA · Ameryka Płn. · 1 QSO · 20m\n"));
    }

    @Test
    public void formFlagsDuplicateAndUnknownPrefix() {
        start(false);
        addQso("DL1ABC", "7.040", "", false);
        screen.click("+");
        screen.type("Znak korespondenta", "DL1ABC");
        screen.type("Częstotliwość (MHz) — pasmo ustawi się samo", "7.040");
        // The date and emission are left at their defaults, so they match the first contact; with
        // the same call and band this counts as the same contact.
        assertTrue(screen.texts(), shows("Ta sama łączność (znak, pasmo, emisja, dzień) jest już w dzienniku."));
        assertTrue(shows("Niemcy · Europa"));
        // Changing the band to 20m breaks the match, so the warning goes away.
        screen.click("20m");
        assertFalse(screen.texts(), shows("Ta sama łączność"));
        screen.type("Znak korespondenta", "XZ9QQ");
        // A prefix the table does not hold gives an unknown country instead of a wrong one.
        assertTrue(screen.texts(), shows("Prefiks spoza tabeli — kraj nieznany"));
    }
}
