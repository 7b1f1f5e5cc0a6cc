// Stand-in for material3's Text under a shrunk name (Compose stand-in): records the text.
package S;

public final class y3_2 {
    public static void b(String text, h0.o_2 modifier, long color, long fontSize, Object fontStyle, T0.k fontWeight,
                         T0.m_2 fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight,
                         int overflow, boolean softWrap, int maxLines, int minLines, Object onLayout, O0.I_2 style,
                         V.p_2 composer, int changed, int changed1, int defaults) {
        composer.leaf("text", text);
    }
}
