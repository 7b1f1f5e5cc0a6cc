// Stand-in for material3's buttons under a shrunk name (Compose stand-in): b Button, i TextButton,
// g IconButton. Each records a button node holding its content; bit 4 of the defaults leaves it enabled.
package S;

public final class J2 {
    public static void b(D3.a_2 onClick, h0.o_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
                         Object border, Object padding, Object source, Object content, V.p_2 composer, int changed,
                         int defaults) {
        button(onClick, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void i(D3.a_2 onClick, h0.o_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
                         Object border, Object padding, Object source, Object content, V.p_2 composer, int changed,
                         int defaults) {
        button(onClick, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void g(D3.a_2 onClick, h0.o_2 modifier, boolean enabled, Object colors, Object source, Object content,
                         V.p_2 composer, int changed, int defaults) {
        button(onClick, (defaults & 4) != 0 || enabled, content, composer);
    }

    static void button(Object onClick, boolean enabled, Object content, V.p_2 composer) {
        composer.container("button", onClick, () -> call(content, A.t0.a, composer)).enabled = enabled;
    }

    @SuppressWarnings("unchecked")
    public static void call(Object content, Object receiver, V.p_2 composer) {
        if (content instanceof D3.f_2) {
            ((D3.f_2) content).c(receiver, composer, 0);
        } else if (content instanceof D3.e_2) {
            ((D3.e_2) content).d(composer, 0);
        } else {
            ((kotlin.jvm.functions.Function0<Object>) content).invoke();
        }
    }
}
