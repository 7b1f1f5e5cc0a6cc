// Stand-in for kotlin.collections.EmptyList under its shrunk name: l is the empty list.
package r3;

import java.util.Collections;
import java.util.List;

public final class s_2 {
    @SuppressWarnings("rawtypes")
    public static final List l = Collections.emptyList();
}
