// The six continents the awards count (WAC), with the names the log shows.
package app.qso;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Continent {
    EU("Europa"),
    AS("Azja"),
    AF("Afryka"),
    NA("Ameryka Płn."),
    SA("Ameryka Płd."),
    OC("Oceania");

    public static final EnumEntries<Continent> entries = EnumEntriesKt.enumEntries(values());

    public final String label;

    Continent(String label) {
        this.label = label;
    }
}
