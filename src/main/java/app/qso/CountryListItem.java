/*
 * Renders the entry at a given index of the qsos list as a card inside a lazy list. A click is
 * wired to onSelect through a cached CountryClick, and the card is filled with QsoItemCardEntry
 * mode 2 and the shared stats.
 */
package app.qso;

import app.actions.CountryClick;
import app.screens.QsoItemCardEntry;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class CountryListItem extends Lambda implements Function4 {
    public final ArrayList qsos;
    public final Function1 onSelect;
    public final Dataset stats;

    public CountryListItem(ArrayList qsos, Function1 onSelect, Dataset stats) {
        super(4);
        this.qsos = qsos;
        this.onSelect = onSelect;
        this.stats = stats;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        androidx.compose.foundation.lazy.a_2 items = (androidx.compose.foundation.lazy.a_2) p1;
        int index = ((Number) p2).intValue();
        V.p_2 composer = (V.p_2) p3;
        int $dirty = ((Number) p4).intValue();
        // Change bits: items adds 4 if composer.f reports it changed, else 2, and index adds 32 or
        // 16. With incoming 128, an unchanged items and index give 146, and the item may be
        // skipped. A changed index gives 162, which masks to 130 and forces a redraw.
        if (($dirty & 6) == 0) {
            $dirty |= composer.f(items) ? 4 : 2;
        }
        if (($dirty & 48) == 0) {
            $dirty |= composer.d(index) ? 32 : 16;
        }
        if (($dirty & 147) != 146 || !composer.B()) {
            // index must lie within qsos, or get throws IndexOutOfBoundsException.
            Qso qso = (Qso) this.qsos.get(index);
            composer.U(163759783);
            h0.l_2 companion = h0.l_2.a;
            composer.U(-1657285780);
            Function1 onSelect = this.onSelect;
            boolean changedInstance$iv = composer.f(onSelect) | composer.f(qso);
            Object remembered = composer.K();
            if (changedInstance$iv || remembered == V.l_2.a) {
                remembered = new CountryClick(onSelect, qso);
                composer.e0(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.p(false);
            QsoWidgets.Karta(androidx.compose.foundation.a_2.d(companion, false, null, onClick, 7),
                    d0.f_2.b(863816827, new QsoItemCardEntry(qso, 2, this.stats), composer), composer, 48, 0);
            composer.p(false);
        } else {
            composer.P();
        }
        return Unit.INSTANCE;
    }
}
