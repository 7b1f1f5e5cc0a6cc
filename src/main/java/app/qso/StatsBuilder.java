/*
 * Derives statistics and export text from a Dataset of QSOs. It can detect duplicate contacts,
 * turn a value into a tagged text field, list the QSOs whose qslSent is false, and find the
 * farthest contact from the home locator. groupByCountry resolves each callsign to a country
 * through CountryPrefixes and condenses each country's QSOs into a CountryStat. mapContinentFlags
 * builds on that result for each continent. None of the methods change the dataset.
 */
package app.qso;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class StatsBuilder {
    // Polish diacritics mapped to their plain ASCII letters
    public static final Object asciiMap = MapsKt.mapOf(new Pair[]{new Pair(Character.valueOf((char) 261), 'a'), new Pair(Character.valueOf((char) 263), 'c'), new Pair(Character.valueOf((char) 281), 'e'), new Pair(Character.valueOf((char) 322), 'l'), new Pair(Character.valueOf((char) 324), 'n'), new Pair(Character.valueOf((char) 243), 'o'), new Pair(Character.valueOf((char) 347), 's'), new Pair(Character.valueOf((char) 378), 'z'), new Pair(Character.valueOf((char) 380), 'z'), new Pair(Character.valueOf((char) 260), 'A'), new Pair(Character.valueOf((char) 262), 'C'), new Pair(Character.valueOf((char) 280), 'E'), new Pair(Character.valueOf((char) 321), 'L'), new Pair(Character.valueOf((char) 323), 'N'), new Pair(Character.valueOf((char) 211), 'O'), new Pair(Character.valueOf((char) 346), 'S'), new Pair(Character.valueOf((char) 377), 'Z'), new Pair(Character.valueOf((char) 379), 'Z')});

    // True when another QSO (different id) has the same callsign, band, mode and date
    public static boolean containsEquivalent(Dataset dataset, Qso qso) {
        boolean found;
        Intrinsics.checkNotNullParameter(dataset, "d");
        List qsos = dataset.qsos;
        // An empty log returns false without iterating.
        if (!qsos.isEmpty()) {
            Iterator it = qsos.iterator();
            while (true) {
                if (!it.hasNext()) {
                    found = false;
                    break;
                }
                Qso next = (Qso) it.next();
                // Comparing ids keeps the QSO from matching itself when it is already in the list.
                // Band and mode are compared by reference, and the date is compared only after the
                // other checks pass.
                if (!Intrinsics.areEqual(next.uuid, qso.uuid) && StringsKt.equals(next.znak, qso.znak, true) && next.pasmo == qso.pasmo && next.emisja == qso.emisja) {
                    if (Intrinsics.areEqual(next.data, qso.data)) {
                        found = true;
                        break;
                    }
                }
            }
            return found;
        } else {
            return false;
        }
    }

    // Builds a "<tag:length>value " field from the printable ASCII form of the value
    public static String adifField(String tag, String value) {
        String label;
        // First pass: each character found in asciiMap is replaced, and all other characters are
        // kept unchanged.
        ArrayList mapped = new ArrayList(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            Character replacement = (Character) ((Map) asciiMap).get(c);
            if (replacement != null) {
                c = replacement;
            }
            mapped.add(Character.valueOf(c));
        }
        // Second pass keeps only characters from space up to tilde, so leftover accented letters
        // and control characters are dropped rather than replaced.
        ArrayList printable = new ArrayList();
        for (Object ch : mapped) {
            char c2 = ((Character) ch).charValue();
            if (' ' <= c2 && c2 < '\u007f') {
                printable.add(ch);
            }
        }
        String cleaned = CollectionsKt.joinToString(printable, "", "", "", -1, "...", null);
        // A value that leaves nothing usable after cleaning produces an empty string, so no field
        // is written for it.
        if (StringsKt.isBlank(cleaned)) {
            label = "";
        } else {
            int length = cleaned.length();
            // The length counts the cleaned characters. For example, tag QTH with value Łódź
            // becomes Lodz and yields "<QTH:4>Lodz ". The trailing space separates consecutive
            // fields.
            label = new StringBuilder("<").append(tag).append(":").append(length).append(">").append(cleaned).append(" ").toString();
        }
        return label;
    }

    /**
     * Returns, in log order, only the QSOs whose qslSent flag is false.
     */
    public static ArrayList cardsToSend(Dataset dataset) {
        Intrinsics.checkNotNullParameter(dataset, "d");
        ArrayList visible = new ArrayList();
        for (Object next : dataset.qsos) {
            if (!((Qso) next).qslWyslana) {
                visible.add(next);
            }
        }
        return visible;
    }

    // The QSO farthest from the home locator, paired with its distance in km
    public static Pair longestQso(Dataset dataset) {
        Intrinsics.checkNotNullParameter(dataset, "d");
        ArrayList withDistances = new ArrayList();
        for (Qso qso : (List<Qso>) dataset.qsos) {
            // A null result, which comes from an unparsable home or QSO locator, drops that QSO
            // from the search.
            Integer distanceKm = LocatorUtils.distanceKm(dataset.locator, qso.lokator);
            Pair withDistance = distanceKm != null ? new Pair(qso, Integer.valueOf(distanceKm.intValue())) : null;
            if (withDistance != null) {
                withDistances.add(withDistance);
            }
        }
        // Manual maximum search: the strict less-than keeps the first of equal distances. If no
        // QSO has a usable distance the method returns null.
        Iterator it = withDistances.iterator();
        Object next = null;
        if (it.hasNext()) {
            next = it.next();
            if (it.hasNext()) {
                int intValue = ((Number) ((Pair) next).getSecond()).intValue();
                do {
                    Object candidate = it.next();
                    int candidateValue = ((Number) ((Pair) candidate).getSecond()).intValue();
                    if (intValue < candidateValue) {
                        next = candidate;
                        intValue = candidateValue;
                    }
                } while (it.hasNext());
            }
        }
        return (Pair) next;
    }

    // For each continent: (any country worked, any country confirmed)
    public static LinkedHashMap mapContinentFlags(Dataset dataset) {
        Intrinsics.checkNotNullParameter(dataset, "d");
        EnumEntries entries = Continent.entries;
        // Initial capacity is computed from the number of continents, with 16 as the floor.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap flags = new LinkedHashMap(capacity);
        Iterator continents = entries.iterator();
        while (continents.hasNext()) {
            Object next = continents.next();
            // The country grouping is rebuilt for each continent, so the work grows with
            // continents times QSOs. The map follows the order of Continent.entries.
            Iterable<CountryStat> groupByCountry = groupByCountry(dataset);
            ArrayList onContinent = new ArrayList();
            for (CountryStat stat : groupByCountry) {
                if (stat.country.continent == next) {
                    onContinent.add(stat);
                }
            }
            boolean anyConfirmed = false;
            for (Object stat : onContinent) {
                if (((CountryStat) stat).confirmed) {
                    anyConfirmed = true;
                    break;
                }
            }
            // Example: a continent with one unconfirmed country maps to (true, false), and one
            // with no countries maps to (false, false).
            flags.put(next, new Pair(Boolean.valueOf(!onContinent.isEmpty()), Boolean.valueOf(anyConfirmed)));
        }
        return flags;
    }

    public static List groupByCountry(Dataset dataset) {
        Intrinsics.checkNotNullParameter(dataset, "d");
        ArrayList matched = new ArrayList();
        for (Qso qso : (List<Qso>) dataset.qsos) {
            // Callsigns for which no country is found are dropped and appear in no statistic.
            Country country = CountryPrefixes.lookupCountry(qso.znak);
            Pair pair;
            if (country != null) {
                pair = new Pair(country, qso);
            } else {
                pair = null;
            }
            if (pair != null) {
                matched.add(pair);
            }
        }
        // LinkedHashMap keeps countries in first-seen order. Grouping relies on Country equality,
        // meaning the same name and continent.
        LinkedHashMap groups = new LinkedHashMap();
        Iterator it = matched.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            Country country = (Country) pair.getFirst();
            Object group = groups.get(country);
            if (group == null) {
                group = new ArrayList();
                groups.put(country, group);
            }
            ((List) group).add((Qso) pair.getSecond());
        }
        ArrayList stats = new ArrayList(groups.size());
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            Country country = (Country) entry.getKey();
            List group = (List) entry.getValue();
            int size = group.size();
            ArrayList bandList = new ArrayList(CollectionsKt.collectionSizeOrDefault(group, 10));
            for (Object item : group) {
                bandList.add(((Qso) item).pasmo);
            }
            // The LinkedHashSet removes repeated bands, and the result is then ordered by band
            // ordinal through SortComparator kind 1.
            List bands = CollectionsKt.sortedWith(CollectionsKt.toList(new LinkedHashSet(bandList)), new SortComparator(1));
            boolean confirmed = false;
            for (Object item : group) {
                if (((Qso) item).qslOtrzymana) {
                    confirmed = true;
                    break;
                }
            }
            // Each group gets its first QSO when it is created, so get(0) always exists. A
            // strictly greater comparison keeps the earlier entry on ties.
            Comparable earliest = ((Qso) group.get(0)).data;
            for (int i = 1; i < group.size(); i++) {
                Comparable candidate = ((Qso) group.get(i)).data;
                if (earliest.compareTo(candidate) > 0) {
                    earliest = candidate;
                }
            }
            stats.add(new CountryStat(country, size, bands, confirmed, (String) earliest));
        }
        // The final list is sorted with a comparator built from SortComparator kind 0, which
        // orders by connection count.
        return CollectionsKt.sortedWith(stats, new SortComparator(0));
    }
}
