// Stand-in for LocaleListCompat under a shrunk name: b is the empty list, a(tags) parses language
// tags, and a.a is the android.os.LocaleList held.
package n1;

import android.os.LocaleList;

public final class j_2 {
    public static final j_2 b = new j_2(LocaleList.getEmptyLocaleList());
    public final Holder a;

    public j_2(LocaleList list) {
        a = new Holder(list);
    }

    public static j_2 a(String tags) {
        return new j_2(LocaleList.forLanguageTags(tags));
    }

    public boolean equals(Object o) {
        return o instanceof j_2 && a.a.equals(((j_2) o).a.a);
    }

    public int hashCode() {
        return a.a.hashCode();
    }

    public static final class Holder {
        public final LocaleList a;

        Holder(LocaleList list) {
            a = list;
        }
    }
}
