/*
 * Stand-in for AppCompatDelegate's app-locale part under a shrunk name: n_3 the locales asked for
 * before API 33 (s guards it, a() applies them), b() the LocaleManager of the application.
 */
package j;

import android.app.ActivityThread;
import android.app.Application;
import android.app.LocaleManager;

public final class m_2 {
    public static final k l = new k();
    public static n1.j_2 n_3 = n1.j_2.b;
    public static final Object s = new Object();

    public static void a() {
        V.p_2.invalidateAll();
    }

    public static Object b() {
        Application app = ActivityThread.currentApplication();
        return app == null ? null : app.getSystemService(LocaleManager.class);
    }
}
