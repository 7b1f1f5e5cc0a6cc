// Stand-in for size modifiers under a shrunk name (Compose stand-in; nothing is measured).
package androidx.compose.foundation.layout;

public final class c_2 {
    public static final h0.o_2 b = h0.l_2.a;
    public static final h0.o_2 c = h0.l_2.a;

    public static h0.o_2 c(h0.o_2 modifier, float fraction) {
        return modifier;
    }

    public static h0.o_2 d(h0.o_2 modifier, float height) {
        return modifier;
    }

    public static h0.o_2 l(h0.o_2 modifier, float size) {
        return modifier;
    }

    public static h0.o_2 p(float width) {
        return h0.l_2.a;
    }

    public static h0.o_2 q(h0.o_2 modifier, float min, float max, int defaults) {
        return modifier;
    }
}
