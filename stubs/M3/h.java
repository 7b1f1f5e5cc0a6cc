// Stand-in for kotlin.text.StringsKt under its shrunk name: blank check, take, split and trim.
package M3;

import java.util.ArrayList;
import java.util.List;

public final class h {
    public static boolean o0(CharSequence text) {
        return text.toString().isBlank();
    }

    public static String z0(String text, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return text.substring(0, Math.min(n, text.length()));
    }

    /** split on any of the delimiters, keeping empty parts. */
    public static List<String> v0(CharSequence text, char[] delimiters) {
        List<String> parts = new ArrayList<>();
        StringBuilder part = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (new String(delimiters).indexOf(c) >= 0) {
                parts.add(part.toString());
                part.setLength(0);
            } else {
                part.append(c);
            }
        }
        parts.add(part.toString());
        return parts;
    }

    public static CharSequence A0(String text) {
        return text.trim();
    }
}
