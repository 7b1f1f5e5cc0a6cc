/*
 * The app's language pick: the English text when the first of the app's chosen locales (or, when
 * none is chosen, of the device's) is English, otherwise the Polish one the app is written in.
 * The choice is the app locale SeedTask kind 0 applies.
 */
package app.i18n;

import android.app.LocaleManager;
import android.os.Build;
import android.os.LocaleList;

public final class LocalizedText {
    public static String localized(String pl, String en) {
        Object localeManager = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? j.m_2.b() : null;
        LocaleList locales = localeManager != null
                ? ((LocaleManager) localeManager).getApplicationLocales()
                : j.m_2.n_3.a.a;
        if (locales.isEmpty()) locales = LocaleList.getDefault();
        return !locales.isEmpty() && locales.get(0).getLanguage().equals("en") ? en : pl;
    }

    // 1 łączność, otherwise łączności; 1 QSO, otherwise QSOs.
    public static String qsoCount(int n) {
        return localized(n + (n == 1 ? " łączność" : " łączności"), n + (n == 1 ? " QSO" : " QSOs"));
    }
}
