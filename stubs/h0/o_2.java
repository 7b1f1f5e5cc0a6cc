// Stand-in for Compose's Modifier under its shrunk name: only a click handler is kept (Compose stand-in).
package h0;

import kotlin.jvm.functions.Function0;

public class o_2 {
    public final Function0 click;

    public o_2(Function0 click) {
        this.click = click;
    }

    /** then: the click of either side. */
    public final o_2 h(o_2 other) {
        return other.click != null ? other : this;
    }
}
