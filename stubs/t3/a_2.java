// Stand-in for kotlin.comparisons' compareBy comparator under its shrunk name: key selectors tried in turn.
package t3;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

public final class a_2 implements Comparator<Object> {
    private final Function1[] selectors;

    public a_2(Function1[] selectors) {
        this.selectors = selectors;
    }

    public int compare(Object x, Object y) {
        for (Function1 selector : selectors) {
            int order = b_2.b((Comparable) selector.invoke(x), (Comparable) selector.invoke(y));
            if (order != 0) {
                return order;
            }
        }
        return 0;
    }
}
