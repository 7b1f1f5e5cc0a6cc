/*
 * Draws the station summary card of the QSO log, in one of two roles picked by kind. Kind 0 builds
 * the card body: a row holding a column with the callsign and locator plus two export buttons,
 * then a line of totals and, when StatsBuilder.longestQso finds one, the longest contact. Any
 * other kind makes a list item that wraps a new kind 0 SummaryScreen in QsoWidgets.Karta, handing
 * it the same stats, countries, continents and context. Every figure is read from the fields on
 * each call, and the object itself keeps no derived state.
 */
package app.qso;

import A.p0_2;
import A.r0_2;
import A.t0;

import S.F3_2;
import S.G3_2;
import S.J2;
import S.y3_2;

import V.Q0_2;
import V.i0_2;

import android.content.Context;

import app.i18n.LocalizedText;

import com.google.android.gms.internal.ads.E6;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * kind chooses the branch in c. The four data fields are only read, and the list-item branch
 * passes the same values unchanged to its kind 0 inner instance.
 */
public final class SummaryScreen implements Function3 {
    public final int kind;
    public final Dataset stats;
    public final List countries;
    public final LinkedHashMap continents;
    public final Context context;

    public SummaryScreen(Dataset args, List countries, LinkedHashMap continents, Context context, int kind) {
        this.kind = kind;
        this.stats = args;
        this.countries = countries;
        this.continents = continents;
        this.context = context;
    }

    // kind 0: body of the summary card, otherwise: lazy list item wrapping that card
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                {
                    A.B_2 $this$Karta = (A.B_2) p1;
                    V.p_2 $composer = (V.p_2) p2;
                    int $changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter($this$Karta, "$this$Karta");
                    // The body is skipped when bits 0x11 of $changed equal 16 and $composer.B()
                    // returns true; then only $composer.P() runs and nothing is emitted. Any other
                    // combination rebuilds the whole body.
                    if (($changed & 0x11) == 16 && $composer.B()) {
                        $composer.P();
                    } else {
                        h0.f_2 centerVertically = h0.b_2.v;
                        h0.l_2 modifier = h0.l_2.a;
                        // Row node setup: the measure policy, locals and materialized modifier are
                        // gathered, and Y() opens the node. $composer.O decides between l(factory)
                        // and h0(), and the setters then store the policy, locals, key and
                        // modifier. The column below repeats this sequence, and the row stays open
                        // until the p(true) after the export buttons.
                        r0_2 rowPolicy = p0_2.b(A.m_2.a, centerVertically, $composer, 48);
                        int rowKey = $composer.P;
                        i0_2 rowLocals = $composer.m();
                        h0.o_2 rowModifier = h0.a_2.d($composer, modifier);
                        F0.k.a.getClass();
                        F0.i_2 factory = F0.j_2.b;
                        $composer.Y();
                        if ($composer.O) {
                            $composer.l(factory);
                        } else {
                            $composer.h0();
                        }
                        F0.h setMeasurePolicy = F0.j_2.f;
                        V.d_2.S(setMeasurePolicy, $composer, rowPolicy);
                        F0.h setLocals = F0.j_2.e;
                        V.d_2.S(setLocals, $composer, rowLocals);
                        F0.h setCompositeKey = F0.j_2.g;
                        // The composite key is written only when $composer.O is set or the stored
                        // slot differs from rowKey, so an unchanged key is not rewritten.
                        if ($composer.O || !Intrinsics.areEqual($composer.K(), rowKey)) {
                            E6.p(rowKey, $composer, rowKey, setCompositeKey);
                        }
                        F0.h setModifier = F0.j_2.d;
                        V.d_2.S(setModifier, $composer, rowModifier);
                        // The column takes the modifier from t0.a.b(modifier, 1.0F, true). The
                        // export buttons added later in the same row get no modifier of their own.
                        h0.o_2 weightedModifier = t0.a.b(modifier, 1.0F, true);
                        A.A_2 columnPolicy = A.y_2.a(A.m_2.c, h0.b_2.x, $composer, 0);
                        int columnKey = $composer.P;
                        i0_2 columnLocals = $composer.m();
                        h0.o_2 columnModifier = h0.a_2.d($composer, weightedModifier);
                        $composer.Y();
                        if ($composer.O) {
                            $composer.l(factory);
                        } else {
                            $composer.h0();
                        }
                        V.d_2.S(setMeasurePolicy, $composer, columnPolicy);
                        V.d_2.S(setLocals, $composer, columnLocals);
                        if ($composer.O || !Intrinsics.areEqual($composer.K(), columnKey)) {
                            E6.p(columnKey, $composer, columnKey, setCompositeKey);
                        }
                        V.d_2.S(setModifier, $composer, columnModifier);
                        Dataset args = this.stats;
                        String callsign = args.callsign;
                        // When the callsign is blank, a localized prompt to set it in the
                        // settings is shown instead. It is still drawn in Colors.accent with
                        // weight T0.k.p.
                        String title = StringsKt.isBlank(callsign)
                                ? LocalizedText.localized("M\u00f3j znak \u2014 ustaw w Ustawieniach", "Set your callsign")
                                : callsign;
                        Q0_2 key$iv = G3_2.a;
                        O0.I_2 titleStyle = ((F3_2) $composer.k(key$iv)).h;
                        T0.k fontWeight = T0.k.p;
                        T0.m_2 fontFamily = T0.q_2.c;
                        y3_2.b(title, null, Colors.accent, 0L, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false,
                                0, 0, null, titleStyle, $composer, 196992, 0, 65434);
                        // Each U call here is closed by a later p(false): this one at the end of
                        // the locator block, and each export group after its button. Keep them
                        // paired when adding or removing content.
                        $composer.U(1369254223);
                        String locator = args.locator;
                        // The locator line appears only when it is not blank. It is
                        // upper-cased with Locale.ROOT so the device locale cannot change letters;
                        // for example "jo91" becomes "lokator JO91" or "locator JO91".
                        if (!StringsKt.isBlank(locator)) {
                            Locale locale = Locale.ROOT;
                            String upperLocator = locator.toUpperCase(locale);
                            Intrinsics.checkNotNullExpressionValue(upperLocator, "toUpperCase(...)");
                            String polishLocator = "lokator ".concat(upperLocator);
                            String upperLocator2 = locator.toUpperCase(locale);
                            Intrinsics.checkNotNullExpressionValue(upperLocator2, "toUpperCase(...)");
                            String strV = LocalizedText.localized(polishLocator, "locator ".concat(upperLocator2));
                            O0.I_2 locatorStyle = ((F3_2) $composer.k(key$iv)).l;
                            y3_2.b(strV, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    locatorStyle, $composer, 0, 0, 65534);
                        }
                        int continentsWorked = 0;
                        $composer.p(false);
                        // This p(true) closes the column opened above, so the buttons below become
                        // further children of the row.
                        $composer.p(true);
                        $composer.U(-1532547722);
                        List qsos = args.qsos;
                        boolean empty = qsos.isEmpty();
                        V.S_2 emptyMarker = V.l_2.a;
                        Context context = this.context;
                        // Both export buttons exist only while qsos is non-empty, so an empty log
                        // shows just the callsign column.
                        if (!empty) {
                            $composer.U(-1532546704);
                            boolean changedInstance$iv = $composer.h(context) | $composer.h(args);
                            Object remembered = $composer.K();
                            // The mode 0 ExportAction is kept in the composer slot. It is rebuilt
                            // only when $composer.h reports a change in context or args, or when
                            // the slot still holds the V.l_2.a marker, so recomposition reuses the
                            // same click handler.
                            if (changedInstance$iv || remembered == emptyMarker) {
                                remembered = new LogExporter(context, args, 0);
                                $composer.e0(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            $composer.p(false);
                            J2.g(onClick, null, false, null, null, ButtonIcon.primaryContent, $composer, 196608, 30);
                        }
                        $composer.p(false);
                        $composer.U(-1532540588);
                        if (!qsos.isEmpty()) {
                            $composer.U(-1532539549);
                            boolean changedInstance$iv = $composer.h(context) | $composer.h(args);
                            Object remembered = $composer.K();
                            if (changedInstance$iv || remembered == emptyMarker) {
                                // This uses the same caching as above, but with mode 1 and
                                // ButtonIcon.secondaryContent.
                                remembered = new LogExporter(context, args, 1);
                                $composer.e0(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            $composer.p(false);
                            J2.g(onClick, null, false, null, null, ButtonIcon.secondaryContent, $composer, 196608, 30);
                        }
                        $composer.p(false);
                        // This closes the row; the totals and longest-contact lines below sit
                        // under it in the card.
                        $composer.p(true);
                        String qsoCountText = LocalizedText.qsoCount(qsos.size());
                        List countries = this.countries;
                        int countryCount = countries.size();
                        int confirmedCount;
                        // confirmedCount counts the CountryStat entries whose confirmed flag is
                        // set. The increment with a negative check throws ArithmeticException only
                        // if the count would pass Integer.MAX_VALUE.
                        if (countries.isEmpty()) {
                            confirmedCount = 0;
                        } else {
                            Iterator iterator = countries.iterator();
                            confirmedCount = 0;
                            while (iterator.hasNext()) {
                                if (((CountryStat) iterator.next()).confirmed && ++confirmedCount < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        LinkedHashMap continents = this.continents;
                        int continentCount;
                        // continentCount counts the map entries whose value's first field is Boolean
                        // true. The Polish text uses it, and the English text uses
                        // continentsWorked, which is computed the same way below.
                        if (continents.isEmpty()) {
                            continentCount = 0;
                        } else {
                            continentCount = 0;
                            for (Map.Entry entry : (Set<Map.Entry>) continents.entrySet()) {
                                if ((Boolean) ((Pair) entry.getValue()).getFirst()) {
                                    continentCount++;
                                }
                            }
                        }
                        // For example, 12 countries, 5 confirmed and 3 continents give
                        // qsoCountText + " · 12 krajów (potw. 5) · kontynenty 3/6". The
                        // denominator is a fixed 6 whatever the map holds, and only the Polish
                        // form includes the confirmed count.
                        String polishSummary = qsoCountText + " \u00b7 " + countryCount + " kraj\u00f3w (potw. " + confirmedCount
                                + ") \u00b7 kontynenty " + continentCount + "/6";
                                                if (!continents.isEmpty()) {
                            for (Map.Entry entry : (Set<Map.Entry>) continents.entrySet()) {
                                if ((Boolean) ((Pair) entry.getValue()).getFirst()) {
                                    continentsWorked++;
                                }
                            }
                        }
                        // This is the English counterpart, for example "40 QSOs · 12 countries ·
                        // continents 3/6" for 40 entries in qsos.
                        String summaryText = LocalizedText.localized(polishSummary,
                                qsos.size() + " QSOs \u00b7 " + countryCount + " countries \u00b7 continents " + continentsWorked + "/6");
                        Q0_2 themeKey = G3_2.a;
                        O0.I_2 summaryStyle = ((F3_2) $composer.k(themeKey)).k;
                        y3_2.b(summaryText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                summaryStyle, $composer, 0, 0, 65534);
                        // longestQso may return null, and then no line is drawn. Otherwise the pair holds
                        // the Qso and its distance as a Number, which is shown in km after the
                        // callsign.
                        Pair longestPair = StatsBuilder.longestQso(args);
                        if (longestPair != null) {
                            Qso longest = (Qso) longestPair.getFirst();
                            int distanceKm = ((Number) longestPair.getSecond()).intValue();
                            y3_2.b(LocalizedText.localized("najdalej: " + longest.znak + " \u2014 " + distanceKm + " km",
                                    "longest: " + longest.znak + " \u2014 " + distanceKm + " km"), null, 0L, 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((F3_2) $composer.k(themeKey)).l, $composer, 0, 0, 65534);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.foundation.lazy.a_2 $this$item = (androidx.compose.foundation.lazy.a_2) p1;
                    V.p_2 $composer = (V.p_2) p2;
                    int $changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter($this$item, "$this$item");
                    if (($changed & 0x11) == 16 && $composer.B()) {
                        $composer.P();
                    } else {
                        List countries = this.countries;
                        LinkedHashMap continents = this.continents;
                        Context context = this.context;
                        QsoWidgets.Karta(null, d0.f_2.b(309964098,
                                new SummaryScreen(this.stats, countries, continents, context, 0), $composer), $composer, 48, 1);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
