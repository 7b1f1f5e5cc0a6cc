// Stand-in for material3's buttons under a shrunk name (Compose stand-in): b Button, i TextButton,
// g IconButton. Each records a button node holding its content; bit 4 of the defaults leaves it enabled.
package S;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class J2 {
    public static void b(Function0 onClick, h0.o_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
                         Object border, Object padding, Object source, Object content, V.p_2 composer, int changed,
                         int defaults) {
        // The stub ignores modifier, shape, colors, elevation, border and padding, which
        // material3's Button applies. Only the click, enabled state and content reach the recorded
        // node.
        button(onClick, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void i(Function0 onClick, h0.o_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
                         Object border, Object padding, Object source, Object content, V.p_2 composer, int changed,
                         int defaults) {
        button(onClick, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void g(Function0 onClick, h0.o_2 modifier, boolean enabled, Object colors, Object source, Object content,
                         V.p_2 composer, int changed, int defaults) {
        button(onClick, (defaults & 4) != 0 || enabled, content, composer);
    }

    static void button(Object onClick, boolean enabled, Object content, V.p_2 composer) {
        composer.container("button", onClick, () -> call(content, A.t0.a, composer)).enabled = enabled;
    }

    @SuppressWarnings("unchecked")
    public static void call(Object content, Object receiver, V.p_2 composer) {
        if (content instanceof Function3) {
            ((Function3) content).invoke(receiver, composer, 0);
        } else if (content instanceof Function2) {
            ((Function2) content).invoke(composer, 0);
        } else {
            ((kotlin.jvm.functions.Function0<Object>) content).invoke();
        }
    }
}
