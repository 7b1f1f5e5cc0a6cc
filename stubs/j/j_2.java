// Stand-in for LocaleManager.setApplicationLocales behind a shrunk name; the running screens then
// show the new language, as the framework's configuration change does.
package j;

import android.app.LocaleManager;
import android.os.LocaleList;

public final class j_2 {
    public static void b(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
        V.p_2.invalidateAll();
    }
}
