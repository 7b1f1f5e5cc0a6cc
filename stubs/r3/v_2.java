// Stand-in for kotlin.collections.MapsKt under its shrunk name: map capacity, mapOf and toMap over pairs.
package r3;

import java.util.LinkedHashMap;
import java.util.Map;

public final class v_2 {
    public static int a0(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f);
    }

    public static Map b0(q3.f_2[] pairs) {
        return d0(java.util.Arrays.asList(pairs));
    }

    /** Later pairs replace earlier ones with the same key, and the first-seen key order is kept. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map d0(Iterable pairs) {
        Map map = new LinkedHashMap();
        for (Object item : pairs) {
            q3.f_2 pair = (q3.f_2) item;
            map.put(pair.l, pair.m);
        }
        return map;
    }
}
