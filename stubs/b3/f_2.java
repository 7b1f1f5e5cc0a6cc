// Stand-in for two helpers under a shrunk name: o is the clip modifier (Compose stand-in), r
// reports a throwable that is not rethrown.
package b3;

public final class f_2 {
    public static h0.o_2 o(h0.o_2 modifier, Object shape) {
        return modifier;
    }

    public static void r(Throwable thrown) {
        thrown.printStackTrace();
    }
}
