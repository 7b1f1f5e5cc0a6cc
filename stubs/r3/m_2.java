// Stand-in for kotlin.collections.CollectionsKt's collectionSizeOrDefault under a shrunk name.
package r3;

import java.util.Collection;

public final class m_2 {
    public static int m0(Iterable items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
