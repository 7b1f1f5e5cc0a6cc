// Stand-in for LocalTypography under a shrunk name (Compose stand-in).
package S;

public final class G3_2 {
    public static final V.Q0_2 a = new V.Q0_2(new F3_2());
}
