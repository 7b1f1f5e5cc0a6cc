/*
 * Supplies the per-row content for a lazy list of QSOs, called with the item scope, the row index,
 * the composer and a change bitmask. Both branches fetch the Qso at that index from the shared
 * items list and render it with QsoComposables.QsoItemCard, passing a nested QsoCardContentLambda
 * built from the repository and that Qso. The kind chosen at construction decides which group key
 * and which variant (0 or 1) that nested content gets. When the change mask shows nothing relevant
 * changed and the composer allows skipping, the row is skipped through P instead.
 */
package app.qso;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class LazyItemContentLambda extends Lambda implements Function4 {
    public final int kind;
    public final ArrayList items;
    public final QsoRepository state;

    @Override
    public final Object invoke(Object $this$items, Object index, Object composer, Object changed) {
        // Only kind 0 has its own branch, so any other kind takes the default branch and builds
        // content variant 1.
        switch (kind) {
            case 0: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) $this$items;
                int position = ((Number) index).intValue();
                V.p_2 composerImpl = (V.p_2) composer;
                int $changed = ((Number) changed).intValue();
                int $dirty = $changed;
                // A zero in bits 6 means the caller has not reported the scope's state, so it is
                // checked here and recorded as 4 or 2.
                if (($changed & 6) == 0) {
                    $dirty |= composerImpl.f(itemScope) ? 4 : 2;
                }
                // skip recomposition when nothing relevant changed
                if (((($changed & 48) == 0 ? $dirty | (composerImpl.d(position) ? 32 : 16) : $dirty) & 147) != 146 || !composerImpl.B()) {
                    // get throws if position is outside the items list, so the list must match the
                    // item count the lazy list was given.
                    Qso q = (Qso) this.items.get(position);
                    composerImpl.U(-1859375153);
                    QsoComposables.QsoItemCard(q, d0.f_2.b(1745373869, new QsoCardContentLambda(this.state, q, 0), composerImpl));
                    composerImpl.p(false);
                } else {
                    composerImpl.P();
                }
                return Unit.INSTANCE;
            }
            // This branch differs from case 0 only in its group keys and in passing variant 1 to
            // QsoCardContentLambda.
            default: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) $this$items;
                int position = ((Number) index).intValue();
                V.p_2 composerImpl = (V.p_2) composer;
                int $changed = ((Number) changed).intValue();
                int $dirty = $changed;
                if (($changed & 6) == 0) {
                    $dirty |= composerImpl.f(itemScope) ? 4 : 2;
                }
                if (((($changed & 48) == 0 ? $dirty | (composerImpl.d(position) ? 32 : 16) : $dirty) & 147) != 146 || !composerImpl.B()) {
                    Qso q = (Qso) this.items.get(position);
                    composerImpl.U(-1858932473);
                    QsoComposables.QsoItemCard(q, d0.f_2.b(-1661936682, new QsoCardContentLambda(this.state, q, 1), composerImpl));
                    composerImpl.p(false);
                } else {
                    composerImpl.P();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public LazyItemContentLambda(ArrayList items, QsoRepository state, int kind) {
        // The 4 passed to the superclass matches the four parameters that f accepts.
        super(4);
        this.kind = kind;
        this.items = items;
        this.state = state;
    }
}
