// Stand-in for RectangleShape under a shrunk name (Compose stand-in).
package o0;

public final class K_2 {
    public static final Object a_3 = new Object();
}
