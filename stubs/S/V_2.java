// Stand-in for material3's FilterChip under a shrunk name (Compose stand-in): a chip node with its
// selection and click.
package S;

import kotlin.jvm.functions.Function0;

public final class V_2 {
    public static void a(boolean selected, Function0 onClick, Object label, h0.o_2 modifier, boolean fifth, Object a,
                         Object b, Object c, Object d, Object e, Object f, Object g, V.p_2 composer, int changed,
                         int changed1) {
        composer.container("chip", onClick, () -> J2.call(label, null, composer)).value = selected;
    }
}
