// Stand-in for a lazy list's content-type function under a shrunk name: every item has one type.
package e0;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1 {
    private final List<?> items;

    public a_2(List<?> items, int kind) {
        this.items = items;
    }

    public Object invoke(Object index) {
        items.get((Integer) index);
        return null;
    }
}
