// Stand-in for ComposeUiNode's constructor and setters under shrunk names (Compose stand-in).
package F0;

public final class j_2 {
    public static final i_2 b = new i_2();
    public static final h d = new h();
    public static final h e = new h();
    public static final h f = new h();
    public static final h g = new h();
}
