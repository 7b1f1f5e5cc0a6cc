// Stand-in for kotlin.Unit under its shrunk name: a holds the real unit value.
package q3;

public final class l_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
