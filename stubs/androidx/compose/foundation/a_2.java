// Stand-in for background and clickable under a shrunk name (Compose stand-in): a click is kept.
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class a_2 {
    public static h0.o_2 a(h0.o_2 modifier, long color, Object shape) {
        return modifier;
    }

    public static h0.o_2 d(h0.o_2 modifier, boolean enabled, String label, Function0 onClick, int defaults) {
        return modifier.h(new h0.o_2(onClick));
    }
}
