/*
 * Draws the awards card: a continents grid with a legend and, when any band has entries, a bar
 * chart of per-band counts. kind picks between the card body (0) and a list item that wraps a new
 * kind 0 instance in QsoWidgets.Karta with the same maps. The continents map is handed unchanged
 * to ContinentGridContent mode 2. The bands TreeMap is walked in its key order, and every bar is
 * scaled against the largest count found in a first pass over its values.
 */
package app.qso;

import A.p0_2;
import A.r0_2;
import A.t0;

import S.F3_2;
import S.G3_2;
import S.y3_2;

import V.Q0_2;
import V.i0_2;

import app.i18n.LocalizedText;
import app.screens.ContinentGridContent;

import com.google.android.gms.internal.ads.E6;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both maps are only read. bands maps Band to Integer counts, as the casts in the bar loop
 * require.
 */
public final class AwardsScreen implements Function3 {
    public final int kind;
    public final TreeMap bands;
    public final LinkedHashMap continents;

    // kind 0: body of the awards card, otherwise: lazy list item wrapping that card
    public AwardsScreen(TreeMap bands, LinkedHashMap continents, int kind) {
        this.kind = kind;
        this.bands = bands;
        this.continents = continents;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                {
                    A.B_2 $this$Karta = (A.B_2) p1;
                    V.p_2 $composer = (V.p_2) p2;
                    int $changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter($this$Karta, "$this$Karta");
                    // The card is skipped under the same $changed and B() test as the other
                    // content lambdas; otherwise the whole card is rebuilt.
                    if (($changed & 0x11) == 16 && $composer.B()) {
                        $composer.P();
                    } else {
                        // This heading and the later Bands heading both use style i from the theme
                        // read through G3_2.a, while the legend uses style l.
                        String title = LocalizedText.localized("Kontynenty (WAC)", "Continents (WAC)");
                        Q0_2 key$iv = G3_2.a;
                        y3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((F3_2) $composer.k(key$iv)).i, $composer, 0, 0, 65534);
                        // This single value of 6 sets the grid's gaps in both directions and the
                        // gap before the Bands heading. It is also the H.e_2.a argument for both
                        // the track and the bar.
                        float spacing = 6;
                        A.Q.a(null, A.m_2.g(spacing), A.m_2.g(spacing), 0, 0, null,
                                d0.f_2.b(-1205708833, new ContinentGridContent(continents, 2), $composer), $composer,
                                1573296, 57);
                        String legend = LocalizedText.localized(
                                "\u2713 potwierdzony kart\u0105 QSL, \u2022 zrobiony, \u2013 brak",
                                "\u2713 confirmed, \u2022 worked, \u2013 none");
                        O0.I_2 legendStyle = ((F3_2) $composer.k(key$iv)).l;
                        y3_2.b(legend, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                legendStyle, $composer, 0, 0, 65534);
                        TreeMap bands = this.bands;
                        // An empty bands map leaves only the continents part. This also keeps the
                        // max search below from ever reaching its NoSuchElementException.
                        if (!bands.isEmpty()) {
                            h0.l_2 modifier = h0.l_2.a;
                            A.e_2.b($composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing));
                            y3_2.b(LocalizedText.localized("Pasma", "Bands"), null, 0L, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, ((F3_2) $composer.k(key$iv)).i, $composer, 0, 0,
                                    65534);
                            Collection values = bands.values();
                            Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
                            // A linear max over the counts uses compareTo and keeps the first of
                            // any equal values; for example, counts 40, 10 and 25 leave next at
                            // 40.
                            Iterator it = ((Iterable) values).iterator();
                            if (!it.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            // The values are Integers compared as Comparable, and maxCount is the
                            // winner cast back.
                            Comparable next = (Comparable) it.next();
                            while (it.hasNext()) {
                                Comparable candidate = (Comparable) it.next();
                                if (next.compareTo(candidate) < 0) {
                                    next = candidate;
                                }
                            }
                            Integer maxCount = (Integer) next;
                            // Each band gets a row that holds three parts: its label sized through
                            // c_2.p(56), a track given weight 1.0 and c_2.d(..., 12), and the
                            // count text sized through c_2.q(modifier, 32, ...).
                            for (Map.Entry entry : (Set<Map.Entry>) bands.entrySet()) {
                                Band band = (Band) entry.getKey();
                                Integer count = (Integer) entry.getValue();
                                h0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.i(
                                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, 2, 1);
                                h0.f_2 centerVertically = h0.b_2.v;
                                // The row node opened by Y() here is closed by the p(true) after
                                // the count text. The nested box node opened below is closed by
                                // the p(true) right after its bar.
                                r0_2 rowPolicy = p0_2.b(A.m_2.a, centerVertically, $composer, 48);
                                int rowKey = $composer.P;
                                i0_2 rowLocals = $composer.m();
                                h0.o_2 rowMaterialized = h0.a_2.d($composer, rowModifier);
                                F0.k.a.getClass();
                                F0.i_2 factory$iv = F0.j_2.b;
                                $composer.Y();
                                if ($composer.O) {
                                    $composer.l(factory$iv);
                                } else {
                                    $composer.h0();
                                }
                                F0.h setMeasurePolicy = F0.j_2.f;
                                V.d_2.S(setMeasurePolicy, $composer, rowPolicy);
                                F0.h setLocals = F0.j_2.e;
                                V.d_2.S(setLocals, $composer, rowLocals);
                                F0.h setCompositeKey = F0.j_2.g;
                                // The composite key is written only when $composer.O is set or the
                                // stored slot differs from rowKey; the box below repeats this with
                                // boxKey.
                                if ($composer.O || !Intrinsics.areEqual($composer.K(), rowKey)) {
                                    E6.p(rowKey, $composer, rowKey, setCompositeKey);
                                }
                                F0.h setModifier = F0.j_2.d;
                                V.d_2.S(setModifier, $composer, rowMaterialized);
                                t0 rowScope = t0.a;
                                y3_2.b(band.label, androidx.compose.foundation.layout.c_2.p(56), 0L, 0L, null, null, null,
                                        0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 48, 0, 131068);
                                h0.o_2 trackModifier = androidx.compose.foundation.layout.c_2.d(
                                        rowScope.b(modifier, 1.0F, true), 12);
                                long accent = Colors.accent;
                                // The track background is o0.t_2.b(0.12F, accent), while the bar
                                // inside it uses accent itself.
                                h0.o_2 trackBackground = androidx.compose.foundation.a_2.a(trackModifier,
                                        o0.t_2.b(0.12F, accent), H.e_2.a(spacing));
                                D0.F_2 boxPolicy = A.r_2.e(h0.b_2.l, false);
                                int boxKey = $composer.P;
                                i0_2 boxLocals = $composer.m();
                                h0.o_2 boxMaterialized = h0.a_2.d($composer, trackBackground);
                                $composer.Y();
                                if ($composer.O) {
                                    $composer.l(factory$iv);
                                } else {
                                    $composer.h0();
                                }
                                V.d_2.S(setMeasurePolicy, $composer, boxPolicy);
                                V.d_2.S(setLocals, $composer, boxLocals);
                                if ($composer.O || !Intrinsics.areEqual($composer.K(), boxKey)) {
                                    E6.p(boxKey, $composer, boxKey, setCompositeKey);
                                }
                                V.d_2.S(setModifier, $composer, boxMaterialized);
                                // count is turned into a float before dividing, so 10 against a
                                // maximum of 40 gives 0.25 rather than integer 0. The busiest band
                                // always gets 1.0.
                                float countValue = count.intValue();
                                Intrinsics.checkNotNull(maxCount);
                                // bar width is proportional to the band's share of the busiest band
                                A.r_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c(modifier,
                                        countValue / maxCount.intValue()).h(androidx.compose.foundation.layout.c_2.b),
                                        accent, H.e_2.a(spacing)), $composer, 0);
                                $composer.p(true);
                                // The count text is prefixed with two spaces, for example "  40".
                                y3_2.b("  " + count, androidx.compose.foundation.layout.c_2.q(modifier, 32, 0.0F, 2), 0L,
                                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 48,
                                        0, 131068);
                                $composer.p(true);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.foundation.lazy.a_2 $this$item = (androidx.compose.foundation.lazy.a_2) p1;
                    V.p_2 $composer3 = (V.p_2) p2;
                    int $changed2 = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter($this$item, "$this$item");
                    if (($changed2 & 0x11) == 16 && $composer3.B()) {
                        $composer3.P();
                    } else {
                        // List-item branch: a fresh kind 0 instance with this object's bands and
                        // continents becomes the Karta content.
                        QsoWidgets.Karta(null, d0.f_2.b(1546347812, new AwardsScreen(this.bands, continents, 0),
                                $composer3), $composer3, 48, 1);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
