// Stand-in for kotlin.collections.SetsKt's setOf under a shrunk name.
package r3;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class w_2 {
    public static Set<String> g(String[] values) {
        return new LinkedHashSet<>(Arrays.asList(values));
    }
}
