/*
 * Provides a two-argument composable body whose kind picks what to draw from one shared target.
 * Kind 0 shows the label of a Band, kind 1 shows the label of an Emission, and any other kind
 * hands the target, as an m4.j_2, to e4.d_2.b. Each branch casts target to the type its kind
 * expects, so a constructor call must pair the kind with a matching target or the cast fails when
 * the body runs. When the low two bits of changed equal 2 and the composer reports it can skip, no
 * drawing happens and P is called instead.
 */
package app.qso;

import S.y3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContentLambda implements Function2 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                if ((((Number) changed).intValue() & 3) != 2 || !((V.p_2) composer).B()) {
                    // Only the label is passed; the other arguments are placeholder values, and
                    // 131070 is the flag value this call passes with them.
                    y3_2.b(((Band) this.target).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (V.p_2) composer, 0, 0, 131070);
                } else {
                    ((V.p_2) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if ((((Number) changed).intValue() & 3) != 2 || !((V.p_2) composer).B()) {
                    y3_2.b(((Emission) this.target).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (V.p_2) composer, 0, 0, 131070);
                } else {
                    ((V.p_2) composer).P();
                }
                return Unit.INSTANCE;
            }
            // This branch is reached for every kind other than 0 and 1.
            default: {
                if ((((Number) changed).intValue() & 3) != 2 || !((V.p_2) composer).B()) {
                    e4.d_2.b((m4.j_2) this.target, null, null, null, null, (V.p_2) composer, 8);
                } else {
                    ((V.p_2) composer).P();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Argument order is target and then kind, the reverse of the field order.
     */
    public SectionContentLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
