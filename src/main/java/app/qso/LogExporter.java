/*
 * Exports the whole logbook, with the format chosen by the kind: kind 0 writes an ADIF text
 * file, and any other kind draws a PDF with a summary table and a QSO table. Both branches read only
 * the dataset, build the content in memory, and hand the bytes, a generated file name and a MIME
 * type to ExportFiles.exportFile. The PDF branch keeps a running vertical position in the writer
 * and starts a new page whenever the next block would pass 802.
 */
package app.qso;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.TextPaint;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.export.ExportFiles;
import app.i18n.LocalizedText;
import app.util.AppUtils;
import java.util.Comparator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class LogExporter implements Function0 {
    public final int kind;
    public final Context context;
    public final Dataset dataset;

    public LogExporter(Context context, Dataset dataset, int kind) {
        this.kind = kind;
        this.context = context;
        this.dataset = dataset;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String adiFileName = ExportFiles.fileName("adi");
                StringBuilder sb = new StringBuilder(1024);
                sb.append("SAMPLE Krotkofalowiec - eksport ADIF\n");
                // Each header field carries its value length: "3.1.4" has 5 characters and "SAMPLE
                // Krotkofalowiec" has 21. Editing either text means editing its number to match.
                sb.append("<ADIF_VER:5>3.1.4 <PROGRAMID:21>SAMPLE Krotkofalowiec <EOH>\n");
                // Records are written in the order given by a comparator built from two key
                // selectors.
                Comparator order = ComparisonsKt.compareBy(new KeySelector(9), new KeySelector(10));
                Iterator it = CollectionsKt.sortedWith(this.dataset.qsos, order).iterator();
                while (it.hasNext()) {
                    Qso qso = (Qso) it.next();
                    // Locale.ROOT keeps the uppercased callsign and grid squares independent of
                    // the device locale.
                    String upperCase = qso.znak.toUpperCase(Locale.ROOT);
                    sb.append(StatsBuilder.adifField("CALL", upperCase));
                    // ADIF wants QSO_DATE as YYYYMMDD and TIME_ON as HHMM or HHMMSS digits. For
                    // that reason each value goes to c0 with its "-" or ":" separator and an empty
                    // string.
                    sb.append(StatsBuilder.adifField("QSO_DATE", StringsKt.replace(qso.data, "-", "", false)));
                    sb.append(StatsBuilder.adifField("TIME_ON", StringsKt.replace(qso.utc, ":", "", false)));
                    sb.append(StatsBuilder.adifField("BAND", qso.pasmo.label));
                    // FT4 is exported as a submode of MFSK.
                    if (qso.emisja == Emission.FT4) {
                        sb.append(StatsBuilder.adifField("MODE", "MFSK"));
                        sb.append(StatsBuilder.adifField("SUBMODE", "FT4"));
                    } else {
                        sb.append(StatsBuilder.adifField("MODE", qso.emisja.name()));
                    }
                    // ADIF numbers use a dot as the decimal point, so the stored frequency goes to
                    // b0 with the comma and dot characters.
                    sb.append(StatsBuilder.adifField("FREQ", StringsKt.replace(qso.mhz, ',', '.', false)));
                    sb.append(StatsBuilder.adifField("RST_SENT", qso.rstWys));
                    sb.append(StatsBuilder.adifField("RST_RCVD", qso.rstOdb));
                    sb.append(StatsBuilder.adifField("NAME", qso.imie));
                    sb.append(StatsBuilder.adifField("QTH", qso.qth));
                    Locale locale = Locale.ROOT;
                    String upperCase2 = qso.lokator.toUpperCase(locale);
                    sb.append(StatsBuilder.adifField("GRIDSQUARE", upperCase2));
                    sb.append(StatsBuilder.adifField("QSL_SENT", qso.qslWyslana ? "Y" : "N"));
                    sb.append(StatsBuilder.adifField("QSL_RCVD", qso.qslOtrzymana ? "Y" : "N"));
                    // The station callsign and own grid square come from the dataset, so every
                    // record repeats the same two values.
                    String upperCase3 = this.dataset.callsign.toUpperCase(locale);
                    sb.append(StatsBuilder.adifField("STATION_CALLSIGN", upperCase3));
                    String upperCase4 = this.dataset.locator.toUpperCase(locale);
                    sb.append(StatsBuilder.adifField("MY_GRIDSQUARE", upperCase4));
                    sb.append(StatsBuilder.adifField("COMMENT", qso.notatka));
                    // EOR closes each record. A dataset with no QSOs yields only the two header
                    // lines.
                    sb.append("<EOR>\n");
                }
                String string = sb.toString();
                byte[] bytes = string.getBytes(Charsets.UTF_8);
                ExportFiles.exportFile(this.context, adiFileName, "text/plain", bytes);
                return Unit.INSTANCE;
            default:
                String pdfFileName = ExportFiles.fileName("pdf");
                LocalDate localDateNow = LocalDate.now();
                // The document title combines the callsign and today's date, given in both
                // localized variants.
                QslPdfWriter qslPdfWriter = new QslPdfWriter(LocalizedText.localized("Dziennik \u0142\u0105czno\u015bci " + this.dataset.callsign + " \u2014 SAMPLE \u00b7 " + localDateNow, "Logbook " + this.dataset.callsign + " \u00b7 " + localDateNow));
                List countries = StatsBuilder.groupByCountry(this.dataset);
                String summaryTitle = LocalizedText.localized("Podsumowanie", "Summary");
                TextPaint titlePaint = qslPdfWriter.headerPaint;
                // Text is laid out to the 515-wide content area, which starts at x 40 and so ends
                // at 555.
                Layout titleLayout = QslPdfWriter.buildLayout(summaryTitle, titlePaint, 515.0f);
                // The same rule applies to every block below: if it would end past y 802, a new
                // page is started before drawing.
                if (qslPdfWriter.cursorY + titleLayout.getHeight() > 802.0f) {
                    qslPdfWriter.newPage();
                }
                qslPdfWriter.getCanvas().save();
                qslPdfWriter.getCanvas().translate(40.0f, qslPdfWriter.cursorY);
                titleLayout.draw(qslPdfWriter.getCanvas());
                qslPdfWriter.getCanvas().restore();
                // The position advances by the title height plus 6 of spacing.
                qslPdfWriter.cursorY += titleLayout.getHeight() + 6.0f;
                int confirmed;
                if (countries.isEmpty()) {
                    confirmed = 0;
                } else {
                    Iterator countryIterator = countries.iterator();
                    confirmed = 0;
                    while (countryIterator.hasNext()) {
                        // Counts countries whose confirmed flag is set. The check throws
                        // ArithmeticException if the count wraps past Integer.MAX_VALUE.
                        if (((CountryStat) countryIterator.next()).confirmed && ++confirmed < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                LinkedHashMap continents = StatsBuilder.mapContinentFlags(this.dataset);
                int workedContinents;
                if (continents.isEmpty()) {
                    workedContinents = 0;
                } else {
                    workedContinents = 0;
                    for (Map.Entry entry : (Set<Map.Entry>) continents.entrySet()) {
                        // A continent counts as worked when its entry value's l is true. The total
                        // is shown against a fixed 6, for example "3/6".
                        if ((Boolean) ((Pair) entry.getValue()).getFirst()) {
                            workedContinents++;
                        }
                    }
                }
                Pair[] summary = new Pair[4];
                summary[0] = new Pair(LocalizedText.localized("\u0141\u0105czno\u015bci", "QSOs"), String.valueOf(this.dataset.qsos.size()));
                summary[1] = new Pair(LocalizedText.localized("Kraje", "Countries"), String.valueOf(countries.size()));
                summary[2] = new Pair(LocalizedText.localized("Kraje potwierdzone", "Confirmed"), String.valueOf(confirmed));
                summary[3] = new Pair(LocalizedText.localized("Kontynenty", "Continents"), workedContinents + "/6");
                Pair longest = StatsBuilder.longestQso(this.dataset);
                // The four fixed rows get a fifth, Longest, only when StatsBuilder.longestQso returns
                // non-null. That row shows the QSO's callsign and its distance followed by " km"; otherwise
                // an empty list is appended.
                List summaryRows = CollectionsKt.plus(ArraysKt.asList(summary), longest != null ? CollectionsKt.listOf(new Pair(LocalizedText.localized("Najdalej", "Longest"), ((Qso) longest.getFirst()).znak + " \u2014 " + longest.getSecond() + " km")) : CollectionsKt.emptyList());
                // The label column takes 42% of the width (515 × 0.42 = 216.3), leaving 298.7 for
                // values.
                float labelWidth = 515.0f * 0.42f;
                float valueWidth = 515.0f - labelWidth;
                Iterator rowIterator = summaryRows.iterator();
                while (rowIterator.hasNext()) {
                    Pair row = (Pair) rowIterator.next();
                    String label = (String) row.getFirst();
                    String value = (String) row.getSecond();
                    // Each cell is laid out 8 narrower than its column, which leaves a gap before
                    // the next column.
                    Layout labelLayout = QslPdfWriter.buildLayout(label, qslPdfWriter.smallPaint, labelWidth - 8.0f);
                    Layout valueLayout = QslPdfWriter.buildLayout(value, qslPdfWriter.tablePaint, valueWidth - 8.0f);
                    // The row is as tall as its taller cell plus 8. Text is drawn 4 below the row
                    // top, so the tallest cell has 4 free above and below.
                    float rowHeight = Math.max(labelLayout.getHeight(), valueLayout.getHeight()) + 8.0f;
                    if (qslPdfWriter.cursorY + rowHeight > 802.0f) {
                        qslPdfWriter.newPage();
                    }
                    Canvas canvas = qslPdfWriter.getCanvas();
                    float lineY = qslPdfWriter.cursorY + rowHeight;
                    // The rule runs along the row's bottom edge across the full content width,
                    // from x 40 to x 555.
                    canvas.drawLine(40.0f, lineY, 555.0f, lineY, qslPdfWriter.linePaint);
                    qslPdfWriter.getCanvas().save();
                    qslPdfWriter.getCanvas().translate(40.0f, qslPdfWriter.cursorY + 4.0f);
                    labelLayout.draw(qslPdfWriter.getCanvas());
                    qslPdfWriter.getCanvas().restore();
                    qslPdfWriter.getCanvas().save();
                    qslPdfWriter.getCanvas().translate(40.0f + labelWidth, qslPdfWriter.cursorY + 4.0f);
                    valueLayout.draw(qslPdfWriter.getCanvas());
                    qslPdfWriter.getCanvas().restore();
                    // The position moves only after both cells are drawn, so both share the same
                    // top.
                    qslPdfWriter.cursorY += rowHeight;
                }
                qslPdfWriter.cursorY += 10.0f;
                // The header and every table row below have eight cells, matching the eight column
                // weights.
                List headers = ArraysKt.asList(new String[]{LocalizedText.localized("Data", "Date"), "UTC", LocalizedText.localized("Znak", "Call"), LocalizedText.localized("Pasmo", "Band"), LocalizedText.localized("Emisja", "Mode"), "RST", LocalizedText.localized("Kraj", "Country"), "QSL"});
                // The table uses its own comparator, built from two other key selectors.
                List sortedQsos = CollectionsKt.sortedWith(this.dataset.qsos, ComparisonsKt.compareBy(new KeySelector(11), new KeySelector(12)));
                ArrayList tableRows = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedQsos, 10));
                Iterator qsoIterator = sortedQsos.iterator();
                while (qsoIterator.hasNext()) {
                    Qso qso2 = (Qso) qsoIterator.next();
                    String date = AppUtils.formatDate(qso2.data);
                    String call = qso2.znak.toUpperCase(Locale.ROOT);
                    String band = qso2.pasmo.label;
                    String mode = qso2.emisja.label;
                    String rst = qso2.rstWys + "/" + qso2.rstOdb;
                    // The country is looked up from the callsign; an unmatched callsign leaves the
                    // cell empty.
                    Country country = CountryPrefixes.lookupCountry(qso2.znak);
                    String countryName = country != null ? country.name : "";
                    // A received card shows a check mark, otherwise a sent card shows an arrow,
                    // otherwise nothing. When both flags are set, received wins.
                    String qsl = qso2.qslOtrzymana ? "\u2713" : qso2.qslWyslana ? "\u2192" : "";
                    tableRows.add(ArraysKt.asList(new String[]{date, qso2.utc, call, band, mode, rst, countryName, qsl}));
                }
                // The weights sum to 6.6, so each column gets weight / 6.6 of 515. For example,
                // the 1.1 date column is about 85.8 wide and the 0.4 QSL column about 31.2.
                Iterable weights = ArraysKt.asList(new Float[]{1.1f, 0.6f, 1.1f, 0.6f, 0.6f, 0.8f, 1.4f, 0.4f});
                float weightSum = 0.0f;
                Iterator weightIterator = weights.iterator();
                while (weightIterator.hasNext()) {
                    weightSum += ((Number) weightIterator.next()).floatValue();
                }
                ArrayList columnWidths = new ArrayList(CollectionsKt.collectionSizeOrDefault(weights, 10));
                Iterator widthIterator = weights.iterator();
                while (widthIterator.hasNext()) {
                    columnWidths.add(Float.valueOf((((Number) widthIterator.next()).floatValue() / weightSum) * 515.0f));
                }
                // The header row uses the bold paint and the same widths as the data rows, which
                // use the body paint.
                QslPdfWriter.drawRow(qslPdfWriter, headers, columnWidths, headers, qslPdfWriter.tablePaint);
                for (List tableRow : (ArrayList<List>) tableRows) {
                    QslPdfWriter.drawRow(qslPdfWriter, headers, columnWidths, tableRow, qslPdfWriter.smallPaint);
                }
                qslPdfWriter.cursorY += 10.0f;
                PdfDocument.Page page = qslPdfWriter.currentPage;
                PdfDocument pdfDocument = qslPdfWriter.document;
                // The page still open, if any, gets the title drawn at y 822, below the 802
                // content limit, and is then finished. PdfDocument does not accept writeTo while a
                // page is open.
                if (page != null) {
                    qslPdfWriter.getCanvas().drawText(qslPdfWriter.title, 40.0f, 822.0f, qslPdfWriter.footerPaint);
                    pdfDocument.finishPage(page);
                }
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    pdfDocument.writeTo(byteArrayOutputStream);
                } catch (IOException e) {
                    // An IOException from writing is rethrown unchecked through sneakyThrow.
                    throw sneakyThrow(e);
                }
                // Closing comes after the bytes are copied out and before they are exported.
                pdfDocument.close();
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                ExportFiles.exportFile(this.context, pdfFileName, "application/pdf", byteArray);
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception unchanged; the interface method cannot declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the same exception object leave unchanged. The RuntimeException
        // return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
