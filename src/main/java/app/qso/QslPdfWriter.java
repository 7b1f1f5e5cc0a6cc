/*
 * Lays out a table across A4 portrait PDF pages, one row at a time. The constructor sets up the
 * text and line paints and opens the first page. newPage stamps the title in the footer of the
 * open page, finishes that page and starts the next one, resetting the shared cursorY. drawRow
 * measures every cell with buildLayout and starts a new page, repeating the header row, when the
 * row would pass the bottom margin. It then draws the cell boxes left to right and moves cursorY
 * down by the row height.
 */
package app.qso;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

/**
 * PDF table writer over {@link PdfDocument}: A4 portrait pages, bordered cell boxes
 * with wrapped text and the title in each page's footer.
 */
public final class QslPdfWriter {

    private static final int PAGE_W = 595;   // A4 width, points
    private static final int PAGE_H = 842;   // A4 height
    /**
     * Serves as the left edge, the starting cursorY of each page and the bottom limit, so rows
     * must end by y = 842 − 40 = 802.
     */
    private static final float MARGIN = 40f;

    public final PdfDocument document = new PdfDocument();
    public final String title;
    public final TextPaint headerPaint;
    public final TextPaint smallPaint;
    public final TextPaint tablePaint;
    public final TextPaint footerPaint;

    public final Paint linePaint;
    /**
     * currentPage, canvas and cursorY describe the page being written and are replaced together by
     * newPage; a Canvas fetched before newPage belongs to a page that is already finished.
     */
    public PdfDocument.Page currentPage;
    public Canvas canvas;
    /**
     * Incremented before each PageInfo is built, so the first page is number 1.
     */
    public int pageNumber = 0;
    /**
     * Top y, in points from the page top, where the next row will be drawn on the current page.
     */
    public float cursorY;

    public QslPdfWriter(String title) {
        this.title = title;
        headerPaint = new TextPaint();
        headerPaint.setTextSize(16f);
        headerPaint.setTypeface(Typeface.DEFAULT_BOLD);
        headerPaint.setAntiAlias(true);

        smallPaint = new TextPaint();
        smallPaint.setTextSize(10f);
        smallPaint.setAntiAlias(true);

        tablePaint = new TextPaint();
        tablePaint.setTextSize(10.5f);
        tablePaint.setTypeface(Typeface.DEFAULT_BOLD);
        tablePaint.setAntiAlias(true);

        footerPaint = new TextPaint();
        footerPaint.setTextSize(8f);
        footerPaint.setColor(0xFF64748B);
        footerPaint.setAntiAlias(true);

        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(0.8f);
        linePaint.setColor(0xFF94A3B8);

        // Opens page 1 right away, so canvas is set and rows can be drawn as soon as the writer
        // exists.
        newPage();
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public void newPage() {
        PdfDocument.Page prev = currentPage;
        if (prev != null) {
            // The footer must be drawn before finishPage, while canvas still refers to the
            // outgoing page; at y 822 it lies below the 802 row limit.
            getCanvas().drawText(title, MARGIN, PAGE_H - 20f, footerPaint);
            document.finishPage(prev);
        }
        pageNumber++;
        PdfDocument.PageInfo info = new PdfDocument.PageInfo.Builder(PAGE_W, PAGE_H, pageNumber).create();
        currentPage = document.startPage(info);
        canvas = currentPage.getCanvas();
        // Rows on every new page start at the top margin.
        cursorY = MARGIN;
    }

    public static StaticLayout buildLayout(String text, TextPaint paint, float width) {
        // The int cast drops the fraction of the width, so 95.7 wraps at 95 points.
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, (int) width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .build();
    }

    // Draws one table row; on a page break the header row is repeated on the new page.
    public static void drawRow(QslPdfWriter pdf, List<String> headers, ArrayList<Float> colWidths, List<String> cells, TextPaint paint) {
        List<StaticLayout> layouts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cells, 10));
        int i = 0;
        for (Object item : cells) {
            int next = i + 1;
            String text = (String) item;
            float width = colWidths.get(i).floatValue();
            // The wrap width starts from the column width less 4 points, which leaves room for the
            // 2-point inset applied when drawing.
            layouts.add(QslPdfWriter.buildLayout(text, paint, RangesKt.coerceAtLeast(width - 4f, 8f)));
            i = next;
        }
        Iterator it = layouts.iterator();
        // An empty cells list has no height to measure and throws NoSuchElementException.
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        // The tallest cell sets the row; 3 points of padding above and below make the +6, so cell
        // heights 12, 25 and 12 give a 31-point row.
        int height = ((StaticLayout) it.next()).getHeight();
        while (it.hasNext()) {
            int height2 = ((StaticLayout) it.next()).getHeight();
            if (height < height2) {
                height = height2;
            }
        }
        float rowHeight = height + 6f;
        // A row that would cross 802 moves to a fresh page, e.g. cursorY 790 with a 20-point row;
        // the reference check stops the header row from repeating itself, since it is passed as
        // both headers and cells.
        if (pdf.cursorY + rowHeight > PAGE_H - MARGIN) {
            pdf.newPage();
            if (cells != headers) {
                drawRow(pdf, headers, colWidths, headers, pdf.tablePaint);
            }
        }
        // Boxes start at the left margin (40) and are laid end to end using colWidths.
        float x = MARGIN;
        int column = 0;
        for (Object elementAt : layouts) {
            int next = column + 1;
            StaticLayout staticLayout = (StaticLayout) elementAt;
            pdf.getCanvas().drawRect(x, pdf.cursorY, x + colWidths.get(column).floatValue(), pdf.cursorY + rowHeight, pdf.linePaint);
            // save/restore undo each cell's translate, so the next box is drawn in page
            // coordinates.
            pdf.getCanvas().save();
            pdf.getCanvas().translate(x + 2.0f, pdf.cursorY + 3.0f);
            staticLayout.draw(pdf.getCanvas());
            pdf.getCanvas().restore();
            x += colWidths.get(column).floatValue();
            column = next;
        }
        // Advanced after drawing, so the next row sits directly below; after a page break this is
        // below the repeated header.
        pdf.cursorY += rowHeight;
    }
}
