// Stand-in for a shared helper class under a shrunk name: hash folding, string building and the
// composer's composite-hash setter (nodes of the Compose stand-in keep no hash).
package com.google.android.gms.internal.ads;

public final class E6 {
    public static int i(int a, int b, boolean flag) {
        return (a + Boolean.hashCode(flag)) * b;
    }

    public static String j(String text, int n) {
        return text + n;
    }

    public static String n(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static void p(int hash, V.p_2 composer, int hash2, F0.h setter) {
    }
}
