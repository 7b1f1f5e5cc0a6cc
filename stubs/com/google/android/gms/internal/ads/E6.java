// Stand-in for a shared helper class under a shrunk name: the composer's composite-hash setter
// (nodes of the Compose stand-in keep no hash).
package com.google.android.gms.internal.ads;

public final class E6 {
    public static void p(int hash, V.p_2 composer, int hash2, F0.h setter) {
    }
}
