/*
 * Maps amateur radio callsigns to a Country, with a name and a continent, through a static table
 * of callsign prefixes. The static initializer builds one list of prefix entries per country with
 * makeEntries and joins these lists in the order written; prefixMap is built from the joined list.
 * lookupCountry reduces a callsign to a single base part and then looks up its leading characters
 * in prefixMap, returning the first Country it finds or null.
 */
package app.qso;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.internal.ProgressionUtilKt;
import kotlin.ranges.IntProgressionIterator;
import kotlin.text.StringsKt;

public abstract class CountryPrefixes {
    /**
     * Prefixes of different lengths sit side by side, e.g. "UA" (Rosja europejska) and "UA9"
     * (Rosja azjatycka), so the country a callsign gets depends on the order in which
     * lookupCountry tries prefix lengths.
     */
    public static final Map<String, Country> prefixMap;

    /**
     * These suffixes are skipped when the base part is picked. "M" and "MM" are also England and
     * Scotland prefixes, so they are ignored as a whole part and count only inside a longer part
     * such as "MM0ABC".
     */
    public static final Set<String> ignoredCalls = SetsKt.setOf(new String[]{"P", "M", "MM", "AM", "QRP", "A"});

    // Takes the shortest "/"-separated part of the callsign (skipping suffixes such as /P or /MM
    // and single digits) and looks up its longest known prefix.
    public static Country lookupCountry(String znak) {
        // Locale.ROOT keeps upper-casing independent of the device language, so the result matches
        // the upper-case ASCII keys.
        String upperCase = znak.toUpperCase(Locale.ROOT);
        Iterable parts = StringsKt.split(StringsKt.trim(upperCase).toString(), new char[]{'/'}, false, 0);
        ArrayList candidates = new ArrayList();
        for (Object obj : parts) {
            String part = (String) obj;
            // Parts listed in ignoredCalls and lone digits, such as the "9" in "W1ABC/9", never
            // become candidates.
            if (!StringsKt.isBlank(part) && !ignoredCalls.contains(part) && (part.length() != 1 || !Character.isDigit(part.charAt(0)))) {
                candidates.add(obj);
            }
        }
        int size = candidates.size();
        String base;
        if (size == 0) {
            base = "";
        } else if (size == 1) {
            base = (String) candidates.get(0);
        } else {
            // A candidate replaces the current one only when it is strictly shorter, so the
            // earliest of equally short parts is kept; "DL/SP5ABC" gives "DL".
            Iterator iterator = candidates.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            Object shortest = iterator.next();
            int shortestLength = ((String) shortest).length();
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                int candidateLength = ((String) candidate).length();
                if (shortestLength > candidateLength) {
                    shortest = candidate;
                    shortestLength = candidateLength;
                }
            }
            base = (String) shortest;
        }
        int length = base.length();
        // The lengths run down from the full base in steps of −1, so longer prefixes are tried
        // first: "UA9XYZ" reaches "UA9" before "UA" and gives Rosja azjatycka, and "KL7ABC" gives
        // Alaska rather than USA.
        IntProgressionIterator prefixLengths = new IntProgressionIterator(length, ProgressionUtilKt.getProgressionLastElement(length, 1, -1), -1);
        // The first prefix found is returned at once. If no tried length is in prefixMap the loop
        // ends and null is returned, so callers must handle null.
        while (prefixLengths.hasNext()) {
            Country country = prefixMap.get(StringsKt.take(base, prefixLengths.nextInt()));
            if (country != null) {
                return country;
            }
        }
        return null;
    }

    /**
     * Returns one entry per prefix, with the list sized to the prefix count. Each entry gets its
     * own new Country with the same name and continent, so entries of one country do not share an
     * instance.
     */
    public static ArrayList makeEntries(String name, Continent continent, String... prefixes) {
        ArrayList arrayList = new ArrayList(prefixes.length);
        for (String prefix : prefixes) {
            Country country = new Country(name, continent);
            Pair pair = new Pair(prefix, country);
            arrayList.add(pair);
        }
        return arrayList;
    }

    static {
        Continent europe = Continent.EU;
        Continent asia = Continent.AS;
        Continent africa = Continent.AF;
        Continent northAmerica = Continent.NA;
        Continent southAmerica = Continent.SA;
        Continent oceania = Continent.OC;
        Iterable groups = ArraysKt.asList(new List[]{makeEntries("Polska", europe, "SP", "SQ", "SO", "SN", "3Z", "HF"), makeEntries("Niemcy", europe, "DA", "DB", "DC", "DD", "DF", "DG", "DH", "DJ", "DK", "DL", "DM", "DO", "DP", "DR"), makeEntries("Czechy", europe, "OK", "OL"), makeEntries("Słowacja", europe, "OM"), makeEntries("Ukraina", europe, "UR", "US", "UT", "UX", "UY", "UZ", "EM", "EN", "EO"), makeEntries("Białoruś", europe, "EW", "EU"), makeEntries("Litwa", europe, "LY"), makeEntries("Łotwa", europe, "YL"), makeEntries("Estonia", europe, "ES"), makeEntries("Rosja europejska", europe, "UA", "RA", "RU", "RV", "RW", "RX", "RZ", "RK", "RN", "R"), makeEntries("Rosja azjatycka", asia, "UA9", "UA0", "RA9", "RA0", "R9", "R0", "RU9", "RU0", "RV9", "RV0", "RW9", "RW0", "RX9", "RX0", "RZ9", "RZ0"), makeEntries("Obwód kaliningradzki", europe, "UA2", "RA2", "R2F", "RK2"), makeEntries("Anglia", europe, "G", "M", "2E"), makeEntries("Szkocja", europe, "GM", "MM", "2M"), makeEntries("Walia", europe, "GW", "MW", "2W"), makeEntries("Irlandia Północna", europe, "GI", "MI", "2I"), makeEntries("Irlandia", europe, "EI", "EJ"), makeEntries("Francja", europe, "F"), makeEntries("Włochy", europe, "I"), makeEntries("Sardynia", europe, "IS0", "IM0"), makeEntries("Hiszpania", europe, "EA", "EB", "EC", "ED", "EE", "EF", "EG", "EH"), makeEntries("Baleary", europe, "EA6", "EB6", "EC6"), makeEntries("Wyspy Kanaryjskie", africa, "EA8", "EB8", "EC8"), makeEntries("Portugalia", europe, "CT"), makeEntries("Azory", europe, "CU"), makeEntries("Belgia", europe, "ON", "OO", "OP", "OQ", "OR", "OS", "OT"), makeEntries("Holandia", europe, "PA", "PB", "PC", "PD", "PE", "PF", "PG", "PH", "PI"), makeEntries("Luksemburg", europe, "LX"), makeEntries("Szwajcaria", europe, "HB9", "HE"), makeEntries("Liechtenstein", europe, "HB0"), makeEntries("Austria", europe, "OE"), makeEntries("Węgry", europe, "HA", "HG"), makeEntries("Rumunia", europe, "YO", "YP", "YQ", "YR"), makeEntries("Bułgaria", europe, "LZ"), makeEntries("Serbia", europe, "YU", "YT"), makeEntries("Chorwacja", europe, "9A"), makeEntries("Słowenia", europe, "S5"), makeEntries("Bośnia i Hercegowina", europe, "E7"), makeEntries("Macedonia Północna", europe, "Z3"), makeEntries("Czarnogóra", europe, "4O"), makeEntries("Albania", europe, "ZA"), makeEntries("Grecja", europe, "SV", "SX", "SY", "SZ", "J4"), makeEntries("Turcja", asia, "TA", "TB", "TC", "YM"), makeEntries("Finlandia", europe, "OH", "OF", "OG", "OI"), makeEntries("Szwecja", europe, "SM", "SA", "SB", "SC", "SD", "SE", "SF", "SG", "SH", "SI", "SJ", "SK", "SL", "7S", "8S"), makeEntries("Norwegia", europe, "LA", "LB", "LC", "LD", "LE", "LF", "LG", "LH", "LI", "LJ", "LK", "LL", "LM", "LN"), makeEntries("Dania", europe, "OZ", "OU", "OV", "5P", "5Q"), makeEntries("Wyspy Owcze", europe, "OY"), makeEntries("Grenlandia", northAmerica, "OX"), makeEntries("Islandia", europe, "TF"), makeEntries("Malta", europe, "9H"), makeEntries("Cypr", asia, "5B", "C4", "H2", "P3"), makeEntries("Andora", europe, "C3"), makeEntries("Monako", europe, "3A"), makeEntries("San Marino", europe, "T7"), makeEntries("Watykan", europe, "HV"), makeEntries("Mołdawia", europe, "ER"), makeEntries("Gruzja", asia, "4L"), makeEntries("Armenia", asia, "EK"), makeEntries("Azerbejdżan", asia, "4J", "4K"), makeEntries("Kazachstan", asia, "UN", "UO", "UP", "UQ"), makeEntries("Izrael", asia, "4X", "4Z"), makeEntries("Japonia", asia, "JA", "JE", "JF", "JG", "JH", "JI", "JJ", "JK", "JL", "JM", "JN", "JO", "JP", "JQ", "JR", "JS", "7J", "7K", "7L", "7M", "7N"), makeEntries("Chiny", asia, "BA", "BD", "BG", "BH", "BI", "BY", "BT"), makeEntries("Korea Płd.", asia, "HL", "DS", "6K", "6L"), makeEntries("Indie", asia, "VU"), makeEntries("Tajlandia", asia, "HS", "E2"), makeEntries("Malezja", asia, "9M2", "9W2"), makeEntries("Filipiny", oceania, "DU", "DV", "DW", "DX", "DY", "DZ", "4D", "4E", "4F", "4G", "4H", "4I"), makeEntries("Indonezja", oceania, "YB", "YC", "YD", "YE", "YF", "YG", "YH"), makeEntries("Australia", oceania, "VK", "AX"), makeEntries("Nowa Zelandia", oceania, "ZL", "ZM"), makeEntries("Hawaje", oceania, "KH6", "NH6", "WH6", "AH6"), makeEntries("USA", northAmerica, "K", "W", "N", "AA", "AB", "AC", "AD", "AE", "AF", "AG", "AI", "AJ", "AK"), makeEntries("Alaska", northAmerica, "KL7", "AL7", "NL7", "WL7"), makeEntries("Kanada", northAmerica, "VE", "VA", "VO", "VY", "CY", "CZ"), makeEntries("Meksyk", northAmerica, "XE", "XF", "4A"), makeEntries("Brazylia", southAmerica, "PY", "PP", "PQ", "PR", "PS", "PT", "PU", "PV", "PW", "PX", "ZV", "ZW", "ZX", "ZY", "ZZ"), makeEntries("Argentyna", southAmerica, "LU", "LO", "LP", "LQ", "LR", "LS", "LT", "LV", "LW", "AY", "AZ", "L2", "L3"), makeEntries("Chile", southAmerica, "CE", "CA", "CB", "CC", "CD", "XQ", "XR", "3G"), makeEntries("Kolumbia", southAmerica, "HK", "5J", "5K"), makeEntries("Wenezuela", southAmerica, "YV", "YW", "YX", "YY", "4M"), makeEntries("Republika Południowej Afryki", africa, "ZS", "ZR", "ZT", "ZU"), makeEntries("Maroko", africa, "CN", "5C", "5D", "5E", "5F", "5G"), makeEntries("Egipt", africa, "SU", "6A", "6B"), makeEntries("Kenia", africa, "5Y", "5Z")});
        ArrayList entries = new ArrayList<>();
        // Each group is added to the shared entries list, and prefixMap
        // is built from that list once, when the class is initialized.
        for (Iterable group : (Iterable<Iterable>) groups) {
            CollectionsKt.addAll(entries, group);
        }
        prefixMap = MapsKt.toMap(entries);
    }
}
