// The six continents the awards count (WAC), with the names the log shows.
package app.qso;

public enum Continent {
    EU("Europa"),
    AS("Azja"),
    AF("Afryka"),
    NA("Ameryka Płn."),
    SA("Ameryka Płd."),
    OC("Oceania");

    public static final x3.a_2<Continent> entries = new x3.a_2<>(values());

    public final String label;

    Continent(String label) {
        this.label = label;
    }
}
