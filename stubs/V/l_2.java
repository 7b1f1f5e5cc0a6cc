// Stand-in for Composer.Companion under its shrunk name: a marks an empty remembered slot (Compose stand-in).
package V;

public final class l_2 {
    public static final S_2 a = new S_2();
}
