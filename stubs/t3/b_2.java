// Stand-in for kotlin.comparisons.ComparisonsKt under its shrunk name: compareBy and compareValues.
package t3;

import kotlin.jvm.functions.Function1;

public final class b_2 {
    public static a_2 a(Function1... selectors) {
        return new a_2(selectors);
    }

    /** compareValues: null sorts first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int b(Comparable x, Comparable y) {
        if (x == y) {
            return 0;
        }
        if (x == null) {
            return -1;
        }
        if (y == null) {
            return 1;
        }
        return x.compareTo(y);
    }
}
