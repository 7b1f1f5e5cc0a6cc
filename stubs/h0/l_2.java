// Stand-in for Modifier.Companion under its shrunk name (Compose stand-in).
package h0;

public final class l_2 extends o_2 {
    public static final l_2 a = new l_2();

    private l_2() {
        super(null);
    }
}
