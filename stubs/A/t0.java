// Stand-in for RowScope under a shrunk name (Compose stand-in): b is weight.
package A;

public final class t0 {
    public static final t0 a = new t0();

    public h0.o_2 b(h0.o_2 modifier, float weight, boolean fill) {
        return modifier;
    }
}
