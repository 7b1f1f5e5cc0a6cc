/*
 * Draws a fixed text in a fixed color. d unboxes the composer and change flags and calls invoke.
 * invoke skips when the composer allows it; otherwise it passes the text, the color, a padded
 * modifier and a style read from the composer to y3_2.b.
 */
package app.qso;

import S.F3_2;
import S.G3_2;
import S.y3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLabel implements Function2 {
    public final String text;
    public final long color;

    public TextLabel(String text, long color) {
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((V.p_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public void invoke(V.p_2 composer, int changed) {
        // Nothing changed and the composer may skip: leave the group as it is
        if ((changed & 3) == 2 && composer.B()) {
            composer.P();
            return;
        }
        h0.o_2 modifier = androidx.compose.foundation.layout.a_2.h(h0.l_2.a, 8, 2);
        O0.I_2 style = ((F3_2) composer.k(G3_2.a)).n;
        y3_2.b(this.text, modifier, this.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
    }
}
