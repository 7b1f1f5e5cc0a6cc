/*
 * Maps a Band to its label; both shared instances, codeSelector and labelSelector, return the same
 * label field.
 */
package app.qso;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FieldSelector implements Function1 {
    public static final FieldSelector codeSelector = new FieldSelector(0);
    public static final FieldSelector labelSelector = new FieldSelector(1);
    public final int kind;

    public FieldSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        // Every kind other than 0 falls to default. Both branches cast p1 to Band, so any other
        // argument type throws ClassCastException.
        switch (this.kind) {
            case 0:
                {
                    Band it = (Band) p1;
                    Intrinsics.checkNotNullParameter(it, "it");
                    return it.label;
                }
            default:
                {
                    Band it = (Band) p1;
                    Intrinsics.checkNotNullParameter(it, "it");
                    return it.label;
                }
        }
    }
}
