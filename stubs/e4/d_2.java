// Stand-in for two helpers under a shrunk name: n is ContextCompat.checkSelfPermission (0 when
// granted); b a composable over a scope that draws nothing here (Compose stand-in).
package e4;

import android.content.Context;

public final class d_2 {
    public static int n(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static void b(m4.j_2 scope, Object a, Object b, Object c, Object d, V.p_2 composer, int changed) {
    }
}
