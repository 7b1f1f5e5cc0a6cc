// Stand-in for modifier helpers under a shrunk name (Compose stand-in): insets padding and materialize.
package h0;

public final class a_2 {
    public static o_2 b(o_2 modifier, Object insets) {
        return modifier;
    }

    public static o_2 d(V.p_2 composer, o_2 modifier) {
        return modifier;
    }
}
