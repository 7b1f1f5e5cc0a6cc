// Stand-in for Compose's Updater and changed-flag helpers under a shrunk name (Compose stand-in):
// S applies a setter to the open node, which keeps nothing; W passes the flags on.
package V;

public final class d_2 {
    public static void S(F0.h setter, p_2 composer, Object value) {
    }

    public static int W(int changed) {
        return changed;
    }
}
