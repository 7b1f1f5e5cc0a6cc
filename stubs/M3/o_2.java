// Stand-in for kotlin.text.StringsKt__StringsJVMKt under its shrunk name: equals ignoring case and replace.
package M3;

public final class o_2 {
    public static boolean Y(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public static String c0(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    public static String b0(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }
}
