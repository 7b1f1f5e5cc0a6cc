/*
 * The amateur bands the log knows, in frequency order; the order is the one chips, counts and
 * sorting follow. fromFrequency picks the band holding a frequency typed in MHz.
 */
package app.qso;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Band {
    M80("80m", 3.5, 4.0),
    M40("40m", 7.0, 7.3),
    M20("20m", 14.0, 14.35),
    M15("15m", 21.0, 21.45),
    M10("10m", 28.0, 29.7),
    M2("2m", 144.0, 148.0);

    public static final EnumEntries<Band> entries = EnumEntriesKt.enumEntries(values());

    public final String label;
    private final double lowMhz;
    private final double highMhz;

    Band(String label, double lowMhz, double highMhz) {
        this.label = label;
        this.lowMhz = lowMhz;
        this.highMhz = highMhz;
    }

    // "7,095" and "7.095" both give M40; text that is no number, or lies outside every band, gives null.
    public static Band fromFrequency(String text) {
        double mhz;
        try {
            mhz = Double.parseDouble(text.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return null;
        }
        for (Band band : values()) {
            if (band.lowMhz <= mhz && mhz <= band.highMhz) {
                return band;
            }
        }
        return null;
    }
}
