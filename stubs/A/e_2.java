// Stand-in for Spacer under a shrunk name (Compose stand-in: it records nothing).
package A;

public final class e_2 {
    public static void b(V.p_2 composer, h0.o_2 modifier) {
    }
}
