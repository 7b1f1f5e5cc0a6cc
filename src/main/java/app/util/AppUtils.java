// A small helper for the exports: the date as the PDF shows it.
package app.util;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

public final class AppUtils {
    // "2026-12-24" becomes "24.12.2026"; text that is no ISO date is shown as it is.
    public static String formatDate(String isoDate) {
        try {
            return LocalDate.parse(isoDate).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        } catch (DateTimeParseException e) {
            return isoDate;
        }
    }
}
