/*
 * Forwards a call to one of two functions chosen by kind: kind 0 passes arg as a String to
 * e4.l_2.e, and any other kind passes it as a Dataset to QsoComposables.BandSummary.
 */
package app.radio;

import app.qso.Dataset;
import app.qso.QsoComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final int kind;
    public final Object arg;
    public final int changed;

    public ScreenLambda(int changed, int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                // Bit 1 is ORed into the stored changed value and the result goes through V.d_2.W;
                // the default branch does the same.
                int i = V.d_2.W(this.changed | 1);
                e4.l_2.e((String) this.arg, (V.p_2) composerObj, i);
                return Unit.INSTANCE;
            default:
                int i2 = V.d_2.W(this.changed | 1);
                QsoComposables.BandSummary((Dataset) this.arg);
                return Unit.INSTANCE;
        }
    }
}
