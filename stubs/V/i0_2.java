// Stand-in for the composition-local map handed to layout nodes (Compose stand-in; nodes keep none).
package V;

public final class i0_2 {
    public static final i0_2 a = new i0_2();
}
