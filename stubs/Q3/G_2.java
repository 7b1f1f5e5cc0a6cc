// Stand-in for kotlinx.coroutines' MutableStateFlow under its shrunk name. f(expect, update) is
// compareAndSet (a null expect sets unconditionally, as the value setter does); a change makes the
// Compose stand-in compose again, as collecting the flow as state would.
package Q3;

import java.util.Objects;

public final class G_2 {
    private Object value;

    public G_2(Object initial) {
        value = initial;
    }

    public synchronized Object getValue() {
        return value;
    }

    public boolean f(Object expect, Object update) {
        synchronized (this) {
            if (expect != null && !Objects.equals(value, expect)) {
                return false;
            }
            if (Objects.equals(value, update)) {
                return true;
            }
            value = update;
        }
        V.p_2.invalidateAll();
        return true;
    }
}
