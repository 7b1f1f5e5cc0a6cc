// Stand-in for the clip modifier under a shrunk name (Compose stand-in: nothing is clipped).
package b3;

public final class f_2 {
    public static h0.o_2 o(h0.o_2 modifier, Object shape) {
        return modifier;
    }
}
