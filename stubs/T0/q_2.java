// Stand-in for FontFamily.Companion under a shrunk name (Compose stand-in).
package T0;

public final class q_2 {
    public static final m_2 c = new m_2();
}
