// Stand-in for an empty Box and the box measure policy under a shrunk name (Compose stand-in).
package A;

public final class r_2 {
    public static void a(h0.o_2 modifier, V.p_2 composer, int changed) {
        composer.leaf("box", null);
    }

    public static D0.F_2 e(h0.f_2 alignment, boolean propagate) {
        return new D0.F_2();
    }
}
