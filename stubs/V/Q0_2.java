// Stand-in for a CompositionLocal under its shrunk name: a is the value every reader gets (Compose stand-in).
package V;

public final class Q0_2 {
    public final Object a;

    public Q0_2(Object value) {
        a = value;
    }
}
