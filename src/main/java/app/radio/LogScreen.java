/*
 * Builds a screen as a column holding a row with an optional skip control, a pager whose page
 * content comes from the pages list, a row of indicator dots and a next control at the bottom. d
 * emits the three layout nodes with the same sequence: policy, locals, hash if needed, then
 * modifier. The pager, the dot loop and NextClick all read pagerState, so the highlighted dot and
 * the next action follow the same page index. The NextClick instance is cached in the composer and
 * rebuilt only when hideSkip, onFinish, scope or pagerState changes.
 */
package app.radio;

import S.J2;

import V.i0_2;

import com.google.android.gms.internal.ads.E6;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LogScreen implements Function2 {
    /**
     * Passed to the pager call, read through j() for each dot and handed to NextClick, so all
     * three share one page index.
     */
    public final E.e_2 pagerState;
    public final boolean hideSkip;
    public final Function0 onFinish;
    public final CoroutineScope scope;
    /**
     * Its size sets how many dots are drawn, and it is wrapped in PageContent to supply the
     * pager's pages.
     */
    public final List pages;

    public LogScreen(E.e_2 pagerState, boolean hideSkip, Function0 onFinish, CoroutineScope scope, List pages) {
        this.pagerState = pagerState;
        this.hideSkip = hideSkip;
        this.onFinish = onFinish;
        this.scope = scope;
        this.pages = pages;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        V.p_2 composer = (V.p_2) composerObj;
        // When the low two bits of the changed flags equal 2 and composer.B() is true, P() is
        // called and the method returns without emitting any of the layout below.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.B()) {
            composer.P();
            return Unit.INSTANCE;
        }
        h0.l_2 base = h0.l_2.a;
        h0.o_2 columnModifier = androidx.compose.foundation.layout.a_2.g(h0.a_2.b(androidx.compose.foundation.layout.c_2.c, new A.V_2(3, 3)), 20);
        A.A_2 columnPolicy = A.y_2.a(A.m_2.c, h0.b_2.x, composer, 0);
        // Captured before the node is emitted; later the hash setter runs only when composer.O is
        // true or the value from composer.K() differs from it.
        int columnHash = composer.P;
        i0_2 columnLocals = composer.m();
        h0.o_2 columnMaterialized = h0.a_2.d(composer, columnModifier);
        F0.k.a.getClass();
        F0.i_2 constructor = F0.j_2.b;
        // composer.O chooses between creating the node with constructor and calling h0(); the row
        // and dot nodes below repeat this sequence.
        composer.Y();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.h0();
        }
        V.d_2.S(F0.j_2.f, composer, columnPolicy);
        V.d_2.S(F0.j_2.e, composer, columnLocals);
        F0.h setHash = F0.j_2.g;
        if (composer.O || !Intrinsics.areEqual(composer.K(), columnHash)) {
            E6.p(columnHash, composer, columnHash, setHash);
        }
        F0.h setModifier = F0.j_2.d;
        V.d_2.S(setModifier, composer, columnMaterialized);
        h0.o_2 rowModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0f);
        A.r0_2 rowPolicy = A.p0_2.b(A.m_2.b, h0.b_2.u, composer, 6);
        int rowHash = composer.P;
        i0_2 rowLocals = composer.m();
        h0.o_2 rowMaterialized = h0.a_2.d(composer, rowModifier);
        composer.Y();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.h0();
        }
        V.d_2.S(F0.j_2.f, composer, rowPolicy);
        V.d_2.S(F0.j_2.e, composer, rowLocals);
        if (composer.O || !Intrinsics.areEqual(composer.K(), rowHash)) {
            E6.p(rowHash, composer, rowHash, setHash);
        }
        V.d_2.S(setModifier, composer, rowMaterialized);
        // Keyed group around the optional skip call, closed by the next p(false); the p(true)
        // after it closes the row node.
        composer.U(-394101131);
        // Skip button, shown only when hideSkip is not set
        if (!this.hideSkip) {
            J2.i(this.onFinish, null, false, null, null, null, null, null, null, SkipLabel.INSTANCE, composer, 805306368, 510);
        }
        composer.p(false);
        composer.p(true);
        h0.o_2 pagerModifier = A.B_2.b();
        List pages = this.pages;
        d0.a_2 pageContent = d0.f_2.b(-1761803346, new PageContent(pages), composer);
        E.e_2 state = this.pagerState;
        // The pager gets the shared state and the page content built from pages, with the modifier
        // from A.B_2.b().
        e4.l_2.d(0.0f, 0, 0, 3072, null, null, state, null, composer, pageContent, null, pagerModifier, null, null, null, false, false);
        h0.o_2 dotsModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(base, 1.0f), 0.0f, 16, 1);
        A.r0_2 dotsPolicy = A.p0_2.b(A.m_2.e, h0.b_2.u, composer, 6);
        int dotsHash = composer.P;
        i0_2 dotsLocals = composer.m();
        h0.o_2 dotsMaterialized = h0.a_2.d(composer, dotsModifier);
        composer.Y();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.h0();
        }
        V.d_2.S(F0.j_2.f, composer, dotsPolicy);
        V.d_2.S(F0.j_2.e, composer, dotsLocals);
        if (composer.O || !Intrinsics.areEqual(composer.K(), dotsHash)) {
            E6.p(dotsHash, composer, dotsHash, setHash);
        }
        V.d_2.S(setModifier, composer, dotsMaterialized);
        composer.U(-394062411);
        // One indicator dot per page; the current page's dot is larger and uses another color
        int size = pages.size();
        for (int index = 0; index < size; index++) {
            // With three pages and state.j() returning 1, dot 1 is sized 10 and dots 0 and 2 are
            // sized 8, each padded by 4.
            h0.o_2 dotModifier = b3.f_2.o(androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.g(base, 4), index == state.j() ? 10 : 8), H.e_2.a);
            long color;
            if (index == state.j()) {
                // Each branch opens its own keyed group, and the p(false) after the if closes
                // whichever one ran.
                composer.U(397228620);
                color = ((S.W_2) composer.k(S.Y_2.a)).a;
            } else {
                composer.U(397229875);
                color = ((S.W_2) composer.k(S.Y_2.a)).B;
            }
            composer.p(false);
            A.r_2.a(androidx.compose.foundation.a_2.a(dotModifier, color, o0.K_2.a_3), composer, 0);
        }
        composer.p(false);
        composer.p(true);
        composer.U(-10817656);
        // The | operators call every check, so each input is recorded even once an earlier one
        // reports a change.
        boolean changed = composer.g(this.hideSkip) | composer.f(this.onFinish);
        CoroutineScope scope = this.scope;
        Function0 onFinish = this.onFinish;
        boolean changedTargets = composer.h(scope) | composer.f(state);
        Object remembered = composer.K();
        // V.l_2.a marks an empty slot, so the first composition always builds a NextClick and
        // stores it with e0.
        if (changed || changedTargets || remembered == V.l_2.a) {
            NextClick nextClick = new NextClick(this.hideSkip, onFinish, scope, state);
            composer.e0(nextClick);
            remembered = nextClick;
        }
        Function0 onNext = (Function0) remembered;
        composer.p(false);
        // The next control is given a height of 52 and NextLabel(hideSkip) as content, with the
        // cached NextClick as its action.
        J2.b(onNext, androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(base, 1.0f), 52), false, null, null, null, null, null, null, d0.f_2.b(-252253408, new NextLabel(this.hideSkip), composer), composer, 805306416, 508);
        composer.p(true);
        return Unit.INSTANCE;
    }
}
