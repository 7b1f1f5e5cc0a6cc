// Stand-in for kotlin.collections.ArraysKt under its shrunk name: j0 is asList.
package r3;

import java.util.Arrays;
import java.util.List;

public final class l_2 {
    @SafeVarargs
    public static <T> List<T> j0(T... values) {
        return Arrays.asList(values);
    }
}
