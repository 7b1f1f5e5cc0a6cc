// Stand-in for FlowRowScope under a shrunk name (Compose stand-in).
package A;

public final class Y_2 {
    public static final Y_2 a = new Y_2();
}
