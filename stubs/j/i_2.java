// Stand-in for LocaleList.forLanguageTags behind a shrunk name.
package j;

import android.os.LocaleList;

public final class i_2 {
    public static LocaleList a(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
