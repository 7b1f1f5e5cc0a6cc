// Stand-in for FlowRow under a shrunk name (Compose stand-in).
package A;

public final class Q {
    public static void a(h0.o_2 modifier, Object horizontal, Object vertical, int maxItems, int maxLines, Object overflow,
                         d0.a_2 content, V.p_2 composer, int changed, int defaults) {
        composer.container("row", null, () -> content.invoke(Y_2.a, composer, 0));
    }
}
