// Stand-in for kotlin.comparisons' compareBy comparator under its shrunk name: key selectors tried in turn.
package t3;

import java.util.Comparator;

public final class a_2 implements Comparator<Object> {
    private final D3.c_2[] selectors;

    public a_2(D3.c_2[] selectors) {
        this.selectors = selectors;
    }

    public int compare(Object x, Object y) {
        for (D3.c_2 selector : selectors) {
            int order = b_2.b((Comparable) selector.e(x), (Comparable) selector.e(y));
            if (order != 0) {
                return order;
            }
        }
        return 0;
    }
}
