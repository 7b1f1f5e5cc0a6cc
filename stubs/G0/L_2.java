// Stand-in for the comparator wrappers of kotlin.comparisons under a shrunk name: kind 4 is
// reversed(), kinds 2 and 3 keep the given order.
package G0;

import java.util.Comparator;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class L_2 implements Comparator {
    private final Comparator comparator;
    private final int kind;

    public L_2(Comparator comparator, int kind) {
        this.comparator = comparator;
        this.kind = kind;
    }

    public int compare(Object x, Object y) {
        return kind == 4 ? comparator.compare(y, x) : comparator.compare(x, y);
    }
}
