// Stand-in for kotlin.collections.CollectionsKt's addAll under a shrunk name.
package r3;

import java.util.Collection;

public final class q_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean o0(Collection target, Iterable items) {
        boolean changed = false;
        for (Object item : items) {
            changed |= target.add(item);
        }
        return changed;
    }
}
