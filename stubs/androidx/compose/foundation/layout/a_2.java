// Stand-in for padding modifiers under a shrunk name (Compose stand-in; nothing is measured).
package androidx.compose.foundation.layout;

public final class a_2 {
    public static h0.o_2 g(h0.o_2 modifier, float all) {
        return modifier;
    }

    public static h0.o_2 h(h0.o_2 modifier, float horizontal, int defaults) {
        return modifier;
    }

    public static h0.o_2 i(h0.o_2 modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }
}
