// Stand-in for Compose's FontWeight under a shrunk name (Compose stand-in): p is bold.
package T0;

public final class k {
    public static final k p = new k();
}
