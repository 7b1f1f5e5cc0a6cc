// Stand-in for columnMeasurePolicy under a shrunk name (Compose stand-in).
package A;

public final class y_2 {
    public static A_2 a(Object arrangement, h0.f_2 alignment, V.p_2 composer, int changed) {
        return new A_2();
    }
}
