// The rules the app rests on: bands from frequencies, locators and distances, prefixes, ADIF fields.
package app.qso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;

public class RulesTest {
    @Test
    public void bandFromFrequencyTakesCommaOrDotAndBandEdges() {
        assertEquals(Band.M40, Band.fromFrequency("7,095"));
        assertEquals(Band.M40, Band.fromFrequency(" 7.095 "));
        assertEquals(Band.M80, Band.fromFrequency("3.5"));
        assertEquals(Band.M10, Band.fromFrequency("29.7"));
        assertEquals(Band.M2, Band.fromFrequency("145.500"));
        assertNull(Band.fromFrequency("10.1"));
        assertNull(Band.fromFrequency("abc"));
        assertNull(Band.fromFrequency(""));
    }

    @Test
    public void locatorsValidateAndGiveDistances() {
        // Case does not matter. A three-character locator is too short, S lies outside the field
        // letters A–R, and Y lies outside the subsquare letters A–X.
        assertTrue(LocatorUtils.isValidLocator("jo91ab"));
        assertTrue(LocatorUtils.isValidLocator("KN09"));
        assertFalse(LocatorUtils.isValidLocator("JO9"));
        assertFalse(LocatorUtils.isValidLocator("SS00"));
        assertFalse(LocatorUtils.isValidLocator("JO91AY"));
        assertEquals(Integer.valueOf(0), LocatorUtils.distanceKm("JO91", "jo91"));
        // Square centres one degree of latitude apart on one meridian.
        assertEquals(Integer.valueOf(111), LocatorUtils.distanceKm("JO62", "JO63"));
        // Neighbouring subsquares on the equator: 1/12 degree of longitude.
        assertEquals(Integer.valueOf(9), LocatorUtils.distanceKm("JJ00AA", "JJ00BA"));
        // A missing or malformed locator gives null, which QsoItemCardEntry turns into no distance
        // text.
        assertNull(LocatorUtils.distanceKm("", "JO91"));
        assertNull(LocatorUtils.distanceKm("JO91", "X"));
    }

    @Test
    public void countryComesFromTheLongestPrefixOfTheBaseCall() {
        // The longer prefix UA9 wins over the shorter UA, and suffixes such as /P and /M are
        // dropped before the lookup.
        assertEquals("Rosja azjatycka", CountryPrefixes.lookupCountry("UA9XYZ").name);
        assertEquals("Rosja europejska", CountryPrefixes.lookupCountry("UA3ABC").name);
        assertEquals("Szkocja", CountryPrefixes.lookupCountry("MM0ABC").name);
        assertEquals(Continent.NA, CountryPrefixes.lookupCountry("kl7abc").continent);
        assertEquals("Polska", CountryPrefixes.lookupCountry("SP5ABC/P").name);
        // Operating abroad: the shorter part is the country's prefix.
        assertEquals("Niemcy", CountryPrefixes.lookupCountry("DL/SP5ABC").name);
        assertEquals("Polska", CountryPrefixes.lookupCountry("SP5ABC/M").name);
        // An unknown prefix gives null, which Log's search treats as an empty country name.
        assertNull(CountryPrefixes.lookupCountry("XZ9QQ"));
        assertNull(CountryPrefixes.lookupCountry(""));
    }

    @Test
    public void adifFieldsCountCleanedCharacters() {
        // Diacritics are reduced to plain letters, while the newline and ✓ are dropped and the
        // length counts what is left: "Zazolc 1" has 8 characters. A value that cleans to nothing
        // gives no field at all.
        assertEquals("<QTH:4>Lodz ", StatsBuilder.adifField("QTH", "Łódź"));
        assertEquals("<COMMENT:8>Zazolc 1 ", StatsBuilder.adifField("COMMENT", "Zażółć\n ✓1"));
        assertEquals("", StatsBuilder.adifField("NAME", ""));
        assertEquals("", StatsBuilder.adifField("NAME", "✓"));
    }

    @Test
    public void duplicateNeedsSameCallBandModeAndDay() {
        // A duplicate needs the same callsign ignoring case, the same date, band and mode; a QSO
        // with the stored entry's own id "a" does not count, so an entry never matches itself.
        Qso stored = qso("a", "DL1ABC", "2026-12-20", Band.M40, Emission.SSB);
        Dataset log = new Dataset("", "", Arrays.asList(stored));
        assertTrue(StatsBuilder.containsEquivalent(log, qso("", "dl1abc", "2026-12-20", Band.M40, Emission.SSB)));
        assertFalse(StatsBuilder.containsEquivalent(log, qso("a", "DL1ABC", "2026-12-20", Band.M40, Emission.SSB)));
        assertFalse(StatsBuilder.containsEquivalent(log, qso("", "DL1ABC", "2026-12-21", Band.M40, Emission.SSB)));
        assertFalse(StatsBuilder.containsEquivalent(log, qso("", "DL1ABC", "2026-12-20", Band.M20, Emission.SSB)));
        assertFalse(StatsBuilder.containsEquivalent(log, qso("", "DL1ABC", "2026-12-20", Band.M40, Emission.CW)));
    }

    @Test(expected = org.json.JSONException.class)
    public void storedItemWithoutUuidIsRejected() throws Exception {
        // JsonStore.read wraps this JSONException in an IllegalStateException, so one record
        // without a uuid stops the whole file from loading.
        ItemJsonParser.parseItem(new JSONObject().put("typ", "qso"));
    }

    private static Qso qso(String id, String call, String date, Band band, Emission mode) {
        // Each test QSO has the time 10:00, reports 59 and 59, and both QSL flags false, so only
        // the arguments vary.
        return new Qso(id, date, "10:00", call, band, "", mode, "59", "59", "", "", "", false, false, "");
    }
}
