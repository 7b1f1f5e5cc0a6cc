// Stand-in for kotlin.text.Regex under its shrunk name: l is the compiled pattern.
package M3;

import java.util.regex.Pattern;

public final class f_2 {
    public final Pattern l;

    public f_2(String pattern) {
        l = Pattern.compile(pattern);
    }
}
