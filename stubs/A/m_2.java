// Stand-in for Arrangement under a shrunk name (Compose stand-in; arrangements are kept, not applied).
package A;

public final class m_2 {
    public static final Object a = new Object();
    public static final Object b = new Object();
    public static final Object c = new Object();
    public static final Object e = new Object();

    public static Object g(float space) {
        return space;
    }
}
