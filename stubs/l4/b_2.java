// Stand-in for two helpers under a shrunk name: P is listOf(one), V the app's language pick.
package l4;

import java.util.Collections;
import java.util.List;

public final class b_2 {
    public static List<Object> P(Object value) {
        return Collections.singletonList(value);
    }

    public static String V(String pl, String en) {
        return app.i18n.LocalizedText.localized(pl, en);
    }
}
