/*
 * Shows one heading line in a lazy list with how many cards the given list holds, worded by kind
 * as cards to send or cards awaited. Both kinds read cards.size() when composed, so the number
 * follows the list's contents at that moment. Both draw in Colors.accent with theme style i.
 */
package app.qso;

import S.F3_2;
import S.G3_2;
import S.y3_2;

import app.i18n.LocalizedText;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PendingCardsLabel implements Function3 {
    public final int kind;
    public final ArrayList cards;

    // kind 0: number of cards to send, otherwise: number of cards awaited
    public PendingCardsLabel(int kind, ArrayList cards) {
        this.kind = kind;
        this.cards = cards;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // kind 0 alone gives the to-send wording; every other value selects the awaited wording.
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.foundation.lazy.a_2 $this$item = (androidx.compose.foundation.lazy.a_2) p1;
                    V.p_2 $composer = (V.p_2) p2;
                    int $changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter($this$item, "$this$item");
                    // The line is skipped when bits 0x11 of $changed equal 16 and $composer.B() is
                    // true, and then the size is not read again in that pass.
                    if (($changed & 0x11) == 16 && $composer.B()) {
                        $composer.P();
                    } else {
                        ArrayList arrayList = this.cards;
                        // Both language forms read the size separately; for example, 3 cards give
                        // "To send: 3" in English, and an empty list gives 0.
                        String text = LocalizedText.localized("Do wys\u0142ania: " + arrayList.size(),
                                "To send: " + arrayList.size());
                        O0.I_2 style = ((F3_2) $composer.k(G3_2.a)).i;
                        y3_2.b(text, null, Colors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                style, $composer, 384, 0, 65530);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.foundation.lazy.a_2 $this$item = (androidx.compose.foundation.lazy.a_2) p1;
                    V.p_2 $composer2 = (V.p_2) p2;
                    int $changed2 = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter($this$item, "$this$item");
                    if (($changed2 & 0x11) == 16 && $composer2.B()) {
                        $composer2.P();
                    } else {
                        ArrayList arrayList2 = this.cards;
                        // This works like the kind 0 line; for example, 2 cards give "Awaiting:
                        // 2".
                        String text = LocalizedText.localized("Czekam na kart\u0119: " + arrayList2.size(),
                                "Awaiting: " + arrayList2.size());
                        O0.I_2 style = ((F3_2) $composer2.k(G3_2.a)).i;
                        y3_2.b(text, null, Colors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                style, $composer2, 384, 0, 65530);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
