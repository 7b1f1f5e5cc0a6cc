// Stand-in for kotlin.collections.CollectionsKt under its shrunk name: sorting, first, join and plus.
package r3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;

public final class k {
    /** sortedWith: a new list in the comparator's order; the sort is stable. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List B0(Iterable items, Comparator comparator) {
        ArrayList list = F0(items);
        list.sort(comparator);
        return list;
    }

    /** toList: a new list of the items in iteration order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ArrayList F0(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    /** first: throws on an empty list. */
    public static Object r0(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** joinToString: separator, prefix and postfix default to ", ", "" and "" when null. */
    public static String w0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            Function1 transform, int mask) {
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                sb.append(separator == null ? ", " : separator);
            }
            first = false;
            sb.append(transform == null ? String.valueOf(item) : transform.invoke(item));
        }
        return sb.append(postfix == null ? "" : postfix).toString();
    }

    /** plus: the items of both in order, in a new list. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ArrayList z0(Collection first, Iterable second) {
        ArrayList list = new ArrayList(first);
        for (Object item : second) {
            list.add(item);
        }
        return list;
    }
}
