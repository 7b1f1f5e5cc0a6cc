/*
 * Stand-in for several helpers under one shrunk name: K builds the named scope QsoRepository is
 * given, c hands text to the user (a toast), d is the horizontal pager (Compose
 * stand-in: it composes the current page) and e the screen heading.
 */
package e4;

import android.content.Context;
import android.widget.Toast;

public final class l_2 {
    public static m4.j_2 K(String name) {
        return new m4.j_2(name);
    }

    public static void c(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void d(float spacing, int beyond, int a, int changed, Object padding, Object size, E.e_2 state,
                         Object fling, V.p_2 composer, d0.a_2 pageContent, Object key, h0.o_2 modifier, Object b,
                         Object c, Object connection, boolean reverse, boolean userScroll) {
        composer.container("pager", null, () -> pageContent.invoke(null, state.j(), composer, 0));
    }

    public static void e(String title, V.p_2 composer, int changed) {
        composer.leaf("title", title);
    }
}
