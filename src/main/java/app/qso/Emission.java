/*
 * Emission (mode) of a QSO with its label and the report a new contact starts with: 59 for phone,
 * 599 for CW and a signal-to-noise report in dB for the digital modes.
 */
package app.qso;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Emission {
    SSB("SSB", "59"),
    CW("CW", "599"),
    FM("FM", "59"),
    FT8("FT8", "-10"),
    FT4("FT4", "-10");

    public static final EnumEntries<Emission> entries = EnumEntriesKt.enumEntries(values());

    public final String label;
    public final String defaultRst;

    Emission(String label, String defaultRst) {
        this.label = label;
        this.defaultRst = defaultRst;
    }
}
