/*
 * Stand-in for the native part of android.graphics.pdf.PdfDocument, which Robolectric lacks: a
 * Robolectric shadow (registered in robolectric.properties) that gives each page a canvas that
 * records the text and lines drawn on it, and writes the finished pages as a real PDF through
 * Apache PDFBox. Text uses Robolectric's DroidSans font; a character it lacks becomes '?'. Colours,
 * bitmaps and other shapes are not drawn.
 */
package host;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Replaces PdfDocument's native calls: startPage hands out a recording canvas instead of a native
 * one, nativeFinishPage replays that page's recorded operations onto a new PDFBox page, and
 * nativeWriteTo and nativeClose save and close the single PDFBox document the shadow holds. Pages
 * must be finished one at a time, because each startPage replaces the only canvas kept.
 */
@Implements(PdfDocument.class)
public class PdfDocumentShadow {
    @RealObject
    private PdfDocument real;
    private final PDDocument pdf = new PDDocument();
    private PDType0Font font;
    private PageCanvas canvas;

    @Implementation
    protected long nativeCreateDocument() {
        // A fixed handle stands in for the native document pointer, and no method here reads it.
        return 1L;
    }

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) throws ReflectiveOperationException {
        for (String check : new String[]{"throwIfClosed", "throwIfCurrentPageNotFinished"}) {
            Method method = PdfDocument.class.getDeclaredMethod(check);
            method.setAccessible(true);
            method.invoke(real);
        }
        canvas = new PageCanvas(info.getPageWidth(), info.getPageHeight());
        Constructor<PdfDocument.Page> create =
                PdfDocument.Page.class.getDeclaredConstructor(Canvas.class, PdfDocument.PageInfo.class);
        create.setAccessible(true);
        PdfDocument.Page page = create.newInstance(canvas, info);
        Field current = PdfDocument.class.getDeclaredField("mCurrentPage");
        current.setAccessible(true);
        current.set(real, page);
        return page;
    }

    @Implementation
    protected void nativeFinishPage(long document) {
        PDPage page = new PDPage(new PDRectangle(canvas.width, canvas.height));
        pdf.addPage(page);
        try (PDPageContentStream out = new PDPageContentStream(pdf, page)) {
            if (font == null) {
                try (InputStream ttf = PdfDocumentShadow.class.getResourceAsStream("/fonts/DroidSans.ttf")) {
                    font = PDType0Font.load(pdf, ttf);
                }
            }
            for (Object[] op : canvas.ops) {
                float x = (Float) op[0];
                // PDF space starts at the bottom-left and Android's at the top-left, so y values
                // are flipped against the page height: a line at y 10 on a 792-high page lands at
                // 782.
                float y = canvas.height - (Float) op[1];
                if (op[2] instanceof String) {
                    out.beginText();
                    out.setFont(font, (Float) op[3]);
                    out.newLineAtOffset(x, y);
                    out.showText(printable((String) op[2]));
                    out.endText();
                } else {
                    out.moveTo(x, y);
                    out.lineTo((Float) op[2], canvas.height - (Float) op[3]);
                    out.stroke();
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private String printable(String text) {
        StringBuilder sb = new StringBuilder();
        text.codePoints().forEach(c -> {
            String one = new String(Character.toChars(c));
            try {
                font.encode(one);
                sb.append(one);
            } catch (IllegalArgumentException | IOException e) {
                sb.append('?');
            }
        });
        return sb.toString();
    }

    @Implementation
    protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
        pdf.save(out);
    }

    @Implementation
    protected void nativeClose(long document) throws IOException {
        pdf.close();
    }

    /** A page's canvas: records text as {x, y, text, size} and lines as {x1, y1, x2, y2}. */
    static final class PageCanvas extends Canvas {
        final int width;
        final int height;
        final List<Object[]> ops = new ArrayList<>();
        private float dx;
        private float dy;
        private final Deque<float[]> saved = new ArrayDeque<>();

        PageCanvas(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public int save() {
            saved.push(new float[]{dx, dy});
            return saved.size();
        }

        @Override
        public void restore() {
            float[] top = saved.pop();
            dx = top[0];
            dy = top[1];
        }

        @Override
        public void translate(float x, float y) {
            dx += x;
            dy += y;
        }

        @Override
        public boolean getClipBounds(Rect bounds) {
            bounds.set((int) -dx, (int) -dy, (int) (width - dx), (int) (height - dy));
            return true;
        }

        private void text(CharSequence text, float x, float y, Paint paint) {
            ops.add(new Object[]{x + dx, y + dy, text.toString(), paint.getTextSize()});
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            text(text, x, y, paint);
        }

        @Override
        public void drawText(String text, int start, int end, float x, float y, Paint paint) {
            text(text.substring(start, end), x, y, paint);
        }

        @Override
        public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
            text(text.subSequence(start, end), x, y, paint);
        }

        @Override
        public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
            text(new String(text, index, count), x, y, paint);
        }

        @Override
        public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd,
                float x, float y, boolean isRtl, Paint paint) {
            text(text.subSequence(start, end), x, y, paint);
        }

        @Override
        public void drawTextRun(char[] text, int index, int count, int contextIndex, int contextCount,
                float x, float y, boolean isRtl, Paint paint) {
            text(new String(text, index, count), x, y, paint);
        }

        @Override
        public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
            ops.add(new Object[]{startX + dx, startY + dy, stopX + dx, stopY + dy});
        }
    }
}
