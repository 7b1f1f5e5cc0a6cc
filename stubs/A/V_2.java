// Stand-in for WindowInsets sides under a shrunk name (Compose stand-in).
package A;

public final class V_2 {
    public V_2(int sides, int type) {
    }
}
