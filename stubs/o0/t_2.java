// Stand-in for Color.copy(alpha) under a shrunk name: the ARGB colour with the given alpha.
package o0;

public final class t_2 {
    public static long b(float alpha, long color) {
        return ((long) Math.round(alpha * 255) << 24) | (color & 0xFFFFFFL);
    }
}
