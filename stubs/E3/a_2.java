// Stand-in for kotlin.jvm.internal.ArrayIterator under its shrunk name: walks enum entries.
package E3;

import java.util.Iterator;

public final class a_2 implements Iterator<Object> {
    private final Iterator<?> it;

    public a_2(Iterable<?> entries) {
        it = entries.iterator();
    }

    public boolean hasNext() {
        return it.hasNext();
    }

    public Object next() {
        return it.next();
    }
}
