// Stand-in for ComposeUiNode.Companion under its shrunk name (Compose stand-in).
package F0;

public final class k {
    public static final k a = new k();
}
