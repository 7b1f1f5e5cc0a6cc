// Stand-in for CircleShape and RoundedCornerShape under a shrunk name (Compose stand-in).
package H;

public final class e_2 {
    public static final Object a = new Object();

    public static Object a(float radius) {
        return radius;
    }
}
