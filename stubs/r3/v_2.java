// Stand-in for kotlin.collections.MapsKt under its shrunk name: map capacity, mapOf and toMap over pairs.
package r3;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;

public final class v_2 {
    public static int a0(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f);
    }

    public static Map b0(Pair[] pairs) {
        return d0(java.util.Arrays.asList(pairs));
    }

    /** Later pairs replace earlier ones with the same key, and the first-seen key order is kept. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map d0(Iterable pairs) {
        Map map = new LinkedHashMap();
        for (Object item : pairs) {
            Pair pair = (Pair) item;
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
