// Stand-in for rememberComposableLambda under a shrunk name (Compose stand-in).
package d0;

public final class f_2 {
    public static a_2 b(int key, Object block, V.p_2 composer) {
        return new a_2(key, block, true);
    }
}
