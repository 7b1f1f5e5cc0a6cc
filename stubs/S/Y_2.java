// Stand-in for LocalColorScheme under a shrunk name (Compose stand-in).
package S;

public final class Y_2 {
    public static final V.Q0_2 a = new V.Q0_2(new W_2());
}
