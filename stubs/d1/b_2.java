// Stand-in for a lazy list's key function under a shrunk name: the selector's key of the item at an index.
package d1;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class b_2 implements Function1 {
    private final Function1 selector;
    private final List<?> items;

    public b_2(Function1 selector, int kind, List<?> items) {
        this.selector = selector;
        this.items = items;
    }

    public Object invoke(Object index) {
        return selector.invoke(items.get((Integer) index));
    }
}
