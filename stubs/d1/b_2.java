// Stand-in for a lazy list's key function under a shrunk name: the selector's key of the item at an index.
package d1;

import java.util.List;

public final class b_2 implements D3.c_2 {
    private final D3.c_2 selector;
    private final List<?> items;

    public b_2(D3.c_2 selector, int kind, List<?> items) {
        this.selector = selector;
        this.items = items;
    }

    public Object e(Object index) {
        return selector.e(items.get((Integer) index));
    }
}
