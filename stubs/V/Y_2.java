// Stand-in for Compose's MutableState under its shrunk name: a change composes again (Compose stand-in).
package V;

import java.util.Objects;

public final class Y_2<T> implements P0_2, androidx.compose.runtime.MutableState<T> {
    private T value;

    public Y_2(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            p_2.invalidateAll();
        }
    }
}
