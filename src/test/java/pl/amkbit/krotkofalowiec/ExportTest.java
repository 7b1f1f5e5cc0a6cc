// Exports from the summary card: the ADIF text file and the PDF with summary and QSO table.
package pl.amkbit.krotkofalowiec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;

import app.export.ExportFiles;
import app.qso.Dataset;
import app.qso.LogExporter;

public class ExportTest extends AppTest {
    /**
     * Picks the directory where exports land: the app's external files directory, or the internal
     * files directory when getExternalFilesDir returns null. The name comes from
     * ExportFiles.fileName, so the tests follow whatever name the app gives each extension.
     */
    private File file(String extension) {
        File dir = activity.getExternalFilesDir(null);
        return new File(dir != null ? dir : activity.getFilesDir(), ExportFiles.fileName(extension));
    }

    private String adif() throws Exception {
        // Reads the whole ADIF export as UTF-8. An export must already have run, or readAllBytes
        // throws because the file does not exist.
        return new String(Files.readAllBytes(file("adi").toPath()), StandardCharsets.UTF_8);
    }

    /** The PDF's text, one entry per page. */
    private String[] pdfPages() throws Exception {
        try (PDDocument doc = Loader.loadPDF(file("pdf"))) {
            String[] pages = new String[doc.getNumberOfPages()];
            PDFTextStripper stripper = new PDFTextStripper();
            for (int i = 0; i < pages.length; i++) {
                // PDFBox numbers pages from 1, so index i maps to page i + 1. Setting the start
                // and end to the same page extracts that page alone.
                stripper.setStartPage(i + 1);
                stripper.setEndPage(i + 1);
                pages[i] = stripper.getText(doc);
            }
            return pages;
        }
    }

    private void addQso(String call, String date, String time, String mhz, String mode, String note) {
        // Fields are found by their visible labels, so these strings must match the form's labels
        // exactly.
        screen.click("+");
        screen.type("Znak korespondenta", call);
        screen.type("Data (UTC)", date);
        screen.type("Godz. UTC", time);
        screen.type("Częstotliwość (MHz) — pasmo ustawi się samo", mhz);
        screen.click(mode);
        screen.type("Notatka", note);
        screen.click("Zapisz");
    }

    @Test
    public void adifHoldsHeaderAndOneRecordPerQsoInDateOrder() throws Exception {
        start(false);
        addQso("ok1ab", "2026-03-02", "08:05", "7,047", "FT4", "pierwsza");
        // Reopens the first contact and ticks its first checkbox, which the expected record shows
        // as QSL_SENT Y.
        screen.click("OK1AB");
        screen.act(screen.all("checkbox").get(0), true);
        screen.click("Zapisz");
        // This contact is dated before the first one, so finding it in lines[2] proves records are
        // sorted by date and not by entry order.
        addQso("DL1ABC", "2026-01-05", "21:30", "3.700", "CW", "");
        screen.click("ADIF");
        String[] lines = adif().split("\n");
        // lines[0] is not checked. The header sits in lines[1], followed by one line per record.
        assertEquals(4, lines.length);
        assertEquals("<ADIF_VER:5>3.1.4 <PROGRAMID:21>SAMPLE Krotkofalowiec <EOH>", lines[1]);
        // The length tags count characters, e.g. CALL:6 for DL1ABC. In the record below, the
        // lowercase call typed becomes OK1AB and "7,047" becomes FREQ 7.047 on band 40m. FT4 goes
        // out as MODE MFSK with SUBMODE FT4, and the default RST is 599 for CW and -10 for FT4.
        assertEquals("<CALL:6>DL1ABC <QSO_DATE:8>20260105 <TIME_ON:4>2130 <BAND:3>80m <MODE:2>CW "
                + "<FREQ:5>3.700 <RST_SENT:3>599 <RST_RCVD:3>599 <QSL_SENT:1>N <QSL_RCVD:1>N <EOR>", lines[2]);
        assertEquals("<CALL:5>OK1AB <QSO_DATE:8>20260302 <TIME_ON:4>0805 <BAND:3>40m <MODE:4>MFSK "
                + "<SUBMODE:3>FT4 <FREQ:5>7.047 <RST_SENT:3>-10 <RST_RCVD:3>-10 <QSL_SENT:1>Y "
                + "<QSL_RCVD:1>N <COMMENT:8>pierwsza <EOR>", lines[3]);
    }

    @Test
    public void pdfHoldsSummaryAndOneRowPerQsoOnEveryPage() throws Exception {
        start(true);
        screen.click("PDF");
        String[] pages = pdfPages();
        // The sample log holds 12 contacts from 11 countries.
        assertTrue(pages[0], pages[0].startsWith("Podsumowanie\nŁączności 12\nKraje 11\n"));
        assertTrue(pages[0].contains("Najdalej VK2ABC — 15585 km"));
        int rows = 0;
        for (String page : pages) {
            assertTrue(page, page.contains("Data UTC Znak Pasmo Emisja RST Kraj QSL"));
            assertTrue(page.contains("Dziennik łączności SP9XYZ"));
            // Counts table rows by splitting on a newline followed by a dd.mm.yyyy date and a
            // space: n matches give n + 1 pieces. The limit of -1 keeps trailing empty pieces so
            // the count stays exact.
            rows += page.split("\n\\d\\d\\.\\d\\d\\.\\d{4} ", -1).length - 1;
        }
        assertEquals(12, rows);
        // Checks the order of one row's columns: date and time, call, band, emission,
        // sent/received RST, then country.
        assertTrue(String.join("", pages).contains("15.12.2026 20:05 UR5ABC 40m CW 599/579 Ukraina"));
    }

    @Test
    public void emptyLogExportsHeaderAndSummaryOnly() throws Exception {
        start(false);
        // Builds an empty dataset straight from the repository, bypassing the UI. The int passed
        // to LogExporter picks the format, 0 for ADIF and 1 for PDF, as the checks after each call
        // show.
        Dataset empty = activity.repository.loadSnapshot(Collections.emptyMap());
        new LogExporter(activity, empty, 0).invoke();
        // Only two lines: the unchecked first line and the header, with no records.
        assertEquals(2, adif().split("\n").length);
        new LogExporter(activity, empty, 1).invoke();
        String[] pages = pdfPages();
        assertEquals(1, pages.length);
        assertTrue(pages[0], pages[0].startsWith("Podsumowanie\nŁączności 0\nKraje 0\nKraje potwierdzone 0\nKontynenty 0/6\n"));
        // The table header runs straight into the page title, so no row lies between them.
        assertTrue(pages[0].contains("Data UTC Znak Pasmo Emisja RST Kraj QSL\nDziennik"));
    }
}
