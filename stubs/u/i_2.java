// Stand-in for a hash folding helper under a shrunk name: (b + a) * c.
package u;

public final class i_2 {
    public static int a(int a, int b, int c) {
        return (b + a) * c;
    }
}
