// Stand-in for kotlin.enums.EnumEntries under its shrunk name: the immutable list of an enum's constants.
package x3;

import java.util.AbstractList;

public final class a_2<E> extends AbstractList<E> {
    private final E[] values;

    public a_2(E[] values) {
        this.values = values;
    }

    public E get(int index) {
        return values[index];
    }

    public int size() {
        return values.length;
    }
}
