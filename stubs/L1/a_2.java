// Stand-in for a string concatenation helper under a shrunk name.
package L1;

public final class a_2 {
    public static String r(String a, String b, String c) {
        return a + b + c;
    }
}
