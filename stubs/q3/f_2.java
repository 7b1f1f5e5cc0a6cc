// Stand-in for kotlin.Pair under its shrunk name: l is the first value, m the second.
package q3;

import java.util.Objects;

public final class f_2 {
    public final Object l;
    public final Object m;

    public f_2(Object l, Object m) {
        this.l = l;
        this.m = m;
    }

    public boolean equals(Object o) {
        return o instanceof f_2 && Objects.equals(l, ((f_2) o).l) && Objects.equals(m, ((f_2) o).m);
    }

    public int hashCode() {
        return Objects.hash(l, m);
    }

    public String toString() {
        return "(" + l + ", " + m + ")";
    }
}
