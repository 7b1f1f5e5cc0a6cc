// Stand-in for LazyItemScope under a shrunk name (Compose stand-in).
package androidx.compose.foundation.lazy;

public final class a_2 implements LazyItemScope {
    public static final a_2 a = new a_2();
}
