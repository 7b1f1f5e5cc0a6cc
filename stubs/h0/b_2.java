// Stand-in for Alignment.Companion under its shrunk name (Compose stand-in).
package h0;

public final class b_2 {
    public static final f_2 l = new f_2();
    public static final f_2 u = new f_2();
    public static final f_2 v = new f_2();
    public static final f_2 x = new f_2();
}
