// Small helpers for the exports: the date as the PDF shows it and a list of one row.
package app.util;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

public final class AppUtils {
    // "2026-12-24" becomes "24.12.2026"; text that is no ISO date is shown as it is.
    public static String formatDate(String isoDate) {
        try {
            return LocalDate.parse(isoDate).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        } catch (DateTimeParseException e) {
            return isoDate;
        }
    }

    public static List<Object> listOf(Object value) {
        List<Object> list = new ArrayList<>();
        list.add(value);
        return list;
    }
}
