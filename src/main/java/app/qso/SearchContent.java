/*
 * Builds two pieces of the QSO search screen around one observable state, query, chosen by kind.
 * Kind 0 makes a text search field bound to query. Any other kind makes a flow of chips, one for
 * each Band.entries value, that show and change the selected band. query must hold a String for
 * kind 0 and a Band for any other kind, because each branch casts getValue() to that type and a
 * mismatch throws ClassCastException.
 */
package app.qso;

import V.P0_2;
import V.Y_2;

import app.i18n.LocalizedText;
import app.radio.SeedTask;
import app.screens.StateUpdate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SearchContent implements Function3 {
    public final int kind;
    public final Y_2 query;

    // kind 0: search field, otherwise: band selection chips
    public SearchContent(Y_2 query, int kind) {
        this.kind = kind;
        this.query = query;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.foundation.lazy.a_2 $this$item = (androidx.compose.foundation.lazy.a_2) p1;
                    V.p_2 $composer = (V.p_2) p2;
                    int $changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter($this$item, "$this$item");
                    // The field is skipped when bits 0x11 of $changed equal 16 and $composer.B()
                    // is true. Otherwise it is rebuilt with the current text.
                    if (($changed & 0x11) == 16 && $composer.B()) {
                        $composer.P();
                    } else {
                        Y_2 query = this.query;
                        String value = (String) query.getValue();
                        $composer.U(-1657297399);
                        Object remembered = $composer.K();
                        // The StateUpdate handler is created only while the slot holds the V.l_2.a
                        // marker, and it has no change keys. It therefore keeps the query it was
                        // first built with for as long as the slot lives.
                        if (remembered == V.l_2.a) {
                            remembered = new StateUpdate(query, 25);
                            $composer.e0(remembered);
                        }
                        Function1 onValueChange = (Function1) remembered;
                        $composer.p(false);
                        QsoWidgets.SearchField(value, onValueChange,
                                LocalizedText.localized("Szukaj znaku lub kraju", "Search"), null, 0, 0, $composer, 48, 56);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    A.Y_2 $this$FlowRow = (A.Y_2) p1;
                    V.p_2 $composer2 = (V.p_2) p2;
                    int $changed2 = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
                    if (($changed2 & 0x11) == 16 && $composer2.B()) {
                        $composer2.P();
                    } else {
                        // Chips follow the order of Band.entries. A chip is selected when query's
                        // value is that same Band, so a null value selects none.
                        for (Band band : Band.entries) {
                            P0_2 selectedBand = this.query;
                            boolean selected = (Band) selectedBand.getValue() == band;
                            $composer2.U(-919131346);
                            boolean changedInstance$iv2 = $composer2.f(band);
                            Object remembered = $composer2.K();
                            // Each band's SelectionAction is cached in its slot and rebuilt only
                            // when $composer2.f reports a different band.
                            if (changedInstance$iv2 || remembered == V.l_2.a) {
                                remembered = new SeedTask(band, 7, selectedBand);
                                $composer2.e0(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            $composer2.p(false);
                            S.V_2.a(selected, onClick, d0.f_2.b(1609969344, new SectionContentLambda(band, 0), $composer2), null,
                                    false, null, null, null, null, null, null, null, $composer2, 384, 0);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
